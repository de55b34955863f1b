/*
 * Observes responses for ProfileFragment, with type choosing the handler. Type 0 appends the
 * industry list from a CommonResponse to the fragment's industryList. Any other type handles a
 * profile update result: it hides the loading view and, for a non-null response, shows a success
 * message, refreshes the navigation header and saves designation and organisation to SecurePrefs.
 */
package app.bookmarks;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import app.util2.AppUtils;
import app.util2.SecurePrefs;
import com.torritra.dartmouthfest.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.onboarding.IndustryItem;
import com.torritra.models.onboarding.IndustryListResponse;
import com.torritra.models.onboarding.ProfileSettingResponse;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileDataObserver implements Observer {
    public final ProfileFragment owner;
    /**
     * 0 selects the industry handler; every other value, not just 1, selects the update handler.
     */
    public final int type;

    @Override
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                ProfileFragment fragment = this.owner;
                CommonResponse response = (CommonResponse) obj;
                int i = ProfileFragment.REQUEST_CODE_ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                List<IndustryItem> industryList = null;
                // A null response, success, data or industry list all end as EmptyList, so addAll
                // adds nothing instead of failing.
                if (response != null) {
                    Success success = response.getSuccess();
                    IndustryListResponse data = success == null ? null : (IndustryListResponse) success.getData();
                    industryList = data == null ? null : data.getIndustry();
                }
                // Each emission appends to industryList. Nothing here clears the list first, so a
                // repeated emission adds its items again.
                fragment.industryList.addAll(industryList == null ? EmptyList.INSTANCE : industryList);
                return;
            }
            default: {
                ProfileFragment fragment2 = this.owner;
                CommonResponse response2 = (CommonResponse) obj;
                int REQUEST_CODE_ZERO = ProfileFragment.REQUEST_CODE_ZERO;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // This runs before the null check, so the loading view that IndustryLookupRunnable
                // kind 2 turns on goes off even for a null response.
                fragment2.setViewEnabled(fragment2.getBinding().loadingView, false);
                if (response2 != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity requireActivity = fragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    String string = fragment2.getString(R.string.UPDATED_SUCCESSFULY_MSG);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.UPDATED_SUCCESSFULY_MSG)");
                    // The success message is attached to the activity window's decor view.
                    AppUtils.showMessage(requireActivity, string, (ViewGroup) fragment2.requireActivity().getWindow().getDecorView(), 3000);
                    fragment2.updateNavigationHeader();
                    Context requireContext = fragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    SecurePrefs instance = SecurePrefs.getInstance(requireContext);
                    if (instance != null) {
                        // The stored values come from the fragment's current settings response and
                        // are null when it has none. Each SecurePrefs lookup is null-checked
                        // separately.
                        ProfileSettingResponse profileSettingResponse = fragment2.getProfileSettingResponse();
                        instance.putString("LoggedInUserDesignation", profileSettingResponse == null ? null : profileSettingResponse.getDesignation());
                    }
                    Context requireContext2 = fragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    SecurePrefs instance2 = SecurePrefs.getInstance(requireContext2);
                    if (instance2 != null) {
                        ProfileSettingResponse profileSettingResponse2 = fragment2.getProfileSettingResponse();
                        instance2.putString("LoggedInUserOrganization", profileSettingResponse2 != null ? profileSettingResponse2.getOrganisationName() : null);
                    }
                }
                return;
            }
        }
    }

    public ProfileDataObserver(ProfileFragment profileFragment, int i) {
        this.type = i;
        this.owner = profileFragment;
    }
}
