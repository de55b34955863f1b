/*
 * Themes an AppCompatEditText from XML colours and swaps its card-style background as focus
 * changes. The constructor reads background, font and hint colours plus two flags and applies the
 * colours through ThemeColors.resolveColor. When the flag allows, it then sets the idle background
 * with AppUtils.setCardBackground code 0. While focusListenerEnabled is true, onFocusChanged
 * switches between codes 3 and 0, and setErrorBorder applies code 2 on demand.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.widget.TextViewCompat
import com.torritra.dartmouthfest.R.styleable as ThemeStyleables
import theme.ThemeColors
import app.util2.AppUtils

class CustomThemeEditText : AppCompatEditText {
    /**
     * onFocusChanged checks this flag. The constructor ends up setting it from the attribute at
     * index 3, which defaults to true.
     */
    var focusListenerEnabled = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        focusListenerEnabled = true

        LayoutInflater.from(context)
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            ThemeStyleables.CustomThemeEditText,
            defStyleAttr,
            0
        )
        var backgroundColor = typedArray.getString(0)
        var fontColor = typedArray.getString(4)
        var hintColor = typedArray.getString(1)
        var isHintColored = typedArray.getBoolean(2, true)
        focusListenerEnabled = typedArray.getBoolean(3, true)
        typedArray.recycle()

        if (!backgroundColor.isNullOrEmpty()) {
            setBackgroundColor(
                ThemeColors
                    .resolveColor(context, backgroundColor, defaultColor = "#FFFFFF")
            )
        }

        // The hint and compound-drawable tints depend on the font colour, so a hint colour given
        // without a font colour has no effect.
        if (!fontColor.isNullOrEmpty()) {
            setTextColor(
                ThemeColors
                    .resolveColor(context, fontColor, defaultColor = "#000000")
            )
            // The hint uses the font colour with 60 as the third argument, not the hint attribute.
            setHintTextColor(
                ThemeColors
                    .resolveColor(context, fontColor, 60, "#000000")
            )

            if (isHintColored) {
                val color = fontColor
                // Compound drawables are tinted with the hint colour, or with the font colour when
                // that is empty, using 80 as the third argument and black as the default.
                TextViewCompat.setCompoundDrawableTintList(
                    this,
                    ColorStateList.valueOf(
                        ThemeColors
                            .resolveColor(context, if (hintColor.isNullOrEmpty()) color else hintColor, 80, "#000000")
                    )
                )
            }
        }

        // The idle code 0 is applied at creation only when the flag is on. After that, focus
        // changes toggle between codes 3 and 0.
        if (focusListenerEnabled) {
            AppUtils.setCardBackground(context, this, 0)
        }
    }

    public override fun onFocusChanged(
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focusListenerEnabled) {
            if (focused) {
                AppUtils.setCardBackground(context, this, 3)
            } else {
                AppUtils.setCardBackground(context, this, 0)
            }
        }
    }

    /**
     * Code 2 lasts until the next focus change when focusListenerEnabled is true, because
     * onFocusChanged then applies code 3 or 0.
     */
    fun setErrorBorder() {
        AppUtils.setCardBackground(context, this, 2)
    }
}
