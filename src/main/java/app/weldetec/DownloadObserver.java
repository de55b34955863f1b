/*
 * Observes the analytics download request for a WeldeTecAnalyticsFragment, and mode chooses how
 * the emitted value is read. Mode 0 takes a CommonResponse: on success it opens the returned
 * direct-download link in a custom tab, and otherwise it shows the response's error. Any other
 * mode takes a bare Error and shows it when it is non-null. Neither path changes fragment state.
 */
package app.weldetec;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.util2.AppUtils;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadObserver implements Observer {
    public final int mode;
    public final WeldeTecAnalyticsFragment fragment;

    public DownloadObserver(WeldeTecAnalyticsFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object any) {
        switch (mode) {
            case 0: {
                Fragment fragment = this.fragment;
                CommonResponse response = (CommonResponse)any;
                int i = WeldeTecAnalyticsFragment.NO_FLAG;
                if (response.getError() == null) {
                    Success success = response.getSuccess();
                    // A success without data makes the check below throw, so a successful reply
                    // must carry an ExhibitorAnalyticsDownloadResponse.
                    ExhibitorAnalyticsDownloadResponse data = success == null ? null : (ExhibitorAnalyticsDownloadResponse) success.getData();
                    Intrinsics.checkNotNull(data);
                    // A null or empty link opens nothing and shows no message.
                    if (data.getDirectDownload() != null &&
                                data.getDirectDownload().length() > 0) {
                        AppUtils appUtils = AppUtils.INSTANCE;
                        FragmentActivity requireActivity = fragment.requireActivity();
                        appUtils.openCustomTab(requireActivity, (data.getDirectDownload()));
                    }
                } else {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    // String.valueOf gives the text "null" when the error has no message.
                    appUtils.showError(requireActivity, response.getError(),
                            String.valueOf(response.getError().getMessage()));
                }
                return;
            }
            default: {
                Fragment fragment = this.fragment;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error)any;
                int i = WeldeTecAnalyticsFragment.NO_FLAG;
                // A null emission is ignored; the empty string adds no extra message to the shown
                // error.
                if (error != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = fragment.requireActivity();
                    appUtils.showError(requireActivity, error, "");
                }
                return;
            }
        }
    }
}
