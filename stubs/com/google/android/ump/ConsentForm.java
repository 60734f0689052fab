// Stand-in for Google User Messaging Platform consent (com.google.android.ump:user-messaging-platform, not served
// here), the public names the app calls. It answers as a device where no consent form is required.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
