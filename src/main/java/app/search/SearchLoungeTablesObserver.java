package app.search;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.lounge.LoungeResponse;
import com.torritra.ui.activity.search.SearchActivity;

import java.util.Objects;

import app.adapters.LoungeTableAdapter;
import app.util2.AppUtils;

/**
 * The search screen's lounge tables found for the query (from SearchObserver, kind 1): the first
 * page replaces the tables, later pages add to them; the count and the no-result view follow.
 */
public final class SearchLoungeTablesObserver implements Observer<CommonResponse<LoungeResponse>> {
    public final SearchActivity activity;

    public SearchLoungeTablesObserver(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onChanged(CommonResponse<LoungeResponse> commonResponse) {
        SearchActivity searchActivity = this.activity;
        boolean lastPage = true;
        searchActivity.getBinding().headerLayout.setVisibility(8);
        process: {
            if (commonResponse.getError() == null && commonResponse.getSuccess() != null) {
                Success<LoungeResponse> success = commonResponse.getSuccess();
                if (success.getData() != null) {
                    LoungeResponse loungeResponse = success.getData();
                    if (searchActivity.page == 1) {
                        searchActivity.loungeTables.clear();
                    }
                    RecyclerView recyclerView = searchActivity.getBinding().tabRecycler;
                    if (loungeResponse.getLoungeTables() != null && !loungeResponse.getLoungeTables().isEmpty()) {
                        searchActivity.loungeTables.addAll(loungeResponse.getLoungeTables());
                        searchActivity.getBinding().secondTabLayout.setVisibility(0);
                        searchActivity.getBinding().rootLayout.setVisibility(8);
                        searchActivity.getBinding().titleText.setVisibility(0);
                        String quoted = "\"" + searchActivity.searchQuery + "\"";
                        searchActivity.getBinding().titleText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, AppUtils.formatCount(searchActivity.loungeTables.size()), quoted));
                    }
                    if (searchActivity.page == 1) {
                        recyclerView.setAdapter(new LoungeTableAdapter(searchActivity.loungeTables, searchActivity, searchActivity, searchActivity.tableSearchTag));
                    } else {
                        RecyclerView.Adapter adapter = recyclerView.getAdapter();
                        Objects.requireNonNull(adapter);
                        adapter.notifyDataSetChanged();
                    }
                    if (searchActivity.page == 1) {
                        searchActivity.totalPages = 0;
                        try {
                            if (loungeResponse.getTotalPages() != null) {
                                searchActivity.totalPages = loungeResponse.getTotalPages();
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
            String message = error == null ? null : error.getMessage();
            Objects.requireNonNull(message);
            AppUtils.INSTANCE.showAlertDialog(searchActivity, null, message, true);
        }
        if (searchActivity.getBinding().tabRecycler.getAdapter() != null) {
            RecyclerView.Adapter adapter = searchActivity.getBinding().tabRecycler.getAdapter();
            if (adapter.getItemCount() > 0) {
                return;
            }
        }
        searchActivity.getBinding().rootLayout.setVisibility(0);
        searchActivity.getBinding().titleText.setVisibility(4);
    }
}
