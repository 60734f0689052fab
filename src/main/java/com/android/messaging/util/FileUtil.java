/*
 * Decides whether a uri is a file inside the app's data directory by comparing canonical paths.
 */
package com.android.messaging.util;

import android.net.Uri;

import com.android.messaging.Factory;

import java.io.File;
import java.io.IOException;

/** File checks. */
public class FileUtil {
    /** True when the uri is a file inside the app's own data directory. */
    public static boolean isInPrivateDir(final Uri uri) {
        if (uri == null || !"file".equals(uri.getScheme()) || uri.getPath() == null) {
            return false;
        }
        try {
            // Canonical paths resolve ".." and symbolic links, so a path that only looks like it
            // is inside the data directory is judged by where it really points.
            final String path = new File(uri.getPath()).getCanonicalPath();
            final String dataDir = Factory.get().getApplicationContext().getApplicationInfo().dataDir;
            final String dir = new File(dataDir).getCanonicalPath();
            // Adding the separator stops a sibling such as ".../pkg2/x" from matching the
            // directory ".../pkg".
            return path.equals(dir) || path.startsWith(dir + File.separator);
        } catch (final IOException e) {
            // A path that cannot be resolved is treated as outside.
            return false;
        }
    }
}
