/*
 * Adapts one object to many framework and library callback interfaces, and each override casts the
 * untyped target to the one type that override expects before doing that target's work. Where one
 * interface serves several target types, kind selects the branch, and methods without a when
 * ignore kind. A dispatcher therefore only works through the interfaces whose cast matches its
 * target and kind; any other override fails with ClassCastException at the cast. The object holds
 * no state beyond target and kind, both fixed at construction.
 */
package app.listeners

import android.app.Activity
import android.content.ClipData
import android.graphics.Canvas
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.view.ContentInfoCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat

import banner.BannerListener
import common.CommonStrings
import events.EventCallback
import com.chad.library.adapter.base.listener.OnItemClickListener
import permission.PermissionState
import picker.OnValueChangedListener
import selection.SelectionListener
import updates.UpdateCallback

import com.android.messaging.databinding.ActivityInviteListBinding
import com.android.messaging.databinding.ActivityNumberLocationBinding
import com.android.messaging.databinding.DialogBottomSortPickerBinding
import com.android.messaging.datamodel.action.TransferContactToBlockedAction
import com.android.messaging.datamodel.action.TransferConversationToBlockedAction
import com.android.messaging.datamodel.action.UpdateDestinationBlockedAction
import com.android.messaging.ui.blocked.BlockMultiSelectActionModeCallback
import com.android.messaging.ui.blocked.BlockedSelectConversationListActivity
import com.android.messaging.ui.blocked.select.SelectBlockedContactsActivity
import com.android.messaging.ui.blocked.select.SelectBlockedConversationActivity
import com.android.messaging.ui.mediapicker.ReplyMediaChooser
import com.android.messaging.ui.mediapicker.DocumentSelectionForwarder
import com.chad.library.adapter.base.BaseQuickAdapter
import com.calvofen.sms.messenger.messages.invite.InviteListActivity
import com.calvofen.sms.messenger.messages.numberlocation.NumberLocationActivity
import com.calvofen.sms.messenger.messages.permission.PermissionListActivity
import com.calvofen.sms.messenger.messages.sort.BottomSortDialog
import com.calvofen.sms.messenger.messages.splash.SplashActivity
import com.calvofen.sms.messenger.messages.template.QuickResponseEntity
import com.calvofen.sms.messenger.messages.template.ReplyListFragment
import com.calvofen.sms.messenger.messages.utils.AppUtils
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.crashlytics.internal.CrashlyticsRemoteConfigListener
import com.google.firebase.crashlytics.internal.RemoteConfigDeferredProxy
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.soltetix.architecture.util.CoroutineExt
import com.soltetix.architecture.util.ToastUtils
import com.soltetix.customize.business.font.FontActivity
import com.soltetix.customize.business.font.ImportFontTask
import com.soltetix.customize.business.font.TabFragmentAdapter

import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException

import kotlinx.coroutines.launch

import org.json.JSONException

/**
 * Shared callback for many targets; [kind] picks the branch where one interface
 * is served for several target types.
 */
class CallbackDispatcher(
    val target: Any,
    val kind: Int,
) :
    TransferContactToBlockedAction.UpdateDestinationBlockedActionListener,
    TransferConversationToBlockedAction.UpdateDestinationBlockedActionListener,
    OnValueChangedListener,
    SelectionListener,
    ActivityResultCallback<Any?>,
    BannerListener,
    OnItemClickListener,
    Interpolator,
    InputConnectionCompat.OnCommitContentListener,
    UpdateDestinationBlockedAction.UpdateDestinationBlockedActionListener,
    EventCallback,
    UpdateCallback,
    SynchronizationGuard.CriticalSection<Any?>,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any?>,
    Continuation<Any?, Any?>,
    SuccessContinuation<Any?, Any?>,
    Transformer<Any?, Any?>,
    TabLayoutMediator.TabConfigurationStrategy,
    app.contacts.SelectCountChangeListener {
    /**
     * All four parameters are ignored, so the activity leaves multi-select whether or not the
     * update succeeded.
     */
    override fun onUpdateDestinationBlockedAction(
        action: UpdateDestinationBlockedAction?,
        destinationBlocked: Boolean,
        success: Boolean,
        destination: String?,
    ) {
        // Only valid when target is a BlockedSelectConversationListActivity; any other target
        // throws ClassCastException here.
        // BlockMultiSelectActionModeCallback.exitAfterUnblock (private) only exits the multi-select state.
        (target as BlockedSelectConversationListActivity).exitMultiSelectState()
    }

    override fun onUpdateDestinationBlockedAction(
        action: TransferContactToBlockedAction?, success: Boolean
    ) {
        val activity = target as SelectBlockedContactsActivity
        // On success the follow-up is posted to the main thread; the second CallbackDispatcher
        // argument (2 here, 3 in the conversation overload) selects what that runnable does for
        // this activity.
        if (success) {
            AppUtils.runOnMainThread(app.ads.base.CallbackDispatcher(activity, 2))
        } else {
            // On failure no follow-up runnable is posted; the user only sees a short toast.
            ToastUtils.showShortToast(
                activity, activity.getString(2131951697)
            )
        }
    }

    /**
     * Same flow as the contact overload above, but for conversations: success posts kind 3 to the
     * main thread, and failure shows the same toast string.
     */
    override fun onUpdateDestinationBlockedAction(
        action: TransferConversationToBlockedAction?, success: Boolean
    ) {
        val activity = target as SelectBlockedConversationActivity
        if (success) {
            AppUtils.runOnMainThread(app.ads.base.CallbackDispatcher(activity, 3))
        } else {
            ToastUtils.showShortToast(
                activity, activity.getString(2131951697)
            )
        }
    }

    /**
     * Continuation form: kinds 22, 23 and 24 each cast target to a different type, and any other
     * kind falls to the last branch, which expects target to be a Task. The task is handed
     * unchanged to the chosen static helper, and that helper's return value becomes the
     * continuation's result.
     */
    @Throws(InterruptedException::class, ExecutionException::class, JSONException::class)
    override fun then(task: Task<Any?>): Any? {
        return when (this.kind) {
            22 -> SessionReportingCoordinator.b(target as SessionReportingCoordinator, task)
            23 -> Utils.a(target as CountDownLatch, task)
            24 -> CrashlyticsWorker.e(target as SuccessContinuation<Any?, Any?>, task)
            else -> FirebaseRemoteConfig.d(target as Task<Any?>, task)
        }
    }

    /**
     * Kind 20 hands the provider to the native-component proxy, and every other kind treats target
     * as a remote-config listener; in both cases the provider is passed through without being read
     * here.
     */
    override fun handle(provider: Provider<Any?>) {
        when (this.kind) {
            20 -> CrashlyticsNativeComponentDeferredProxy.b(
                target as CrashlyticsNativeComponentDeferredProxy,
                provider
            )
            else -> RemoteConfigDeferredProxy.a(
                target as CrashlyticsRemoteConfigListener,
                provider
            )
        }
    }

    /**
     * oldValue is unused. The picker's new value is stored on the dialog and also shown as text,
     * so 2021 becomes selectedYear 2021 and the label "2021". The binding must already exist,
     * because the !! throws when mViewBinding is null.
     */
    override fun onValueChanged(oldValue: Int, newValue: Int) {
        val dialog = target as BottomSortDialog
        dialog.selectedYear = newValue
        val mViewBinding = dialog.mViewBinding
        (mViewBinding!! as DialogBottomSortPickerBinding).selectionTv.text = newValue.toString()
    }

    /**
     * target holds an easing description string that is parsed on every call. The float fraction
     * is widened to double for the curve, and the result is narrowed back.
     */
    override fun getInterpolation(v: Float): Float {
        return androidx.constraintlayout.core.motion.utils.Easing.getInterpolator(target as String).get(v.toDouble()).toFloat()
    }

    /**
     * Three branches: kinds 4 and 9 react to a permission flow, and every other kind treats the
     * result as a font file pick.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            4 -> {
                val activity = target as PermissionListActivity
                // The result itself is not read; the activity re-checks its notification
                // permission state after any return.
                activity.updateNotificationPermissionState()
            }

            9 -> {
                val activity = target as SplashActivity
                val activityResult = result as ActivityResult
                val permissionState = PermissionState.instance
                // Whether permission was granted is decided by re-checking it on the activity, not
                // from the result code.
                val isGranted = PermissionState.isGranted(activity)
                if (isGranted) {
                    permissionState.granted = true
                    // Message 0 is sent 100 ms later and only after the shared state is marked
                    // granted, so the handler already sees granted = true.
                    activity.handler.sendEmptyMessageDelayed(0, 100)
                } else {
                    ToastUtils.showShortToast(
                        activity, activity.getString(2131953392)
                    )
                }
            }

            else -> {
                val activityResult = result as ActivityResult
                val activity = target as FontActivity
                // Only an OK result with a non-null Uri starts an import; a cancel or missing data
                // does nothing visible here.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val viewModel = activity.mViewModel
                    val data = activityResult.data
                    val uri = data?.data
                    if (uri != null) {
                        try {
                            // launch returns at once, so this try only covers starting the
                            // coroutine on the IO scope, not failures inside ImportFontTask.
                            CoroutineExt.IO.launch(block = ImportFontTask(viewModel, activity, uri, null))
                        } catch (e: Exception) {
                            Toast.makeText(
                                activity.applicationContext, CommonStrings.common_text_retry, Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                } else {
                    activity.mViewModel
                }
            }
        }
    }

    /**
     * Transformer hook: the event is cast to a nullable SessionEvent and handed with the logger to
     * a static helper, whose value is the transformed result.
     */
    override fun apply(event: Any?): Any? {
        return EventGDTLogger.a(target as EventGDTLogger, event as SessionEvent?)
    }

    /**
     * Critical-section body chosen by kind, whose return value goes back to whoever runs the
     * section. The ensureContextsScheduled branch covers every kind other than 13, 14 and 15.
     */
    override fun execute(): Any? {
        return when (this.kind) {
            13 -> (target as EventStore).cleanUp()
            14 -> (target as ClientHealthMetricsStore).loadClientMetrics()
            // The uploader's private lambda (reset the client health metrics), reached by reflection.
            15 -> Uploader::class.java.getDeclaredMethod("lambda\$logAndUpdateState\$6").apply { isAccessible = true }.invoke(target as Uploader)
            else -> (target as WorkInitializer).ensureContextsScheduled()
        }
    }

    override fun hideBanner() {
        val activity = target as NumberLocationActivity
        // A banner callback may arrive after the activity starts closing, and returning early
        // keeps the binding from being touched then.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        (activity.mViewBind as ActivityNumberLocationBinding).bannerContainer.visibility = View.GONE
    }

    /**
     * SuccessContinuation form, told apart from the Task overload by parameter type. result is
     * cast to a nullable ConfigContainer and combined with the fetch response held in target to
     * yield the next Task.
     */
    override fun then(result: Any?): Task<Any?> {
        return ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, result as ConfigContainer?)
    }

    override fun onCommitContent(
        inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?
    ): Boolean {
        // Read access to the content URI is requested only when the input method set the grant
        // flag, and this happens before the URI is wrapped for delivery.
        if (flags and InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION != 0) inputContentInfo.requestPermission()
        val clip = ClipData(inputContentInfo.description, ClipData.Item(inputContentInfo.contentUri))
        // The clip, link Uri and extras are packaged as content from the input method, so the
        // target view's receive-content handling sees the keyboard as the source.
        val payload = ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD).setLinkUri(inputContentInfo.linkUri).setExtras(opts).build()
        // performReceiveContent returns whatever part was not consumed. The commit reports success
        // only when nothing is left, meaning the view took all of it.
        return ViewCompat.performReceiveContent(target as View, payload) == null
    }

    /**
     * Accessibility action: view and arguments are ignored, and the drag handle simply performs
     * its click and returns that boolean.
     */
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return (target as BottomSheetDragHandleView).performClick()
    }

    /**
     * Kind 18 draws the maskable frame onto the supplied canvas, and any other kind draws the
     * navigation view.
     */
    override fun run(canvas: Canvas) {
        when (this.kind) {
            18 -> (target as MaskableFrameLayout).draw(canvas)
            else -> (target as NavigationView).draw(canvas)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val templateClickListener = (target as ReplyListFragment).templateClickListener
        // With no template listener the click is dropped. The casts below assume a
        // DocumentSelectionForwarder whose chooser is a ReplyMediaChooser.
        if (templateClickListener != null) {
            // position indexes the adapter's data, and the item there must be a
            // QuickResponseEntity.
            val item = adapter.getItem(position) as QuickResponseEntity
            ((templateClickListener as DocumentSelectionForwarder).chooser as ReplyMediaChooser).onTemplateClick(item)
        }
    }

    fun refreshInviteButton() {
        val activity = target as InviteListActivity
        val binder = activity.mViewBind as ActivityInviteListBinding
        // The number in the label is the adapter's item count minus one, so 6 items show 5.
        // adapter must be non-null, or the !! throws.
        binder.inviteButton.text = String.format(
            activity.getString(2131952318), activity.adapter!!.itemCount - 1
        )
        (activity.mViewBind as ActivityInviteListBinding).inviteButton.visibility = View.VISIBLE
    }

    /**
     * The tab at position takes the title at the same index in titleList, so the list needs an
     * entry for every tab the mediator creates.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText((target as TabFragmentAdapter).titleList[position])
    }
}
