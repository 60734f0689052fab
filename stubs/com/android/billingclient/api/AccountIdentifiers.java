// Stand-in for Google Play Billing (com.android.billingclient:billing, not served here). It answers unpaid:
// the stand-in never finds or grants a purchase, so none is ever made.
package com.android.billingclient.api;

/** The obfuscated account and profile ids a purchase was made with. */
public final class AccountIdentifiers {
    private AccountIdentifiers() {
    }
}
