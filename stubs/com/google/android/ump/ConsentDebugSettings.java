// Stand-in for Google User Messaging Platform consent (com.google.android.ump:user-messaging-platform, not served
// here), the public names the app calls. It answers as a device where no consent form is required.
package com.google.android.ump;

import android.content.Context;

public final class ConsentDebugSettings {
    private ConsentDebugSettings() {
    }

    public static final class Builder {
        public Builder(Context context) {
        }

        public Builder setDebugGeography(int geography) {
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            return this;
        }

        public Builder setForceTesting(boolean forceTesting) {
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings();
        }
    }
}
