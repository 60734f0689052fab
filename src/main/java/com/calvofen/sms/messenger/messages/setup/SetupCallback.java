package com.calvofen.sms.messenger.messages.setup;

/**
 * Told when a page of the theme setup pager is clicked.
 */
public interface SetupCallback {
    void onClick();
}
