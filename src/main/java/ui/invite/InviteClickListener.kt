/*
 * Handles several buttons of the invite-list screen, with the constructor's mode choosing the
 * action. Mode 0 puts the invite text into editing. Modes 1 and 2 end editing through
 * finishEditing and differ only in its last flag. Any other mode sends the invite text to every
 * listed contact that has a number, then closes the screen.
 */
package ui.invite

import android.text.TextUtils
import android.view.View
import com.android.messaging.databinding.ActivityInviteListBinding
import com.android.messaging.datamodel.action.InsertNewMessageAction
import com.android.messaging.util.ImeUtil
import com.calvofen.sms.messenger.messages.invite.InviteListActivity
import com.soltetix.architecture.util.ToastUtils
import model.ContactEntry

class InviteClickListener (
    private val activity : InviteListActivity,
    val mode :Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when(mode) {
            0 -> {
                val binding = activity.mViewBind as ActivityInviteListBinding
                // Editing swaps the edit button for save and cancel buttons and makes the text
                // field accept touch and show its caret.
                binding.editButton.visibility = View.GONE
                binding.inviteFriendsSaveBtn.visibility = View.VISIBLE
                binding.inviteFriendsCancelBtn.visibility = View.VISIBLE
                binding.inviteFriendsTextTv.isCursorVisible = true
                binding.inviteFriendsTextTv.setTouchable(true)
                val etable = binding.inviteFriendsTextTv.text
                // The caret moves to the end of the current text before the keyboard is raised.
                if (etable != null) {
                    binding.inviteFriendsTextTv.setSelection(etable.length)
                }
                ImeUtil.get().showImeKeyboard(activity, binding.inviteFriendsTextTv)
            }

            1 -> {
                val binding = activity.mViewBind as ActivityInviteListBinding
                activity.finishEditing(
                    binding.editButton,
                    binding.inviteFriendsSaveBtn,
                    binding.inviteFriendsCancelBtn,
                    false
                )
            }
            2 -> {
                val binding = activity.mViewBind as ActivityInviteListBinding
                activity.finishEditing(
                    binding.editButton,
                    binding.inviteFriendsSaveBtn,
                    binding.inviteFriendsCancelBtn,
                    true
                )
            }
            else -> {
                val inviteMsgText = activity.inviteMessage
                if (!TextUtils.isEmpty(inviteMsgText)) {
                    // Nothing happens unless the adapter holds more than one item and the activity
                    // is not finishing; with exactly one item, no message is sent and no toast
                    // shows.
                    if (activity.adapter!!.itemCount > 1 && !activity.isFinishing()) {
                        // The invite text and the resource string are joined by a line break.
                        // This leaves the invite text and the resource string on separate lines.
                        val messageText =
                            inviteMsgText + "\n" + activity.getString(2131952319)
                        @Suppress("UNCHECKED_CAST")
                        for (contactEntry in activity.adapter!!.items as List<ContactEntry>) {
                            // Contacts with an empty number are skipped; every other contact gets
                            // its own new message.
                            if (!TextUtils.isEmpty(contactEntry.number)) {
                                InsertNewMessageAction.insertNewMessage(-1, contactEntry.number, messageText, "")
                            }
                        }
                        ToastUtils.showShortToast(activity.getApplicationContext(), 2131952322)
                        activity.finish()
                    }
                }
            }
        }
    }

}
