/*
 * Handles two buttons of a FilterBottomSheetFragment. Action 0 resets the filters for the screen
 * the sheet was opened from: it empties the selection lists on the sheet, reports the empty lists
 * through the sheet's callbacks and dismisses the sheet. Any other action dismisses the bottom
 * sheet and hands the adapter's selected tags to the sheet's TagsCallback, if one is set. For
 * Agenda, Rooms and DorteRex screens, each list goes through the same callback that
 * ApplyFilterClickListener uses for it, for example the room dates through the industry callback.
 */
package app.sheets;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import android.view.View;

import app.adapters.FilterOptionAdapter;
import app.callback.TagsCallback;
import app.exhibitor.DorteRexFragment;
import app.lounge.AgendaSessionFragment;
import app.lounge.LoungeFragment;
import app.lounge.PeopleFilterFragment;
import app.lounge.PeopleFragment;
import app.lounge.RoomsFragment;

import com.torritra.models.feeds.Tags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class ResetFilterClickListener implements View.OnClickListener {
    /**
     * 0 selects reset; any other value delivers the selected tags.
     */
    public final int action;
    public final FilterBottomSheetFragment sheet;

    public ResetFilterClickListener(FilterBottomSheetFragment filterBottomSheetFragment, int action) {
        this.action = action;
        this.sheet = filterBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        FilterBottomSheetFragment sheet = this.sheet;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // The screen name is matched against each screen's class name, so a sheet whose
                // name matches none of them is only dismissed.
                if (Intrinsics.areEqual(sheet.getScreenName(), String.valueOf(Reflection.getOrCreateKotlinClass(AgendaSessionFragment.class).getSimpleName()))) {
                    // The Kotlin simple name is wrapped in String.valueOf, so a null name would
                    // compare as the text "null".
                    if (sheet.pageFragments.size() > 0) {
                        // The lists are cleared in place, so the callbacks get the same list
                        // objects, now empty, that apply stored earlier.
                        sheet.categoryItems.clear();
                        sheet.industryIds.clear();
                        sheet.interestIds.clear();
                        sheet.getCategoryCallback().onCategoriesChanged(sheet.categoryItems);
                        sheet.getIndustryCallback().onInterestsChanged(sheet.industryIds);
                        sheet.getInterestCallback().onInterestsChanged(sheet.interestIds);
                        sheet.getResetCallback().onReset();
                    }
                } else if (Intrinsics.areEqual(sheet.getScreenName(), String.valueOf(Reflection.getOrCreateKotlinClass(RoomsFragment.class).getSimpleName()))) {
                    if (sheet.pageFragments.size() > 0) {
                        sheet.categoryItems.clear();
                        sheet.industryIds.clear();
                        sheet.interestIds.clear();
                        // The Rooms and Lounge branches clear the same five lists and report the
                        // room lists the same way.
                        sheet.roomCategoryItems.clear();
                        sheet.roomSelectedDates.clear();
                        sheet.getCategoryCallback().onCategoriesChanged(sheet.roomCategoryItems);
                        sheet.getIndustryCallback().onInterestsChanged(sheet.roomSelectedDates);
                        sheet.getInterestCallback().onInterestsChanged(sheet.interestIds);
                        sheet.getResetCallback().onReset();
                    }
                } else if (Intrinsics.areEqual(sheet.getScreenName(), String.valueOf(Reflection.getOrCreateKotlinClass(LoungeFragment.class).getSimpleName()))) {
                    if (sheet.pageFragments.size() > 0) {
                        sheet.categoryItems.clear();
                        sheet.industryIds.clear();
                        sheet.interestIds.clear();
                        sheet.roomCategoryItems.clear();
                        sheet.roomSelectedDates.clear();
                        sheet.getCategoryCallback().onCategoriesChanged(sheet.roomCategoryItems);
                        sheet.getIndustryCallback().onInterestsChanged(sheet.roomSelectedDates);
                        sheet.getInterestCallback().onInterestsChanged(sheet.interestIds);
                        sheet.getResetCallback().onReset();
                    }
                } else if (Intrinsics.areEqual(sheet.getScreenName(), String.valueOf(Reflection.getOrCreateKotlinClass(DorteRexFragment.class).getSimpleName()))) {
                    if (sheet.pageFragments.size() > 0) {
                        int size = sheet.pageFragments.size();
                        for (int index = 0; index < size; index++) {
                            // Only pages holding a PeopleFilterFragment have their selections
                            // cleared; other page types are skipped rather than cast.
                            if (sheet.pageFragments.get(index).getFragment() instanceof PeopleFilterFragment) {
                                ((PeopleFilterFragment) sheet.pageFragments.get(index).getFragment()).clearSelections();
                            }
                        }
                        // The counts return to zero, as apply sets them for this screen before
                        // reading the pages.
                        sheet.appliedCategoryCount = 0;
                        sheet.appliedTagCount = 0;
                        sheet.industryIds.clear();
                        sheet.categoryItems.clear();
                        sheet.getCategoryCallback().onCategoriesChanged(sheet.categoryItems);
                        sheet.getInterestCallback().onInterestsChanged(sheet.industryIds);
                        sheet.getResetCallback().onReset();
                    }
                } else if (Intrinsics.areEqual(sheet.getScreenName(), String.valueOf(Reflection.getOrCreateKotlinClass(PeopleFragment.class).getSimpleName()))) {
                    if (sheet.pageFragments.size() > 0) {
                        sheet.categoryItems.clear();
                        sheet.industryIds.clear();
                        sheet.interestIds.clear();
                        sheet.roomCategoryItems.clear();
                        sheet.roomSelectedDates.clear();
                        // People clears every list on the sheet, including ids and tagCategoryIds,
                        // and reports tagCategoryIds as the categories.
                        sheet.ids.clear();
                        sheet.tagCategoryIds.clear();
                        sheet.getCategoryCallback().onCategoriesChanged(sheet.tagCategoryIds);
                        sheet.getInterestCallback().onInterestsChanged(sheet.industryIds);
                        // The industry callback receives filterKeys after fieldName and tdefName
                        // are added to it.
                        sheet.filterKeys.add(sheet.fieldName);
                        sheet.filterKeys.add(sheet.tdefName);
                        sheet.getIndustryCallback().onInterestsChanged(sheet.filterKeys);
                        sheet.appliedCount = 0;
                        // The shared options map is emptied in place and the listener gets a new
                        // empty map with count 0, so the sheet and the listener both end with no
                        // options.
                        HashMap<String, List<Tags>> options = sheet.getSelectedOptions();
                        if (options != null) {
                            options.clear();
                        }
                        sheet.getMSelectePeopleOptionsListener().onOptionsSelected(new HashMap<>(), 0);
                        // Without an adapter there is no checked state to clear in the option
                        // list.
                        FilterOptionAdapter filterOptionAdapter = sheet.filterAdapter;
                        if (filterOptionAdapter != null) {
                            filterOptionAdapter.clearSelection();
                        }
                        sheet.getResetCallback().onReset();
                    }
                }
                // Dismisses after every branch, including when no screen matched or the page list
                // was empty.
                sheet.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // The bottom sheet closes before any tags are delivered.
                sheet.getBottomSheet().dismiss();
                TagsCallback tagsCallback = sheet.listener;
                // With no listener nothing is delivered; with one, the adapter must exist, since a
                // null tag list makes checkNotNull throw.
                if (tagsCallback != null) {
                    FilterOptionAdapter adapter = sheet.filterAdapter;
                    ArrayList<Tags> selectedTags = adapter == null ? null : adapter.getSelectedTags();
                    Intrinsics.checkNotNull(selectedTags);
                    tagsCallback.onTagsLoaded(selectedTags);
                    return;
                }
                return;
        }
    }
}
