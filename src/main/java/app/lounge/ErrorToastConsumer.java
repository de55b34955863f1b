/*
 * RxJava consumer that reports a generic failure on the question screen. Whatever Boolean arrives,
 * it shows the SOMETHING_WENT_WRONG string through AppUtils.showMessage, anchored on the activity
 * window's decor view. All three type values run the same steps, so the type only tells instances
 * apart. The received value is cast but its content is never read, so true and false give the same
 * message.
 */
package app.lounge;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.torritra.dartmouthfest.R;

import app.util2.AppUtils;
import io.reactivex.functions.Consumer;

public final class ErrorToastConsumer implements Consumer<Object> {
    /**
     * Any int is accepted; 0, 1 and every other value lead to identical behaviour.
     */
    public final int type;
    public final AskQuestionStatusFragment fragment;

    public ErrorToastConsumer(AskQuestionStatusFragment askQuestionStatusFragment, int type) {
        this.type = type;
        this.fragment = askQuestionStatusFragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                AskQuestionStatusFragment askQuestionStatusFragment = this.fragment;
                // A non-Boolean emission throws ClassCastException here. A null passes the cast
                // and still shows the message.
                Boolean value = (Boolean) obj;
                int defaultValue = AskQuestionStatusFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(askQuestionStatusFragment, "this$0");
                // requireActivity throws IllegalStateException once the fragment is detached. An
                // emission arriving after that fails inside accept instead of showing anything.
                FragmentActivity requireActivity = askQuestionStatusFragment.requireActivity();
                AppUtils appUtils = AppUtils.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(requireActivity, "it1");
                // Resolved from the fragment's resources at emission time, so it follows the
                // current locale.
                String string = askQuestionStatusFragment.getString(R.string.SOMETHING_WENT_WRONG);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.SOMETHING_WENT_WRONG)");
                // The message is placed on the root view of the activity window, which the cast to
                // ViewGroup relies on, rather than inside the fragment's own layout.
                AppUtils.showMessage(requireActivity, string, (ViewGroup) askQuestionStatusFragment.requireActivity().getWindow().getDecorView(), 3000);
                return;
            // Same steps as type 0.
            case 1:
                AskQuestionStatusFragment askQuestionStatusFragment2 = this.fragment;
                Boolean value2 = (Boolean) obj;
                int defaultValue2 = AskQuestionStatusFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(askQuestionStatusFragment2, "this$0");
                FragmentActivity requireActivity2 = askQuestionStatusFragment2.requireActivity();
                AppUtils appUtils2 = AppUtils.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "it1");
                String string2 = askQuestionStatusFragment2.getString(R.string.SOMETHING_WENT_WRONG);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.SOMETHING_WENT_WRONG)");
                AppUtils.showMessage(requireActivity2, string2, (ViewGroup) askQuestionStatusFragment2.requireActivity().getWindow().getDecorView(), 3000);
                return;
            // Same steps as type 0, for every type other than 0 and 1.
            default:
                AskQuestionStatusFragment askQuestionStatusFragment3 = this.fragment;
                Boolean value3 = (Boolean) obj;
                int defaultValue3 = AskQuestionStatusFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(askQuestionStatusFragment3, "this$0");
                FragmentActivity requireActivity3 = askQuestionStatusFragment3.requireActivity();
                AppUtils appUtils3 = AppUtils.INSTANCE;
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "it1");
                String string3 = askQuestionStatusFragment3.getString(R.string.SOMETHING_WENT_WRONG);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.SOMETHING_WENT_WRONG)");
                AppUtils.showMessage(requireActivity3, string3, (ViewGroup) askQuestionStatusFragment3.requireActivity().getWindow().getDecorView(), 3000);
                return;
        }
    }
}
