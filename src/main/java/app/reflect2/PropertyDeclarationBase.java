package app.reflect2;

import functions.ColorSelectAction;

/**
 * @see PropertyDeclaration
 * @see ColorSelectAction
 */
public interface PropertyDeclarationBase extends PropertyDeclaration, ColorSelectAction {
}
