/*
 * Keeps a process-wide list of Tink KMS clients and returns the first one, in list order, that
 * reports support for a key URI. If none does, it throws GeneralSecurityException.
 */
package app.shimmer;

import com.google.crypto.tink.KmsClient;

import util.compose.ComposeUtils;

import java.security.GeneralSecurityException;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class KmsClientRegistry {

    /**
     * Iterators over a CopyOnWriteArrayList read a snapshot, so clients added during a lookup
     * cause no ConcurrentModificationException.
     */
    public static final CopyOnWriteArrayList clients = new CopyOnWriteArrayList();

    public static KmsClient getClient(String str) throws GeneralSecurityException {
        Iterator it = clients.iterator();
        while (it.hasNext()) {
            KmsClient client = (KmsClient) it.next();
            boolean supported;
            // Locking each client while asking keeps the query from overlapping other code that
            // synchronizes on the same client.
            synchronized (client) {
                // Each client decides for itself whether it supports the key URI.
                supported = client.doesSupport(str);
            }
            if (supported) {
                return client;
            }
        }
        throw new GeneralSecurityException(ComposeUtils.concatTwo("No KMS client does support: ", str));
    }
}
