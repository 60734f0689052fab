// Stand-in for Play Billing's internal log-event message (com.google.android.gms.internal.play_billing.zzlk):
// only its serialization to bytes (zzh) is called, by the app's datatransport Transformer.
package com.google.android.gms.internal.play_billing;

public final class zzlk {
  private final byte[] bytes;

  public zzlk(byte[] bytes) {
    this.bytes = bytes;
  }

  public byte[] zzh() {
    return bytes.clone();
  }
}
