/*
 * Handler.Callback that hands every message to HandlerUtils.INSTANCE.dispatchMessage for routing.
 */
package com.soltetix.architecture.util;

import android.os.Handler;
import android.os.Message;

/**
 * MessageHandlerCallback
 */
public final class MessageHandlerCallback implements Handler.Callback {

    @Override
    public final boolean handleMessage(Message message) {

        // Returning true tells the Handler that the message is consumed and skips its own
        // handleMessage.
        return HandlerUtils.INSTANCE.dispatchMessage(message);
    }

    public MessageHandlerCallback() {

    }
}
