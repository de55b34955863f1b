/*
 * Subscribes to a Maybe whose results are observed on the Android main thread, ignoring any
 * emitted value.
 */
package app.dispatch;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;

public final class SubscriptionHelper {
   public static void dispatchAndCommit(Maybe stream) {
      stream.observeOn(AndroidSchedulers.mainThread()).subscribe();
   }
}
