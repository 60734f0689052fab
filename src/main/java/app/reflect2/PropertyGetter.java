package app.reflect2;

import functions.ActionCallback;

/**
 * The getter of a property without receiver: a function taking no argument (FunctionGetter is the
 * one-argument form).
 */
public interface PropertyGetter extends FunctionDeclaration, ActionCallback {
}
