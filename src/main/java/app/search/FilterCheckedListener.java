/*
 * Routes a RadioGroup check change to one of three screens, chosen by kind. Each constructor fixes
 * kind together with the target object, and onCheckedChanged casts that target back before acting
 * on it. On the search screen, a tap restyles the chosen chip, resets paging and reruns the
 * exhibitor search, either with the full category set or with the categories of the group whose
 * label matches the chip. On the meeting sheet, a check splits the chosen slot into start and end
 * times; when startFromSlot is set, it parses them to milliseconds and sends them through the view
 * model. On the notes screen, a tap restyles the choice and passes its text on.
 */
package app.search;

import kotlin.text.StringsKt;



import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import app.bookmarks.BriefcaseNotesFragment;
import app.databinding.AbstractFormScreenBinding;
import app.sheets.ScheduleMeetingSheet;
import app.util2.AppUtils;
import app.util2.DateTimeHelper;
import app.util2.RadioOptions;
import app.touch.NetworkUtils;
import app.response.ResponseObserver;


import com.torritra.dartmouthfest.R;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.meeting.SetMeetingResponse;
import com.torritra.models.statecall.CategoryListItem;
import com.torritra.ui.activity.search.SearchActivity;
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

public final class FilterCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * Picks the branch in onCheckedChanged: 0 for SearchActivity, 1 for ScheduleMeetingSheet, and
     * 2 for BriefcaseNotesFragment, which the default branch handles. Only the constructors below
     * set it.
     */
    public final int kind;
    /**
     * Held as Object, so each branch casts it to the type its kind implies; a target of another
     * type would throw ClassCastException at that cast.
     */
    public final Object target;

    @Override // android.widget.RadioGroup.OnCheckedChangeListener
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (kind) {
            case 0: {
                // The booth search's chips, on SearchActivity's and SearchBinding2's names: both
                // searches are searchExhibitors with the query, for All with the categories the
                // screen was opened with (allCategories), for a group with the group's.
                SearchActivity searchActivity = (SearchActivity) target;
                int defaultPage = SearchActivity.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                View checkedView = radioGroup.findViewById(checkedId);
                Intrinsics.checkNotNullExpressionValue(checkedView, "group.findViewById(checkedId)");
                RadioButton radioButton = (RadioButton) checkedView;
                // Acts only while the button is in the pressed state, so a check change made from
                // code while no touch is in progress leaves the search and paging alone.
                if (radioButton.isPressed()) {
                    RadioOptions.styleRadioButton(radioButton, true);
                    // Unchecks every other button of secondRadioGroup by id, so only the tapped
                    // chip keeps the checked styling.
                    RadioGroup selectionGroup = searchActivity.getBinding().secondRadioGroup;
                    Intrinsics.checkNotNullExpressionValue(selectionGroup, "binding.radioGrpSelection");
                    RadioOptions.uncheckOthers(selectionGroup, radioButton.getId());
                    CharSequence text = radioButton.getText();
                    Intrinsics.checkNotNull(text);
                    // All is recognized by comparing the chip's visible text with the localized
                    // ALL string. A group whose label equals that string would therefore also take
                    // this branch rather than the group branch.
                    if (Intrinsics.areEqual(text.toString(), searchActivity.getResources().getString(R.string.ALL))) {
                        // Paging restarts at page 0 with isLastPage cleared, and exhibitorList is
                        // replaced before searching, so results for the new filter start a fresh
                        // list instead of being appended to the old one.
                        searchActivity.currentPage = 0;
                        searchActivity.isLastPage = false;
                        searchActivity.isFilterApplied = true;
                        // All shows eighthTabLayout and hides ninthTabLayout; the group branch
                        // below does the reverse.
                        searchActivity.getBinding().rootLayout.setVisibility(View.GONE);
                        searchActivity.getBinding().ninthTabLayout.setVisibility(View.GONE);
                        searchActivity.getBinding().eighthTabLayout.setVisibility(View.VISIBLE);
                        searchActivity.exhibitorList = new ArrayList<>();
                        searchActivity.searchExhibitors(searchActivity.searchQuery, searchActivity.allCategories);
                    } else {
                        searchActivity.currentPage = 0;
                        // isFilterApplied ends up true only after choosing All, and a group chip
                        // clears it. selectedCategories is rebuilt from an empty list on every
                        // group tap, so categories from an earlier chip never carry over.
                        searchActivity.isFilterApplied = false;
                        searchActivity.isLastPage = false;
                        searchActivity.selectedCategories = new ArrayList<>();
                        // Collects the exhibitor category names of every filter group whose label
                        // equals the button text. If several groups share that label, all their
                        // names are added. An empty categoryGroups or empty category list leaves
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
                                    // A matching group with a non-empty list adds each category
                                    // name in list order. Example: a group with three categories
                                    // adds three names, and a second group with the same label and
                                    // two categories brings the total to five.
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
                                                // A null category item or name fails these checks
                                                // with NullPointerException. That ends the handler
                                                // before the layouts change and before the search
                                                // runs.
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
                        searchActivity.getBinding().rootLayout.setVisibility(View.GONE);
                        searchActivity.getBinding().eighthTabLayout.setVisibility(View.GONE);
                        searchActivity.getBinding().ninthTabLayout.setVisibility(View.VISIBLE);
                        CharSequence selectedText = radioButton.getText();
                        Intrinsics.checkNotNull(selectedText);
                        // selectedHeader records the tapped group's text; choosing All leaves its
                        // earlier value unchanged.
                        searchActivity.selectedHeader = selectedText.toString();
                        searchActivity.exhibitorList = new ArrayList<>();
                        // The search uses the stored searchQuery with the collected names. If no
                        // group label matched, this is an empty category list.
                        searchActivity.searchExhibitors(searchActivity.searchQuery, searchActivity.selectedCategories);
                    }
                    searchActivity.getBinding().rootLayout.setVisibility(View.GONE);
                }
                return;
            }
            case 1: {
                ScheduleMeetingSheet scheduleMeetingSheet = (ScheduleMeetingSheet) target;
                ScheduleMeetingSheet.Companion companion = ScheduleMeetingSheet.Companion;
                Intrinsics.checkNotNullParameter(scheduleMeetingSheet, "this$0");
                // Each read of layoutBottomSheetBinding checks for null, and an unset binding
                // throws UninitializedPropertyAccessException. The sheet's layout must therefore
                // be bound before any slot can be checked; the throw null that follows is never
                // reached.
                AbstractFormScreenBinding messageBinding = scheduleMeetingSheet.layoutBottomSheetBinding;
                if (messageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
                // Resets the message field to the connect text with the target user's name and
                // puts the cursor at its end, replacing anything typed there before.
                messageBinding.searchField.setText(scheduleMeetingSheet.getResources().getString(R.string.I_WOULD_LIKE_TO_CONNECT_WITH_YOU, scheduleMeetingSheet.targetUserName));
                AbstractFormScreenBinding selectionBinding = scheduleMeetingSheet.layoutBottomSheetBinding;
                if (selectionBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
                EditText editText = selectionBinding.searchField;
                editText.setSelection(editText.length());
                // Unlike the other branches there is no pressed check here, so a check set from
                // code also rewrites the message and the slot fields.
                View checkedView = radioGroup.findViewById(checkedId);
                Intrinsics.checkNotNullExpressionValue(checkedView, "group.findViewById(checkedId)");
                RadioButton radioButton = (RadioButton) checkedView;
                CharSequence startText = radioButton.getText();
                Intrinsics.checkNotNullExpressionValue(startText, "radio.text");
                // The slot text must contain a dash: the piece before the first dash becomes
                // selectedTimeSlot and the next piece becomes comment. Example: the text "A - B"
                // gives "A " and " B". With more dashes only the first two pieces are used, and
                // text without a dash makes get(1) throw IndexOutOfBoundsException.
                scheduleMeetingSheet.selectedTimeSlot = StringsKt.split(startText, new String[]{"-"}, false, 0).get(0);
                CharSequence endText = radioButton.getText();
                Intrinsics.checkNotNullExpressionValue(endText, "radio.text");
                scheduleMeetingSheet.comment = StringsKt.split(endText, new String[]{"-"}, false, 0).get(1);
                // Marks the chosen slot as checked, clears the group's other slots, turns loading
                // off and hides countText. All of this happens on every check, whether or not a
                // request follows.
                scheduleMeetingSheet.updateRadioButtonState(radioButton, true);
                scheduleMeetingSheet.clearOtherRadioButtons(radioGroup, radioButton.getId());
                scheduleMeetingSheet.setLoading(false);
                AbstractFormScreenBinding countBinding = scheduleMeetingSheet.layoutBottomSheetBinding;
                if (countBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
                countBinding.countText.setVisibility(View.GONE);
                // A request is built only when startFromSlot is set. The message field and submit
                // button are disabled first, and nothing in this listener enables them again.
                if (scheduleMeetingSheet.startFromSlot) {
                    AbstractFormScreenBinding fieldBinding = scheduleMeetingSheet.layoutBottomSheetBinding;
                    if (fieldBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    fieldBinding.searchField.setEnabled(false);
                    AbstractFormScreenBinding buttonBinding = scheduleMeetingSheet.layoutBottomSheetBinding;
                    if (buttonBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                        throw null;
                    }
                    buttonBinding.submitButton.setEnabled(false);
                    String requestLog = "Set meeting request " + scheduleMeetingSheet.selectedDate + " <=> " + scheduleMeetingSheet.selectedTimeSlot + " <=> " + scheduleMeetingSheet.comment;
                    System.out.println((Object) requestLog);
                    // Start and end strings join selectedDate and a time piece with a space, and
                    // trim then strips only their outer whitespace. Both are parsed with
                    // "yyyy-MM-dd " followed by the pattern that getTimePattern returns for the
                    // context, so selectedDate must be in yyyy-MM-dd form and each time piece must
                    // fit that pattern.
                    String startDateTime = scheduleMeetingSheet.selectedDate + " " + scheduleMeetingSheet.selectedTimeSlot;
                    String endDateTime = scheduleMeetingSheet.selectedDate + " " + scheduleMeetingSheet.comment;
                    DateTimeHelper dateTimeHelper = DateTimeHelper.INSTANCE;
                    String trimmedStart = StringsKt.trim((CharSequence) startDateTime).toString();
                    Context patternContext = scheduleMeetingSheet.requireContext();
                    Intrinsics.checkNotNullExpressionValue(patternContext, "requireContext()");
                    String startPattern = Intrinsics.stringPlus("yyyy-MM-dd ", dateTimeHelper.getTimePattern(patternContext));
                    Context parseContext = scheduleMeetingSheet.requireContext();
                    Intrinsics.checkNotNullExpressionValue(parseContext, "requireContext()");
                    long startMillis = dateTimeHelper.parseToMillis(trimmedStart, startPattern, parseContext);
                    String trimmedEnd = StringsKt.trim((CharSequence) endDateTime).toString();
                    Context endPatternContext = scheduleMeetingSheet.requireContext();
                    Intrinsics.checkNotNullExpressionValue(endPatternContext, "requireContext()");
                    String endPattern = Intrinsics.stringPlus("yyyy-MM-dd ", dateTimeHelper.getTimePattern(endPatternContext));
                    Context endParseContext = scheduleMeetingSheet.requireContext();
                    Intrinsics.checkNotNullExpressionValue(endParseContext, "requireContext()");
                    long endMillis = dateTimeHelper.parseToMillis(trimmedEnd, endPattern, endParseContext);
                    String millisLog = "Set meeting request " + startMillis + " <=> " + endMillis;
                    System.out.println((Object) millisLog);
                    StringsKt.trim((CharSequence) scheduleMeetingSheet.selectedDate).toString();
                    StringsKt.trim((CharSequence) StringsKt.split(scheduleMeetingSheet.selectedTimeSlot, new String[]{" "}, false, 0).get(0)).toString();
                    Context zoneContext = scheduleMeetingSheet.requireContext();
                    Intrinsics.checkNotNullExpressionValue(zoneContext, "requireContext()");
                    dateTimeHelper.getTimeZoneShortName(zoneContext);
                    // Sends only when a network is connected. The start and end millis go into a
                    // SetMeetingResponse, which is wrapped in a Payload, then a Request, and
                    // passed to checkLocation.
                    if (NetworkUtils.isNetworkConnected(scheduleMeetingSheet.requireContext())) {
                        SetMeetingResponse setMeetingResponse = new SetMeetingResponse();
                        setMeetingResponse.setMeetingEndTime(endMillis);
                        setMeetingResponse.setMeetingStartTime(startMillis);
                        Payload payload = new Payload<>(setMeetingResponse);
                        Request request = new Request<>(payload);
                        MeetingInteractionViewModel viewModel = scheduleMeetingSheet.getViewModel();
                        Objects.requireNonNull(viewModel);
                        viewModel.checkLocation(request);
                        // The sheet observes checkLocationResponse with itself as lifecycle owner.
                        // This runs on every submitted selection, so the sheet's earlier observer
                        // is removed before a new one is registered.
                        scheduleMeetingSheet.getViewModel().getCheckLocationResponse().removeObservers(scheduleMeetingSheet);
                        scheduleMeetingSheet.getViewModel().getCheckLocationResponse().observe(scheduleMeetingSheet, new ResponseObserver(scheduleMeetingSheet));
                    } else {
                        // Without a connection, nothing is sent and the no-internet toast shows
                        // for 3000 on the activity's decor view.
                        AppUtils appUtils = AppUtils.INSTANCE;
                        FragmentActivity requireActivity = scheduleMeetingSheet.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        String string = scheduleMeetingSheet.requireActivity().getString(R.string.NO_INTERNET_CONNECTION);
                        Intrinsics.checkNotNullExpressionValue(string, "requireActivity().getString(R.string.NO_INTERNET_CONNECTION)");
                        AppUtils.showToast(requireActivity, string, (ViewGroup) scheduleMeetingSheet.requireActivity().getWindow().getDecorView(), 3000);
                    }
                }
                return;
            }
            default: {
                BriefcaseNotesFragment briefcaseNotesFragment = (BriefcaseNotesFragment) target;
                Intrinsics.checkNotNullParameter(briefcaseNotesFragment, "this$0");
                View checkedView = radioGroup.findViewById(checkedId);
                Intrinsics.checkNotNullExpressionValue(checkedView, "group.findViewById(checkedId)");
                RadioButton radioButton = (RadioButton) checkedView;
                // Like the search branch, this acts only on a pressed button. It clears the other
                // buttons of this same group and hands the button text, with true, to
                // onRadioOptionSelected.
                if (radioButton.isPressed()) {
                    RadioOptions.styleRadioButton(radioButton, true);
                    RadioOptions.uncheckOthers(radioGroup, radioButton.getId());
                    briefcaseNotesFragment.onRadioOptionSelected(radioButton.getText().toString(), true);
                }
                return;
            }
        }
    }

    /**
     * Each constructor pairs its screen type with the kind value its branch expects.
     */
    public FilterCheckedListener(ScheduleMeetingSheet scheduleMeetingSheet) {
        this.kind = 1;
        this.target = scheduleMeetingSheet;
    }

    public FilterCheckedListener(SearchActivity searchActivity) {
        this.kind = 0;
        this.target = searchActivity;
    }

    public FilterCheckedListener(BriefcaseNotesFragment briefcaseNotesFragment) {
        this.kind = 2;
        this.target = briefcaseNotesFragment;
    }
}
