/*
 * Supplies the phone number library with metadata streams by looking up resources relative to this
 * class. A missing resource is logged and returned as null rather than thrown.
 */
package app.metadata;

import com.google.i18n.phonenumbers.MetadataLoader;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class ResourceStreamLoader implements MetadataLoader {
    public static final Logger logger = Logger.getLogger( ResourceStreamLoader.class.getName());

    @Override
    public InputStream loadMetadata( String resource) {
        InputStream resourceAsStream =  ResourceStreamLoader.class.getResourceAsStream(resource);
        if (resourceAsStream == null) {
            logger.log(Level.WARNING, "File " + resource + " not found");
        }
        return resourceAsStream;
    }
}
