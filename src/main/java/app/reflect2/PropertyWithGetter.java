/*
 * Property whose getter and delegate are fetched without any argument; it is also an
 * ActionCallback.
 */
package app.reflect2;

import functions.ActionCallback;

/**
 * @see PropertyDeclaration
 * @see ActionCallback
 */
public interface PropertyWithGetter extends PropertyDeclaration, ActionCallback {
   Object getDelegate();

   PropertyGetter getGetter();
}
