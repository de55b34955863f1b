/*
 * Extends SwitchCompat so that its background, text, compound drawables, thumb and track take
 * their colours from the app theme. The constructor reads the XML attributes and recolours or
 * tints the background. It then tints the text, and tints the thumb and track with the accent
 * colour state list. When withBorder is set, it swaps in a bordered background. setChecked
 * re-tints the thumb and track on every change of checked state, so the track colour follows the
 * state.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.TextViewCompat
import com.torritra.dartmouthfest.R
import com.torritra.dartmouthfest.R.styleable as ThemeStyleables
import theme.ThemeColors
import app.util2.AppUtils

class CustomThemeSwitchCompatView : SwitchCompat {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) :
            super(context, attrs) {
        LayoutInflater.from(context)
        val attrsArray =
            this.context.obtainStyledAttributes(
                attrs,
                ThemeStyleables.CustomThemeSwitchCompatView, 0, 0
            )

        // Indices refer to the CustomThemeSwitchCompatView styleable array and must match its
        // declaration order. They are not read in sequence: for example, index 2 is textColor and
        // index 5 is title.
        val backgroundTint: String? = attrsArray.getString(0)

        val textColor: String? = attrsArray.getString(2)

        val title: String? = attrsArray.getString(5)

        val textColorAlpha: Int = attrsArray.getInt(4, 0)

        val withBorder: Boolean = attrsArray.getBoolean(3, false)
        // Without the attribute, the corner radius falls back to the _500sdp dimension resource.
        val cornerSize: Float = attrsArray.getDimension(
            1, resources.getDimension(R.dimen._500sdp)
        )


        attrsArray.recycle()

        // An existing background is recoloured in place to the primary colour, for the three
        // handled drawable kinds only. backgroundTint applies only when the view has no
        // background.
        if (background != null) {
            val color =
                ThemeColors.resolveColor(this.context, this.context.getString(R.string.PRIMARY_COLOR))
            if (background is ShapeDrawable) {
                (background as ShapeDrawable).paint.color = color
            } else if (background is GradientDrawable) {
                (background as GradientDrawable).setColor(color)
            } else if (background is ColorDrawable) {
                (background as ColorDrawable).color = color
            }
        } else if (backgroundTint?.isNotEmpty() == true) {
            setBackgroundColor(
                ThemeColors.resolveColor(this.context, backgroundTint, defaultColor = "#FFFFFF")
            )

        }

        if (textColor?.isNotEmpty() == true) {
            setTextColor(ThemeColors.resolveColor(this.context, textColor, textColorAlpha))
            setHintTextColor(ThemeColors.resolveColor(this.context, textColor, 60, "#000000"))
            // Compound drawables get the same colour and alpha argument (60) as the hint, and only
            // when a textColor attribute is given.
            TextViewCompat.setCompoundDrawableTintList(
                this,
                ColorStateList.valueOf(
                    ThemeColors.resolveColor(
                        this.context,
                        textColor,
                        60,
                        "#000000"
                    )
                )
            )
        }

        // With the MULTIPLY tint mode, the track tint is multiplied with the track drawable's own
        // colours rather than replacing them.
        setThumbTintList(AppUtils.buildAccentColorStateList(this.context))
        setTrackTintList(AppUtils.buildAccentColorStateList(this.context))
        trackTintMode = PorterDuff.Mode.MULTIPLY

        // When withBorder is set, this block replaces whatever background was recoloured or tinted
        // above. The local textColor here is the primary font colour resource and shadows the
        // attribute value. It is passed to createRoundedDrawable along with the primary colour, a
        // stroke width of 2, cornerSize as the radius, and 0.
        if (withBorder) {

            val backGroundColor =
                ThemeColors.resolveColor(this.context, this.context.getString(R.string.PRIMARY_COLOR))

            val textColor =
                ThemeColors.resolveColor(this.context, this.context.getString(R.string.PRIMARY_FONT_COLOR))
            background = AppUtils.createRoundedDrawable(
                backGroundColor,
                textColor,
                strokeWidth = 2,
                radius = cornerSize,
                0
            )

        }
    }

    /**
     * Re-tints on every state change. When checked, the track uses the accent colour. When
     * unchecked, it uses the primary font colour with 40 as the alpha argument. The thumb is
     * always filtered with Color.WHITE.
     */
    override fun setChecked(boolean: Boolean) {
        super.setChecked(boolean)

        var color = if (boolean) {
            ThemeColors.accentColor(context)
        } else {
            val colorString = context.getString(R.string.PRIMARY_FONT_COLOR)
            ThemeColors.resolveColor(context, colorString, 40)

        }
        val appCompatCheckBox = this
        // If thumbDrawable or trackDrawable is null, the resulting NullPointerException is caught
        // and its stack trace printed, and the filters set before the failure stay as they are.
        try {
            // BlendModeColorFilter exists only from API 29 (Q). On Q and later the colour is drawn
            // with SRC_ATOP over the drawable's opaque pixels. Older versions use the PorterDuff
            // overload with MULTIPLY, which multiplies the colour with the existing pixels, so the
            // result can differ between versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                appCompatCheckBox.thumbDrawable.colorFilter =
                        BlendModeColorFilter(Color.WHITE, BlendMode.SRC_ATOP)
                appCompatCheckBox.trackDrawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)

            } else {
                appCompatCheckBox.thumbDrawable.setColorFilter(Color.WHITE, PorterDuff.Mode.MULTIPLY)
                appCompatCheckBox.trackDrawable.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
            }

        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

}
