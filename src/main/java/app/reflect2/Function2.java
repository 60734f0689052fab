package app.reflect2;

import core.Annotations;

public interface Function2 extends Callable2, Annotations {
   boolean isExternal();

   boolean isInfix();

   boolean isInline();

   boolean isOperator();

   /**
    * Redeclares Callable2.isSuspend with the same signature. One implementation satisfies both.
    */
   @Override
   boolean isSuspend();
}
