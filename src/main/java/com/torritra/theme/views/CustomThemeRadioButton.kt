/*
 * Themed radio button that sets its background, text, hint and button tint from attributes at
 * construction. A layout background is recolored with the primary color; the background attribute
 * only applies when there is no layout background. A text color code drives the text, hint and
 * button tint, and a border request replaces the background. The button tint is finally set again
 * from the thumb color, so that last step decides the tint the button ends with.
 */
package com.torritra.theme.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.constraintlayout.motion.widget.a0_2
import androidx.core.widget.CompoundButtonCompat
import com.torritra.dartmouthfest.R
import com.torritra.dartmouthfest.R.styleable as ThemeStyleables
import theme.ThemeColors

@SuppressLint("CustomViewStyleable")
class CustomThemeRadioButton : AppCompatRadioButton{

    constructor(context: Context) : this(context, null)

    /**
     * The two-argument constructor calls super directly with no default style, so the styleable is
     * read with 0 for both style arguments.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        val inflater = LayoutInflater.from(context)

        val typedArray = getContext().obtainStyledAttributes(
            attrs,
            ThemeStyleables.CustomThemeRadioButton,0,0
        )
        val defaultBackground = typedArray.getString(0)
        val defaultText = typedArray.getString(3)
        val textOpacity = typedArray.getInt(5,0)
        val thumbTint = typedArray.getString(2)
        val shouldShowBorder = typedArray.getBoolean(4,false)
        val border_radius = typedArray.getDimension(1,resources.getDimension(R.dimen._500sdp))
        typedArray.recycle()

        // An existing background is recolored in place with PRIMARY_COLOR; the background
        // attribute read above is not consulted on this path.
        if (background != null) {

            val color = ThemeColors.resolveColor(getContext(), context.getString(R.string.PRIMARY_COLOR))
            val background = background
            if (background is ShapeDrawable) {
                background.paint.color = color
            } else if (background is GradientDrawable) {
                background.setColor(color)
            } else if (background is ColorDrawable) {
                background.color = color
            }
        } else {
            if (defaultBackground != null) {
                if (defaultBackground.isNotEmpty()) {
                    setBackgroundColor(ThemeColors.resolveColor(getContext(), defaultBackground, defaultColor = "#FFFFFF"))
                }
            }
        }

        // One text color code feeds three calls: the text gets the textOpacity attribute, while
        // the hint and button tint get 60 with a "#000000" fallback.
        if (!defaultText.isNullOrEmpty()) {

            setTextColor(ThemeColors.resolveColor(getContext(), defaultText, textOpacity))

            setHintTextColor(ThemeColors.resolveColor(getContext(), defaultText, 60, "#000000"))

            CompoundButtonCompat.setButtonTintList(this, ColorStateList.valueOf(ThemeColors.resolveColor(getContext(), defaultText, 60, "#000000")))

        }

        // The border background is built only from the primary and font color resources, with 2
        // where the layouts pass 1, and it replaces any background set above.
        if (shouldShowBorder){

            background = a0_2.a(
                ThemeColors.resolveColor(getContext(), context.getString(R.string.PRIMARY_COLOR)),
                border_radius,
                2,
                ThemeColors.resolveColor(getContext(), context.getString(R.string.PRIMARY_FONT_COLOR)),0
            )

        }

        // An empty or missing thumb color falls back to PRIMARY_FONT_COLOR. This assignment
        // overrides the button tint set from the text color above.
        val thumbColor = if (thumbTint.isNullOrEmpty()) context.getString(R.string.PRIMARY_FONT_COLOR) else thumbTint
        buttonTintList = ColorStateList.valueOf(ThemeColors.resolveColor(getContext(), thumbColor, defaultColor = "#000000"))

    }

}
