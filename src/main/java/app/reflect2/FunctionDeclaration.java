package app.reflect2;

/**
 * @see Function2
 */
public interface FunctionDeclaration extends Function2 {
}
