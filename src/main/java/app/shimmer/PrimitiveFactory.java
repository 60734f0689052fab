/*
 * Declares a factory that turns a MultiTypeHolder of key data into a primitive and reports the key
 * class and primitive class it handles.
 */
package app.shimmer;

import java.security.GeneralSecurityException;

public interface PrimitiveFactory {
    Object getPrimitive(MultiTypeHolder keyData) throws GeneralSecurityException;

    Class getKeyClass();

    Class getPrimitiveClass();
}
