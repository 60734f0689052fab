/*
 * Packs many deferred UI and library actions into one Runnable: the constructor stores an untyped
 * target and an integer type code, and run() picks one branch by that code and casts the target to
 * the class that branch expects. A mismatched pair fails with a ClassCastException when the task
 * runs, not when it is built. Most branches call one method on the target. A few reach private
 * library members through invokeHidden and sliderSelector, which look methods and fields up by
 * name on every call. Any code outside 0 to 28 falls through to the ColorActivity branch.
 */
package app.ads.base

import android.view.View
import androidx.constraintlayout.helper.widget.Carousel
import androidx.room.InvalidationTracker
import androidx.work.CoroutineWorker
import app.core.EventBus
import app.resources.ResIds
import app.senddelay.SendDelayEndEvent
import callback.ActionCallback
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
import com.skydoves.colorpickerview.preference.ColorPickerPreferenceManager
import streams.StreamUtils
import java.io.InputStream

/**
 * Instances hold no state beyond the two constructor values, so the same object can be posted
 * again and repeats the same action.
 */
class CallbackDispatcher(val target: Any?, val type: Int) : Runnable {

    override fun run() {
        when (type) {
            0 -> { //BaseAd
                val target = target as BaseAd
                // Only the flag changes here; this branch starts no display itself.
                target.displayAllowed = true
            }
            1 -> { //SendDelayEndEvent
                // The target must be a non-null String; it becomes the event's payload, and
                // subscribers receive it through the default EventBus.
                EventBus.getDefault().post(SendDelayEndEvent(target as String))
                return
            }
            2 -> { //SelectBlockedContactsActivity
                val target = target as SelectBlockedContactsActivity
                (target).isLoadingData = false
                (target).choreographer.removeFrameCallback((target).frameCallback)
                (target).emptyView.visibility = View.GONE
                // Loading is marked finished and the frame callback removed before the toast and
                // back press, so the callback is detached before the screen closes.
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
                // Same teardown as the contacts case, but the screen is left without a toast.
                target.onBackPressed()
            }
            4 -> { //ColorPickerView
                val target = target as ColorPickerView
                // Reports the current colour again with fromUser set to true, so listeners handle
                // it as a user pick.
                target.fireColorListener(target.color, true)
                // The library's private notifyToFlagView(selectedPoint) placed and refreshed the flag; refresh is public.
                target.flagView?.onRefresh(target.colorEnvelope)
            }
            5 -> { //BrightnessSlideBar
                val slideBar = target as BrightnessSlideBar
                // Default is the far end of the bar. Example: width 300 and p.width 40 give 260.
                // The slider keeps its selector view and size protected: read by name.
                val defaultPosition = slideBar.width - sliderSelector(slideBar).width
                // With a preference name, the saved position is read, falling back to
                // defaultPosition. Without one, the selector is simply placed at defaultPosition
                // and nothing is read from the store.
                if (slideBar.preferenceName != null) {
                    val store = ColorPickerPreferenceManager.getInstance(slideBar.context)
                    val preferenceName = slideBar.preferenceName
                    val position = store.getBrightnessSliderPosition(preferenceName, defaultPosition)
                    // The cast binds tighter than the division, so this is half the selector size
                    // plus the saved position; for example, size 40 and position 100 give x 120.
                    val selectorX = invokeHidden(slideBar, BrightnessSlideBar::class.java.superclass, "getSelectorSize") as Int / 2 + position
                    slideBar.updateSelectorX(selectorX)
                } else {
                    val selector = sliderSelector(slideBar)
                    // Sets the view's x directly, without adding half the selector size as the
                    // preference branch does.
                    selector.x = defaultPosition.toFloat()
                }
            }
            6 -> { //PopupMessageActivity
                (target as PopupMessageActivity).updateIndicatorTopMargin()
            }
            7 -> { //PopupMessageConversationView
                val target = target as PopupMessageConversationView
                // Shows the soft keyboard for the compose field, using the view's own context.
                ImeUtil.get().showImeKeyboard(target.context, (target).composeEditText)
            }
            8 -> { //BaseVerifyActivity
                // Clears the pin only when the indicator view exists; a null view makes this
                // branch a no-op.
                val target = target as BaseVerifyActivity
                (target).pinIndicatorView?.clearPin()
            }
            9 -> { //SetDefaultActivity
                val target = target as SetDefaultActivity
                // Request code 1 identifies the default SMS app prompt's result in the activity's
                // result callback; case 21 uses the same code.
                target.startActivityForResult(
                    UIIntents.get().getChangeDefaultSmsAppIntent(target), 1
                )
            }
            10 -> { //CreateShortcutActivity
                (target as CreateShortcutActivity).finish()
                return
            }
            // The target is the single argument to a static method a, looked up on the target's
            // own runtime class; the target must not be null.
            11 -> { //TextInputServiceAndroid
                // Compose keeps this class and its posted command step private: called by name.
                invokeHidden(null, target!!.javaClass, "a", target)
            }
            12 -> { //Carousel
                // The library's internal was the carousel's item-update task; refresh is its public form.
                (target as Carousel).refresh()
            }
            // Runs the tracker's refresh task synchronously on whichever thread runs this
            // dispatcher.
            13 -> { //InvalidationTracker
                (target as InvalidationTracker).refreshRunnable.run()
            }
            14 -> { //CoroutineWorker
                // The library's internal cancelled the worker's job with its future; onStopped does that publicly.
                (target as CoroutineWorker).onStopped()
            }
            15 -> {
                // Closes the stream through StreamUtils.closeQuietly; nothing is read from it
                // first.
                val target = target as InputStream
                StreamUtils.closeQuietly(target)
            }
            // No arguments are passed, so the matched method c must take none. The lookup covers
            // only methods declared on the target's runtime class, not inherited ones.
            16 -> {
                // A Lottie internal with no public form: called by name.
                invokeHidden(target, target!!.javaClass, "c")
            }
            17 -> { //AudioAttachmentPlayPauseButton
                AudioAttachmentPlayPauseButton.setBulkPlayWaitingView(target as AudioAttachmentPlayPauseButton)
            }
            18 -> {
                // Casts to the blocked-list activity, not to the callback class that owns the
                // static helper.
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
                // Same request as case 9, sent from the multi-select list screen with request code
                // 1.
                target.startActivityForResult(
                    intents.getChangeDefaultSmsAppIntent(target), 1
                )
            }
            22 -> { //WorkInitializer
                // The library's internal scheduled the active transport contexts; ensureContextsScheduled runs it.
                (target as WorkInitializer).ensureContextsScheduled()
            }
            23 -> {
                // The library's internal refreshed the keyline state and relaid out; requestLayout is the public half.
                (target as CarouselLayoutManager).requestLayout()
            }
            24 -> { //MaterialBackOrchestrator
                val target = target as MaterialBackOrchestrator
                target.startListeningForBackCallbacksWithPriorityOverlay()
            }
            25 -> { //FirebaseInstallations
                FirebaseInstallations.d(target as FirebaseInstallations)
            }
            26 -> {
                // A null target is allowed and makes this task a no-op; any other non-Runnable
                // fails the cast.
                target as Runnable?
                target?.run()
                return
            }
            27 -> {
                // The posted body of HandlerUtils.runOnUiThread: runs the function.
                (target as ActionCallback).invoke()
            }
            28 -> {
                // The task is handed to the static runner instead of being run directly.
                ThreadUtils.Task.runTask(target as ThreadUtils.Task<*>)
            }
            else -> {
                // Default branch: any unlisted type code lands here, so a wrong code surfaces as a
                // ClassCastException against ColorActivity.
                val target = target as ColorActivity
                val menu = (target.mViewBind as ActivityThemeColorBinding).expandableBottomBar.menu
                // Selects the colour list item in the bottom bar's menu by resource id.
                menu.select(
                    ResIds.color_menu_bottom_list
                )
            }
        }
    }

    /** Calls a library's private method by name (static when receiver is null). */
    private fun invokeHidden(receiver: Any?, owner: Class<*>, name: String, vararg args: Any?): Any? {
        // Matches only on name and parameter count among methods declared on owner itself, not
        // inherited ones. The first match wins, and no match throws NoSuchElementException; that
        // is why case 5 passes the superclass as owner.
        val method = owner.declaredMethods.first { it.name == name && it.parameterCount == args.size }
        method.isAccessible = true
        // Exceptions thrown by the called method arrive wrapped in InvocationTargetException.
        return method.invoke(receiver, *args)
    }

    /**
     * Reads the selector field declared on BrightnessSlideBar's superclass. The reflective lookup
     * repeats on every call: twice on the no-preference path and once when a preference name is
     * set.
     */
    private fun sliderSelector(slider: BrightnessSlideBar): android.widget.ImageView =
        BrightnessSlideBar::class.java.superclass.getDeclaredField("selector").apply { isAccessible = true }.get(slider) as android.widget.ImageView
}
