/*
 * Four flow directions: two along the horizontal axis, two vertical.
 */
package ui.flow;

public enum FlowDirection {
    LEFT_TO_RIGHT,

    RIGHT_TO_LEFT,

    TOP_TO_BOTTOM,

    BOTTOM_TO_TOP,
}
