/*
 * Handles LiveData emissions for the onboarding screen, with the branch number fixed at
 * construction choosing one of three handlers. Branch 0 takes the profile-settings response and
 * records which onboarding screens apply in the activity's screenValues and stepCount. It then
 * builds one step indicator per screen, wires the cover-image and interest grids, starts the
 * cover-image and list fetches, and registers more observers, including a branch 1 instance of
 * this class. Branch 1 ignores the value, logs out, drops the socket and opens the login screen.
 * Any other branch rebuilds the activity's cover-image list from a response and refreshes its
 * grid, and all state lives on the activity passed in.
 */
package onboarding;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.torritra.dartmouthfest.R;
import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.common.Success;
import com.torritra.models.onboarding.CountryState;
import com.torritra.models.onboarding.CountryStateItem;
import com.torritra.models.onboarding.CoverImage;
import com.torritra.models.onboarding.CoverImages;
import com.torritra.models.onboarding.ProfileSettingResponse;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.models.statecall.FeaturesItem;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.socket.SocketViewModel;
import com.torritra.ui.activity.login.LoginActivity;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;
import com.torritra.viewmodels.user.ProfileSettingViewModel;

import app.adapters.CoverImageAdapter;
import app.adapters.InterestListAdapter;
import app.databinding.LayoutOnboardingBinding;
import eventconfig.EventConfig;
import app.session.SocketHelper;
import app.util2.AppUtils;
import app.util2.SecurePrefs;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.text.Charsets;
import kotlin.io.TextStreamsKt;
import kotlin.io.CloseableKt;

/**
 * One observer class serves several LiveData sources, so the value is an untyped Object and each
 * branch casts it to what its source emits; registering an instance on a source of another type
 * makes the cast in that branch throw ClassCastException.
 */
public final class OnBoardingObserver3 implements Observer {

    /**
     * Selects the handler in onChanged: 0 for the profile-settings response, 1 for the
     * profile-sections update result, and any other number for the cover-image response.
     */
    public final int branch;

    /**
     * Every branch reads and writes its state through this activity, including binding, stepCount,
     * screenValues and coverImages, so the observer itself keeps nothing between calls.
     */
    public final OnBoardingActivity activity;

    /**
     * Both values are final, so an instance keeps one branch and one activity for its whole life;
     * a new behaviour needs a new instance, as branch 0 does when it creates the branch 1
     * observer.
     */
    public OnBoardingObserver3(OnBoardingActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }

    /**
     * Dispatches on branch; every branch returns on its own, and anything thrown, checked or not,
     * leaves through the catch below unchanged.
     */
    @Override
    public final void onChanged(Object value) {
        try {
            // The switch has no case 2: every value other than 0 and 1 reaches the default branch.
            switch (this.branch) {
                case 0: {
                    final OnBoardingActivity activity = this.activity;
                    // The value may be null only in the sense that a null response fails at
                    // getError below; branch 0 needs a non-null CommonResponse.
                    final CommonResponse commonResponse = (CommonResponse) value;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // A response with no error object counts as success even if its data is
                    // missing; in that case the progress dialog is hidden and nothing else
                    // happens.
                    if (commonResponse.getError() == null) {
                        activity.hideProgressDialog();
                        Success success = commonResponse.getSuccess();
                        // Success and its data are each checked for null, so an empty success
                        // payload skips all setup below.
                        if ((success == null ? null : (ProfileSettingResponse) success.getData()) != null) {
                            Success successAgain = commonResponse.getSuccess();
                            ProfileSettingResponse settingResponse;
                            if (successAgain == null) {
                                settingResponse = null;
                            } else {
                                settingResponse = (ProfileSettingResponse) successAgain.getData();
                            }
                            // The response is stored on the activity first, because later steps,
                            // such as the industry text, the country lookup and showProfileFields,
                            // read it back from there instead of from the local.
                            activity.profileSettingResponse = settingResponse;
                            if (settingResponse != null) {
                                // The screen at the current stepCount is named before the counter
                                // moves; the counter is then raised once for each further screen.
                                // For instance, starting from 1 gives Screen1 Basic Profile and
                                // Screen2 Add Cover Image.
                                activity.screenValues.put("Screen" + activity.stepCount, "Basic Profile");
                                // The cover-image step is always added whenever a profile response
                                // arrives, so at least two screens exist from here on.
                                int coverStep = ++activity.stepCount;
                                activity.screenValues.put("Screen" + coverStep, "Add Cover Image");
                                ProfileSettingResponse profile = activity.profileSettingResponse;
                                if (profile != null) {
                                    List<UserProfileFieldsItem> userProfileFields = profile.getUserProfileFields();
                                    boolean hasSocialField = false;
                                    // A null or empty field list adds no social step, and
                                    // lookingForSelected stays as it was.
                                    if (userProfileFields != null && !userProfileFields.isEmpty()) {
                                        int lastIndex = userProfileFields.size() - 1;
                                        // Walks the fields in order and stops at the first one
                                        // that qualifies, so several type 7 fields still add only
                                        // one step.
                                        for (int index = 0; index <= lastIndex; index++) {
                                            UserProfileFieldsItem field = userProfileFields.get(index);
                                            String isShow = field == null ? null : field.isShow();
                                            Enum yes = OnBoardingActivity.valueMatch.YES;
                                            // isShow is compared with the name of YES ignoring
                                            // case, so "yes" or "Yes" count, while a null field or
                                            // null isShow never matches.
                                            if (StringsKt.equals(isShow, yes.toString(), true)) {
                                                UserProfileFieldsItem sameField = userProfileFields.get(index);
                                                // The field type id must equal "7" exactly; unlike
                                                // the YES test, this comparison is case sensitive.
                                                if (StringsKt.equals(sameField == null ? null : sameField.isShow(),
                                                        yes.toString(), true) && StringsKt.equals(sameField == null ? null
                                                        : sameField.getFieldTypeId(), "7", false)) {
                                                    hasSocialField = true;
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    // A shown field of type 7 adds the social networking step
                                    if (hasSocialField) {
                                        int socialStep = ++activity.stepCount;
                                        activity.lookingForSelected = true;
                                        activity.screenValues.put("Screen" + socialStep, "Social Networking");
                                    }
                                } else {
                                    // With no profile object the social step is added without
                                    // looking at any fields.
                                    int socialStep = ++activity.stepCount;
                                    activity.screenValues.put("Screen" + socialStep, "Social Networking");
                                }

                                // stateCallResponse3 is a feature list kept on the activity; when
                                // it or its list is null or empty, the industry and looking-for
                                // pass below is skipped entirely.
                                StateCallResponse stateCall = activity.stateCallResponse3;
                                Collection features;
                                if (stateCall == null) {
                                    features = null;
                                } else {
                                    features = stateCall.getFeatures();
                                }
                                if (features != null && !features.isEmpty()) {
                                    StateCallResponse countSource = activity.stateCallResponse3;
                                    Integer count;
                                    List<FeaturesItem> countList;
                                    if (countSource != null && (countList = countSource.getFeatures()) != null) {
                                        count = countList.size();
                                    } else {
                                        count = null;
                                    }
                                    // checkNotNull throws a NullPointerException if the count is
                                    // null, which needs the list to vanish between the empty check
                                    // and this read.
                                    Intrinsics.checkNotNull(count);
                                    int featureCount = count;
                                    // The same feature list is read again from the activity on
                                    // every step, and each position is looked up by index, so the
                                    // list must not shrink while this loop runs.
                                    for (int index = 0; index < featureCount; index++) {
                                        StateCallResponse current = activity.stateCallResponse3;
                                        List<FeaturesItem> list = current == null ? null : current.getFeatures();
                                        Intrinsics.checkNotNull(list);
                                        FeaturesItem feature = list.get(index);
                                        Boolean isIndustry;
                                        String type;
                                        // A null feature or null type leaves isIndustry null, and
                                        // checkNotNull then throws a NullPointerException, so
                                        // every feature in the list must carry a type.
                                        if (feature != null && (type = feature.getType()) != null) {
                                            isIndustry = ui.n_2.Y(type, "industry", true);
                                        } else {
                                            isIndustry = null;
                                        }
                                        Intrinsics.checkNotNull(isIndustry);
                                        // Labelled block: an active industry feature breaks out of
                                        // it and skips the looking-for test for the same index,
                                        // while an inactive one falls through to that test.
                                        featureCheck:
                                        {
                                            if (isIndustry) {
                                                StateCallResponse industrySource = activity.stateCallResponse3;
                                                List<FeaturesItem> industryList = industrySource == null ? null
                                                        : industrySource.getFeatures();
                                                Intrinsics.checkNotNull(industryList);
                                                FeaturesItem industryFeature = industryList.get(index);
                                                // isActive must equal "YES" ignoring case; any other
                                                // value, or null, leaves the industry views as they
                                                // were.
                                                if (StringsKt.equals(industryFeature == null ? null : industryFeature.isActive(),
                                                        "YES", true)) {
                                                    LayoutOnboardingBinding binding = activity.binding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // The industry label, input field and container are
                                                    // shown together, and setFieldLabel receives the
                                                    // feature name; String.valueOf turns a null feature
                                                    // into the text "null".
                                                    binding.tvIndustry.setVisibility(View.VISIBLE);
                                                    binding = activity.binding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    binding.edtIndustry.setVisibility(View.VISIBLE);
                                                    binding = activity.binding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    binding.linIndustry.setVisibility(View.VISIBLE);
                                                    StateCallResponse nameSource = activity.stateCallResponse3;
                                                    List<FeaturesItem> nameList = nameSource == null ? null
                                                            : nameSource.getFeatures();
                                                    Intrinsics.checkNotNull(nameList);
                                                    FeaturesItem nameFeature = nameList.get(index);
                                                    activity.setFieldLabel(String.valueOf(nameFeature == null ? null
                                                            : nameFeature.getName()));
                                                    binding = activity.binding;
                                                    if (binding == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                        throw null;
                                                    }
                                                    // Taps on the industry field go to the activity,
                                                    // which is the click listener for every view wired
                                                    // in this branch.
                                                    binding.edtIndustry.setOnClickListener(activity);
                                                    break featureCheck;
                                                }
                                            }
                                            // Reached for any feature that is not an active
                                            // industry feature, including an industry feature that
                                            // is inactive.
                                            StateCallResponse lookingSource = activity.stateCallResponse3;
                                            List<FeaturesItem> lookingList = lookingSource == null ? null
                                                    : lookingSource.getFeatures();
                                            Intrinsics.checkNotNull(lookingList);
                                            FeaturesItem lookingFeature = lookingList.get(index);
                                            Boolean isLookingFor;
                                            String lookingType;
                                            // As with industry, a null feature or null type makes
                                            // checkNotNull throw a NullPointerException instead of
                                            // skipping the feature.
                                            if (lookingFeature != null && (lookingType = lookingFeature.getType()) != null) {
                                                isLookingFor = ui.n_2.Y(lookingType, "looking_for", true);
                                            } else {
                                                isLookingFor = null;
                                            }
                                            Intrinsics.checkNotNull(isLookingFor);
                                            if (isLookingFor) {
                                                StateCallResponse activeSource = activity.stateCallResponse3;
                                                List<FeaturesItem> activeList = activeSource == null ? null
                                                        : activeSource.getFeatures();
                                                Intrinsics.checkNotNull(activeList);
                                                FeaturesItem activeFeature = activeList.get(index);
                                                if (StringsKt.equals(activeFeature == null ? null : activeFeature.isActive(),
                                                        "YES", true)) {
                                                    // Each active looking-for feature adds its own step,
                                                    // so two such features add two screens. The later
                                                    // one overwrites the "Looking" title and the name
                                                    // stored at the current step.
                                                    activity.stepCount++;
                                                    activity.interestSelected = true;
                                                    // getFieldValueMap holds onboarding titles keyed by
                                                    // section; the looking-for title goes under
                                                    // "Looking", and a missing title is stored as the
                                                    // text "null".
                                                    Map titles = activity.getFieldValueMap();
                                                    StateCallResponse titleSource = activity.stateCallResponse3;
                                                    List<FeaturesItem> titleList = titleSource == null ? null
                                                            : titleSource.getFeatures();
                                                    Intrinsics.checkNotNull(titleList);
                                                    FeaturesItem titleFeature = titleList.get(index);
                                                    titles.put("Looking", String.valueOf(titleFeature == null ? null
                                                            : titleFeature.getOnboardingTitle()));
                                                    activity.screenValues.put("Screen" + activity.stepCount,
                                                            "Looking for/Offering");
                                                    if (activity.isLookingForMandatory()) {
                                                        LayoutOnboardingBinding binding = activity.binding;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        binding.txtLookingForHeading.setText(activity.getString(R.string.I_AM_LOOKING_FOR) + "*");
                                                        binding = activity.binding;
                                                        if (binding == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                            throw null;
                                                        }
                                                        binding.txtOfferingHeading.setText(activity.getString(R.string.I_AM_OFFERING) + "*");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // A separate pass over the same feature list handles interest
                                // features, so interest screens are always numbered after every
                                // industry and looking-for step.
                                StateCallResponse interestCall = activity.stateCallResponse3;
                                Collection interestFeatures;
                                if (interestCall == null) {
                                    interestFeatures = null;
                                } else {
                                    interestFeatures = interestCall.getFeatures();
                                }
                                // As before, a null or empty feature list skips the interest pass.
                                if (interestFeatures != null && !interestFeatures.isEmpty()) {
                                    StateCallResponse countSource = activity.stateCallResponse3;
                                    Integer count;
                                    List<FeaturesItem> countList;
                                    if (countSource != null && (countList = countSource.getFeatures()) != null) {
                                        count = countList.size();
                                    } else {
                                        count = null;
                                    }
                                    Intrinsics.checkNotNull(count);
                                    int featureCount = count;
                                    for (int index = 0; index < featureCount; index++) {
                                        StateCallResponse current = activity.stateCallResponse3;
                                        List<FeaturesItem> list = current == null ? null : current.getFeatures();
                                        Intrinsics.checkNotNull(list);
                                        FeaturesItem feature = list.get(index);
                                        Boolean isInterest;
                                        String type;
                                        // A null feature or type makes checkNotNull throw, the
                                        // same rule as in the first pass.
                                        if (feature != null && (type = feature.getType()) != null) {
                                            isInterest = ui.n_2.Y(type, "interest", true);
                                        } else {
                                            isInterest = null;
                                        }
                                        Intrinsics.checkNotNull(isInterest);
                                        if (isInterest) {
                                            StateCallResponse activeSource = activity.stateCallResponse3;
                                            List<FeaturesItem> activeList = activeSource == null ? null
                                                    : activeSource.getFeatures();
                                            Intrinsics.checkNotNull(activeList);
                                            FeaturesItem activeFeature = activeList.get(index);
                                            // Only an active interest feature adds a step; an
                                            // inactive one changes nothing.
                                            if (StringsKt.equals(activeFeature == null ? null : activeFeature.isActive(), "YES",
                                                    true)) {
                                                // Each active interest feature raises stepCount and
                                                // sets isPhotoPending, so several of them add
                                                // several screens, and the last one's name and title
                                                // win.
                                                activity.stepCount++;
                                                activity.isPhotoPending = true;
                                                StateCallResponse nameSource = activity.stateCallResponse3;
                                                List<FeaturesItem> nameList = nameSource == null ? null
                                                        : nameSource.getFeatures();
                                                Intrinsics.checkNotNull(nameList);
                                                FeaturesItem nameFeature = nameList.get(index);
                                                // The feature name is kept in pendingText and also
                                                // shown as the screen title; a null feature gives
                                                // the text "null" in both.
                                                String interestName = activity.pendingText = String.valueOf(
                                                        nameFeature == null ? null : nameFeature.getName());
                                                LayoutOnboardingBinding binding = activity.binding;
                                                if (binding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                binding.txtTitle.setText(interestName);
                                                Map titles = activity.getFieldValueMap();
                                                StateCallResponse titleSource = activity.stateCallResponse3;
                                                List<FeaturesItem> titleList = titleSource == null ? null
                                                        : titleSource.getFeatures();
                                                Intrinsics.checkNotNull(titleList);
                                                FeaturesItem titleFeature = titleList.get(index);
                                                titles.put("Interest", String.valueOf(titleFeature == null ? null
                                                        : titleFeature.getOnboardingTitle()));
                                                // Names the screen at the raised stepCount, so with
                                                // 1 at the start and one of each optional step,
                                                // Interest lands on Screen5.
                                                activity.screenValues.put("Screen" + activity.stepCount, "Interest");
                                            }
                                        }
                                    }
                                }

                                // binding is read from the activity each time and throws
                                // UninitializedPropertyAccessException if it has not been set yet,
                                // so this branch must run after the layout is inflated.
                                LayoutOnboardingBinding binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.frmProfileImage.setOnClickListener(activity);
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Old indicators are removed first, so a second profile response
                                // rebuilds the bar instead of adding to it.
                                binding.linProgress.removeAllViews();
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The weight sum equals the number of screens, for example 5 for
                                // Basic Profile, Cover Image, Social Networking, Looking for and
                                // Interest.
                                binding.linProgress.setWeightSum(activity.stepCount);

                                // One step indicator per onboarding screen
                                int stepTotal = activity.stepCount;
                                // The loop runs stepCount times, so the bar holds exactly one view
                                // per screen numbered so far, and none when stepCount is zero or
                                // below.
                                for (int index = 0; index < stepTotal; index++) {
                                    Resources resources = activity.getResources();
                                    // applyDimension scales by display density and the cast
                                    // truncates; at density 2.0 each indicator is 36 by 12 pixels
                                    // with an 8 pixel start margin, and at 1.5 it is 27 by 9 with
                                    // 6.
                                    int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 18,
                                            resources.getDisplayMetrics());
                                    Resources heightResources = activity.getResources();
                                    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
                                            heightResources.getDisplayMetrics());
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, height);
                                    Resources marginResources = activity.getResources();
                                    params.setMarginStart((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                                            marginResources.getDisplayMetrics()));
                                    Context applicationContext = activity.getApplicationContext();
                                    // The indicator is built on the application context, while
                                    // colors and sizes come from the activity's own resources.
                                    View indicator = new View(applicationContext);
                                    // Fill and stroke use the same resource color, and the stroke
                                    // width is 0, so every indicator starts as a plain filled bar.
                                    int fillColor = ContextCompat.getColor(activity, R.color.color_f0f0f0);
                                    int strokeColor = ContextCompat.getColor(activity, R.color.color_f0f0f0);
                                    // The corner radius comes from a large dimension resource, so
                                    // the rounding is limited by the 6dp height and the ends come
                                    // out as half circles.
                                    float cornerRadius = activity.getResources().getDimension(R.dimen._500sdp);
                                    GradientDrawable drawable = new GradientDrawable();
                                    drawable.setColor(fillColor);
                                    drawable.setCornerRadius(cornerRadius);
                                    drawable.setStroke(0, strokeColor);
                                    // Shape 0 is GradientDrawable.RECTANGLE, the shape that
                                    // honours the corner radius set above.
                                    drawable.setShape(0);
                                    indicator.setBackground(drawable);
                                    // The id equals the position, so indicators carry ids from 0
                                    // up to stepCount minus 1, and code that colors progress can
                                    // find each one by its index.
                                    indicator.setId(index);
                                    indicator.setLayoutParams(params);
                                    binding = activity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    binding.linProgress.addView(indicator);
                                }

                                // Runs after the step bar is built, so the first shown step
                                // matches the indicators. The basic profile is Screen1, the first step.
                                activity.currentStep = 1;
                                // showIndustryStep runs with currentStep already set, so it sees
                                // step 1 rather than an older value.
                                activity.showIndustryStep();
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Cover images are shown in a two-column grid.
                                binding.rvCoverImages.setLayoutManager(new GridLayoutManager(activity, 2));
                                ArrayList<CoverImage> coverImages = activity.coverImages;
                                // Two callbacks bound to the activity are handed to the adapter,
                                // one for cover-image choices and one for picking a photo.
                                CoverImageCallback coverImageListener = new CoverImageCallback(activity);
                                PhotoPickerCallback imageActionListener = new PhotoPickerCallback(activity);
                                // The adapter is given activity.coverImages, the list that the
                                // default branch of this class clears and refills when cover
                                // images arrive.
                                CoverImageAdapter coverImageAdapter = new CoverImageAdapter(coverImages, activity, activity,
                                        coverImageListener, imageActionListener);
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.rvCoverImages.setAdapter(coverImageAdapter);
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The cover-image layout gets the delete icon as its background
                                // image, and its container is shown.
                                binding.layoutCoverImage.backgroundImage.setImageResource(R.drawable.ic_delete);
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                binding.layoutCoverImage.containerLayout.setVisibility(View.VISIBLE);

                                // Requests the cover-image list; the result arrives later through
                                // an observer that is not registered in this branch.
                                activity.getProfileViewModel().fetchCoverImages(new Request<>());
                                ProfileSettingViewModel profileViewModel = activity.getProfileViewModel();
                                Payload lookingPayload = new Payload<>();
                                Request lookingRequest = new Request<>(lookingPayload);
                                EventConfig eventConfig = EventConfig.INSTANCE;
                                // The same fetchIndustries call serves two lists, chosen by the
                                // last argument: LOOKING_FOR_LIST here and INDUSTRY_LIST below,
                                // both scoped to the configured event id.
                                profileViewModel.fetchIndustries(lookingRequest, String.valueOf(eventConfig.getEventId()),
                                        "LOOKING_FOR_LIST");
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The interest list uses a two-column grid as well, and its
                                // adapter gets relEmpty, the view it can use for the empty state.
                                binding.recyclerViewInterest.setLayoutManager(new GridLayoutManager(activity, 2));
                                // The interest list's adapter, over its own list (OnBoardingObserver2 fills it)
                                activity.setAdapter(new InterestListAdapter(new ArrayList<>(), activity, activity, binding.relEmpty));
                                // The adapter is set on the activity before it is attached, so
                                // getAdapter returns the new instance.
                                binding.recyclerViewInterest.setAdapter(activity.getAdapter());
                                ProfileSettingViewModel industryViewModel = activity.getProfileViewModel();
                                Payload industryPayload = new Payload<>();
                                industryViewModel.fetchIndustries(new Request<>(industryPayload),
                                        String.valueOf(eventConfig.getEventId()), "INDUSTRY_LIST");
                                // Observers are added after the requests start; LiveData hands the
                                // latest value to a new active observer, so a response that
                                // arrives first is still delivered.
                                activity.getProfileViewModel().getIndustryListResponse().observe(activity,
                                        new OnBoardingObserver(activity, 0));
                                activity.getProfileViewModel().getError().observe(activity,
                                        new OnBoardingObserver2(activity, 0));
                                // Any update result from the profile sections view model reaches
                                // branch 1 of this class, which logs out whatever the value is.
                                activity.getProfileSectionsViewModel().getUpdateResult()
                                        .observe(activity, new OnBoardingObserver3(activity, 1));
                                activity.getProfileViewModel().getProfileUpdateResponse().observe(activity,
                                        new OnBoardingObserver(activity, 1));

                                // A non-empty stored industry is copied into the industry field,
                                // and an empty or missing one leaves the field as it was.
                                ProfileSettingResponse industrySource = activity.profileSettingResponse;
                                String industry;
                                if (industrySource == null) {
                                    industry = null;
                                } else {
                                    industry = industrySource.getIndustry();
                                }
                                if (industry != null && industry.length() != 0) {
                                    binding = activity.binding;
                                    if (binding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                    EditText industryField = binding.edtIndustry;
                                    ProfileSettingResponse currentProfile = activity.profileSettingResponse;
                                    industryField.setText(currentProfile == null ? null : currentProfile.getIndustry());
                                }

                                ProfileSettingResponse countrySource = activity.profileSettingResponse;
                                String country;
                                if (countrySource == null) {
                                    country = null;
                                } else {
                                    country = countrySource.getCountry();
                                }
                                // The country lookup runs only when the profile has a non-empty
                                // country; otherwise countryStateItem is left unchanged.
                                if (country != null && country.length() != 0) {
                                    // Opening the asset throws IOException if the file is missing;
                                    // that checked exception leaves onChanged through the rethrow
                                    // helper.
                                    InputStream stream = activity.getApplication().getAssets()
                                            .open("country_state_name.json");
                                    Intrinsics.checkNotNullExpressionValue(stream, "activity.application.assets.open(fileName)");
                                    Charset charset = Charsets.UTF_8;
                                    InputStreamReader streamReader = new InputStreamReader(stream, charset);
                                    BufferedReader reader;
                                    // An InputStreamReader is never a BufferedReader, so the
                                    // reader is always wrapped with an 8192-character buffer.
                                    if ((Object) streamReader instanceof BufferedReader) {
                                        reader = (BufferedReader) (Object) streamReader;
                                    } else {
                                        reader = new BufferedReader(streamReader, 8192);
                                    }
                                    String json;
                                    try {
                                        // readText loads the whole file into one string before
                                        // parsing.
                                        json = TextStreamsKt.readText(reader);
                                    } catch (Throwable readError) {
                                        try {
                                            throw readError;
                                        } finally {
                                            CloseableKt.closeFinally(reader, readError);
                                        }
                                    }
                                    // On success the reader is closed with no cause, so close
                                    // errors surface on their own.
                                    CloseableKt.closeFinally(reader, null);
                                    // The JSON is parsed into CountryState in one call; a null
                                    // result, or a null or empty country list, skips the lookup
                                    // and leaves countryStateItem unchanged.
                                    CountryState state = new Gson().fromJson(json, CountryState.class);
                                    if (state != null) {
                                        Collection countryStates = state.getCountryState();
                                        if (countryStates != null && !countryStates.isEmpty()) {
                                            // Keeps the country only when exactly one entry matches by name
                                            Iterator<CountryStateItem> iterator = state.getCountryState().iterator();
                                            boolean found = false;
                                            CountryStateItem match = null;
                                            // Trace: with entries "India" and "Nepal" and country
                                            // "india", the first matches ignoring case and is
                                            // kept; if "India" appeared twice, the second match
                                            // sets match to null and stops.
                                            while (true) {
                                                if (iterator.hasNext()) {
                                                    CountryStateItem item = iterator.next();
                                                    String countryName = item.getCountryName();
                                                    boolean matches;
                                                    // Entries with a null or empty country name never
                                                    // match, even if the profile country were empty.
                                                    if (countryName != null && countryName.length() != 0) {
                                                        ProfileSettingResponse currentProfile = activity.profileSettingResponse;
                                                        matches = StringsKt.equals(item.getCountryName(),
                                                                currentProfile == null ? null : currentProfile.getCountry(),
                                                                true);
                                                    } else {
                                                        matches = false;
                                                    }
                                                    if (!matches) {
                                                        continue;
                                                    }
                                                    if (!found) {
                                                        found = true;
                                                        match = item;
                                                        continue;
                                                    }
                                                } else if (found) {
                                                    break;
                                                }
                                                // Reached either with a second match or with no
                                                // match at all; both cases store null.
                                                match = null;
                                                break;
                                            }
                                            // The outcome is stored even when it is null, so a
                                            // missing or ambiguous country clears an earlier
                                            // countryStateItem.
                                            activity.countryStateItem = match;
                                        }
                                    }
                                }

                                ProfileSettingResponse fieldsSource = activity.profileSettingResponse;
                                // The profile fields go to showProfileFields, which receives null
                                // if the stored response is gone.
                                activity.showProfileFields(fieldsSource == null ? null : fieldsSource.getUserProfileFields());
                                // First and last names default to empty strings when missing; if
                                // SecurePrefs returns no instance they become null, and the name
                                // text then reads "null".
                                SecurePrefs firstNamePrefs = SecurePrefs.getInstance(activity);
                                String firstName = firstNamePrefs == null ? null
                                        : firstNamePrefs.getString("LoggedInUserFirstName", "");
                                SecurePrefs lastNamePrefs = SecurePrefs.getInstance(activity);
                                String lastName = lastNamePrefs == null ? null
                                        : lastNamePrefs.getString("LoggedInUserLastName", "");
                                SecurePrefs thumbPrefs = SecurePrefs.getInstance(activity);
                                // A missing thumbnail gives an empty string, so the URL ends in
                                // "profile/" with no file name.
                                String thumb = thumbPrefs != null ? thumbPrefs.getString("LoggedInUserProfileThumb", "") : "";
                                String fullName = firstName + " " + lastName;
                                // The initials are taken from the joined name, for example "Ada
                                // Lovelace", and serve as the model of the error request.
                                String initials = AppUtils.INSTANCE.getFirstNameInitial(fullName);
                                // Store.cdnBaseUrl is joined directly with "profile/", so it must
                                // end in a slash for the URL to be well formed.
                                String imageUrl = Store.cdnBaseUrl + "profile/" + thumb;
                                // The picture is loaded as a bitmap tied to the activity's
                                // lifecycle. If that load fails, Glide runs the request built from
                                // the initials instead, and DiskCacheStrategy.ALL lets results be
                                // reused from disk.
                                RequestBuilder<Bitmap> profileRequest =
                                        Glide.get(activity).getRequestManagerRetriever().get((Activity) activity).asBitmap().load(imageUrl).error(initials)
                                                .diskCacheStrategy(DiskCacheStrategy.ALL);
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                profileRequest.into(binding.imgProfile);
                                binding = activity.binding;
                                if (binding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // The profile image is drawn on a hardware layer once the load is
                                // set up.
                                binding.imgProfile.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                            }
                        }
                    } else {
                        // On an error the dialog is hidden before the snackbar appears, and the
                        // no-internet view is then updated.
                        activity.hideProgressDialog();
                        String message = commonResponse.getError().getMessage();
                        // An error without a message makes checkNotNull throw a
                        // NullPointerException before any snackbar is shown.
                        Intrinsics.checkNotNull(message);
                        // The snackbar is attached to the window's decor view, so it shows over
                        // the whole screen.
                        AppUtils.showSnackbar(activity, message, (ViewGroup) activity.getWindow().getDecorView(), 3000, true);
                        activity.updateNoInternetView();
                    }
                    return;
                }
                // The emitted value is never read: any update result, success or failure, leads to
                // the same logout sequence.
                case 1: {
                    final OnBoardingActivity activity = this.activity;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    activity.hideProgressDialog();
                    // The session is cleared first, then the socket is disconnected and the static
                    // SocketHelper.socket is nulled, so nothing keeps the old socket.
                    activity.logout();
                    SocketViewModel socketViewModel = activity.getSocketViewModel();
                    Intrinsics.checkNotNullParameter(socketViewModel, "socketViewModel");
                    socketViewModel.socketRepository.disconnect();
                    SocketHelper.socket = null;
                    // finishAffinity closes this activity and the ones below it in the task with
                    // the same affinity, so the login screen opened next has no onboarding screens
                    // to go back to.
                    activity.finishAffinity();
                    Intent intent = new Intent(activity, LoginActivity.class);
                    // IS_FROM_LOGOUT set to true tells LoginActivity that it was reached through
                    // logout.
                    intent.putExtra("IS_FROM_LOGOUT", true);
                    activity.startActivity(intent);
                    return;
                }
                // Any branch other than 0 and 1 treats the value as the cover-image response.
                default: {
                    final OnBoardingActivity activity = this.activity;
                    final CommonResponse commonResponse = (CommonResponse) value;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The list is cleared first, so each response replaces the previous images
                    // instead of adding to them.
                    activity.coverImages.clear();
                    ArrayList coverImages = activity.coverImages;
                    ArrayList<CoverImage> images;
                    Success success;
                    CoverImages data;
                    // A null response, success, data or image list all add nothing, leaving only
                    // the custom entry below.
                    if (commonResponse != null && (success = commonResponse.getSuccess()) != null
                            && (data = (CoverImages) success.getData()) != null) {
                        images = data.getImages();
                    } else {
                        images = null;
                    }
                    // For example, four returned images followed by the custom entry give five
                    // items, and an empty response gives one.
                    coverImages.addAll(images == null ? new ArrayList() : images);
                    // Trailing entry for a custom cover image
                    activity.coverImages.add(new CoverImage(null, null, "", null, null, "CUSTOM"));
                    LayoutOnboardingBinding binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Notifies whichever adapter is attached to the grid; if none is attached yet,
                    // nothing is redrawn.
                    RecyclerView.Adapter adapter = binding.rvCoverImages.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                    binding = activity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // 33 is View.FOCUS_UP, so the page scrolls back to its top after the cover
                    // images change.
                    binding.nestedScrollView.fullScroll(33);
                    return;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally; its RuntimeException return type only lets this line
            // be written as a throw statement.
            throw rethrow(thrown);
        }
    }

    // Lets checked exceptions such as IOException pass through onChanged unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The generic cast is erased, so the original Throwable, checked or not, is thrown
        // unchanged without being wrapped.
        throw (T) thrown;
    }
}
