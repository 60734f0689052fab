/*
 * Defines a fixed set of three animation modes for code in the transition package.
 */
package app.ui.transition;

public enum AnimationMode {
    ALWAYS,
    LAST,
    FADE;
}
