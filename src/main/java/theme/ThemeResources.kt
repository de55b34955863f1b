/*
 * Wraps an existing Resources so that six theme color ids are answered from the shared PlainPrefs
 * store instead of the packaged color values. Both getColor overloads end in the theme-aware one.
 * For a matched id, it creates PlainPrefs.instance if needed, reads a fixed preference key with a
 * hard-coded fallback, and parses it with Color.parseColor. Every other id goes to the framework
 * lookup.
 */
package theme

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Build

import com.torritra.dartmouthfest.R
import com.torritra.di.Store

import prefs.AppNameBuilder
import prefs.PreferenceHelper

import app.util2.PlainPrefs

/**
 * Copies assets, display metrics and configuration from resources, which must not be null; a null
 * argument throws NullPointerException at construction.
 */
class ThemeResources(resources: Resources?,  val context: Context) : Resources(resources!!.assets, resources.displayMetrics, resources.configuration) {

    /**
     * Passes a null theme to the two-argument overload, so both entry points share the overrides.
     */
    override fun getColor(id: Int): Int {
        return getColor(id, null)
    }

    override fun getColor(id: Int, theme: Theme?): Int {
        // Matching is by id. For example, R.color.accent_color with no stored value yields the int
        // for "#4E59B8", and the theme argument is ignored.
        return when (id) {
            R.color.font_primary_color -> {
                // Repeated in every branch below and in ThemeColors.resolveColor; it runs only
                // while PlainPrefs.instance is null.
                if (PlainPrefs.instance == null) {
                    PlainPrefs.instance = PlainPrefs()
                    val created = PlainPrefs.instance
                    if (created != null) {
                        // The preference file name starts from "TORRITRA_APP_", gets the
                        // TORRITRA_THEME string appended with '_', then takes the store suffix.
                        val builder = android.support.v4.media.a_2.a("TORRITRA_APP_")
                        AppNameBuilder.appendString(context, R.string.TORRITRA_THEME, builder, '_')
                        created.prefs = PreferenceHelper.getPreferences(builder, Store.preferenceSuffix, context, 0)
                    }
                }
                // Uses the key ThemeColors reads for PRIMARY_FONT_COLOR, so both classes return
                // the same stored color; only the fallbacks differ, "#FF000000" here and "#172DE3"
                // there.
                Color.parseColor(PlainPrefs.instance
                    ?.getString(
                        "FontColorColor1",
                        "#FF000000"  ))
            }

            // Reads the same AccentColorColor1 key as ThemeColors.accentColor.
            R.color.accent_color -> {
                if (PlainPrefs.instance == null) {
                    PlainPrefs.instance = PlainPrefs()
                    val created = PlainPrefs.instance
                    if (created != null) {
                        val builder = android.support.v4.media.a_2.a("TORRITRA_APP_")
                        AppNameBuilder.appendString(context, R.string.TORRITRA_THEME, builder, '_')
                        created.prefs = PreferenceHelper.getPreferences(builder, Store.preferenceSuffix, context, 0)
                    }
                }
                Color.parseColor(PlainPrefs.instance
                    ?.getString(
                        "AccentColorColor1",
                        "#4E59B8"))
            }

            // Shares PrimaryColorColor1 with ThemeColors; a six-digit fallback such as "#FFFFFF"
            // is parsed by Color.parseColor at full opacity.
            R.color.primary_color -> {
                if (PlainPrefs.instance == null) {
                    PlainPrefs.instance = PlainPrefs()
                    val created = PlainPrefs.instance
                    if (created != null) {
                        val builder = android.support.v4.media.a_2.a("TORRITRA_APP_")
                        AppNameBuilder.appendString(context, R.string.TORRITRA_THEME, builder, '_')
                        created.prefs = PreferenceHelper.getPreferences(builder, Store.preferenceSuffix, context, 0)
                    }
                }
                Color.parseColor(PlainPrefs.instance
                    ?.getString("PrimaryColorColor1", "#FFFFFF")
                )
            }

            // Shares SecondaryFontColorColor1 with ThemeColors, with the same "#FF000000" fallback
            // as the primary font color.
            R.color.font_secondary_color -> {
                if (PlainPrefs.instance == null) {
                    PlainPrefs.instance = PlainPrefs()
                    val created = PlainPrefs.instance
                    if (created != null) {
                        val builder = android.support.v4.media.a_2.a("TORRITRA_APP_")
                        AppNameBuilder.appendString(context, R.string.TORRITRA_THEME, builder, '_')
                        created.prefs = PreferenceHelper.getPreferences(builder, Store.preferenceSuffix, context, 0)
                    }
                }
                Color.parseColor(
                    PlainPrefs.instance
                        ?.getString("SecondaryFontColorColor1", "#FF000000")
                )
            }

            // Main background reads MainBackgroundColorColor1 and also falls back to "#FF000000".
            R.color.main_background_color -> {
                if (PlainPrefs.instance == null) {
                    PlainPrefs.instance = PlainPrefs()
                    val created = PlainPrefs.instance
                    if (created != null) {
                        val builder = android.support.v4.media.a_2.a("TORRITRA_APP_")
                        AppNameBuilder.appendString(context, R.string.TORRITRA_THEME, builder, '_')
                        created.prefs = PreferenceHelper.getPreferences(builder, Store.preferenceSuffix, context, 0)
                    }
                }
                Color.parseColor(PlainPrefs.instance
                    ?.getString(
                        "MainBackgroundColorColor1",
                        "#FF000000"))
            }
            // Card background reads CARD_BACKGROUND_COLOR, the one key here not ending in Color1;
            // ThemeColors reads the same key for CARD_BACKGROUND.
            R.color.card_background_color -> {
                if (PlainPrefs.instance == null) {
                    PlainPrefs.instance = PlainPrefs()
                    val created = PlainPrefs.instance
                    if (created != null) {
                        val builder = android.support.v4.media.a_2.a("TORRITRA_APP_")
                        AppNameBuilder.appendString(context, R.string.TORRITRA_THEME, builder, '_')
                        created.prefs = PreferenceHelper.getPreferences(builder, Store.preferenceSuffix, context, 0)
                    }
                }
                Color.parseColor(PlainPrefs.instance
                    ?.getString("CARD_BACKGROUND_COLOR",
                        "#FF000000"))
            }

            else -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Each SDK branch uses the overload available there; any id not overridden above
                // resolves normally.
                super.getColor(id, theme)
            } else {
                @Suppress("DEPRECATION")
                super.getColor(id)
            }
        }
    }

}
