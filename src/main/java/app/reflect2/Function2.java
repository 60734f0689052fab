/*
 * Adds function-only modifier checks to Callable2 and marks it as a Kotlin Function.
 */
package app.reflect2;

import kotlin.Function;

public interface Function2 extends Callable2, Function {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   @Override
   boolean isSuspend();
}
