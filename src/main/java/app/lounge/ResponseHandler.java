/*
 * Reacts to CommonResponse results for a QnaFragment. On failure, both kinds show the error
 * message over the activity's decor view; on success, both show a short Toast when the success
 * message is non-empty. Kind 0 also resets the input form on success: it shows the subtitle,
 * clears groupNameTxt, hides whiteTriaryTertiaryBg and unchecks followPreference. Other kinds skip
 * the reset and suppress the toast while lastAction2 is 4.
 */
package app.lounge;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;

import app.util2.AppUtils;

/**
 * Observes CommonResponse results for a QnaFragment; kind picks the branch, 0 for one handler
 * and any other value for the other.
 */
public final class ResponseHandler implements androidx.lifecycle.Observer {
    public final int kind;
    public final QnaFragment owner;

    public ResponseHandler(QnaFragment detailFragment, int kind) {
        this.kind = kind;
        this.owner = detailFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        QnaFragment fragment;
        switch (this.kind) {
            case 0:
                fragment = this.owner;
                // obj must be a CommonResponse; a null value fails at getError() with
                // NullPointerException.
                CommonResponse response = (CommonResponse) obj;
                int index = QnaFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (response.getError() == null) {
                    // Shows the subtitle and resets the form. getText() may return null, in which
                    // case there is nothing to clear.
                    fragment.getBinding().txtSubtitle.setVisibility(View.VISIBLE);
                    Editable text = fragment.getBinding().groupNameTxt.getText();
                    if (text != null) {
                        text.clear();
                    }
                    fragment.getBinding().whiteTriaryTertiaryBg.setVisibility(View.GONE);
                    fragment.getBinding().followPreference.setChecked(false);
                    Success success = response.getSuccess();
                    String toastMessage = null;
                    // No toast when the success part or its message is null. The message is read
                    // from the response again for each later check.
                    if ((success == null ? null : success.getMessage()) != null) {
                        Success messageSuccess = response.getSuccess();
                        String message = messageSuccess == null ? null : messageSuccess.getMessage();
                        Intrinsics.checkNotNull(message);
                        boolean showToast = true;
                        // An empty message skips the toast, since "" fails length() > 0, while a
                        // message such as "Saved" is shown with LENGTH_SHORT.
                        if (message.length() > 0) {
                            FragmentActivity activity = fragment.requireActivity();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                            Success toastSuccess = response.getSuccess();
                            if (toastSuccess != null) {
                                toastMessage = toastSuccess.getMessage();
                            }
                            // checkNotNull throws NullPointerException if this fresh read of the
                            // message returns null.
                            Intrinsics.checkNotNull(toastMessage);
                            if (toastMessage.length() <= 0) {
                                showToast = false;
                            }
                            if (showToast) {
                                Toast.makeText(activity, toastMessage, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    // Clearing and hiding are repeated after the toast, so the form ends empty and
                    // the preference ends unchecked on every success path.
                    Editable text2 = fragment.getBinding().groupNameTxt.getText();
                    if (text2 != null) {
                        text2.clear();
                    }
                    fragment.getBinding().whiteTriaryTertiaryBg.setVisibility(View.GONE);
                    fragment.getBinding().followPreference.setChecked(false);
                } else {
                    // A failed response with a null message throws at checkNotNull before anything
                    // is shown.
                    String errorMessage = response.getError().getMessage();
                    Intrinsics.checkNotNull(errorMessage);
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity activity = fragment.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    // The error text goes to AppUtils.showMessage over the decor view with 3000 as
                    // the last argument, not to a Toast.
                    AppUtils.showMessage(activity, errorMessage, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
                }
                break;
            default:
                fragment = this.owner;
                CommonResponse response2 = (CommonResponse) obj;
                int index2 = QnaFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // This kind changes no views on success; it only decides whether to show a toast.
                if (response2.getError() == null) {
                    Success success = response2.getSuccess();
                    String successMessage = success == null ? null : success.getMessage();
                    String toastMessage = null;
                    if (successMessage != null) {
                        Success messageSuccess = response2.getSuccess();
                        String message = messageSuccess == null ? null : messageSuccess.getMessage();
                        Intrinsics.checkNotNull(message);
                        boolean showToast = true;
                        // lastAction2 equal to 4 blocks the toast. With the message "Done" and
                        // lastAction2 set to 4, nothing is shown; with lastAction2 set to 1, the
                        // toast appears.
                        if (message.length() > 0 && fragment.lastAction2 != 4) {
                            FragmentActivity activity = fragment.requireActivity();
                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                            Success toastSuccess = response2.getSuccess();
                            if (toastSuccess != null) {
                                toastMessage = toastSuccess.getMessage();
                            }
                            Intrinsics.checkNotNull(toastMessage);
                            if (toastMessage.length() <= 0) {
                                showToast = false;
                            }
                            if (showToast) {
                                Toast.makeText(activity, toastMessage, Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                } else {
                    // Same failure path as kind 0: a null message throws, and otherwise the
                    // message is shown with 3000 as the last argument.
                    String errorMessage = response2.getError().getMessage();
                    Intrinsics.checkNotNull(errorMessage);
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity activity = fragment.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    AppUtils.showMessage(activity, errorMessage, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
                }
                break;
        }
    }
}
