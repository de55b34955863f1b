/*
 * One listener class serves five screens: each constructor stores a kind from 0 to 4 together with
 * its target, and onCheckedChanged casts the target back by that kind. Most branches act only on a
 * user press, ignoring changes made in code. They restyle the pressed button, clear the other
 * buttons, reset the target's list and paging fields, and then call the target's load method. The
 * lead-rating branch differs: on every change it restyles each child, and it submits a rating only
 * when the checked button was pressed. All shared state lives on the targets. This listener writes
 * it directly, before calling their load or search methods.
 */
package app.search;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.core.content.ContextCompat;
import app.sheets.ScanLeadProfileSheet;

import app.databinding.RatingFormBinding;

import app.lounge.PeopleDelegateFragment;
import app.lounge.PeopleFragment;
import app.lounge.PeopleListFragment;

import app.schedule.ui.MyScheduleMeetingsFragment;

import app.util2.AppUtils;
import app.util2.RadioOptions;

import com.torritra.dartmouthfest.R;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.search.SearchActivity;
import kotlin.jvm.internal.Intrinsics;

/** Handles radio group selections for the screen given at construction; {@code kind} tells which one. */
public final class RadioGroupCheckedListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * Only the constructors set this, so it is always 0 to 4. Kind 4 falls through to the default
     * branch of the switch.
     */
    public final int kind;

    /**
     * Held as Object. It is safe to cast only because each constructor sets the kind and the
     * matching target type together.
     */
    public final Object target;

    /**
     * A mismatched pair cannot arise, because there are no setters and both fields are final.
     */
    public RadioGroupCheckedListener(ScanLeadProfileSheet target) {
        this.kind = 1;
        this.target = target;
    }

    public RadioGroupCheckedListener(PeopleDelegateFragment target) {
        this.kind = 2;
        this.target = target;
    }

    public RadioGroupCheckedListener(PeopleListFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public RadioGroupCheckedListener(MyScheduleMeetingsFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public RadioGroupCheckedListener(SearchActivity target) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        int selectedKind = this.kind;
        // This counter is shared by the child loop in kind 1 and the all-groups loop in kind 3.
        // Both start from 0.
        int index = 0;
        switch (selectedKind) {
            case 0:
                // The people search's chips, on SearchActivity's and SearchBinding2's names; the
                // four suggestion views and the scroll position this case also reset are not on
                // that screen.
                final com.torritra.ui.activity.search.SearchActivity searchActivity = (com.torritra.ui.activity.search.SearchActivity) this.target;
                // This throws if the target is null, as does the same check at the top of each
                // branch.
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                View checkedView = radioGroup.findViewById(checkedId);
                // If checkedId matches no view under the group, findViewById gives null and this
                // check throws.
                Intrinsics.checkNotNullExpressionValue(checkedView, "group.findViewById(checkedId)");
                RadioButton radioButton = (RadioButton) checkedView;
                // isPressed separates a user tap from a check changed in code. A change made in
                // code does nothing here, not even restyling.
                if (radioButton.isPressed()) {
                    RadioOptions.styleRadioButton(radioButton, true);
                    // The other buttons are cleared in the binding's secondRadioGroup, not in the
                    // radioGroup argument.
                    RadioGroup selectionGroup = searchActivity.getBinding().secondRadioGroup;
                    Intrinsics.checkNotNullExpressionValue(selectionGroup, "binding.radioGrpSelection");
                    RadioOptions.uncheckOthers(selectionGroup, radioButton.getId());
                    // The list filtering below runs only when the search was opened from
                    // PeopleFragment. From anywhere else, only the styling above takes effect.
                    if (Intrinsics.areEqual(searchActivity.cameFrom, PeopleFragment.class.getSimpleName())) {
                        CharSequence textForAll = radioButton.getText();
                        Intrinsics.checkNotNull(textForAll);
                        // The button's label is compared with the localized ALL string, not with
                        // an id.
                        if (Intrinsics.areEqual(textForAll.toString(), searchActivity.getResources().getString(R.string.ALL))) {
                            // Both lists start over. The speaker page resets to 1 and the attendee
                            // page to 0, and SearchRunnable later increments each one. isLastPage
                            // is cleared before each of the two searches.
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
                            // A filter value of 2 means combined. SearchRunnable mode 0 reads it
                            // to page both lists at once.
                            searchActivity.selectedFilter = 2;
                            // The count comes from the lists as they stand when both search calls
                            // return. For example, 3 speakers and 5 attendees give 8, which
                            // AppUtils.formatCount formats into RESULT_FOUND_FOR along with the
                            // query.
                            int totalCount = searchActivity.attendeeList.size() + searchActivity.speakerList.size();
                            searchActivity.getBinding().dayText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, AppUtils.formatCount(totalCount), searchActivity.searchQuery));
                            // There are four visibility states. shimmerGrid, minuteText and
                            // seventhTabLayout go with the speaker list, and shimmerRecycler,
                            // countText and sixthTabLayout with the attendee list. dayText shows
                            // when either list has items, and statusText stays hidden in every
                            // state.
                            if (searchActivity.speakerList.size() > 0 && searchActivity.attendeeList.size() > 0) {
                                searchActivity.getBinding().dayText.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().statusText.setVisibility(View.GONE);
                                searchActivity.getBinding().shimmerRecycler.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().shimmerGrid.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().rootLayout.setVisibility(View.GONE);
                                searchActivity.getBinding().minuteText.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().countText.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().seventhTabLayout.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().sixthTabLayout.setVisibility(View.VISIBLE);
                                return;
                            } else if (searchActivity.speakerList.size() > 0 && searchActivity.attendeeList.size() <= 0) {
                                searchActivity.getBinding().dayText.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().statusText.setVisibility(View.GONE);
                                searchActivity.getBinding().shimmerRecycler.setVisibility(View.GONE);
                                searchActivity.getBinding().shimmerGrid.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().rootLayout.setVisibility(View.GONE);
                                searchActivity.getBinding().minuteText.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().countText.setVisibility(View.GONE);
                                searchActivity.getBinding().seventhTabLayout.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().sixthTabLayout.setVisibility(View.GONE);
                                return;
                            } else if (searchActivity.speakerList.size() <= 0 && searchActivity.attendeeList.size() > 0) {
                                searchActivity.getBinding().dayText.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().statusText.setVisibility(View.GONE);
                                searchActivity.getBinding().shimmerRecycler.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().shimmerGrid.setVisibility(View.GONE);
                                searchActivity.getBinding().rootLayout.setVisibility(View.GONE);
                                searchActivity.getBinding().minuteText.setVisibility(View.GONE);
                                searchActivity.getBinding().countText.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().seventhTabLayout.setVisibility(View.GONE);
                                searchActivity.getBinding().sixthTabLayout.setVisibility(View.VISIBLE);
                                return;
                            } else {
                                searchActivity.getBinding().dayText.setVisibility(View.GONE);
                                searchActivity.getBinding().statusText.setVisibility(View.GONE);
                                searchActivity.getBinding().shimmerRecycler.setVisibility(View.GONE);
                                searchActivity.getBinding().shimmerGrid.setVisibility(View.GONE);
                                searchActivity.getBinding().rootLayout.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().minuteText.setVisibility(View.GONE);
                                searchActivity.getBinding().countText.setVisibility(View.GONE);
                                searchActivity.getBinding().seventhTabLayout.setVisibility(View.GONE);
                                searchActivity.getBinding().sixthTabLayout.setVisibility(View.GONE);
                                return;
                            }
                        }
                        CharSequence textForFirst = radioButton.getText();
                        Intrinsics.checkNotNull(textForFirst);
                        // The first-list chip sets filter 0 and hides the attendee recycler before
                        // searching, so only speaker results can show.
                        if (Intrinsics.areEqual(textForFirst.toString(), searchActivity.firstListLabel)) {
                            searchActivity.showCombined = false;
                            searchActivity.selectedFilter = 0;
                            searchActivity.speakersPending = true;
                            searchActivity.getBinding().shimmerRecycler.setVisibility(View.GONE);
                            searchActivity.isLastPage = false;
                            searchActivity.speakerList.clear();
                            searchActivity.speakerPage = 1;
                            searchActivity.searchFirstList(searchActivity.searchQuery);
                            // With speakers, their grid and texts show. Without any, rootLayout
                            // shows in their place.
                            if (searchActivity.speakerList.size() > 0) {
                                searchActivity.getBinding().shimmerGrid.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().rootLayout.setVisibility(View.GONE);
                                searchActivity.getBinding().dayText.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().minuteText.setVisibility(View.VISIBLE);
                            } else {
                                searchActivity.getBinding().shimmerGrid.setVisibility(View.GONE);
                                searchActivity.getBinding().rootLayout.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().dayText.setVisibility(View.GONE);
                                searchActivity.getBinding().minuteText.setVisibility(View.GONE);
                            }
                            // dayText gets the speaker count even when it was just hidden, so it
                            // is correct if it is shown again later.
                            searchActivity.getBinding().dayText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, AppUtils.formatCount(searchActivity.speakerList.size()), searchActivity.searchQuery));
                            searchActivity.getBinding().statusText.setVisibility(View.GONE);
                            searchActivity.getBinding().countText.setVisibility(View.GONE);
                            // sixthTabLayout is not touched in this branch. It keeps whatever
                            // visibility an earlier branch left.
                            searchActivity.getBinding().seventhTabLayout.setVisibility(View.GONE);
                            return;
                        }
                        CharSequence textForSecond = radioButton.getText();
                        Intrinsics.checkNotNull(textForSecond);
                        // The second-list chip sets filter 1 and restarts the attendee page at 0.
                        // Its count goes in statusText, not dayText.
                        if (Intrinsics.areEqual(textForSecond.toString(), searchActivity.secondListLabel)) {
                            searchActivity.isLastPage = false;
                            searchActivity.attendeesPending = true;
                            searchActivity.showCombined = false;
                            searchActivity.selectedFilter = 1;
                            searchActivity.attendeeList.clear();
                            searchActivity.attendeePage = 0;
                            searchActivity.searchSecondList(searchActivity.searchQuery);
                            if (searchActivity.attendeeList.size() > 0) {
                                searchActivity.getBinding().shimmerRecycler.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().statusText.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().countText.setVisibility(View.VISIBLE);
                                searchActivity.getBinding().rootLayout.setVisibility(View.GONE);
                            } else {
                                searchActivity.getBinding().shimmerRecycler.setVisibility(View.GONE);
                                searchActivity.getBinding().statusText.setVisibility(View.GONE);
                                searchActivity.getBinding().countText.setVisibility(View.GONE);
                                searchActivity.getBinding().rootLayout.setVisibility(View.VISIBLE);
                            }
                            // The text is set whatever the list size, even when statusText was
                            // just hidden.
                            searchActivity.getBinding().statusText.setText(searchActivity.getResources().getString(R.string.RESULT_FOUND_FOR, AppUtils.formatCount(searchActivity.attendeeList.size()), searchActivity.searchQuery));
                            searchActivity.getBinding().shimmerGrid.setVisibility(View.GONE);
                            searchActivity.getBinding().dayText.setVisibility(View.GONE);
                            searchActivity.getBinding().minuteText.setVisibility(View.GONE);
                            // seventhTabLayout is not touched here. It keeps its earlier
                            // visibility.
                            searchActivity.getBinding().sixthTabLayout.setVisibility(View.GONE);
                            return;
                        }
                        // A label that matches none of the three choices leaves the lists and page
                        // counters as they were.
                        return;
                    }
                    return;
                }
                return;
            case 1:
                ScanLeadProfileSheet scanLeadProfileSheet = (ScanLeadProfileSheet) this.target;
                // This branch has no isPressed guard, so it restyles every child on any check
                // change. Only the rating submission needs a press.
                Intrinsics.checkNotNullParameter(scanLeadProfileSheet, "this$0");
                Intrinsics.checkNotNullExpressionValue(radioGroup, "group");
                // Every child must be a RadioButton, or the cast below throws.
                while (index < radioGroup.getChildCount()) {
                    int next = index + 1;
                    View childAt = radioGroup.getChildAt(index);
                    if (childAt != null) {
                        RadioButton childButton = (RadioButton) childAt;
                        // The checked child gets the colored style of whichever of the three bound
                        // buttons it is. Every other child gets the neutral style in the else
                        // branch.
                        if (childButton.getId() == checkedId) {
                            RatingFormBinding binding = scanLeadProfileSheet.layoutBottomSheetBinding;
                            // A null binding means the sheet's views are not bound yet. Kotlin's
                            // uninitialized-property exception is thrown, and the throw null after
                            // it never runs.
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                throw null;
                            } else if (checkedId == binding.radioThree.getId()) {
                                childButton.setTextColor(ContextCompat.getColor(scanLeadProfileSheet.requireContext(), R.color.color_f4be32));
                                int fillColor = ContextCompat.getColor(scanLeadProfileSheet.requireContext(), R.color.color_20_f4be32);
                                int strokeColor = ContextCompat.getColor(scanLeadProfileSheet.requireContext(), R.color.color_979797);
                                float cornerRadius = scanLeadProfileSheet.getResources().getDimension(R.dimen._5sdp);
                                // The background is a rectangle (shape 0 is
                                // GradientDrawable.RECTANGLE) with the _5sdp corner radius and a 1
                                // px grey stroke. A new drawable is built for each child on every
                                // change.
                                GradientDrawable drawable = new GradientDrawable();
                                drawable.setColor(fillColor);
                                drawable.setCornerRadius(cornerRadius);
                                drawable.setStroke(1, strokeColor);
                                drawable.setShape(0);
                                childButton.setBackground(drawable);
                                RatingFormBinding warmBinding = scanLeadProfileSheet.layoutBottomSheetBinding;
                                if (warmBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                    throw null;
                                } else if (warmBinding.radioThree.isPressed()) {
                                    scanLeadProfileSheet.submitLeadRating(null, "WARM");
                                }
                            } else {
                                RatingFormBinding coldBinding = scanLeadProfileSheet.layoutBottomSheetBinding;
                                if (coldBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                    throw null;
                                } else if (checkedId == coldBinding.radioOne.getId()) {
                                    childButton.setTextColor(ContextCompat.getColor(scanLeadProfileSheet.requireContext(), R.color.color_25CBF2));
                                    int fillColor = ContextCompat.getColor(scanLeadProfileSheet.requireContext(), R.color.color_20_25CBF2);
                                    int strokeColor = ContextCompat.getColor(scanLeadProfileSheet.requireContext(), R.color.color_979797);
                                    float cornerRadius = scanLeadProfileSheet.getResources().getDimension(R.dimen._5sdp);
                                    GradientDrawable drawable = new GradientDrawable();
                                    drawable.setColor(fillColor);
                                    drawable.setCornerRadius(cornerRadius);
                                    drawable.setStroke(1, strokeColor);
                                    drawable.setShape(0);
                                    childButton.setBackground(drawable);
                                    RatingFormBinding coldPressedBinding = scanLeadProfileSheet.layoutBottomSheetBinding;
                                    if (coldPressedBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                        throw null;
                                    } else if (coldPressedBinding.radioOne.isPressed()) {
                                        scanLeadProfileSheet.submitLeadRating(null, "COLD");
                                    }
                                } else {
                                    RatingFormBinding hotBinding = scanLeadProfileSheet.layoutBottomSheetBinding;
                                    if (hotBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                        throw null;
                                    } else if (checkedId == hotBinding.radioTwo.getId()) {
                                        childButton.setTextColor(ContextCompat.getColor(scanLeadProfileSheet.requireContext(), R.color.color_ef574c));
                                        int fillColor = ContextCompat.getColor(scanLeadProfileSheet.requireContext(), R.color.color_20_ef574c);
                                        int strokeColor = ContextCompat.getColor(scanLeadProfileSheet.requireContext(), R.color.color_979797);
                                        float cornerRadius = scanLeadProfileSheet.getResources().getDimension(R.dimen._5sdp);
                                        GradientDrawable drawable = new GradientDrawable();
                                        drawable.setColor(fillColor);
                                        drawable.setCornerRadius(cornerRadius);
                                        drawable.setStroke(1, strokeColor);
                                        drawable.setShape(0);
                                        childButton.setBackground(drawable);
                                        RatingFormBinding hotPressedBinding = scanLeadProfileSheet.layoutBottomSheetBinding;
                                        if (hotPressedBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                                            throw null;
                                        } else if (hotPressedBinding.radioTwo.isPressed()) {
                                            scanLeadProfileSheet.submitLeadRating(null, "HOT");
                                        }
                                    }
                                }
                            }
                        } else {
                            // Unchecked children get grey text, a transparent fill (color 0) and
                            // the same grey stroke and radius.
                            childButton.setTextColor(ContextCompat.getColor(scanLeadProfileSheet.requireContext(), R.color.color_979797));
                            int strokeColor = ContextCompat.getColor(scanLeadProfileSheet.requireContext(), R.color.color_979797);
                            float cornerRadius = scanLeadProfileSheet.getResources().getDimension(R.dimen._5sdp);
                            GradientDrawable drawable = new GradientDrawable();
                            drawable.setColor(0);
                            drawable.setCornerRadius(cornerRadius);
                            drawable.setStroke(1, strokeColor);
                            drawable.setShape(0);
                            childButton.setBackground(drawable);
                        }
                        // The counter advances only after the child is handled, and the loop ends
                        // at getChildCount.
                        index = next;
                    } else {
                        // getChildAt returns null only outside 0 to childCount-1, which the loop
                        // bound already excludes.
                        throw new IndexOutOfBoundsException();
                    }
                }
                return;
            case 2:
                PeopleDelegateFragment peopleDelegateFragment = (PeopleDelegateFragment) this.target;
                Intrinsics.checkNotNullParameter(peopleDelegateFragment, "this$0");
                View delegateView = radioGroup.findViewById(checkedId);
                Intrinsics.checkNotNullExpressionValue(delegateView, "group.findViewById(checkedId)");
                RadioButton delegateButton = (RadioButton) delegateView;
                // As in kind 0, only a user press reloads. A change made in code is ignored.
                if (delegateButton.isPressed()) {
                    RadioOptions.styleRadioButton(delegateButton, true);
                    // Unlike kind 0, the other buttons are cleared in the same group that fired
                    // the event.
                    RadioOptions.uncheckOthers(radioGroup, delegateButton.getId());
                    // The progress dialog shows only when the host activity is one of these two
                    // types. On any other host, the load still runs, without a dialog.
                    if (peopleDelegateFragment.requireActivity() instanceof MainActivity) {
                        ((MainActivity)peopleDelegateFragment.requireActivity()).showProgressDialog(peopleDelegateFragment.requireContext());
                    } else if (peopleDelegateFragment.requireActivity() instanceof ViewAllNavigationActivity) {
                        ((ViewAllNavigationActivity)peopleDelegateFragment.requireActivity()).showProgressDialog(peopleDelegateFragment.requireContext());
                    }
                    if (!peopleDelegateFragment.attendees.isEmpty()) {
                        peopleDelegateFragment.attendees.clear();
                    }
                    // Paging restarts at page 0 and offset 0, with both the more-data and
                    // refreshing flags cleared before the reload.
                    peopleDelegateFragment.page = 0;
                    peopleDelegateFragment.offset = 0;
                    peopleDelegateFragment.hasMore = false;
                    peopleDelegateFragment.isRefreshing = false;
                    // This needs button ids to be 1-based group positions. Id 3 picks the group at
                    // index 2. There is no bounds check, so an id past the end throws
                    // IndexOutOfBoundsException.
                    peopleDelegateFragment.sidebarId = peopleDelegateFragment.getMemberGroups().get(checkedId - 1).getId();
                    // A null parent skips passing the member id on. A parent of another type makes
                    // this cast throw.
                    PeopleFragment peopleFragment = (PeopleFragment) peopleDelegateFragment.getParentFragment();
                    if (peopleFragment != null) {
                        String memberId = peopleDelegateFragment.sidebarId;
                        // A group whose id is null makes this check throw before setMemberId runs.
                        Intrinsics.checkNotNullParameter(memberId, "memberId");
                        peopleFragment.setMemberId(memberId);
                    }
                    // The load runs after the attendee list, the paging fields and the sidebar id
                    // are all reset.
                    peopleDelegateFragment.loadAttendees(false);
                    return;
                }
                return;
            case 3:
                PeopleListFragment peopleListFragment = (PeopleListFragment) this.target;
                Intrinsics.checkNotNullParameter(peopleListFragment, "this$0");
                View categoryView = radioGroup.findViewById(checkedId);
                Intrinsics.checkNotNullExpressionValue(categoryView, "group.findViewById(checkedId)");
                RadioButton categoryButton = (RadioButton) categoryView;
                if (categoryButton.isPressed()) {
                    RadioOptions.styleRadioButton(categoryButton, true);
                    RadioOptions.uncheckOthers(radioGroup, categoryButton.getId());
                    if (peopleListFragment.requireActivity() instanceof MainActivity) {
                        ((MainActivity)peopleListFragment.requireActivity()).showProgressDialog(peopleListFragment.requireContext());
                    } else if (peopleListFragment.requireActivity() instanceof ViewAllNavigationActivity) {
                        ((ViewAllNavigationActivity)peopleListFragment.requireActivity()).showProgressDialog(peopleListFragment.requireContext());
                    }
                    // This list's paging restarts at page 1, not 0 as in kind 2.
                    peopleListFragment.page = 1;
                    peopleListFragment.pageOffset = 0;
                    peopleListFragment.isLoading = false;
                    peopleListFragment.hasMoreData = false;
                    peopleListFragment.getSpeakers().clear();
                    // Both the speakers and the category ids are cleared, so the ids are rebuilt
                    // from nothing each time.
                    peopleListFragment.getCategoryIds().clear();
                    boolean allSelected = false;
                    // Group lookup uses the same 1-based id-to-index rule as kind 2. Here an id
                    // past the end is skipped, not thrown, and loadSpeakers then runs with no
                    // category ids.
                    if (peopleListFragment.getMemberGroups().size() > checkedId - 1) {
                        String name = peopleListFragment.getMemberGroups().get(checkedId - 1).getName();
                        // A null or empty name is never taken as All, so such a group falls to the
                        // single-id branch below.
                        if (!(name == null || name.length() == 0) && Intrinsics.areEqual(peopleListFragment.getMemberGroups().get(checkedId - 1).getName(), peopleListFragment.getString(R.string.ALL))) {
                            // "All" takes the ids of every group instead of the selected one
                            allSelected = true;
                            int lastIndex = peopleListFragment.getMemberGroups().size() - 1;
                            if (lastIndex >= 0) {
                                // Together with the break, this loop visits indexes 0 to
                                // lastIndex. For groups All(id ""), A(id "7") and B(id null),
                                // categoryIds becomes ["7"].
                                while (true) {
                                    int next = index + 1;
                                    String id = peopleListFragment.getMemberGroups().get(index).getId();
                                    if (!(id == null || id.length() == 0)) {
                                        peopleListFragment.getCategoryIds().add(peopleListFragment.getMemberGroups().get(index).getId());
                                    }
                                    if (next > lastIndex) {
                                        break;
                                    }
                                    index = next;
                                }
                            }
                        }
                    }
                    // If the group is not All, only its own id is used. An empty or null id leaves
                    // categoryIds empty.
                    if (!allSelected && peopleListFragment.getMemberGroups().size() > checkedId - 1) {
                        String selectedId = peopleListFragment.getMemberGroups().get(checkedId - 1).getId();
                        if (!(selectedId == null || selectedId.length() == 0)) {
                            peopleListFragment.getCategoryIds().add(peopleListFragment.getMemberGroups().get(checkedId - 1).getId());
                        }
                    }
                    // The load runs after the page, offset, flags and category ids have been
                    // rebuilt.
                    peopleListFragment.loadSpeakers();
                    return;
                }
                return;
            default:
                // This branch handles kind 4, and any other kind value.
                MyScheduleMeetingsFragment myScheduleMeetingsFragment = (MyScheduleMeetingsFragment) this.target;
                Intrinsics.checkNotNullParameter(myScheduleMeetingsFragment, "this$0");
                View meetingView = radioGroup.findViewById(checkedId);
                Intrinsics.checkNotNullExpressionValue(meetingView, "group.findViewById(checkedId)");
                RadioButton meetingButton = (RadioButton) meetingView;
                if (meetingButton.isPressed()) {
                    // Styling and clearing the other buttons use the fragment's own methods, not
                    // RadioOptions. Nothing is reloaded here.
                    myScheduleMeetingsFragment.updateRadioButton(meetingButton, true);
                    myScheduleMeetingsFragment.uncheckOtherRadios(radioGroup, meetingButton.getId());
                    return;
                }
                return;
        }
    }
}
