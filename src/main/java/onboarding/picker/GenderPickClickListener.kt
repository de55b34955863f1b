package onboarding.picker

import android.view.View
import com.torritra.models.onboarding.Gender

/**
 * A tap on an option of the gender (or other single/multiple choice) list: the case of kind 2 of
 * the merged onboarding.picker.ExhibitorClickListener.
 */
class GenderPickClickListener(
    private val genderAdapter: GenderAdapter,
    private val position: Int,
    private val gender: Gender
) : View.OnClickListener {

    override fun onClick(view: View) {
        // In radio mode all genders are cleared first. Otherwise each gender toggles
        // independently.
        if (genderAdapter.radioMode) {
            for (i in genderAdapter.genders.indices) {
                genderAdapter.genders[i].isSelected = false
            }
        }
        // The toggle reads the Gender captured at bind time, not the current list entry.
        genderAdapter.genders[position].isSelected = !gender.isSelected
        genderAdapter.onItemClick(genderAdapter.genders[position].name.toString())
        genderAdapter.notifyDataSetChanged()
    }
}
