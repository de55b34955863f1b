/*
 * Fills a RadioGroup with pill-shaped, theme-coloured radio buttons, one per option, and puts a
 * trailing tick on the checked one. addStringOptions and addMemberOptions build alike buttons,
 * except that member options get a PRIMARY_COLOR fill, a larger corner radius and their name as
 * the label. Both number the button ids from 1 by list position, so a checkedId maps back to index
 * checkedId - 1. styleRadioButton sets one button's state and tick, and uncheckOthers clears the
 * rest by id.
 */
@file:JvmName("RadioOptions")

package app.util2

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.graphics.BlendModeCompat
import com.torritra.dartmouthfest.R
import com.torritra.models.people.MemberGroup
import theme.ThemeColors
import androidx.core.graphics.BlendModeColorFilterCompat

/**
 * An empty list adds nothing; existing children of the group are not removed first.
 */
fun addStringOptions(group: RadioGroup, context: Context, categories: List<String>) {
    categories.forEachIndexed { index, option ->
        val radioButton = RadioButton(context).apply {
            // Ids start at 1, not 0; for example, the third option (index 2) gets id 3.
            id = index + 1
            // StateListDrawable uses the first state set that matches. So pressed, focused and
            // checked, each with an accent outline, must come before the empty set. The empty set
            // matches every state and gives the font-colour outline; added first, it would hide
            // the others.
            val states = StateListDrawable()
            states.addState(
                intArrayOf(android.R.attr.state_pressed),
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = context.resources.getDimension(R.dimen._20sdp)
                    setStroke(1, ThemeColors.resolveColor(context,context.getString(R.string.ACCENT_COLOR)))
                }
            )
            states.addState(
                intArrayOf(android.R.attr.state_focused),
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = context.resources.getDimension(R.dimen._20sdp)
                    setStroke(1, ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR)))
                }
            )
            states.addState(
                intArrayOf(android.R.attr.state_checked),
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = context.resources.getDimension(R.dimen._20sdp)
                    setStroke(1, ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR)))
                }
            )
            states.addState(
                intArrayOf(),
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    cornerRadius = context.resources.getDimension(R.dimen._20sdp)
                    setStroke(1, ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
                }
            )
            // Checked or pressed text takes the accent; the last entry matches any unpressed state
            // and gives the primary font colour. The entries are tried in order, as with the
            // background.
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(-android.R.attr.state_pressed)
                ),
                intArrayOf(
                    ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR)),
                    ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR)),
                    ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR))
                )
            )
            // With no button drawable the radio circle is not drawn, so only the outline and the
            // text colour show the selection.
            buttonDrawable = null
            text = option
            gravity = Gravity.CENTER
            textSize = 12f
            compoundDrawablePadding = 14
            // The font is loaded from assets again for each button.
            typeface = Typeface.createFromAsset(context.assets, "fonts/circular_std_book.ttf")
            background = states
            setTextColor(colorStateList)
            val paddingPixel = context.resources.getDimension(R.dimen._12sdp).toInt()
            setPadding(paddingPixel, 0, paddingPixel, 0)
            // Height follows the group through MATCH_PARENT; the margins below are raw pixels, not
            // dp.
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).apply {
                setMargins(8, 0, 8, 0)
            }
        }
        group.addView(radioButton)
    }
}
fun addMemberOptions(group: RadioGroup, context: Context, categories: ArrayList<MemberGroup>) {
    categories.forEachIndexed { index, option ->
        val radioButton = RadioButton(context).apply {
            // Numbered the same way as the string options: id = position + 1.
            id = index + 1
            val states = StateListDrawable()
            states.addState(
                intArrayOf(android.R.attr.state_pressed),
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    // Every state has the PRIMARY_COLOR fill. Only the outline differs: accent for
                    // pressed, focused and checked, and the primary font colour otherwise.
                    setColor(ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_COLOR)))
                    cornerRadius = context.resources.getDimension(R.dimen._500sdp) // Rounded
                    setStroke(1, ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR)))
                }
            )
            states.addState(
                intArrayOf(android.R.attr.state_focused),
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_COLOR)))
                    cornerRadius = context.resources.getDimension(R.dimen._500sdp) // Rounded
                    setStroke(1, ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR)))
                }
            )
            states.addState(
                intArrayOf(android.R.attr.state_checked),
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_COLOR)))
                    cornerRadius = context.resources.getDimension(R.dimen._500sdp) // Rounded
                    setStroke(1, ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR)))
                }
            )
            states.addState(
                intArrayOf(),
                GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_COLOR)))
                    cornerRadius = context.resources.getDimension(R.dimen._500sdp) // Rounded
                    setStroke(1, ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR)))
                }
            )
            val colorStateList = ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_checked),
                    intArrayOf(android.R.attr.state_pressed),
                    intArrayOf(-android.R.attr.state_pressed)
                ),
                intArrayOf(
                    ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR)),
                    ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR)),
                    ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_FONT_COLOR))
                )
            )
            buttonDrawable = null
            // Only the name is shown; the MemberGroup itself is not kept on the button, so callers
            // map back through the id.
            text = option.name
            gravity = Gravity.CENTER
            textSize = 12f
            compoundDrawablePadding = 14
            typeface = Typeface.createFromAsset(context.assets, "fonts/circular_std_book.ttf")
            background = states
            setTextColor(colorStateList)
            val paddingPixel = context.resources.getDimension(R.dimen._12sdp).toInt()
            setPadding(paddingPixel, 0, paddingPixel, 0)
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            ).apply {
                setMargins(8, 0, 8, 0)
            }
        }
        group.addView(radioButton)
    }
}

/**
 * Sets the checked state and shows or clears the end tick. Any start, top or bottom compound
 * drawable is removed either way.
 */
fun styleRadioButton(radioButton: RadioButton, isSelected: Boolean) {
    radioButton.isChecked = isSelected
    if (isSelected) {
        radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_radio_tick, 0)
        radioButton.compoundDrawables.forEach {
            // SRC_ATOP keeps the tick's own shape and alpha but paints it in the accent colour;
            // empty drawable slots are null and are skipped.
            it?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                ThemeColors.resolveColor(
                    radioButton.context,
                    radioButton.context.getString(R.string.ACCENT_COLOR)
                ),
                BlendModeCompat.SRC_ATOP
            )
        }
    } else {
        radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
    }
}

/**
 * Restyles as unchecked each child RadioButton whose id differs from checkedId. Other child views
 * are skipped, and the checked button itself is left untouched.
 */
fun uncheckOthers(group: RadioGroup, checkedId: Int) {
    for (i in 0 until group.childCount) {
        val radioButton = group.getChildAt(i) as? RadioButton
        if (radioButton != null && radioButton.id != checkedId) {
            styleRadioButton(radioButton, false)
        }
    }
}
