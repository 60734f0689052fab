/*
 * Reads messaging settings from the application-wide BuglePrefs store, with one static method per
 * setting. Each method resolves its key from a string resource of the application context, reads
 * the stored value and supplies a default when nothing is stored; string values are then mapped to
 * an int or an EnterKeyAction. Nothing is cached, so every call reads the store afresh.
 */
package messaging.prefs;

import android.content.Context;

import com.android.messaging.Factory;
import com.android.messaging.util.BuglePrefs;

import input.EnterKeyAction;

public abstract class MessagePrefs {

    public static boolean isAutoRetrieveEnabled() {
        BuglePrefs application = BuglePrefs.getApplicationPrefs();
        Context applicationContext = Factory.get().getApplicationContext();

        // The fallback comes from a boolean resource rather than a literal, so it can differ by
        // resource configuration.
        boolean auto_retrieve = application.getBoolean(
                applicationContext.getString(2131952395),
                applicationContext.getResources().getBoolean(2131034133));

        return auto_retrieve;
    }

    public static boolean isReadReceiptsEnabled() {
        // An unset key counts as enabled, and the typing indicator below is read the same way.
        return BuglePrefs.getApplicationPrefs().getBoolean(
                Factory.get().getApplicationContext().getString(2131953477),
                true);
    }

    public static boolean isTypingIndicatorEnabled() {
        return BuglePrefs.getApplicationPrefs().getBoolean(
                Factory.get().getApplicationContext().getString(2131953484),
                true);
    }

    public static int getFontSizeSetting() {
        // Stored values 1 to 3 are not among the cases, so a stored "2" gives 4, just as an unset
        // key does.
        final String fontSize = BuglePrefs.getApplicationPrefs().getString(
                Factory.get().getApplicationContext().getString(
                        2131952311), "4");
        // Known stored values map to themselves; anything else falls back to 4.
        switch (fontSize) {
            case "0":
                return 0;
            case "5":
                return 5;
            case "6":
                return 6;
            case "7":
                return 7;
            case "8":
                return 8;
            case "9":
                return 9;
            case "4":
            default:
                return 4;
        }
    }

    public static EnterKeyAction getEnterKeyBehavior() {
        final String value = BuglePrefs.getApplicationPrefs().getString(
                Factory.get().getApplicationContext().getString(
                        2131952329), "default");
        // Only "default" and "send" are matched, case-sensitively; any other stored string gives
        // ENTER.
        if ("default".equals(value)) {
            return EnterKeyAction.DEFAULT;
        } else if ("send".equals(value)) {
            return EnterKeyAction.SEND;
        }
        return EnterKeyAction.ENTER;
    }

    /**
     * Off unless the key holds true.
     */
    public static boolean isDebugLoggingEnabled() {
        return BuglePrefs.getApplicationPrefs().getBoolean(
                Factory.get().getApplicationContext().getString(2131953034),
                false);
    }
}
