/*
 * Shows a user's quick meeting slots as rows with a date label and a start–end time range. Each
 * bind takes the slot at its position and builds the date text from DateTimeHelper's relative
 * label plus a formatted day. For a view-more item it hides both texts in favour of the count
 * view. Clicks on a row's container go to a DispatchingClickListener carrying this adapter, the
 * slot and the holder.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat as ColorCompat
import app.databinding.BaseRelativeItemBinding
import app.response.BaseBindingActivity
import app.response.DispatchingClickListener
import theme.ThemeColors
import app.util2.DateTimeHelper
import com.torritra.dartmouthfest.R
import com.torritra.models.usermeeting.QuickSlotsItem
import com.torritra.models.usermeeting.UserMeetingResponse

class MeetingSlotAdapter(
    var activity: Activity,
    var context: Context, val meetingResponse: UserMeetingResponse,
    val targetUserName: String,
    val targetUserId: String,
    val isSelf: Boolean,
    val cameFrom: String
) : RecyclerView.Adapter<MeetingSlotAdapter.MeetingSlotViewHolder>() {
    override fun getItemCount(): Int {
        // A null slot list gives zero rows, so onBindViewHolder is then never called.
        return meetingResponse.quickSlots?.size ?: 0
    }

    override fun onBindViewHolder(holder: MeetingSlotViewHolder, position: Int) {
        if (meetingResponse.quickSlots != null && meetingResponse.quickSlots.isNotEmpty()) {
            // A null entry is replaced by an empty item. Its start time is empty, so the time
            // texts are cleared.
            val slot: QuickSlotsItem = meetingResponse.quickSlots[position] ?: QuickSlotsItem()
            val selectedLayoutColor = ColorCompat.getColor(context, R.color.white)
            val layoutColor = ColorCompat.getColor(context, R.color.color_e0e0e0)

            // activity must be a BaseBindingActivity; any other Activity makes this cast throw
            // ClassCastException.
            if ((activity as BaseBindingActivity<*>).isMultiSkinSupported()) {
                ThemeColors.primaryColor(context)
                ThemeColors.primaryFontColorWithOffset(context, 0)
            }

            if (!slot.meetingStartTimeMilli.isNullOrEmpty()) {
                var startTimeStringDateFormat = ""
                // A same-day slot gets the label, a comma and the day and month, so a slot on 5
                // March becomes the label followed by ", 5 Mar".
                if (DateTimeHelper.isSameDay(slot.meetingStartTimeMilli,context)) {

                    startTimeStringDateFormat = StringBuilder(
                        DateTimeHelper.getRelativeDateLabel(context, slot.meetingStartTimeMilli)
                    ).append(", ")
                        .append(
                            DateTimeHelper.formatMillis(
                                slot.meetingStartTimeMilli.toLong(),
                                "d MMM",
                                context
                            )
                        )
                        .toString()
                } else {
                    startTimeStringDateFormat = DateTimeHelper.getRelativeDateLabel(context, slot.meetingStartTimeMilli)
                    // The label alone is kept unless the TOMORROW string, formatted with the label
                    // as its argument, equals the label. Only then is a comma and the day, month
                    // and year appended.
                    if(context.getString(R.string.TOMORROW,startTimeStringDateFormat)==startTimeStringDateFormat){
                        startTimeStringDateFormat = StringBuilder(startTimeStringDateFormat).append(", ").append(
                            DateTimeHelper.formatMillis(
                                slot.meetingStartTimeMilli.toLong(),
                                "d MMM, yyyy",
                                context
                            )
                        )
                            .toString()
                    }


                }
                holder.binding.nameText.text = startTimeStringDateFormat
                // A set start time requires an end time too. A null end makes !! throw, and a
                // non-numeric value makes toLong() throw NumberFormatException.
                holder.binding.descriptionText.text =
                    "${DateTimeHelper.formatWithLocalPattern(slot.meetingStartTimeMilli.toLong(), context)} - ${DateTimeHelper.formatWithLocalPattern(slot.meetingEndTimeMilli!!.toLong(), context)}"
            } else {
                holder.binding.nameText.text = ""
                holder.binding.descriptionText.text = ""
            }
            // INVISIBLE keeps the two text views' space in the layout, while a normal slot's count
            // view is GONE and takes none. Both branches set all three views because rows are
            // recycled.
            if (slot.isViewMoreSlotItem) {
                holder.binding.descriptionText.visibility = View.INVISIBLE
                holder.binding.nameText.visibility = View.INVISIBLE
                holder.binding.countText.visibility = View.VISIBLE
            } else {
                holder.binding.descriptionText.visibility = View.VISIBLE
                holder.binding.nameText.visibility = View.VISIBLE
                holder.binding.countText.visibility = View.GONE
            }

            // Only the container layout is clickable, not the whole item view.
            with(holder.binding.containerLayout) {
                setOnClickListener(
                    DispatchingClickListener(
                        this@MeetingSlotAdapter,
                        slot,
                        holder
                    )
                )
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MeetingSlotViewHolder {
        val layoutInflater = LayoutInflater.from(context)
        // DataBindingUtil infers the binding type from the declared BaseRelativeItemBinding, so
        // profile_meeting_slot_item must generate that binding or the assignment throws
        // ClassCastException.
        val binding: BaseRelativeItemBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.profile_meeting_slot_item,
            parent,
            false
        )
        return MeetingSlotViewHolder(binding)
    }


    inner class MeetingSlotViewHolder(val binding: BaseRelativeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val viewType = 0
    }
}
