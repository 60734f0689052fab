package com.android.messaging.datamodel.media;

import com.android.messaging.datamodel.data.MessagePartData;

/** The image of a message's attachment, at the size the message view has for it. */
public class MessagePartImageRequestDescriptor extends UriImageRequestDescriptor {
    public final String messagePartId;

    public MessagePartImageRequestDescriptor(final MessagePartData messagePart,
            final int desiredWidth, final int desiredHeight, final boolean isStatic) {
        super(messagePart.getContentUri(), desiredWidth, desiredHeight, isStatic);
        messagePartId = messagePart.getPartId();
    }
}
