package app.search;

import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.torritra.dartmouthfest.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.roomresponse.RoomResponse;
import com.torritra.ui.activity.search.SearchActivity;

import java.util.Objects;

import app.adapters.RoomsAdapter2;
import app.util2.AppUtils;

/**
 * The search screen's rooms found for the query (from SearchObserver, kind 2): the first page
 * replaces the rooms, later pages add to them; the count and the no-result view follow.
 */
public final class SearchRoomsObserver implements Observer<CommonResponse<RoomResponse>> {
    public final SearchActivity activity;

    public SearchRoomsObserver(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onChanged(CommonResponse<RoomResponse> commonResponse) {
        SearchActivity searchActivity = this.activity;
        boolean lastPage = true;
        searchActivity.getBinding().headerLayout.setVisibility(8);
        process: {
            if (commonResponse.getError() == null && commonResponse.getSuccess() != null) {
                Success<RoomResponse> success = commonResponse.getSuccess();
                if (success.getData() != null) {
                    RoomResponse roomResponse = success.getData();
                    if (searchActivity.page == 1) {
                        searchActivity.roomList.clear();
                    }
                    ShimmerRecyclerView recyclerView = searchActivity.getBinding().shimmerList;
                    if (roomResponse.getRooms() != null && !roomResponse.getRooms().isEmpty()) {
                        searchActivity.roomList.addAll(roomResponse.getRooms());
                        searchActivity.getBinding().thirdTabLayout.setVisibility(0);
                        searchActivity.getBinding().rootLayout.setVisibility(8);
                        searchActivity.getBinding().subtitleText.setVisibility(0);
                        String quoted = "\"" + searchActivity.searchQuery + "\"";
                        searchActivity.getBinding().subtitleText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, AppUtils.formatCount(searchActivity.roomList.size()), quoted));
                    }
                    if (searchActivity.page == 1) {
                        recyclerView.setAdapter(new RoomsAdapter2(searchActivity, searchActivity, searchActivity.roomList, "SearchActivity"));
                    } else {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        Objects.requireNonNull(adapter);
                        adapter.notifyDataSetChanged();
                    }
                    if (searchActivity.page == 1) {
                        searchActivity.totalPages = 0;
                        try {
                            if (roomResponse.getTotalPages() != null) {
                                searchActivity.totalPages = Integer.parseInt(roomResponse.getTotalPages());
                            }
                        } catch (Exception unused) {
                        }
                    }
                    int totalPages = searchActivity.totalPages;
                    if (totalPages != 0 && totalPages != 1) {
                        int page = searchActivity.page;
                        if (totalPages != page) {
                            searchActivity.page = page + 1;
                            lastPage = false;
                        }
                    }
                    searchActivity.isLastPage = lastPage;
                    break process;
                }
            }
            com.torritra.models.error.Error error = commonResponse.getError();
            Objects.requireNonNull(error);
            String message = error.getMessage();
            Objects.requireNonNull(message);
            AppUtils.showSnackbar(searchActivity, message, (ViewGroup) searchActivity.getWindow().getDecorView(), 3000);
        }
        searchActivity.isLoading = false;
        searchActivity.getBinding().shimmerList.hideShimmerAdapter();
        if (searchActivity.getBinding().shimmerList.getAdapter() != null) {
            RecyclerView.Adapter adapter = searchActivity.getBinding().shimmerList.getAdapter();
            if (adapter.getItemCount() > 0) {
                return;
            }
        }
        searchActivity.getBinding().rootLayout.setVisibility(0);
        searchActivity.getBinding().subtitleText.setVisibility(4);
    }
}
