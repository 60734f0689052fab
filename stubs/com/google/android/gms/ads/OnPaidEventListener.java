// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here), the public names the
// app calls. No ad is ever loaded: a load reports no fill.
package com.google.android.gms.ads;

/** Told of the revenue of a shown ad; with no ad ever shown it is never told anything. */
public interface OnPaidEventListener {
}
