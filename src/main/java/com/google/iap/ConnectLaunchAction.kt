/*
 * Last link of the product-details chain. Each invoke launches a coroutine on the IO dispatcher,
 * in a new scope, that queries purchases through ConnectWhenReadyCoroutine.
 */
package com.google.iap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConnectLaunchAction(private val billingService: BillingService) : () -> Unit {
    override fun invoke() {
        CoroutineScope(Dispatchers.IO).launch {
            ConnectWhenReadyCoroutine(billingService).run()
        }
    }
}
