/*
 * Implements QuickResponseCallback by holding the QuickResponseActivity given to its constructor
 * in a public final field.
 */
package com.calvofen.sms.messenger.messages.template;

import app.template.QuickResponseCallback;

/**
 *
 * @see QuickResponseActivity
 */
public final class QuickResponseListener implements QuickResponseCallback {

	public final QuickResponseActivity activity;

	public QuickResponseListener(final QuickResponseActivity activity) {
		this.activity = activity;
	}
}
