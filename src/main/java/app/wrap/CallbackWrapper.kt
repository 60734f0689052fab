/*
 * Adapts one object to many callback interfaces. Each callback reads the three untyped slots
 * owner, captured and extra, casts them to the types it needs, and forwards them to billing,
 * consent, list-click, scheduling, cancellation or task code. The slots hold different things for
 * each callback, so whoever builds an instance must fill them for the one callback it will be
 * registered as. A mismatch fails with ClassCastException when that callback fires. Only then()
 * reads kind, which chooses among three continuations; the other callbacks ignore it.
 */
package app.wrap

import androidx.core.os.CancellationSignal
import androidx.transition.FragmentTransitionSupport
import androidx.transition.Transition
import app.ads.base.ListenerDispatcher
import app.util.CommonUtils
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.datatransport.runtime.EventInternal
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsTasks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient
import com.google.firebase.remoteconfig.internal.rollouts.RolloutsStateSubscriptionsHandler
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber
import com.google.iap.BillingService
import com.soltetix.customize.ad.UnlockVipDialog
import com.soltetix.customize.business.avatar.AvatarActivity
import com.soltetix.customize.business.avatar.AvatarListAdapter
import com.soltetix.customize.business.ringtone.list.ActivityResultDelegate
import com.soltetix.customize.data.model.AvatarEntity
import com.soltetix.customize.iap.VipManager
import functions.OneArgFunction
import ads.AdsManager
import ads.ConsentHelper
import ads.ResultCallback
import callback.Callback2
import reward.OnRewardAdListener
import ui.anim.AnimationCallback
import android.app.Activity
import android.app.Application
import android.view.View
import java.util.ArrayList
import java.util.Optional
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

class CallbackWrapper(
    val owner: Any?,
    val kind: Int,
    val captured: Any?,
    val extra: Any?
) : SynchronizationGuard.CriticalSection<Any?>,
    CancellationSignal.OnCancelListener,
    AnimationCallback,
    Continuation<Any?, Any?>,
    OnSuccessListener<Any?>,
    ProductDetailsResponseListener,
    Callback2,
    ResultCallback {

    /**
     * Expects owner to be the BillingService, captured the completion function and extra the sku.
     * done is invoked exactly once on either branch, with the matching ProductDetails or with
     * null.
     */
    override fun onProductDetailsResponse(billingResult: BillingResult, list: List<ProductDetails>) {
        val service: BillingService = this.owner as BillingService
        val done: OneArgFunction = this.captured as OneArgFunction
        val sku: String = this.extra as String
        var match: Any? = null
        // A response code of 0 is the billing library's OK. Any other code takes the failure
        // branch below without scanning the list.
        if (billingResult.responseCode == 0) {
            CommonUtils.getMainHandler().post(com.google.android.material.internal.ConnectionStatusNotifier(service, true, billingResult.responseCode))
            val iterator: Iterator<*> = list.iterator()
            // Pick the first product whose id matches the requested sku, or null if none does
            while (iterator.hasNext()) {
                val item: Any? = iterator.next()
                if ((item as ProductDetails).productId == sku) {
                    match = item
                    break
                }
            }
            // If no product id equals sku, match stays null. For example, a list holding only some
            // other product still reports success, but with null.
            done.invoke(match as ProductDetails?)
            return
        } else {
            // A failed query logs the sku and still calls done with null, so the failure path
            // completes the callback too.
            service.log("launchBillingFlow. Failed to get details for sku: ".plus(sku))
            done.invoke(null)
        }
    }

    override fun onComplete() {
        // Expects owner to be the AdsManager, captured the Activity and extra the AtomicReference
        // holding a Runnable to run once ads may be requested.
        val manager: AdsManager = owner as AdsManager
        val application: Application = manager.application

        // The ConsentHelper is created on first use and cached in its static instance, so later
        // calls reuse the same one.
        val helper = ConsentHelper.instance ?: ConsentHelper(application).also { ConsentHelper.instance = it }
        val debug: Boolean = manager.loading.get()
        val pending: AtomicReference<Runnable> = extra as AtomicReference<Runnable>
        val consentParams = ActivityResultDelegate(pending)
        val builder: ConsentRequestParameters.Builder = ConsentRequestParameters.Builder()
        val activity = captured as Activity
        // When the manager's loading flag is true, the request carries debug settings with forced
        // testing. Otherwise it only marks the user as not under the age of consent.
        val params = if (debug) {
            builder.setConsentDebugSettings(
                ConsentDebugSettings
                    .Builder(activity)
                    .setDebugGeography(1)
                    .addTestDeviceHashedId("YOUR_TEST_DEVICE_HASHED_ID")
                    .setForceTesting(true)
                    .build()
            )
                .build()
        } else {
            builder.setTagForUnderAgeOfConsent(false)
                .build()
        }
        // Both the success dispatcher and the failure delegate receive consentParams, which wraps
        // the same pending reference.
        val dispatcher = ListenerDispatcher(17, activity, consentParams)
        val failureDelegate = ActivityResultDelegate(consentParams)

        val consentInformation: ConsentInformation = helper.consentInformation
        consentInformation.requestConsentInfoUpdate(
            activity, params, dispatcher, failureDelegate
        )
        // canRequestAds is checked right after the update request is started, not inside its
        // callbacks, so it reflects the consent state held at that moment. When it is true, the
        // pending Runnable runs if present, and the reference is then cleared so this path cannot
        // run it twice.
        if (consentInformation.canRequestAds()) {
            Optional.ofNullable(pending.get())
                .ifPresent(Runnable::run)
            pending.set(null)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val avatarActivity: AvatarActivity = owner as AvatarActivity
        val avatarAdapter: AvatarListAdapter = captured as AvatarListAdapter
        // Non-VIP users who tap a VIP entry get the unlock dialog, whose reward listener receives
        // the activity, entity, adapter and position. Every other case previews the item directly.
        // position indexes the list in extra, so it must be within that list's bounds.
        if (!VipManager.isVip()) {
            val entity: AvatarEntity = (this.extra as List<*>)[position] as AvatarEntity
            if (entity.isVip) {
                val defaultCode: Int = AvatarActivity.DEFAULT_CODE
                val unlockVipDialog: UnlockVipDialog = UnlockVipDialog()
                unlockVipDialog.setOnRewardAdListener(OnRewardAdListener(avatarActivity, entity, avatarAdapter, position))
                unlockVipDialog.show(avatarActivity.supportFragmentManager)
                return
            } else {
                avatarActivity.previewItem(avatarActivity, avatarAdapter, position)
                return
            }
        } else {
            avatarActivity.previewItem(avatarActivity, avatarAdapter, position)
        }
    }

    /**
     * Schedules the event from extra for the context in captured with an empty completion
     * callback. It returns null as the critical section's result.
     */
    override fun execute(): Any? {
        (this.owner as DefaultScheduler).schedule(this.captured as TransportContext, this.extra as EventInternal) { }
        return null
    }

    /**
     * Cancellation only runs the Runnable held in owner.
     */
    override fun onCancel() {
        (this.owner as Runnable).run()
    }

    /**
     * Forwards the handler, the task from captured, the subscriber from extra and the success
     * result to RolloutsStateSubscriptionsHandler.a. result must be a ConfigContainer or the cast
     * fails.
     */
    override fun onSuccess(result: Any?) {
        RolloutsStateSubscriptionsHandler.a(
            this.owner as RolloutsStateSubscriptionsHandler,
            this.captured as Task<*>,
            this.extra as RolloutsStateSubscriber,
            result as ConfigContainer
        )
    }

    // The continuation to run is chosen by the kind passed at construction
    override fun then(task: Task<Any?>): Any? {
        // Any kind other than 3 or 4, for example 0, falls to the else branch and treats owner as
        // a ConfigRealtimeHttpClient. So kind must match the slot types chosen at construction.
        when (this.kind) {
            // Kind 3 passes the completion source, the flag and the cancellation token source,
            // together with the finished task, to CrashlyticsTasks.a.
            3 -> return CrashlyticsTasks.a(
                this.owner as TaskCompletionSource<*>,
                this.captured as AtomicBoolean,
                this.extra as CancellationTokenSource,
                task
            )

            // Kind 4 passes the config instance, the two tasks held in captured and extra, and the
            // finished task to FirebaseRemoteConfig.h.
            4 -> return FirebaseRemoteConfig.h(
                this.owner as FirebaseRemoteConfig,
                this.captured as Task<*>,
                this.extra as Task<*>,
                task
            )

            else -> return ConfigRealtimeHttpClient.b(
                this.owner as ConfigRealtimeHttpClient,
                this.captured as Task<*>,
                this.extra as Task<*>,
                task
            )
        }
    }
}
