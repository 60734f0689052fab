package com.google.iap

/**
 * The price of one store product as the paywall shows it: the formatted price, its amount and the
 * currency code.
 */
data class ProductDetail(
    val price: String?,
    val priceAmount: Number?,
    val currency: String?,
)
