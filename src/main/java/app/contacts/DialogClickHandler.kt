/*
 * Routes the buttons of many app dialogs through one DialogInterface.OnClickListener, choosing the
 * action by an integer type code. Each branch casts target and param to the classes it expects and
 * either calls a method on them or drives their fields and view models directly. Several branches
 * dismiss the dialog themselves, while others pass the dialog and the clicked index on to the
 * owning screen. Choices in the send-delay list are written straight to SendDelayConfig, except
 * one entry that opens a second dialog for typing a value.
 */
package app.contacts

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import com.android.messaging.datamodel.action.DeleteConversationAction
import com.android.messaging.datamodel.action.privatemsg.TransferConversationToPrivateAction
import com.android.messaging.ui.blocked.BlockMultiSelectActionModeCallback
import com.android.messaging.ui.blocked.BlockedSelectConversationListActivity
import com.android.messaging.ui.conversationlist.ConversationListActivity
import com.android.messaging.ui.conversationsettings.PeopleAndOptionsFragment
import com.android.messaging.wappush.WapPushMessageShowActivity
import com.calvofen.sms.messenger.messages.block.BlockedFilter
import com.calvofen.sms.messenger.messages.block.BlockedKeywordsActivity
import com.calvofen.sms.messenger.messages.block.InsertFilterFunction
import com.calvofen.sms.messenger.messages.block.MarkSaveFailedLambda
import com.calvofen.sms.messenger.messages.block.OnFilterSavedLambda
import com.calvofen.sms.messenger.messages.privatemsg.ui.conversationlist.ConversationActionModeCallback
import com.calvofen.sms.messenger.messages.privatemsg.ui.conversationlist.MultiSelectConversationListActivity
import com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectContactsActivity
import com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectConversationActivity
import com.calvofen.sms.messenger.messages.template.QuickResponseActivity
import com.calvofen.sms.messenger.messages.template.QuickResponseEntity
import com.calvofen.sms.messenger.messages.template.ReloadTemplatesAfterDelete
import com.calvofen.sms.messenger.messages.template.SetDeleteErrorFlag
import com.calvofen.sms.messenger.messages.template.TemplateDuplicateCheck
import com.soltetix.architecture.ext.launch
import com.soltetix.architecture.util.KeyBoardUtil
import com.soltetix.architecture.util.TransitionUtils
import callback.ActionCallback
import com.soltetix.customize.business.wallpaper.WallpaperActivity
import com.soltetix.customize.business.wallpaper.WallpaperType
import com.soltetix.customize.iap.PurchaseActivity
import com.soltetix.customize.iap.VipManager
import app.customize.ThemeHolder
import app.senddelay.DialogShowListener
import app.senddelay.SendDelayConfig
import app.senddelay.SettingsDialogClickListener
import com.soltetix.customize.utils.setCursorDrawable

/**
 * type picks the branch in onClick; target and param are cast per branch, so passing objects of
 * another class for a given type ends in a ClassCastException at click time.
 */
class DialogClickHandler(
    val type: Int,
    val target: Any?,
    val param: Any?
) : DialogInterface.OnClickListener {
    /**
     * which is the clicked item index or button constant; only branches 2 and 4 to 7 read it.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (type) {
            0 -> (target as SelectContactsActivity).moveContacts(param as ArrayList<*>)
            // The move is sent even if one is already running; the guard only keeps the progress
            // timer from being restarted.
            1 -> {
                val activity = target as SelectConversationActivity
                val conversations = param as ArrayList<*>
                // Disabling confirm first blocks a second tap from posting another transfer while
                // the progress view starts.
                activity.confirmButton.isEnabled = false
                if (!activity.isMoving) {
                    activity.moveStartTime = System.currentTimeMillis()
                    activity.isMoving = true
                    activity.progressView.visibility = View.VISIBLE
                    activity.choreographer.postFrameCallback(activity.frameCallback)
                }
                // Passes two fixed string keys along with the selected conversations.
                TransferConversationToPrivateAction.startTransfer(
                    "conversation_select_activity_move_start",
                    "conversation_select_activity_move_end",
                    conversations
                )
            }
            // Here target is the context that builds the input dialog and param is the Runnable
            // handed to DialogShowListener.
            2 -> {
                // Option 10 asks the user to type the delay.
                if (which == 10) {
                    // The chooser is closed before the typed-value dialog opens, so only one
                    // dialog is on screen.
                    dialog.dismiss()
                    val context = target as Context
                    val view = LayoutInflater.from(context).inflate(2131558631, null, false)
                    val editText = view.findViewById<EditText>(2131362401)
                    setCursorDrawable(context, editText)
                    editText.inputType = InputType.TYPE_CLASS_NUMBER
                    editText.hint = "10-60"
                    editText.backgroundTintList = ColorStateList.valueOf(ThemeHolder.themeColor)
                    // Places the cursor after any text the inflated field already holds.
                    editText.setSelection(editText.text.toString().length)
                    // OK gets no click listener here; its dialog, field, Runnable and activity go
                    // to DialogShowListener once the dialog is shown, and target must be an
                    // Activity for that cast.
                    val alertDialog = AlertDialog.Builder(context, 2132017489)
                        .setTitle(2131953367)
                        .setView(view)
                        .setPositiveButton(android.R.string.ok, null)
                        .setNegativeButton(2131953464, SettingsDialogClickListener(1))
                        .create()
                    alertDialog.setOnShowListener(
                        DialogShowListener(alertDialog, editText, param as Runnable, context as Activity)
                    )
                    alertDialog.show()
                } else {
                    // The clicked index itself is the stored delay, so picking row 3 saves 3; the
                    // in-memory cache and the preference are set together so later reads agree.
                    SendDelayConfig.cachedDelay = which
                    SendDelayConfig.prefs.putInt("pref_key_send_delay", which)
                    dialog.dismiss()
                }
            }
            3 -> {
                val context = param as Context
                val editText = target as EditText
                // The keyboard is closed before dismissing, while the field is still attached to a
                // window.
                KeyBoardUtil.closeKeyboard(editText, context)
                dialog.dismiss()
            }
            // Branches 4 to 7 hand the dialog and index to the screen that owns the dialog, which
            // decides what each button means.
            4 -> (target as BlockMultiSelectActionModeCallback).deleteSelectedConversations(
                param as BlockedSelectConversationListActivity,
                dialog,
                which
            )
            5 -> (target as ConversationListActivity).onAddToPrivateBoxConfirmed(
                param as List<String>,
                dialog,
                which
            )
            6 -> PeopleAndOptionsFragment.onDialogClick(
                target as PeopleAndOptionsFragment,
                param as EditText,
                dialog,
                which
            )
            7 -> WapPushMessageShowActivity.onDialogClick(
                target as WapPushMessageShowActivity,
                param as String,
                dialog,
                which
            )
            // Here target is the keyword field and param is the blocked-keywords screen.
            8 -> {
                val activity = param as BlockedKeywordsActivity
                // Non-VIP users get the purchase screen instead, and nothing typed is saved.
                if (VipManager.isVip()) {
                    // The keyword is taken as typed, without trimming or an empty check.
                    val text = (target as EditText).text.toString()
                    val viewModel = activity.mViewModel
                    val filter = BlockedFilter()
                    filter.keyword = text
                    // The three objects given to launch are built from the new filter, the view
                    // model and the activity.
                    viewModel.launch(
                        InsertFilterFunction(filter, viewModel),
                        OnFilterSavedLambda(viewModel, activity),
                        MarkSaveFailedLambda(viewModel)
                    )
                } else {
                    // show_toast is read by the purchase screen; the alpha transition replaces the
                    // default animation.
                    val intent = Intent(activity, PurchaseActivity::class.java)
                    intent.putExtra("show_toast", true)
                    activity.startActivity(intent, TransitionUtils.getAlphaTransition(activity))
                }
            }
            // Every selected conversation is deleted by id and timestamp before multi-select mode
            // is left.
            9 -> {
                for (conversation in (target as ConversationActionModeCallback).selectedConversations.values) {
                    DeleteConversationAction.deleteConversation(conversation.conversationId, conversation.timestamp)
                }
                (param as MultiSelectConversationListActivity).exitMultiSelectState()
            }
            // Same flow as branch 8 for a quick-response template, but with no VIP check.
            10 -> {
                val activity = param as QuickResponseActivity
                val text = (target as EditText).text.toString()
                val viewModel = activity.mViewModel
                val entity = QuickResponseEntity()
                entity.replyText = text
                // The names of these three objects are used as they stand; each is given the view
                // model, and the second also gets the activity.
                viewModel.launch(
                    TemplateDuplicateCheck(entity, viewModel),
                    ReloadTemplatesAfterDelete(viewModel, activity),
                    SetDeleteErrorFlag(viewModel)
                )
            }
            else -> {
                // Any type not matched above, including negatives, lands here and resets the
                // wallpaper picker.
                val activity = target as WallpaperActivity
                val switchDialog = param as ActionCallback
                dialog.dismiss()
                val viewModel = activity.mViewModel
                // The URLs, offsets, modified flag and source type are all reset before the save
                // button hides, so the screen shows no pending change.
                viewModel.savedUrl = ""
                viewModel.currentUrl = ""
                viewModel.offsetX = 0
                viewModel.offsetY = 0
                viewModel.isModified = false
                viewModel.imageSource = WallpaperType.TYPE_PICTURE
                activity.setSaveButtonVisible(false)
                // The callback runs last, after the state is cleared.
                switchDialog.invoke()
            }
        }
    }
}
