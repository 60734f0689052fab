/*
 * Wraps one of two deferred calls as a Runnable. Kind 0 hands an action, its number and a Bundle
 * to ActionThreadImpl.handleAction, and kind 1 passes a transport context, attempt number and
 * callback to Uploader.upload. Each constructor fixes kind and fills the shared receiver, number,
 * first and second fields, and run casts them back to the types that constructor took.
 */
package com.android.messaging.datamodel.action;

import android.os.Bundle;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;

public final class ActionRunnable implements Runnable {
   // 0 runs an action on the action thread, 1 runs an uploader task
   public final int kind;
   /**
    * Typed as Object so both constructors can share it; run recovers the real type from kind.
    */
   public final Object receiver;
   public final int number;
   public final Object first;
   public final Object second;

   public ActionRunnable(ActionThreadImpl receiver, int number, Action first, Bundle second) {
      this.kind = 0;
      this.receiver = receiver;
      this.number = number;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      // Any kind other than 0 takes the uploader path, so those casts hold only for objects built
      // by the Uploader constructor.
      switch(this.kind) {
      case 0:
         Action action = (Action)this.first;
         Bundle params = (Bundle)this.second;
         ActionThreadImpl thread = (ActionThreadImpl)this.receiver;
         thread.handleAction(this.number, action, params);
         return;
      default:
         int attempt = this.number;
         Runnable callback = (Runnable)this.second;
         TransportContext context = (TransportContext)this.first;
         Uploader uploader = (Uploader)this.receiver;
         // Uploader's private upload body, through its public upload() (runs it on the uploader's executor).
         uploader.upload(context, attempt, callback);
      }
   }

   public ActionRunnable(Uploader receiver, TransportContext first, int number, Runnable second) {
      this.kind = 1;
      this.receiver = receiver;
      this.first = first;
      this.number = number;
      this.second = second;
   }
}
