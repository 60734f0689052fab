package app.reflect2;

/**
 * @see Function2
 */
public interface ExtendedFunction extends Function2 {
}
