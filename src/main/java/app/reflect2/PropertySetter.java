package app.reflect2;

import functions.ColorSelectAction;

/**
 * @see ExtendedFunction
 * @see ColorSelectAction
 */
public interface PropertySetter extends ExtendedFunction, ColorSelectAction {
}
