/*
 * Wraps the User Messaging Platform consent information obtained for the context passed to the
 * constructor.
 */
package ads;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentHelper {

    public static ConsentHelper instance;
    public final ConsentInformation consentInformation;

    public ConsentHelper(Context context) {
        consentInformation = UserMessagingPlatform.getConsentInformation(context);
    }
}
