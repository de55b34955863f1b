/*
 * Resolves named theme colors to color ints from the shared PlainPrefs store. Each accessor passes
 * a string resource name to resolveColor. resolveColor creates PlainPrefs.instance on first use,
 * maps the name to a preference key and falls back to a default string. When a transparency is
 * given, it puts the value from t0_2.g in front of the color before Color.parseColor.
 */
package theme

import android.content.Context
import android.graphics.Color

import com.google.common.collect.t0_2
import com.torritra.dartmouthfest.R
import com.torritra.di.Store

import prefs.AppNameBuilder
import prefs.PreferenceHelper

import app.util2.PlainPrefs

object ThemeColors {

    fun secondaryFontColor(context: Context) = resolveColor(context, context.getString(R.string.SECONDARY_FONT_COLOR))

    fun accentColor(context: Context) = resolveColor(context, context.getString(R.string.ACCENT_COLOR))

    fun mainBackgroundColor(context: Context) = resolveColor(context, context.getString(R.string.MAIN_BACKGROUND_COLOR))

    fun defaultPrimaryColor(context: Context) = primaryColor(context)


    /**
     * With transparency 0 the stored color string is parsed unchanged; any other value rebuilds
     * the string first.
     */
    fun primaryColor(context: Context, transparency: Int = 0): Int {
        return resolveColor(context, context.getString(R.string.PRIMARY_COLOR), transparency)
    }


    fun primaryFontColorWithOffset(context: Context, transparency: Int = 0): Int {
        return resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR), transparency)
    }

    /**
     * A name matching none of the branches skips every preference lookup, so the result is
     * defaultColor parsed, for example "#172DE3".
     */
    fun resolveColor(context: Context, colorInString: String, transparency: Int = 0, defaultColor : String = "#172DE3"): Int {
        // PlainPrefs.instance is shared with ThemeResources; whichever runs first creates it and
        // attaches the preferences, and later calls reuse them.
        if (PlainPrefs.instance == null) {
            PlainPrefs.instance = PlainPrefs()
            val created = PlainPrefs.instance
            if (created != null) {
                val builder = android.support.v4.media.a_2.a("TORRITRA_APP_")
                AppNameBuilder.appendString(context, R.string.TORRITRA_THEME, builder, '_')
                created.prefs = PreferenceHelper.getPreferences(builder, Store.preferenceSuffix, context, 0)
            }
        }
        val themePrefs = PlainPrefs.instance
        var color = defaultColor

        // Names are compared with the resource strings of the given Context on every call; a
        // stored null keeps the current value through the elvis fallback.
        if (colorInString == context.getString(R.string.PRIMARY_FONT_COLOR)) {
            if (themePrefs != null)
            {
                color = themePrefs.getString("FontColorColor1", color) ?: color
            }
        } else if (colorInString == context.getString(R.string.SECONDARY_FONT_COLOR)) {
            if (themePrefs != null) {
                color = themePrefs.getString("SecondaryFontColorColor1", color) ?: color
            }
        } else if (colorInString == context.getString(R.string.PRIMARY_COLOR)) {
            if (themePrefs != null) {
                color = themePrefs.getString("PrimaryColorColor1", color) ?: color
            }
        } else if (colorInString == context.getString(R.string.ACCENT_COLOR)) {
            if (themePrefs != null) {
                color = themePrefs.getString("AccentColorColor1", color) ?: color
            }
        } else if (colorInString == context.getString(R.string.MAIN_BACKGROUND_COLOR)) {
            if (themePrefs != null) {
                color = themePrefs.getString("MainBackgroundColorColor1", color) ?: color
            }
        } else if (colorInString == context.getString(R.string.CARD_BACKGROUND)) {
            if (themePrefs != null) {
                color = themePrefs.getString("CARD_BACKGROUND_COLOR", color) ?: color
            }
        }
        // With a transparency, every "#" is removed from the color and prefixed by "#" plus
        // t0_2.g's text; Color.parseColor throws IllegalArgumentException if the result is not a
        // color it accepts.
        return if (transparency != 0) {
            Color.parseColor("#" + t0_2.g(transparency) + color.replace("#", ""))
        } else {
            Color.parseColor(color)
        }
    }
}
