/*
 * Serves as one shared click handler for several unrelated screens. A type code set by the chosen
 * constructor selects the branch, and four untyped slots hold that branch's collaborators, which
 * onClick casts back. The branches open a date picker seeded with today's date, open a country or
 * state bottom sheet and record which input it should fill, reset a survey file-upload answer, run
 * a chat message action from a popup, or toggle a speaker bookmark. All of this runs inside one
 * try block whose catch passes any throwable on unchanged through rethrow.
 */
package onboarding;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.customview.CustomEditTextWithCounter;
import com.torritra.dartmouthfest.R;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.models.speakers.SpeakersItem;
import com.torritra.models.survey.AnswerDetails;
import com.torritra.models.survey.SurveyQuestionsListItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import com.torritra.ui.activity.survey.SurveyQuestionActivity;

import java.util.Calendar;

import org.json.JSONObject;

import kotlin.jvm.internal.Ref;

import app.adapters.GroupChatAdapter;
import app.adapters.GroupChatAdapter.MessageViewHolder;
import app.adapters.SpeakersAdapter;
import app.adapters.SpeakersAdapter.SpeakerViewHolder;
import app.analytics.AnalyticsTracker;
import app.bookmarks.DateSelectedListener;
import app.bookmarks.PersonalInfoFragment;
import app.databinding.CoverImageBinding;
import app.lounge.GroupChatFragment;
import app.lounge.ReceptionFragment;
import app.sheets.CountryBottomSheet;
import app.util2.DatePickerHelper;
import kotlin.jvm.internal.Intrinsics;

public final class FieldClickListener implements View.OnClickListener {
    /**
     * Branch selector, set only by the constructors. 0 and 1 are the activity's date and location
     * pickers, 5 and 6 the fragment's location and date pickers, 2 the survey upload reset, 3 the
     * chat message action and 4 the speaker bookmark.
     */
    public final int type;
    /**
     * The four slots are typed Object so that every constructor can share them. Each branch casts
     * them back to the types its constructor accepted, so the slot order in a constructor must
     * match those casts.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FieldClickListener(SpeakersItem speakersItem, SpeakersAdapter speakersAdapter, SpeakerViewHolder speakerViewHolder, CoverImageBinding coverImageBinding) {
        this.type = 4;
        this.first = speakersItem;
        this.second = speakersAdapter;
        this.third = speakerViewHolder;
        this.fourth = coverImageBinding;
    }

    public FieldClickListener(OnBoardingActivity onBoardingActivity, CustomEditTextWithCounter inputView, UserProfileFieldsItem fieldItem, TextView errorView) {
        this.type = 0;
        this.first = onBoardingActivity;
        this.second = inputView;
        this.third = fieldItem;
        this.fourth = errorView;
    }

    /**
     * The field item goes into third and the input into second, the reverse of the parameter
     * order, to keep the slot layout that branch 1 casts from.
     */
    public FieldClickListener(OnBoardingActivity onBoardingActivity, UserProfileFieldsItem fieldItem, EditText inputView, TextView errorView) {
        this.type = 1;
        this.first = onBoardingActivity;
        this.third = fieldItem;
        this.second = inputView;
        this.fourth = errorView;
    }

    public FieldClickListener(Ref.ObjectRef uploadLayout, Ref.ObjectRef fileNameLayout, SurveyQuestionsListItem surveyQuestionsListItem, SurveyQuestionActivity surveyQuestionActivity) {
        this.type = 2;
        this.first = uploadLayout;
        this.second = fileNameLayout;
        this.third = surveyQuestionsListItem;
        this.fourth = surveyQuestionActivity;
    }

    public FieldClickListener(PersonalInfoFragment personalInfoFragment, CustomEditTextWithCounter inputView, UserProfileFieldsItem fieldItem, TextView errorView) {
        this.type = 6;
        this.first = personalInfoFragment;
        this.second = inputView;
        this.third = fieldItem;
        this.fourth = errorView;
    }

    /**
     * Same slot layout as the type 1 constructor; branch 5 casts in the same order.
     */
    public FieldClickListener(PersonalInfoFragment personalInfoFragment, UserProfileFieldsItem fieldItem, EditText inputView, TextView errorView) {
        this.type = 5;
        this.first = personalInfoFragment;
        this.third = fieldItem;
        this.second = inputView;
        this.fourth = errorView;
    }

    /**
     * The action string is passed unchanged to the chat fragment's message-action handler when the
     * popup item is clicked.
     */
    public FieldClickListener(MessageViewHolder holder, GroupChatAdapter groupChatAdapter, String action, PopupWindow popupWindow) {
        this.type = 3;
        this.first = holder;
        this.second = groupChatAdapter;
        this.third = action;
        this.fourth = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        // JSONObject.put in the speaker branch declares the checked JSONException. The catch
        // passes any throwable on through rethrow, so onClick needs no throws clause.
        try {
            switch (this.type) {
                case 0:
                    OnBoardingActivity onBoardingActivity = (OnBoardingActivity) this.first;
                    CustomEditTextWithCounter customEditTextWithCounter = (CustomEditTextWithCounter) this.second;
                    UserProfileFieldsItem userProfileFieldsItem = (UserProfileFieldsItem) this.third;
                    TextView textView = (TextView) this.fourth;
                    Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                    Intrinsics.checkNotNullParameter(customEditTextWithCounter, "$inputView");
                    Intrinsics.checkNotNullParameter(textView, "$errorView");
                    DatePickerHelper datePickerHelper = new DatePickerHelper(onBoardingActivity, false);
                    Calendar calendar = Calendar.getInstance();
                    // Calendar fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR, so the picker
                    // opens on today's date. MONTH is zero-based, so March gives 2.
                    int day = calendar.get(5);
                    int month = calendar.get(2);
                    int year = calendar.get(1);
                    // The chosen date is handled by a DatePickerListener built from the input, the
                    // field item and the error view.
                    datePickerHelper.show(day, month, year, new DatePickerListener(customEditTextWithCounter, userProfileFieldsItem, textView));
                    break;
                case 1:
                    OnBoardingActivity onBoardingActivity2 = (OnBoardingActivity) this.first;
                    UserProfileFieldsItem userProfileFieldsItem2 = (UserProfileFieldsItem) this.third;
                    EditText editText = (EditText) this.second;
                    TextView textView2 = (TextView) this.fourth;
                    Intrinsics.checkNotNullParameter(onBoardingActivity2, "this$0");
                    Intrinsics.checkNotNullParameter(editText, "$inputView");
                    Intrinsics.checkNotNullParameter(textView2, "$errorView");
                    CountryBottomSheet.Companion companion = CountryBottomSheet.Companion;
                    CountryBottomSheet newInstance = CountryBottomSheet.newInstance(onBoardingActivity2);
                    Bundle bundle = new Bundle();
                    // Default field id "9" selects the country sheet and "10" the state sheet; a
                    // null field item yields null and matches neither. On a match, the input,
                    // field and error view are stored on the activity where the sheet's later
                    // selection can reach them. Any other id opens the sheet with an empty bundle
                    // and stores nothing.
                    if (Intrinsics.areEqual(userProfileFieldsItem2 == null ? null : userProfileFieldsItem2.getDefaultFieldId(), "9")) {
                        bundle.putSerializable("cameFrom", "Country");
                        onBoardingActivity2.countryEditText = editText;
                        onBoardingActivity2.countryField = userProfileFieldsItem2;
                        onBoardingActivity2.stateErrorView = textView2;
                    } else if (Intrinsics.areEqual(userProfileFieldsItem2 == null ? null : userProfileFieldsItem2.getDefaultFieldId(), "10")) {
                        bundle.putSerializable("cameFrom", "State");
                        // The state sheet receives the activity's countryStateItem as its selected
                        // country.
                        bundle.putSerializable("SelectedCountry", onBoardingActivity2.countryStateItem);
                        onBoardingActivity2.lastNameEditText = editText;
                        onBoardingActivity2.selectedProfileField = userProfileFieldsItem2;
                        onBoardingActivity2.regionErrorView = textView2;
                    }
                    // Arguments are attached before show, so the sheet already has them when it is
                    // created.
                    newInstance.setArguments(bundle);
                    FragmentManager supportFragmentManager = onBoardingActivity2.getSupportFragmentManager();
                    CountryBottomSheet.Companion companion2 = CountryBottomSheet.Companion;
                    String tag = CountryBottomSheet.TAG;
                    newInstance.show(supportFragmentManager, tag);
                    break;
                case 2:
                    Ref.ObjectRef inputHolder = (Ref.ObjectRef) this.first;
                    Ref.ObjectRef inputHolder2 = (Ref.ObjectRef) this.second;
                    SurveyQuestionsListItem surveyQuestionsListItem = (SurveyQuestionsListItem) this.third;
                    SurveyQuestionActivity surveyQuestionActivity = (SurveyQuestionActivity) this.fourth;
                    int surveyDefault = SurveyQuestionActivity.defaultValue;
                    Intrinsics.checkNotNullParameter(inputHolder, "$linUploadLayout");
                    Intrinsics.checkNotNullParameter(inputHolder2, "$linFileName");
                    Intrinsics.checkNotNullParameter(surveyQuestionsListItem, "$surveyQuestionsListItem");
                    Intrinsics.checkNotNullParameter(surveyQuestionActivity, "this$0");
                    // The two layouts are held in Ref.ObjectRef wrappers, so the values read are
                    // the ones current at click time, and either may be null. The upload layout is
                    // shown and the file name row is hidden.
                    LinearLayout linearLayout = (LinearLayout) inputHolder.element;
                    if (linearLayout != null) {
                        linearLayout.setVisibility(View.VISIBLE);
                    }
                    LinearLayout linearLayout2 = (LinearLayout) inputHolder2.element;
                    if (linearLayout2 != null) {
                        linearLayout2.setVisibility(View.GONE);
                    }
                    AnswerDetails answerDetails = surveyQuestionsListItem.getAnswerDetails();
                    Object answer = null;
                    if (answerDetails != null) {
                        answer = answerDetails.getAnswer();
                    }
                    // Only an answer already stored as a Gson LinkedTreeMap is reset. The question
                    // at position currentIndex - 1 is marked for saving, and the pending save
                    // request gets an answer map with empty name and location. Any other answer
                    // type, or no answer, leaves the request untouched.
                    if (answer instanceof com.google.gson.internal.LinkedTreeMap) {
                        surveyQuestionActivity.questions.get(surveyQuestionActivity.currentIndex - 1).setSaveSurvey(true);
                        com.google.gson.internal.LinkedTreeMap answerMap = new com.google.gson.internal.LinkedTreeMap<>();
                        answerMap.put("name", "");
                        answerMap.put("location", "");
                        surveyQuestionActivity.saveRequest.setAnswer(answerMap);
                        break;
                    }
                    break;
                case 3:
                    MessageViewHolder messageViewHolder = (MessageViewHolder) this.first;
                    GroupChatAdapter groupChatAdapter = (GroupChatAdapter) this.second;
                    String action = (String) this.third;
                    PopupWindow popupWindow = (PopupWindow) this.fourth;
                    Intrinsics.checkNotNullParameter(messageViewHolder, "$holder");
                    Intrinsics.checkNotNullParameter(groupChatAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(action, "$action");
                    Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                    // getBindingAdapterPosition returns -1 (RecyclerView.NO_POSITION) once the
                    // holder no longer maps to an item. The action is then skipped, but the popup
                    // is still dismissed below.
                    int adapterPosition = messageViewHolder.getBindingAdapterPosition();
                    if (adapterPosition != -1) {
                        GroupChatFragment groupChatFragment = groupChatAdapter.chatConfig;
                        if (groupChatFragment != null) {
                            String id = groupChatAdapter.messages.get(adapterPosition).getId();
                            // A message without an id is reported as an empty string rather than
                            // null.
                            if (id == null) {
                                id = "";
                            }
                            groupChatFragment.handleMessageAction(action, id);
                        }
                    }
                    // Runs on every path through this branch, including when the adapter has no
                    // chat fragment.
                    popupWindow.dismiss();
                    break;
                case 4:
                    SpeakersItem speakersItem = (SpeakersItem) this.first;
                    SpeakersAdapter speakersAdapter = (SpeakersAdapter) this.second;
                    SpeakerViewHolder speakerViewHolder = (SpeakerViewHolder) this.third;
                    CoverImageBinding coverImageBinding = (CoverImageBinding) this.fourth;
                    Intrinsics.checkNotNullParameter(speakersItem, "$speakersItem");
                    Intrinsics.checkNotNullParameter(speakersAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(speakerViewHolder, "this$1");
                    Intrinsics.checkNotNullParameter(coverImageBinding, "$this_apply");
                    // isBookmark may be null. Only Boolean.TRUE counts as bookmarked, so null
                    // takes the add path. Both paths do nothing when the speaker id is null.
                    if (Intrinsics.areEqual(speakersItem.isBookmark(), Boolean.TRUE)) {
                        if (speakersItem.getSpeakerId() != null) {
                            // Removing: the callback gets true, the state before the click. The
                            // badge then switches to the unselected icon and the model's flag is
                            // cleared, so the next click adds the bookmark again.
                            speakersAdapter.callback.onSpeakerAction(true, speakersItem.getSpeakerId(), speakerViewHolder.getBindingAdapterPosition());
                            coverImageBinding.imgBadge.setImageResource(R.drawable.ic_bookmark);
                            speakersItem.setBookmark(Boolean.FALSE);
                            break;
                        }
                    } else if (speakersItem.getSpeakerId() != null) {
                        // A missing name is logged as an empty string.
                        String speakerName = speakersItem.getName() != null ? speakersItem.getName() : "";
                        Bundle bundle2 = new Bundle();
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("recipient attendee id", speakersItem.getSpeakerId());
                        jSONObject.put("recipient attendee name", speakerName);
                        jSONObject.put("type", "speaker");
                        // The source is "reception" only when the adapter's cameFrom equals
                        // ReceptionFragment's simple class name. Any other value, including null,
                        // logs "people".
                        if (Intrinsics.areEqual(speakersAdapter.cameFrom, ReceptionFragment.class.getSimpleName())) {
                            jSONObject.put("source", "reception");
                        } else {
                            jSONObject.put("source", "people");
                        }
                        // The empty bundle and the JSON properties are tracked as the "bookmark
                        // people" event before the callback runs.
                        new AnalyticsTracker(9).track(speakersAdapter.activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "bookmark people", SpeakersAdapter.class.getSimpleName(), bundle2, jSONObject);
                        // Adding: the callback gets false, the state before the click. The badge
                        // and the model flag then flip to bookmarked.
                        speakersAdapter.callback.onSpeakerAction(false, speakersItem.getSpeakerId(), speakerViewHolder.getBindingAdapterPosition());
                        coverImageBinding.imgBadge.setImageResource(R.drawable.ic_bookmark_selected);
                        speakersItem.setBookmark(Boolean.TRUE);
                        break;
                    }
                    break;
                case 5:
                    PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.first;
                    EditText editText2 = (EditText) this.second;
                    UserProfileFieldsItem userProfileFieldsItem3 = (UserProfileFieldsItem) this.third;
                    TextView textView3 = (TextView) this.fourth;
                    Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                    Intrinsics.checkNotNullParameter(editText2, "$inputView");
                    Intrinsics.checkNotNullParameter(textView3, "$errorView");
                    CountryBottomSheet.Companion companion3 = CountryBottomSheet.Companion;
                    CountryBottomSheet newInstance2 = CountryBottomSheet.newInstance(personalInfoFragment);
                    Bundle bundle3 = new Bundle();
                    // Same id rules as the activity branch, but the targets are stored on the
                    // fragment's fields, and the state sheet gets the fragment's selectedCountry.
                    if (Intrinsics.areEqual(userProfileFieldsItem3 == null ? null : userProfileFieldsItem3.getDefaultFieldId(), "9")) {
                        bundle3.putSerializable("cameFrom", "Country");
                        personalInfoFragment.countryEditText = editText2;
                        personalInfoFragment.countryField = userProfileFieldsItem3;
                        personalInfoFragment.countryErrorView = textView3;
                    } else if (Intrinsics.areEqual(userProfileFieldsItem3 == null ? null : userProfileFieldsItem3.getDefaultFieldId(), "10")) {
                        bundle3.putSerializable("cameFrom", "State");
                        bundle3.putSerializable("SelectedCountry", personalInfoFragment.selectedCountry);
                        personalInfoFragment.regionEditText = editText2;
                        personalInfoFragment.regionField = userProfileFieldsItem3;
                        personalInfoFragment.regionErrorView = textView3;
                    }
                    newInstance2.setArguments(bundle3);
                    // If the fragment has no activity, or that activity has no fragment manager,
                    // the branch ends without showing the sheet. The targets above have already
                    // been stored by then.
                    FragmentActivity activity = personalInfoFragment.getActivity();
                    if (activity == null) {
                        break;
                    } else {
                        FragmentManager supportFragmentManager2 = activity.getSupportFragmentManager();
                        if (supportFragmentManager2 == null) {
                            break;
                        } else {
                            CountryBottomSheet.Companion companion4 = CountryBottomSheet.Companion;
                            String fragmentTag = CountryBottomSheet.TAG;
                            newInstance2.show(supportFragmentManager2, fragmentTag);
                            break;
                        }
                    }
                default:
                    PersonalInfoFragment personalInfoFragment2 = (PersonalInfoFragment) this.first;
                    CustomEditTextWithCounter customEditTextWithCounter2 = (CustomEditTextWithCounter) this.second;
                    UserProfileFieldsItem userProfileFieldsItem4 = (UserProfileFieldsItem) this.third;
                    TextView textView4 = (TextView) this.fourth;
                    Intrinsics.checkNotNullParameter(personalInfoFragment2, "this$0");
                    Intrinsics.checkNotNullParameter(customEditTextWithCounter2, "$inputView");
                    Intrinsics.checkNotNullParameter(textView4, "$errorView");
                    // requireContext throws if the fragment has no context, so the picker is built
                    // only while the fragment is attached.
                    Context requireContext = personalInfoFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    DatePickerHelper datePickerHelper2 = new DatePickerHelper(requireContext, false);
                    Calendar calendar2 = Calendar.getInstance();
                    int fieldDay = calendar2.get(5);
                    int fieldMonth = calendar2.get(2);
                    int fieldYear = calendar2.get(1);
                    // Same today-seeded picker as type 0; a DateSelectedListener receives the
                    // fragment's input, field and error view.
                    datePickerHelper2.show(fieldDay, fieldMonth, fieldYear, new DateSelectedListener(customEditTextWithCounter2, userProfileFieldsItem4, textView4));
                    break;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
