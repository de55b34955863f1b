/*
 * Shows meeting dates as weekday and day of month, with at most one selected at a time by tap.
 * selectedPosition holds the index of the selected date; binding records it, and a tap clears the
 * old item, marks the new one, redraws both rows and reports that date's meetingOpenSlotsDate to
 * OpenSlotsCallback. Text and stroke colors come from resources unless the hosting activity
 * supports multiple skins, in which case theme colors are used. Margins depend on where a row sits
 * in the list.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.motion.widget.a0_2
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.callback.OpenSlotsCallback
import androidx.databinding.DataBindingUtil
import app.databinding.LinearTextBinding
import app.response.BaseBindingActivity
import app.util2.DateTimeHelper
import com.torritra.dartmouthfest.R
import com.torritra.models.MeetingDates
import androidx.core.content.ContextCompat as ColorCompat
import theme.ThemeColors

class MeetingDatesAdapter(private val dates: ArrayList<MeetingDates>,
                          url: String, private val activity : Activity,
                          private val context: Context,
                          private val listener : OpenSlotsCallback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * -1 means nothing is selected yet; otherwise it indexes dates.
     */
    var selectedPosition = -1

    inner class DateViewHolder(viewBinding: ViewDataBinding): RecyclerView.ViewHolder(viewBinding.root) {
        var binding : LinearTextBinding = viewBinding as LinearTextBinding
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater : LayoutInflater = LayoutInflater.from(parent.context)
        return DateViewHolder(
            DataBindingUtil.inflate<LinearTextBinding>(
            inflater, R.layout.layout_meeting_date_with_day, parent, false))
    }

    override fun getItemCount(): Int {
        return dates.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val staticContainerHolder = holder as DateViewHolder

        // This holder is not handed back to the pool for another position to reuse.
        staticContainerHolder.setIsRecyclable(false)

        val dateItem : MeetingDates = dates[position]

        // Both lines need meetingOpenSlotsDate and its date to be non-null for every item, or the
        // !! throws.
        val weekDay : String? = DateTimeHelper.getWeekdayName(dateItem.meetingOpenSlotsDate?.date!!, context)
        val dayOfMonth : String? = DateTimeHelper.getDayOfMonth(dateItem.meetingOpenSlotsDate?.date!!, context)

        val backgroundColor = ColorCompat.getColor(context, R.color.appColor)
        var textColor = ColorCompat.getColor(context, R.color.color_e0e0e0)
        var strokeColor = ColorCompat.getColor(context, R.color.white)

        // The activity must be a BaseBindingActivity, or this cast throws ClassCastException.
        if ((activity as BaseBindingActivity<*>).isMultiSkinSupported()) {
            val bgColor = ThemeColors.primaryFontColorWithOffset(context)
            textColor = ThemeColors.primaryFontColorWithOffset(context, 0)
            strokeColor = ThemeColors.accentColor(context)
        }

        staticContainerHolder.binding.valueText.text = weekDay ?: ""
        staticContainerHolder.binding.labelText.text = dayOfMonth ?: ""

        if (dateItem.isSelected) {
            // Recorded during binding so a later tap knows which item to clear; if several items
            // come in marked selected, the last one bound is the one stored.
            selectedPosition = staticContainerHolder.bindingAdapterPosition
            // Selected labels use strokeColor in both color arguments; others pass
            // Color.TRANSPARENT with textColor.
            staticContainerHolder.binding.labelText.background = a0_2.a(strokeColor, context.resources.getDimension(R.dimen._500sdp),1, strokeColor, 0)
        } else {
            staticContainerHolder.binding.labelText.background = a0_2.a(Color.TRANSPARENT, context.resources.getDimension(R.dimen._500sdp),1, textColor, 0)
        }
        staticContainerHolder.binding.labelText.setTextColor(textColor)

        // The list's outer edges get a wider horizontal margin than the gaps between items
        val params = staticContainerHolder.binding.containerLayout.layoutParams as RelativeLayout.LayoutParams
        // A lone item gets 12dp on both sides; the first gets 12dp start and 6dp end, the last 6dp
        // start and 12dp end, the rest 6dp each, all with 6dp top and bottom. With three items the
        // gap between two items is 6+6 = 12dp, matching the 12dp at each outer edge.
        if (itemCount == 1) {
            val verticalMargin =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics).toInt()
            val horizontalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics).toInt()
            params.marginEnd = horizontalMargin
            params.marginStart = horizontalMargin
            params.topMargin = verticalMargin
            params.bottomMargin = verticalMargin
        } else if (staticContainerHolder.bindingAdapterPosition == 0) {
            val verticalMargin =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics).toInt()
            val horizontalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics).toInt()
            params.marginEnd = horizontalMargin
            params.marginStart = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics).toInt()
            params.topMargin = verticalMargin
            params.bottomMargin = verticalMargin
        } else if (staticContainerHolder.bindingAdapterPosition == itemCount - 1) {
            val verticalMargin =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics).toInt()
            val horizontalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics).toInt()
            params.marginEnd = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics).toInt()
            params.marginStart = horizontalMargin
            params.topMargin = verticalMargin
            params.bottomMargin = verticalMargin
        } else {
            val verticalMargin =  TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics).toInt()
            val horizontalMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, context.resources.displayMetrics).toInt()
            params.marginEnd = horizontalMargin
            params.marginStart = horizontalMargin
            params.topMargin = verticalMargin
            params.bottomMargin = verticalMargin
        }

        staticContainerHolder.itemView.setOnClickListener {
            // Clears the old selection and redraws its row before the new one is marked.
            if (selectedPosition != -1) {
                dates[selectedPosition].isSelected = false
                notifyItemChanged(selectedPosition)
            }
            // Reads the holder's position at tap time, not the position captured when the row was
            // bound.
            selectedPosition = staticContainerHolder.bindingAdapterPosition
            dates[selectedPosition].isSelected = true
            notifyItemChanged(selectedPosition)

            // Needs a non-null meetingOpenSlotsDate on the tapped date, or the !! throws.
            listener.onSlotsLoaded(
                dates[selectedPosition].meetingOpenSlotsDate!!
            )
        }
    }
}
