/*
 * Shows Gender entries as cards whose icon, tint and container background reflect each entry's
 * isSelected flag. radioMode picks radio-style or checkbox-style icons. Colors are resolved
 * through ThemeColors.resolveColor from keys stored as string resources, and this happens on every
 * bind. Taps on a card go to ExhibitorClickListener with this adapter, the position and the item
 * itself.
 */
package onboarding.picker

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.a0_2
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarCardBinding2
import com.torritra.dartmouthfest.R
import com.torritra.models.onboarding.Gender
import theme.ThemeColors

class GenderAdapter(
    context: Context,
    genders: ArrayList<Gender>,
    radioMode: Boolean,
    onItemClick: (String) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context = context
    /**
     * When true, the icons are ic_check_radio and ic_uncheck_radio; when false, they are
     * ic_checkbox_selected and ic_checkbox_deselected.
     */
    var radioMode = radioMode
    val onItemClick : (String) -> Unit = onItemClick

    /**
     * getItemCount and onBindViewHolder read this property directly.
     */
    var genders: ArrayList<Gender> = genders

    inner class GenderViewHolder(binding: AvatarCardBinding2) : RecyclerView.ViewHolder(binding.root) {
        val binding: AvatarCardBinding2 = binding
    }

    override fun getItemCount(): Int {
        return genders.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, pos: Int) {
        val genderViewHolder = holder as GenderViewHolder
        // When the list is empty, the whole bind is skipped, so no index lookup is attempted.
        if (genders.isNotEmpty()) {
            val item = genders[pos]
            genderViewHolder.binding.titleText.text = item.name

            // Both branches set the icon, the tint and the background because holders are reused.
            // The two background calls differ only in their fourth argument, which resolves
            // ACCENT_COLOR when the item is selected and MAIN_BACKGROUND_COLOR when it is not.
            if (item.isSelected){
                genderViewHolder.binding.avatar.setImageResource(if (radioMode) R.drawable.ic_check_radio else R.drawable.ic_checkbox_selected)
                // The tint is the accent color in both states, so only the drawable shows the
                // difference between selected and unselected.
                genderViewHolder.binding.avatar.imageTintList = ColorStateList.valueOf(ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR)))
                genderViewHolder.binding.infoContainer.background = a0_2.a(
                    ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_COLOR)),
                    context.resources.getDimension(R.dimen._100sdp),
                    1,
                    ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR)),
                    0
                )
            } else {
                genderViewHolder.binding.avatar.setImageResource(if (radioMode) R.drawable.ic_uncheck_radio else R.drawable.ic_checkbox_deselected)
                genderViewHolder.binding.avatar.imageTintList = ColorStateList.valueOf(ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR)))
                genderViewHolder.binding.infoContainer.background = a0_2.a(
                    ThemeColors.resolveColor(context, context.getString(R.string.PRIMARY_COLOR)),
                    context.resources.getDimension(R.dimen._100sdp),
                    1,
                    ThemeColors.resolveColor(context, context.getString(R.string.MAIN_BACKGROUND_COLOR)),
                    0
                )
            }

            // Unlike the list adapters, this listener receives the item itself along with the
            // position and the adapter, not the view holder.
            genderViewHolder.binding.infoContainer.setOnClickListener(
                ExhibitorClickListener(
                    this,
                    pos,
                    item
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflating against parent with attachToRoot false applies the parent's layout parameters
        // while leaving attachment to the RecyclerView.
        val binding = AvatarCardBinding2.inflate(LayoutInflater.from(context), parent, false)
        return GenderViewHolder(binding)
    }
}
