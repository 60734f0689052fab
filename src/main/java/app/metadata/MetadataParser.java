/*
 * Reads a serialized PhoneMetadataCollection from a stream and returns its list of PhoneMetadata
 * entries. A read failure or an empty list becomes an IllegalStateException. A null stream gives
 * an empty list instead of an error. The finally block closes whichever stream was opened, and
 * close failures are only logged.
 */
package app.metadata;

import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadata;
import com.google.i18n.phonenumbers.Phonemetadata.PhoneMetadataCollection;

import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.util.Collections;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MetadataParser {

    public static final Logger logger = Logger.getLogger( MetadataParser.class.getName());

    public static List<PhoneMetadata> parseMetadata( InputStream inputStream) {
        // Returning here, before the try, keeps the finally block from calling close on a null
        // stream.
        if (inputStream == null) {
            return Collections.emptyList();
        }
        ObjectInputStream objectInputStream = null;
        try {
            try {
                objectInputStream = new ObjectInputStream(inputStream);
                PhoneMetadataCollection protoSticker = new PhoneMetadataCollection();
                protoSticker.readExternal(objectInputStream);
                // An empty collection is treated like an unreadable file, so a non-null stream
                // never yields an empty list.
                if (protoSticker.getMetadataList().isEmpty()) {
                    throw new IllegalStateException("Empty metadata");
                }
                return protoSticker.getMetadataList();
            } catch (IOException e) {
                // IOException from the ObjectInputStream constructor or from readExternal is
                // wrapped unchecked, and the finally block still closes the stream.
                throw new IllegalStateException("Unable to parse metadata file", e);
            }
        } finally {
                // Closing the object stream also closes the underlying stream
                if (objectInputStream != null) {
                    try {
                        objectInputStream.close();
                    } catch (IOException ex) {
                        logger.log(Level.WARNING, "Error closing input stream (ignored)", ex);
                    }
                } else {
                    // Reached when the ObjectInputStream constructor failed, so the caller's
                    // stream is closed directly.
                    try {
                        inputStream.close();
                    } catch (IOException ex2) {
                        logger.log(Level.WARNING, "Error closing input stream (ignored)", ex2);
                    }
                }
        }
    }
}
