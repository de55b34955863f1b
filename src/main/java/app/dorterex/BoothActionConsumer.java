/*
 * Reports a failed booth profile action to the user as an RxJava Consumer bound to a
 * DorteRexProfileFragment. The kind given at construction picks the branch in accept. Each branch
 * shows the fragment's SOMETHING_WENT_WRONG string over the activity's decor view. Only the
 * default branch first re-enables the frameTwo control, and only when no bookmark is pending.
 */
package app.dorterex;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.databinding.ViewProfileBinding;
import app.util2.AppUtils;

import com.torritra.dartmouthfest.R;

import io.reactivex.functions.Consumer;

public final class BoothActionConsumer implements Consumer<Object> {
    /**
     * Selects the accept branch: 0, 1, or any other value for the default branch.
     */
    public final int kind;
    public final DorteRexProfileFragment fragment;

    public BoothActionConsumer(DorteRexProfileFragment dorteRexProfileFragment, int kind) {
        this.kind = kind;
        this.fragment = dorteRexProfileFragment;
    }

    /**
     * The received object is ignored; only kind decides what happens. requireActivity throws if
     * the fragment is no longer attached when the error arrives.
     */
    @Override
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                DorteRexProfileFragment fragment = this.fragment;
                // Kind 0 takes the message's activity from getActivityToPass, while the decor view
                // still comes from requireActivity.
                Activity activity = fragment.getActivityToPass();
                String message = fragment.getString(R.string.SOMETHING_WENT_WRONG);
                AppUtils.showMessage(activity, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
                return;
            }
            case 1: {
                DorteRexProfileFragment fragment = this.fragment;
                FragmentActivity activity = fragment.requireActivity();
                String message = fragment.getString(R.string.SOMETHING_WENT_WRONG);
                AppUtils.showMessage(activity, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
                return;
            }
            default: {
                DorteRexProfileFragment fragment = this.fragment;
                // frameTwo stays disabled while bookmarkPending is set, so the control is released
                // only once no bookmark request is outstanding.
                if (!fragment.bookmarkPending) {
                    ViewProfileBinding binding = fragment.binding;
                    binding.frameTwo.setEnabled(true);
                }
                FragmentActivity activity = fragment.requireActivity();
                String message = fragment.getString(R.string.SOMETHING_WENT_WRONG);
                AppUtils.showMessage(activity, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
                return;
            }
        }
    }
}
