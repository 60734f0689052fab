package app.reflect2;

import java.util.List;
import java.util.Map;

/**
 * Parameters and type parameters are raw Lists and callBy takes a raw Map, so callers cast the
 * elements themselves.
 */
public interface Callable2 extends AnnotatedElement {
   Object call(Object... args);

   Object callBy(Map args);

   List getParameters();

   ResultType getReturnType();

   List getTypeParameters();

   VisibilityKind getVisibility();

   boolean isAbstract();

   boolean isFinal();

   boolean isOpen();

   boolean isSuspend();
}
