/*
 * An empty interface that declares no methods for implementers.
 */
package com.calvofen.sms.messenger.messages.template;

public interface TemplateSelectionListener {

}
