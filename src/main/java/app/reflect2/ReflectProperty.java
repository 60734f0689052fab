package app.reflect2;

/**
 * @see PropertyWithGetter
 * @see PropertyDeclaration
 */
public interface ReflectProperty extends PropertyWithGetter, PropertyDeclaration {
}
