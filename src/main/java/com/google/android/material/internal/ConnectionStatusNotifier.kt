package com.google.android.material.internal

import com.google.iap.BillingService

/** Tells the billing service's connection listeners whether the store connection came up. */
class ConnectionStatusNotifier(
    private val service: BillingService,
    private val status: Boolean,
    private val billingResponseCode: Int,
) : Runnable {
    override fun run() {
        service.connectionListeners.forEach { it.onConnected(status, billingResponseCode) }
    }
}
