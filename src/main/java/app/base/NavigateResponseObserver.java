/*
 * Handles a LiveData result for the main screen, switching on an int variant fixed at
 * construction. Variant 0 hands the whole response to MainActivity.handleCommonResponse. Any other
 * variant reads the navigate response itself. On success it caches it in the activity's
 * navigateResponse field, then copies partner, profile, role, time zone and interest data into
 * SecurePrefs. Next it sets up the general survey controls and, unless onboarding is skipped, may
 * start onboarding and ask for app update info before hiding the loader. On failure it shows the
 * error message in a snackbar. Each step re-reads owner.navigateResponse, so that field must stay
 * set to this call's response for the whole pass.
 */
package app.base;

import kotlin.text.StringsKt;

import app.databinding.MainDrawerBinding;
import app.response.BaseBindingActivity;
import app.response.DispatchingClickListener;
import app.response.ResultCallbacks;
import app.touch.NetworkUtils;
import app.util2.AppUtils;
import app.util2.SecurePrefs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.torritra.analytics.AnalyticsEnum;
import com.torritra.di.Store;
import com.torritra.models.appupdate.AppUpdateRequest;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.common.Success;
import com.torritra.models.navigate.Look;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.navigate.Offer;
import com.torritra.models.navigate.PartnerDetails;
import com.torritra.models.navigate.Profile;
import com.torritra.models.statecall.EventSettings;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.Timezone;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.viewmodels.user.UserViewModel;

import eventconfig.CoverImageConfig;
import eventconfig.EventConfig;

import com.torritra.dartmouthfest.R;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import app.analytics.AnalyticsTracker;

/**
 * One class serves two observers; the variant field picks which handling onChanged runs, and the
 * same activity and skip flag feed both paths.
 */
public final class NavigateResponseObserver implements Observer {
   /**
    * Selects the branch in onChanged: 0 delegates to MainActivity.handleCommonResponse, and every
    * other value runs the inline navigate handling.
    */
   public final int variant;
   public final MainActivity activity;
   /**
    * In the inline path, true bypasses the onboarding launch, the app update request and the final
    * showLoader(false); in variant 0 it is only passed through.
    */
   public final boolean skipOnboarding;

   @Override
   public final void onChanged(Object value) {
      switch (variant) {
         case 0:
            MainActivity.handleCommonResponse(activity, this.skipOnboarding, (CommonResponse) value);
            return;
         default:
            {
               MainActivity owner = activity;
               boolean skip = this.skipOnboarding;
               CommonResponse response = (CommonResponse) value;
               int marker = MainActivity.CLASS_MARKER;
               // The success path runs only when getError() is null; a response carrying an error
               // goes straight to the snackbar branch, even if it also has a success part.
               if (response.getError() == null) {
                  Success success = response.getSuccess();
                  String onboardingStatus = null;
                  NavigateCallResponse response1;
                  // A missing success part still overwrites navigateResponse with null, so every
                  // later read falls back to its null defaults, such as 0, "ATTENDEE" or false.
                  if (success == null) {
                     response1 = null;
                  } else {
                     response1 = (NavigateCallResponse) success.getData();
                  }
                  owner.navigateResponse = response1;
                  // Partner fields are written only when partner details exist; otherwise the else
                  // branch clears BoothName instead.
                  PartnerDetails details = response1 == null ? null : response1.getPartnerDetails();
                  String timeZoneDescription = "";
                  if (details != null) {
                     SecurePrefs prefs = SecurePrefs.getInstance(owner);
                     if (prefs != null) {
                        // Each write re-fetches the partner details from owner.navigateResponse
                        // rather than reusing details, which gives the same object here because
                        // the field was just set.
                        NavigateCallResponse response2 = owner.navigateResponse;
                        int intValue;
                        PartnerDetails partnerDetails;
                        Integer eId;
                        if (response2 != null && (partnerDetails = response2.getPartnerDetails()) != null
                              && (eId = partnerDetails.getEId()) != null) {
                           intValue = eId;
                        } else {
                           intValue = 0;
                        }
                        // A null partner id is stored as 0; for example, an eId of 17 stores 17,
                        // and no eId stores 0.
                        prefs.putInt("PartnerId", intValue);
                     }
                     SecurePrefs prefs1 = SecurePrefs.getInstance(owner);
                     if (prefs1 != null) {
                        NavigateCallResponse response2 = owner.navigateResponse;
                        String eName;
                        PartnerDetails partnerDetails;
                        if (response2 != null && (partnerDetails = response2.getPartnerDetails()) != null) {
                           eName = partnerDetails.getEName();
                        } else {
                           eName = null;
                        }
                        // BoothName and BOOTH_LOGO_PATH take the raw strings, so a null name or
                        // logo path is passed to putString as null.
                        prefs1.putString("BoothName", eName);
                     }
                     SecurePrefs prefs3 = SecurePrefs.getInstance(owner);
                     if (prefs3 != null) {
                        NavigateCallResponse response2 = owner.navigateResponse;
                        String eProfileImg;
                        PartnerDetails partnerDetails;
                        if (response2 != null && (partnerDetails = response2.getPartnerDetails()) != null) {
                           eProfileImg = partnerDetails.getEProfileImg();
                        } else {
                           eProfileImg = null;
                        }
                        prefs3.putString("BOOTH_LOGO_PATH", eProfileImg);
                     }
                     NavigateCallResponse response2 = owner.navigateResponse;
                     Integer premium;
                     PartnerDetails partnerDetails;
                     if (response2 != null && (partnerDetails = response2.getPartnerDetails()) != null) {
                        premium = partnerDetails.isPremium();
                     } else {
                        premium = null;
                     }
                     // isPremium is written only when the server sent a value, so an absent flag
                     // leaves whatever was stored before; the inner 0 fallback is reached only if
                     // the field changes between the two reads.
                     if (premium != null) {
                        SecurePrefs prefs4 = SecurePrefs.getInstance(owner);
                        if (prefs4 != null) {
                           NavigateCallResponse response3 = owner.navigateResponse;
                           int intValue;
                           PartnerDetails partnerDetails1;
                           Integer premium1;
                           if (response3 != null && (partnerDetails1 = response3.getPartnerDetails()) != null
                                 && (premium1 = partnerDetails1.isPremium()) != null) {
                              intValue = premium1;
                           } else {
                              intValue = 0;
                           }
                           prefs4.putInt("isPremium", intValue);
                        }
                     }
                     NavigateCallResponse response3 = owner.navigateResponse;
                     Integer showAnalytics;
                     PartnerDetails partnerDetails1;
                     if (response3 != null && (partnerDetails1 = response3.getPartnerDetails()) != null) {
                        showAnalytics = partnerDetails1.isShowAnalytics();
                     } else {
                        showAnalytics = null;
                     }
                     // Same rule as isPremium: a missing analytics flag keeps the previous
                     // isShowAnalytics value.
                     if (showAnalytics != null) {
                        SecurePrefs prefs4 = SecurePrefs.getInstance(owner);
                        if (prefs4 != null) {
                           NavigateCallResponse response4 = owner.navigateResponse;
                           int intValue;
                           PartnerDetails partnerDetails2;
                           Integer showAnalytics1;
                           if (response4 != null && (partnerDetails2 = response4.getPartnerDetails()) != null
                                 && (showAnalytics1 = partnerDetails2.isShowAnalytics()) != null) {
                              intValue = showAnalytics1;
                           } else {
                              intValue = 0;
                           }
                           prefs4.putInt("isShowAnalytics", intValue);
                        }
                     }
                     NavigateCallResponse response4 = owner.navigateResponse;
                     Integer manageProfile;
                     PartnerDetails partnerDetails2;
                     if (response4 != null && (partnerDetails2 = response4.getPartnerDetails()) != null) {
                        manageProfile = partnerDetails2.isManageProfile();
                     } else {
                        manageProfile = null;
                     }
                     // Same rule again for isManageProfile: only a present value overwrites the
                     // stored one.
                     if (manageProfile != null) {
                        SecurePrefs prefs4 = SecurePrefs.getInstance(owner);
                        if (prefs4 != null) {
                           NavigateCallResponse response5 = owner.navigateResponse;
                           int intValue;
                           PartnerDetails partnerDetails3;
                           Integer manageProfile1;
                           if (response5 != null && (partnerDetails3 = response5.getPartnerDetails()) != null
                                 && (manageProfile1 = partnerDetails3.isManageProfile()) != null) {
                              intValue = manageProfile1;
                           } else {
                              intValue = 0;
                           }
                           prefs4.putInt("isManageProfile", intValue);
                        }
                     }
                  } else {
                     // Lazily creates the shared preferences holder
                     if (SecurePrefs.instance == null) {
                        // The preference file name joins the app_name string and
                        // Store.defaultEventType, and mode 0 is Context.MODE_PRIVATE; this same
                        // creation block repeats before each direct SecurePrefs.instance use
                        // below.
                        SecurePrefs.instance = new SecurePrefs();
                        SecurePrefs shared = SecurePrefs.instance;
                        if (shared != null) {
                           String string = owner.getString(R.string.app_name);
                           Store store = Store.instance;
                           shared.prefs = owner.getSharedPreferences("TORRITRA_APP_" + string + "_" + Store.defaultEventType, 0);
                        }
                     }
                     SecurePrefs shared = SecurePrefs.instance;
                     if (shared != null) {
                        // With no partner details the booth name is reset to an empty string, so a
                        // booth from an earlier response does not remain stored.
                        shared.putString("BoothName", "");
                     }
                  }
                  NavigateCallResponse response2 = owner.navigateResponse;
                  // All profile-derived keys in this block are written only when the response has
                  // a profile, and owner.profile is updated alongside.
                  if ((response2 == null ? null : response2.getProfile()) != null) {
                     NavigateCallResponse response3 = owner.navigateResponse;
                     owner.profile = response3 == null ? null : response3.getProfile();
                     SecurePrefs prefs = SecurePrefs.getInstance(owner);
                     if (prefs != null) {
                        // The profile JSON key is scoped per event id, so each event keeps its own
                        // cached profile copy.
                        String key = "NAVIGATE_NEW_DATA_" + EventConfig.INSTANCE.getEventId();
                        Profile profile = owner.profile;
                        Profile profile1 = profile == null
                              ? new Profile() : profile;
                        // Gson serializes the whole Profile object, so every field it exposes
                        // becomes part of the stored JSON string.
                        String json = new Gson().toJson(profile1);
                        prefs.putString(key, json);
                     }
                     SecurePrefs prefs1 = SecurePrefs.getInstance(owner);
                     if (prefs1 != null) {
                        NavigateCallResponse response4 = owner.navigateResponse;
                        Integer timeFormat;
                        Profile profile;
                        if (response4 != null && (profile = response4.getProfile()) != null) {
                           timeFormat = profile.getTimeFormat();
                        } else {
                           timeFormat = null;
                        }
                        // String.valueOf on a null Integer yields the text "null", so a missing
                        // time format is stored as "null" rather than as an absent key; 24 is
                        // stored as "24".
                        prefs1.putString("TIME_FORMAT_VALUE", String.valueOf(timeFormat));
                     }
                     SecurePrefs prefs3 = SecurePrefs.getInstance(owner);
                     if (prefs3 != null) {
                        NavigateCallResponse response4 = owner.navigateResponse;
                        Integer speaker_id;
                        Profile profile;
                        if (response4 != null && (profile = response4.getProfile()) != null) {
                           speaker_id = profile.getSpeaker_id();
                        } else {
                           speaker_id = null;
                        }
                        // speaker_id follows the same conversion: 42 becomes "42", and a missing
                        // id becomes "null".
                        prefs3.putString("speaker_id", String.valueOf(speaker_id));
                     }
                     NavigateCallResponse response4 = owner.navigateResponse;
                     Integer host_id;
                     Profile profile;
                     if (response4 != null && (profile = response4.getProfile()) != null) {
                        host_id = profile.getHost_id();
                     } else {
                        host_id = null;
                     }
                     if (host_id != null) {
                        NavigateCallResponse response5 = owner.navigateResponse;
                        boolean hostIsZero;
                        Profile profile1;
                        if (response5 != null && (profile1 = response5.getProfile()) != null) {
                           // Objects.equals boxes 0 to an Integer and compares values, so a host
                           // id of 0 counts as no host.
                           hostIsZero = Objects.equals(profile1.getHost_id(), 0);
                        } else {
                           hostIsZero = false;
                        }
                        // HOST_ID is overwritten only for a non-null, non-zero host id; for
                        // example, host_id 0 or null leaves the earlier stored HOST_ID as it was.
                        if (!hostIsZero) {
                           SecurePrefs prefs4 = SecurePrefs.getInstance(owner);
                           if (prefs4 != null) {
                              NavigateCallResponse response6 = owner.navigateResponse;
                              int intValue;
                              Profile profile2;
                              Integer host_id1;
                              if (response6 != null && (profile2 = response6.getProfile()) != null
                                    && (host_id1 = profile2.getHost_id()) != null) {
                                 intValue = host_id1;
                              } else {
                                 intValue = 0;
                              }
                              prefs4.putInt("HOST_ID", intValue);
                           }
                        }
                     }
                     SecurePrefs prefs4 = SecurePrefs.getInstance(owner);
                     if (prefs4 != null) {
                        NavigateCallResponse response5 = owner.navigateResponse;
                        String qrCodeHash;
                        Profile profile1;
                        if (response5 != null && (profile1 = response5.getProfile()) != null) {
                           qrCodeHash = profile1.getQrCodeHash();
                        } else {
                           qrCodeHash = null;
                        }
                        // The QR code hash is written whenever a profile exists, even as null,
                        // unlike the guarded keys above.
                        prefs4.putString("QR_CODE_HASH", qrCodeHash);
                     }
                  }
                  NavigateCallResponse response3 = owner.navigateResponse;
                  // USER_ROLE always gets a value on this path: the server's role string when
                  // present, otherwise the literal "ATTENDEE".
                  if ((response3 == null ? null : response3.getUserRole()) != null) {
                     if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = new SecurePrefs();
                        SecurePrefs shared = SecurePrefs.instance;
                        if (shared != null) {
                           String string = owner.getString(R.string.app_name);
                           Store store = Store.instance;
                           shared.prefs = owner.getSharedPreferences("TORRITRA_APP_" + string + "_" + Store.defaultEventType, 0);
                        }
                     }
                     SecurePrefs shared = SecurePrefs.instance;
                     if (shared != null) {
                        NavigateCallResponse response4 = owner.navigateResponse;
                        shared.putString("USER_ROLE", response4 == null ? null : response4.getUserRole());
                     }
                  } else {
                     if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = new SecurePrefs();
                        SecurePrefs shared = SecurePrefs.instance;
                        if (shared != null) {
                           String string = owner.getString(R.string.app_name);
                           Store store = Store.instance;
                           shared.prefs = owner.getSharedPreferences("TORRITRA_APP_" + string + "_" + Store.defaultEventType, 0);
                        }
                     }
                     SecurePrefs shared = SecurePrefs.instance;
                     if (shared != null) {
                        shared.putString("USER_ROLE", "ATTENDEE");
                     }
                  }
                  NavigateCallResponse response4 = owner.navigateResponse;
                  String timeZone;
                  Profile profile;
                  if (response4 != null && (profile = response4.getProfile()) != null) {
                     timeZone = profile.getTimeZone();
                  } else {
                     timeZone = null;
                  }
                  // Logs the profile time zone under this tag at error level; a missing value
                  // prints as "null".
                  Log.e("navigationResponseT", String.valueOf(timeZone));
                  AppUtils utils = AppUtils.INSTANCE;
                  // Only store a time zone when none has been saved yet
                  if (utils.getTimeZoneName(owner).length() == 0) {
                     // timeZone1 and timeZone2 are computed the same way: the profile time zone,
                     // or the id from AppUtils.getTimeZoneId when the profile has none.
                     NavigateCallResponse response5 = owner.navigateResponse;
                     String timeZone1;
                     Profile profile1;
                     if (response5 != null && (profile1 = response5.getProfile()) != null) {
                        timeZone1 = profile1.getTimeZone();
                     } else {
                        timeZone1 = null;
                     }
                     if (timeZone1 == null) {
                        timeZone1 = utils.getTimeZoneId(owner);
                     }
                     NavigateCallResponse response6 = owner.navigateResponse;
                     String timeZone2;
                     Profile profile2;
                     if (response6 != null && (profile2 = response6.getProfile()) != null) {
                        timeZone2 = profile2.getTimeZone();
                     } else {
                        timeZone2 = null;
                     }
                     if (timeZone2 == null) {
                        timeZone2 = utils.getTimeZoneId(owner);
                     }
                     // Falls back to the event's time zone
                     if (timeZone1.length() == 0) {
                        StateCallResponse stateResponse = owner.stateResponse;
                        EventSettings eventSettings;
                        Timezone timezone;
                        // The assignment inside the condition sets timeZone1 to the event time
                        // zone name when every link in the chain is present; any null link resets
                        // it to "".
                        if (stateResponse == null || (eventSettings = stateResponse.getEventSettings()) == null
                              || (timezone = eventSettings.getTimezone()) == null
                              || (timeZone1 = timezone.getName()) == null) {
                           timeZone1 = "";
                        }
                        // timeZoneDescription starts as "" and changes only if the event time zone
                        // has a description, so timeZone2 becomes "" when none is given.
                        StateCallResponse stateResponse1 = owner.stateResponse;
                        if (stateResponse1 != null) {
                           EventSettings eventSettings1 = stateResponse1.getEventSettings();
                           if (eventSettings1 != null) {
                              Timezone timezone1 = eventSettings1.getTimezone();
                              if (timezone1 != null) {
                                 String description = timezone1.getDescription();
                                 if (description != null) {
                                    timeZoneDescription = description;
                                 }
                              }
                           }
                        }
                        // Example: profile time zone "" with event name "Europe/Paris" and
                        // description "Paris time" saves ("Europe/Paris", "Paris time"); with no
                        // state response it saves ("", "").
                        timeZone2 = timeZoneDescription;
                     }
                     // Runs only on the first save, because the enclosing check skips it once a
                     // time zone name is already stored.
                     utils.saveTimezone(owner, timeZone1, timeZone2);
                  }
                  NavigateCallResponse response5 = owner.navigateResponse;
                  String industry;
                  Profile profile1;
                  if (response5 != null && (profile1 = response5.getProfile()) != null) {
                     industry = profile1.getIndustry();
                  } else {
                     industry = null;
                  }
                  // INDUSTRY is written only for a non-empty value; null or "" keeps the
                  // previously stored industry.
                  if (industry != null && industry.length() != 0) {
                     if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = new SecurePrefs();
                        SecurePrefs shared = SecurePrefs.instance;
                        if (shared != null) {
                           String string = owner.getString(R.string.app_name);
                           Store store = Store.instance;
                           shared.prefs = owner.getSharedPreferences("TORRITRA_APP_" + string + "_" + Store.defaultEventType, 0);
                        }
                     }
                     SecurePrefs shared = SecurePrefs.instance;
                     if (shared != null) {
                        NavigateCallResponse response6 = owner.navigateResponse;
                        String industry1;
                        Profile profile2;
                        if (response6 != null && (profile2 = response6.getProfile()) != null) {
                           industry1 = profile2.getIndustry();
                        } else {
                           industry1 = null;
                        }
                        shared.putString("INDUSTRY", industry1);
                     }
                  }
                  NavigateCallResponse response6 = owner.navigateResponse;
                  String offering;
                  Profile profile2;
                  Offer offer;
                  if (response6 != null && (profile2 = response6.getProfile()) != null
                        && (offer = profile2.getOffer()) != null) {
                     offering = offer.getOffering();
                  } else {
                     offering = null;
                  }
                  // OFFERING reads profile.offer.offering and, like INDUSTRY, is skipped when that
                  // text is null or empty.
                  if (offering != null && offering.length() != 0) {
                     if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = new SecurePrefs();
                        SecurePrefs shared = SecurePrefs.instance;
                        if (shared != null) {
                           String string = owner.getString(R.string.app_name);
                           Store store = Store.instance;
                           shared.prefs = owner.getSharedPreferences("TORRITRA_APP_" + string + "_" + Store.defaultEventType, 0);
                        }
                     }
                     SecurePrefs shared = SecurePrefs.instance;
                     if (shared != null) {
                        NavigateCallResponse response7 = owner.navigateResponse;
                        String offering1;
                        Profile profile3;
                        Offer offer1;
                        if (response7 != null && (profile3 = response7.getProfile()) != null
                              && (offer1 = profile3.getOffer()) != null) {
                           offering1 = offer1.getOffering();
                        } else {
                           offering1 = null;
                        }
                        shared.putString("OFFERING", offering1);
                     }
                  }
                  NavigateCallResponse response7 = owner.navigateResponse;
                  String lookingFor;
                  Profile profile3;
                  Look look;
                  if (response7 != null && (profile3 = response7.getProfile()) != null
                        && (look = profile3.getLook()) != null) {
                     lookingFor = look.getLookingFor();
                  } else {
                     lookingFor = null;
                  }
                  // LOOKING reads profile.look.lookingFor with the same non-empty rule.
                  if (lookingFor != null && lookingFor.length() != 0) {
                     if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = new SecurePrefs();
                        SecurePrefs shared = SecurePrefs.instance;
                        if (shared != null) {
                           String string = owner.getString(R.string.app_name);
                           Store store = Store.instance;
                           shared.prefs = owner.getSharedPreferences("TORRITRA_APP_" + string + "_" + Store.defaultEventType, 0);
                        }
                     }
                     SecurePrefs shared = SecurePrefs.instance;
                     if (shared != null) {
                        NavigateCallResponse response8 = owner.navigateResponse;
                        String lookingFor1;
                        Profile profile4;
                        Look look1;
                        if (response8 != null && (profile4 = response8.getProfile()) != null
                              && (look1 = profile4.getLook()) != null) {
                           lookingFor1 = look1.getLookingFor();
                        } else {
                           lookingFor1 = null;
                        }
                        shared.putString("LOOKING", lookingFor1);
                     }
                  }
                  NavigateCallResponse response8 = owner.navigateResponse;
                  Collection intrests;
                  Profile profile4;
                  if (response8 != null && (profile4 = response8.getProfile()) != null) {
                     intrests = profile4.getIntrests();
                  } else {
                     intrests = null;
                  }
                  // Interests are stored only for a non-empty list, so an empty list keeps the
                  // earlier value.
                  if (intrests != null && !intrests.isEmpty()) {
                     Gson gson = new Gson();
                     NavigateCallResponse response9 = owner.navigateResponse;
                     List<String> intrests1;
                     Profile profile5;
                     if (response9 != null && (profile5 = response9.getProfile()) != null) {
                        intrests1 = profile5.getIntrests();
                     } else {
                        intrests1 = null;
                     }
                     // Gson writes the list as a JSON array string, for example ["Music","Art"],
                     // which is what INTEREST holds.
                     String interestsJson = gson.toJson(intrests1);
                     if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = new SecurePrefs();
                        SecurePrefs shared = SecurePrefs.instance;
                        if (shared != null) {
                           String string = owner.getString(R.string.app_name);
                           Store store = Store.instance;
                           shared.prefs = owner.getSharedPreferences("TORRITRA_APP_" + string + "_" + Store.defaultEventType, 0);
                        }
                     }
                     SecurePrefs shared = SecurePrefs.instance;
                     if (shared != null) {
                        shared.putString("INTEREST", interestsJson);
                     }
                  }
                  SecurePrefs prefs = SecurePrefs.getInstance(owner);
                  if (prefs != null) {
                     // The 24-hour flag key is scoped per event id, like the profile JSON key.
                     String key = "IS_24_HOUR_FORMAT_" + EventConfig.INSTANCE.getEventId();
                     NavigateCallResponse response9 = owner.navigateResponse;
                     boolean is24Hour;
                     Profile profile5;
                     if (response9 != null && (profile5 = response9.getProfile()) != null) {
                        // True only when the time format equals 24; 12, any other number or null
                        // gives false.
                        is24Hour = Objects.equals(profile5.getTimeFormat(), 24);
                     } else {
                        is24Hour = false;
                     }
                     prefs.putBoolean(key, is24Hour);
                  }
                  // These three binding views drive the general survey controls; each may be null,
                  // and every use below is guarded.
                  CustomThemeImageView view = owner.getBinding().ivBookmark;
                  CustomThemeTextView surveyText = owner.getBinding().tvLabel3;
                  CustomThemeLinearLayout surveyLayout = owner.getBinding().layNavLogout;
                  NavigateCallResponse response9 = owner.navigateResponse;
                  // The survey layout is shown only when the response explicitly sets the flag to
                  // TRUE. A null or false value hides it with View.GONE.
                  if (response9 == null ? false : Objects.equals(response9.isGeneralSurveyVisible(), Boolean.TRUE)) {
                     // Visibility is set on every navigate response, so a later response can hide
                     // a layout an earlier one showed.
                     if (surveyLayout != null) {
                        surveyLayout.setVisibility(View.VISIBLE);
                     }
                  } else if (surveyLayout != null) {
                     surveyLayout.setVisibility(View.GONE);
                  }
                  if (view != null) {
                     // Tapping the image view goes through DispatchingClickListener, which
                     // receives the survey text, the survey layout and the image view itself.
                     view.setOnClickListener(new DispatchingClickListener(surveyText, surveyLayout, view));
                  }
                  if (surveyText != null) {
                     // Tapping the survey text is handled by GeneralSurveyOpenListener, built with
                     // the owner cast to BaseBindingActivity.
                     surveyText.setOnClickListener(new GeneralSurveyOpenListener((BaseBindingActivity) owner));
                  }
                  // Everything from here down to the loader call runs only when onboarding is not
                  // skipped.
                  if (!skip) {
                     NavigateCallResponse response10 = owner.navigateResponse;
                     String onboardingDone;
                     Profile profile5;
                     if (response10 != null && (profile5 = response10.getProfile()) != null) {
                        onboardingDone = profile5.getOnboardingDone();
                     } else {
                        onboardingDone = null;
                     }
                     // Breaking out of this labelled block skips only the onboarding launch; the
                     // login and update check after it still run.
                     onboarding: {
                        // The match is case-sensitive because ignoreCase is false. "NO" or a null
                        // status falls through to the showOnboarding check. Any other non-null
                        // status, such as "YES" or "no", breaks out.
                        if (!StringsKt.equals(onboardingDone, "NO", false)) {
                           NavigateCallResponse response11 = owner.navigateResponse;
                           String onboardingDone1;
                           Profile profile6;
                           if (response11 != null && (profile6 = response11.getProfile()) != null) {
                              onboardingDone1 = profile6.getOnboardingDone();
                           } else {
                              onboardingDone1 = null;
                           }
                           if (onboardingDone1 != null) {
                              break onboarding;
                           }
                        }
                        NavigateCallResponse response11 = owner.navigateResponse;
                        // Onboarding starts only when the response sets showOnboarding to TRUE;
                        // null or false does nothing here.
                        if (response11 == null ? false : Objects.equals(response11.getShowOnboarding(), Boolean.TRUE)) {
                           SecurePrefs prefs1 = SecurePrefs.getInstance(owner);
                           if (prefs1 != null) {
                              // IS_ONBOARD_STARTED is recorded before the activity is started, so
                              // the flag is set even if the launch does not complete.
                              prefs1.putBoolean("IS_ONBOARD_STARTED", true);
                           }
                           Bundle bundle = new Bundle();
                           JSONObject object = new JSONObject();
                           // An analytics event named "start onboarding" is sent with an empty
                           // Bundle and empty JSONObject before the screen opens.
                           new AnalyticsTracker(9)
                                 .trackEvent(owner, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                                 "start onboarding", "MainActivity", bundle, object);
                           // The onboarding screen is started by class name, with
                           // owner.onboardingRequestCode as the request code, so its result comes
                           // back to MainActivity's onActivityResult.
                           owner.startActivityForResult(new Intent().setClassName(owner.getApplicationContext(),
                                 "com.torritra.ui.activity.onboarding.OnBoardingActivity"), owner.onboardingRequestCode);
                        }
                     }
                     // This check runs whether or not onboarding was launched above; a missing
                     // IsLoggedIn entry reads as false.
                     SecurePrefs prefs1 = SecurePrefs.getInstance(owner);
                     if (prefs1 != null && prefs1.getBoolean("IsLoggedIn", false)) {
                        NavigateCallResponse response11 = owner.navigateResponse;
                        if (response11 != null) {
                           Profile profile6 = response11.getProfile();
                           if (profile6 != null) {
                              // onboardingStatus starts as null and stays null when there is no
                              // profile, and comparing null with a non-null string gives false.
                              onboardingStatus = profile6.getOnboardingDone();
                           }
                        }
                        // This comparison ignores case, unlike the "NO" check above, so "yes" and
                        // "YES" both match the YES_CAPS resource string.
                        if (StringsKt.equals(onboardingStatus, owner.getString(com.torritra.dartmouthfest.R.string.YES_CAPS), true)) {
                           CoverImageConfig coverConfig = CoverImageConfig.INSTANCE;
                           // The update request is made only when CoverImageConfig.isPreloaded is
                           // false.
                           if (!CoverImageConfig.isPreloaded) {
                              // The update observer is registered only when the LiveData has none
                              // yet, so repeated navigate responses do not add more observers.
                              if (!owner.getUserViewModel().getAppUpdateResponse().hasObservers()) {
                                 owner.getUserViewModel().getAppUpdateResponse().observe(owner, new MainUpdateObserver(owner, 1));
                              }
                              // Errors from the user view model are routed to the shared
                              // ResultCallbacks.ERROR_OBSERVER while the owner is active.
                              owner.getUserViewModel().getError().observe(owner, ResultCallbacks.ERROR_OBSERVER);
                              Store store = Store.instance;
                              // Multi-event mode is detected by comparing Store.defaultEventType
                              // with the MULTI enum name; in that mode the request carries no
                              // event id.
                              boolean multiEvent = Objects.equals(Store.defaultEventType, Store.EventType.MULTI.name());
                              AppUpdateRequest request = new AppUpdateRequest();
                              // The request has fixed app version and device type strings, plus
                              // the organiser id and, for single-event builds, the event id.
                              request.setAppVersion("1.0.1");
                              request.setDeviceType("ANDROID");
                              if (!multiEvent) {
                                 request.setEventId(EventConfig.INSTANCE.getEventId());
                              }
                              EventConfig eventConfig = EventConfig.INSTANCE;
                              // EventConfig.eventKey must be a decimal integer string; anything
                              // else makes Integer.parseInt throw NumberFormatException and stops
                              // the handling here.
                              request.setOrganiserId(Integer.parseInt(EventConfig.eventKey));
                              Payload payload = new Payload<>(request);
                              // The AppUpdateRequest is wrapped first in a Payload and then in a
                              // Request before going to fetchUserInfo.
                              Request updateRequest = new Request<>(payload);
                              UserViewModel model = owner.getUserViewModel();
                              NetworkUtils.isNetworkConnected(owner);
                              model.fetchUserInfo(updateRequest);
                           }
                        }
                     }
                     // The loader is hidden only on this non-skip success path; neither the skip
                     // case nor the error branch calls showLoader here.
                     owner.showLoader(false);
                  }
               } else {
                  String message = response.getError().getMessage();
                  AppUtils utils = AppUtils.INSTANCE;
                  if (message == null) {
                     // A server error without a message falls back to the SOMETHING_WENT_WRONG
                     // string resource.
                     message = owner.getString(com.torritra.dartmouthfest.R.string.SOMETHING_WENT_WRONG);
                  }
                  // The snackbar is attached to the window's decor view, with 3000 passed as the
                  // duration argument.
                  AppUtils.showSnackbar(owner, message, (ViewGroup) owner.getWindow().getDecorView(), 3000);
               }
               return;
            }
      }
   }

   /**
    * Arguments arrive as activity, skip flag, then variant, which differs from the field
    * declaration order, so callers must pass the variant last.
    */
   public NavigateResponseObserver(MainActivity activity, boolean skipOnboarding, int variant) {
      this.variant = variant;
      this.activity = activity;
      this.skipOnboarding = skipOnboarding;
   }
}
