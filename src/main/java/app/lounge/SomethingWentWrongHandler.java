/*
 * Reports a generic failure for a QnaFragment. Each value it receives, whatever the kind, shows
 * the SOMETHING_WENT_WRONG string over the host activity's decor view through
 * AppUtils.showMessage, with 3000 as the last argument.
 */
package app.lounge;

import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.util2.AppUtils;
import com.torritra.dartmouthfest.R;
import io.reactivex.functions.Consumer;

public final class SomethingWentWrongHandler implements Consumer {
    public final int kind;
    public final QnaFragment fragment;

    public SomethingWentWrongHandler(QnaFragment detailFragment, int kind) {
        this.kind = kind;
        this.fragment = detailFragment;
    }

    @Override // Consumer
    public final void accept(Object obj) {
        // Both branches run identical steps. Kind only chooses which copy runs, so the shown
        // message does not depend on it.
        switch (this.kind) {
            case 0:
                Fragment fragment = this.fragment;
                // The value is cast to Boolean, so any other non-null type throws
                // ClassCastException; true and false behave the same.
                Boolean bool = (Boolean) obj;
                int index = QnaFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireActivity throws IllegalStateException once the fragment is detached, so
                // values must arrive while it is attached.
                FragmentActivity activity = fragment.requireActivity();
                AppUtils appUtils = AppUtils.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "it1");
                String string = fragment.getString(R.string.SOMETHING_WENT_WRONG);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.SOMETHING_WENT_WRONG)");
                AppUtils.showMessage(activity, string, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
                return;
            default:
                Fragment fragment2 = this.fragment;
                Boolean bool2 = (Boolean) obj;
                int index2 = QnaFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                FragmentActivity activity2 = fragment2.requireActivity();
                AppUtils appUtils2 = AppUtils.INSTANCE;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity2, "it1");
                String string2 = fragment2.getString(R.string.SOMETHING_WENT_WRONG);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.SOMETHING_WENT_WRONG)");
                AppUtils.showMessage(activity2, string2, (ViewGroup) fragment2.requireActivity().getWindow().getDecorView(), 3000);
                return;
        }
    }
}
