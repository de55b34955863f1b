package app.search;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.lounge.PeopleFragment;

import app.util2.AppUtils;
import app.util2.RadioOptions;

import com.torritra.dartmouthfest.R;
import com.torritra.ui.activity.search.SearchActivity;

/**
 * The people search's chips (All, the speakers' label, the attendees' label in radioGrpSelection):
 * a tapped chip searches again the lists it names. The merged app.search.RadioGroupCheckedListener
 * case 0, kept apart; it named the screen's state and views under names of its own, here joined to
 * SearchActivity's and SearchBinding2's (isAllSelected is showCombined, the lists' loading flags
 * speakersPending and attendeesPending, their results, pages and last-page flag speakerList,
 * attendeeList, speakerPage, attendeePage and isLastPage; the result counts txtResultCont and
 * txtDelegate, the lists peopleRecyclerView and delegateRecyclerView, their headings and view-all
 * rows). The four suggestion views it hid and the scroll position it reset are not on this screen.
 */
public final class SearchPeopleFilterListener implements RadioGroup.OnCheckedChangeListener {

    public final SearchActivity activity;

    public SearchPeopleFilterListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        final SearchActivity searchActivity = this.activity;
        // Fails fast if the activity captured at construction is null.
        h1.b_2.h(searchActivity, "this$0");
        View checkedView = radioGroup.findViewById(checkedId);
        h1.b_2.g(checkedView, "group.findViewById(checkedId)");
        RadioButton radioButton = (RadioButton) checkedView;
        // Only reacts to a user tap; checks made from code leave isPressed false and are
        // ignored.
        if (radioButton.isPressed()) {
            RadioOptions.styleRadioButton(radioButton, true);
            RadioGroup selectionGroup = searchActivity.getBinding().secondRadioGroup;
            h1.b_2.g(selectionGroup, "binding.radioGrpSelection");
            RadioOptions.uncheckOthers(selectionGroup, radioButton.getId());
            // The filter chips are handled only when the search was opened from
            // PeopleFragment.
            if (h1.b_2.c(searchActivity.cameFrom, PeopleFragment.class.getSimpleName())) {
                CharSequence textForAll = radioButton.getText();
                h1.b_2.f(textForAll);
                // Choosing "All" resets and reloads both lists: the first starts from page
                // 1 and the second from page 0.
                if (h1.b_2.c(textForAll.toString(), searchActivity.getResources().getString(R.string.ALL))) {
                    searchActivity.showCombined = true;
                    searchActivity.isLastPage = false;
                    searchActivity.speakersPending = true;
                    searchActivity.speakerList.clear();
                    searchActivity.speakerPage = 1;
                    searchActivity.searchFirstList(searchActivity.searchQuery);
                    searchActivity.isLastPage = false;
                    searchActivity.attendeesPending = true;
                    searchActivity.attendeeList.clear();
                    searchActivity.attendeePage = 0;
                    searchActivity.searchSecondList(searchActivity.searchQuery);
                    // 2 marks "All"; SearchRunnable then pages both lists.
                    searchActivity.selectedFilter = 2;
                    // The count is read right after the searches start, so it reflects
                    // whatever the lists hold at this moment.
                    int totalCount = searchActivity.attendeeList.size() + searchActivity.speakerList.size();
                    searchActivity.getBinding().dayText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, AppUtils.formatCount(totalCount), searchActivity.searchQuery));
                    // Four layouts follow: both lists, first only, second only, or the
                    // no-result panel when both are empty.
                    if (searchActivity.speakerList.size() > 0 && searchActivity.attendeeList.size() > 0) {
                        searchActivity.getBinding().dayText.setVisibility(0);
                        searchActivity.getBinding().statusText.setVisibility(8);
                        searchActivity.getBinding().shimmerRecycler.setVisibility(0);
                        searchActivity.getBinding().shimmerGrid.setVisibility(0);
                        searchActivity.getBinding().rootLayout.setVisibility(8);
                        searchActivity.getBinding().minuteText.setVisibility(0);
                        searchActivity.getBinding().countText.setVisibility(0);
                        searchActivity.getBinding().seventhTabLayout.setVisibility(0);
                        searchActivity.getBinding().sixthTabLayout.setVisibility(0);
                        return;
                    } else if (searchActivity.speakerList.size() > 0 && searchActivity.attendeeList.size() <= 0) {
                        searchActivity.getBinding().dayText.setVisibility(0);
                        searchActivity.getBinding().statusText.setVisibility(8);
                        searchActivity.getBinding().shimmerRecycler.setVisibility(8);
                        searchActivity.getBinding().shimmerGrid.setVisibility(0);
                        searchActivity.getBinding().rootLayout.setVisibility(8);
                        searchActivity.getBinding().minuteText.setVisibility(0);
                        searchActivity.getBinding().countText.setVisibility(8);
                        searchActivity.getBinding().seventhTabLayout.setVisibility(0);
                        searchActivity.getBinding().sixthTabLayout.setVisibility(8);
                        return;
                    } else if (searchActivity.speakerList.size() <= 0 && searchActivity.attendeeList.size() > 0) {
                        searchActivity.getBinding().dayText.setVisibility(0);
                        searchActivity.getBinding().statusText.setVisibility(8);
                        searchActivity.getBinding().shimmerRecycler.setVisibility(0);
                        searchActivity.getBinding().shimmerGrid.setVisibility(8);
                        searchActivity.getBinding().rootLayout.setVisibility(8);
                        searchActivity.getBinding().minuteText.setVisibility(8);
                        searchActivity.getBinding().countText.setVisibility(0);
                        searchActivity.getBinding().seventhTabLayout.setVisibility(8);
                        searchActivity.getBinding().sixthTabLayout.setVisibility(0);
                        return;
                    } else {
                        searchActivity.getBinding().dayText.setVisibility(8);
                        searchActivity.getBinding().statusText.setVisibility(8);
                        searchActivity.getBinding().shimmerRecycler.setVisibility(8);
                        searchActivity.getBinding().shimmerGrid.setVisibility(8);
                        searchActivity.getBinding().rootLayout.setVisibility(0);
                        searchActivity.getBinding().minuteText.setVisibility(8);
                        searchActivity.getBinding().countText.setVisibility(8);
                        searchActivity.getBinding().seventhTabLayout.setVisibility(8);
                        searchActivity.getBinding().sixthTabLayout.setVisibility(8);
                        return;
                    }
                }
                CharSequence textForFirst = radioButton.getText();
                h1.b_2.f(textForFirst);
                // Matches by the button's label text, so a label change must keep
                // firstListLabel in sync.
                if (h1.b_2.c(textForFirst.toString(), searchActivity.firstListLabel)) {
                    searchActivity.showCombined = false;
                    // 0 makes SearchRunnable page only the first list.
                    searchActivity.selectedFilter = 0;
                    searchActivity.speakersPending = true;
                    searchActivity.getBinding().shimmerRecycler.setVisibility(8);
                    searchActivity.isLastPage = false;
                    searchActivity.speakerList.clear();
                    searchActivity.speakerPage = 1;
                    searchActivity.searchFirstList(searchActivity.searchQuery);
                    // Visibility follows the list size at this moment, before the new
                    // search results arrive.
                    if (searchActivity.speakerList.size() > 0) {
                        searchActivity.getBinding().shimmerGrid.setVisibility(0);
                        searchActivity.getBinding().rootLayout.setVisibility(8);
                        searchActivity.getBinding().dayText.setVisibility(0);
                        searchActivity.getBinding().minuteText.setVisibility(0);
                    } else {
                        searchActivity.getBinding().shimmerGrid.setVisibility(8);
                        searchActivity.getBinding().rootLayout.setVisibility(0);
                        searchActivity.getBinding().dayText.setVisibility(8);
                        searchActivity.getBinding().minuteText.setVisibility(8);
                    }
                    searchActivity.getBinding().dayText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, AppUtils.formatCount(searchActivity.speakerList.size()), searchActivity.searchQuery));
                    searchActivity.getBinding().statusText.setVisibility(8);
                    searchActivity.getBinding().countText.setVisibility(8);
                    searchActivity.getBinding().seventhTabLayout.setVisibility(8);
                    return;
                }
                CharSequence textForSecond = radioButton.getText();
                h1.b_2.f(textForSecond);
                // Matches the second filter by label text, as above.
                if (h1.b_2.c(textForSecond.toString(), searchActivity.secondListLabel)) {
                    searchActivity.isLastPage = false;
                    searchActivity.attendeesPending = true;
                    searchActivity.showCombined = false;
                    // 1 makes SearchRunnable page only the second list.
                    searchActivity.selectedFilter = 1;
                    searchActivity.attendeeList.clear();
                    // The second list restarts at page 0, while the first restarts at 1.
                    searchActivity.attendeePage = 0;
                    searchActivity.searchSecondList(searchActivity.searchQuery);
                    if (searchActivity.attendeeList.size() > 0) {
                        searchActivity.getBinding().shimmerRecycler.setVisibility(0);
                        searchActivity.getBinding().statusText.setVisibility(0);
                        searchActivity.getBinding().countText.setVisibility(0);
                        searchActivity.getBinding().rootLayout.setVisibility(8);
                    } else {
                        searchActivity.getBinding().shimmerRecycler.setVisibility(8);
                        searchActivity.getBinding().statusText.setVisibility(8);
                        searchActivity.getBinding().countText.setVisibility(8);
                        searchActivity.getBinding().rootLayout.setVisibility(0);
                    }
                    searchActivity.getBinding().statusText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, AppUtils.formatCount(searchActivity.attendeeList.size()), searchActivity.searchQuery));
                    searchActivity.getBinding().shimmerGrid.setVisibility(8);
                    searchActivity.getBinding().dayText.setVisibility(8);
                    searchActivity.getBinding().minuteText.setVisibility(8);
                    searchActivity.getBinding().sixthTabLayout.setVisibility(8);
                    return;
                }
                return;
            }
            return;
        }
        return;
    }
}
