/*
 * Static helpers that convert dp and sp values to pixels using the system display metrics. They
 * also detect a vendor build property and cache that answer after the first call.
 */
package widget.bubble;

import android.content.res.Resources;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.util.TypedValue;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Properties;

/**
 * Display utils
 *
 */

public abstract class DisplayUtils2 {

    public static final Properties buildProps = new Properties();

    /**
     * Null until isMiui first runs; after that it holds the answer for every later call.
     */
    public static Boolean miuiCache;

    /**
     * Dp to pixel int.
     *
     * @param dpValue the dp value
     * @return the int
     */
    public static int dpToPx(int dpValue) {
        // The cast truncates, so at density 1.5 a value of 3 dp gives 4 px rather than 4.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, Resources.getSystem().getDisplayMetrics());
    }

    public static boolean isMiui() {
        if (miuiCache != null) {
            return miuiCache;
        }
        // Before Android O the property is looked up by loading the build.prop file from the
        // system directory. A read failure leaves the key absent, which gives false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            FileInputStream is = null;
            try {
                File file = new File(Environment.getRootDirectory(), "build.prop");
                is = new FileInputStream(file);
                buildProps.load(is);
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            miuiCache = buildProps.containsKey("ro.miui.ui.version.name");
        } else {
            // From Android O on, the hidden SystemProperties.get is called by reflection, and any
            // exception is cached as false.
            try {
                Class propertyClass = Class.forName("android.os.SystemProperties");
                Method method = propertyClass.getDeclaredMethod("get", String.class);
                miuiCache = !TextUtils.isEmpty((String) method.invoke(null, "ro.miui.ui.version.name"));
            } catch (Exception e) {
                miuiCache = false;
            }
        }
        return miuiCache;
    }

    /**
     * Get default text size (14sp) in pixels
     *
     * @return the default text size
     */
    public static int getDefaultTextSize() {
        // The sp unit scales with the system font setting, so the result grows when the user
        // enlarges text.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, Resources.getSystem().getDisplayMetrics());
    }
}
