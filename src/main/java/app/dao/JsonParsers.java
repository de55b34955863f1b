/*
 * Turns JSON text into typed lists and maps of model objects, and turns a list of strings into
 * JSON. Each parse method builds a TypeToken for its full generic type and passes it, with the
 * text, to GsonHelper.fromJson. It then casts the result to its declared return type.
 * serializeStrings instead hands its list to JsonConverter.toJson. The methods are static and keep
 * no state of their own.
 */
package app.dao;

import com.google.gson.reflect.TypeToken;

import com.torritra.models.navigate.Meeting;
import com.torritra.models.navigate.ViewProfileItem;
import com.torritra.models.onboarding.Language;
import com.torritra.models.statecall.CommunityBannerItem;
import com.torritra.models.statecall.CommunitySettingItem;
import com.torritra.models.statecall.EventDataItem;
import com.torritra.models.statecall.FeaturesItem;
import com.torritra.models.statecall.MemberGroupItem;
import com.torritra.models.statecall.MobileTabItem;
import com.torritra.models.statecall.SponsorAdsMain;
import com.torritra.models.statecall.UserConsentItem;
import com.torritra.models.statecall.WebTabItem;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class JsonParsers {

    /**
     * Returns the JSON text that JsonConverter.toJson produces for the given list.
     */
    public static String serializeStrings(List<String> strings) {
        return JsonConverter.toJson(strings);
    }
    public static List<String> parseStringList(String json) {
        // An anonymous TypeToken subclass keeps the element type String, which erasure would drop
        // from a plain List.class. This lets the parser be asked for a list of strings rather than
        // untyped elements.
        Type listType = new TypeToken<List<String>>() {}.getType();
        // The cast is unchecked: it is correct only as long as fromJson returns the type described
        // by listType. The other list parsers below repeat this token-and-cast pattern with their
        // own element types.
        return (List<String>) GsonHelper.fromJson(json, listType);
    }
    public static List<CommunityBannerItem> parseCommunityBanners(String json) {
        Type listType = new TypeToken<List<CommunityBannerItem>>() {}.getType();
        return (List<CommunityBannerItem>) GsonHelper.fromJson(json, listType);
    }
    public static List<CommunitySettingItem> parseCommunitySettings(String json) {
        Type listType = new TypeToken<List<CommunitySettingItem>>() {}.getType();
        return (List<CommunitySettingItem>) GsonHelper.fromJson(json, listType);
    }
    public static List<EventDataItem> parseEventData(String json) {
        Type listType = new TypeToken<List<EventDataItem>>() {}.getType();
        return (List<EventDataItem>) GsonHelper.fromJson(json, listType);
    }
    public static List<FeaturesItem> parseFeatures(String json) {
        Type listType = new TypeToken<List<FeaturesItem>>() {}.getType();
        return (List<FeaturesItem>) GsonHelper.fromJson(json, listType);
    }
    public static List<Language> parseLanguages(String json) {
        Type listType = new TypeToken<List<Language>>() {}.getType();
        return (List<Language>) GsonHelper.fromJson(json, listType);
    }
    public static List<MemberGroupItem> parseMemberGroups(String json) {
        Type listType = new TypeToken<List<MemberGroupItem>>() {}.getType();
        return (List<MemberGroupItem>) GsonHelper.fromJson(json, listType);
    }
    public static List<MobileTabItem> parseMobileTabs(String json) {
        Type listType = new TypeToken<List<MobileTabItem>>() {}.getType();
        return (List<MobileTabItem>) GsonHelper.fromJson(json, listType);
    }
    public static List<SponsorAdsMain> parseSponsorAds(String json) {
        Type listType = new TypeToken<List<SponsorAdsMain>>() {}.getType();
        return (List<SponsorAdsMain>) GsonHelper.fromJson(json, listType);
    }
    public static List<UserConsentItem> parseUserConsents(String json) {
        Type listType = new TypeToken<List<UserConsentItem>>() {}.getType();
        return (List<UserConsentItem>) GsonHelper.fromJson(json, listType);
    }
    public static List<WebTabItem> parseWebTabs(String json) {
        Type listType = new TypeToken<List<WebTabItem>>() {}.getType();
        return (List<WebTabItem>) GsonHelper.fromJson(json, listType);
    }

    /**
     * The token carries both the String key type and the List<Meeting> value type, so each value
     * of the JSON object is requested as a list of Meeting objects.
     */
    public static HashMap<String, List<Meeting>> parseMeetingsMap(String json) {
        Type mapType = new TypeToken<HashMap<String, List<Meeting>>>() {}.getType();
        return (HashMap<String, List<Meeting>>) GsonHelper.fromJson(json, mapType);
    }

    /**
     * The token describes a map from String keys to Integer values. For example, the JSON object
     * {"a":1,"b":2} is requested as two Integer entries under the keys a and b.
     */
    public static HashMap<String, Integer> parseIntegerMap(String json) {
        Type mapType = new TypeToken<HashMap<String, Integer>>() {}.getType();
        return (HashMap<String, Integer>) GsonHelper.fromJson(json, mapType);
    }

    /**
     * Like parseMeetingsMap, but each value of the JSON object is requested as a list of
     * ViewProfileItem objects.
     */
    public static HashMap<String, List<ViewProfileItem>> parseViewProfilesMap(String json) {
        Type mapType = new TypeToken<HashMap<String, List<ViewProfileItem>>>() {}.getType();
        return (HashMap<String, List<ViewProfileItem>>) GsonHelper.fromJson(json, mapType);
    }


}
