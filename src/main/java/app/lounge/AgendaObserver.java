/*
 * Reacts to values emitted to the agenda fragment and updates that fragment's views, with kind
 * choosing how each value is read. With kind 0 the value is a CommonResponse. On success the
 * agenda list is sorted and written back into the response, a row of date chips is rebuilt when
 * the fragment shows all dates, and then the live agenda, the regular agenda or an empty message
 * is shown before the host's loader is hidden. On error the response is reported through AppUtils.
 * Any other kind takes an Error, marks the feed loaded and reports it, and all state lives in the
 * owning AgendaSessionFragment's fields and binding.
 */
package app.lounge;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.response.BaseBindingActivity;
import app.util2.AppUtils;
import app.util2.DateTimeHelper;
import app.util2.PlainPrefs;
import com.torritra.application.TorritraApplicationClass;
import com.torritra.dartmouthfest.R;
import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.session.SessionResponse;
import com.torritra.ui.activity.ViewAllNavigationActivity;
import com.torritra.ui.activity.main.MainActivity;
import eventconfig.EventConfig;
import theme.ThemeColors;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The kind is fixed at construction, so an instance takes the same branch of onChanged for every
 * value it receives.
 */
public final class AgendaObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 reads a CommonResponse, and every other value reads an
     * Error.
     */
    public final int kind;
    /**
     * Fragment whose binding views and fields (isAllDates, sendLiveAgenda, the selected filter
     * sets, searchQuery, feedLoaded) this observer reads and changes.
     */
    public final AgendaSessionFragment owner;

    public AgendaObserver(AgendaSessionFragment agendaSessionFragment, int kind) {
        this.kind = kind;
        this.owner = agendaSessionFragment;
    }

    /**
     * The runtime type of obj must match kind: a CommonResponse for 0 and an Error otherwise, or
     * the cast throws ClassCastException. Most steps go through requireActivity or requireContext,
     * which throw if the fragment is no longer attached.
     */
    @Override
    public final void onChanged(Object obj) {
        int observerKind = this.kind;
        final AgendaSessionFragment agendaSessionFragment = this.owner;
        switch (observerKind) {
            case 0:
                CommonResponse commonResponse = (CommonResponse) obj;
                int position = AgendaSessionFragment.DEFAULT_POSITION;
                // A response carrying any error object takes the else branch at the end and shows
                // nothing of the agenda; only an error-free response updates the panels.
                if (commonResponse.getError() == null) {
                    // The left panel and toolbar are shown as soon as the response has no error,
                    // even if the agenda later turns out to be missing or empty.
                    agendaSessionFragment.getBinding().leftPanel.setVisibility(View.VISIBLE);
                    agendaSessionFragment.getBinding().toolbarContainer.setVisibility(View.VISIBLE);
                    Success agendaSuccess = commonResponse.getSuccess();
                    SessionResponse agendaData;
                    // agenda is null when success, its data or the agenda list is missing; only a
                    // non-empty list is sorted below.
                    Collection agenda = (agendaSuccess == null || (agendaData = (SessionResponse) agendaSuccess.getData()) == null) ? null : agendaData.getAgenda();
                    // Sort the agenda before it is displayed.
                    if (agenda != null && !agenda.isEmpty()) {
                        Success success = commonResponse.getSuccess();
                        SessionResponse data;
                        List unsortedAgenda;
                        // sortedWith returns a new list ordered by AgendaPositionComparator and
                        // leaves the response's own list untouched; the same null chain is walked
                        // again, so sortedAgenda is null in the same cases as agenda.
                        List sortedAgenda = (success == null || (data = (SessionResponse) success.getData()) == null || (unsortedAgenda = data.getAgenda()) == null) ? null : CollectionsKt.sortedWith(unsortedAgenda, new AgendaPositionComparator());

                        Success targetSuccess = commonResponse.getSuccess();
                        SessionResponse sessionData = targetSuccess == null ? null : (SessionResponse) targetSuccess.getData();
                        if (sessionData != null) {
                            // Writing the sorted list back into the response means the later
                            // getAgenda calls for the tab check and populateTabs see the sorted
                            // order rather than the order received.
                            sessionData.setAgenda(sortedAgenda);
                        }
                    }
                    Success resultSuccess = commonResponse.getSuccess();
                    SessionResponse sessionResponse = resultSuccess == null ? null : (SessionResponse) resultSuccess.getData();
                    // From here the success data is required: a response with neither error nor
                    // data fails this check, and the observer stops before touching the chips or
                    // tabs.
                    Intrinsics.checkNotNull(sessionResponse);
                    // Date chips are only considered when the fragment shows all dates; otherwise
                    // control goes straight to the agendaState block.
                    if (agendaSessionFragment.isAllDates) {
                        // The match ignores case, so "no" also qualifies; any other value, null
                        // included, hides the chip row in the else branch.
                        if (StringsKt.equals(agendaSessionFragment.sendLiveAgenda, "NO", true)) {
                            // The chip row is shown first and hidden again just below when there
                            // are no selectable dates.
                            agendaSessionFragment.getBinding().chipScroll.setVisibility(View.VISIBLE);
                            if (sessionResponse.getSelectableDates() == null || sessionResponse.getSelectableDates().isEmpty()) {
                                agendaSessionFragment.getBinding().dividerLine.setVisibility(View.GONE);
                                agendaSessionFragment.getBinding().chipScroll.setVisibility(View.GONE);
                                // With no track, speaker or feed tag filter the whole tabs
                                // container is hidden; with any filter active it stays visible and
                                // shows the no-lounge text.
                                if (agendaSessionFragment.selectedTrackIds.isEmpty() && agendaSessionFragment.selectedSpeakerIds.isEmpty() && agendaSessionFragment.selectedFeedTags.isEmpty()) {
                                    agendaSessionFragment.getBinding().tabsContainer.setVisibility(View.GONE);
                                } else {
                                    agendaSessionFragment.getBinding().tabsContainer.setVisibility(View.VISIBLE);
                                    // The text is only set on a BaseBindingActivity host, since
                                    // the placeholder of NO_LOUNGE_AVAILABLE is filled from that
                                    // activity's mobile tab label for AGENDA.
                                    if (agendaSessionFragment.requireActivity() instanceof BaseBindingActivity) {
                                        TextView emptyTextView = agendaSessionFragment.getBinding().countText;
                                        Context contextToPass = agendaSessionFragment.getContextToPass();
                                        Object[] labelArgs = new Object[1];
                                        FragmentActivity labelActivity = agendaSessionFragment.requireActivity();
                                        labelArgs[0] = ((BaseBindingActivity) labelActivity).getMobileTabLabel("AGENDA");
                                        emptyTextView.setText(contextToPass.getString(R.string.NO_LOUNGE_AVAILABLE, labelArgs));
                                    }
                                }
                            } else {
                                // Clearing first keeps one button per date when the observer fires
                                // again, and makes each child index equal to that date's index in
                                // selectableDates.
                                agendaSessionFragment.getBinding().sortGroup.removeAllViews();
                                List<String> selectableDates = sessionResponse.getSelectableDates();
                                String selectedDate = sessionResponse.getSelectedDate();
                                // index counts from 0 alongside the for-each loop; the negative
                                // check guards against an int wrap-around, and throwIndexOverflow
                                // raises before a wrapped index could be used.
                                int index = 0;
                                for (Object dateItem : selectableDates) {
                                    int nextIndex = index + 1;
                                    if (index < 0) {
                                        CollectionsKt.throwIndexOverflow();
                                        throw null;
                                    }
                                    String dateText = (String) dateItem;
                                    // One RadioButton is built per date string, in list order.
                                    final RadioButton radioButton = new RadioButton(agendaSessionFragment.getContextToPass());
                                    new HorizontalScrollView(agendaSessionFragment.getContextToPass());
                                    // Button ids start at 1: with three dates the ids are 1, 2 and
                                    // 3, so no button gets id 0.
                                    radioButton.setId(nextIndex);
                                    // The background holds four rounded drawables keyed by the
                                    // state arrays below. A StateListDrawable uses the first entry
                                    // whose states match, so the empty-array default must be added
                                    // last, or it would win for every state.
                                    StateListDrawable stateListDrawable = new StateListDrawable();
                                    ThemeColors themeColors = ThemeColors.INSTANCE;
                                    Context pressedFillContext = agendaSessionFragment.requireContext();
                                    String pressedFillKey = agendaSessionFragment.requireContext().getString(R.string.PRIMARY_COLOR);
                                    // Every colour here comes from ThemeColors.resolveColor with a
                                    // theme key read from a string resource and the same last two
                                    // arguments.
                                    int pressedFillColor = ThemeColors.INSTANCE.resolveColor(pressedFillContext, pressedFillKey, 0, "#172DE3");
                                    Context pressedStrokeContext = agendaSessionFragment.requireContext();
                                    String pressedStrokeKey = agendaSessionFragment.requireContext().getString(R.string.ACCENT_COLOR);
                                    int pressedStrokeColor = ThemeColors.INSTANCE.resolveColor(pressedStrokeContext, pressedStrokeKey, 0, "#172DE3");
                                    float pressedRadius = agendaSessionFragment.getResources().getDimension(R.dimen._500sdp);
                                    GradientDrawable pressedDrawable = new GradientDrawable();
                                    pressedDrawable.setColor(pressedFillColor);
                                    pressedDrawable.setCornerRadius(pressedRadius);
                                    // The stroke width is 1 pixel, not a scaled dimension, while
                                    // the corner radius comes from the _500sdp dimension.
                                    pressedDrawable.setStroke(1, pressedStrokeColor);
                                    pressedDrawable.setShape(0);
                                    stateListDrawable.addState(new int[]{16842919}, pressedDrawable);
                                    Context focusedFillContext = agendaSessionFragment.requireContext();
                                    String focusedFillKey = agendaSessionFragment.requireContext().getString(R.string.PRIMARY_COLOR);
                                    int focusedFillColor = ThemeColors.INSTANCE.resolveColor(focusedFillContext, focusedFillKey, 0, "#172DE3");
                                    Context focusedStrokeContext = agendaSessionFragment.requireContext();
                                    String focusedStrokeKey = agendaSessionFragment.requireContext().getString(R.string.ACCENT_COLOR);
                                    int focusedStrokeColor = ThemeColors.INSTANCE.resolveColor(focusedStrokeContext, focusedStrokeKey, 0, "#172DE3");
                                    float focusedRadius = agendaSessionFragment.getResources().getDimension(R.dimen._500sdp);
                                    GradientDrawable focusedDrawable = new GradientDrawable();
                                    focusedDrawable.setColor(focusedFillColor);
                                    focusedDrawable.setCornerRadius(focusedRadius);
                                    focusedDrawable.setStroke(1, focusedStrokeColor);
                                    focusedDrawable.setShape(0);
                                    stateListDrawable.addState(new int[]{16842908}, focusedDrawable);
                                    Context checkedFillContext = agendaSessionFragment.requireContext();
                                    String checkedFillKey = agendaSessionFragment.requireContext().getString(R.string.PRIMARY_COLOR);
                                    int checkedFillColor = ThemeColors.INSTANCE.resolveColor(checkedFillContext, checkedFillKey, 0, "#172DE3");
                                    Context checkedStrokeContext = agendaSessionFragment.requireContext();
                                    String checkedStrokeKey = agendaSessionFragment.requireContext().getString(R.string.ACCENT_COLOR);
                                    int checkedStrokeColor = ThemeColors.INSTANCE.resolveColor(checkedStrokeContext, checkedStrokeKey, 0, "#172DE3");
                                    float checkedRadius = agendaSessionFragment.getResources().getDimension(R.dimen._500sdp);
                                    GradientDrawable checkedDrawable = new GradientDrawable();
                                    checkedDrawable.setColor(checkedFillColor);
                                    checkedDrawable.setCornerRadius(checkedRadius);
                                    checkedDrawable.setStroke(1, checkedStrokeColor);
                                    checkedDrawable.setShape(0);
                                    stateListDrawable.addState(new int[]{16842912}, checkedDrawable);
                                    // The default entry differs from the pressed, focused and
                                    // checked ones only in its stroke, which uses
                                    // PRIMARY_FONT_COLOR instead of ACCENT_COLOR; its fill is
                                    // PRIMARY_COLOR like the rest.
                                    Context defaultFillContext = agendaSessionFragment.requireContext();
                                    String defaultFillKey = agendaSessionFragment.requireContext().getString(R.string.PRIMARY_COLOR);
                                    int defaultFillColor = ThemeColors.INSTANCE.resolveColor(defaultFillContext, defaultFillKey, 0, "#172DE3");
                                    Context defaultStrokeContext = agendaSessionFragment.requireContext();
                                    String defaultStrokeKey = agendaSessionFragment.requireContext().getString(R.string.PRIMARY_FONT_COLOR);
                                    int defaultStrokeColor = ThemeColors.INSTANCE.resolveColor(defaultStrokeContext, defaultStrokeKey, 0, "#172DE3");
                                    float defaultRadius = agendaSessionFragment.getResources().getDimension(R.dimen._500sdp);
                                    GradientDrawable defaultDrawable = new GradientDrawable();
                                    defaultDrawable.setColor(defaultFillColor);
                                    defaultDrawable.setCornerRadius(defaultRadius);
                                    defaultDrawable.setStroke(1, defaultStrokeColor);
                                    defaultDrawable.setShape(0);
                                    stateListDrawable.addState(new int[0], defaultDrawable);
                                    // Text colours are matched row by row. The checked row gives
                                    // the ACCENT_COLOR value and the pressed row gives
                                    // ACCENT_COLOR. The third row, the pressed value negated,
                                    // covers any state without it and gives PRIMARY_FONT_COLOR.
                                    // Because the checked row comes first, a checked button keeps
                                    // the accent text even when it is not pressed.
                                    int[][] textColorStates = {new int[]{16842912}, new int[]{16842919}, new int[]{-16842919}};
                                    Context checkedTextContext = agendaSessionFragment.requireContext();
                                    String checkedTextKey = agendaSessionFragment.requireContext().getString(R.string.ACCENT_COLOR);
                                    int checkedTextColor = ThemeColors.INSTANCE.resolveColor(checkedTextContext, checkedTextKey, 0, "#172DE3");
                                    Context pressedTextContext = agendaSessionFragment.requireContext();
                                    String pressedTextKey = agendaSessionFragment.requireContext().getString(R.string.ACCENT_COLOR);
                                    int pressedTextColor = ThemeColors.INSTANCE.resolveColor(pressedTextContext, pressedTextKey, 0, "#172DE3");
                                    Context defaultTextContext = agendaSessionFragment.requireContext();
                                    String defaultTextKey = agendaSessionFragment.requireContext().getString(R.string.PRIMARY_FONT_COLOR);
                                    ColorStateList colorStateList = new ColorStateList(textColorStates, new int[]{checkedTextColor, pressedTextColor, ThemeColors.INSTANCE.resolveColor(defaultTextContext, defaultTextKey, 0, "#172DE3")});
                                    // Removing the button drawable drops the radio circle, so only
                                    // the label and the state background are drawn.
                                    radioButton.setButtonDrawable((Drawable) null);
                                    DateTimeHelper dateTimeHelper = DateTimeHelper.INSTANCE;
                                    // dateValue is the same string as dateText; it is parsed with
                                    // the yyyy-MM-dd pattern below.
                                    String dateValue = selectableDates.get(index);
                                    Activity activity = agendaSessionFragment.requireActivity();
                                    Context dateContext = agendaSessionFragment.requireContext();
                                    int eventId = EventConfig.INSTANCE.getEventId();
                                    Context appContext = TorritraApplicationClass.getAppContext();
                                    // Lazily create the shared preferences holder for the current theme and event type.
                                    if (PlainPrefs.instance == null) {
                                        PlainPrefs.instance = new PlainPrefs();
                                        PlainPrefs createdPrefs = PlainPrefs.instance;
                                        if (createdPrefs != null) {
                                            String themeName = appContext.getString(R.string.TORRITRA_THEME);
                                            Store store = Store.instance;
                                            // The preferences file name joins the theme string and
                                            // Store.defaultEventType, so each pair of theme and
                                            // event type gets its own file.
                                            createdPrefs.prefs = appContext.getSharedPreferences("TORRITRA_APP_" + themeName + "_" + Store.defaultEventType, 0);
                                        }
                                    }
                                    PlainPrefs plainPrefs = PlainPrefs.instance;
                                    // The locale code is read per event under LOCALE_BY_EVENT_
                                    // followed by the event id, so event id 42 reads the key
                                    // LOCALE_BY_EVENT_42. Without a prefs holder or a stored value
                                    // the code stays EN.
                                    String localeCode = "EN";
                                    if (plainPrefs != null) {
                                        localeCode = plainPrefs.getString(Intrinsics.stringPlus("LOCALE_BY_EVENT_", eventId), "EN");
                                    }
                                    Locale locale = new Locale(localeCode);
                                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);

                                    // Parsing uses the zone from DateTimeHelper.getLocalTimeZone,
                                    // so the resulting millis mark midnight of that date in that
                                    // zone rather than in the device default.
                                    simpleDateFormat.setTimeZone(dateTimeHelper.getLocalTimeZone(dateContext));
                                    long time;
                                    // A string that does not fit yyyy-MM-dd throws ParseException,
                                    // which sneakyThrow rethrows unchecked. The loop then stops,
                                    // and the buttons already added stay in sortGroup.
                                    try {
                                        time = simpleDateFormat.parse(dateValue).getTime();
                                    } catch (ParseException e) {
                                        throw sneakyThrow(e);
                                    }
                                    // Today is detected by comparing day strings in dd MMMM yyyy
                                    // form, so any time on the same calendar day matches, not only
                                    // equal millis.
                                    String todayFormatted = dateTimeHelper.formatMillis(new Date().getTime(), "dd MMMM yyyy", dateContext);

                                    String dateFormatted = dateTimeHelper.formatMillis(time, "dd MMMM yyyy", dateContext);
                                    String dateLabel;
                                    // A match fills TODAY_SESSION_DATE with the date in dd MMM
                                    // form; every other day is labelled with the E, dd MMM
                                    // pattern, weekday abbreviation first.
                                    if (Intrinsics.areEqual(todayFormatted, dateFormatted)) {
                                        dateLabel = activity.getResources().getString(R.string.TODAY_SESSION_DATE, dateTimeHelper.formatMillis(time, "dd MMM", dateContext));
                                    } else {
                                        dateLabel = dateTimeHelper.formatMillis(time, "E, dd MMM", dateContext);
                                    }
                                    radioButton.setText(dateLabel);
                                    // The tag keeps the raw yyyy-MM-dd string, and the
                                    // selectedDate comparison below uses that tag, not the shown
                                    // label.
                                    radioButton.setTag(selectableDates.get(index));
                                    radioButton.setGravity(Gravity.CENTER);
                                    radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
                                    // The compound drawable padding is 14 raw pixels, while the
                                    // side padding below comes from the _12sdp dimension, with no
                                    // top or bottom padding.
                                    radioButton.setCompoundDrawablePadding(14);
                                    radioButton.setTypeface(Typeface.createFromAsset(agendaSessionFragment.requireActivity().getAssets(), "fonts/circular_std_book.ttf"));
                                    radioButton.setBackground(stateListDrawable);
                                    radioButton.setTextColor(colorStateList);
                                    int horizontalPadding = (int) agendaSessionFragment.getResources().getDimension(R.dimen._12sdp);
                                    radioButton.setPadding(horizontalPadding, 0, horizontalPadding, 0);
                                    // Every button starts unchecked, and only the one whose tag
                                    // equals the response's selected date is styled as selected
                                    // through styleRadioButton. searchQuery is set to the selected
                                    // date on each pass, so after the loop it holds that date even
                                    // when no button matched.
                                    radioButton.setChecked(false);
                                    agendaSessionFragment.searchQuery = selectedDate;
                                    if (Intrinsics.areEqual(radioButton.getTag(), selectedDate)) {
                                        agendaSessionFragment.styleRadioButton(radioButton, true);
                                    }
                                    // Each chip gets 6 pixels of margin on its left and right.
                                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -1);
                                    layoutParams.setMargins(6, 0, 6, 0);
                                    radioButton.setLayoutParams(layoutParams);
                                    agendaSessionFragment.getBinding().sortGroup.addView(radioButton);
                                    index = nextIndex;
                                }
                                // If the selected date is not in the list, indexOf is -1 and
                                // no child is brought into view.
                                int indexOf = selectableDates.indexOf(selectedDate);
                                System.out.println(Intrinsics.stringPlus("Session - Horizontal scroll view position - ", indexOf));
                                if (indexOf >= 0) {
                                    // Because the children were cleared and then added in list
                                    // order, child indexOf is the button for the selected date,
                                    // and its parent is asked to focus exactly that chip.
                                    agendaSessionFragment.getBinding().sortGroup.getChildAt(indexOf).getParent().requestChildFocus(agendaSessionFragment.getBinding().sortGroup.getChildAt(indexOf), agendaSessionFragment.getBinding().sortGroup.getChildAt(indexOf));
                                }
                                // With dates present, the divider and the tabs container are shown
                                // whatever filters are active.
                                agendaSessionFragment.getBinding().dividerLine.setVisibility(View.VISIBLE);
                                agendaSessionFragment.getBinding().tabsContainer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Any sendLiveAgenda value other than NO hides the chip row while
                            // isAllDates is set.
                            agendaSessionFragment.getBinding().chipScroll.setVisibility(View.GONE);
                        }
                    }
                    // The labelled block lets the regular-agenda path leave with break once its
                    // tabs are filled, skipping the empty-state code that follows.
                    agendaState:
                    {
                        // YES, ignoring case, selects the live agenda; any other value, NO and
                        // null included, uses the regular agenda list.
                        if (StringsKt.equals(agendaSessionFragment.sendLiveAgenda, "YES", true)) {
                            agendaSessionFragment.getBinding().dividerLine.setVisibility(View.GONE);
                            // The tabs container is only forced visible here on a
                            // ViewAllNavigationActivity host; on other hosts it keeps whatever
                            // visibility the chip step left.
                            if (agendaSessionFragment.requireActivity() instanceof ViewAllNavigationActivity) {
                                agendaSessionFragment.getBinding().tabsContainer.setVisibility(View.VISIBLE);
                            }
                            if (sessionResponse.getLiveAgenda() != null && !sessionResponse.getLiveAgenda().isEmpty()) {
                                // populateTabs receives the live list together with the current
                                // sendLiveAgenda value.
                                agendaSessionFragment.populateTabs(sessionResponse.getLiveAgenda(), agendaSessionFragment.sendLiveAgenda);
                                agendaSessionFragment.getBinding().bottomBar.setVisibility(View.GONE);
                                agendaSessionFragment.getBinding().viewPager.setVisibility(View.VISIBLE);
                                agendaSessionFragment.getBinding().tabLayout.setVisibility(View.VISIBLE);
                            } else {
                                // A missing or empty live agenda shows the bottom bar and hides
                                // the pager and tab layout, and the no-lounge text is only set on
                                // a BaseBindingActivity host.
                                agendaSessionFragment.getBinding().bottomBar.setVisibility(View.VISIBLE);
                                if (agendaSessionFragment.requireActivity() instanceof BaseBindingActivity) {
                                    TextView emptyTextView = agendaSessionFragment.getBinding().countText;
                                    Context contextToPass = agendaSessionFragment.getContextToPass();
                                    Object[] labelArgs = new Object[1];
                                    FragmentActivity labelActivity = agendaSessionFragment.requireActivity();
                                    labelArgs[0] = ((BaseBindingActivity) labelActivity).getMobileTabLabel("AGENDA");
                                    emptyTextView.setText(contextToPass.getString(R.string.NO_LOUNGE_AVAILABLE, labelArgs));
                                }
                                agendaSessionFragment.getBinding().viewPager.setVisibility(View.GONE);
                                agendaSessionFragment.getBinding().tabLayout.setVisibility(View.GONE);
                            }
                            // This runs after both branches, so in live mode the tab layout ends
                            // hidden even when the branch above made it visible.
                            agendaSessionFragment.getBinding().tabLayout.setVisibility(View.GONE);
                        } else {
                            // The agenda read here is the sorted list written back earlier, so
                            // tabs are built in that order.
                            if (sessionResponse.getAgenda() != null) {
                                Collection currentAgenda = sessionResponse.getAgenda();
                                Intrinsics.checkNotNull(currentAgenda);
                                if (!currentAgenda.isEmpty()) {
                                    agendaSessionFragment.getBinding().tabLayout.setVisibility(View.VISIBLE);
                                    agendaSessionFragment.populateTabs(sessionResponse.getAgenda(), agendaSessionFragment.sendLiveAgenda);
                                    agendaSessionFragment.getBinding().bottomBar.setVisibility(View.GONE);
                                    agendaSessionFragment.getBinding().viewPager.setVisibility(View.VISIBLE);
                                    agendaSessionFragment.getBinding().tabLayout.setVisibility(View.VISIBLE);
                                    // Leaving the block here skips the empty-state lines below,
                                    // which therefore only run for a null or empty agenda.
                                    break agendaState;
                                }
                            }
                            // Reached for a null or empty regular agenda: the bottom bar is shown,
                            // and the pager and tab layout are hidden.
                            agendaSessionFragment.getBinding().bottomBar.setVisibility(View.VISIBLE);
                            if (agendaSessionFragment.requireActivity() instanceof BaseBindingActivity) {
                                TextView emptyTextView = agendaSessionFragment.getBinding().countText;
                                Context contextToPass = agendaSessionFragment.getContextToPass();
                                Object[] labelArgs = new Object[1];
                                FragmentActivity labelActivity = agendaSessionFragment.requireActivity();
                                labelArgs[0] = ((BaseBindingActivity) labelActivity).getMobileTabLabel("AGENDA");
                                emptyTextView.setText(contextToPass.getString(R.string.NO_LOUNGE_AVAILABLE, labelArgs));
                            }
                            agendaSessionFragment.getBinding().viewPager.setVisibility(View.GONE);
                            agendaSessionFragment.getBinding().tabLayout.setVisibility(View.GONE);
                        }
                    }
                    // The loader is hidden only on MainActivity and ViewAllNavigationActivity
                    // hosts, after either agenda path; the error branch below never reaches it.
                    if (agendaSessionFragment.requireActivity() instanceof MainActivity) {
                        ((MainActivity) agendaSessionFragment.requireActivity()).hideLoader();
                    } else if (agendaSessionFragment.requireActivity() instanceof ViewAllNavigationActivity) {
                        ((ViewAllNavigationActivity) agendaSessionFragment.requireActivity()).hideLoader();
                    }
                } else {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity errorActivity = agendaSessionFragment.requireActivity();
                    // String.valueOf turns a null message into the text "null" instead of failing.
                    appUtils.showError(errorActivity, commonResponse.getError(), String.valueOf(commonResponse.getError().getMessage()));
                }
                return;
            // Any kind other than 0 lands here and treats the value as an Error.
            default:
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                int errorPosition = AgendaSessionFragment.DEFAULT_POSITION;
                // feedLoaded is set before the null check, so it becomes true even when the
                // emitted error is null.
                agendaSessionFragment.feedLoaded = true;
                if (error != null) {
                    AppUtils appUtils = AppUtils.INSTANCE;
                    FragmentActivity failureActivity = agendaSessionFragment.requireActivity();
                    // Only a non-null error is shown, with an empty extra text and false as the
                    // last argument.
                    appUtils.showErrorMessage(failureActivity, error, "", false);
                }
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception propagates unchanged.
        // Declaring a RuntimeException return type lets the caller write throw sneakyThrow(e) to
        // end the catch block.
        throw (T) thrown;
    }
}
