package com.android.messaging.datamodel;

/** Queries over the links between conversations and their participants. */
public class ParticipantRefresh {
    public static class ConversationParticipantsQuery {
        public static final String[] PROJECTION = new String[] {
            "_id", "conversation_id", "participant_id"
        };
    }
}
