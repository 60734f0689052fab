package com.android.messaging.util;

import android.net.Uri;
import android.text.TextUtils;

import com.android.messaging.datamodel.data.ParticipantData;

/**
 * Avatar uris: messaging://avatar/TYPE?... where TYPE is "r" (a real photo, its uri in m), "l" (a
 * letter tile from the name n, coloured by the destination d) or "d" (the default picture). The
 * avatar views turn them into pictures.
 */
public final class AvatarUriUtil {
    public static final String TYPE_REMOTE = "r";
    public static final String TYPE_LETTER_TILE = "l";
    public static final String TYPE_DEFAULT = "d";

    private static final String SCHEME = "messaging";
    private static final String AUTHORITY = "avatar";
    private static final String PARAM_PHOTO_URI = "m";
    private static final String PARAM_NAME = "n";
    private static final String PARAM_DESTINATION = "d";
    private static final String PARAM_LOOKUP_KEY = "k";

    private AvatarUriUtil() {
    }

    public static Uri createAvatarUri(final ParticipantData participant) {
        return createAvatarUri(UriUtil.uriFromString(participant.getProfilePhotoUri()),
                participant.getFullName(), participant.getNormalizedDestination(),
                participant.getLookupKey());
    }

    public static Uri createAvatarUri(final Uri photoUri, final CharSequence name,
            final String destination, final String lookupKey) {
        final Uri.Builder builder = new Uri.Builder().scheme(SCHEME).authority(AUTHORITY);
        if (photoUri != null) {
            builder.appendPath(TYPE_REMOTE)
                    .appendQueryParameter(PARAM_PHOTO_URI, photoUri.toString());
        } else if (!TextUtils.isEmpty(name)) {
            builder.appendPath(TYPE_LETTER_TILE)
                    .appendQueryParameter(PARAM_NAME, name.toString());
        } else {
            builder.appendPath(TYPE_DEFAULT);
        }
        if (!TextUtils.isEmpty(destination)) {
            builder.appendQueryParameter(PARAM_DESTINATION, destination);
        }
        if (!TextUtils.isEmpty(lookupKey)) {
            builder.appendQueryParameter(PARAM_LOOKUP_KEY, lookupKey);
        }
        return builder.build();
    }

    /** The avatar's TYPE, or null if the uri is no avatar uri. */
    public static String getAvatarType(final Uri avatarUri) {
        if (avatarUri == null || !SCHEME.equals(avatarUri.getScheme())
                || !AUTHORITY.equals(avatarUri.getAuthority())
                || avatarUri.getPathSegments().isEmpty()) {
            return null;
        }
        return avatarUri.getPathSegments().get(0);
    }
}
