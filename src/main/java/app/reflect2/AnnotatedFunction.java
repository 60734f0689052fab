package app.reflect2;

import functions.OneArgFunction;

/**
 * @see ExtendedFunction
 */
public interface AnnotatedFunction extends ExtendedFunction, OneArgFunction {
}
