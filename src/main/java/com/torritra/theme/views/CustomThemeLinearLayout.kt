/*
 * Themed LinearLayout that reads color, border and opacity attributes at construction and paints
 * its background from them. The constructor first recolors a background set in the layout, or sets
 * a plain color when there is none. If a border is requested, it then replaces the background with
 * the result of a0_2.a, so the border step always decides the final background. Empty or missing
 * color codes fall back to the PRIMARY_COLOR and PRIMARY_FONT_COLOR string resources, and two
 * public methods repaint the background later from color strings.
 */
package com.torritra.theme.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.ShapeDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.a0_2
import com.torritra.dartmouthfest.R
import com.torritra.dartmouthfest.R.styleable as ThemeStyleables
import theme.ThemeColors

@SuppressLint("CustomViewStyleable")
class CustomThemeLinearLayout: LinearLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {

        val inflater = LayoutInflater.from(context)

        // Attributes are read by index into the CustomThemeLinearLayout styleable array, so the
        // numbers must follow that array's order. The typed array is recycled right after the
        // reads and must not be touched afterwards.
        val typedArray = getContext().obtainStyledAttributes(
            attrs,
            ThemeStyleables.CustomThemeLinearLayout,
            defStyleAttr,
            0
        )
        var backgroundColorCode = typedArray.getString(0)
        val shouldShowBorder = typedArray.getBoolean(4,false)
        // Without an explicit radius attribute, the _500sdp dimension resource is used.
        val border_radius = typedArray.getDimension(3,resources.getDimension(R.dimen._500sdp))
        var border_color = typedArray.getString(5)
        val opacity = typedArray.getInt(1, 0)
        val bgTint = typedArray.getInt(2, 0)
        typedArray.recycle()


        // A background from the layout is kept and only recolored. mutate gives this view its own
        // drawable state, so the new color does not reach other views sharing the same drawable.
        // The opacity attribute is not passed on this path.
        if (background != null) {


            if (backgroundColorCode == null || backgroundColorCode == ""){
                backgroundColorCode = context.getString(R.string.PRIMARY_COLOR)
            }

            val color = ThemeColors.resolveColor(getContext(), backgroundColorCode)
            val background = background?.mutate()
            // Only shape, gradient and plain color drawables are recolored; any other drawable
            // type is left as it was.
            if (background is ShapeDrawable) {
                background.paint.color = color
            } else if (background is GradientDrawable) {
                background.setColor(color)
            } else if (background is ColorDrawable) {
                background.color = color
            }
        } else {
            // With no layout background, nothing is painted unless a non-empty code was given; the
            // opacity attribute and a "#FFFFFF" fallback are passed along with it.
            if (backgroundColorCode != null && backgroundColorCode != "") {
                setBackgroundColor(ThemeColors.resolveColor(getContext(), backgroundColorCode, opacity, "#FFFFFF"))
            }
        }

        // The border branch discards whatever background was set above. It builds a new one from
        // the background color resolved with opacity, the radius, and the border color resolved
        // with 30.
        if (shouldShowBorder){

            if (backgroundColorCode == null || backgroundColorCode == ""){
                backgroundColorCode = context.getString(R.string.PRIMARY_COLOR)
            }

            if(border_color == null || border_color == ""){
                border_color = context.getString(R.string.PRIMARY_FONT_COLOR)
            }

            background = a0_2.a(
                ThemeColors.resolveColor(getContext(), backgroundColorCode, opacity), border_radius, 1,
                ThemeColors.resolveColor(getContext(), border_color, 30), 0)
        }
    }

    /**
     * Empty arguments fall back to the primary and font color resources. The stroke is resolved
     * with 30 as the extra argument, the same as the border built in the constructor.
     */
    fun setBackgroundColorAndStrokeColor(backGroundColor: String, strokeColor: String, cornerRadius: Float) {

        val backgroundColor = ThemeColors.resolveColor(context, backGroundColor.ifEmpty {
            context.getString(R.string.PRIMARY_COLOR)
        })
        val stroke = ThemeColors.resolveColor(context, strokeColor.ifEmpty {
            context.getString(R.string.PRIMARY_FONT_COLOR)
        },30)
        background = a0_2.a(backgroundColor,cornerRadius,1,stroke,0)
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse, so callers
     * must pass a valid form such as "#RRGGBB". Unlike the other paths, this one does not go
     * through ThemeColors.
     */
    fun setCustomBackgroundColor(color : String){

        val color = Color.parseColor(color)
        setBackgroundColor(color)

    }

}
