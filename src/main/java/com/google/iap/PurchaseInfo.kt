/*
 * Immutable record of one purchase; of its string fields only originalJson and signature can never
 * be null, and two records with equal field values compare equal.
 */
package com.google.iap

import com.android.billingclient.api.AccountIdentifiers

data class PurchaseInfo(
  val purchaseState: Int,
  val developerPayload: String?,
  val isAcknowledged: Boolean,
  val isAutoRenewing: Boolean,
  val orderId: String?,
  val originalJson: String,
  val packageName: String?,
  val purchaseTime: Long,
  val purchaseToken: String?,
  val signature: String,
  val sku: String?,
  val accountIdentifiers: AccountIdentifiers?,
)
