/*
 * Renders one lounge room as a card. onCreateView inflates the layout, reads the room back from
 * the arguments, fills in the name and description, loads the exhibitor logo and banner with Glide
 * from CDN URLs, writes a start-time line and lists the moderators. The card root is shown only
 * when a logo exists, and clicks on it go to a MultiClickListener built from this fragment and its
 * binding.
 */
package app.lounge

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.adapters.ModeratorAdapter
import app.databinding.RecyclerCardBinding
import eventconfig.EventConfig
import app.sheets.MultiClickListener
import app.util2.DateTimeHelper
import com.bumptech.glide.Glide
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.roomresponse.RoomsItem

/**
 * Shows one lounge room as a card; a null room leaves the inflated layout with its default
 * contents. The room is kept in the arguments too, so the page that the system re-creates shows
 * the same room.
 */
class RoomInfoFragment(@JvmField var room: RoomsItem? = null) : Fragment() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Runs at construction and stores the constructor's room under "room"; onCreateView reads the
     * room from there and overwrites the field with it.
     */
    init { arguments = Bundle().apply { putSerializable("room", room) } }

    lateinit var binding: RecyclerCardBinding
    lateinit var contextToPass: Context
    /**
     * Filled from DateTimeHelper.getTimePattern in onCreateView and passed to formatMillis; empty
     * before then.
     */
    var timeZoneId =""
    init {
        arrayListOf<RoomInfoFragment>()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreateView(
        inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.lounge_room_info, null, false
        )
        contextToPass =requireActivity()
        contextToPass =requireContext()
        // Has to run before the start-time block below, which formats with this value.
        timeZoneId =  DateTimeHelper.getTimePattern(contextToPass)
        room = requireArguments().getSerializable("room") as RoomsItem?
        room?.let { room ->
            binding.apply {
                // A null or empty name or description leaves whatever text the layout already
                // holds.
                if (!room.name.isNullOrEmpty()){
                    textTwo.setText(room.name)
                }
                if (!room.description.isNullOrEmpty()){
                    textOne.setText(room.description)
                }
                // Built from the CDN base, "exhibitor/", the event key, the fixed segment "300"
                // and the file name; no logo gives an empty string, which takes the else branch
                // below.
                val  exhibitorLogo =if(!room.exhibitorLogo.isNullOrEmpty())
                    Store.cdnBaseUrl + "exhibitor/" + EventConfig.eventKey + "/" + "300" + "/" + room.exhibitorLogo
                else ""
                // Same scheme under "banner/breakout_room_poster/" with the segment "120".
                val  banner =if(!room.banner.isNullOrEmpty())
                    Store.cdnBaseUrl + "banner/" + "breakout_room_poster" + "/" + EventConfig.eventKey + "/" +"120" + "/" + room.banner
                else ""

                // With no logo the image is filled with white and the whole card root is hidden,
                // not only the image.
                if (exhibitorLogo.isNotEmpty()) {
                    Glide.with(contextToPass)
                        .asDrawable().load(exhibitorLogo).into(binding.imageView)
                    cardRoot.visibility=View.VISIBLE
                } else {
                    Glide.with(contextToPass)
                        .load(R.color.white).into(binding.imageView)
                    cardRoot.visibility=View.GONE
                }
                if (banner.isNotEmpty()) {
                    Glide.with(contextToPass)
                        .asDrawable().load(banner).into(binding.shapeImage)
                    shapeImage.visibility=View.VISIBLE
                } else {
                    Glide.with(contextToPass)
                        .load(R.color.white).into(binding.shapeImage)
                    shapeImage.visibility=View.GONE

                }
                // roomStartMilli must hold decimal epoch milliseconds, since it is compared with
                // System.currentTimeMillis and toLong throws NumberFormatException on anything
                // else.
                if (room.roomStartMilli != null && room.roomStartMilli.trim().toString().isNotEmpty()) {
                    val startTime = room.roomStartMilli.toLong()
                    val formattedDate= DateTimeHelper.formatMillis(startTime, timeZoneId,requireContext())
                    // A start already in the past, e.g. one minute ago, uses STARTED_AT with the
                    // date as format argument; a future start joins STARTS_AT and the date with a
                    // space.
                    val startsAtText = if (System.currentTimeMillis() > startTime) {
                        resources.getString(R.string.STARTED_AT, formattedDate)
                    } else {
                        requireContext().resources.getString(R.string.STARTS_AT) +
                                " " + formattedDate
                    }
                    binding.textThree.setText(startsAtText)

                    // A roomType of "MULTIPLE", matched ignoring case, hides the start line even
                    // though its text was set.
                    if (room.roomType != null && room.roomType.equals("MULTIPLE", true)){
                        binding.textThree.visibility = View.GONE
                    }
                    else{
                        binding.textThree.visibility = View.VISIBLE
                    }
                } else {
                    binding.textThree.visibility = View.GONE
                }

                // A null or empty moderator list hides linearRoot; otherwise ModeratorAdapter is
                // given this class's simple name.
                if (room.moderatorData != null && !room.moderatorData.isNullOrEmpty()){
                    binding.recyclerList.adapter=ModeratorAdapter(requireContext(),room.moderatorData,RoomInfoFragment::class.java.simpleName)
                    linearRoot.visibility=View.VISIBLE
                }else{
                    linearRoot.visibility=View.GONE
                }

                // Attached only when a room is present, so a null room leaves the card without
                // this click handler.
                cardRoot.setOnClickListener(MultiClickListener(this@RoomInfoFragment, binding))
            }
        }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentOrientation = this.resources.configuration.orientation

    }
}
