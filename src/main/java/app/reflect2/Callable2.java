/*
 * Reflective view of a callable element: invoke it positionally or by a parameter map, and query
 * its parameters, types, visibility and modifiers.
 */
package app.reflect2;

import java.util.List;
import java.util.Map;

import kotlin.reflect.KAnnotatedElement;
import kotlin.reflect.KType;
import kotlin.reflect.KVisibility;

public interface Callable2 extends KAnnotatedElement {
   Object call(Object... args);

   Object callBy(Map args);

   List getParameters();

   KType getReturnType();

   List getTypeParameters();

   KVisibility getVisibility();

   boolean isAbstract();

   boolean isFinal();

   boolean isOpen();

   boolean isSuspend();
}
