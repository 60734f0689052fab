package com.google.iap

import androidx.work.impl.Processor
import androidx.work.impl.model.WorkGenerationalId

// type 0: in-app purchase events, 1: subscription events, otherwise a work processor callback
class PurchaseEventTask(
  val type: Int,
  val owner: Any,
  val restored: Boolean,
  val payload: Any,
) : Runnable {

  /**
   * Casts owner and payload by type, so a mismatched pair throws ClassCastException when run.
   */
  override fun run() {
    when (type) {
      0 -> {
        val service = owner as BillingService
        val purchase = payload as PurchaseInfo
        // restored chooses the restore callback over the purchase callback, the same for every
        // listener.
        service.inAppListeners.forEach {
          if (restored) {
            it.onProductRestored(purchase)
          } else {
            it.onProductPurchased(purchase)
          }
        }
      }
      1 -> {
        val service = owner as BillingService
        val purchase = payload as PurchaseInfo
        service.subscriptionListeners.forEach {
          if (restored) {
            it.onSubscriptionRestored(purchase)
          } else {
            it.onSubscriptionPurchased(purchase)
          }
        }
      }
      else -> {
        val helper = owner as Processor
        val generationalId = payload as WorkGenerationalId
        // restored is passed through unchanged as the third argument.
        // WorkManager keeps this step (telling its listeners the work ran) private: called by name.
        Processor::class.java.declaredMethods.first { it.name == "b" && it.parameterCount == 3 }
          .apply { isAccessible = true }.invoke(null, helper, generationalId, restored)
      }
    }
  }
}
