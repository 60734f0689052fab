package com.calvofen.sms.messenger.messages.template;

/**
 * Hears a long press on a template row of TemplateSettingAdapter.
 */
public interface TemplateActionListener2 {
    void showDeleteDialog(int index, QuickResponseEntity template);
}
