/*
 * Handles check changes from two kinds of radio group, chosen by the constructor used. On
 * SearchActivity it shows or hides the two result sections according to the chosen type, recounts
 * the visible results into the result text and restyles the chip. On AgendaSessionFragment it
 * moves the checked styling from the previously selected button to the tapped one and fetches the
 * agenda for the tapped button's tag, ignoring any exception along the way.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.lounge.AgendaSessionFragment;
import app.util2.AppUtils;
import app.util2.RadioOptions;

import com.torritra.dartmouthfest.R;
import com.torritra.ui.activity.search.SearchActivity;

public final class SearchTypeCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * 0 for SearchActivity and 1 for AgendaSessionFragment, which the default branch handles; only
     * the constructors set it.
     */
    public final int kind;
    public final Object target;

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (kind) {
            case 0: {
                SearchActivity searchActivity = (SearchActivity) target;
                int defaultPage = SearchActivity.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                View checkedView = radioGroup.findViewById(checkedId);
                Intrinsics.checkNotNullExpressionValue(checkedView, "group.findViewById(checkedId)");
                RadioButton radioButton = (RadioButton) checkedView;
                // Only a pressed button counts, so checks set from code change neither the
                // sections nor the count.
                if (radioButton.isPressed()) {
                    // firstRadio shows both sections, thirdRadio only fifthTabLayout and
                    // secondRadio only firstTabLayout. Any other id keeps the current visibility
                    // but still recounts and restyles.
                    if (radioButton.getId() == searchActivity.getBinding().firstRadio.getId()) {
                        searchActivity.getBinding().fifthTabLayout.setVisibility(View.VISIBLE);
                        searchActivity.getBinding().firstTabLayout.setVisibility(View.VISIBLE);
                    } else if (radioButton.getId() == searchActivity.getBinding().thirdRadio.getId()) {
                        searchActivity.getBinding().fifthTabLayout.setVisibility(View.VISIBLE);
                        searchActivity.getBinding().firstTabLayout.setVisibility(View.GONE);
                    } else if (radioButton.getId() == searchActivity.getBinding().secondRadio.getId()) {
                        searchActivity.getBinding().fifthTabLayout.setVisibility(View.GONE);
                        searchActivity.getBinding().firstTabLayout.setVisibility(View.VISIBLE);
                    }
                    int primaryCount;
                    // A visibility of 0 is View.VISIBLE. A section adds its adapter's item count
                    // only when the section is shown and its list has an adapter; fifthTabLayout
                    // pairs with shimmerGrid and firstTabLayout with shimmerRecycler.
                    if (searchActivity.getBinding().fifthTabLayout.getVisibility() == 0 && searchActivity.getBinding().shimmerGrid.getAdapter() != null) {
                        RecyclerView.Adapter adapter = searchActivity.getBinding().shimmerGrid.getAdapter();
                        Intrinsics.checkNotNull(adapter);
                        primaryCount = adapter.getItemCount();
                    } else {
                        primaryCount = 0;
                    }
                    int secondaryCount;
                    // Example: a shown grid with 3 items and a hidden recycler with 5 items give 3
                    // + 0 = 3 results.
                    if (searchActivity.getBinding().firstTabLayout.getVisibility() == 0 && searchActivity.getBinding().shimmerRecycler.getAdapter() != null) {
                        RecyclerView.Adapter adapter = searchActivity.getBinding().shimmerRecycler.getAdapter();
                        Intrinsics.checkNotNull(adapter);
                        secondaryCount = adapter.getItemCount();
                    } else {
                        secondaryCount = 0;
                    }
                    // The sum is formatted by formatCount and put, together with the current
                    // search text, into RESULT_FOUND_FOR, so the text reflects only the sections
                    // left visible.
                    String formattedCount = AppUtils.formatCount(primaryCount + secondaryCount);
                    Editable query = searchActivity.getBinding().appBarBinding.searchEdit.getText();
                    searchActivity.getBinding().dayText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, formattedCount, query));
                    RadioOptions.styleRadioButton(radioButton, true);
                    RadioGroup selectionGroup = searchActivity.getBinding().secondRadioGroup;
                    Intrinsics.checkNotNullExpressionValue(selectionGroup, "binding.radioGrpSelection");
                    RadioOptions.uncheckOthers(selectionGroup, radioButton.getId());
                }
                return;
            }
            default: {
                AgendaSessionFragment agendaSessionFragment = (AgendaSessionFragment) target;
                int defaultPage = AgendaSessionFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(agendaSessionFragment, "this$0");
                try {
                    View checkedView = radioGroup.findViewById(checkedId);
                    Intrinsics.checkNotNullExpressionValue(checkedView, "group.findViewById(checkedId)");
                    RadioButton radioButton = (RadioButton) checkedView;
                    if (radioButton.isPressed()) {
                        // The previous selection is found by selectedRadioId and unstyled before
                        // the new one is styled. If no view in this group has that id, the null
                        // check throws, the catch swallows it, and the tapped button is neither
                        // styled nor fetched.
                        View previousView = radioGroup.findViewById(agendaSessionFragment.selectedRadioId);
                        Intrinsics.checkNotNullExpressionValue(previousView,
                                "group.findViewById(\n                            selectedRadioBtnId\n                        )");
                        agendaSessionFragment.styleRadioButton((RadioButton) previousView, false);
                        // The live flag is set to NO, and the same NO is passed to fetchAgenda.
                        // The tapped button's tag is stored as searchQuery and used as the fetch
                        // key.
                        agendaSessionFragment.sendLiveAgenda = "NO";
                        agendaSessionFragment.styleRadioButton(radioButton, true);
                        // Each button needs a tag. A null tag throws here after the button is
                        // already styled, and the catch then skips the fetch.
                        agendaSessionFragment.searchQuery = radioButton.getTag().toString();
                        agendaSessionFragment.fetchAgenda(radioButton.getTag().toString(), "NO");
                    }
                } catch (Exception e) {
                    // Failures while switching the selection are ignored.
                }
                return;
            }
        }
    }

    /**
     * Each constructor fixes kind to the branch its target type needs.
     */
    public SearchTypeCheckedListener(SearchActivity searchActivity) {
        this.kind = 0;
        this.target = searchActivity;
    }

    public SearchTypeCheckedListener(AgendaSessionFragment agendaSessionFragment) {
        this.kind = 1;
        this.target = agendaSessionFragment;
    }
}
