/*
 * Binds speaker rows into a RecyclerView in one of four modes chosen by cameFrom: session speakers
 * (capped at five with a "+N" tile), upcoming session speakers, search results, and the default
 * people cards. getItemCount, onCreateViewHolder, the holder's init, onBindViewHolder and the
 * click handler all test cameFrom the same way, so they agree on which list is read and which
 * binding is inflated. Each bind builds a CDN image URL and an initial-based fallback and passes
 * both to AppUtils.loadImage. Row taps call callback.onSpeakerAction with either a session speaker
 * id or the speaker serialized to JSON, and upcoming-mode taps do nothing.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SponsorItemBinding3 as ItemDorteRexSearchListBinding
import app.databinding.SpeakerMoreBinding as LayoutReceptionFeaturedSessionSpeakerRowBinding
import app.databinding.PeopleCardBinding as PeopleListItemBinding
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.google.gson.Gson
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.session.SpeakersItem as SessionSpeakersItem
import com.torritra.models.session.UpcomingSessionSpeakersItem
import com.torritra.models.speakers.SpeakersItem
import eventconfig.EventConfig
import onboarding.FieldClickListener
import theme.ThemeColors as ThemeColorHelper
import java.util.Locale

/**
 * Only the list matching the cameFrom mode is read: SessionListAdapter mode reads
 * sessionSpeakersList, UpcomingSessionAdapter mode reads upComingSessionSpeakersList, and every
 * other mode reads speakersList. page is only consulted in "SearchActivity" mode.
 */
class SpeakersAdapter(
    @JvmField val activity: Activity,
    val context: Context,
    val speakersList: List<SpeakersItem?>,
    val sessionSpeakersList: List<SessionSpeakersItem?>,
    @JvmField val cameFrom: String = "",
    val upComingSessionSpeakersList: List<UpcomingSessionSpeakersItem?> = listOf(),
    mListener: SpeakerActionListener,
    val page: String = ""
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * listener and callback both start as mListener. Row taps and the bookmark icon
     * (FieldClickListener) both go through callback.
     */
    var listener = mListener
    /**
     * The row click handler reads callback when the tap happens, not when the row is bound, so
     * assigning a new listener here redirects taps on rows that are already on screen.
     */
    @JvmField var callback = mListener

    /**
     * The count decides which positions onBindViewHolder indexes, so it must use the same list as
     * the bind branch for the same cameFrom.
     */
    override fun getItemCount(): Int {
        return if (cameFrom == SessionListAdapter::class.java.simpleName){
            // Session mode shows at most five cells. For example, 3 speakers gives 3 and 12
            // speakers gives 5, and the fifth cell then becomes the overflow counter.
            if (sessionSpeakersList.size < 5) sessionSpeakersList.size else 5
        } else if (cameFrom == UpcomingSessionAdapter::class.java.simpleName) {
            upComingSessionSpeakersList.size
        } else if (cameFrom == "SearchActivity") {
            speakersList.size
        } else{
            speakersList.size
        }
    }

    /**
     * The branches mirror getItemCount. Every branch dereferences the row and its name with !!, so
     * a null item or a null name throws during binding.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because every holder comes from this adapter's onCreateViewHolder.
        val viewHolder = holder as SpeakerViewHolder

        if(cameFrom == SessionListAdapter::class.java.simpleName){
            val rowData = sessionSpeakersList[position]!!
            // profileImg takes precedence over profileImgMySch. Either is appended to cdnBaseUrl +
            // "speaker/" + eventKey + "/150/", so "a.jpg" becomes
            // "<cdn>speaker/<eventKey>/150/a.jpg". When neither is set, the URL is the empty
            // string.
            val speakerImage: String? =
                if(rowData.profileImg != null && rowData.profileImg.isNotEmpty()) {
                    Store.cdnBaseUrl + "speaker/" + EventConfig.eventKey + "/150/" + rowData.profileImg
                }else if(rowData.profileImgMySch != null && rowData.profileImgMySch.isNotEmpty()){
                    Store.cdnBaseUrl + "speaker/" + EventConfig.eventKey + "/150/" + rowData.profileImgMySch
                }
                else {
                    ""
                }

            // Initial-based fallback, only when the name starts with a letter
            val fallbackImage: String? =
                if (rowData.name!!.trim().isNotEmpty()) {
                    val baseInitial = rowData.name!!.trim().substring(0, 1)
                    if (baseInitial.isNotEmpty() && Regex("[A-Za-z]").matches(if (baseInitial.length > 1) baseInitial[0].toString() else baseInitial)) {
                        AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, rowData.name!!.trim().substring(0, 1).uppercase(Locale.ROOT), true)
                    } else {
                        AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, "", false)
                    }
                } else {
                    AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, "", false)
                }

            // Both the CDN URL and the initial-based fallback go to AppUtils.loadImage for the
            // avatar.
            AppUtils.loadImage(context, viewHolder.layoutReceptionFeaturedSessionSpeakerRowBinding!!.avatarImage, null, speakerImage, fallbackImage)


            if(sessionSpeakersList.isNotEmpty()) {
                // itemCount is 5 only when the list holds five or more speakers. In that case
                // position 4 is replaced by a text tile counting the speakers not shown as
                // avatars.
                if (itemCount == 5){
                    if (viewHolder.adapterPosition == 4){
                        viewHolder.layoutReceptionFeaturedSessionSpeakerRowBinding!!.titleText.visibility = View.VISIBLE
                        viewHolder.layoutReceptionFeaturedSessionSpeakerRowBinding!!.avatarImage.visibility = View.GONE
                        // With 9 speakers, positions 0–3 show avatars and position 4 shows "+5".
                        // With exactly 5 speakers it shows "+1".
                        viewHolder.layoutReceptionFeaturedSessionSpeakerRowBinding!!.titleText.text = "+${sessionSpeakersList.size - 4}"
                        // The tile is filled and outlined with the accent colour, and its corner
                        // radius uses the large _500sdp dimension.
                        viewHolder.layoutReceptionFeaturedSessionSpeakerRowBinding!!.titleText.background =
                            AppUtils.createRoundedDrawable(
                                ThemeColorHelper.accentColor(context),
                                ThemeColorHelper.accentColor(context), 0,
                                activity.resources.getDimension(R.dimen._500sdp),
                                1
                            )
                    }else{
                        // Holders are recycled, so non-overflow positions explicitly undo the tile
                        // state a reused holder may carry.
                        viewHolder.layoutReceptionFeaturedSessionSpeakerRowBinding!!.titleText.visibility = View.GONE
                        viewHolder.layoutReceptionFeaturedSessionSpeakerRowBinding!!.avatarImage.visibility = View.VISIBLE
                    }
                }else {
                    viewHolder.layoutReceptionFeaturedSessionSpeakerRowBinding!!.titleText.visibility = View.GONE
                }
            }else {
                viewHolder.layoutReceptionFeaturedSessionSpeakerRowBinding!!.titleText.visibility = View.GONE
                viewHolder.layoutReceptionFeaturedSessionSpeakerRowBinding!!.avatarImage.visibility = View.VISIBLE
            }
        } else if(cameFrom == UpcomingSessionAdapter::class.java.simpleName){

            val rowData = upComingSessionSpeakersList[position]!!
            // Upcoming speakers have only one image field, profileImgUpcoming. It uses the same
            // CDN path scheme and is empty when missing.
            val imageUrl: String? =
                if(rowData.profileImgUpcoming != null && rowData.profileImgUpcoming.isNotEmpty()) {
                    Store.cdnBaseUrl + "speaker/" + EventConfig.eventKey + "/150/" + rowData.profileImgUpcoming
                } else {
                    ""
                }

            val imageUrl2: String? =
                if (rowData.name!!.trim().isNotEmpty()) {
                    val baseInitial = rowData.name!!.trim().substring(0, 1)
                    if (baseInitial.isNotEmpty() && Regex("[A-Za-z]").matches(if (baseInitial.length > 1) baseInitial[0].toString() else baseInitial)) {
                        AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, rowData.name!!.trim().substring(0, 1).uppercase(Locale.ROOT), true)
                    } else {
                        AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, "", false)
                    }
                } else {
                    AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, "", false)
                }

            val imageView = viewHolder.layoutReceptionFeaturedSessionSpeakerRowBinding!!.avatarImage
            // Uses the first letter of the trimmed name, uppercased with the default locale, and
            // passes it to loadImage as an extra argument after the fallback URL.
            val upcomingImage: String? = rowData.name!!.trim().take(1).uppercase(Locale.getDefault())

            AppUtils.loadImage(
                context,
                imageView,
                null,
                imageUrl,
                imageUrl2,
                upcomingImage
            )

        }
        else if(cameFrom == "SearchActivity"){
            val rowData = speakersList[position]!!
            val binding = viewHolder.itemDorteRexSearchListBinding!!

            // The root is inflated without a parent in onCreateViewHolder, so its XML layout
            // params are not applied. Setting them here makes the row fill the list's width.
            binding.root.layoutParams = RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )

            // designationText shows the speaker's name and nameText shows shortDesc, each falling
            // back to "" when null.
            viewHolder.itemDorteRexSearchListBinding?.designationText?.text = rowData.name ?: ""

            viewHolder.itemDorteRexSearchListBinding?.nameText?.text = rowData.shortDesc ?: ""

            val initials: String? =
                if (rowData.name!!.trim().isNotEmpty()) {
                    val baseInitial = rowData.name!!.trim().substring(0, 1)
                    if (baseInitial.isNotEmpty() && Regex("[A-Za-z]").matches(if (baseInitial.length > 1) baseInitial[0].toString() else baseInitial)) {
                        AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, rowData.name!!.trim().substring(0, 1).uppercase(Locale.ROOT), true)
                    } else {
                        AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, "", false)
                    }
                } else {
                    AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, "", false)
                }
            // Only profileImg is checked here, using the same CDN path scheme as the session
            // branch.
            val imgUrl: String? = if (rowData.profileImg != null && rowData.profileImg.isNotEmpty()) Store.cdnBaseUrl + "speaker/" + EventConfig.eventKey + "/150/" + rowData.profileImg else ""
            // "People" pages show the avatar view, clear the container background and use
            // getFirstNameInitial's result as the fallback. Every other page shows the icon view
            // with the initial-letter URL and the name's first letter.
            when (page) {
                "People" -> {
                    binding.icon.visibility = View.GONE
                    binding.avatar.visibility = View.VISIBLE
                    binding.container.setBackgroundResource(0)
                    AppUtils.loadImage(context, binding.avatar, null, imgUrl, AppUtils.getFirstNameInitial(rowData.name))
                }
                else -> {
                    binding.icon.visibility = View.VISIBLE
                    binding.avatar.visibility = View.GONE
                    AppUtils.loadImage(context, binding.icon, binding.container, imgUrl, initials, "", rowData.name!!.trim().take(1).uppercase(Locale.getDefault()))
                }
            }
        } else{
            val rowData = speakersList[position]!!
            val binding = viewHolder.peopleListItemBinding!!

            val layoutParams =
                RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )

            // On the reception screen, cards are sized to about half the device width so roughly
            // two fit side by side.
            if (cameFrom == "ReceptionFragment") {
                // Width is half of the full screen width from the system display metrics, minus
                // _12sdp. For example, on a 1080px-wide screen where _12sdp resolves to 30px, the
                // width is 540 − 30 = 510px.
                val reqWidth =
                    (Resources.getSystem().displayMetrics.widthPixels / 2).toFloat() - context.resources.getDimension(
                        R.dimen._12sdp
                    )
                val reqLayoutParams =
                    RelativeLayout.LayoutParams(
                        reqWidth.toInt(),
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                // Only the first card gets an 8dp start margin and only the last gets an 8dp end
                // margin, which is 16px each at density 2.0. A single-item list gets both.
                if (viewHolder.adapterPosition == 0) {
                    reqLayoutParams.setMarginStart(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            8f,
                            context.resources.displayMetrics
                        ).toInt()
                    )
                } else {
                    reqLayoutParams.setMarginStart(0)
                }

                if (viewHolder.adapterPosition == itemCount - 1) {
                    reqLayoutParams.setMarginEnd(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            8f,
                            context.resources.displayMetrics
                        ).toInt()
                    )
                }else{
                    reqLayoutParams.setMarginEnd(0)
                }
                binding.rlInfo.layoutParams = reqLayoutParams
            } else {
                binding.rlInfo.layoutParams = layoutParams
            }

            // The stored "speaker_id" is read from SecurePrefs. If the prefs instance or the value
            // is null, the comparison below fails and frmContainer stays visible.
            val prefs = SecurePrefs.getInstance(context)
            val speakerId = prefs?.getString("speaker_id", "")

            // frmContainer is hidden only on the row whose speakerId equals the stored id. Rows
            // with a null or empty speakerId leave its visibility as it was.
            if(rowData.speakerId != null && rowData.speakerId.isNotEmpty()) {
                if (speakerId == rowData.speakerId) {
                    binding.frmContainer.visibility = View.GONE
                } else {
                    binding.frmContainer.visibility = View.VISIBLE
                }
            }

            // isBookmark is nullable, so comparing it with true treats null as not bookmarked.
            if (rowData.isBookmark == true){
                binding.imgBadge.setImageResource(R.drawable.ic_bookmark_selected)
            }else {
                binding.imgBadge.setImageResource(R.drawable.ic_bookmark)
            }

            // The click listener receives the row data, this adapter, the holder and the binding.
            binding.imgBadge.setOnClickListener(FieldClickListener(rowData, this, viewHolder, binding))

            binding.txtSubtitle.text = rowData.name
            binding.txtTitle.text = rowData.shortDesc

            val initials: String? =
                if (rowData.name!!.trim().isNotEmpty()) {
                    val baseInitial = rowData.name!!.trim().substring(0, 1)
                    if (baseInitial.isNotEmpty() && Regex("[A-Za-z]").matches(if (baseInitial.length > 1) baseInitial[0].toString() else baseInitial)) {
                        AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, rowData.name!!.trim().substring(0, 1).uppercase(Locale.ROOT), true)
                    } else {
                        AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, "", false)
                    }
                } else {
                    AppUtils.buildProfileImageUrl(Store.cdnBaseUrl, "", false)
                }
            val imgUrl: String
            if (rowData.profileImg != null && rowData.profileImg.isNotEmpty()) {
                imgUrl = Store.cdnBaseUrl + "speaker/" + EventConfig.eventKey + "/150/" + rowData.profileImg
                println("Profile pic => $imgUrl")
            } else {
                imgUrl = ""
            }
            // resolveColor returns an ARGB int. Masking it with 0xFFFFFF drops the alpha byte, and
            // "%06X" pads to six hex digits, so 0xFF1E88E5 becomes "#1E88E5".
            val color = String.format(
                "#%06X",
                0xFFFFFF and ThemeColorHelper.resolveColor(context, context.getString(R.string.ACCENT_COLOR))
            )
            AppUtils.loadImage(
                context,
                binding.imgShape,
                binding.vOverlay,
                imgUrl,
                AppUtils.getFirstNameInitial(rowData.name),
                color,
                rowData.name!!.trim().take(1).uppercase(Locale.getDefault())
            )

        }
        // The listener looks up the row by bindingAdapterPosition at tap time, not by the position
        // captured at bind time, so the lookup follows later insertions or removals.
        viewHolder.itemView.setOnClickListener {
            if(cameFrom == SessionListAdapter::class.java.simpleName){
                // Session mode passes the session speaker's id, which must be non-null because of
                // the !!.
                val rowData = sessionSpeakersList[viewHolder.bindingAdapterPosition]
                callback.onSpeakerAction(
                    true,
                    rowData?.id!!,
                    viewHolder.bindingAdapterPosition
                )

            }else if(cameFrom == UpcomingSessionAdapter::class.java.simpleName){
                // no action for upcoming session speakers
            }
            else{
                // Other modes serialize the whole SpeakersItem to JSON with Gson and send it
                // through the speakerId parameter. The first argument is true in both branches.
                val rowData = speakersList[viewHolder.bindingAdapterPosition]
                callback.onSpeakerAction(
                    true,
                    Gson().toJson(
                        rowData,
                        SpeakersItem::class.java
                    ),
                    viewHolder.bindingAdapterPosition
                )
            }
        }
    }

    /**
     * viewType is ignored, and the layout depends only on cameFrom. Both session modes share one
     * binding class, and each layout is inflated without a parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = SpeakerViewHolder(
        when {
            cameFrom == SessionListAdapter::class.java.simpleName -> {
                LayoutReceptionFeaturedSessionSpeakerRowBinding.inflate(LayoutInflater.from(parent.context))
            }
            cameFrom == UpcomingSessionAdapter::class.java.simpleName -> {
                LayoutReceptionFeaturedSessionSpeakerRowBinding.inflate(LayoutInflater.from(parent.context))
            }
            cameFrom == "SearchActivity" -> {
                ItemDorteRexSearchListBinding.inflate(LayoutInflater.from(parent.context))
            }
            else -> {
                PeopleListItemBinding.inflate(LayoutInflater.from(parent.context))
            }
        }
    )
    /**
     * init casts the binding using the same cameFrom tests as onCreateViewHolder, so exactly one
     * of the three binding fields is non-null. onBindViewHolder dereferences that field with !!.
     */
    inner class SpeakerViewHolder(binding: ViewDataBinding):
            RecyclerView.ViewHolder(binding.root){
        var layoutReceptionFeaturedSessionSpeakerRowBinding: LayoutReceptionFeaturedSessionSpeakerRowBinding? = null
        var peopleListItemBinding: PeopleListItemBinding? = null
        var itemDorteRexSearchListBinding: ItemDorteRexSearchListBinding? = null

        init {
            if(cameFrom == SessionListAdapter::class.java.simpleName || cameFrom == UpcomingSessionAdapter::class.java.simpleName){
                layoutReceptionFeaturedSessionSpeakerRowBinding = binding as LayoutReceptionFeaturedSessionSpeakerRowBinding
            }
            else if(cameFrom == "SearchActivity"){
                itemDorteRexSearchListBinding = binding as ItemDorteRexSearchListBinding
            }
            else{
                peopleListItemBinding = binding as PeopleListItemBinding
            }
        }
    }

    /**
     * speakerId carries either a plain session speaker id or a JSON-serialized SpeakersItem,
     * depending on the adapter's mode.
     */
    interface SpeakerActionListener{
        fun onSpeakerAction(isTrue: Boolean, speakerId: String, position: Int)
    }
}
