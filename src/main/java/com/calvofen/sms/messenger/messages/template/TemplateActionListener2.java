package com.calvofen.sms.messenger.messages.template;

/**
 * Has no methods; implementing it requires nothing of a class.
 */
public interface TemplateActionListener2 {

}
