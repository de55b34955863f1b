/*
 * Shows feedback for a WeldeTecEngagementFragment request, and mode chooses how the emitted value
 * is read. Mode 0 takes a CommonResponse and toasts its success message when there is one. Any
 * other mode takes an Error and builds a message from the error-code and generic-failure strings,
 * which AppUtils shows over the activity's decor view.
 */
package app.weldetec;

import android.app.Activity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.util2.AppUtils;

import com.torritra.dartmouthfest.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;

import kotlin.jvm.internal.Intrinsics;

public final class ToastObserver implements Observer {
    public final int mode;
    public final WeldeTecEngagementFragment owner;

    public ToastObserver(WeldeTecEngagementFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object any) {
        switch (mode) {
            case 0: {
                Fragment fragment = this.owner;
                CommonResponse response = (CommonResponse)any;
                int i = WeldeTecEngagementFragment.INITIAL_VALUE;
                FragmentActivity requireActivity = fragment.requireActivity();
                Success success = response.getSuccess();
                String str = success == null ? null : success.getMessage();
                // A missing success wrapper or message becomes an empty string, and an empty
                // string shows no toast.
                if (str == null) {
                    str = "";
                }
                int length = str.length();
                if ((length > 0)) {
                    Toast.makeText(requireActivity, str, Toast.LENGTH_SHORT).
                            show();
                }
                return;
            }
            default: {
                WeldeTecEngagementFragment fragment = this.owner;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error)any;
                int i = WeldeTecEngagementFragment.INITIAL_VALUE;
                // The Error is dereferenced without a null check, so this mode needs a non-null
                // value. For example, code 500 gives the ERROR_CODE text, then "500 : ", then the
                // SOMETHING_WENT_WRONG text.
                String message = fragment.getString(R.string.ERROR_CODE) + error.getCode() + " : " + fragment.getString(R.string.SOMETHING_WENT_WRONG);
                AppUtils appUtils = AppUtils.INSTANCE;
                Activity activityToPass = fragment.activityToPass;
                // An unset activityToPass throws Kotlin's uninitialized-property exception before
                // any toast is shown.
                if (activityToPass == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("activityToPass");
                    throw null;
                }
                Window window = activityToPass.getWindow();
                ViewGroup viewGroup = ((ViewGroup)window.getDecorView());
                appUtils.showToast(activityToPass,
                        message, viewGroup, 3000, true, false);
                return;
            }
        }
    }
}
