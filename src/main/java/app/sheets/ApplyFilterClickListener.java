/*
 * Handles clicks on a filter bottom sheet: action 0 clears the option adapter's selection, and any
 * other action dismisses the sheet and applies what was picked on its pages. Applying reads each
 * page's PeopleFilterFragment (or, for rooms, a DateTimeSelectionFragment) and copies the
 * selections into fields of the shared FilterBottomSheetFragment. In most branches it then reports
 * them through the sheet's category, industry, interest and reset callbacks. Which pages exist,
 * and in what order, depends on the screen name the sheet was opened for, so each branch assumes a
 * fixed page layout. ResetFilterClickListener clears the same sheet fields.
 */
package app.sheets;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import app.adapters.FilterOptionAdapter;
import app.exhibitor.DorteRexFragment;
import app.lounge.AgendaSessionFragment;
import app.lounge.DateTimeSelectionFragment;
import app.lounge.LoungeFragment;
import app.lounge.PeopleFilterFragment;
import app.lounge.PeopleFragment;
import app.lounge.RoomsFragment;
import app.util2.AppUtils;
import app.util2.DateTimeHelper;

import com.torritra.dartmouthfest.R;
import com.torritra.models.FragmentWithTitle;
import com.torritra.models.feeds.Tags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * One instance per button: action picks the behaviour, and sheet is the FilterBottomSheetFragment
 * whose state is read and written.
 */
public final class ApplyFilterClickListener implements View.OnClickListener {
    /**
     * 0 means clear the adapter's selection; every other value means apply.
     */
    public final int action;
    public final FilterBottomSheetFragment sheet;

    public ApplyFilterClickListener(FilterBottomSheetFragment filterBottomSheetFragment, int action) {
        this.action = action;
        this.sheet = filterBottomSheetFragment;
    }

    /**
     * Reads this listener's two fields into locals and branches once on the action; no state is
     * kept between clicks.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        FilterBottomSheetFragment sheet = this.sheet;
        switch (action) {
            case 0:
                // Throws if the sheet is null; the given name only appears in the exception
                // message.
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                FilterOptionAdapter filterOptionAdapter = sheet.filterAdapter;
                // A sheet with no adapter yet has nothing to clear, so the click then does
                // nothing.
                if (filterOptionAdapter != null) {
                    filterOptionAdapter.clearSelection();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // Dismissal comes first, so the sheet is already closing even when the Rooms date
                // check below rejects the input.
                sheet.getBottomSheet().dismiss();
                // Screens are matched by class simple name.
                if (Intrinsics.areEqual(sheet.getScreenName(), DorteRexFragment.class.getSimpleName())) {
                    // With an empty page list nothing is read or reported, and the click only
                    // dismisses.
                    if (sheet.pageFragments.size() > 0) {
                        // Applied counts go to zero for this screen before the new selections are
                        // stored.
                        sheet.appliedCategoryCount = 0;
                        sheet.appliedTagCount = 0;
                        // Here page 0 holds industries and page 1 categories, the reverse of the
                        // Agenda order; the cast throws if a page holds another fragment type, and
                        // get(1) throws if there is only one page.
                        sheet.industryIds = ((PeopleFilterFragment) sheet.pageFragments.get(0).getFragment()).getSelectedFilters();
                        sheet.categoryItems = ((PeopleFilterFragment) sheet.pageFragments.get(1).getFragment()).getSelectedFilters();
                        // Industries are reported through the interest callback; this screen does
                        // not use the industry callback.
                        sheet.getCategoryCallback().onCategoriesChanged(sheet.categoryItems);
                        sheet.getInterestCallback().onInterestsChanged(sheet.industryIds);
                        sheet.getResetCallback().onReset();
                    }
                } else if (Intrinsics.areEqual(sheet.getScreenName(), AgendaSessionFragment.class.getSimpleName())) {
                    if (sheet.pageFragments.size() > 0) {
                        // Agenda pages are 0 categories, 1 industries and 2 interests, so fewer
                        // than three pages makes get throw.
                        sheet.categoryItems = ((PeopleFilterFragment) sheet.pageFragments.get(0).getFragment()).getSelectedFilters();
                        sheet.industryIds = ((PeopleFilterFragment) sheet.pageFragments.get(1).getFragment()).getSelectedFilters();
                        sheet.interestIds = ((PeopleFilterFragment) sheet.pageFragments.get(2).getFragment()).getSelectedFilters();
                        sheet.getCategoryCallback().onCategoriesChanged(sheet.categoryItems);
                        sheet.getIndustryCallback().onInterestsChanged(sheet.industryIds);
                        sheet.getInterestCallback().onInterestsChanged(sheet.interestIds);
                        sheet.getResetCallback().onReset();
                    }
                } else if (Intrinsics.areEqual(sheet.getScreenName(), RoomsFragment.class.getSimpleName())) {
                    if (sheet.pageFragments.size() > 0) {
                        // Rooms page 0 is the category list and page 1 a DateTimeSelectionFragment
                        // with a start field and an end field.
                        sheet.roomCategoryItems = ((PeopleFilterFragment) sheet.pageFragments.get(0).getFragment()).getSelectedFilters();
                        ArrayList<String> selectedDates = new ArrayList<>();
                        DateTimeSelectionFragment dateTimeSelectionFragment = (DateTimeSelectionFragment) sheet.pageFragments.get(1).getFragment();
                        Objects.requireNonNull(dateTimeSelectionFragment);
                        // The start date is read from the field bound as passwordEdit; its text
                        // must be non-null, or checkNotNull throws.
                        Editable startText = dateTimeSelectionFragment.getBinding().passwordEdit.getText();
                        Intrinsics.checkNotNull(startText);
                        // An empty start field adds nothing, so selectedDates ends with zero, one
                        // or two entries.
                        if (startText.toString().length() > 0) {
                            DateTimeHelper dateTimeHelper = DateTimeHelper.INSTANCE;
                            Editable startInput = dateTimeSelectionFragment.getBinding().passwordEdit.getText();
                            Intrinsics.checkNotNull(startInput);
                            String startDate = startInput.toString();
                            Context patternContext = dateTimeSelectionFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(patternContext, "requireContext()");
                            // The pattern comes from the fragment's context and the parsed result
                            // is stored as a string, which the check below reads back with
                            // Long.parseLong, so it must be a decimal long.
                            String pattern = dateTimeHelper.getDateTimePattern(patternContext);
                            Context parseContext = dateTimeSelectionFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(parseContext, "requireContext()");
                            selectedDates.add(String.valueOf(dateTimeHelper.parseDate(startDate, pattern, parseContext)));
                        }
                        // The end date is read from the field bound as emailEdit and handled the
                        // same way as the start.
                        Editable endText = dateTimeSelectionFragment.getBinding().emailEdit.getText();
                        Intrinsics.checkNotNull(endText);
                        if (endText.toString().length() > 0) {
                            DateTimeHelper dateTimeHelper = DateTimeHelper.INSTANCE;
                            Editable endInput = dateTimeSelectionFragment.getBinding().emailEdit.getText();
                            Intrinsics.checkNotNull(endInput);
                            String endDate = endInput.toString();
                            Context patternContext = dateTimeSelectionFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(patternContext, "requireContext()");
                            String pattern = dateTimeHelper.getDateTimePattern(patternContext);
                            Context parseContext = dateTimeSelectionFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(parseContext, "requireContext()");
                            selectedDates.add(String.valueOf(dateTimeHelper.parseDate(endDate, pattern, parseContext)));
                        }
                        // The list is stored before validation, so the sheet keeps the dates even
                        // when they are rejected.
                        sheet.roomSelectedDates = selectedDates;
                        // with any date entered, both dates are needed and the end must come after the start
                        if (selectedDates.size() != 0 && (sheet.roomSelectedDates.size() != 2 || Long.parseLong(sheet.roomSelectedDates.get(1)) <= Long.parseLong(sheet.roomSelectedDates.get(0)))) {
                            // Example: start parsed as 1000 and end as 900 fails because 900 <=
                            // 1000; only a start gives size 1 and also fails; both fields empty
                            // gives size 0, passes and reports an empty date list. On failure a
                            // 3000 ms toast is shown on the activity's decor view.
                            AppUtils appUtils = AppUtils.INSTANCE;
                            FragmentActivity requireActivity = sheet.requireActivity();
                            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                            String message = sheet.getResources().getString(R.string.PLEASE_SELECT_START_AND_END_DATE);
                            Intrinsics.checkNotNullExpressionValue(message, "resources.getString(R.string.PLEASE_SELECT_START_AND_END_DATE)");
                            AppUtils.showToast(requireActivity, message, (ViewGroup) sheet.requireActivity().getWindow().getDecorView(), 3000, true);
                            // Returning here skips all callbacks, so the screen keeps its previous
                            // filters.
                            return;
                        }
                        sheet.getCategoryCallback().onCategoriesChanged(sheet.roomCategoryItems);
                        // The dates go through the industry callback, and interestIds goes through
                        // the interest callback without being re-read here.
                        sheet.getIndustryCallback().onInterestsChanged(sheet.roomSelectedDates);
                        sheet.getInterestCallback().onInterestsChanged(sheet.interestIds);
                        sheet.getResetCallback().onReset();
                    }
                } else if (Intrinsics.areEqual(sheet.getScreenName(), LoungeFragment.class.getSimpleName())) {
                    if (sheet.pageFragments.size() > 0) {
                        // Lounge only stores the category selection from page 0; no callback is
                        // called in this branch.
                        sheet.roomCategoryItems = ((PeopleFilterFragment) sheet.pageFragments.get(0).getFragment()).getSelectedFilters();
                    }
                } else if (Intrinsics.areEqual(sheet.getScreenName(), PeopleFragment.class.getSimpleName())) {
                    if (sheet.pageFragments.size() > 0) {
                        // industryIds comes from whichever page is the selected tab, not from a
                        // fixed index.
                        sheet.industryIds = ((PeopleFilterFragment) sheet.pageFragments.get(sheet.getSelectedTab()).getFragment()).getSelectedFilters();
                        // index walks pageFragments in step with getAttendeeCategories(), which
                        // needs at least as many entries as there are pages; selectedCount totals
                        // the tags across all pages.
                        int index = 0;
                        int selectedCount = 0;
                        for (Object item : sheet.pageFragments) {
                            int nextIndex = index + 1;
                            // Throws once the index has wrapped past Integer.MAX_VALUE, instead of
                            // going on with a negative index.
                            if (index < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            FragmentWithTitle fragmentWithTitle = (FragmentWithTitle) item;
                            // Prints the whole category list to standard output once per page.
                            System.out.println((Object) Intrinsics.stringPlus("Data of selected filter = ", sheet.getAttendeeCategories()));
                            String fieldName;
                            // The map key is the first non-empty of default field name, field name
                            // and id; for example, a default of "" and a field name of "Size"
                            // gives "Size".
                            if (sheet.getAttendeeCategories().get(index).getDefaultFieldName().length() > 0) {
                                fieldName = sheet.getAttendeeCategories().get(index).getDefaultFieldName();
                            } else if (sheet.getAttendeeCategories().get(index).getFieldName().length() > 0) {
                                fieldName = sheet.getAttendeeCategories().get(index).getFieldName();
                            } else {
                                fieldName = sheet.getAttendeeCategories().get(index).getId();
                            }
                            // reloadPending is cleared after the first removal, so on a reload
                            // only the first page's key is removed from the options map.
                            if (sheet.reloadPending) {
                                HashMap<String, List<Tags>> options = sheet.getSelectedOptions();
                                if (options != null) {
                                    options.remove(fieldName);
                                }
                                sheet.reloadPending = false;
                            }
                            ArrayList<String> selectedFilters = ((PeopleFilterFragment) fragmentWithTitle.getFragment()).getSelectedFilters();
                            // A page with selections replaces its key's entry in the options map
                            // with new Tags, each created with the selected flag true.
                            if (!selectedFilters.isEmpty()) {
                                ArrayList tagsList = new ArrayList();
                                for (String value : selectedFilters) {
                                    // Only the keys Interest and Industry pass the field name into
                                    // the Tags, and other keys pass an empty string there; the
                                    // next flag is whether the category's default field name is
                                    // non-empty.
                                    Tags tags = (Intrinsics.areEqual(fieldName, "Interest") || Intrinsics.areEqual(fieldName, "Industry")) ? new Tags(value, true, "", "", "", fieldName, sheet.getAttendeeCategories().get(index).getDefaultFieldName().length() > 0, false) : new Tags(value, true, "", "", "", "", sheet.getAttendeeCategories().get(index).getDefaultFieldName().length() > 0, false);
                                    selectedCount++;
                                    tagsList.add(tags);
                                }
                                HashMap<String, List<Tags>> options = sheet.getSelectedOptions();
                                if (options != null) {
                                    options.put(fieldName, tagsList);
                                }
                            } else {
                                // A page with no selection leaves the options already stored under
                                // its key in place, and they still count toward the total.
                                HashMap<String, List<Tags>> options = sheet.getSelectedOptions();
                                if (options != null) {
                                    List<Tags> list = options.get(fieldName);
                                    Integer tagCount = list == null ? null : Integer.valueOf(list.size());
                                    // keep counting the options already applied for this field
                                    if (tagCount != null && tagCount.intValue() != 0) {
                                        // The loop adds exactly tagCount to selectedCount: with 3
                                        // stored tags, current runs 0, 1, 2 and adds 3.
                                        int lastIndex = tagCount.intValue() - 1;
                                        if (lastIndex >= 0) {
                                            int current = 0;
                                            while (true) {
                                                int next = current + 1;
                                                selectedCount++;
                                                if (current == lastIndex) {
                                                    break;
                                                } else {
                                                    current = next;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            index = nextIndex;
                        }
                        // The listener gets the whole options map and the total; for example, one
                        // page with 2 new tags and another keeping 3 stored tags gives 5. A null
                        // map sends nothing, but the reset callback still runs.
                        HashMap<String, List<Tags>> options = sheet.getSelectedOptions();
                        if (options != null) {
                            sheet.getMSelectePeopleOptionsListener().onOptionsSelected(options, selectedCount);
                        }
                        sheet.getResetCallback().onReset();
                    }
                }
                return;
        }
    }
}
