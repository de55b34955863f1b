package app.sheets

import android.graphics.drawable.GradientDrawable
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import com.torritra.dartmouthfest.R

/**
 * The lead profile sheet's lead category (hot, warm, cold): every button is restyled, the checked
 * one in its category's colour and the others in neutral grey, and a category the user pressed is
 * sent as the lead's status. Taken from the merged app.search.RadioGroupCheckedListener (kind 1);
 * the binding's radioTwo, radioThree and radioOne are the layout's rbHot, rbWarm and rbCold.
 */
class LeadCategoryCheckedListener(private val sheet: ScanLeadProfileSheet) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(radioGroup: RadioGroup, checkedId: Int) {
        val binding = sheet.layoutBottomSheetBinding
        for (index in 0 until radioGroup.childCount) {
            // Assumes every child of the group is a RadioButton.
            val childButton = radioGroup.getChildAt(index) as RadioButton
            if (childButton.id == checkedId) {
                when (checkedId) {
                    binding.radioThree.id -> {
                        style(childButton, R.color.color_f4be32, R.color.color_20_f4be32)
                        if (binding.radioThree.isPressed) {
                            sheet.submitLeadRating(null, "WARM")
                        }
                    }
                    binding.radioOne.id -> {
                        style(childButton, R.color.color_25CBF2, R.color.color_20_25CBF2)
                        if (binding.radioOne.isPressed) {
                            sheet.submitLeadRating(null, "COLD")
                        }
                    }
                    binding.radioTwo.id -> {
                        style(childButton, R.color.color_ef574c, R.color.color_20_ef574c)
                        if (binding.radioTwo.isPressed) {
                            sheet.submitLeadRating(null, "HOT")
                        }
                    }
                }
            } else {
                // Unchecked buttons get a transparent fill and a grey text and border.
                childButton.setTextColor(ContextCompat.getColor(sheet.requireContext(), R.color.color_979797))
                childButton.background = background(0)
            }
        }
    }

    private fun style(button: RadioButton, textColor: Int, fillColor: Int) {
        button.setTextColor(ContextCompat.getColor(sheet.requireContext(), textColor))
        button.background = background(ContextCompat.getColor(sheet.requireContext(), fillColor))
    }

    /** A rounded rectangle with a grey border of one pixel. */
    private fun background(fillColor: Int): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(fillColor)
        drawable.cornerRadius = sheet.resources.getDimension(R.dimen._5sdp)
        drawable.setStroke(1, ContextCompat.getColor(sheet.requireContext(), R.color.color_979797))
        drawable.shape = GradientDrawable.RECTANGLE
        return drawable
    }
}
