/*
 * Handles values observed for a LoungeFragment, and kind chooses the handler. Kind 0 takes an
 * Error: it ends loading, hides leftLayout and passes a non-null error to AppUtils.handleError.
 * Any other kind takes a CommonResponse. On success it rebuilds the organisation and tag lists,
 * packs them with the date filter list and the applied count into a Bundle, and shows a
 * FilterBottomSheetFragment. On failure it shows the error message.
 */
package app.lounge;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.sheets.FilterBottomSheetFragment;
import app.util2.AppUtils;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.Tags;
import com.torritra.models.userinteraction.UserInteractionResponse;
import com.torritra.ui.activity.main.MainActivity;

import java.util.ArrayList;

public final class OrganisationFilterObserver implements androidx.lifecycle.Observer {
    public final int kind;
    public final LoungeFragment owner;

    public OrganisationFilterObserver(LoungeFragment loungeFragment, int kind) {
        this.kind = kind;
        this.owner = loungeFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                LoungeFragment loungeFragment = this.owner;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                Intrinsics.checkNotNullParameter(loungeFragment, "this$0");
                // A null error still ends loading and hides leftLayout; only the handleError call
                // is skipped.
                loungeFragment.setLoading(false);
                loungeFragment.getFragmentLayoutBinding().leftLayout.setVisibility(View.GONE);
                if (error != null) {
                    AppUtils.INSTANCE.handleError(loungeFragment.getActivityToPass(), error, "", false);
                    return;
                }
                return;
            default:
                LoungeFragment loungeFragment2 = this.owner;
                CommonResponse response = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(loungeFragment2, "this$0");
                // Clears the view model's disposables first, whether the response succeeded or
                // failed.
                loungeFragment2.getUserInteractionViewModel().getDisposables().clear();
                loungeFragment2.setFilterStarted(true);
                if (response.getError() == null) {
                    Success success = response.getSuccess();
                    UserInteractionResponse data = success == null ? null : (UserInteractionResponse) success.getData();
                    // A null success part or null data makes checkNotNull throw
                    // NullPointerException here, before any list is touched.
                    Intrinsics.checkNotNull(data);
                    Bundle bundle = new Bundle();
                    loungeFragment2.getOrganisationNameList().clear();
                    loungeFragment2.getOrganisationNameList().addAll(data.getOrganisationList());
                    loungeFragment2.getTagNames().clear();
                    // lastIndex is the size minus one, so an empty organisation list gives -1,
                    // skips the loop and leaves tagNames empty. With three organisations, position
                    // runs 0, 1 and 2, and the loop breaks when next becomes 3.
                    int lastIndex = data.getOrganisationList().size() - 1;
                    if (lastIndex >= 0) {
                        int position = 0;
                        while (true) {
                            int next = position + 1;
                            ArrayList<String> arrayList = loungeFragment2.getRemainingTagIds();
                            String id = data.getOrganisationList().get(position).getId();
                            Intrinsics.checkNotNull(id);
                            // A tag is marked selected when its id is already in remainingTagIds.
                            // With remainingTagIds [a] and organisations a and b, the tags get
                            // true and false.
                            boolean contains = arrayList.contains(id);
                            ArrayList<Tags> tagList = loungeFragment2.getTagNames();
                            String name = data.getOrganisationList().get(position).getName();
                            // The id, name and type must each be non-null, or checkNotNull throws
                            // and no sheet is shown.
                            Intrinsics.checkNotNull(name);
                            String tagId = data.getOrganisationList().get(position).getId();
                            Intrinsics.checkNotNull(tagId);
                            String type = data.getOrganisationList().get(position).getType();
                            Intrinsics.checkNotNull(type);
                            // Tags are appended to the list, which is cleared before the loop.
                            tagList.add(new Tags(name, contains, tagId, "", "", type, false, false));
                            if (next > lastIndex) {
                                break;
                            }
                            position = next;
                        }
                    }
                    bundle.putSerializable("ROOM_ORGANISATION_SERIALIZABLE", loungeFragment2.getTagNames());
                    bundle.putSerializable("ROOM_DATE_SERIALIZABLE", loungeFragment2.getFilteredTagList());
                    // The count is the size of remainingTagIds, for example 2 for two selected
                    // ids, even if some of those ids are not in this organisation list.
                    bundle.putInt("APPLIED_FILTER_COUNT", loungeFragment2.getRemainingTagIds().size());
                    if (loungeFragment2.getFilterStarted()) {
                        ((MainActivity) loungeFragment2.requireActivity()).prepareForDialog();
                        String simpleName = LoungeFragment.class.getSimpleName();
                        // The sheet gets LoungeFragment's simple class name, three listeners built
                        // over this fragment plus one without it, and the same organisation key
                        // the bundle uses.
                        FilterBottomSheetFragment filterBottomSheetFragment = new FilterBottomSheetFragment(simpleName, new SelectedTagsReceiver(loungeFragment2), new NoOpCategoryFilterListener(), new DateRangeFilterListener(loungeFragment2), new CountUpdateListener(loungeFragment2), "ROOM_ORGANISATION_SERIALIZABLE");
                        filterBottomSheetFragment.setArguments(bundle);
                        FragmentManager childFragmentManager = loungeFragment2.getChildFragmentManager();
                        filterBottomSheetFragment.show(childFragmentManager, FilterBottomSheetFragment.TAG);
                    }
                } else {
                    String errorMessage = response.getError().getMessage();
                    // A failure with no message throws here; otherwise the message is shown over
                    // the decor view with 3000 as the last argument.
                    Intrinsics.checkNotNull(errorMessage);
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity activity = loungeFragment2.requireActivity();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    AppUtils.showMessage(activity, errorMessage, (ViewGroup) loungeFragment2.requireActivity().getWindow().getDecorView(), 3000);
                }
                break;
        }
    }
}
