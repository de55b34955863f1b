/*
 * Builds a button from an inflated layout holding a text label and a progress indicator, and
 * configures it from styled attributes. The constructor applies the enabled state, text, loading
 * flag and colors through the same setters that callers use. setLoading swaps which child is
 * visible, and the setEnabled override keeps the label's enabled state matched to the container.
 */
package com.torritra.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.motion.widget.a0_2
import com.torritra.dartmouthfest.R
import com.torritra.dartmouthfest.R.styleable as ThemeStyleables
import theme.ThemeColors

class ProgressButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    val label: AppCompatTextView
    val progressBar: ProgressBar

    init {
        val layout = LayoutInflater.from(context).inflate(R.layout.progress_button_layout, this, true)

        label = layout.findViewById(R.id.tvLabel)
        progressBar = layout.findViewById(R.id.progressIndicator)
        // get attrs
        val a: TypedArray = context.obtainStyledAttributes(attrs, ThemeStyleables.ProgressButton, defStyleAttr, 0)
        // Values are read by index into the ProgressButton styleable, so each index must match
        // that styleable's declared attribute order.
        val labelText = a.getString(6)
        val progress = a.getBoolean(4, false)
        val enabled = a.getBoolean(2, true)
        val colorAccent = a.getString(0)
        val colorFontSecondary = a.getString(3)
        val colorStroke = a.getString(5)
        val borderSize = a.getBoolean(1, false)
        a.recycle()


        this.isEnabled = enabled
        label.isEnabled = enabled
        setText(labelText)
        setLoading(progress)

        // set colors
        setTextColor(ThemeColors.resolveColor(context, if (colorFontSecondary.isNullOrEmpty()) context.getString(R.string.SECONDARY_FONT_COLOR) else colorFontSecondary))
        // Empty or missing color strings fall back to string resources; of the two color calls,
        // only this one passes a defaultColor.
        setBackgroundColor(ThemeColors.resolveColor(context, if (colorAccent.isNullOrEmpty()) context.getString(R.string.ACCENT_COLOR) else colorAccent, defaultColor = "#FFFFFF"))
        // When this flag is set, the result of a0_2.a replaces the color background set above; a
        // missing stroke color falls back to the accent string.
        if(borderSize){
            setBackground(a0_2.a(
                    ThemeColors.resolveColor(context,
                    if (colorAccent.isNullOrEmpty()) context.getString(R.string.ACCENT_COLOR) else colorAccent),
                    context.getResources().getDimension(R.dimen._500sdp),0,
                    ThemeColors.resolveColor(context,
                            if (colorStroke.isNullOrEmpty()) context.getString(R.string.ACCENT_COLOR) else colorStroke),0))
        }
    }

    fun setText(text: String?) = label.setText(text)
    /**
     * Overridden so that enabling or disabling the button also updates the label's state.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        label.isEnabled = enabled
    }
    fun setTextColor(color: Int) = label.setTextColor(color)
    /**
     * setLoading(true) hides the label with GONE, shows the progress bar and blocks clicks;
     * setLoading(false) reverses all three.
     */
    fun setLoading(progress: Boolean) {
        this.isClickable = !progress
        if(progress){
            label.visibility = GONE
            progressBar.visibility = VISIBLE
        }else{
            label.visibility = VISIBLE
            progressBar.visibility = GONE
        }
    }
}
