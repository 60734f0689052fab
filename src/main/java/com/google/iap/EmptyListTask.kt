/*
 * Notifies listeners of an empty list: when type is 0 every in-app listener gets
 * onEmptyPurchasedList, and any other type reaches every subscription listener instead.
 */
package com.google.iap

// type 0: in-app listeners, otherwise subscription listeners
class EmptyListTask(
  private val billingService: BillingService,
  val type: Int
) : Runnable {

  override fun run() {
    when (type) {
      0 -> {
        billingService.inAppListeners.forEach {
          it.onEmptyPurchasedList()
        }
      }
      else -> {
        billingService.subscriptionListeners.forEach {
          it.onEmptySubscriptionList()
        }
      }
    }
  }
}
