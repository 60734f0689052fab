package com.android.messaging.datamodel;

/** The image parts of all conversations (view conversation_image_parts_view), oldest first. */
public class ConversationImagePartsView {
    public static class PhotoViewQuery {
        public static final String[] PROJECTION = {
            "uri", "full_name", "display_destination", "received_timestamp", "content_type",
            "width", "height", "conversation_id", "message_id"
        };
    }
}
