/*
 * Receives lifecycle Observer updates for the onboarding activity, with a type code deciding what
 * the value means. Type 0 is an error, type 1 an industry list response that fills the interests
 * list and its adapter, and any other type a response whose looking-for items fill the two gender
 * lists. The activity's lists are cleared before each refill, so every update replaces their
 * contents rather than appending.
 */
package onboarding;

import androidx.lifecycle.Observer;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.onboarding.Gender;
import com.torritra.models.onboarding.IndustryItem;
import com.torritra.models.onboarding.IndustryListResponse;
import com.torritra.models.onboarding.ProfileSettingResponse;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import java.util.ArrayList;
import java.util.List;

import app.adapters.InterestListAdapter;
import app.util2.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class OnBoardingObserver2 implements Observer {
    public final int type;
    public final OnBoardingActivity activity;

    public OnBoardingObserver2(OnBoardingActivity onBoardingActivity, int type) {
        this.type = type;
        this.activity = onBoardingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        IndustryListResponse data;
        Success success;
        List<IndustryItem> interests;
        List<IndustryItem> lookingFor;
        List<String> intrests;
        switch (this.type) {
            case 0:
                OnBoardingActivity onBoardingActivity = this.activity;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                // The progress dialog is hidden first, so an error never leaves it showing. A null
                // error or null message is passed on as an empty message, and the no-internet view
                // is refreshed last.
                onBoardingActivity.hideProgressDialog();
                AppUtils companion = AppUtils.INSTANCE;
                String message;
                if (error == null || (message = error.getMessage()) == null) {
                    message = "";
                }
                companion.showError(onBoardingActivity, error, message);
                onBoardingActivity.updateNoInternetView();
                return;
            case 1:
                OnBoardingActivity onBoardingActivity2 = this.activity;
                CommonResponse commonResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(onBoardingActivity2, "this$0");
                // A missing response, success, data or interest list all end up as an empty list,
                // so the interests are cleared rather than kept.
                onBoardingActivity2.industries.clear();
                ArrayList<IndustryItem> arrayList = onBoardingActivity2.industries;
                if (commonResponse == null || (success = commonResponse.getSuccess()) == null || (data = (IndustryListResponse) success.getData()) == null) {
                    interests = null;
                } else {
                    interests = data.getInterests();
                }
                if (interests == null) {
                    interests = (List) EmptyList.INSTANCE;
                }
                arrayList.addAll(interests);
                // The adapter is notified here, before the selection flags are set, and again
                // below after its filtered list is rebuilt.
                onBoardingActivity2.getAdapter().notifyDataSetChanged();
                for (IndustryItem industryItem : onBoardingActivity2.industries) {
                    if (industryItem != null) {
                        ProfileSettingResponse profileSettingResponse = onBoardingActivity2.profileSettingResponse;
                        // An item is marked selected when its name appears in the profile's saved
                        // interests: saved [Music] marks the Music item true and every other item
                        // false. With no profile response or no interest list, the flag is set to
                        // null.
                        industryItem.setSelected((profileSettingResponse == null || (intrests = profileSettingResponse.getIntrests()) == null) ? null : Boolean.valueOf(CollectionsKt.contains(intrests, industryItem.getName())));
                    }
                }
                InterestListAdapter adapter = onBoardingActivity2.getAdapter();
                ArrayList<IndustryItem> arrayList2 = onBoardingActivity2.industries;
                Intrinsics.checkNotNullParameter(arrayList2, "interestList");
                // The filtered list is refilled from the full industries list, so any filter in
                // place is dropped and every item is shown.
                adapter.getFilteredIndustries().clear();
                adapter.getFilteredIndustries().addAll(arrayList2);
                adapter.notifyDataSetChanged();
                return;
            default:
                OnBoardingActivity onBoardingActivity3 = this.activity;
                CommonResponse commonResponse2 = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(onBoardingActivity3, "this$0");
                // Both lists are cleared even when the response has no data, which leaves them
                // empty.
                onBoardingActivity3.genders.clear();
                onBoardingActivity3.genderOptions.clear();
                if (commonResponse2 != null && (success = commonResponse2.getSuccess()) != null) {
                    data = (IndustryListResponse) success.getData();
                    if (data != null && (lookingFor = data.getLookingFor()) != null) {
                        for (IndustryItem industryItem2 : lookingFor) {
                            // Each looking-for item adds two separate, unselected Gender objects
                            // with the same name, one per list, so changing an entry in one list
                            // does not affect the other. A null item adds a Gender with a null
                            // name.
                            onBoardingActivity3.genders.add(new Gender(industryItem2 == null ? null : industryItem2.getName(), false));
                            onBoardingActivity3.genderOptions.add(new Gender(industryItem2 == null ? null : industryItem2.getName(), false));
                        }
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
