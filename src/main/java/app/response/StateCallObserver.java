/*
 * Handles the result of the event state call. On success it publishes the StateCallResponse to the
 * activity and to an optional StateCallback, then copies event settings into the SecurePrefs
 * singleton; on failure it reports the error to the callback and shows a message. The constructor
 * fixes the activity, caller tag, event id and login flag that steer onChanged. Some steps run
 * only in certain cases: the default-language fallback for calls from the event list or login
 * screens, the feature flags when the response lists features, and the token and branding block
 * only in the login flow. Every success path ends with activity.applyStateCallResponse, using the
 * activity's forceRefresh flag.
 */
package app.response;

import kotlin.text.StringsKt;

import android.content.Context;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import app.callback.StateCallback;
import app.util2.AppUtils;
import app.util2.SecurePrefs;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.onboarding.Language;
import com.torritra.models.statecall.EventDataItem;
import com.torritra.models.statecall.EventSettings;
import com.torritra.models.statecall.FeaturesItem;
import com.torritra.models.statecall.StateCallResponse;

import com.torritra.dartmouthfest.R;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StateCallObserver implements Observer<CommonResponse> {
    public final BaseBindingActivity activity;
    public final StateCallback callback;
    /**
     * Name of the calling screen, compared case-insensitively with "EventListActivity" and
     * "LoginActivity" to decide whether the language fallback runs.
     */
    public final String cameFrom;
    /**
     * Event id used to read and save the app language and appended to the per-event label keys.
     */
    public final int eventId;
    /**
     * When true, the response's access token and login-related settings may be saved before the
     * response is applied.
     */
    public final boolean loginFlow;
    /**
     * Context passed through to applyStateCallResponse; the preferences themselves are opened
     * through the activity.
     */
    public final Context context;

    public StateCallObserver(BaseBindingActivity activity, StateCallback callback, String cameFrom, int eventId, boolean loginFlow, Context context) {
        this.activity = activity;
        this.callback = callback;
        this.cameFrom = cameFrom;
        this.eventId = eventId;
        this.loginFlow = loginFlow;
        this.context = context;
    }

    @Override
    public final void onChanged(CommonResponse commonResponse) {
        // These flags start false and become true only when an active feature of the matching type
        // is found. They are written to prefs only when the response has features.
        boolean industryFeatureActive = false;
        boolean interestFeatureActive = false;
        boolean lookingForFeatureActive = false;

        BaseBindingActivity activity = this.activity;
        StateCallback callback = this.callback;
        String cameFrom = this.cameFrom;
        int eventId = this.eventId;
        boolean loginFlow = this.loginFlow;
        Context context = this.context;

        // A response with no error counts as success even if its Success part is missing; then a
        // null StateCallResponse is stored and passed on.
        if (commonResponse.getError() == null) {
            Success success = commonResponse.getSuccess();
            // Casts the payload to StateCallResponse; a payload of another type throws
            // ClassCastException here.
            StateCallResponse stateCallResponse = success == null ? null : (StateCallResponse) success.getData();
            // Stored on the activity before the callback is notified. Later steps read
            // activity.stateCallResponse for the event name and welcome video, but use the local
            // value for features and login, so a callback that replaces the field changes only the
            // former.
            activity.stateCallResponse = stateCallResponse;
            if (callback != null) {
                callback.onStateCallSuccess(stateCallResponse);
            }
            // Matching ignores case, so "loginactivity" qualifies; any other caller, or a null
            // cameFrom, skips the language step.
            boolean fromEventListOrLogin = StringsKt.equals(cameFrom, "EventListActivity", true) || StringsKt.equals(cameFrom, "LoginActivity", true);
            boolean noSupportedLanguages = false;
            if (fromEventListOrLogin) {
                List<Language> supportedLanguages = stateCallResponse == null ? null : stateCallResponse.getSupportedLanguages();
                // A null or empty language list leaves no language to fall back to, so the block
                // below is skipped.
                if (supportedLanguages == null || supportedLanguages.isEmpty()) {
                    noSupportedLanguages = true;
                }
                if (!noSupportedLanguages) {
                    Language language = null;
                    // The three stored values are read for this event id. If any one of them is
                    // empty the fallback runs, even when the other two are set.
                    String languageShortCode = AppUtils.INSTANCE.getAppLanguageShortCode(activity, true, eventId);
                    String languageId = AppUtils.INSTANCE.getAppLanguageId(activity, true, eventId);
                    String appLanguage = AppUtils.INSTANCE.getAppLanguage(activity, eventId);
                    // Fall back to the event's base language when no language has been stored yet
                    if (languageShortCode.length() == 0 || languageId.length() == 0 || appLanguage.length() == 0) {
                        List<Language> languages = stateCallResponse == null ? null : stateCallResponse.getSupportedLanguages();
                        if (languages != null) {
                            Iterator<Language> iterator = languages.iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    break;
                                }
                                Language candidate = iterator.next();
                                Integer isBase = candidate.isBase();
                                // Picks the first language whose isBase is 1. A null isBase or any
                                // other value is passed over, and if no language qualifies nothing
                                // is saved.
                                if (isBase != null && isBase.intValue() == 1) {
                                    language = candidate;
                                    break;
                                }
                            }
                        }
                        if (language != null) {
                            AppUtils.INSTANCE.saveLanguage(activity, language, eventId, true);
                        }
                    }
                }
            }
            StateCallResponse currentResponse = activity.stateCallResponse;
            String eventName = currentResponse == null ? null : currentResponse.getEventName();
            // EVENT_NAME is written only for a non-empty name, so an empty or missing name leaves
            // any earlier stored value in place.
            if (!(eventName == null || eventName.length() == 0)) {
                // Lazily creates the shared instance with a preferences file named "TORRITRA_APP_" +
                // app name + "_" + default event type; for an app name "X" and type "Y" that gives
                // "TORRITRA_APP_X_Y". The same block repeats before each direct use of
                // SecurePrefs.instance below.
                if (SecurePrefs.instance == null) {
                    SecurePrefs.instance = new SecurePrefs();
                    SecurePrefs createdPrefs = SecurePrefs.instance;
                    if (createdPrefs != null) {
                        StringBuilder prefsName = new StringBuilder();
                        prefsName.append("TORRITRA_APP_");
                        ResourceAppender.appendStringResource(activity, R.string.app_name, prefsName, '_');
                        Store store = Store.instance;
                        prefsName.append(Store.defaultEventType);
                        createdPrefs.prefs = activity.getSharedPreferences(prefsName.toString(), 0);
                    }
                }
                SecurePrefs eventNamePrefs = SecurePrefs.instance;
                if (eventNamePrefs != null) {
                    StateCallResponse latestResponse = activity.stateCallResponse;
                    eventNamePrefs.putString("EVENT_NAME", latestResponse == null ? null : latestResponse.getEventName());
                }
            }
            // These four labels are written on every success, whatever the caller, each under a
            // fixed key followed by the event id; Intrinsics.stringPlus("SPEAKERS", 7) yields
            // "SPEAKERS7". Each write is skipped when getInstance returns null.
            String subsectionLabel = activity.getSubsectionLabel("PEOPLE", "SPEAKERS");
            SecurePrefs speakersPrefs = SecurePrefs.getInstance(activity);
            if (speakersPrefs != null) {
                speakersPrefs.putString(Intrinsics.stringPlus("SPEAKERS", eventId), subsectionLabel);
            }
            String attendeesLabel = activity.getSubsectionLabel("PEOPLE", "ATTENDEES");
            SecurePrefs attendeesPrefs = SecurePrefs.getInstance(activity);
            if (attendeesPrefs != null) {
                attendeesPrefs.putString(Intrinsics.stringPlus("ATTENDEES", eventId), attendeesLabel);
            }
            String mobileTabLabel = activity.getMobileTabLabel("VIRTUAL_BOOTH");
            SecurePrefs boothPrefs = SecurePrefs.getInstance(activity);
            if (boothPrefs != null) {
                boothPrefs.putString(Intrinsics.stringPlus("VIRTUAL_BOOTH", eventId), mobileTabLabel);
            }
            String agendaLabel = activity.getMobileTabLabel("AGENDA");
            SecurePrefs agendaPrefs = SecurePrefs.getInstance(activity);
            if (agendaPrefs != null) {
                agendaPrefs.putString(Intrinsics.stringPlus("AGENDA", eventId), agendaLabel);
            }
            StateCallResponse videoResponse = activity.stateCallResponse;
            EventSettings videoSettings = videoResponse == null ? null : videoResponse.getEventSettings();
            String welcomeVideo = videoSettings == null ? null : videoSettings.getWelcomeVideo();
            // lastTag is set only for a non-empty welcome video and otherwise keeps its previous
            // value. The null-to-empty step below covers the second read of the field.
            if (!(welcomeVideo == null || welcomeVideo.length() == 0)) {
                StateCallResponse currentVideoResponse = activity.stateCallResponse;
                EventSettings currentVideoSettings = currentVideoResponse == null ? null : currentVideoResponse.getEventSettings();
                String welcomeVideoUrl = currentVideoSettings == null ? null : currentVideoSettings.getWelcomeVideo();
                if (welcomeVideoUrl == null) {
                    welcomeVideoUrl = "";
                }
                activity.lastTag = welcomeVideoUrl;
            }

            List<FeaturesItem> featureList = stateCallResponse == null ? null : stateCallResponse.getFeatures();
            // With a null or empty feature list this whole block is skipped, so none of the
            // IS_SHOW_* flags, IS_INDUSTRIES_REQUIRED or the two label keys are written.
            if (!(featureList == null || featureList.isEmpty())) {
                List<FeaturesItem> features = stateCallResponse == null ? null : stateCallResponse.getFeatures();
                // The count is taken once; each pass then re-reads getFeatures and fetches the
                // item by index.
                int featureCount = features == null ? 0 : features.size();
                // A feature counts only when its type matches and it is marked active
                for (int index = 0; index < featureCount; index++) {
                    List<FeaturesItem> currentFeatures = stateCallResponse.getFeatures();
                    FeaturesItem feature = currentFeatures == null ? null : currentFeatures.get(index);
                    String type = feature == null ? null : feature.getType();
                    String active = feature == null ? null : feature.isActive();
                    // The else-if order settles overlaps: a type "Industry_Interest" marked "yes"
                    // sets only the industry flag. Matching is by substring and ignores case, so
                    // "SubIndustry" also counts, and "YES" matches in any case.
                    if (type != null && StringsKt.contains(type, "Industry", true) && StringsKt.equals(active, "YES", true)) {
                        industryFeatureActive = true;
                    } else if (type != null && StringsKt.contains(type, "looking_for", true) && StringsKt.equals(active, "YES", true)) {
                        lookingForFeatureActive = true;
                    } else if (type != null && StringsKt.contains(type, "Interest", true) && StringsKt.equals(active, "YES", true)) {
                        interestFeatureActive = true;
                    }
                }
                SecurePrefs industriesPrefs = SecurePrefs.getInstance(activity);
                if (industriesPrefs != null) {
                    industriesPrefs.putBoolean("IS_SHOW_INDUSTRIES", industryFeatureActive);
                }
                SecurePrefs industriesRequiredPrefs = SecurePrefs.getInstance(activity);
                if (industriesRequiredPrefs != null) {
                    // Copies the response's isIndustryMandatory string as it is, null included,
                    // rather than converting it to a boolean.
                    industriesRequiredPrefs.putString("IS_INDUSTRIES_REQUIRED", stateCallResponse == null ? null : stateCallResponse.isIndustryMandatory());
                }
                SecurePrefs lookingForPrefs = SecurePrefs.getInstance(activity);
                if (lookingForPrefs != null) {
                    lookingForPrefs.putBoolean("IS_SHOW_LOOKING_FOR", lookingForFeatureActive);
                }
                SecurePrefs interestsTabPrefs = SecurePrefs.getInstance(activity);
                if (interestsTabPrefs != null) {
                    interestsTabPrefs.putBoolean("IS_SHOW_INTERESTS_TAB", interestFeatureActive);
                }
                // The label lookups below use a whole-string, case-insensitive match, unlike the
                // substring test above, and ignore the active flag. A type "Industry_Tags" sets
                // IS_SHOW_INDUSTRIES but leaves INDUSTRY_LABEL null, and the first exact match
                // wins.
                FeaturesItem industryFeature = null;
                List<FeaturesItem> industryCandidates = stateCallResponse == null ? null : stateCallResponse.getFeatures();
                if (industryCandidates != null) {
                    Iterator<FeaturesItem> iterator = industryCandidates.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        FeaturesItem candidate = iterator.next();
                        String candidateType = candidate == null ? null : candidate.getType();
                        boolean matches = candidateType != null && StringsKt.equals(candidateType, "Industry", true);
                        if (matches) {
                            industryFeature = candidate;
                            break;
                        }
                    }
                }
                if (SecurePrefs.instance == null) {
                    SecurePrefs.instance = new SecurePrefs();
                    SecurePrefs createdPrefs = SecurePrefs.instance;
                    if (createdPrefs != null) {
                        StringBuilder prefsName = new StringBuilder();
                        prefsName.append("TORRITRA_APP_");
                        ResourceAppender.appendStringResource(activity, R.string.app_name, prefsName, '_');
                        Store store = Store.instance;
                        prefsName.append(Store.defaultEventType);
                        createdPrefs.prefs = activity.getSharedPreferences(prefsName.toString(), 0);
                    }
                }
                SecurePrefs industryLabelPrefs = SecurePrefs.instance;
                if (industryLabelPrefs != null) {
                    industryLabelPrefs.putString("INDUSTRY_LABEL", industryFeature == null ? null : industryFeature.getName());
                }
                // The same first-exact-match search runs for the "Interest" feature; its name
                // becomes INTEREST_TAB_NAME, or null if no feature matches.
                List<FeaturesItem> interestCandidates = stateCallResponse == null ? null : stateCallResponse.getFeatures();
                FeaturesItem interestFeature = null;
                if (interestCandidates != null) {
                    Iterator<FeaturesItem> iterator = interestCandidates.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            break;
                        }
                        FeaturesItem candidate = iterator.next();
                        String candidateType = candidate == null ? null : candidate.getType();
                        boolean matches = candidateType != null && StringsKt.equals(candidateType, "Interest", true);
                        if (matches) {
                            interestFeature = candidate;
                            break;
                        }
                    }
                }
                if (SecurePrefs.instance == null) {
                    SecurePrefs.instance = new SecurePrefs();
                    SecurePrefs createdPrefs = SecurePrefs.instance;
                    if (createdPrefs != null) {
                        StringBuilder prefsName = new StringBuilder();
                        prefsName.append("TORRITRA_APP_");
                        ResourceAppender.appendStringResource(activity, R.string.app_name, prefsName, '_');
                        Store store = Store.instance;
                        prefsName.append(Store.defaultEventType);
                        createdPrefs.prefs = activity.getSharedPreferences(prefsName.toString(), 0);
                    }
                }
                SecurePrefs interestLabelPrefs = SecurePrefs.instance;
                if (interestLabelPrefs != null) {
                    interestLabelPrefs.putString("INTEREST_TAB_NAME", interestFeature == null ? null : interestFeature.getName());
                }
            }

            // In the login flow, the token and settings are stored before the response is applied;
            // outside it, the response is applied with nothing further saved.
            if (loginFlow) {
                // Nothing is saved when the response carries no access token.
                if ((stateCallResponse == null ? null : stateCallResponse.getAccessToken()) != null) {
                    SecurePrefs tokenPrefs = SecurePrefs.getInstance(activity);
                    String savedAccessToken = tokenPrefs == null ? null : tokenPrefs.getString("AccessToken", "");
                    // Throws NullPointerException when SecurePrefs.getInstance returns null, since
                    // the read token is then null.
                    Intrinsics.checkNotNull(savedAccessToken);
                    // Only a first login, with no token stored yet, saves the token and the
                    // settings below. While a token exists, later responses leave all of these
                    // keys unchanged.
                    if (savedAccessToken.length() == 0) {
                        SecurePrefs accessTokenPrefs = SecurePrefs.getInstance(activity);
                        // The instance must exist here, or checkNotNull throws before the token is
                        // written.
                        Intrinsics.checkNotNull(accessTokenPrefs);

                        accessTokenPrefs.putString("AccessToken", stateCallResponse.getAccessToken());
                        SecurePrefs restrictLoginPrefs = SecurePrefs.getInstance(activity);
                        if (restrictLoginPrefs != null) {
                            // Unlike the feature checks, this comparison is case-sensitive: "YES"
                            // sets the flag, while "yes" or null clears it.
                            restrictLoginPrefs.putBoolean("RESTRICT_LOGIN", Intrinsics.areEqual(stateCallResponse.isOtpLogin(), "YES"));
                        }
                        SecurePrefs eventTypePrefs = SecurePrefs.getInstance(activity);
                        if (eventTypePrefs != null) {
                            eventTypePrefs.putString("EVENT_TYPE", stateCallResponse.getEventType());
                        }
                        SecurePrefs brandingPrefs = SecurePrefs.getInstance(activity);
                        if (brandingPrefs != null) {
                            EventSettings eventSettings = stateCallResponse.getEventSettings();
                            Integer poweredBy = eventSettings == null ? null : eventSettings.isPoweredBy();
                            // A missing setting counts as 1, so branding defaults to on: null
                            // gives true, 0 gives false.
                            brandingPrefs.putBoolean("IS_TORRITRA_BRANDING_ON", (poweredBy != null ? poweredBy.intValue() : 1) == 1);
                        }
                        SecurePrefs logoInNavPrefs = SecurePrefs.getInstance(activity);
                        if (logoInNavPrefs != null) {
                            EventSettings logoSettings = stateCallResponse.getEventSettings();
                            Integer enableEventLogoInNavigation = logoSettings == null ? null : logoSettings.getEnableEventLogoInNavigation();
                            // Here a missing setting counts as 0, so the logo in navigation
                            // defaults to off.
                            logoInNavPrefs.putBoolean("ENABLE_EVENT_LOGO_IN_NAV", (enableEventLogoInNavigation != null ? enableEventLogoInNavigation.intValue() : 0) == 1);
                        }
                        List<EventDataItem> eventData = stateCallResponse.getEventData();
                        // A null or empty event data list stores an empty logo name instead of
                        // searching.
                        if ((eventData == null ? 0 : eventData.size()) > 0) {
                            List<EventDataItem> logoCandidates = stateCallResponse.getEventData();
                            EventDataItem eventDataItem = null;
                            // The logo is used only when exactly one item with an image sits at position "1"
                            if (logoCandidates != null) {
                                Iterator<EventDataItem> iterator = logoCandidates.iterator();
                                boolean found = false;
                                while (iterator.hasNext()) {
                                    EventDataItem candidate = iterator.next();
                                    String imgFileName = candidate == null ? null : candidate.getImgFileName();
                                    // An item matches when it has a non-empty image file name and
                                    // its position is exactly "1"; null items never match.
                                    boolean matches = imgFileName == null || imgFileName.length() == 0 ? false : !Intrinsics.areEqual(candidate == null ? null : candidate.getPosition(), "") && Intrinsics.areEqual(candidate == null ? null : candidate.getPosition(), "1");
                                    if (matches) {
                                        // Example: items A and B both match. A is kept first, then
                                        // B resets the result to null and stops the search, so ""
                                        // is stored. With no match the result stays null and "" is
                                        // stored as well.
                                        if (!found) {
                                            eventDataItem = candidate;
                                            found = true;
                                        } else {
                                            eventDataItem = null;
                                            break;
                                        }
                                    }
                                }
                            }
                            String logoFileName = eventDataItem == null ? null : eventDataItem.getImgFileName();
                            // A null file name, from no match or from two matches, becomes "", so
                            // the key is written as an empty string rather than null.
                            if (logoFileName == null) {
                                logoFileName = "";
                            }
                            if (SecurePrefs.instance == null) {
                                SecurePrefs.instance = new SecurePrefs();
                                SecurePrefs createdPrefs = SecurePrefs.instance;
                                if (createdPrefs != null) {
                                    StringBuilder prefsName = new StringBuilder();
                                    prefsName.append("TORRITRA_APP_");
                                    ResourceAppender.appendStringResource(activity, R.string.app_name, prefsName, '_');
                                    Store store = Store.instance;
                                    prefsName.append(Store.defaultEventType);
                                    createdPrefs.prefs = activity.getSharedPreferences(prefsName.toString(), 0);
                                }
                            }
                            SecurePrefs logoPrefs = SecurePrefs.instance;
                            if (logoPrefs != null) {
                                logoPrefs.putString("EVENT_LOGO_IN_NAV", logoFileName);
                            }
                        } else {
                            SecurePrefs emptyLogoPrefs = SecurePrefs.getInstance(activity);
                            if (emptyLogoPrefs != null) {
                                emptyLogoPrefs.putString("EVENT_LOGO_IN_NAV", "");
                            }
                        }
                        EventSettings singleDeviceSettings = stateCallResponse.getEventSettings();
                        // True only when event settings exist and isSingleDeviceLogin equals 1; a
                        // null settings object or a null value gives false.
                        boolean singleDeviceLogin = singleDeviceSettings == null ? false : Intrinsics.areEqual(singleDeviceSettings.isSingleDeviceLogin(), 1);

                        if (SecurePrefs.instance == null) {
                            SecurePrefs.instance = new SecurePrefs();
                            SecurePrefs createdPrefs = SecurePrefs.instance;
                            if (createdPrefs != null) {
                                StringBuilder prefsName = new StringBuilder();
                                prefsName.append("TORRITRA_APP_");
                                ResourceAppender.appendStringResource(activity, R.string.app_name, prefsName, '_');
                                Store store = Store.instance;
                                prefsName.append(Store.defaultEventType);
                                createdPrefs.prefs = activity.getSharedPreferences(prefsName.toString(), 0);
                            }
                        }
                        SecurePrefs singleDevicePrefs = SecurePrefs.instance;
                        if (singleDevicePrefs != null) {
                            singleDevicePrefs.putBoolean("IS_SINGLE_DEVICE_LOGIN_ENABLED", singleDeviceLogin);
                        }
                    }
                }
                // Both branches apply the response with the activity's own forceRefresh flag; in
                // the login flow this happens after the preference writes above.
                activity.applyStateCallResponse(context, stateCallResponse, activity.forceRefresh);
            } else {
                activity.applyStateCallResponse(context, stateCallResponse, activity.forceRefresh);
            }
        } else {
            // On error the callback is told first and receives the raw Error. Then the text from
            // ErrorMessageGetter is shown on the window's decor view with a duration argument of
            // 3000.
            if (callback != null) {
                callback.onStateCallFailure(commonResponse.getError());
            }
            AppUtils.showMessage(activity, ErrorMessageGetter.getErrorMessage(commonResponse), (ViewGroup) activity.getWindow().getDecorView(), 3000);
        }
    }
}
