package app.search;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.AppUtils;
import app.util2.RadioOptions;

import com.torritra.dartmouthfest.R;
import com.torritra.ui.activity.search.SearchActivity;

/**
 * The people search's result types (radioGroup1: all, the speakers, the delegates): a tapped type
 * shows the lists found of that type and their count. The merged app.search.SearchTypeCheckedListener
 * case 0, kept apart (its other case runs as app.lounge.AgendaDateCheckedListener); it named the
 * buttons, lists and count under names of its own, here joined to SearchBinding2's (radioAll,
 * radioSpeaker and radioDelegate; linSpeakers and linDelegates with peopleRecyclerView and
 * delegateRecyclerView; txtResultCont; the search bar's field).
 */
public final class SearchResultTypeListener implements RadioGroup.OnCheckedChangeListener {

    public final SearchActivity activity;

    public SearchResultTypeListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        SearchActivity searchActivity = this.activity;
        int defaultPage = SearchActivity.DEFAULT_PAGE;
        Intrinsics.checkNotNullParameter(searchActivity, "this$0");
        View checkedView = radioGroup.findViewById(checkedId);
        Intrinsics.checkNotNullExpressionValue(checkedView, "group.findViewById(checkedId)");
        RadioButton radioButton = (RadioButton) checkedView;
        if (radioButton.isPressed()) {
            // Maps the three result-type buttons to the visibility of the primary and
            // secondary lists. An id matching none of them leaves visibility unchanged but
            // still updates the count.
            if (radioButton.getId() == searchActivity.getBinding().firstRadio.getId()) {
                searchActivity.getBinding().fifthTabLayout.setVisibility(0);
                searchActivity.getBinding().firstTabLayout.setVisibility(0);
            } else if (radioButton.getId() == searchActivity.getBinding().thirdRadio.getId()) {
                searchActivity.getBinding().fifthTabLayout.setVisibility(0);
                searchActivity.getBinding().firstTabLayout.setVisibility(8);
            } else if (radioButton.getId() == searchActivity.getBinding().secondRadio.getId()) {
                searchActivity.getBinding().fifthTabLayout.setVisibility(8);
                searchActivity.getBinding().firstTabLayout.setVisibility(0);
            }
            int primaryCount;
            // Counts items only in lists that are visible and have an adapter. With the
            // primary list hidden, for example, only the secondary adapter's count goes
            // into the "results found" text.
            if (searchActivity.getBinding().fifthTabLayout.getVisibility() == 0 && searchActivity.getBinding().shimmerGrid.getAdapter() != null) {
                RecyclerView.Adapter adapter = searchActivity.getBinding().shimmerGrid.getAdapter();
                Intrinsics.checkNotNull(adapter);
                primaryCount = adapter.getItemCount();
            } else {
                primaryCount = 0;
            }
            int secondaryCount;
            if (searchActivity.getBinding().firstTabLayout.getVisibility() == 0 && searchActivity.getBinding().shimmerRecycler.getAdapter() != null) {
                RecyclerView.Adapter adapter = searchActivity.getBinding().shimmerRecycler.getAdapter();
                Intrinsics.checkNotNull(adapter);
                secondaryCount = adapter.getItemCount();
            } else {
                secondaryCount = 0;
            }
            String formattedCount = AppUtils.formatCount(primaryCount + secondaryCount);
            Editable query = searchActivity.getBinding().appBarBinding.searchEdit.getText();
            searchActivity.getBinding().dayText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, formattedCount, query));
            RadioOptions.styleRadioButton(radioButton, true);
            // Other buttons are cleared in radioGrpSelection, not necessarily in the group
            // that fired the event.
            RadioGroup selectionGroup = searchActivity.getBinding().secondRadioGroup;
            Intrinsics.checkNotNullExpressionValue(selectionGroup, "binding.radioGrpSelection");
            RadioOptions.uncheckOthers(selectionGroup, radioButton.getId());
        }
    }
}
