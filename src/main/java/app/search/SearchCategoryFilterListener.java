package app.search;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.util2.RadioOptions;

import com.torritra.dartmouthfest.R;
import com.torritra.models.statecall.CategoryListItem;
import com.torritra.ui.activity.search.SearchActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The booth search's chips (All and the booth groups' labels in radioGrpSelection): All searches
 * again across the categories the screen was opened with and lists the booths by group; a group
 * searches its categories and lists their booths alone. The merged app.search.FilterCheckedListener
 * case 0, kept apart; it named the screen's state and views under names of its own, here joined to
 * SearchActivity's and SearchBinding2's as HeaderSelectionHandler, which makes the same choice from
 * a group's heading, names them (filterGroups is categoryGroups, the chosen label selectedHeader,
 * the results exhibitorList, the grouped list linearDorteRex, the chosen group's list
 * linearDorteRexAll, the empty view the included empty screen). Both searches are searchExhibitors
 * with the query: for All with the categories it was opened with (allCategories), for a group
 * with the group's.
 */
public final class SearchCategoryFilterListener implements RadioGroup.OnCheckedChangeListener {

    public final SearchActivity activity;

    public SearchCategoryFilterListener(SearchActivity activity) {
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
        // Only a press by the user counts; checks set from code leave isPressed false and
        // change no state, so restyling other buttons cannot trigger another search.
        if (radioButton.isPressed()) {
            RadioOptions.styleRadioButton(radioButton, true);
            RadioGroup selectionGroup = searchActivity.getBinding().secondRadioGroup;
            Intrinsics.checkNotNullExpressionValue(selectionGroup, "binding.radioGrpSelection");
            RadioOptions.uncheckOthers(selectionGroup, radioButton.getId());
            CharSequence text = radioButton.getText();
            Intrinsics.checkNotNull(text);
            // Matching uses the visible label against the ALL string resource, so a
            // translated or renamed label that differs from that resource takes the
            // category path instead.
            if (Intrinsics.areEqual(text.toString(), searchActivity.getResources().getString(R.string.ALL))) {
                // Switching to All resets paging to page 0 and drops the old results, so
                // the next search starts a fresh list rather than appending to the
                // previous filter.
                searchActivity.currentPage = 0;
                searchActivity.isLastPage = false;
                searchActivity.isFilterApplied = true;
                searchActivity.getBinding().rootLayout.setVisibility(8);
                searchActivity.getBinding().ninthTabLayout.setVisibility(8);
                searchActivity.getBinding().eighthTabLayout.setVisibility(0);
                searchActivity.exhibitorList = new ArrayList<>();
                searchActivity.searchExhibitors(searchActivity.searchQuery, searchActivity.allCategories);
            } else {
                searchActivity.currentPage = 0;
                searchActivity.isFilterApplied = false;
                searchActivity.isLastPage = false;
                searchActivity.selectedCategories = new ArrayList<>();
                // Collects the exhibitor category names of every filter group whose label
                // equals the button text. If several groups share that label, all their
                // names are added. An empty filterGroups or empty category list leaves
                // selectedCategories empty.
                int lastGroupIndex = searchActivity.categoryGroups.size() - 1;
                if (lastGroupIndex >= 0) {
                    int groupIndex = 0;
                    do {
                        String label = searchActivity.categoryGroups.get(groupIndex).getLabel();
                        CharSequence buttonText = radioButton.getText();
                        Intrinsics.checkNotNull(buttonText);
                        if (Intrinsics.areEqual(label, buttonText.toString())) {
                            Collection categoryList = searchActivity.categoryGroups.get(groupIndex).getCategoryList();
                            Intrinsics.checkNotNull(categoryList);
                            if (!categoryList.isEmpty()) {
                                List<CategoryListItem> groupCategories = searchActivity.categoryGroups.get(groupIndex).getCategoryList();
                                Intrinsics.checkNotNull(groupCategories);
                                int lastCategoryIndex = groupCategories.size() - 1;
                                if (lastCategoryIndex >= 0) {
                                    int categoryIndex = 0;
                                    do {
                                        ArrayList<String> selectedCategories = searchActivity.selectedCategories;
                                        List<CategoryListItem> categories = searchActivity.categoryGroups.get(groupIndex).getCategoryList();
                                        Intrinsics.checkNotNull(categories);
                                        Object categoryItem = categories.get(categoryIndex);
                                        Intrinsics.checkNotNull(categoryItem);
                                        String exhibitorCategoryName = ((CategoryListItem) categoryItem).getExhibitorCategoryName();
                                        // A null category name fails here with an exception
                                        // rather than being skipped.
                                        Intrinsics.checkNotNull(exhibitorCategoryName);
                                        selectedCategories.add(exhibitorCategoryName);
                                        categoryIndex++;
                                    } while (categoryIndex <= lastCategoryIndex);
                                }
                            }
                        }
                        groupIndex++;
                    } while (groupIndex <= lastGroupIndex);
                }
                searchActivity.getBinding().rootLayout.setVisibility(8);
                searchActivity.getBinding().eighthTabLayout.setVisibility(8);
                searchActivity.getBinding().ninthTabLayout.setVisibility(0);
                CharSequence selectedText = radioButton.getText();
                Intrinsics.checkNotNull(selectedText);
                searchActivity.selectedHeader = selectedText.toString();
                searchActivity.exhibitorList = new ArrayList<>();
                searchActivity.searchExhibitors(searchActivity.searchQuery, searchActivity.selectedCategories);
            }
            // Hides the empty-result view on both paths, even though each branch already
            // hid it.
            searchActivity.getBinding().rootLayout.setVisibility(8);
        }
    }
}
