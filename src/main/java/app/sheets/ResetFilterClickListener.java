package app.sheets;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import app.adapters.FilterOptionAdapter;
import app.callback.TagsCallback;
import app.exhibitor.DorteRexFragment;
import app.lounge.AgendaSessionFragment;
import app.lounge.LoungeFragment;
import app.lounge.PeopleFilterFragment;
import app.lounge.PeopleFragment;
import app.lounge.RoomsFragment;
import app.reflect.AppConfig;
import app.reflect.Reflection;

import com.torritra.models.feeds.Tags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Click handler for the filter sheet's reset and done buttons; one class serves both, chosen by
 * the action code given at construction.
 */
public final class ResetFilterClickListener implements View.OnClickListener {
    public final int action;
    public final FilterBottomSheetFragment sheet;

    public ResetFilterClickListener(FilterBottomSheetFragment filterBottomSheetFragment, int action) {
        this.action = action;
        this.sheet = filterBottomSheetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Action 0 resets the filters for the current screen and closes the sheet; any other value
        // closes the bottom sheet and reports the selected tags.
        int action = this.action;
        FilterBottomSheetFragment sheet = this.sheet;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                // The filter type is matched against each screen's configured id as a string, so a
                // sheet whose type matches none of them is only dismissed.
                if (Intrinsics.areEqual(sheet.filterType, String.valueOf(((AppConfig) Reflection.create(AgendaSessionFragment.class)).getId()))) {
                    // With no filter pages there is nothing to reset, so the clearing is skipped
                    // but the sheet still closes below.
                    if (sheet.pageFragments.size() > 0) {
                        sheet.categoryItems.clear();
                        sheet.industryItems.clear();
                        sheet.interestItems.clear();
                        sheet.categorySink.setItems(sheet.categoryItems);
                        sheet.industrySink.setItems(sheet.industryItems);
                        sheet.interestSink.setItems(sheet.interestItems);
                        sheet.resetSink.refresh();
                    }
                } else if (Intrinsics.areEqual(sheet.filterType, String.valueOf(((AppConfig) Reflection.create(RoomsFragment.class)).getId()))) {
                    if (sheet.pageFragments.size() > 0) {
                        sheet.categoryItems.clear();
                        sheet.industryItems.clear();
                        sheet.interestItems.clear();
                        sheet.roomCategoryItems.clear();
                        sheet.roomSelectedDates.clear();
                        // Rooms reuse the category and industry sinks for room categories and
                        // selected dates, so those sinks get the room lists here.
                        sheet.categorySink.setItems(sheet.roomCategoryItems);
                        sheet.industrySink.setItems(sheet.roomSelectedDates);
                        sheet.interestSink.setItems(sheet.interestItems);
                        sheet.resetSink.refresh();
                    }
                } else if (Intrinsics.areEqual(sheet.filterType, String.valueOf(((AppConfig) Reflection.create(LoungeFragment.class)).getId()))) {
                    if (sheet.pageFragments.size() > 0) {
                        sheet.categoryItems.clear();
                        sheet.industryItems.clear();
                        sheet.interestItems.clear();
                        sheet.roomCategoryItems.clear();
                        sheet.roomSelectedDates.clear();
                        sheet.categorySink.setItems(sheet.roomCategoryItems);
                        sheet.industrySink.setItems(sheet.roomSelectedDates);
                        sheet.interestSink.setItems(sheet.interestItems);
                        sheet.resetSink.refresh();
                    }
                } else if (Intrinsics.areEqual(sheet.filterType, String.valueOf(((AppConfig) Reflection.create(DorteRexFragment.class)).getId()))) {
                    if (sheet.pageFragments.size() > 0) {
                        int size = sheet.pageFragments.size();
                        for (int index = 0; index < size; index++) {
                            // Only pages holding a PeopleFilterFragment have selections to clear;
                            // other page types are skipped.
                            if (sheet.pageFragments.get(index).getFragment() instanceof PeopleFilterFragment) {
                                ((PeopleFilterFragment) sheet.pageFragments.get(index).getFragment()).clearSelections();
                            }
                        }
                        // Applied counts are reset along with the lists so the badge totals match
                        // the now empty filters.
                        sheet.categoryAppliedCount = 0;
                        sheet.tagAppliedCount = 0;
                        sheet.industryItems.clear();
                        sheet.categoryItems.clear();
                        sheet.categorySink.setItems(sheet.categoryItems);
                        // For booths the interest sink carries the industry list, matching how the
                        // apply path fills it.
                        sheet.interestSink.setItems(sheet.industryItems);
                        sheet.resetSink.refresh();
                    }
                } else if (Intrinsics.areEqual(sheet.filterType, String.valueOf(((AppConfig) Reflection.create(PeopleFragment.class)).getId()))) {
                    if (sheet.pageFragments.size() > 0) {
                        sheet.categoryItems.clear();
                        sheet.industryItems.clear();
                        sheet.interestItems.clear();
                        sheet.roomCategoryItems.clear();
                        sheet.roomSelectedDates.clear();
                        sheet.peopleCategoryItems.clear();
                        sheet.peopleTagItems.clear();
                        sheet.categorySink.setItems(sheet.peopleTagItems);
                        sheet.interestSink.setItems(sheet.industryItems);
                        // This branch adds the filter id and selected field name to the keys
                        // before publishing them, rather than clearing the keys.
                        sheet.filterKeys.add(sheet.filterId);
                        sheet.filterKeys.add(sheet.selectedFieldName);
                        sheet.industrySink.setItems(sheet.filterKeys);
                        sheet.appliedCount = 0;
                        HashMap<String, List<Tags>> options = sheet.selectedOptions;
                        if (options != null) {
                            options.clear();
                        }
                        // Listeners get a fresh empty map and zero count, so they never hold the
                        // cleared selectedOptions map itself.
                        sheet.selectedOptionsListener.onSelectedOptionsChanged(new HashMap<>(), 0);
                        FilterOptionAdapter filterOptionAdapter = sheet.filterAdapter;
                        if (filterOptionAdapter != null) {
                            filterOptionAdapter.clearSelections();
                        }
                        sheet.resetSink.refresh();
                    }
                }
                // Runs for every filter type, matched or not.
                sheet.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter(sheet, "this$0");
                sheet.getBottomSheet().dismiss();
                TagsCallback tagsCallback = sheet.listener;
                if (tagsCallback != null) {
                    FilterOptionAdapter adapter = sheet.filterAdapter;
                    // A missing adapter yields null here, and the following check then throws
                    // instead of passing null to the callback.
                    ArrayList<Tags> selectedTags = adapter == null ? null : adapter.getSelectedTags();
                    Intrinsics.checkNotNull(selectedTags);
                    tagsCallback.onTagsLoaded(selectedTags);
                    return;
                }
                return;
        }
    }
}
