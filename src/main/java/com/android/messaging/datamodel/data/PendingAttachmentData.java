package com.android.messaging.datamodel.data;

import android.net.Uri;

/** An attachment the user picked that is still being prepared for the draft (size unknown). */
public class PendingAttachmentData extends MessagePartData {
    protected PendingAttachmentData(final String contentType, final Uri contentUri) {
        super(contentType, contentUri, -1, -1);
    }

    public static PendingAttachmentData createPendingAttachmentData(final String contentType,
            final Uri contentUri) {
        return new PendingAttachmentData(contentType, contentUri);
    }
}
