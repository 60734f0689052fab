/*
 * Routes dialog button clicks to one of several handlers picked by the integer kind, casting the
 * three captured values to whatever that handler needs. Kinds 0 to 2 pass their values, the dialog
 * and the button index to static handlers on other screens. Kinds 3 and 4 copy an EditText's text
 * into an entity, then call launch on the activity's view model with an update step and two
 * follow-up steps. Any other kind adds keywords and rebuilds a RecyclerView adapter. Each caller
 * must capture values whose runtime types match its kind, or the cast throws ClassCastException
 * when the button is clicked.
 */
package com.android.messaging.ui.appsettings

import android.content.Context
import android.content.DialogInterface
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.android.messaging.ui.conversation.ConversationFragment
import com.android.messaging.wappush.WapPushMessageShowActivity
import com.calvofen.sms.messenger.messages.block.BlockedFilter
import com.calvofen.sms.messenger.messages.block.BlockedKeywordsActivity
import com.calvofen.sms.messenger.messages.block.BlockedKeywordsViewModel
import com.calvofen.sms.messenger.messages.block.MarkUpdateFailedLambda
import com.calvofen.sms.messenger.messages.block.ReloadAfterUpdateLambda
import com.calvofen.sms.messenger.messages.block.UpdateFilterFunction
import com.calvofen.sms.messenger.messages.captcha.CaptchaKeywordsSettingsActivity
import com.calvofen.sms.messenger.messages.captcha.CaptchaFragment
import com.calvofen.sms.messenger.messages.template.QuickResponseActivity
import com.calvofen.sms.messenger.messages.template.QuickResponseEntity
import com.calvofen.sms.messenger.messages.template.QuickResponseViewModel
import com.calvofen.sms.messenger.messages.template.ReloadTemplatesAfterReorder
import com.calvofen.sms.messenger.messages.template.SetReorderErrorFlag
import com.calvofen.sms.messenger.messages.template.UpdateTemplateTextAction
import com.soltetix.architecture.ext.launch
import java.util.Calendar

// Shared dialog click listener; kind selects which handler runs with the captured values.
public class ClickDispatcher(
    val first: Any,
    val kind: Int,
    val second: Any,
    val third: Any,
) : DialogInterface.OnClickListener {
  override fun onClick(noop: DialogInterface, which: Int): Unit {
    // Only kinds 0 to 2 receive the button index, so every other kind runs the same way whichever
    // button was pressed.
    when (this.kind) {
      0 -> {
        PrivateSettingsActivity.PrivateSettingsFragment.onChoiceClicked(
          this.first as IntArray,
          this.second as IntArray,
          this.third as Context,
          noop,
          which,
        )
      }
      1 -> {
        ConversationFragment.onCalendarDialogClick(
          this.first as ConversationFragment,
          this.second as Calendar,
          this.third as DialogInterface,
          noop,
          which,
        )
      }
      2 -> {
        WapPushMessageShowActivity.onDialogClick(
          this.first as WapPushMessageShowActivity,
          this.second as String,
          this.third as String,
          noop,
          which,
        )
      }
      3 -> {
        val filter = this.second as BlockedFilter
        val activity = this.third as BlockedKeywordsActivity
        // The edited text is written into the filter before the filter is handed to
        // UpdateFilterFunction.
        filter.keyword = (this.first as EditText).text.toString()
        val viewModel = activity.mViewModel as BlockedKeywordsViewModel
        viewModel.launch(
          UpdateFilterFunction(filter),
          ReloadAfterUpdateLambda(viewModel, activity),
          MarkUpdateFailedLambda(viewModel),
        )
      }
      // Same shape as kind 3, but the EditText text becomes the template's reply text.
      4 -> {
        val template = this.second as QuickResponseEntity
        val activity = this.third as QuickResponseActivity
        template.replyText = (this.first as EditText).text.toString()
        val viewModel = activity.mViewModel as QuickResponseViewModel
        viewModel.launch(
          UpdateTemplateTextAction(template),
          ReloadTemplatesAfterReorder(viewModel, activity),
          SetReorderErrorFlag(viewModel),
        )
      }
      else -> {
        // This branch catches every kind outside 0 to 4, so a wrong kind fails here on the cast.
        val fragment = this.first as CaptchaKeywordsSettingsActivity.CaptchaKeywordsSettingsFragment
        fragment.keywordsUtils.addKeywords(this.second as EditText)
        // A new adapter is built over the list after the keywords are added, and it replaces the
        // RecyclerView's old adapter.
        val adapter = CaptchaFragment(fragment, fragment.keywordsUtils.keywordsList)
        (this.third as RecyclerView).adapter = adapter
      }
    }
  }
}
