/*
 * Shows speakers as cards in a RecyclerView, fed from one of two lists chosen by cameFrom. When
 * cameFrom equals the simple name of SessionDetailBottomSheet, getItemCount and onBindViewHolder
 * both read speakersItemList. Any other value makes both read speakersItemListDetail, so the two
 * methods must keep the same test. Each bind sets the name, a CDN avatar URL, fallback avatar
 * text, and start and end margins that depend on the card's place in the list.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.session.SpeakersItem
import com.torritra.models.session.SpeakersItemDetail
import app.databinding.SessionSpeakerItemBinding as LayoutSessionSpeakerItemBinding
import eventconfig.EventConfig
import app.sheets.SessionDetailBottomSheet
import theme.ThemeColors
import app.util2.AppUtils
import java.util.Locale

/**
 * Both lists must be passed even though cameFrom decides that only one of them is read. An index
 * past the end of the chosen list would throw.
 */
class SpeakersAdapter2(
    private val speakersItemList: List<SpeakersItem?>,
    private val activity: Activity,
    private val context: Context,
    private val cameFrom: String,
    private val speakersItemListDetail: List<SpeakersItemDetail?>,
    private val pageName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    override fun getItemCount(): Int {
        return if (cameFrom == SessionDetailBottomSheet::class.java.simpleName) {
            speakersItemList.size
        } else {
            speakersItemListDetail.size
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as SpeakerViewHolder
        // While this flag is false, RecyclerView does not return the holder to its recycled pool.
        viewHolder.setIsRecyclable(false)
        if (cameFrom == SessionDetailBottomSheet::class.java.simpleName) {
            val currentData = speakersItemList[position]
            if (currentData != null) {
                // A null or empty name leaves nameText as it already was; no blank is written over
                // it.
                if (!currentData.name.isNullOrEmpty()) {
                    viewHolder.layoutSessionSpeakerItemBinding!!.nameText.text = currentData.name
                }
                // The avatar URL prefers profileImg and falls back to profileImgMySch; with
                // neither it stays empty. Example: profileImg "p.jpg" gives cdnBaseUrl +
                // "speaker/" + eventKey + "/150/p.jpg".
                var imageurl = ""
                if (!currentData.profileImg.isNullOrEmpty()) {
                    imageurl =
                        Store.cdnBaseUrl + "speaker/" + EventConfig.eventKey + "/150/" + currentData.profileImg
                } else if (!currentData.profileImgMySch.isNullOrEmpty()) {
                    imageurl =
                        Store.cdnBaseUrl + "speaker/" + EventConfig.eventKey + "/150/" + currentData.profileImgMySch
                }
                // Text for the placeholder avatar: the upper-cased first letter of the name when allowed
                val image_txt: String = if ((currentData.name ?: "").trim() != "") {
                    // The letter test runs on the first character of the trimmed name.
                    val firstLetter = currentData.name!!.trim()[0] + ""
                    // Example: name "  maria " trims to "maria", so "m" goes to a_2.a with
                    // "[A-Za-z]". If that call returns true, "M" is passed to buildProfileImageUrl
                    // with true. Otherwise "" is passed with false.
                    if (firstLetter.isNotEmpty() && com.facebook.appevents.suggestedevents.a_2.a(
                            "[A-Za-z]",
                            if (firstLetter.length > 1) firstLetter[0] + "" else firstLetter
                        )
                    ) {
                        AppUtils.buildProfileImageUrl(
                            Store.cdnBaseUrl,
                            (currentData.name!!.trim()[0] + "").uppercase(Locale.ROOT),
                            true
                        )
                    } else {
                        AppUtils.buildProfileImageUrl(
                            Store.cdnBaseUrl,
                            "",
                            false
                        )
                    }
                } else {
                    // A null or blank name takes the same empty-text, false form as a failed
                    // letter check.
                    AppUtils.buildProfileImageUrl(
                        Store.cdnBaseUrl,
                        "",
                        false
                    )
                }
                // Both the URL, which may be empty, and the fallback text go to loadProfileImage
                // together.
                AppUtils.loadProfileImage(
                    context,
                    viewHolder.layoutSessionSpeakerItemBinding!!.avatarImage,
                    null,
                    imageurl,
                    image_txt
                )
            }
        } else {
            // This branch reads only profileImg. It also paints cardLayout with the theme's main
            // background, which the session branch never sets.
            val storeModel = speakersItemListDetail[position]
            if (storeModel != null) {
                if (!storeModel.name.isNullOrEmpty()) {
                    viewHolder.layoutSessionSpeakerItemBinding?.nameText?.text=storeModel.name
                }
                viewHolder.layoutSessionSpeakerItemBinding?.cardLayout?.setBackgroundColor(
                    ThemeColors.resolveColor(
                        context,
                        context.getString(R.string.MAIN_BACKGROUND_COLOR)
                    )
                )
                var imageurl = ""
                if (!storeModel.profileImg.isNullOrEmpty()) {
                    imageurl =
                        Store.cdnBaseUrl + "speaker/" + EventConfig.eventKey + "/150/" + storeModel.profileImg
                }

                // Text for the placeholder avatar: the upper-cased first letter of the name when allowed
                val image_txt: String = if ((storeModel.name ?: "").trim() != "") {
                    // Same first-letter rule as the session branch, applied to the detail item's
                    // name.
                    val firstLetter = storeModel.name!!.trim()[0] + ""
                    if (firstLetter.isNotEmpty() && com.facebook.appevents.suggestedevents.a_2.a(
                            "[A-Za-z]",
                            if (firstLetter.length > 1) firstLetter[0] + "" else firstLetter
                        )
                    ) {
                        AppUtils.buildProfileImageUrl(
                            Store.cdnBaseUrl,
                            (storeModel.name!!.trim()[0] + "").uppercase(Locale.ROOT),
                            true
                        )
                    } else {
                        AppUtils.buildProfileImageUrl(
                            Store.cdnBaseUrl,
                            "",
                            false
                        )
                    }
                } else {
                    AppUtils.buildProfileImageUrl(
                        Store.cdnBaseUrl,
                        "",
                        false
                    )
                }
                AppUtils.loadProfileImage(
                    context,
                    viewHolder.layoutSessionSpeakerItemBinding!!.avatarImage,
                    null,
                    imageurl,
                    image_txt
                )
            }
        }
        // The cast requires cardLayout's parent to be a RelativeLayout. The params object is
        // changed in place, without being assigned back.
        val mParams =
            viewHolder.layoutSessionSpeakerItemBinding!!.cardLayout.layoutParams as RelativeLayout.LayoutParams
        // Outer edges get 12dp and inner sides 6dp, so neighbouring cards meet at a 12dp gap. With
        // three cards: position 0 gets 12/6, position 1 gets 6/6 and position 2 gets 6/12. A
        // single card is both first and last, so itemCount 1 is tested before position 0 and gets
        // 12 on both sides.
        if (itemCount == 1) {
            mParams.marginStart =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12F, context.resources.displayMetrics).toInt()
            mParams.marginEnd =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12F, context.resources.displayMetrics).toInt()
        } else if (position == 0) {
                mParams.marginStart =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12F, context.resources.displayMetrics).toInt()
            mParams.marginEnd =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6F, context.resources.displayMetrics).toInt()
        } else if (position == itemCount - 1) {
            mParams.marginStart =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6F, context.resources.displayMetrics).toInt()
            mParams.marginEnd =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12F, context.resources.displayMetrics).toInt()
        }  else {
            mParams.marginStart =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6F, context.resources.displayMetrics).toInt()
            mParams.marginEnd =
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6F, context.resources.displayMetrics).toInt()
        }
        viewHolder.itemView.setOnClickListener {

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflated without a parent, so the root's own width and height attributes do not become
        // layout params here. RecyclerView supplies its layout manager's defaults when it adds the
        // view.
        val binding = LayoutSessionSpeakerItemBinding.inflate(LayoutInflater.from(parent.context))
        return SpeakerViewHolder(binding)
    }

    /**
     * Any binding other than the session speaker item type throws ClassCastException in init. The
     * nullable field is always set there.
     */
    inner class SpeakerViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root){
        var layoutSessionSpeakerItemBinding: LayoutSessionSpeakerItemBinding? = null
        init {
            this.layoutSessionSpeakerItemBinding = binding as LayoutSessionSpeakerItemBinding
        }
    }
}
