/*
 * Upper-cases the input in the given locale and hands it, with the base URL and speaker flag, to
 * AppUtils to build a profile image URL.
 */
package app.adapters;

import java.util.Locale;

import app.util2.AppUtils;

public final class CaseInsensitiveSearch {

    public static String searchIgnoreCase(String input, Locale locale, String userImage, AppUtils appUtils, String baseUrl, boolean forSpeaker) {
        String upperName = input.toUpperCase(locale);
        return appUtils.buildProfileImageUrl(baseUrl, upperName, forSpeaker);
    }
}
