package app.ads.base

import android.view.View
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.constraintlayout.helper.widget.Carousel
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import app.core.EventBus
import app.resources.ResIds
import app.senddelay.SendDelayEndEvent
import callback.ActionCallback
import com.airbnb.lottie.E_2
import com.android.messaging.R
import com.android.messaging.ui.AudioAttachmentPlayPauseButton
import com.android.messaging.ui.UIIntents
import com.android.messaging.ui.blocked.BlockMultiSelectActionModeCallback
import com.android.messaging.ui.blocked.BlockedSelectConversationListActivity
import com.android.messaging.ui.blocked.select.SelectBlockedContactsActivity
import com.android.messaging.ui.blocked.select.SelectBlockedConversationActivity
import com.android.messaging.ui.contact.ContactPickerFragment
import com.android.messaging.ui.conversationsettings.PeopleAndOptionsFragment
import com.android.messaging.util.ImeUtil
import com.calvofen.sms.messenger.messages.popupmsg.PopupMessageActivity
import com.calvofen.sms.messenger.messages.popupmsg.PopupMessageConversationView
import com.calvofen.sms.messenger.messages.privatemsg.ui.conversationlist.MultiSelectConversationListActivity
import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.BaseVerifyActivity
import com.calvofen.sms.messenger.messages.setdefault.SetDefaultActivity
import com.calvofen.sms.messenger.messages.shortcut.CreateShortcutActivity
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.motion.MaterialBackOrchestrator
import com.google.firebase.installations.FirebaseInstallations
import com.soltetix.architecture.util.HandlerUtils
import com.soltetix.architecture.util.ThreadUtils
import com.soltetix.architecture.util.ToastUtils
import com.soltetix.customize.business.color.ColorActivity
import com.soltetix.customize.databinding.ActivityThemeColorBinding
import com.skydoves.colorpickerview.ColorPickerView
import com.skydoves.colorpickerview.sliders.BrightnessSlideBar
import prefs.PreferenceStore
import streams.StreamUtils
import java.io.InputStream

/**
 * Runs one of several unrelated callbacks chosen by type; target must match the type each branch
 * casts it to.
 */
class CallbackDispatcher(val target: Any?, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> { //BaseAd
                val target = target as BaseAd
                target.displayAllowed = true
            }
            1 -> { //SendDelayEndEvent
                // Target must be a String here; a null or non-String target throws on the cast.
                EventBus.getDefault().post(SendDelayEndEvent(target as String))
                return
            }
            2 -> { //SelectBlockedContactsActivity
                val target = target as SelectBlockedContactsActivity
                (target).isLoadingData = false
                (target).choreographer.removeFrameCallback((target).frameCallback)
                (target).emptyView.visibility = View.GONE
                ToastUtils.showShortToast(
                    target, target.getString(
                        R.string.str_select_block_none_snack_msg
                    )
                )
                target.onBackPressed()
            }
            3 -> { //SelectBlockedConversationActivity
                val target = target as SelectBlockedConversationActivity
                (target).isLoadingData = false
                (target).choreographer.removeFrameCallback((target).frameCallback)
                (target).emptyView.visibility = View.GONE
                target.onBackPressed()
            }
            4 -> { //ColorPickerView
                val target = target as ColorPickerView
                target.a(target.color, true)
                target.d(target.c)
            }
            5 -> { //BrightnessSlideBar
                val slideBar = target as BrightnessSlideBar
                // Default is the far end of the bar. Example: width 300 and p.width 40 give 260.
                val defaultPosition = slideBar.width - slideBar.p.width
                if (slideBar.preferenceName != null) {
                    val store = PreferenceStore.getInstance(slideBar.context)
                    val preferenceName = slideBar.preferenceName
                    // The position is stored under preferenceName plus "_SLIDER_BRIGHTNESS"; the
                    // default applies when nothing is saved.
                    val position = store.preferences.getInt(preferenceName + "_SLIDER_BRIGHTNESS", defaultPosition)
                    // Half the selector size is added back before the value is passed on. Example:
                    // position 260 with selector size 40 gives 280.
                    slideBar.h(slideBar.getSelectorSize() / 2 + position)
                } else {
                    slideBar.p.x = defaultPosition.toFloat()
                }
            }
            6 -> { //PopupMessageActivity
                (target as PopupMessageActivity).updateIndicatorTopMargin()
            }
            7 -> { //PopupMessageConversationView
                val target = target as PopupMessageConversationView
                ImeUtil.get().showImeKeyboard(target.context, (target).composeEditText)
            }
            8 -> { //BaseVerifyActivity
                val target = target as BaseVerifyActivity
                (target).pinIndicatorView?.clearPin()
            }
            9 -> { //SetDefaultActivity
                val target = target as SetDefaultActivity
                // Request code 1 identifies this result in onActivityResult.
                target.startActivityForResult(
                    UIIntents.get().getChangeDefaultSmsAppIntent(target), 1
                )
            }
            10 -> { //CreateShortcutActivity
                (target as CreateShortcutActivity).finish()
                return
            }
            11 -> { //TextInputServiceAndroid
                TextInputServiceAndroid.a(target as TextInputServiceAndroid)
            }
            12 -> { //Carousel
                Carousel.a(target as Carousel)
            }
            13 -> { //InvalidationTracker
                InvalidationTracker.a(target as InvalidationTracker)
            }
            14 -> { //CoroutineWorker
                CoroutineWorker.a(target as CoroutineWorker)
            }
            15 -> {
                val target = target as InputStream
                StreamUtils.closeQuietly(target)
            }
            16 -> {
                (target as E_2).c()
            }
            17 -> { //AudioAttachmentPlayPauseButton
                AudioAttachmentPlayPauseButton.setBulkPlayWaitingView(target as AudioAttachmentPlayPauseButton)
            }
            18 -> {
                BlockMultiSelectActionModeCallback.requestDefaultSmsApp(target as BlockedSelectConversationListActivity)
            }
            19 -> { //ContactPickerFragment
                ContactPickerFragment.showSimpleFragment(target as ContactPickerFragment)
            }
            20 -> { //PeopleAndOptionsFragment
                PeopleAndOptionsFragment.showConversationParticipantsList(target as PeopleAndOptionsFragment)
            }
            21 -> { //MultiSelectConversationListActivity
                val intents = UIIntents.get()
                val target = target as MultiSelectConversationListActivity
                // Uses request code 1, matching the SetDefaultActivity request.
                target.startActivityForResult(
                    intents.getChangeDefaultSmsAppIntent(target), 1
                )
            }
            22 -> { //WorkInitializer
                WorkInitializer.b(target as WorkInitializer)
            }
            23 -> {
                CarouselLayoutManager.a(target as CarouselLayoutManager)
            }
            24 -> { //MaterialBackOrchestrator
                val target = target as MaterialBackOrchestrator
                target.startListeningForBackCallbacksWithPriorityOverlay()
            }
            25 -> { //FirebaseInstallations
                FirebaseInstallations.d(target as FirebaseInstallations)
            }
            26 -> {
                // Only this type accepts a null target; the null check skips the run instead of
                // throwing.
                target as Runnable?
                target?.run()
                return
            }
            27 -> {
                HandlerUtils.runFunctionOnUiThread(target as ActionCallback)
            }
            28 -> {
                ThreadUtils.Task.runTask(target as ThreadUtils.Task<*>)
            }
            else -> {
                // Every type not listed above, including negative ones, assumes a ColorActivity.
                val target = target as ColorActivity
                val menu = (target.mViewBind as ActivityThemeColorBinding).expandableBottomBar.menu
                menu.select(
                    ResIds.color_menu_bottom_list
                )
            }
        }
    }
}
