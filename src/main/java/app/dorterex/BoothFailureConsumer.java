/*
 * Handles errors from booth dialog actions as an RxJava Consumer tied to an ExhibitorBoothDialog.
 * Every actionId shows the SOMETHING_WENT_WRONG string over the dialog activity's decor view. Any
 * actionId other than 0 first turns statusLayout back on.
 */
package app.dorterex;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.torritra.dartmouthfest.R;

import app.databinding.ExhibitorItemBinding;
import io.reactivex.functions.Consumer;
import app.util2.AppUtils;

public final class BoothFailureConsumer implements Consumer<Object> {
    /**
     * 0 only shows the message; every other value also re-enables statusLayout before the message
     * is shown.
     */
    public final int actionId;
    public final ExhibitorBoothDialog dialog;

    public BoothFailureConsumer(ExhibitorBoothDialog exhibitorBoothDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = exhibitorBoothDialog;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.actionId) {
            case 0: {
                ExhibitorBoothDialog dialog = this.dialog;
                FragmentActivity activity = dialog.requireActivity();
                String message = dialog.getString(R.string.SOMETHING_WENT_WRONG);
                AppUtils.showMessage(activity, message, (ViewGroup) dialog.requireActivity().getWindow().getDecorView(), 3000);
                return;
            }
            default: {
                ExhibitorBoothDialog dialog = this.dialog;
                // The binding is read from the dialog when the failure arrives, so the dialog's
                // views must still be bound at that point.
                ExhibitorItemBinding binding = dialog.fragmentDorteRexViewMoreBinding;
                // Re-enable the action so the user can retry after the failure
                binding.statusLayout.setEnabled(true);
                FragmentActivity activity = dialog.requireActivity();
                String message = dialog.getString(R.string.SOMETHING_WENT_WRONG);
                AppUtils.showMessage(activity, message, (ViewGroup) dialog.requireActivity().getWindow().getDecorView(), 3000);
                return;
            }
        }
    }
}
