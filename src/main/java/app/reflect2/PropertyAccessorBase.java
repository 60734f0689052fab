package app.reflect2;

import functions.ColorSelectAction;

/**
 * @see FunctionDeclaration
 * @see ColorSelectAction
 */
public interface PropertyAccessorBase extends FunctionDeclaration, ColorSelectAction {
}
