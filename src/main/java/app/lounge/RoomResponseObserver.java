/*
 * Reacts to observed values for a RoomsFragment, with observerType choosing the handler. Type 0
 * treats the value as an error object after resetting the empty state, left panel and
 * reset-pending flag. Any other type treats it as a CommonResponse for the organisation filter. On
 * success it replaces the fragment's organisations, appends one Tags entry per organisation
 * marking whether its id is already selected, and packs tags, date range and filter count into a
 * Bundle for a FilterBottomSheetFragment. All state it reads or writes lives in the held fragment.
 */
package app.lounge;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import app.sheets.FilterBottomSheetFragment;
import app.util2.AppUtils;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.feeds.Tags;
import com.torritra.models.userinteraction.OrganisationListItem;
import com.torritra.models.userinteraction.UserInteractionResponse;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import com.torritra.ui.activity.main.MainActivity;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RoomResponseObserver implements Observer<Object> {
    /**
     * 0 selects the error handler and every other value the CommonResponse handler, so each
     * branch's cast assumes the observed source matches this number.
     */
    public final int observerType;
    public final RoomsFragment fragment;

    public RoomResponseObserver(RoomsFragment roomsFragment, int observerType) {
        this.observerType = observerType;
        this.fragment = roomsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Object data;
        switch (this.observerType) {
            case 0:
                RoomsFragment roomsFragment = this.fragment;
                // A null value passes the cast and only gets the UI reset below; no message is
                // shown.
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                Intrinsics.checkNotNullParameter(roomsFragment, "this$0");
                // These three resets run whether or not an error arrived.
                roomsFragment.updateEmptyState();
                roomsFragment.getGetBinding().leftPanel.setVisibility(View.GONE);
                roomsFragment.setResetPending(false);
                if (error != null) {
                    System.out.println((Object) "Error room");
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity activity = roomsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    // The empty string and false are handed to showErrorMessage unchanged.
                    appUtils.showErrorMessage(activity, error, "", false);
                    break;
                }
                break;
            default:
                RoomsFragment roomsFragment2 = this.fragment;
                CommonResponse commonResponse = (CommonResponse) obj;
                Intrinsics.checkNotNullParameter(roomsFragment2, "this$0");
                // Disposables are cleared and filtering is switched on before either outcome is
                // handled.
                roomsFragment2.getUserInteractionViewModel().getDisposables().clear();
                roomsFragment2.setFiltering(true);
                // An error takes precedence over any success payload; checkNotNull throws
                // NullPointerException when the error carries no message.
                if (commonResponse.getError() != null) {
                    String message = commonResponse.getError().getMessage();
                    Intrinsics.checkNotNull(message);
                    AppUtils appUtils2 = AppUtils.INSTANCE;
                    FragmentActivity activity2 = roomsFragment2.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                    // The message is shown against the activity's decor view, with 3000 as the
                    // last argument.
                    AppUtils.showMessage(activity2, message, (ViewGroup) roomsFragment2.requireActivity().getWindow().getDecorView(), 3000);
                    break;
                } else {
                    Success success = commonResponse.getSuccess();
                    // A missing Success gives null data, which checkNotNull below turns into a
                    // NullPointerException, so a response must carry either an error or a success
                    // payload.
                    if (success == null) {
                        data = null;
                    } else {
                        data = (UserInteractionResponse) success.getData();
                    }
                    Intrinsics.checkNotNull(data);
                    UserInteractionResponse userInteractionResponse = (UserInteractionResponse) data;
                    Bundle bundle = new Bundle();
                    // The organisation list is replaced wholesale, while getTags() below is
                    // appended to, not cleared.
                    roomsFragment2.getOrganisations().clear();
                    List<OrganisationListItem> organisationList = userInteractionResponse.getOrganisationList();
                    Intrinsics.checkNotNull(organisationList);
                    roomsFragment2.getOrganisations().addAll(organisationList);
                    // size is the last valid index: three organisations give 2, the loop visits 0,
                    // 1 and 2, and it stops when next reaches 3; an empty list gives -1 and skips
                    // the loop.
                    int size = userInteractionResponse.getOrganisationList().size() - 1;
                    if (size >= 0) {
                        int index = 0;
                        while (true) {
                            int next = index + 1;
                            ArrayList<String> arrayList = roomsFragment2.getOrganisationIds();
                            OrganisationListItem organisationListItem = userInteractionResponse.getOrganisationList().get(index);
                            Intrinsics.checkNotNull(organisationListItem);
                            String id2 = organisationListItem.getId();
                            Intrinsics.checkNotNull(id2);
                            // Marks an organisation already chosen: with organisationIds ["a"],
                            // item "a" becomes a selected tag and item "b" an unselected one.
                            boolean contains = arrayList.contains(id2);
                            ArrayList<Tags> arrayList2 = roomsFragment2.getTags();
                            OrganisationListItem organisationListItem2 = userInteractionResponse.getOrganisationList().get(index);
                            Intrinsics.checkNotNull(organisationListItem2);
                            String name = organisationListItem2.getName();
                            Intrinsics.checkNotNull(name);
                            OrganisationListItem organisationListItem3 = userInteractionResponse.getOrganisationList().get(index);
                            Intrinsics.checkNotNull(organisationListItem3);
                            String id3 = organisationListItem3.getId();
                            Intrinsics.checkNotNull(id3);
                            OrganisationListItem organisationListItem4 = userInteractionResponse.getOrganisationList().get(index);
                            Intrinsics.checkNotNull(organisationListItem4);
                            String type = organisationListItem4.getType();
                            Intrinsics.checkNotNull(type);
                            // The item is fetched again by index and null-checked for each field;
                            // the two empty strings and two false flags are the same for every
                            // tag.
                            arrayList2.add(new Tags(name, contains, id3, "", "", type, false, false));
                            if (next > size) {
                                break;
                            }
                            index = next;
                        }
                    }
                    // The same key string is passed to the sheet constructor below.
                    bundle.putSerializable("ROOM_ORGANISATION_SERIALIZABLE", roomsFragment2.getTags());
                    bundle.putSerializable("ROOM_DATE_SERIALIZABLE", roomsFragment2.getSelectedDateRange());
                    // Counts selected organisation ids, not tags: two chosen ids give 2 even if
                    // ten organisations were listed.
                    bundle.putInt("APPLIED_FILTER_COUNT", roomsFragment2.getOrganisationIds().size());
                    // isFiltering() is read after setFiltering(true) ran at the top of this
                    // branch.
                    if (roomsFragment2.isFiltering()) {
                        // Only these two host types get prepareForBottomSheet; any other host
                        // shows the sheet without it.
                        if (roomsFragment2.requireActivity() instanceof MainActivity) {
                            ((MainActivity) roomsFragment2.requireActivity()).prepareForBottomSheet();
                        } else if (roomsFragment2.requireActivity() instanceof ViewAllNavigationActivity) {
                            ((ViewAllNavigationActivity) roomsFragment2.requireActivity()).prepareForBottomSheet();
                        }
                        // The simple class name identifies the caller. Each listener wraps
                        // roomsFragment2 except the category one, which is built without
                        // arguments.
                        FilterBottomSheetFragment filterBottomSheetFragment = new FilterBottomSheetFragment(RoomsFragment.class.getSimpleName(), new RoomOrganisationFilterListener(roomsFragment2), new EmptyCategoryListener(), new DateFilterListener(roomsFragment2), new ChatListUpdater(roomsFragment2), "ROOM_ORGANISATION_SERIALIZABLE");
                        filterBottomSheetFragment.setArguments(bundle);
                        // Showing through the child fragment manager ties the sheet to this
                        // fragment rather than to the activity.
                        FragmentManager childFragmentManager = roomsFragment2.getChildFragmentManager();
                        filterBottomSheetFragment.show(childFragmentManager, FilterBottomSheetFragment.TAG);
                        return;
                    }
                    return;
                }
        }
    }
}
