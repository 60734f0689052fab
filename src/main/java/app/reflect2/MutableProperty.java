/*
 * Adds a setter to the one-argument readable property contract.
 */
package app.reflect2;

/**
 * @see MemberPropertyGetter
 */
public interface MutableProperty extends MemberPropertyGetter, PropertyDeclaration {
   PropertySetter getSetter();
}
