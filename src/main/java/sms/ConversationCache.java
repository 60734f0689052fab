package sms;

import android.util.ArrayMap;

public final class ConversationCache {

    /**
     * Single shared instance; all its maps start out null.
     */
    public static final ConversationCache instance = new ConversationCache();

    public ArrayMap conversationMap;

    public ArrayMap participantMap;

    public ArrayMap draftMap;

    /** Running background jobs by key (30: the free-up of backed-up messages). */
    public ArrayMap tasks;
}
