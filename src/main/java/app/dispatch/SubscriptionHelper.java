package app.dispatch;

import io.reactivex.Maybe;

public final class SubscriptionHelper {
   /**
    * Subscribes with no callbacks, so emitted values are discarded.
    */
   public static void dispatchAndCommit(Maybe stream) {
      stream.observeOn(dh.a_2.a()).subscribe();
   }
}
