package com.android.messaging.ui;

import android.app.Activity;
import android.app.Fragment;
import android.app.TaskStackBuilder;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Telephony;

import com.android.messaging.datamodel.data.MessageData;

import java.util.List;

/**
 * Builds and starts the intents that move between the app's screens. The targets are named by
 * class name so that a screen can be declared in the manifest before its class joins the build.
 */
public class UIIntents {

    private static final String CONVERSATION_LIST =
            "com.android.messaging.ui.conversationlist.ConversationListActivity";
    private static final String APPLICATION_SETTINGS =
            "com.android.messaging.ui.appsettings.ApplicationSettingsActivity";
    private static final String SETTINGS = "com.android.messaging.ui.appsettings.SettingsActivity";
    private static final String NOTIFICATION_SETTINGS =
            "com.android.messaging.ui.appsettings.NotificationSettingsActivity";
    private static final String LAYOUT_SETTINGS =
            "com.android.messaging.ui.appsettings.LayoutSettingsActivity";
    private static final String SEARCH = "com.android.messaging.ui.search.AdvancedSearchActivity";
    private static final String HELP = "com.calvofen.sms.messenger.messages.faq.HelpActivity";
    private static final String CUSTOMIZE = "com.soltetix.customize.business.CustomizeActivity";
    private static final String BLOCKED_KEYWORDS =
            "com.calvofen.sms.messenger.messages.block.BlockedKeywordsActivity";
    private static final String ARCHIVED_CONVERSATIONS =
            "com.android.messaging.ui.conversationlist.ArchivedConversationListActivity";
    private static final String UNREAD_CONVERSATIONS =
            "com.android.messaging.ui.conversationlist.UnreadConversationListActivity";

    private static final String CONVERSATION = "com.android.messaging.ui.conversation.ConversationActivity";
    private static final String CONTACT_PICKER = "com.android.messaging.ui.contact.ContactPickerActivity";
    private static final String ATTACHMENT_CHOOSER =
            "com.android.messaging.ui.attachmentchooser.AttachmentChooserActivity";
    /** Extras read by ConversationActivity. */
    private static final String EXTRA_CONVERSATION_ID = "conversation_id";
    private static final String EXTRA_MESSAGE_ID = "message_id";
    private static final String EXTRA_DRAFT_TEXT = "draft_text";
    private static final String EXTRA_WITH_PARENT_STACK = "with_parent_stack";
    /** The draft (a MessageData) the recipient picker hands to the conversation it opens. */
    public static final String EXTRA_DRAFT_DATA = "draft_data";

    private static final String BLOCKED_PARTICIPANTS =
            "com.android.messaging.ui.blocked.BlockedConversationListActivity";
    private static final String PER_SUBSCRIPTION_SETTINGS =
            "com.android.messaging.ui.appsettings.PerSubscriptionSettingsActivity";
    private static final String APN_SETTINGS = "com.android.messaging.ui.appsettings.ApnSettingsActivity";
    private static final String APN_EDITOR = "com.android.messaging.ui.appsettings.ApnEditorActivity";
    /** Extras read by the per-SIM settings and the APN editor. */
    public static final String EXTRA_SUB_ID = "sub_id";
    public static final String EXTRA_PER_SUBSCRIPTION_SETTING_TITLE = "per_sub_setting_title";
    public static final String EXTRA_APN_ROW_ID = "apn_row_id";
    /** The request code the media picker's choosers expect back from the document pickers. */
    private static final int REQUEST_PICK_DOCUMENT = 1400;

    /** Read by ApplicationSettingsActivity. */
    private static final String EXTRA_TOP_LEVEL_SETTINGS = "top_level_settings";

    private static final UIIntents sInstance = new UIIntents();

    public static UIIntents get() {
        return sInstance;
    }

    private static Intent screen(final Context context, final String className) {
        return new Intent().setClassName(context, className);
    }

    /** The system's prompt to make this app the default SMS app (the SMS role from Q on). */
    public Intent getChangeDefaultSmsAppIntent(final Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            final RoleManager roleManager = activity.getSystemService(RoleManager.class);
            return roleManager.createRequestRoleIntent(RoleManager.ROLE_SMS);
        }
        final Intent intent = new Intent(Telephony.Sms.Intents.ACTION_CHANGE_DEFAULT);
        intent.putExtra(Telephony.Sms.Intents.EXTRA_PACKAGE_NAME, activity.getPackageName());
        return intent;
    }

    public void launchConversationListActivity(final Context context) {
        final Intent intent = screen(context, CONVERSATION_LIST);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void launchApplicationSettingsActivity(final Context context, final boolean topLevel) {
        final Intent intent = screen(context, APPLICATION_SETTINGS);
        intent.putExtra(EXTRA_TOP_LEVEL_SETTINGS, topLevel);
        context.startActivity(intent);
    }

    public void launchSettingsActivity(final Context context) {
        context.startActivity(screen(context, SETTINGS));
    }

    public Intent getNotificationSettingsIntent(final Context context) {
        return screen(context, NOTIFICATION_SETTINGS);
    }

    public Intent getLayoutSettingsIntent(final Context context) {
        return screen(context, LAYOUT_SETTINGS);
    }

    public void launchSearchActivity(final Context context) {
        context.startActivity(screen(context, SEARCH));
    }

    public void launchHelpActivity(final Context context) {
        context.startActivity(screen(context, HELP));
    }

    public void launchCustomizeActivity(final Context context) {
        context.startActivity(screen(context, CUSTOMIZE));
    }

    public void launchBlockedKeywordsFilterActivity(final Context context) {
        context.startActivity(screen(context, BLOCKED_KEYWORDS));
    }

    public void launchArchivedConversationsActivity(final Context context) {
        context.startActivity(screen(context, ARCHIVED_CONVERSATIONS));
    }

    public void launchUnreadConversationsActivity(final Context context) {
        context.startActivity(screen(context, UNREAD_CONVERSATIONS));
    }

    private static Intent conversation(final Context context, final String conversationId,
            final String messageId) {
        final Intent intent = screen(context, CONVERSATION);
        intent.putExtra(EXTRA_CONVERSATION_ID, conversationId);
        intent.putExtra(EXTRA_MESSAGE_ID, messageId);
        return intent;
    }

    /** Opens a conversation, scrolled to the message if one is given. */
    public void launchConversationActivity(final Context context, final String conversationId,
            final String messageId) {
        final Intent intent = conversation(context, conversationId, messageId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Opens a conversation from a list, with the transition options of the list (may be null). */
    public void launchConversationActivity(final Context context, final String conversationId,
            final String messageId, final Bundle sceneTransitionOptions,
            final boolean withCustomTransition) {
        final Intent intent = conversation(context, conversationId, messageId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent, withCustomTransition ? sceneTransitionOptions : null);
    }

    /** Opens a conversation in a new task (from outside an activity's task). */
    public void launchConversationActivityNewTask(final Context context,
            final String conversationId) {
        final Intent intent = conversation(context, conversationId, null);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Opens a conversation from outside the list (a notification, a popup): up and back lead to
     * the conversation list. The body, if any, starts the draft.
     */
    public void launchConversationActivityWithParentStack(final Context context,
            final String conversationId, final String smsBody) {
        final Intent intent = conversation(context, conversationId, null);
        intent.putExtra(EXTRA_WITH_PARENT_STACK, true);
        if (smsBody != null) {
            intent.putExtra(EXTRA_DRAFT_TEXT, smsBody);
        }
        TaskStackBuilder.create(context)
                .addNextIntent(screen(context, CONVERSATION_LIST))
                .addNextIntent(intent)
                .startActivities();
    }

    /** As launchConversationActivityWithParentStack, replacing the message box's own task. */
    public void launchConversationActivityWithParentStackFromMessageBox(final Context context,
            final String conversationId, final String smsBody) {
        final Intent intent = conversation(context, conversationId, null);
        intent.putExtra(EXTRA_WITH_PARENT_STACK, true);
        if (smsBody != null) {
            intent.putExtra(EXTRA_DRAFT_TEXT, smsBody);
        }
        final Intent list = screen(context, CONVERSATION_LIST);
        list.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        TaskStackBuilder.create(context).addNextIntent(list).addNextIntent(intent)
                .startActivities();
    }

    /** Opens a conversation at the first of the found messages. */
    public void launchSearchConversationActivity(final Context context,
            final String conversationId, final List<Integer> messageIds,
            final String searchString) {
        final String messageId = messageIds == null || messageIds.isEmpty() ? null
                : String.valueOf(messageIds.get(0));
        launchConversationActivity(context, conversationId, messageId);
    }

    /** The recipient picker, to start a conversation (with the given draft, if any). */
    public void launchCreateNewConversationActivity(final Context context,
            final MessageData draft) {
        final Intent intent = screen(context, CONTACT_PICKER);
        if (draft != null) {
            intent.putExtra(EXTRA_DRAFT_DATA, draft);
        }
        context.startActivity(intent);
    }

    /** Forwarding: the recipient picker with the message as the new conversation's draft. */
    public void launchForwardMessageActivity(final Context context, final MessageData message) {
        launchCreateNewConversationActivity(context, message);
    }

    public void launchBlockedParticipantsActivity(final Context context) {
        context.startActivity(screen(context, BLOCKED_PARTICIPANTS));
    }

    /** The draft's attachments (saved in the database) to keep or drop; the result comes back. */
    public void launchAttachmentChooserActivity(final Fragment fragment,
            final String conversationId, final int requestCode) {
        fragment.startActivityForResult(screen(fragment.getActivity(), ATTACHMENT_CHOOSER)
                .putExtra(EXTRA_CONVERSATION_ID, conversationId), requestCode);
    }

    /** The system's document picker, for an attachment of any type. */
    public void launchDocumentPicker(final Fragment fragment) {
        final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("*/*");
        fragment.startActivityForResult(intent, REQUEST_PICK_DOCUMENT);
    }

    /** The system's document picker, for a picture. */
    public void launchDocumentImagePicker(final Fragment fragment) {
        final Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, REQUEST_PICK_DOCUMENT);
    }

    /** Plays a video full screen in the system's player. */
    public void launchFullScreenVideoViewer(final Context context, final Uri videoUri) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(videoUri, "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /** Shows a vCard's contacts in the contacts app (which offers to add them). */
    public void launchVCardDetailActivity(final Context context, final Uri vcardUri) {
        final Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(vcardUri, "text/x-vcard");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /** The recipient picker, for a message to schedule (the scheduled list's new message). */
    public void launchScheduleConversationActivity(final Context context) {
        final Intent intent = screen(context, CONTACT_PICKER);
        intent.putExtra("picker_source_from", "scheduled_list");
        context.startActivity(intent);
    }

    /** The settings of every SIM (from the app's settings when the phone has several). */
    public Intent getAdvancedSettingsIntent(final Context context) {
        return screen(context, SETTINGS);
    }

    /** The settings of one SIM, titled with its name. */
    public void launchPerSubscriptionSettingsActivity(final Context context, final int subId,
            final String settingTitle) {
        final Intent intent = screen(context, PER_SUBSCRIPTION_SETTINGS);
        intent.putExtra(EXTRA_SUB_ID, subId);
        intent.putExtra(EXTRA_PER_SUBSCRIPTION_SETTING_TITLE, settingTitle);
        context.startActivity(intent);
    }

    /** The access points of a SIM. */
    public Intent getApnSettingsIntent(final Context context, final int subId) {
        return screen(context, APN_SETTINGS).putExtra(EXTRA_SUB_ID, subId);
    }

    /** The editor of one access point (rowId) of a SIM; a null rowId makes a new one. */
    public Intent getApnEditorIntent(final Context context, final String rowId, final int subId) {
        final Intent intent = screen(context, APN_EDITOR);
        intent.putExtra(EXTRA_APN_ROW_ID, rowId);
        intent.putExtra(EXTRA_SUB_ID, subId);
        return intent;
    }
}
