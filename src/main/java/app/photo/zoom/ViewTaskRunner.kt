/*
 * Runs one of several deferred view and library tasks chosen by an integer type code, casting the
 * untyped target to the class each branch needs. Most branches reset or redraw a widget's state.
 * Case 0 computes a centre point from scale values, case 3 loops draining a reference queue until
 * interrupted, and case 4 reposts itself every 1500 ms. The secondary constructor ignores its
 * context and fixes the type at 11, and codes without their own branch fall to the GestureLockView
 * reset.
 */
package app.photo.zoom

import android.content.Context
import android.graphics.RectF
import android.view.animation.LinearInterpolator
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import app.core.MultiTypeHandler
import app.shimmer.MultiTypeHolder
import app.unlock.GestureDotView
import app.unlock.LockState
import cleanup.CleanupReference
import cleanup.ReferenceCleaner
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.ex.chips.RecipientEditTextView
import com.android.ex.photo.views.PhotoView
import com.android.messaging.databinding.ActivitySetupThemeBinding
import com.android.messaging.ui.mediapicker.camerafocus.RenderOverlay
import com.bumptech.glide.RequestManager
import com.bumptech.glide.manager.Lifecycle
import com.calvofen.sms.messenger.messages.applock.tab.PatternTab
import com.calvofen.sms.messenger.messages.privatemsg.ui.verify.PrivateSetPwdActivity
import com.calvofen.sms.messenger.messages.setup.ThemeSetupActivity
import com.calvofen.sms.messenger.messages.setup.ThemeSetupPagerAdapter
import com.calvofen.sms.messenger.messages.ui.widget.datepicker.rangepicker.time.RadialPickerLayout
import com.calvofen.sms.messenger.messages.ui.widget.unlock.GestureLockView
import com.google.android.material.transition.MaterialFade
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.lxj.xpopup.core.PositionPopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.soltetix.customize.data.model.theme.ThemeEntity
import overlay.ScrollableView
import popup.LoadingStyle
import java.lang.ref.ReferenceQueue

class ViewTaskRunner(val target: Any?, val type: Int) : Runnable {

    constructor(context: Context, target: Any?) : this(target, 11)

    override fun run() {
        when (type) {
            0 -> { // PhotoView
                val target = this.target as PhotoView
                // The value from PhotoView.a is compared with target.x; only when it is greater
                // does this branch start anything.
                val currentScale: Float = PhotoView.a(target)
                if (currentScale > target.x) {
                    // Example: currentScale 4 and x 2 give factor 1 / (1 - 0.5) = 2 and inverse
                    // -1. Each edge then becomes minus the rect edge, plus twice the view size for
                    // right and bottom.
                    val factor = 1.0f / (1 - target.x / currentScale)
                    val inverse = 1 - factor
                    val halfWidth = (target.width / 2).toFloat()
                    val halfHeight = (target.height / 2).toFloat()
                    val rect: RectF = target.E
                    val left = inverse * rect.left
                    val top = inverse * rect.top
                    val width = target.width * factor
                    val right = (inverse * target.E.right) + width
                    val height = target.height * factor
                    val bottom = (inverse * target.E.bottom) + height
                    // When right exceeds left, the centre is their midpoint; otherwise halfWidth
                    // is clamped between right and left, so right 100, left 200 and halfWidth 150
                    // give 150.
                    val centerX: Float = if (right > left) {
                        (right + left) / 2
                    } else {
                        Math.min(Math.max(right, halfWidth), left)
                    }
                    // Same rule vertically, with halfHeight as the clamped value.
                    val centerY: Float = if (bottom > top) {
                        (bottom + top) / 2
                    } else {
                        Math.min(Math.max(bottom, halfHeight), top)
                    }
                    // Passes the starting value, target.x and the computed centre to
                    // target.v.start.
                    target.v.start(currentScale, target.x, centerX, centerY)
                }
            }

            1 -> { // ScrollableView
                // State 8 skips the whole reset; any other state ends at state 0 with focus back
                // at the centre.
                if ((target as ScrollableView).state != 8) {
                    val target2 = target as ScrollableView
                    target2.visible = false
                    val dial: RenderOverlay? = target2.overlay
                    // The overlay may be absent; then only the fields are reset.
                    if (dial != null) {
                        dial.renderView.invalidate()
                    }
                    val target3 = target as ScrollableView
                    // Focus is moved to the centre before setCircle reads the focus fields, so the
                    // circle is placed there.
                    target3.focusX = target3.centerX
                    target3.focusY = target3.centerY
                    target3.state = 0
                    val target4 = target as ScrollableView
                    target4.setCircle(target4.focusX, target4.focusY)
                    (target as ScrollableView).focused = false
                }
            }

            2 -> {
                // The priority applies to the thread running this task, is set before the wrapped
                // Runnable starts and stays for later work on that thread.
                android.os.Process.setThreadPriority(10)
                (target as Runnable).run()
            }

            3 -> { // ReferenceCleaner
                val target = target as ReferenceCleaner
                // Drains the queue until interrupted; an interrupt restores the interrupt flag and ends the loop.
                while (true) {
                    try {
                        // remove() blocks until a reference is queued; a queued object that is not
                        // a CleanupReference fails the cast and ends the loop with an exception.
                        target.cleanUp((target.referenceQueue as ReferenceQueue<*>).remove() as CleanupReference)
                    } catch (_e: java.lang.InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }

            4 -> { // PrivateSetPwdActivity
                val target = target as PrivateSetPwdActivity
                // Posting this same runner back replays the animation every 1500 ms until its
                // callbacks are removed from the handler.
                target.binding.setLockPatternGuideLav.playAnimation()
                target.handler.postDelayed(this, 1500L)
            }

            5 -> {
                // Billing's internal timeout task (client marked disconnected, SERVICE_TIMEOUT told to
                // the setup listener); the stand-in client has no state, so only the listener is told.
                (target as BillingClientStateListener).onBillingSetupFinished(BillingResult.newBuilder().setResponseCode(-3).build())
            }

            // The holder's secondary field must be a RecipientEditTextView; only that view is
            // redrawn.
            6 -> { // MultiTypeHolder
                ((target as MultiTypeHolder).secondary as RecipientEditTextView).invalidate()
            }

            7 -> {
                // Glide's private addSelfToLifecycle: the request manager joins its lifecycle (field read by reflection).
                val target = target as RequestManager
                (RequestManager::class.java.getDeclaredField("lifecycle").apply { isAccessible = true }.get(target) as Lifecycle).addListener(target)
            }

            8 -> { // PatternTab
                val target = target as PatternTab
                // The drawn pattern is always cleared; the computed hash is reset only while
                // requiredHash has zero length and is kept otherwise.
                target.binding.patternLockView.clearPattern()
                if (target.requiredHash.length == 0) {
                    target.computedHash = ""
                }
            }

            9 -> { // ThemeSetupActivity
                val target = target as ThemeSetupActivity
                // Applies the theme on the pager's current page; a missing adapter throws at the
                // non-null assertion, and the item must be a ThemeEntity.
                target.mViewModel.applyTheme(((target.mViewBind as ActivitySetupThemeBinding).viewPager.adapter as ThemeSetupPagerAdapter?)!!.themes[(target.mViewBind as ActivitySetupThemeBinding).viewPager.currentItem] as ThemeEntity, target)
            }

            10 -> { // MultiTypeHandler
                // The popup is the target held by the MultiTypeHandler, not this runner's own
                // target.
                val target = (this.target as MultiTypeHandler).target as BasePopupView
                // Position, attach and bubble popups are never moved back; a full-screen popup is
                // moved only when its content view has no transient state.
                if (target !is PositionPopupView && target !is AttachPopupView && target !is BubbleAttachPopupView &&
                    (target !is FullScreenPopupView || !target.getPopupContentView().hasTransientState())
                ) {
                    // Slides the content back to translationY 0 over 100 ms at a linear rate.
                    target.getPopupContentView().animate().translationY(0.0f).setInterpolator(LinearInterpolator()).setDuration(100L).start()
                }
            }

            12 -> { // LoadingPopupView
                val target = target as LoadingPopupView
                // When f is false, the visibility changes below are animated on a with a fade and
                // a bounds change lasting getAnimationDuration; otherwise they apply at once.
                if (!target.f) {
                    val transitionSet = TransitionSet().setDuration(target.getAnimationDuration().toLong()).addTransition(
                        MaterialFade()
                    ).addTransition(ChangeBounds())
                    TransitionManager.beginDelayedTransition(target.a, transitionSet)
                }
                // c is always hidden; the spinner style shows e and hides d, and every other style
                // does the reverse.
                XPopupUtils.setVisible(target.c, false)
                if (target.loadingStyle == LoadingStyle.Spinner) {
                    XPopupUtils.setVisible(target.d, false)
                    XPopupUtils.setVisible(target.e, true)
                } else {
                    XPopupUtils.setVisible(target.d, true)
                    XPopupUtils.setVisible(target.e, false)
                }
            }

            13 -> { // RadialPickerLayout
                val target = target as RadialPickerLayout
                // Copies the pressed state into the circles view, then redraws it so the change
                // appears.
                target.amPmCirclesView.setAmOrPmPressed(target.amOrPmPressed)
                target.amPmCirclesView.invalidate()
            }

            11 -> {
                throw NullPointerException()
            }

            else -> {
                val target = target as GestureLockView
                val disabledState: LockState = LockState.DISABLE
                val lockState: LockState = target.lockState
                // A disabled lock stays disabled; any other state returns to NORMAL.
                if (disabledState != lockState) {
                    target.lockState = LockState.NORMAL
                }
                // Removes the pending reset callback so it cannot run again after this reset.
                target.removeCallbacks(target.resetRunnable)
                target.selectedDots.clear()
                target.lastDot = null
                // Empties the entered password in place while keeping the same builder.
                target.passwordBuilder.setLength(0)
                // Every child must be a GestureDotView; each is set back to state 0 before the
                // final redraw.
                for (i in 0 until target.childCount) {
                    (target.getChildAt(i) as GestureDotView).setState(0)
                }
                target.invalidate()
            }
        }
    }
}
