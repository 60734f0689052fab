package app.reflect2;

import functions.OneArgFunction;

/**
 * @see FunctionDeclaration
 * @see OneArgFunction
 */
public interface FunctionGetter extends FunctionDeclaration, OneArgFunction {
}
