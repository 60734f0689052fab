package com.android.messaging.util;

import android.net.Uri;
import android.text.TextUtils;

import com.android.messaging.Factory;
import com.soltetix.customize.business.ringtone.RingtoneUris;
import com.soltetix.customize.business.ringtone.data.RingtoneRepository;

/** Resolves the ringtone a notification plays. */
public class RingtoneUtil {
    /**
     * @param ringtoneString a conversation's own sound, or null to use the app-wide choice
     * @return the sound to play, or null for silent
     */
    public static Uri getNotificationRingtoneUri(final String ringtoneString) {
        if (ringtoneString == null) {
            final Uri saved = new RingtoneRepository(Factory.get().getApplicationContext())
                    .getSavedRingtone().getUri();
            return RingtoneUris.INSTANCE.getEmptyUri().equals(saved) ? null : saved;
        }
        return TextUtils.isEmpty(ringtoneString) ? null : Uri.parse(ringtoneString);
    }
}
