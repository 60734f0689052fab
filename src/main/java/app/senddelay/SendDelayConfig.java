package app.senddelay;

import com.android.messaging.Factory;
import com.android.messaging.util.BuglePrefs;

public abstract class SendDelayConfig {

    public static final BuglePrefs prefs = Factory.get().getApplicationPrefs();

    /**
     * -1 means not loaded yet. Any value of 0 or more is treated as loaded.
     */
    public static int cachedDelay = -1;

    /**
     * Returns the configured send delay in seconds, read from preferences once and cached.
     */
    public static int getSendDelay() {
        if (cachedDelay < 0) {
            // A missing key yields 0, which is cached and stops further reads.
            cachedDelay = prefs.getInt("pref_key_send_delay", 0);
        }
        return cachedDelay;
    }

}
