package com.calvofen.sms.messenger.messages.setup;

/**
 * Interface with no methods, so implementers take on no contract.
 */
public interface SetupCallback {

}
