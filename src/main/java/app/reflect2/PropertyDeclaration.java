/*
 * Property-level callable that also reports whether it is const or lateinit.
 */
package app.reflect2;

/**
 * @see Callable2
 */
public interface PropertyDeclaration extends Callable2 {
    boolean isConst();

    boolean isLateinit();
}
