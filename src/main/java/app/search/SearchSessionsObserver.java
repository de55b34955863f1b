package app.search;

import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.torritra.dartmouthfest.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.session.SessionResponse;
import com.torritra.ui.activity.search.SearchActivity;

import java.util.ArrayList;
import java.util.Objects;

import app.adapters.SessionListAdapter;
import app.util2.AppUtils;

/**
 * The search screen's sessions found for the query (from SearchObserver, the sessions' case): each
 * answer replaces the list and its adapter, and only the sessions' section shows; no paging.
 */
public final class SearchSessionsObserver implements Observer<CommonResponse<SessionResponse>> {
    public final SearchActivity activity;

    public SearchSessionsObserver(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public void onChanged(CommonResponse<SessionResponse> commonResponse) {
        SearchActivity searchActivity = this.activity;
        searchActivity.getBinding().headerLayout.setVisibility(8);
        if (commonResponse.getError() == null) {
            Success<SessionResponse> success = commonResponse.getSuccess();
            SessionResponse sessionResponse = success == null ? null : success.getData();
            Objects.requireNonNull(sessionResponse);
            if (sessionResponse.getAgenda() != null && !sessionResponse.getAgenda().isEmpty()) {
                int widthPixels = Resources.getSystem().getDisplayMetrics().widthPixels;
                (searchActivity.agendaItemItemList = new ArrayList<>()).clear();
                searchActivity.agendaItemItemList.addAll(sessionResponse.getAgenda());
                searchActivity.getBinding().eighthTabLayout.setVisibility(8);
                searchActivity.getBinding().firstTabLayout.setVisibility(8);
                searchActivity.getBinding().fifthTabLayout.setVisibility(8);
                searchActivity.getBinding().fourthTabLayout.setVisibility(0);
                searchActivity.getBinding().rootLayout.setVisibility(8);
                searchActivity.getBinding().descriptionText.setVisibility(0);
                searchActivity.getBinding().descriptionText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, AppUtils.formatCount(searchActivity.agendaItemItemList.size()), searchActivity.searchQuery));
                searchActivity.getBinding().listShimmer.setAdapter(new SessionListAdapter(searchActivity, searchActivity, false, widthPixels, searchActivity.agendaItemItemList, "SearchActivity"));
                searchActivity.getBinding().listShimmer.hideShimmerAdapter();
                return;
            }
            searchActivity.getBinding().eighthTabLayout.setVisibility(8);
            searchActivity.getBinding().firstTabLayout.setVisibility(8);
            searchActivity.getBinding().fifthTabLayout.setVisibility(8);
            searchActivity.getBinding().fourthTabLayout.setVisibility(0);
            searchActivity.getBinding().rootLayout.setVisibility(0);
            searchActivity.getBinding().descriptionText.setVisibility(4);
        } else {
            String message = commonResponse.getError().getMessage();
            Objects.requireNonNull(message);
            AppUtils.showSnackbar(searchActivity, message, (ViewGroup) searchActivity.getWindow().getDecorView(), 3000);
        }
        searchActivity.getBinding().listShimmer.hideShimmerAdapter();
    }
}
