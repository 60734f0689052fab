package sms;

import android.util.ArrayMap;

public final class ConversationCache {

    /**
     * Single shared instance; all three maps start out null.
     */
    public static final ConversationCache instance = new ConversationCache();

    public ArrayMap conversationMap;

    public ArrayMap participantMap;

    public ArrayMap draftMap;
}
