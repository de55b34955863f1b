/*
 * Static helpers for a media UI: theme attribute lookups, fixed US-locale date patterns, colour
 * alpha scaling and blending, choosing a playable asset URL and reading flags from a Media object,
 * scaling and clamping numbers, and merging ItemList entries looked up by key. The methods share
 * no state and can be called in any order; each works only on its arguments and the helper classes
 * it calls.
 */
package app.util3;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import com.giphy.sdk.core.models.Asset;
import com.giphy.sdk.core.models.Media;

import app.graphics.ColorUtils;
import app.style.ItemList;
import app.theme.ThemeUtils;
import app.util.CollectionUtilsKt;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MediaUtils {
    public static String[] names;

    /**
     * Turns a failed precondition into an IllegalArgumentException that carries the given message.
     */
    public static void require(boolean condition, String message) {
        if (!condition) throw new IllegalArgumentException(message);
    }

        public static int resolveThemeInt(
            Context context,
            int attribute,
            int fallbackInt
    ) {
            // When the attribute does not resolve, the caller's fallback is returned rather than a
            // raw TypedValue field.
            TypedValue v = ThemeUtils.resolve(context, attribute);
            if (v != null) {
                    return v.data;
            }
            return fallbackInt;
    }

        public static int resolveViewColor(View v, int attribute) {
            // The view's canonical class name goes to ThemeUtils.resolveInt along with the view's
            // context.
            return ThemeUtils.resolveInt(
                v.getContext(),
                attribute,
                v.getClass().getCanonicalName()
            );
    }
    
    
    /**
     * Builds the date part, a space, then the time part; for example, MEDIUM and SHORT give "MMM
     * d, yyyy h:mm a". DateFormat.DEFAULT equals MEDIUM, so it is accepted; any other unlisted
     * style throws.
     */
    public static DateFormat getDateFormat(int dateStyle, int timeStyle) {
        String format;

        // Date format
        switch (dateStyle) {
            case DateFormat.FULL:
                // EEEE, MMMM d, yyyy
                format = "EEEE, MMMM d, yyyy";
                break;
            case DateFormat.LONG:
                // March 12, 2019
                format = "MMMM d, yyyy";
                break;
            case DateFormat.MEDIUM:
                // Mar 12, 2019
                format = "MMM d, yyyy";
                break;
            case DateFormat.SHORT:
                // 3/12/19
                format = "M/d/yy";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + dateStyle);
        }
        format += " ";

        // Time format
        switch (timeStyle) {
            // FULL and LONG share one time pattern, which includes the zone.
            case DateFormat.FULL:
            case DateFormat.LONG:
                // 2:51:20 PM GMT-05:00
                format += "h:mm:ss a z";
                break;
            case DateFormat.MEDIUM:
                // 2:51:20 PM
                format += "h:mm:ss a";
                break;
            case DateFormat.SHORT:
                // 2:51 PM
                format += "h:mm a";
                break;
            default:
                throw new IllegalArgumentException("Unknown DateFormat style: " + timeStyle);
        }

        // Locale.US keeps month and weekday names and the AM/PM marker in English whatever the
        // device locale.
        return new SimpleDateFormat(format, Locale.US);
    }
    /**
     * Multiplies the colour's own alpha by alpha/255 in integer arithmetic; a colour alpha of 200
     * with alpha 128 gives 25600 / 255 = 100.
     */
    public static final int scaleAlpha(final int color, final int alpha) {
        return ColorUtils.withAlpha(
            color,
            (
                Color.alpha(color) * alpha
            ) / 255
        );
    }

    public static final String getFirstAssetUrl(Media media) {

        // Order sets preference: 720p, then 1080p, 480p, 360p and the source rendition; media
        // itself must not be null.
        List<Asset> candidates = CollectionUtilsKt.arrayListOf(
                new Asset[] {
                        media.getVideo() != null && media.getVideo().getAssets() != null ? media.getVideo().getAssets().getSize720p() : null,
                        media.getVideo() != null && media.getVideo().getAssets() != null ? media.getVideo().getAssets().getSize1080p() : null,
                        media.getVideo() != null && media.getVideo().getAssets() != null ? media.getVideo().getAssets().getSize480p() : null,
                        media.getVideo() != null && media.getVideo().getAssets() != null ? media.getVideo().getAssets().getSize360p() : null,
                        media.getVideo() != null && media.getVideo().getAssets() != null ? media.getVideo().getAssets().getSource() : null
                }
        );

        // First candidate with a known width, if any
        Asset firstIfAny = null;
        Iterator iterator = candidates.iterator();

        Asset filtered;
        while(iterator.hasNext()) {
            filtered = (Asset)iterator.next();
            // A null slot counts as width 0, so missing renditions and zero-width ones are both
            // skipped.
            if ((filtered != null ? filtered.getWidth() : 0) > 0) {
                firstIfAny = filtered;
                break;

            }
        }

        filtered = firstIfAny;

        // Gives null when no candidate has a positive width.
        return filtered != null ? filtered.getUrl() : null;

    }

    /**
     * Null means the dictionary or key is absent; Boolean.parseBoolean gives true only for "true"
     * in any case, so any other stored text reads as false.
     */
    public static final Boolean parseEmojiFlag(Media media) {
        Boolean emojiFlag = null;
        HashMap<String, String> userDictionary = media.getUserDictionary();
        if (userDictionary != null) {
            String value = userDictionary.get("iek");
            if (value != null) {
                emojiFlag = Boolean.parseBoolean(value);
            }
        }
        return emojiFlag;
    }

    public static final Boolean parseUserFlag(Media media) {
        Boolean userFlag = null;
        HashMap<String, String> userDictionary = media.getUserDictionary();
        if (userDictionary != null) {
            String value = userDictionary.get("itk");
            if (value != null) {
                userFlag = Boolean.parseBoolean(value);
            }
        }
        return userFlag;
    }
    public static final int blendColor(int baseColor, int topColor, float ratio) {

        // Scales the top colour's alpha by ratio with rounding; alpha 255 at ratio 0.5 gives
        // 127.5, rounded to 128.
        topColor = ColorUtils.withAlpha(topColor, Math.round((float) Color.alpha(topColor) * ratio));
        return ColorUtils.composite(topColor, baseColor);
    }

    public static final float applyScale(int dimen, float value, int total, int aspectRatio) {
        float scaled;
        // The negative of Float.MAX_VALUE passes straight through and is also returned for an
        // unknown dimen.
        if (value == -3.4028235E38F) {
            return -3.4028235E38F;
        } else {
            // Dimen 0 scales by aspectRatio, 1 by total, 2 leaves value as is; value 0.5 with
            // dimen 1 and total 200 gives 100.
            switch (dimen) {
                case 0:
                    scaled = (float) aspectRatio;
                    return value * scaled;
                case 1:
                    scaled = (float) total;
                    return value * scaled;
                case 2:
                    return value;
                default:
                    return -3.4028235E38F;
            }
        }
    }

    public static final float clampFloat(float a, float min, float max) {
        // The lower bound is tested first, so when min exceeds max the result is min: clamping 5
        // to 10 and 0 gives 10.
        if (a < min) {
            return min;
        } else {
            return a > max ? max : a;
        }
    }

    public static final int clampInt(int a, int min, int max) {
        if (a < min) {
            return min;
        } else {
            return a > max ? max : a;
        }
    }

    /**
     * A null one with a single key returns the map's own ItemList instance, possibly null; a null
     * one with an empty key array falls through and returns null.
     */
    public static final ItemList collectFromMap(ItemList one, String[] keys, Map<String, ItemList> map) {
        int i;
        if (one == null) {
            if (keys == null) {
                return null;
            }

            if (keys.length == 1) {
                return map.get(keys[0]);
            }

            if (keys.length > 1) {
                // A fresh list is filled for several keys, so the map's entries are merged into
                // it, not into each other.
                one = new ItemList();
                for (i = 0; i < keys.length; i++) {
                    one.merge(map.get(keys[i]));
                }
                return one;
            }
        } else {
            if (keys != null && keys.length == 1) {
                // A non-null one is merged into and returned, not copied.
                one.merge(map.get(keys[0]));
            } else if (keys != null && keys.length > 1) {
                for (i = 0; i < keys.length; i++) {
                    one.merge(map.get(keys[i]));
                }
            }
        }

        return one;
    }
}
