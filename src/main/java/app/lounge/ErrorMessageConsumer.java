/*
 * RxJava consumer that shows a PollFragment's generic "something went wrong" snackbar over the
 * activity's decor view, whatever value it receives. The kind field selects one of two branches.
 * They differ only in whether the string resource is resolved through the fragment or through its
 * activity, so both show the same text.
 */
package app.lounge;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.util2.AppUtils;
import com.torritra.dartmouthfest.R;
import io.reactivex.functions.Consumer;

public final class ErrorMessageConsumer implements Consumer<Object> {
   public final int kind;
   public final PollFragment owner;

   @Override
   public final void accept(Object value) {
      switch (this.kind) {
         case 0: {
            Fragment fragment = this.owner;
            // A value that is neither Boolean nor null throws ClassCastException at this cast,
            // before any snackbar is shown.
            Boolean result = (Boolean) value;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            // requireActivity throws IllegalStateException if the fragment is detached when the
            // consumer fires.
            FragmentActivity activity = fragment.requireActivity();
            AppUtils utils = AppUtils.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(activity, "it1");
            String text = fragment.getString(R.string.SOMETHING_WENT_WRONG);
            Intrinsics.checkNotNullExpressionValue(text, "getString(R.string.SOMETHING_WENT_WRONG)");
            AppUtils.showSnackbar(activity, text, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
            return;
         }
         default: {
            Fragment fragment = this.owner;
            Boolean result = (Boolean) value;
            Intrinsics.checkNotNullParameter(fragment, "this$0");
            FragmentActivity activity = fragment.requireActivity();
            AppUtils utils = AppUtils.INSTANCE;
            Intrinsics.checkNotNullExpressionValue(activity, "it1");
            String text = fragment.requireActivity().getString(R.string.SOMETHING_WENT_WRONG);
            Intrinsics.checkNotNullExpressionValue(text, "requireActivity().getString(R.string.SOMETHING_WENT_WRONG)");
            AppUtils.showSnackbar(activity, text, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
            return;
         }
      }
   }

   /**
    * kind 0 takes the first branch in accept; any other value takes the default branch.
    */
   public ErrorMessageConsumer(PollFragment owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }
}
