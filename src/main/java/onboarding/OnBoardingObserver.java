/*
 * Handles a LiveData emission for an onboarding activity, with the behaviour fixed by the kind
 * given at construction. Kind 0 hides the progress dialog and appends the industries carried in a
 * CommonResponse to the activity's industryItems. Any other kind treats a non-null response as a
 * finished profile save. It caches the name and thumbnail in SecurePrefs, then rebuilds the views
 * for the screen that getScreenValue(currentStep) names, and may register further observers on the
 * profile view model. It reads and writes the activity's fields directly, and when finishAction is
 * "Finish" it logs analytics, sets RESULT_OK and closes the activity.
 */
package onboarding;

import kotlin.text.StringsKt;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.dartmouthfest.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.common.Success;
import com.torritra.models.login.UserRequest;
import com.torritra.models.onboarding.IndustryItem;
import com.torritra.models.onboarding.IndustryListResponse;
import com.torritra.models.onboarding.ProfilePictures;
import com.torritra.models.onboarding.ProfileSettingResponse;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsTracker;
import eventconfig.EventConfig;
import app.touch.NetworkUtils;
import kotlin.collections.EmptyList;
import app.reflect.InputHolder;
import app.util2.AppUtils;
import app.util2.SecurePrefs;
import app.text2.StringParsers;

import org.json.JSONException;
import org.json.JSONObject;

// kind 0 collects the industry list; any other kind moves onboarding to its next step once the profile is saved.
public final class OnBoardingObserver implements Observer {
    /**
     * Selects the branch in onChanged: 0 takes the industry-list path, and every other value takes
     * the save-and-advance path.
     */
    public final int kind;
    /**
     * The activity whose binding, step counters and cached profile response are read and changed
     * in place on each emission.
     */
    public final OnBoardingActivity activity;

    /**
     * The caller picks kind to match the LiveData this observer is attached to, because onChanged
     * casts the emitted object to CommonResponse in both branches.
     */
    public OnBoardingObserver(OnBoardingActivity onBoardingActivity, int kind) {
        this.kind = kind;
        this.activity = onBoardingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                OnBoardingActivity onBoardingActivity = this.activity;
                CommonResponse commonResponse = (CommonResponse) obj;
                onBoardingActivity.hideProgressDialog();
                ArrayList<IndustryItem> arrayList = onBoardingActivity.industryItems;
                Success success;
                IndustryListResponse data;
                // A null response, a null success or null data all give null. For example, a
                // response with a success but no data gives an empty list here rather than
                // failing.
                List<IndustryItem> industry = (commonResponse == null || (success = commonResponse.getSuccess()) == null || (data = (IndustryListResponse) success.getData()) == null) ? null : data.getIndustry();
                if (industry == null) {
                    // Replacing null with the shared empty list lets the addAll below run without
                    // a null check, adding nothing.
                    industry = EmptyList.INSTANCE;
                }
                // Items are appended, not replaced, so the list grows with each emission; a second
                // emission of the same three industries leaves six entries.
                arrayList.addAll(industry);
                return;
            }
            default: {
                OnBoardingActivity onBoardingActivity = this.activity;
                // When the response is null nothing below runs, so the progress dialog stays up
                // and the continue button is not made clickable again.
                if (((CommonResponse) obj) != null) {
                    // The prefs instance is fetched again before each write, and each null check
                    // skips only its own key.
                    SecurePrefs firstNamePrefs = SecurePrefs.getInstance(onBoardingActivity);
                    if (firstNamePrefs != null) {
                        EditText firstNameView = onBoardingActivity.binding.edtFirstName.getEditTextView();
                        // The name is read from the input as it stands when the save response
                        // arrives. If the EditText is missing, String.valueOf stores the text
                        // "null".
                        firstNamePrefs.putString("LoggedInUserFirstName", String.valueOf(firstNameView == null ? null : firstNameView.getText()));
                    }
                    SecurePrefs lastNamePrefs = SecurePrefs.getInstance(onBoardingActivity);
                    if (lastNamePrefs != null) {
                        EditText lastNameView = onBoardingActivity.binding.edtLastName.getEditTextView();
                        lastNamePrefs.putString("LoggedInUserLastName", String.valueOf(lastNameView == null ? null : lastNameView.getText()));
                    }
                    SecurePrefs thumbPrefs = SecurePrefs.getInstance(onBoardingActivity);
                    if (thumbPrefs != null) {
                        ProfileSettingResponse profileSettingResponse = onBoardingActivity.profileSettingResponse;
                        ProfilePictures profilePictures;
                        // The thumbnail comes from the activity's cached profileSettingResponse,
                        // not from this emission, and is null when either that response or its
                        // pictures are absent.
                        thumbPrefs.putString("LoggedInUserProfileThumb", (profileSettingResponse == null || (profilePictures = profileSettingResponse.getProfilePictures()) == null) ? null : profilePictures.getThumb());
                    }
                    // Both the screen name and the step index are captured before any branch runs;
                    // this method reads currentStep but never changes it.
                    String screenName = onBoardingActivity.getScreenValue(onBoardingActivity.currentStep);
                    int stepIndex = onBoardingActivity.currentStep;
                    // The screen names are compared ignoring case, and the branches are tried in
                    // order, so at most one screen is set up per emission.
                    if (StringsKt.equals(screenName, "Add Cover Image", true)) {
                        String title = onBoardingActivity.getResources().getString(R.string.ADD_COVER_IMAGE);
                        String subtitle = onBoardingActivity.getResources().getString(R.string.MAKE_PROFILE_MORE_ATTRACTIVE_WITH_ADDING_A_COVER_IMAGE_OR_UPLOAD_YOUR_OWN_CUSTOM_IMAGE);
                        onBoardingActivity.binding.txtTitle.setText(title);
                        onBoardingActivity.binding.txtDetail.setText(subtitle);
                        // The progress shown is one behind the step, so currentStep 3 displays
                        // progress 2.
                        onBoardingActivity.updateProgress(onBoardingActivity.currentStep - 1);
                        onBoardingActivity.binding.txtPrevious.setVisibility(View.VISIBLE);
                        AppUtils appUtils = AppUtils.INSTANCE;
                        appUtils.styleTextButton(onBoardingActivity, onBoardingActivity.binding.txtContinue, true);
                        // The label is set to NEXT first and replaced with FINISH below only on
                        // the last step, so this order has to stay.
                        onBoardingActivity.binding.txtContinue.setText(onBoardingActivity.getResources().getString(R.string.NEXT));
                        onBoardingActivity.binding.linBasicProfile.setVisibility(View.GONE);
                        onBoardingActivity.binding.llCustomParent.setVisibility(View.GONE);
                        onBoardingActivity.binding.linIndustry.setVisibility(View.GONE);
                        onBoardingActivity.binding.linInterests.setVisibility(View.GONE);
                        onBoardingActivity.binding.linLookingForSomething.setVisibility(View.GONE);
                        onBoardingActivity.binding.linSocialConection.setVisibility(View.GONE);
                        onBoardingActivity.binding.linCoverImage.setVisibility(View.VISIBLE);
                        // A new observer of kind 2 is registered each time this screen is reached,
                        // unlike the interest screen, whose registration is guarded by a flag.
                        onBoardingActivity.getProfileViewModel().getCoverImagesResponse().observe(onBoardingActivity, new OnBoardingObserver3(onBoardingActivity, 2));
                        onBoardingActivity.updateCoverImage();
                        onBoardingActivity.binding.layoutCoverImage.containerLayout.setOnClickListener(new com.google.android.exoplayer2.ui.k_2(onBoardingActivity));
                        // This screen counts as the last one when stepCount equals the captured
                        // step index. For example, stepCount 4 with currentStep 4 relabels the
                        // button FINISH and records "Cover".
                        if (onBoardingActivity.stepCount == stepIndex) {
                            onBoardingActivity.currentStepName = "Cover";
                            onBoardingActivity.binding.txtContinue.setText(onBoardingActivity.getResources().getString(R.string.FINISH));
                        }
                        // 33 is View.FOCUS_UP
                        onBoardingActivity.binding.nestedScrollView.fullScroll(33);
                    } else if (StringsKt.equals(screenName, "Social Networking", true)) {
                        // The social screen follows the same pattern as the cover screen: set the
                        // texts, progress and buttons, then show only its own section.
                        String title = onBoardingActivity.getResources().getString(R.string.SOCIAL_PROFILE_CONNECTIONS);
                        String subtitle = onBoardingActivity.getResources().getString(R.string.YOUR_PROFILE_HELPS_YOU_DISCOVER_NEW_PEOPELE_AND_OPPORTUNITIES);
                        onBoardingActivity.binding.txtTitle.setText(title);
                        onBoardingActivity.binding.txtDetail.setText(subtitle);
                        onBoardingActivity.updateProgress(onBoardingActivity.currentStep - 1);
                        onBoardingActivity.binding.nestedScrollView.fullScroll(33);
                        onBoardingActivity.binding.txtPrevious.setVisibility(View.VISIBLE);
                        AppUtils appUtils = AppUtils.INSTANCE;
                        appUtils.styleTextButton(onBoardingActivity, onBoardingActivity.binding.txtContinue, true);
                        onBoardingActivity.binding.txtContinue.setText(onBoardingActivity.getResources().getString(R.string.NEXT));
                        onBoardingActivity.binding.linBasicProfile.setVisibility(View.GONE);
                        onBoardingActivity.binding.llCustomParent.setVisibility(View.GONE);
                        onBoardingActivity.binding.linInterests.setVisibility(View.GONE);
                        onBoardingActivity.binding.linIndustry.setVisibility(View.GONE);
                        onBoardingActivity.binding.linCoverImage.setVisibility(View.GONE);
                        onBoardingActivity.binding.linLookingForSomething.setVisibility(View.GONE);
                        onBoardingActivity.binding.linSocialConection.setVisibility(View.VISIBLE);
                        // Social fields are built into llSocialCustomFields each time this screen is
                        // shown, so existing children are removed first to avoid duplicate inputs.
                        if (onBoardingActivity.binding.llSocialCustomFields.getChildCount() != 0) {
                            onBoardingActivity.binding.llSocialCustomFields.removeAllViews();
                        }
                        // If there is no cached settings response, or it has no fields, the social
                        // section is left empty after the clearing above.
                        ProfileSettingResponse settingResponse = onBoardingActivity.profileSettingResponse;
                        if (settingResponse != null) {
                            List<UserProfileFieldsItem> list = settingResponse.getUserProfileFields();
                            boolean isEmpty = false;
                            if (list == null || list.isEmpty()) {
                                isEmpty = true;
                            }
                            if (!isEmpty) {
                                // The loop visits indices 0 to lastIndex inclusive, one pass per
                                // list element, and exits through the bounds check at its end.
                                int lastIndex = list.size() - 1;
                                if (lastIndex >= 0) {
                                    int index = 0;
                                    while (true) {
                                        int nextIndex = index + 1;
                                        UserProfileFieldsItem item = list.get(index);
                                        // Elements that are null, or whose isShow does not match
                                        // YES ignoring case, are skipped but still advance the
                                        // index.
                                        if (StringsKt.equals(item == null ? null : item.isShow(), OnBoardingActivity.valueMatch.YES.toString(), true)) {
                                            UserProfileFieldsItem fieldItem = list.get(index);
                                            // social link fields have field type "7"
                                            if (StringsKt.equals(fieldItem == null ? null : fieldItem.isShow(), OnBoardingActivity.valueMatch.YES.toString(), true) && StringsKt.equals(fieldItem == null ? null : fieldItem.getFieldTypeId(), "7", false)) {
                                                // The YouTube icon is the default. Default field ids
                                                // 13 to 16 pick Facebook, LinkedIn, Twitter or
                                                // Instagram, id 17 keeps YouTube, and any other id,
                                                // null included, gets the generic web icon.
                                                int iconRes = R.drawable.ic_social_youtube;
                                                if (StringsKt.equals(fieldItem == null ? null : fieldItem.getDefaultFieldId(), "13", true)) {
                                                    iconRes = R.drawable.ic_vb_facebook;
                                                } else {
                                                    if (StringsKt.equals(fieldItem == null ? null : fieldItem.getDefaultFieldId(), "14", true)) {
                                                        iconRes = R.drawable.ic_vb_linkdin;
                                                    } else {
                                                        if (StringsKt.equals(fieldItem == null ? null : fieldItem.getDefaultFieldId(), "15", true)) {
                                                            iconRes = R.drawable.ic_vb_twitter;
                                                        } else if (StringsKt.equals(fieldItem == null ? null : fieldItem.getDefaultFieldId(), "16", true)) {
                                                            iconRes = R.drawable.ic_vb_instagram;
                                                        } else if (!StringsKt.equals(fieldItem == null ? null : fieldItem.getDefaultFieldId(), "17", true)) {
                                                            iconRes = R.drawable.ic_web_social;
                                                        }
                                                    }
                                                }
                                                // One label string serves as the caption, the
                                                // input's hint text argument and the argument to the
                                                // formatted error message.
                                                String fieldLabel = onBoardingActivity.getFieldLabel(fieldItem);
                                                NetworkUtils.createLabelView(onBoardingActivity, fieldLabel, R.color.appColor, 100.0f, 0.0f, 0, 0, 0, false, 496);
                                                EditText editText = NetworkUtils.createEditText(onBoardingActivity, iconRes, 0, 0, String.valueOf(fieldItem == null ? null : fieldItem.getFieldValue()), fieldLabel, 1, true, true, 10.0f, onBoardingActivity.getResources().getDimension(R.dimen._15sdp));
                                                // The error text is built from the
                                                // EDIT_PROFILE_ERROR_PREFIX format with the field
                                                // label substituted.
                                                String errorText = onBoardingActivity.getString(R.string.EDIT_PROFILE_ERROR_PREFIX, fieldLabel);
                                                TextView errorView = NetworkUtils.createLabelView(onBoardingActivity, errorText, ContextCompat.getColor(onBoardingActivity, R.color.color_ef574c), 0.0f, 0.0f, 0, 0, 0, false, 496);
                                                // The input is added before its error view, so each
                                                // error line sits directly under the field it
                                                // belongs to.
                                                onBoardingActivity.binding.llSocialCustomFields.addView(editText);
                                                onBoardingActivity.binding.llSocialCustomFields.addView(errorView);
                                                // The error view starts hidden. The same view
                                                // instance is handed to the field item, the text
                                                // watcher and the focus listener.
                                                errorView.setVisibility(View.GONE);
                                                if (fieldItem != null) {
                                                    fieldItem.setErrorView(errorView);
                                                }
                                                // The watcher gets the field item, its error view
                                                // and the activity, so edits to this input are tied
                                                // back to that one field.
                                                editText.addTextChangedListener(new ProfileFieldWatcher(fieldItem, errorView, onBoardingActivity, true));
                                                // The focus listener is attached only when the field
                                                // has properties and a length object. Otherwise the
                                                // input gets only the text watcher.
                                                if ((fieldItem == null ? null : fieldItem.getProperties()) != null) {
                                                    // The holder carries the unit word for the length
                                                    // message. Its empty start value is always replaced
                                                    // by DIGITS or CHARACTERS on the next lines.
                                                    InputHolder<String> inputHolder = new InputHolder<>();
                                                    inputHolder.value = "";
                                                    // Only an isNumber value of exactly "1"
                                                    // (case-sensitive) selects DIGITS; any other value,
                                                    // null included, selects CHARACTERS.
                                                    if (StringsKt.equals(fieldItem.getProperties().isNumber(), "1", false)) {
                                                        inputHolder.value = onBoardingActivity.getString(R.string.DIGITS);
                                                    } else {
                                                        inputHolder.value = onBoardingActivity.getString(R.string.CHARACTERS);
                                                    }
                                                    if (fieldItem.getProperties().getLength() != null) {
                                                        String min = fieldItem.getProperties().getLength().getMin();
                                                        Integer intOrNull = min == null ? null : StringParsers.toIntOrNull(min);
                                                        // The minimum falls back to 3 when min is null or
                                                        // toIntOrNull gives null. For example, min "5" gives
                                                        // 5 and a missing min gives 3.
                                                        int minLength = intOrNull == null ? 3 : intOrNull.intValue();
                                                        String max = fieldItem.getProperties().getLength().getMax();
                                                        Integer maxOrNull = max != null ? StringParsers.toIntOrNull(max) : null;
                                                        // The maximum falls back to 10 in the same way, so
                                                        // min "5" with no max passes bounds 5 and 10 to the
                                                        // listener.
                                                        editText.setOnFocusChangeListener(new ProfileFieldFocusListener(editText, maxOrNull == null ? 10 : maxOrNull.intValue(), fieldItem, onBoardingActivity, errorView, minLength, inputHolder));
                                                    }
                                                }
                                            }
                                        }
                                        // The loop ends after handling the element at lastIndex. A
                                        // one-element list runs the body once, with nextIndex 1
                                        // exceeding lastIndex 0.
                                        if (nextIndex > lastIndex) {
                                            break;
                                        }
                                        index = nextIndex;
                                    }
                                }
                            }
                        }
                        // This is the same last-step test as on the cover screen, recording
                        // "Social" when the captured step equals stepCount.
                        if (onBoardingActivity.stepCount == stepIndex) {
                            onBoardingActivity.currentStepName = "Social";
                            onBoardingActivity.binding.txtContinue.setText(onBoardingActivity.getResources().getString(R.string.FINISH));
                        }
                    } else if (StringsKt.equals(screenName, "Looking for/Offering", true)) {
                        // The looking-for/offering screen shows its own section and hides the
                        // basic, social, interests and cover sections.
                        String title = onBoardingActivity.getResources().getString(R.string.LOOKING_FOR_AND_OFFERING);
                        String subtitle = onBoardingActivity.getResources().getString(R.string.SELECT_SERVICES_WHICH_HELP_YOU_TO_FIND_LOOKING_AND_OFFERING);
                        onBoardingActivity.binding.txtTitle.setText(title);
                        onBoardingActivity.binding.txtDetail.setText(subtitle);
                        onBoardingActivity.updateProgress(onBoardingActivity.currentStep - 1);
                        onBoardingActivity.binding.nestedScrollView.fullScroll(33);
                        onBoardingActivity.binding.txtPrevious.setVisibility(View.VISIBLE);
                        AppUtils appUtils = AppUtils.INSTANCE;
                        appUtils.styleTextButton(onBoardingActivity, onBoardingActivity.binding.txtContinue, true);
                        onBoardingActivity.binding.txtContinue.setText(onBoardingActivity.getResources().getString(R.string.NEXT));
                        onBoardingActivity.binding.linBasicProfile.setVisibility(View.GONE);
                        onBoardingActivity.binding.linSocialConection.setVisibility(View.GONE);
                        onBoardingActivity.binding.linInterests.setVisibility(View.GONE);
                        onBoardingActivity.binding.linCoverImage.setVisibility(View.GONE);
                        onBoardingActivity.binding.linLookingForSomething.setVisibility(View.VISIBLE);
                        new UserRequest();
                        // A new kind-2 observer is attached to the industry search results each
                        // time this screen is reached.
                        onBoardingActivity.getProfileViewModel().getIndustryListSearch().observe(onBoardingActivity, new OnBoardingObserver2(onBoardingActivity, 2));
                        // "Looking" is recorded and the button reads FINISH only when this is the
                        // last step.
                        if (onBoardingActivity.stepCount == stepIndex) {
                            onBoardingActivity.currentStepName = "Looking";
                            onBoardingActivity.binding.txtContinue.setText(onBoardingActivity.getResources().getString(R.string.FINISH));
                        }
                    } else if (StringsKt.equals(screenName, "Interest", true) && onBoardingActivity.isPhotoPending) {
                        onBoardingActivity.getResources().getString(R.string.INTERESTS);
                        String subtitle = onBoardingActivity.getResources().getString(R.string.CHOOSE_YOUR_INTERESTS_TO_BE_MATCHED_WITH_LIKE_MINDED_PEOPLE);
                        onBoardingActivity.binding.nestedScrollView.fullScroll(33);
                        // The title is taken from the activity's pendingText, not from the
                        // INTERESTS string fetched just above.
                        onBoardingActivity.binding.txtTitle.setText(onBoardingActivity.pendingText);
                        onBoardingActivity.binding.txtDetail.setText(subtitle);
                        onBoardingActivity.updateProgress(onBoardingActivity.currentStep - 1);
                        onBoardingActivity.binding.txtPrevious.setVisibility(View.VISIBLE);
                        AppUtils appUtils = AppUtils.INSTANCE;
                        appUtils.styleTextButton(onBoardingActivity, onBoardingActivity.binding.txtContinue, true);
                        // This screen labels the button FINISH and records "Interest" without
                        // comparing the step against stepCount.
                        onBoardingActivity.binding.txtContinue.setText(onBoardingActivity.getResources().getString(R.string.FINISH));
                        onBoardingActivity.binding.linBasicProfile.setVisibility(View.GONE);
                        onBoardingActivity.binding.linSocialConection.setVisibility(View.GONE);
                        onBoardingActivity.binding.linLookingForSomething.setVisibility(View.GONE);
                        onBoardingActivity.binding.linCoverImage.setVisibility(View.GONE);
                        onBoardingActivity.binding.linInterests.setVisibility(View.VISIBLE);
                        // The interest list is requested with an empty payload, the current event
                        // id as a string and the category key "INTERESTS_LIST".
                        onBoardingActivity.getProfileViewModel().fetchIndustries(new Request<>(new Payload<>()), String.valueOf(EventConfig.INSTANCE.getEventId()), "INTERESTS_LIST");
                        // The flag limits the category-list observer to one registration. Later
                        // visits still fetch again but reuse that observer.
                        if (!onBoardingActivity.isEditingCover) {
                            onBoardingActivity.isEditingCover = true;
                            onBoardingActivity.getProfileViewModel().getIndustryListByCategory().observe(onBoardingActivity, new OnBoardingObserver2(onBoardingActivity, 1));
                        }
                        onBoardingActivity.currentStepName = "Interest";
                    }
                    // This runs after any branch, and also when no screen matched, so the continue
                    // button is re-enabled and the dialog dismissed in every non-null case.
                    onBoardingActivity.binding.txtContinue.setClickable(true);
                    onBoardingActivity.hideProgressDialog();
                    // The finish check runs after the screen is set up. When finishAction equals
                    // "Finish" ignoring case, the activity closes even though a new screen was
                    // just shown.
                    if (StringsKt.equals(onBoardingActivity.finishAction, "Finish", true)) {
                        Bundle bundle = new Bundle();
                        JSONObject eventProperties = new JSONObject();
                        ProfileSettingResponse finalSettingResponse = onBoardingActivity.profileSettingResponse;
                        // The field list is read from the cached settings response. With no
                        // response, the count sent below is the string "null".
                        List<UserProfileFieldsItem> userProfileFields = finalSettingResponse == null ? null : finalSettingResponse.getUserProfileFields();
                        try {
                            // Both values are sent as strings. For example, 12 profile fields are
                            // sent as "12".
                            eventProperties.put("total field count", String.valueOf(userProfileFields == null ? null : Integer.valueOf(userProfileFields.size())));
                            // currentSectionIndex is what gets reported as the number of fields
                            // entered.
                            eventProperties.put("total fields entered", String.valueOf(onBoardingActivity.currentSectionIndex));
                        } catch (JSONException e) {
                            // sneakyThrow always throws, so this statement rethrows the
                            // JSONException itself without wrapping it.
                            throw sneakyThrow(e);
                        }
                        // The completion event goes to the AMPLITUDE mode with an empty Bundle,
                        // and the JSON object carries the two counts.
                        new AnalyticsTracker(9).trackEvent(onBoardingActivity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "onboarding completed", "OnBoardingActivity", bundle, eventProperties);
                        // The launching intent is sent
                        // back as the result data.
                        onBoardingActivity.setResult(Activity.RESULT_OK, onBoardingActivity.getIntent());
                        // The timezone bottom-sheet flag is set before finish, so whatever reads
                        // it next already sees true.
                        SecurePrefs timezonePrefs = SecurePrefs.getInstance(onBoardingActivity);
                        if (timezonePrefs != null) {
                            timezonePrefs.putBoolean("SHOW_TIMEZONE_BOTTOMSHEET", true);
                        }
                        // setResult is called before finish so that the caller receives RESULT_OK
                        // along with the intent.
                        onBoardingActivity.finish();
                        return;
                    }
                    // Without the finish action, the activity stays on the screen that was just
                    // built.
                    return;
                }
                // Reached only for a null response, leaving the UI exactly as it was.
                return;
            }
        }
    }

    // Rethrows a checked exception unchanged, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the original exception object
        // propagates. The RuntimeException return type only lets callers write it after "throw".
        throw (T) thrown;
    }
}
