/*
 * Immutable event object that carries the error message text of a failed SMS send.
 */
package com.android.messaging.ui.conversation;

public class SmsSendFailureEvent {

    private final String errorMessage;

    public SmsSendFailureEvent(final String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
