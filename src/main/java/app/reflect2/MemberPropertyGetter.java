/*
 * Property read through one argument, exposing its getter and a per-object delegate lookup.
 */
package app.reflect2;

import functions.OneArgFunction;

/**
 * @see PropertyDeclaration
 * @see OneArgFunction
 */
public interface MemberPropertyGetter extends PropertyDeclaration, OneArgFunction {
   Object getDelegate(Object n);

   FunctionGetter getGetter();
}
