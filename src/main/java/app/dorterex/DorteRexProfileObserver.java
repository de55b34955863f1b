/*
 * Receives LiveData updates for the exhibitor profile screen and applies each CommonResponse to a
 * DorteRexProfileFragment. The kind given at construction selects the handling. Kind 0 hands the
 * response to the fragment's static bindExhibitorResponse, 1 applies a rating result, 2 applies a
 * bookmark result, and any other value shows the success message as a toast. Error responses in
 * kinds 1 and 2 show the error text over the activity's decor view instead.
 */
package app.dorterex;

import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.callback.ResultCallback;
import app.databinding.ViewProfileBinding;
import app.util2.AppUtils;

import com.torritra.dartmouthfest.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.dorteRex.ExhibitorDetailResponse;
import com.torritra.models.dorteRex.ExhibitorRatingResponse;

import java.util.Objects;

public final class DorteRexProfileObserver implements Observer {
    /**
     * Fixed at construction; values outside 0 to 2 all take the toast branch.
     */
    public final int kind;
    public final DorteRexProfileFragment fragment;

    public DorteRexProfileObserver(DorteRexProfileFragment dorteRexProfileFragment, int kind) {
        this.kind = kind;
        this.fragment = dorteRexProfileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                DorteRexProfileFragment.bindExhibitorResponse(this.fragment, (CommonResponse) obj);
                return;
            // Every branch casts the value to CommonResponse, so the observed data must be of that
            // type.
            case 1: {
                DorteRexProfileFragment fragment = this.fragment;
                CommonResponse response = (CommonResponse) obj;
                if (response.getError() == null) {
                    Success success = response.getSuccess();
                    ExhibitorRatingResponse ratingResponse;
                    if (success == null) {
                        ratingResponse = null;
                    } else {
                        ratingResponse = (ExhibitorRatingResponse) success.getData();
                    }
                    // If there is no success object, or the success carries no data, this throws
                    // NullPointerException before any view changes, even though no error was
                    // reported.
                    Objects.requireNonNull(ratingResponse);
                    ViewProfileBinding binding = fragment.binding;
                    binding.tagLabel.setText(fragment.getResources().getString(R.string.YOU_RATED_US));
                    // The new rating is written into the fragment's cached detail as a string, so
                    // a rating of 4 is stored as "4". With no cached detail, nothing is stored and
                    // updateRatingView is not called, though the label has already changed.
                    ExhibitorDetailResponse detail = fragment.getExhibitorDetail();
                    if (detail != null) {
                        detail.setRating(String.valueOf(ratingResponse.getRating()));
                    }
                    ExhibitorDetailResponse currentDetail = fragment.getExhibitorDetail();
                    if ((currentDetail != null ? currentDetail.getRating() : null) != null) {
                        // The detail is read again, and a null rating falls back to the empty
                        // string, so updateRatingView receives a non-null value.
                        String ratingText = "";
                        ExhibitorDetailResponse latestDetail = fragment.getExhibitorDetail();
                        if (latestDetail != null) {
                            String rating = latestDetail.getRating();
                            if (rating != null) {
                                ratingText = rating;
                            }
                        }
                        fragment.updateRatingView(ratingText);
                    }
                } else {
                    String errorMessage = response.getError().getMessage();
                    // A null error message becomes the empty string before it is shown.
                    String message = errorMessage == null ? "" : errorMessage;
                    FragmentActivity activity = fragment.requireActivity();
                    AppUtils.showMessage(activity, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
                }
                return;
            }
            case 2: {
                DorteRexProfileFragment fragment = this.fragment;
                CommonResponse response = (CommonResponse) obj;
                if (response.getError() == null) {
                    // While a bookmark is pending, the icon change and callback are skipped, but
                    // an error message is still shown.
                    if (!fragment.bookmarkPending) {
                        ViewProfileBinding binding = fragment.binding;
                        binding.bannerImage.setImageResource(R.drawable.ic_bookmark_selected);
                        ResultCallback bookmarkCallback = fragment.getCallback();
                        if (bookmarkCallback != null) {
                            // The callback receives the literal BOOKMARK_ADDED only on success,
                            // after the icon has switched to the selected drawable.
                            bookmarkCallback.onResult("BOOKMARK_ADDED");
                        }
                    }
                } else {
                    String errorMessage = response.getError().getMessage();
                    String message = errorMessage == null ? "" : errorMessage;
                    FragmentActivity activity = fragment.requireActivity();
                    AppUtils.showMessage(activity, message, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000);
                }
                // Runs after both outcomes, so frameTwo becomes usable again unless a bookmark is
                // still pending.
                if (!fragment.bookmarkPending) {
                    ViewProfileBinding binding = fragment.binding;
                    binding.frameTwo.setEnabled(true);
                }
                return;
            }
            default: {
                DorteRexProfileFragment fragment = this.fragment;
                CommonResponse response = (CommonResponse) obj;
                FragmentActivity activity = fragment.requireActivity();
                // Starts empty so that a missing success or message shows no toast. For example, a
                // success message of Saved toasts Saved, while a null message shows nothing.
                String message = "";
                Success success = response.getSuccess();
                if (success != null) {
                    String successMessage = success.getMessage();
                    if (successMessage != null) {
                        message = successMessage;
                    }
                }
                if (message.length() > 0) {
                    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
