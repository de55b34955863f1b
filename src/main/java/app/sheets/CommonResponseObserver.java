/*
 * Handles CommonResponse values from a bookmark-style action on a LikesBottomSheet; the kind
 * chosen at construction sets the feedback style. On success both kinds make sure the SecurePrefs
 * singleton exists and read the stored "itemPosition", using the observer's own position as the
 * default. Unless that gives -1, they toggle that row in the sheet's LikesAdapter. Kind 0 passes
 * false to the toggle and reports through AppUtils.showError. Any other kind passes true and shows
 * a three-second snackbar on the activity's decor view. Error responses only display the error
 * message.
 */
package app.sheets;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.adapters.LikesAdapter;
import app.util2.AppUtils;
import app.util2.SecurePrefs;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;

import com.torritra.dartmouthfest.R;

public final class CommonResponseObserver implements Observer {
    public final int kind;
    /**
     * Default row index used when the preferences hold no "itemPosition" value.
     */
    public final int position;
    public final LikesBottomSheet sheet;

    /**
     * Arguments come in the order (sheet, position, kind), so the second number is stored as
     * position and the third as kind.
     */
    public CommonResponseObserver(LikesBottomSheet likesBottomSheet, int i, int i2) {
        this.kind = i2;
        this.sheet = likesBottomSheet;
        this.position = i;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i;
        int i2;
        int i3 = this.kind;
        String str = "";
        LikesBottomSheet likesBottomSheet = this.sheet;
        int i4 = this.position;
        switch (i3) {
            case 0:
                // The value is cast unchecked and must be a non-null CommonResponse.
                CommonResponse commonResponse = (CommonResponse) obj;
                if (commonResponse.getError() == null) {
                    Context requireContext = likesBottomSheet.requireContext();
                    // Lazily create the shared preferences holder
                    if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = new SecurePrefs();
                        SecurePrefs created = SecurePrefs.instance;
                        if (created != null) {
                            String appName = requireContext.getString(R.string.app_name);
                            // Mode 0 is Context.MODE_PRIVATE; the file name joins a fixed prefix,
                            // the app_name string and Store.prefsSuffix, so each app build gets
                            // its own file.
                            created.prefs = requireContext.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.prefsSuffix, 0);
                        }
                    }
                    SecurePrefs prefs = SecurePrefs.instance;
                    if (prefs == null) {
                        i2 = -1;
                    } else {
                        // A saved "itemPosition" overrides this observer's position; for example,
                        // with position 4 and a stored 2, row 2 is toggled.
                        i2 = prefs.getInt("itemPosition", i4);
                    }
                    // -1 means there is no row to update, so the adapter is left alone.
                    if (i2 != -1) {
                        LikesAdapter likesAdapter = likesBottomSheet.getLikesAdapter();
                        if (likesAdapter != null) {
                            // Kind 0 passes false here, and the other kind passes true at the
                            // matching call below.
                            likesAdapter.toggleBookmark(i2, false);
                        }
                    }
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = likesBottomSheet.requireActivity();
                    Success success = commonResponse.getSuccess();
                    appUtils.showError(requireActivity, null, String.valueOf(success == null ? null : success.getMessage()));
                    return;
                }
                // Error path: a null message leaves the text empty, so an error with no message
                // still produces an empty notice.
                String message = commonResponse.getError().getMessage();
                if (message != null) {
                    str = message;
                }
                AppUtils appUtils2 = AppUtils.INSTANCE;
                FragmentActivity requireActivity2 = likesBottomSheet.requireActivity();
                appUtils2.showError(requireActivity2, null, str);
                return;
            default:
                CommonResponse commonResponse2 = (CommonResponse) obj;
                if (commonResponse2.getError() == null) {
                    Context requireContext2 = likesBottomSheet.requireContext();
                    // Lazily create the shared preferences holder
                    if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = new SecurePrefs();
                        SecurePrefs created2 = SecurePrefs.instance;
                        if (created2 != null) {
                            String appName2 = requireContext2.getString(R.string.app_name);
                            created2.prefs = requireContext2.getSharedPreferences("TORRITRA_APP_" + appName2 + "_" + Store.prefsSuffix, 0);
                        }
                    }
                    SecurePrefs prefs2 = SecurePrefs.instance;
                    if (prefs2 == null) {
                        i = -1;
                    } else {
                        i = prefs2.getInt("itemPosition", i4);
                    }
                    if (i != -1) {
                        LikesAdapter likesAdapter2 = likesBottomSheet.getLikesAdapter();
                        if (likesAdapter2 != null) {
                            // Same lookup as kind 0, but the toggle flag is true.
                            likesAdapter2.toggleBookmark(i, true);
                        }
                    }
                    AppUtils appUtils3 = AppUtils.INSTANCE;
                    FragmentActivity requireActivity3 = likesBottomSheet.requireActivity();
                    Success success2 = commonResponse2.getSuccess();
                    // 3000 is the snackbar duration in milliseconds, and it is shown on the
                    // activity's decor view rather than inside the sheet.
                    AppUtils.showSnackbar(requireActivity3, String.valueOf(success2 == null ? null : success2.getMessage()), (ViewGroup) likesBottomSheet.requireActivity().getWindow().getDecorView(), 3000);
                    return;
                }
                String message2 = commonResponse2.getError().getMessage();
                if (message2 != null) {
                    str = message2;
                }
                AppUtils appUtils4 = AppUtils.INSTANCE;
                FragmentActivity requireActivity4 = likesBottomSheet.requireActivity();
                // Errors for this kind also use the snackbar rather than showError, so both
                // outcomes look alike.
                AppUtils.showSnackbar(requireActivity4, str, (ViewGroup) likesBottomSheet.requireActivity().getWindow().getDecorView(), 3000);
                return;
        }
    }
}
