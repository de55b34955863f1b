/*
 * Shows the participants of one lounge in a shimmer-capable list and keeps that list in step with
 * socket broadcasts. The constructor values are copied into the arguments, and onViewCreated reads
 * them back before building the ParticipantsAdapter over the fragment's own list. Between onStart
 * and onStop the fragment is subscribed on EventBus. Each BroadcastEvent is parsed with Gson, and
 * only events addressed to this lounge's room, when cameFrom is LOUNGE, change the list. A join
 * with USERADDED appends a participant, a leave with USERREMOVED removes one, and the adapter is
 * notified after each change to the shared list.
 */
package app.lounge

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.torritra.dartmouthfest.R
import com.torritra.models.lounge.ChannelUsersItem
import com.torritra.models.lounge.ProfilePictures
import app.adapters.ParticipantsAdapter
import app.databinding.LoungeChatParticipateBinding
import app.session.BroadcastEvent
import app.session.SocketResponse
import eventconfig.EventConfig
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Every constructor parameter has a default, so on the JVM Kotlin also generates a no-argument
 * constructor for this class.
 */
class LoungeChatParticipateFragment(var channelUsersItem : ArrayList<ChannelUsersItem> = arrayListOf(), var cameFrom : String  = "", var loungeId : String  = "") : Fragment() {

    // Kept in the arguments too, so the fragment that the system re-creates (after a rotation or
    // process death) holds the same lounge, origin and list.
    init { arguments = Bundle().apply { putSerializable("channelUsersItem", channelUsersItem); putString("cameFrom", cameFrom); putString("loungeId", loungeId) } }

    /**
     * Assigned in onCreateView. The event handler only runs after onStart registers it, and
     * onStart comes after view creation, so the binding is set by then.
     */
    private lateinit var binding: LoungeChatParticipateBinding

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)


    }



    @SuppressLint("UseRequireInsteadOfGet")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with a null parent and attachToRoot false, so the root's layout_ attributes are
        // not resolved against the container, and the fragment attaches the returned view itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_lounge_chat_participate, null,false)
        val activity = requireActivity()
        val context = requireContext()
        // Starting state: the decorative backgrounds and the gif border are hidden and only the
        // shimmer list is shown.
        binding.whiteTriaryWithShadow.visibility = View.GONE
        binding.whiteTriaryBgLarge.visibility = View.GONE
        binding.shimmerLayout1.visibility = View.VISIBLE
        binding.relGifBorder.visibility = View.GONE

        return binding.root
    }

    /**
     * MAIN delivers each event on the UI thread, which the list mutations and adapter
     * notifications below need. Events with a null payload are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(broadcastEvent: BroadcastEvent?) {
        if (broadcastEvent?.data != null) {
            println("Socket response = "+broadcastEvent.data)
            val gson = Gson()
            // The payload's string form must be JSON matching SocketResponse. A null result is
            // skipped at the next step, and a malformed string makes fromJson throw inside this
            // handler.
            val socketResponse = gson.fromJson(broadcastEvent.data.toString(), SocketResponse::class.java)

            if(socketResponse != null){

                // For example, an eventId of 12 and a loungeId of "7" give "lounge_12_7". Messages
                // sent to any other room are ignored.
                val roomName = "lounge_${EventConfig.eventId}_$loungeId"

                if(cameFrom == "LOUNGE" && socketResponse.to != null && socketResponse.to == roomName){

                    if(socketResponse.data != null){
                        val eventData = socketResponse.data

                        // A null or empty section and a null or empty payload action both become
                        // "", so the case-insensitive comparisons below simply fail instead of
                        // dereferencing null.
                        val messageAction = if(eventData!!.section!=null && eventData!!.section!!.isNotEmpty()){ eventData!!.section.toString() }else{ "" }
                        val messageStatus = if(eventData!!.payload!=null && eventData!!.payload!!.action!=null && eventData!!.payload!!.action.toString().isNotEmpty()){ eventData!!.payload!!.action.toString() }else{ "" }

                        if(messageAction.equals("join", true)){

                            if(messageStatus.equals("USERADDED", true)){

                                val informationData = eventData!!.payload?.data

                                // A fresh ProfilePictures is built each time. It keeps its default
                                // fields when the payload carries no pictures.
                                val prof = ProfilePictures()
                                if(informationData!=null) {
                                    if(informationData.profilePictures!=null) {
                                        prof.orignal = informationData.profilePictures!!.orignal
                                        prof.thumb = informationData.profilePictures!!.thumb
                                    }
                                    // Every nullable or empty string falls back to "", and a
                                    // missing seatNumber falls back to 0. The arguments are
                                    // positional, so their order must match the ChannelUsersItem
                                    // constructor.
                                    val channelUsers = ChannelUsersItem(
                                        informationData.lastName?.takeIf { it.isNotEmpty() } ?: "",
                                        informationData.channelStartMilli?.takeIf { it.isNotEmpty() } ?: "",
                                        informationData.loungeTableId?.takeIf { it.isNotEmpty() } ?: "",
                                        informationData.loungeChannelId?.takeIf { it.isNotEmpty() } ?: "",
                                        prof,
                                        informationData.agoraJoinId?.takeIf { it.isNotEmpty() } ?: "",
                                        informationData.userId.toString().takeIf { it.isNotEmpty() } ?: "",
                                        informationData.seatNumber ?: 0,
                                        informationData.firstName?.takeIf { it.isNotEmpty() } ?: "",
                                        informationData.organisationName?.takeIf { it.isNotEmpty() } ?: "",
                                        informationData.channelUserToken?.takeIf { it.isNotEmpty() } ?: "",
                                        informationData.channelExipryMilli?.takeIf { it.isNotEmpty() } ?: "",
                                        informationData.loungeChannelUserId?.takeIf { it.isNotEmpty() } ?: "",
                                        informationData.channelUserTokenExpiryMilli?.takeIf { it.isNotEmpty() } ?: "",
                                        informationData.designation?.takeIf { it.isNotEmpty() } ?: "",
                                        informationData.isScreenShare?.takeIf { it.isNotEmpty() } ?: "",
                                        informationData.channelUserExhibitorId?.takeIf { it.isNotEmpty() } ?: ""
                                    )


                                    // Join events are applied to the list whether or not it
                                    // already has entries.
                                    if(channelUsersItem!=null){


                                        // Look for exactly one existing entry with the same user id
                                        val filteredList: ChannelUsersItem? =
                                            try {    channelUsersItem.singleOrNull { it?.userId != null && channelUsers.userId != null && it?.userId == channelUsers.userId } }catch (e :Exception){null}
                                        // singleOrNull gives null both when no entry matches and
                                        // when several do, and the catch also yields null. In each
                                        // of these cases the user is appended, so an id already
                                        // present twice gains a third entry.
                                        if (filteredList == null) {
                                            // User not in the list yet
                                            this.channelUsersItem.add(this.channelUsersItem.size, channelUsers)
                                            // The position is the index just appended. A list
                                            // grown from 3 to 4 entries reports position 3.
                                            binding.shimmerLayout1.adapter?.notifyItemInserted(this.channelUsersItem.size - 1)
                                        } else {
                                            // An existing entry is not replaced with the incoming
                                            // data. The adapter is only asked to redraw the whole
                                            // list.
                                            binding.shimmerLayout1.adapter?.notifyDataSetChanged()
                                        }


                                    }



                                }

                            }

                        }  else if(messageAction.equals("leave", true)){

                            // Only USERREMOVED leave events change the list, and the user is
                            // matched by the text form of userId.
                            if(messageStatus.equals("USERREMOVED", true)){

                                val informationData = eventData!!.payload?.data

                                if(informationData !=null){

                                    val user_id = informationData.userId.toString().takeIf { it.isNotEmpty() }?: ""

                                    // With an empty list the removal is skipped entirely, so no
                                    // adapter is rebuilt.
                                    if(channelUsersItem.isNotEmpty()){



                                        val filteredList: ChannelUsersItem? =
                                            try{ channelUsersItem.singleOrNull { it?.userId != null && user_id == it.userId } }catch (e :Exception){null}
                                        // No single match, meaning none or several, rebuilds the
                                        // adapter over the current list instead of sending a
                                        // targeted notification.
                                        if (filteredList == null) {
                                            // User not found, rebuild the adapter
                                            binding.shimmerLayout1.hideShimmerAdapter()
                                            binding.shimmerLayout1.setAdapter(ParticipantsAdapter("LOUNGE",requireActivity(),requireContext(),false,null,null,channelUsersItem = channelUsersItem))
                                        } else {

                                            // The entry is removed from the list before
                                            // notifyItemRemoved is called, so the adapter already
                                            // sees the shorter list at that position. Removing
                                            // index 2 of 5 entries leaves 4.
                                            val index = this.channelUsersItem.indexOf(filteredList)
                                            this.channelUsersItem.removeAt(index)
                                            binding.shimmerLayout1.adapter?.notifyItemRemoved(index)

                                        }
                                    }
                                }

                            }

                        }




                    }
                }

            }
        }

    }


    override fun onStart() {
        super.onStart()
        // The check keeps a second onStart from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onStop() {
        super.onStop()
        // Unregistering here stops socket events from reaching this fragment once it is no longer
        // started.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    @SuppressLint("UseRequireInsteadOfGet")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments replace the constructor values, so a re-created fragment uses the stored
        // lounge, origin and list. The cast is unchecked.
        channelUsersItem = requireArguments().getSerializable("channelUsersItem") as ArrayList<ChannelUsersItem>
        cameFrom = requireArguments().getString("cameFrom", "")
        loungeId = requireArguments().getString("loungeId", "")

        // The shimmer placeholder is shown and then hidden within this same call, just before the
        // real adapter is attached.
        binding.shimmerLayout1.setDemoLayoutReference(R.layout.layout_participate_list_item_shimmer_item)
        binding.shimmerLayout1.showShimmerAdapter()

        val currentOrientation = this@LoungeChatParticipateFragment.resources.configuration.orientation

        binding.shimmerLayout1.hideShimmerAdapter()
        // The adapter is built over the same list instance that the socket handler later adds to
        // and removes from.
        binding.shimmerLayout1.setAdapter(ParticipantsAdapter("LOUNGE", requireActivity(), requireContext(), false, null, null, channelUsersItem = channelUsersItem))
    }



}
