package app.dispatch;

import app.stream.DataStream;

public final class SubscriptionHelper {
   /**
    * Subscribes with no callbacks, so emitted values are discarded.
    */
   public static void dispatchAndCommit(DataStream stream) {
      stream.observeOn(dh.a_2.a()).subscribe();
   }
}
