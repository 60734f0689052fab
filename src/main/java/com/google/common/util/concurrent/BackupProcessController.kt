/*
 * Runs one of seventeen cases in a single Runnable, chosen by logIndex in run. The cases deliver a
 * finished future to its callback, run tasks under a thread policy or a serial queue, mark the
 * first draw, report billing timeouts, apply a previewed theme, update a radial time picker,
 * resume or dispatch coroutines, and deliver queued events. Callers choose the case and must put
 * objects of the types that case casts to into `val` and data. A mismatch fails only at run time
 * with ClassCastException. toString has a labelled form only for case 0.
 */
package com.google.common.util.concurrent

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.StrictMode
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.FragmentManager
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.BillingResults
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.calvofen.sms.messenger.messages.numberlocation.MultiTypeHolder as PendingPostQueue
import com.calvofen.sms.messenger.messages.ui.widget.datepicker.rangepicker.time.RadialPickerLayout
import com.calvofen.sms.messenger.messages.ui.widget.datepicker.rangepicker.time.RangeTimePickerDialog
import com.calvofen.sms.messenger.messages.utils.SerialExecutor
import com.google.iap.BillingService
import com.google.iap.SubsPurchasesListener
import com.soltetix.architecture.base.ContextUtils
import com.soltetix.architecture.util.ToastUtils
import com.soltetix.customize.ad.UnlockVipDialog
import com.soltetix.customize.business.avatar.AdCallbackAdapter
import com.soltetix.customize.business.theme.ThemePreviewApplyAction
import com.soltetix.customize.business.theme.ThemePreviewActivity
import com.soltetix.customize.data.model.theme.ThemeEntity
import com.soltetix.customize.databinding.ActivityThemePreviewBinding
import com.soltetix.customize.iap.VipStatus
import java.util.ArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import ads.AdsManager
import reward.OnRewardAdListener
import common.EventDispatcher
import common.PurchasesQueryHandler
import draw.DrawTracker
import executor.WorkerThreadFactory
import helpers.AppHelpers
import app.resources.StringIds
import startup.StartupTracker
import com.google.common.base.MoreObjects

/**
 * Runnable whose work is selected by [logIndex]; [`val`] and [data] carry that work's inputs.
 */
class BackupProcessController(val logIndex: Int, var `val`: Any?, val data: Any?) : Runnable {
    /**
     * Here value becomes `val` and instance becomes data, the reverse of the order they take in
     * this list.
     */
    constructor(i: Int, instance: Any?, bool: Boolean, value: Any?) : this(i, value, instance)

    /**
     * This builds the event-delivery case: 16 matches no numbered branch, so run falls to else. A
     * new PendingPostQueue built with 14 becomes `val`, and the handler becomes data.
     */
    constructor(handler: EventDispatcher) : this(16, PendingPostQueue(14), handler)

    override fun run() {
        when (logIndex) {
            0 -> {
                val callback = data as FutureCallback<Any?>
                val future = `val` as Future<*>
                val value: Any?
                try {
                    // getDone expects a future that has already completed. An ExecutionException
                    // is unwrapped so the callback gets the task's own failure, and any other
                    // throwable, such as a cancellation, is passed on as it is.
                    value = Futures.getDone(future as ListenableFuture<*>)
                } catch (e: ExecutionException) {
                    callback.onFailure(e.cause)
                    return
                } catch (e: Throwable) {
                    callback.onFailure(e)
                    return
                }
                // onSuccess is called outside the try, so an exception thrown by the callback
                // itself is not reported back through onFailure.
                callback.onSuccess(value)
                return
            }
            1 -> {
                val factory = data as WorkerThreadFactory
                if (factory.preventNetworkOperations) {
                    // The policy is set on this thread before the task runs, so any network call
                    // anywhere in the task kills the process.
                    StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.Builder().detectNetwork()
                        .penaltyDeath()
                        .build())
                }
                try {
                    (`val` as Runnable).run()
                } catch (e: Throwable) {
                    // A throwable from the task goes to the factory's handler instead of escaping
                    // the thread.
                    factory.throwableHandler.handle(e)
                }
                return
            }
            2 -> {
                val tracker = StartupTracker.getInstance()
                // This case must run on the main thread; assertMainThread throws otherwise.
                com.bumptech.glide.util.Util.assertMainThread()
                tracker.firstDrawDone.set(true)
                (data as DrawTracker).state.drawn = true
                val view: View = data.view
                val listener = `val` as ViewTreeObserver.OnDrawListener
                // The tracker flag and the drawn state are set first; then the listener is removed
                // and the pending callbacks are cleared, so later draws do not run this again.
                view.viewTreeObserver.removeOnDrawListener(listener)
                data.state.pendingCallbacks.clear()
                return
            }
            3 -> {
                val client = `val` as BillingClientImpl
                // Reports a timeout for a purchases query. The failure is logged through the
                // client, and then the handler gets SERVICE_TIMEOUT with an empty list.
                val result = BillingResults.SERVICE_TIMEOUT
                client.logApiFailure(24, 9, result)
                val emptyList = emptyList<com.android.billingclient.api.Purchase>()
                (data as PurchasesQueryHandler).onPurchasesQueried(result, emptyList)
                return
            }
            4 -> {
                val future = `val` as Future<*>
                // Only a future that is still running is cancelled, with interruption, and
                // followed by the callback. A finished or already cancelled future is left alone,
                // and the callback may be null.
                if (!future.isDone && !future.isCancelled) {
                    future.cancel(true)
                    android.util.Log.w("BillingClient", "Async task is taking too long, cancel it!")
                    val onTimeout = data as Runnable?
                    if (onTimeout != null) {
                        onTimeout.run()
                    } // 超时：取消异步任务，并回调超时接口
                }
                return
            }
            5 -> {
                val client = `val` as BillingClientImpl
                // This is the same timeout pattern as case 3, except that the subscription
                // listener gets null instead of a list.
                val result = BillingResults.SERVICE_TIMEOUT
                client.logApiFailure(24, 11, result)
                (data as SubsPurchasesListener).onQueryPurchasesResponse(result, null)
                return
            }
            6 -> {
                val client = `val` as BillingClientImpl
                val result = BillingResults.SERVICE_TIMEOUT
                client.logApiFailure(24, 7, result)
                // This timeout report for product details passes a new, empty, mutable list.
                val list = ArrayList<ProductDetails>()
                (data as ProductDetailsResponseListener).onProductDetailsResponse(result, list)
                return
            }
            7 -> {
                val client = `val` as BillingClientImpl
                val result = data as BillingResult
                // The listener is cast to BillingService and given the result with no purchases. A
                // null listener only logs a warning.
                if (client.broadcastManager.purchasesUpdatedListener as BillingService? != null) {
                    (client.broadcastManager.purchasesUpdatedListener as BillingService).onPurchasesUpdated(result, null)
                } else {
                    android.util.Log.w("BillingClient", "No valid listener is set in BroadcastManager")
                }
                return
            }
            8 -> {
                val client = `val` as BillingClientImpl
                val result = BillingResults.SERVICE_TIMEOUT
                // This is the timeout report for an acknowledge call; the listener gets only the
                // result.
                client.logApiFailure(24, 3, result)
                (data as AcknowledgePurchaseResponseListener).onAcknowledgePurchaseResponse(result)
                return
            }
            9 -> {
                val executor = data as SerialExecutor
                try {
                    (`val` as Runnable).run()
                } finally {
                    // The finally block makes the serial executor move on to its next task even
                    // when this one throws, so one failure does not stall the queue.
                    executor.scheduleNext()
                }
                return
            }
            10 -> {
                // The checks run in this order. A VIP user applies the theme at once. A non-VIP
                // user picking a VIP-only theme gets the unlock dialog, and its reward applies the
                // theme. An already unlocked theme applies. Any other theme goes through the ad
                // and network path below.
                val isVip = VipStatus.isVip()
                val theme = data as ThemeEntity
                val activity = `val` as ThemePreviewActivity
                if (isVip) {
                    activity.mViewModel.applyTheme(activity, theme, (activity.mViewBind as ActivityThemePreviewBinding).switchMode.isChecked)
                } else if (theme.isVipTheme()) {
                    val dialog = UnlockVipDialog()
                    // The reward callback runs the same apply action that is used for the non-VIP,
                    // non-VIP-theme path.
                    dialog.setOnRewardAdListener(OnRewardAdListener { ThemePreviewApplyAction(activity, theme).invoke() })
                    val supportFragmentManager: FragmentManager = activity.supportFragmentManager
                    dialog.show(supportFragmentManager)
                } else if (theme.hasUnlock) {
                    activity.mViewModel.applyTheme(activity, theme, (activity.mViewBind as ActivityThemePreviewBinding).switchMode.isChecked)
                } else {
                    val onUnlocked = ThemePreviewApplyAction(activity, theme)
                    // When reward ads are disabled, the else branch applies the theme with no
                    // network check.
                    if (!VipStatus.isVip() && AppHelpers.rewardAdEnabled) {
                        val app: Context = ContextUtils.getApp()
                        // A null manager, a missing network, or a network that is not connected
                        // all fall through to the toast below, and nothing is applied.
                        val connectivityManager = app.getSystemService("connectivity") as ConnectivityManager?
                        if (connectivityManager != null) {
                            val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
                            if (activeNetworkInfo != null && activeNetworkInfo.isAvailable
                                && activeNetworkInfo.isConnected) {
                                // Show the ad first when it is loaded, otherwise unlock right away
                                if (AdsManager.getInstance().isReady("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")) {
                                    // The unlock action is handed to the ad callback, and the
                                    // method returns without applying the theme here.
                                    AdsManager.getInstance().showInterstitial(activity, AdCallbackAdapter(6, onUnlocked))
                                    return
                                }
                                onUnlocked.invoke()
                                return
                            }
                        }
                        ToastUtils.showShortToast(ContextUtils.getApp(), StringIds.network_error_and_check)
                    } else {
                        onUnlocked.invoke()
                    }
                }
                return
            }
            11 -> {
                val picker = data as RadialPickerLayout
                // isMoving is set before the reselect. The first element of the Boolean array is
                // passed as reselectSelector's second argument. The result is stored and then
                // reported to the listener, which must be a RangeTimePickerDialog.
                picker.isMoving = true
                val value = picker.reselectSelector(picker.downDegrees, (`val` as Array<Boolean>)[0], false, true)
                picker.lastValueSelected = value
                val listener = picker.listener
                val currentItemShowing = picker.currentItemShowing
                (listener as RangeTimePickerDialog).onValueSelected(currentItemShowing, value, false)
                return
            }
            12 -> {
                // resumeUndispatched resumes the continuation with Unit on the current thread when
                // its dispatcher is this one, skipping another dispatch.
                with(data as CancellableContinuation<Unit>) {
                    (`val` as CoroutineDispatcher).resumeUndispatched(Unit)
                }
                return
            }
            // This does the same as case 12, with the continuation and the dispatcher swapped
            // between `val` and data.
            13 -> {
                with(`val` as CancellableContinuation<Unit>) {
                    (data as CoroutineDispatcher).resumeUndispatched(Unit)
                }
                return
            }
            14 -> {
                // kotlinx's internal LimitedDispatcher worker ran the queued tasks here (16 in a row, then
                // re-dispatched itself); public form: dispatch the task on the limited dispatcher.
                (data as CoroutineDispatcher).dispatch(EmptyCoroutineContext, `val` as Runnable)
                return
            }
            15 -> {
                (`val` as Continuation<Any?>).intercepted().resumeWith(Result.failure(data as Throwable))
                return
            }
            else -> {
                // Any logIndex not matched above, including 16, takes one pending post from the
                // queue. An empty queue throws, so each run needs an earlier enqueue.
                val pending = (`val` as PendingPostQueue).dequeue()
                    ?: throw IllegalStateException("No pending post available")
                (data as EventDispatcher).deliver(pending)
                return
            }
        }
    }

    /**
     * Only case 0 names its callback through MoreObjects; every other case uses the default Object
     * form.
     */
    override fun toString(): String {
        return when (logIndex) {
            0 -> {
                MoreObjects.toStringHelper(BackupProcessController::class.java.simpleName)
                    .addValue(data as FutureCallback<*>).toString()
            }
            else -> super.toString()
        }
    }
}
