/*
 * Re-enables a view when a popup window closes, so a view that was disabled while its popup was
 * open can be used again. The type code selects one of three branches, and every branch checks the
 * view for null and then enables it.
 */
package onboarding;

import android.view.View;
import android.widget.PopupWindow;

import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import app.weldetec.AddProductImageFragment;
import app.weldetec.ExhibitorInformationFragment;
import kotlin.jvm.internal.Intrinsics;

public final class DismissViewEnabler implements PopupWindow.OnDismissListener {
    public final int type;
    public final View view;

    public DismissViewEnabler(View view, int type) {
        this.type = type;
        this.view = view;
    }

    @Override
    public final void onDismiss() {
        // Types 0 and 1 and any other value end the same way. The null check throws if the view is
        // absent; otherwise the view is enabled.
        switch (this.type) {
            case 0:
                View onBoardingView = this.view;
                Intrinsics.checkNotNullParameter(onBoardingView, "$v");
                onBoardingView.setEnabled(true);
                break;
            case 1:
                View productImageView = this.view;
                Intrinsics.checkNotNullParameter(productImageView, "$v");
                productImageView.setEnabled(true);
                break;
            default:
                View exhibitorView = this.view;
                Intrinsics.checkNotNullParameter(exhibitorView, "$v");
                exhibitorView.setEnabled(true);
                break;
        }
    }
}
