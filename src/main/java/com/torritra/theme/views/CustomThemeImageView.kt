/*
 * Themes an AppCompatImageView's background and image tint from XML. A ShapeDrawable background is
 * filled with the background attribute or PRIMARY_COLOR. A GradientDrawable is mutated, filled
 * with the attribute or MAIN_BACKGROUND_COLOR, and given a 1-pixel stroke from the border
 * attribute or PRIMARY_FONT_COLOR. Any other background, or none, is left alone. The tint
 * attribute and setImageTint both apply a colour filter resolved through ThemeColors with white as
 * the default.
 */
package com.torritra.theme.views

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatImageView
import com.torritra.dartmouthfest.R
import com.torritra.dartmouthfest.R.styleable as ThemeStyleables
import theme.ThemeColors

class CustomThemeImageView : AppCompatImageView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        LayoutInflater.from(context)
        val typedArray: TypedArray = context.obtainStyledAttributes(
            attrs,
            ThemeStyleables.CustomThemeImageView,
            defStyleAttr,
            0
        )

        // Indices follow the order of the CustomThemeImageView styleable: 0 is the background, 1
        // the border and 2 the tint.
        var mTintColor = typedArray.getString(2)
        var mBackgroundColor = typedArray.getString(0)
        var mBorderColor = typedArray.getString(1)
        typedArray.recycle()

        if (background != null) {
            val gradientDrawable = background
            when (gradientDrawable) {
                is ShapeDrawable -> {

                    val color = ThemeColors.resolveColor(
                        context,
                        if (mBackgroundColor.isNullOrEmpty()) context.getString(R.string.PRIMARY_COLOR) else mBackgroundColor,
                        defaultColor = "#FFFFFF"
                    )
                    // This re-reads background, which is still the ShapeDrawable matched above, so
                    // only its paint arm runs. The drawable is not mutated, so the new colour
                    // lands on the drawable as loaded.
                    val gradientDrawable = background
                    when (gradientDrawable) {
                        is ShapeDrawable -> {
                            gradientDrawable.paint.color = color
                        }

                        is GradientDrawable -> {
                            gradientDrawable.setColor(color)
                        }

                        is ColorDrawable -> {
                            gradientDrawable.color = color
                        }

                    }
                }

                is GradientDrawable -> {
                    val color = ThemeColors.resolveColor(
                        context,
                        if (mBackgroundColor.isNullOrEmpty()) context.getString(R.string.MAIN_BACKGROUND_COLOR) else mBackgroundColor,
                        defaultColor = "#FFFFFF"
                    )
                    val borderColor = ThemeColors.resolveColor(
                        context,
                        if (mBorderColor.isNullOrEmpty()) context.getString(R.string.PRIMARY_FONT_COLOR) else mBorderColor,
                        defaultColor = "#FFFFFF"
                    )
                    // mutate gives this view its own drawable state, so the fill and stroke do not
                    // spread to other views that use the same drawable resource.
                    val gradientDrawable = background?.mutate()
                    when (gradientDrawable) {
                        is ShapeDrawable -> {
                            gradientDrawable.paint.color = color
                        }

                        is GradientDrawable -> {
                            gradientDrawable.setColor(color)
                            // The stroke is a fixed 1 pixel wide.
                            gradientDrawable.setStroke(1, borderColor)
                        }

                        is ColorDrawable -> {
                            gradientDrawable.color = color
                        }

                    }
                }
            }
        }

        if (!mTintColor.isNullOrEmpty()) {
            // The colour filter applies to the image content, not to the background.
            setColorFilter(
                ThemeColors.resolveColor(context, mTintColor, defaultColor = "#FFFFFF")
            )
        }
    }

    /**
     * Takes the same path as the tint attribute, but it runs even for an empty string, which it
     * passes to resolveColor with white as the default.
     */
    fun setImageTint(color: String) {
        setColorFilter(
            ThemeColors.resolveColor(context, color, defaultColor = "#FFFFFF")
        )
    }
}
