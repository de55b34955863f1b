/*
 * Shows a list of moderators as avatars, using one of two layouts for the whole list depending on
 * which screen created the adapter. onCreateViewHolder inflates a data-binding layout for the view
 * type, and ModeratorViewHolder keeps that binding under the matching typed field.
 * onBindViewHolder builds a display name and an image path from each ModeratorDataItem, then loads
 * the image with Glide, falling back to a color chosen from the name's first letter. The type from
 * getItemViewType must match the binding stored in the holder, because each bind branch
 * dereferences only that branch's binding.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractAvatarBinding2
import app.databinding.CircularAvatarBinding
import app.response.TrimmedTextSetter
import app.sheets.RoomJoinSheet
import app.util2.AppUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.roomresponse.ModeratorDataItem
import java.util.Locale

/**
 * targetClassName is compared with RoomJoinSheet's simple class name to pick the layout for every
 * row.
 */
class ModeratorAdapter(
    val context: Context,
    val moderatorData: List<ModeratorDataItem>,
    val targetClassName: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These hold the binding from the most recent inflation of each layout and are overwritten on
     * every onCreateViewHolder call, so each holder reads its own binding instead.
     */
    private var joinBottomBinding: CircularAvatarBinding? = null
    private var hostDetailBinding: AbstractAvatarBinding2? = null
    /**
     * The values 1 and 2 are shared by getItemViewType, onCreateViewHolder and the holder's init,
     * which all compare against them.
     */
    private val joinViewType: Int = 1
    private val hostViewType: Int = 2

    override fun getItemCount() = moderatorData.size

    /**
     * The result does not depend on position: an adapter built with "RoomJoinSheet" returns 1 for
     * all rows, and any other name returns 2.
     */
    override fun getItemViewType(position: Int): Int {
        return if(targetClassName == RoomJoinSheet::class.java.simpleName) {
                  joinViewType
              } else {
                  hostViewType
              }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ModeratorViewHolder).apply {
            // The type is computed again here and must agree with the one used to build the
            // holder, or the join branch's joinBinding!! throws.
            if(getItemViewType(position) == joinViewType) {

                if(moderatorData[position] != null) {
                // A first name alone gives "Ann" and both names give "Ann Lee". A last name alone
                // gives " Lee" with a leading space, which the later trims remove before the
                // letter check.
                var fullName = ""

                if (moderatorData!!.get(position).firstName != null && moderatorData!!.get(position).firstName!!.length > 0) {
                    fullName = moderatorData!!.get(position).firstName!!
                }
                if (moderatorData!!.get(position).lastName != null && moderatorData!!.get(position).lastName!!.length > 0) {
                    fullName = (fullName + " " + moderatorData!!.get(position).lastName!!) as String
                }
                // The thumb path is preferred, then orignal. If neither is set, the empty string
                // makes the URL end at "profile/".
                val profilePicture = if (moderatorData!!.get(position).profilePictures != null && moderatorData!!.get(
                        position
                    ).profilePictures!!.thumb.orEmpty().length > 0
                ) {
                    moderatorData!!.get(position).profilePictures!!.thumb
                } else if (moderatorData!!.get(position)!!.profilePictures != null && moderatorData!!.get(
                        position
                    )!!.profilePictures!!.orignal.orEmpty().length > 0
                ) {
                    moderatorData!!.get(position)!!.profilePictures!!.orignal
                } else {
                    ""
                }
                // The letter check is made on the first character of the name
                val fallbackColor = if (fullName.trim { it <= ' ' }.isNotEmpty() && fullName.trim { it <= ' ' }[0].toString()
                        .matches("[A-Za-z]".toRegex())
                ) {
                    // For "ann lee" the trimmed first character is "a", so "A" is passed with
                    // true. A name starting with a digit, or an empty name, passes "" with false.
                    AppUtils.getRandomColor(
                        Store.cdnBaseUrl,
                        fullName.trim { it <= ' ' }[0].toString()
                            .uppercase(Locale.ROOT),
                        true
                    )
                } else AppUtils.getRandomColor(Store.cdnBaseUrl, "", false)

                joinBinding!!.let{
                    // Only the join layout shows a name; the host branch sets the image alone.
                    TrimmedTextSetter.setTrimmedText(fullName,it.nameText)
                }

                // The URL is the CDN base, then "profile/", then the chosen picture path.
                val fullImageUrl = Store.cdnBaseUrl + "profile/" + profilePicture
                joinBinding!!.apply {
                    // DiskCacheStrategy.ALL keeps both the source and the decoded bitmap on disk.
                    // The error drawable shows the fallback color if the load fails, including for
                    // an empty picture path.
                    Glide.with(context)
                        .asBitmap()
                        .load(fullImageUrl)
                        .error(fallbackColor)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(avatarImage)
                    // The avatar view is moved to a hardware layer after the load request is
                    // queued.
                    avatarImage.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                }
                }


            }else {
                // The host branch derives the name and image path the same way, but the name only
                // feeds the fallback color.
                if (moderatorData[position] != null) {
                    var fullName = ""

                    if (moderatorData!!.get(position).firstName != null && moderatorData!!.get(position).firstName!!.length > 0) {
                        fullName = moderatorData!!.get(position).firstName!!
                    }
                    if (moderatorData!!.get(position).lastName != null && moderatorData!!.get(position).lastName!!.length > 0) {
                        fullName = (fullName + " " + moderatorData!!.get(position).lastName!!) as String
                    }
                    val profilePicture = if (moderatorData!!.get(position).profilePictures != null && moderatorData!!.get(
                            position
                        ).profilePictures!!.thumb.orEmpty().length > 0
                    ) {
                        moderatorData!!.get(position).profilePictures!!.thumb
                    } else if (moderatorData!!.get(position)!!.profilePictures != null && moderatorData!!.get(
                            position
                        )!!.profilePictures!!.orignal.orEmpty().length > 0
                    ) {
                        moderatorData!!.get(position)!!.profilePictures!!.orignal
                    } else {
                        ""
                    }
                    // The letter check is made on the first character of the name
                    val fallbackColor = if (fullName.trim { it <= ' ' }.isNotEmpty() && fullName.trim { it <= ' ' }[0].toString()
                            .matches("[A-Za-z]".toRegex())
                    ) {
                        AppUtils.getRandomColor(
                            Store.cdnBaseUrl,
                            fullName.trim { it <= ' ' }[0].toString()
                                .uppercase(Locale.ROOT),
                            true
                        )
                    } else AppUtils.getRandomColor(Store.cdnBaseUrl, "", false)


                    val fullImageUrl = Store.cdnBaseUrl + "profile/" + profilePicture
                    hostBinding!!.apply {
                        Glide.with(context)
                            .asBitmap()
                            .load(fullImageUrl)
                            .error(fallbackColor)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(avatar)
                        avatar.setLayerType(View.LAYER_TYPE_HARDWARE, null)

                    }

                }

                }
            }
        }

    /**
     * The binding is cast according to type, so passing a binding of the other layout throws
     * ClassCastException. Only the field for that type is set, and the other stays null.
     */
    inner class ModeratorViewHolder(binding: ViewDataBinding,type:Int) : RecyclerView.ViewHolder(binding.root) {
        var joinBinding: CircularAvatarBinding? = null
        var hostBinding: AbstractAvatarBinding2? = null

        init {
            if(type == joinViewType) {
                joinBinding = binding as CircularAvatarBinding
            } else {
                hostBinding = binding as AbstractAvatarBinding2
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        var viewHolder: ModeratorViewHolder? = null
        if(viewType == joinViewType) {
            joinBottomBinding =
                DataBindingUtil.inflate(inflater, R.layout.layout_room_moderator_join_bottom, null, false)
            viewHolder = ModeratorViewHolder(joinBottomBinding!!,viewType)
        } else if(viewType == hostViewType) {
            hostDetailBinding =
                DataBindingUtil.inflate(inflater, R.layout.layout_room_detail_host, null, false)
            viewHolder = ModeratorViewHolder(hostDetailBinding!!,viewType)
        }
        // A viewType other than 1 or 2 leaves viewHolder null, so this line throws
        // NullPointerException.
        return viewHolder!!
    }
}
