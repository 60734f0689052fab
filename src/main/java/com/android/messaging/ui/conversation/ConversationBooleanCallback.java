/*
 * Wraps a ConversationFragment as a OneArgFunction. invoke casts its argument to Boolean and
 * returns whatever ConversationFragment.handleBooleanResult gives for that fragment.
 */
package com.android.messaging.ui.conversation;

import functions.OneArgFunction;

public final class ConversationBooleanCallback implements OneArgFunction {
    public final ConversationFragment fragment;

    public ConversationBooleanCallback(ConversationFragment conversationFragment) {
        this.fragment = conversationFragment;
    }

    @Override // functions.OneArgFunction
    public final Object invoke(Object obj) {
        // An argument that is not a Boolean fails the cast with ClassCastException, while null
        // passes the cast unchanged.
        return ConversationFragment.handleBooleanResult(this.fragment, (Boolean) obj);
    }
}
