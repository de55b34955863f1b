/*
 * LiveData observer on LikesBottomSheet2 that handles a CommonResponse in one of two modes chosen
 * by variant. On success, both modes create the SecurePrefs singleton if it does not exist yet,
 * read the stored "itemPosition", and toggle the bookmark in the sheet's adapter at that row:
 * variant 0 sets it, any other variant clears it. Both then report the response message. Variant 0
 * uses AppUtils.showMessage for 3000 ms over the activity's decor view, while the other variant
 * uses showError for success and error messages alike.
 */
package app.sheets;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.adapters.AttendeeListAdapter;
import app.util2.AppUtils;
import app.util2.SecurePrefs;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;

import com.torritra.dartmouthfest.R;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionResponseObserver implements Observer {
    // Picks which of the two response handlers this instance runs
    public final int variant;

    public final LikesBottomSheet2 sheet;

    /**
     * Fallback row used when no "itemPosition" is stored; -1 means no row is toggled.
     */
    public final int defaultPosition;

    public SelectionResponseObserver(LikesBottomSheet2 likesBottomSheet2, int defaultPosition, int variant) {
        this.variant = variant;
        this.sheet = likesBottomSheet2;
        this.defaultPosition = defaultPosition;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                LikesBottomSheet2 likesBottomSheet2 = this.sheet;
                int position = this.defaultPosition;
                CommonResponse commonResponse = (CommonResponse) obj;
                LikesBottomSheet2.Companion companion = LikesBottomSheet2.Companion;
                Intrinsics.checkNotNullParameter(likesBottomSheet2, "this$0");
                if (commonResponse.getError() == null) {
                    Context requireContext = likesBottomSheet2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // The singleton is created lazily on the first success. Its SharedPreferences
                    // file name joins "TORRITRA_APP_", the app name and Store.prefsSuffix, and
                    // mode 0 keeps the file private to the app.
                    if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = new SecurePrefs();
                        SecurePrefs newPrefs = SecurePrefs.instance;
                        if (newPrefs != null) {
                            String appName = requireContext.getString(R.string.app_name);
                            newPrefs.prefs = requireContext.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.prefsSuffix, 0);
                        }
                    }
                    SecurePrefs securePrefs = SecurePrefs.instance;
                    // A stored 4 toggles row 4. With nothing stored and defaultPosition 2, row 2
                    // is toggled. If the singleton is still null, or nothing is stored and the
                    // default is -1, no row is toggled.
                    int selectedItemPosition = securePrefs == null ? -1 : securePrefs.getInt("itemPosition", position);
                    if (selectedItemPosition != -1) {
                        AttendeeListAdapter attendeeListAdapter = likesBottomSheet2.getAdapter();
                        if (attendeeListAdapter != null) {
                            // True marks the row as bookmarked; a null adapter skips the toggle,
                            // but the message is still shown.
                            attendeeListAdapter.toggleBookmark(selectedItemPosition, true);
                        }
                    }
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = likesBottomSheet2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    Success success = commonResponse.getSuccess();
                    AppUtils.showMessage(requireActivity, String.valueOf(success == null ? null : success.getMessage()), (ViewGroup) likesBottomSheet2.requireActivity().getWindow().getDecorView(), 3000);
                    return;
                }
                String message = commonResponse.getError().getMessage();
                // A null error message becomes an empty string, so a message is still shown
                // instead of throwing.
                if (message == null) {
                    message = "";
                }
                AppUtils appUtils2 = AppUtils.INSTANCE;
                FragmentActivity requireActivity2 = likesBottomSheet2.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                AppUtils.showMessage(requireActivity2, message, (ViewGroup) likesBottomSheet2.requireActivity().getWindow().getDecorView(), 3000);
                return;
            default:
                LikesBottomSheet2 likesBottomSheet22 = this.sheet;
                int position2 = this.defaultPosition;
                CommonResponse commonResponse2 = (CommonResponse) obj;
                LikesBottomSheet2.Companion companion2 = LikesBottomSheet2.Companion;
                Intrinsics.checkNotNullParameter(likesBottomSheet22, "this$0");
                if (commonResponse2.getError() == null) {
                    // Same lazy SecurePrefs setup as variant 0; whichever mode succeeds first
                    // creates the shared singleton.
                    Context requireContext2 = likesBottomSheet22.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = new SecurePrefs();
                        SecurePrefs newPrefs2 = SecurePrefs.instance;
                        if (newPrefs2 != null) {
                            String appName2 = requireContext2.getString(R.string.app_name);
                            newPrefs2.prefs = requireContext2.getSharedPreferences("TORRITRA_APP_" + appName2 + "_" + Store.prefsSuffix, 0);
                        }
                    }
                    SecurePrefs securePrefs2 = SecurePrefs.instance;
                    int selectedItemPosition2 = securePrefs2 == null ? -1 : securePrefs2.getInt("itemPosition", position2);
                    if (selectedItemPosition2 != -1) {
                        AttendeeListAdapter attendeeListAdapter2 = likesBottomSheet22.getAdapter();
                        if (attendeeListAdapter2 != null) {
                            // False clears the bookmark at the same row variant 0 would set.
                            attendeeListAdapter2.toggleBookmark(selectedItemPosition2, false);
                        }
                    }
                    AppUtils appUtils3 = AppUtils.INSTANCE;
                    FragmentActivity requireActivity3 = likesBottomSheet22.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                    Success success2 = commonResponse2.getSuccess();
                    // Passes null as the error argument and the success message as the text, so
                    // this mode reports success through the error display.
                    appUtils3.showError(requireActivity3, null, String.valueOf(success2 == null ? null : success2.getMessage()));
                    return;
                }
                String message2 = commonResponse2.getError().getMessage();
                if (message2 == null) {
                    message2 = "";
                }
                AppUtils appUtils4 = AppUtils.INSTANCE;
                FragmentActivity requireActivity4 = likesBottomSheet22.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity()");
                // The error message, or an empty string, goes through the same showError call as
                // the success path.
                appUtils4.showError(requireActivity4, null, message2);
                return;
        }
    }
}
