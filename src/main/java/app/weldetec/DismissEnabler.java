/*
 * Popup dismiss listener that sets the given view back to enabled when the popup closes. The kind
 * value only picks a branch, and every branch, kind 0 or any other value, re-enables the same
 * view.
 */
package app.weldetec;

import android.view.View;
import android.widget.PopupWindow;

public final class DismissEnabler implements PopupWindow.OnDismissListener {
    public final int kind;
    public final View view;

    public DismissEnabler(View view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void onDismiss() {
        switch (kind) {
            case 0: {
                View view = this.view;
                int defaultIndex = ExhibitorBannerImagesFragment.DEFAULT_INDEX;
                view.setEnabled(true);
                return;
            }
            default: {
                View view = this.view;
                int i = app.bookmarks.PersonalInfoFragment.REQUEST_CODE_ZERO;
                view.setEnabled(true);
                return;
            }
        }
    }
}
