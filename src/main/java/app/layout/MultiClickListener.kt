/*
 * Routes one View.OnClickListener implementation to one of several unrelated click actions, chosen
 * by kind, with target and owner cast to whatever types that branch expects. Kind 0 invokes a
 * reflective method on a Context, and kind 1 deletes a chip. Kinds 2 and up first check a
 * last-click time stored on the clicked view, so double taps are dropped. They then open an input
 * dialog, the purchase screen, a wallpaper page picker or a rating outcome. Every branch casts
 * with as before it checks anything, so a mismatched kind, target and owner fails with
 * ClassCastException at click time, not at construction.
 */
package app.layout

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import com.lxj.xpopup.enums.PopupAnimation
import com.android.ex.chips.p_2
import com.android.messaging.ui.appsettings.ShowDispatcher
import com.calvofen.sms.messenger.messages.R
import com.calvofen.sms.messenger.messages.block.BlockedKeywordsActivity
import com.calvofen.sms.messenger.messages.template.QuickResponseActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.impl.AttachListPopupView
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.architecture.util.PrefUtils
import com.soltetix.architecture.util.ToastUtils
import com.soltetix.architecture.util.getLastClickTime
import com.soltetix.architecture.util.setLastClickTime
import com.soltetix.customize.ad.UnlockVipDialog
import com.lxj.xpopup.interfaces.OnSelectListener
import com.soltetix.customize.business.wallpaper.WallpaperActivity
import com.soltetix.customize.databinding.ActivityWallpaperBinding
import com.soltetix.customize.iap.VipManager
import com.soltetix.customize.rate.RateUsDialog
import com.soltetix.customize.view.TypefacedTextView
import app.contacts.DialogClickHandler
import app.customize.ThemeHolder
import app.messages.support.MessagingHelper
import app.resources.StringIds
import app.senddelay.SettingsDialogClickListener
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import com.soltetix.customize.utils.setCursorDrawable

// Shared click listener; kind selects which screen's action runs.
class MultiClickListener(
    val kind: Int,
    val target: Any,
    val owner: Any
) : View.OnClickListener {

    /**
     * Secondary constructor for chip deletion fixes kind to 1 and reorders the arguments, so the
     * drawable becomes target and the chip object becomes owner.
     */
    constructor(owner: p_2, target: StateListDrawable) : this(1, target, owner)

    /**
     * Only one branch runs per click. Kinds 6 and above, and negative kinds, all fall into the
     * rating branch under else.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Calls the stored Method with owner as the receiver and no arguments. Only the
                // two reflective exceptions are caught and printed, and the click then has no
                // other effect.
                try {
                    (target as Method).invoke(owner as Context)
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                } catch (e: InvocationTargetException) {
                    e.printStackTrace()
                }
            }

            1 -> {
                // A StateListDrawable with no current drawable turns the click into a no-op.
                if ((target as StateListDrawable).current != null) {
                    p_2.a(owner as p_2).onChipDelete()
                }
            }

            2 -> {
                val now = System.currentTimeMillis()
                val view2 = target as View
                // Per-view debounce: the click goes on only if more than 500 ms have passed since
                // the time stored on this view. For example, with a last click at 1000, a click at
                // 1400 gives 400 and is ignored, while a click at 1600 gives 600 and continues. A
                // gap of exactly 500 is also ignored.
                if (now - view2.getLastClickTime() > 500) {
                    // The new stamp is written before any dialog work, so a second tap during
                    // inflation is already rejected. It uses a fresh clock read, not now.
                    view2.setLastClickTime(System.currentTimeMillis())
                    val tv = view2 as ImageButton
                    val activity = owner as BlockedKeywordsActivity
                    // The dialog layout is inflated without a parent, because the AlertDialog
                    // supplies the container through setView.
                    val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_input, null, false)
                    val edt = dialogView.findViewById<EditText>(R.id.edit_text)
                    edt.setHint(R.string.blocked_keywords_add_hint)
                    // Tints the field with the current theme color and then applies the shared
                    // cursor drawable, so the input follows the active theme.
                    edt.backgroundTintList = ColorStateList.valueOf(ThemeHolder.themeColor)
                    setCursorDrawable(activity, edt)
                    // Cancel uses SettingsDialogClickListener with code 5. OK gets
                    // DialogClickHandler with code 8, together with the EditText and the activity.
                    val dialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                        .setTitle(R.string.blocked_keywords_add_title)
                        .setView(dialogView)
                        .setNegativeButton(
                            android.R.string.cancel,
                            SettingsDialogClickListener(5)
                        )
                        .setPositiveButton(
                            android.R.string.ok,
                            DialogClickHandler(8, edt, activity)
                        ).create()
                    // The show listener is registered before show(), so ShowDispatcher with code 1
                    // is in place for the first display.
                    dialog.setOnShowListener(
                        ShowDispatcher(
                            dialog,
                            1
                        )
                    )
                    dialog.show()
                }
            }

            3 -> {
                val now = System.currentTimeMillis()
                val view2 = target as View
                if (now - view2.getLastClickTime() > 500) {
                    view2.setLastClickTime(System.currentTimeMillis())
                    val fab = view2 as FloatingActionButton
                    // Premium gate: VIP users get the input dialog. Everyone else is sent to the
                    // purchase screen and gets a short toast with the premium-feature message.
                    val isVip = VipManager.isVip
                    val activity = owner as QuickResponseActivity
                    if (isVip) {
                        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_input, null, false)
                        val edt = dialogView.findViewById<EditText>(R.id.edit_text)
                        edt.setHint(R.string.message_hint)
                        edt.backgroundTintList = ColorStateList.valueOf(ThemeHolder.themeColor)
                        setCursorDrawable(activity, edt)
                        // Same input-dialog pattern as kind 2, but with no title, cancel code 6,
                        // OK handler code 10 and show code 4.
                        val dialog = AlertDialog.Builder(activity, R.style.AlertDialogTheme)
                            .setView(dialogView)
                            .setNegativeButton(
                                android.R.string.cancel,
                                SettingsDialogClickListener(6)
                            )
                            .setPositiveButton(
                                android.R.string.ok,
                                DialogClickHandler(10, edt, activity)
                            ).create()
                        dialog.setOnShowListener(
                            ShowDispatcher(
                                dialog,
                                4
                            )
                        )
                        dialog.show()
                    } else {
                        // This branch passes true to openPurchaseScreen, while the unlock-dialog
                        // branch below passes false.
                        MessagingHelper.openPurchaseScreen(activity as Context, true)
                        ToastUtils.showShortToast(
                            activity.getApplicationContext(),
                            R.string.error_feature_premium
                        )
                    }
                }
            }

            4 -> {
                val now = System.currentTimeMillis()
                val view = target as View
                if (now - view.getLastClickTime() > 500) {
                    view.setLastClickTime(System.currentTimeMillis())
                    val linear = view as LinearLayout
                    // The two titles go into a fixed-size array, list first and conversation
                    // second, so an item's position matches the page index that the listener
                    // stores.
                    val items = arrayOfNulls<String>(2)
                    val activity = owner as WallpaperActivity
                    // The popup anchors to the wallpaper screen's toolbar title, which is read
                    // from its view binding.
                    val anchor = (activity.mViewBind as ActivityWallpaperBinding).toolbarTitle
                    // Popup settings are filled in field by field. Besides the boolean flags, they
                    // get the toolbar-title anchor, a 16 dp value converted to pixels, and the
                    // ScrollAlphaFromTop animation, which replaces the null set just below.
                    val popup = PopupInfo()
                    popup.c = null
                    popup.d = null
                    popup.e = false
                    popup.k = false
                    popup.l = false
                    popup.f = false
                    popup.j = false
                    popup.n = true
                    popup.a = false
                    popup.g = true
                    popup.m = true
                    popup.i = true
                    popup.b = anchor
                    popup.h = DisplayUtils.dp2px(16.0f)
                    popup.c = PopupAnimation.ScrollAlphaFromTop
                    items[0] = activity.getString(StringIds.wallpaper_title_list)
                    items[1] = activity.getString(StringIds.wallpaper_title_conversation)
                    val icons = intArrayOf()
                    // The picked title decides the page (0 home list, 1 conversation) saveWallpaperType applies.
                    val listener = OnSelectListener { position, text ->
                        activity.defaultPage = position
                        activity.wallpaperTitle = text
                        // saveWallpaperType runs only after both the page and the title are
                        // assigned, so it sees the chosen position and text together.
                        activity.saveWallpaperType()
                    }
                    // Attach list popup anchored below the toolbar title
                    val attachPopup = AttachListPopupView(activity)
                    attachPopup.r = 17
                    attachPopup.p = 0
                    attachPopup.q = 0
                    val inflater = LayoutInflater.from(attachPopup.context)
                    val implLayoutId = attachPopup.implLayoutId
                    val container: ViewGroup = attachPopup.b_2
                    // The popup's own implementation layout is inflated into its container before
                    // the items, the listener and the settings are attached.
                    container.addView(inflater.inflate(implLayoutId, container, false))
                    attachPopup.s = items
                    attachPopup.t = icons
                    attachPopup.r = 17
                    attachPopup.u = listener
                    attachPopup.popupInfo = popup
                    // The settings object is attached just before show(), so every value set above
                    // is in place when the popup displays.
                    attachPopup.show()
                }
            }

            5 -> {
                val now = System.currentTimeMillis()
                val view = target as View
                if (now - view.getLastClickTime() > 500) {
                    view.setLastClickTime(System.currentTimeMillis())
                    val text = view as TypefacedTextView
                    val activity = owner as UnlockVipDialog
                    // When the dialog has no context, the click does nothing beyond the debounce
                    // stamp already written.
                    if (activity.context != null) {
                        MessagingHelper.openPurchaseScreen(activity.context as Context, false)
                        // While ads are loading, the dialog stays open after the purchase screen
                        // is launched. Otherwise it is dismissed with state loss allowed, so
                        // dismissal does not fail after the host's state is saved.
                        if (!activity.isLoadingAds) {
                            activity.dismissAllowingStateLoss()
                        }
                    }
                }
            }

            else -> {
                val now = System.currentTimeMillis()
                val view = target as View
                if (now - view.getLastClickTime() > 500) {
                    view.setLastClickTime(System.currentTimeMillis())
                    val text = view as TypefacedTextView
                    val activity = owner as RateUsDialog
                    val rating: Int = activity.currentRating
                    // A negative rating means no star is selected. That path replays the intro
                    // animation and leaves the has-rated preference unset.
                    if (rating >= 0) {
                        // currentRating is the star index (0 is one star): four or five stars
                        // open the store and leave the dialog open; one to three open feedback and
                        // then dismiss.
                        if (rating >= 3) {
                            // The market scheme targets an installed store app. The flags launch
                            // it in a new task that is kept out of history.
                            if (activity.getContext() != null) {
                                val intent = Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("market://details?id=" + activity.getContext()!!.getPackageName())
                                )
                                intent.addFlags(
                                    Intent.FLAG_ACTIVITY_NO_HISTORY
                                            or Intent.FLAG_ACTIVITY_NEW_TASK
                                            or Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                                )
                                try {
                                    activity.getContext()!!.startActivity(intent)
                                } catch (e: ActivityNotFoundException) {
                                    // When no app handles the market URI, the click retries with
                                    // the store's web details page. This fallback intent carries
                                    // none of the flags above, and any failure shows a try-again
                                    // toast.
                                    try {
                                        val id = activity.getContext()!!.getPackageName()
                                        activity.getContext()!!
                                            .startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse("http://play.google.com/store/apps/details?id=$id")
                                                )
                                            )
                                    } catch (ex: Exception) {
                                        ToastUtils.showShortToast(
                                            activity.getContext()!!,
                                            StringIds.common_text_try_again
                                        )
                                    }
                                }
                            }
                        } else {
                            // Low ratings open the feedback screen through an explicit component
                            // name. The dialog is dismissed even when the context is null and
                            // nothing was started.
                            if (activity.getContext() != null) {
                                val intent = Intent()
                                intent.setComponent(
                                    ComponentName(
                                        "com.calvofen.sms.messenger.messages",
                                        "com.calvofen.sms.messenger.messages.feedback.FeedbackActivity"
                                    )
                                )
                                activity.getContext()!!.startActivity(intent)
                            }
                            activity.dismissAllowingStateLoss()
                        }
                        // The flag is recorded for any selected rating, high or low, after the
                        // store or feedback attempt. For example, rating 1 opens feedback,
                        // dismisses the dialog, then sets the flag.
                        PrefUtils.setBoolean("pref_key_has_ever_rate_star", true)
                    } else {
                        activity.playIntroAnimation(false)
                    }
                }
            }
        }
    }
}
