package app.dorterex

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import app.databinding.FragmentDorteRexViewProfileBinding
import app.util2.AppUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.dartmouthfest.R
import eventconfig.EventConfig
import theme.ThemeColors
import video.VideoEventListener
import di.ViewModelLazy
import eh.CompositeDisposable
import java.lang.reflect.Type
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONException

// Exhibitor booth profile screen: binds the exhibitor detail response to the views and
// builds the booth tabs, the tab notifier and the product lists.
class DorteRexProfileFragment : BaseDialogFragment(), View.OnClickListener, VideoEventListener {
    private var exhibitorType = 0
    lateinit var fragmentDorteRexViewProfileBinding: FragmentDorteRexViewProfileBinding
    private val typedValue = TypedValue()
    private var bottomSheetDialog: BottomSheetDialog? = null
    lateinit var activityToPass: Activity
    lateinit var contextToPass: Context
    private var contentHeight = 0
    private var columnCount = 0
    private var itemPosition = 0
    private var bottomOffset = 0
    private var exhibitorDetail: ExhibitorDetailResponse? = null
    private lateinit var categoryList: ArrayList<String>
    private var productVideos = ArrayList<ProductVideoModel?>()
    private var productImages = ArrayList<ProductImagesModel>()
    private var productFiles = ArrayList<ProductFilesModel>()
    private var rooms = ArrayList<RoomsItem?>()
    val roomIndexMap = HashMap<String, Int>()
    private var handler: Handler? = null
    lateinit var runnable: Runnable
    lateinit var animation: Animation
    var isExpanded: Boolean = false
    private var maxSeekValue = 0
    private var imageCount = 0
    private var fileCount = 0
    private var isBookmarked = false
    private var bookmarkCount = 0
    private var bookmarkPending = false
    private var behaviorCollapsed: BottomSheetBehavior<*>? = null
    private var behaviorExpanded: BottomSheetBehavior<*>? = null
    private var hasProductVideos = false
    private var dismissed = false
    private var hasProductImages = false
    private var sortOrder = ""
    private var attendeeModuleId = ""
    private var exhibitorId = 0
    private var boothLogoUrl: String? = null
    private var bannerImage = ""
    private var bannerType = ""
    private var centralStateObserved = false
    private var activeSectionId = 0
    private var listPosition = 0
    private var qnaStatus = 0
    private var phoneNumber = ""
    private var colorIds: IntArray? = null
    private var tabTitles: Array<String>? = null
    lateinit var teamMemberViewModel: ViewModelLazy
    private lateinit var weldeTecViewModel: ViewModelLazy
    lateinit var disposables: CompositeDisposable
    var bannerLink: String = ""

    companion object {
        /**
         * The id is kept on the instance field, not in the arguments bundle, so it is not restored
         * if the system recreates the fragment; the bundle is attached empty.
         */
        fun newInstance(exhibitorId: Int): DorteRexProfileFragment {
            val fragment = DorteRexProfileFragment()
            val args = Bundle()
            fragment.exhibitorId = exhibitorId
            fragment.arguments = args
            return fragment
        }

        /**
         * Binds a server response onto an already inflated fragment. The binding, contextToPass
         * and, on error, the host activity must be ready before this runs, or lateinit access or
         * requireActivity throws.
         */
        fun bindExhibitorResponse(fragment: DorteRexProfileFragment, response: CommonResponse) {

            // The loading placeholder is swapped for the content row first, so the screen leaves
            // the loading state on both the success and the error path.
            fragment.fragmentDorteRexViewProfileBinding.shimmerLayout.visibility = View.GONE
            fragment.fragmentDorteRexViewProfileBinding.rowRelative.visibility = View.VISIBLE

            if (response.error == null) {
                // The unchecked cast yields null when data is absent; every later read goes
                // through safe calls except the non-null assertions on isBookmark, phone, email
                // and whatsappNo, which throw if those fields are null.
                fragment.exhibitorDetail = response.success?.data as ExhibitorDetailResponse?
                fragment.fragmentDorteRexViewProfileBinding.hintLabel.text = fragment.exhibitorDetail?.name

                fragment.fragmentDorteRexViewProfileBinding.ratingLabel.text = fragment.exhibitorDetail?.name
                // phoneNumber is loaded from the tags field, not a phone field; a non-empty value
                // later shows the tags layout and builds the tag checkboxes.
                fragment.phoneNumber = fragment.exhibitorDetail?.tags ?: ""

                if (fragment.exhibitorDetail?.roomList != null) {
                    // rooms is replaced only when a list comes back, so an absent roomList leaves
                    // any earlier list in place and the room section below still follows it.
                    fragment.rooms = fragment.exhibitorDetail?.roomList as ArrayList<RoomsItem?>
                }
                // Reads true only for an explicit true; null and false both hide the live icon.
                if (fragment.exhibitorDetail?.isLive != null && fragment.exhibitorDetail?.isLive == true) {
                    fragment.fragmentDorteRexViewProfileBinding.favoriteIcon.visibility = View.VISIBLE
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.favoriteIcon.visibility = View.GONE
                }
                if (!fragment.exhibitorDetail?.location.isNullOrEmpty()) {
                    fragment.fragmentDorteRexViewProfileBinding.subtitleLabel.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.subtitleLabel.text = fragment.exhibitorDetail?.location
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.subtitleLabel.visibility = View.GONE
                }

                if (!fragment.exhibitorDetail?.profileImg.isNullOrEmpty()) {
                    fragment.fragmentDorteRexViewProfileBinding.moreIcon.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.logoImage.visibility = View.GONE
                    // Logo URL shape: CDN base + "exhibitor/" + event key + "/300/" + file name,
                    // for example base + "exhibitor/KEY/300/logo.png".
                    val mainUrl =
                        Store.instance.cdnBaseUrl + "exhibitor/" + EventConfig.eventKey + "/300/" + fragment.exhibitorDetail?.profileImg

                    Glide.with(fragment.contextToPass).load(mainUrl).into(fragment.fragmentDorteRexViewProfileBinding.moreIcon)
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.moreIcon.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.logoImage.visibility = View.VISIBLE
                    // With no profile image, a shared default exhibitor image from the CDN is
                    // shown in the other image view, so exactly one of the two logo views is
                    // visible.
                    Glide.with(fragment.requireContext())
                        .load(Store.instance.cdnBaseUrl + "comm_v2/images/profile/exhibitor_default.png")
                        .into(fragment.fragmentDorteRexViewProfileBinding.logoImage)
                }

                if (!fragment.exhibitorDetail?.isBookmark!!) {
                    fragment.fragmentDorteRexViewProfileBinding.bookmarkIcon.setImageResource(R.drawable.ic_bookmark)
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_selected)
                }

                if (fragment.exhibitorDetail?.category != null && !fragment.exhibitorDetail?.category.isNullOrEmpty()) {
                    fragment.fragmentDorteRexViewProfileBinding.captionLabel.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.captionLabel.text = fragment.exhibitorDetail?.category
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.captionLabel.visibility = View.GONE
                }
                if (!fragment.exhibitorDetail?.description.isNullOrEmpty()) {
                    fragment.fragmentDorteRexViewProfileBinding.rowLayoutThree.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.titleLabel.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.footerLabel.visibility = View.VISIBLE
                    AppUtils.setHtmlText(
                        fragment.requireContext(),
                        fragment.exhibitorDetail?.description,
                        fragment.fragmentDorteRexViewProfileBinding.footerLabel
                    )
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.footerLabel.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.titleLabel.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.rowLayoutThree.visibility = View.GONE
                }

                // The contact header and its row are hidden only when both phone and email are
                // empty; either one alone keeps them visible.
                if (fragment.exhibitorDetail?.phone.isNullOrEmpty() && fragment.exhibitorDetail?.email.isNullOrEmpty()) {
                    fragment.fragmentDorteRexViewProfileBinding.descriptionLabel.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.rowLayoutSix.visibility = View.GONE
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.descriptionLabel.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.rowLayoutSix.visibility = View.VISIBLE
                }

                // The phone row text is the phone code, a space, then the number, for example "91
                // 5550100"; a null phoneCode prints as the text "null".
                if (fragment.exhibitorDetail?.phone!!.isNotEmpty()) {
                    fragment.fragmentDorteRexViewProfileBinding.rowLayoutFour.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.dividerMiddle.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.authorLabel.text =
                        fragment.exhibitorDetail?.phoneCode.toString() + " " + fragment.exhibitorDetail?.phone
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.rowLayoutFour.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.dividerMiddle.visibility = View.GONE
                }
                if (fragment.exhibitorDetail?.email!!.isNotEmpty()) {
                    fragment.fragmentDorteRexViewProfileBinding.rowLayoutFive.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.priceLabel.text = fragment.exhibitorDetail?.email
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.rowLayoutFive.visibility = View.GONE
                }
                // The call-to-action card is hidden only when title, button label and description
                // are all blank after trimming; any one non-blank value shows it.
                if (fragment.exhibitorDetail?.ctaTitle?.trim().isNullOrEmpty() && fragment.exhibitorDetail?.ctaButtonLabel?.trim()
                        .isNullOrEmpty() && fragment.exhibitorDetail?.ctaDescription?.trim().isNullOrEmpty()
                ) {
                    fragment.fragmentDorteRexViewProfileBinding.cardLayoutTwo.visibility = View.GONE
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.cardLayoutTwo.visibility = View.VISIBLE
                }
                // The title is set even when the card is hidden, so a later change that shows the
                // card keeps the current text.
                fragment.fragmentDorteRexViewProfileBinding.headerText.text = fragment.exhibitorDetail?.ctaTitle
                if (!fragment.exhibitorDetail?.ctaDescription.isNullOrEmpty()) {
                    fragment.fragmentDorteRexViewProfileBinding.dateLabel.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.dateLabel.text = fragment.exhibitorDetail?.ctaDescription
                } else {
                    // INVISIBLE rather than GONE keeps the space for the empty description and
                    // button label so the card layout does not shift.
                    fragment.fragmentDorteRexViewProfileBinding.dateLabel.visibility = View.INVISIBLE
                }
                if (!fragment.exhibitorDetail?.ctaButtonLabel.isNullOrEmpty()) {
                    fragment.fragmentDorteRexViewProfileBinding.countLabel.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.countLabel.text = fragment.exhibitorDetail?.ctaButtonLabel
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.countLabel.visibility = View.INVISIBLE
                }
                if (fragment.phoneNumber.isNotEmpty()) {
                    fragment.fragmentDorteRexViewProfileBinding.tagsLayout.visibility = View.VISIBLE
                    // Checkboxes are added only while the fragment is attached, because building
                    // them needs the fragment's context and resources.
                    if (fragment.isAdded) {
                        fragment.addTagCheckBoxes()
                    }
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.tagsLayout.visibility = View.GONE
                }
                fragment.updateRatingView(fragment.exhibitorDetail?.rating ?: "")

                //for hide/show of social media layout
                if (!fragment.exhibitorDetail?.fbUrl.isNullOrEmpty() || !fragment.exhibitorDetail?.twitterUrl.isNullOrEmpty() || !fragment.exhibitorDetail?.linkedUrl.isNullOrEmpty() || !fragment.exhibitorDetail?.websiteUrl.isNullOrEmpty() || !fragment.exhibitorDetail?.instagramUrl.isNullOrEmpty() || !fragment.exhibitorDetail?.whatsappNo.isNullOrEmpty()
                ) {
                    fragment.fragmentDorteRexViewProfileBinding.listRowFive.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.recyclerOne.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.dividerTop.visibility = View.VISIBLE
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.listRowFive.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.recyclerOne.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.dividerTop.visibility = View.GONE
                }

                // The literal text "null" in any letter case counts as missing, since the server
                // can send it in place of an empty value. Icons are only ever hidden here, never
                // shown again.
                if (fragment.exhibitorDetail?.fbUrl.isNullOrEmpty() || fragment.exhibitorDetail?.fbUrl.equals(
                        "null", true
                    )
                ) {
                    fragment.fragmentDorteRexViewProfileBinding.cardLayoutOne.visibility = View.GONE
                }
                if (fragment.exhibitorDetail?.twitterUrl.isNullOrEmpty() || fragment.exhibitorDetail?.twitterUrl.equals(
                        "null", true
                    )
                ) {
                    fragment.fragmentDorteRexViewProfileBinding.cardLayoutSix.visibility = View.GONE
                }

                if (fragment.exhibitorDetail?.linkedUrl.isNullOrEmpty() || fragment.exhibitorDetail?.linkedUrl.equals(
                        "null", true
                    )
                ) {
                    fragment.fragmentDorteRexViewProfileBinding.cardLayoutFour.visibility = View.GONE
                }
                if (fragment.exhibitorDetail?.websiteUrl.isNullOrEmpty() || fragment.exhibitorDetail?.websiteUrl.equals(
                        "null", true
                    )
                ) {
                    fragment.fragmentDorteRexViewProfileBinding.panelOne.visibility = View.GONE
                }
                if (fragment.exhibitorDetail?.instagramUrl.isNullOrEmpty() || fragment.exhibitorDetail?.instagramUrl.equals(
                        "null", true
                    )
                ) {
                    fragment.fragmentDorteRexViewProfileBinding.cardLayoutThree.visibility = View.GONE
                }
                // Unlike the other links, the WhatsApp number is asserted non-null before the
                // empty check, so a null value throws here.
                if (fragment.exhibitorDetail?.whatsappNo!!.isEmpty() || fragment.exhibitorDetail?.whatsappNo.equals(
                        "null", true
                    )
                ) {
                    fragment.fragmentDorteRexViewProfileBinding.panelTwo.visibility = View.GONE
                }

                // The banner branch depends on the spotlight type: image banners take the first
                // entry with a file name; any other type reads a type and link from the first
                // entry as a video.
                if (fragment.exhibitorDetail?.spotlightBannerType == fragment.resources.getString(R.string.IMAGE)) {
                    if (fragment.exhibitorDetail?.spotlightBanner != null && fragment.exhibitorDetail?.spotlightBanner!!.isNotEmpty()) {
                        // A value equal to boothLogoUrl is skipped; when boothLogoUrl is null this
                        // never matches a non-empty banner, so parsing always runs.
                        if (fragment.exhibitorDetail?.spotlightBanner != fragment.boothLogoUrl) {

                            // The banner value is a JSON array string; malformed JSON is logged
                            // and bannerImage stays as it was, falling through to the default
                            // cover.
                            try {
                                val spotLightArray =
                                    JSONArray(fragment.exhibitorDetail?.spotlightBanner)
                                if (spotLightArray.length() > 0) {
                                    for (x in 0 until spotLightArray.length()) {
                                        val icon = spotLightArray.getJSONObject(x)
                                        if (icon.has("img_file_name")) {
                                            // Only the first entry that has a file name is used;
                                            // the loop stops there.
                                            fragment.bannerImage = icon.getString("img_file_name")
                                            break
                                        }
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    if (fragment.bannerImage.isNotEmpty()) {

                        fragment.fragmentDorteRexViewProfileBinding.bannerImage.visibility = View.VISIBLE
                        fragment.fragmentDorteRexViewProfileBinding.shareIcon.visibility = View.VISIBLE
                        fragment.fragmentDorteRexViewProfileBinding.closeIcon.visibility = View.VISIBLE
                        // Banner URL: CDN base + "banner/exhibitor_spotlight_banner/" + event key
                        // + "/1036/" + file name.
                        val mainUrl =
                            Store.instance.cdnBaseUrl + "banner/exhibitor_spotlight_banner/" + EventConfig.eventKey + "/" + 1036 + "/" + fragment.bannerImage
                        // The same bitmap is loaded twice: one load puts a blurred copy into
                        // bannerImage, the other into shareIcon, and both put the sharp image into
                        // closeIcon, so closeIcon receives it twice.
                        Glide.with(fragment.contextToPass).asBitmap().load(mainUrl)
                            .into(object : v2.g_2<Bitmap>() {
                                override fun a(
                                    resource: Bitmap,
                                    transition: w2.b_2<in Bitmap>?
                                ) {
                                    // Set your blurred bitmap.
                                    val blurredBitmap = AppUtils.blurBitmap(
                                        fragment.contextToPass,
                                        resource,
                                        8
                                    )
                                    fragment.fragmentDorteRexViewProfileBinding.bannerImage.setImageBitmap(blurredBitmap)
                                    fragment.fragmentDorteRexViewProfileBinding.closeIcon.setImageBitmap(resource)
                                }
                            })

                        Glide.with(fragment.contextToPass).asBitmap().load(mainUrl)
                            .into(object : v2.g_2<Bitmap>() {
                                override fun a(
                                    resource: Bitmap,
                                    transition: w2.b_2<in Bitmap>?
                                ) {
                                    // Set your blurred bitmap.
                                    val blurredBitmap = AppUtils.blurBitmap(
                                        fragment.contextToPass,
                                        resource,
                                        8
                                    )
                                    fragment.fragmentDorteRexViewProfileBinding.shareIcon.setImageBitmap(blurredBitmap)
                                    fragment.fragmentDorteRexViewProfileBinding.closeIcon.setImageBitmap(resource)
                                }
                            })

                    } else {
                        // With no usable banner file, the shared exhibitor cover image fills the
                        // same three views in the same way as an uploaded banner.
                        fragment.fragmentDorteRexViewProfileBinding.bannerImage.visibility = View.VISIBLE
                        fragment.fragmentDorteRexViewProfileBinding.shareIcon.visibility = View.VISIBLE
                        fragment.fragmentDorteRexViewProfileBinding.closeIcon.visibility = View.VISIBLE

                        Glide.with(fragment.contextToPass).asBitmap().load(
                            Store.instance.cdnBaseUrl + "comm_v2/images/cover/exhibitor_cover.png"
                        ).into(object : v2.g_2<Bitmap>() {
                            override fun a(
                                resource: Bitmap,
                                transition: w2.b_2<in Bitmap>?
                            ) {
                                val blurredBitmap = AppUtils.blurBitmap(
                                    fragment.contextToPass,
                                    resource,
                                    8
                                )
                                fragment.fragmentDorteRexViewProfileBinding.bannerImage.setImageBitmap(blurredBitmap)
                                fragment.fragmentDorteRexViewProfileBinding.closeIcon.setImageBitmap(resource)
                            }
                        })
                        Glide.with(fragment.contextToPass).asBitmap().load(
                            Store.instance.cdnBaseUrl + "comm_v2/images/cover/exhibitor_cover.png"
                        ).into(object : v2.g_2<Bitmap>() {
                            override fun a(
                                resource: Bitmap,
                                transition: w2.b_2<in Bitmap>?
                            ) {
                                // Set your blurred bitmap.
                                val blurredBitmap = AppUtils.blurBitmap(
                                    fragment.contextToPass,
                                    resource,
                                    8
                                )
                                fragment.fragmentDorteRexViewProfileBinding.shareIcon.setImageBitmap(blurredBitmap)
                                fragment.fragmentDorteRexViewProfileBinding.closeIcon.setImageBitmap(resource)
                            }
                        })
                    }


                } else {
                    if (fragment.exhibitorDetail?.spotlightBanner != null && fragment.exhibitorDetail?.spotlightBanner!!.isNotEmpty()) {
                        if (fragment.exhibitorDetail?.spotlightBanner != fragment.boothLogoUrl) {
                            try {
                                val spotLightArray =
                                    JSONArray(fragment.exhibitorDetail?.spotlightBanner)
                                if (spotLightArray.length() > 0) {
                                    // This check repeats the length test just above; only entry 0
                                    // is read, for its type and link.
                                    if (spotLightArray.length() > 0) {
                                        val icon = spotLightArray.getJSONObject(0)
                                        if (icon.has("type")) {
                                            fragment.bannerType = icon.getString("type")
                                        }
                                        if (icon.has("link")) {
                                            fragment.bannerLink = icon.getString("link")
                                        }
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    // An empty link falls back to the default cover below.
                    if (fragment.bannerLink.isNotEmpty()) {
                        val videoId =
                            AppUtils.extractYoutubeVideoId(fragment.bannerLink)
                                ?: ""
                        // sortOrder holds the extracted YouTube id, or an empty string when the
                        // link is not a YouTube link; the YOUKU branch below reuses it.
                        fragment.sortOrder = videoId
                        if (videoId.isNotEmpty()) {
                            fragment.fragmentDorteRexViewProfileBinding.bannerImage.visibility = View.VISIBLE
                            fragment.fragmentDorteRexViewProfileBinding.shareIcon.visibility = View.VISIBLE
                            val thumbnailUrl =
                                AppUtils.getYoutubeThumbnailUrl(fragment.bannerLink)
                            Glide.with(fragment.contextToPass).load(thumbnailUrl)
                                .into(fragment.fragmentDorteRexViewProfileBinding.bannerImage)
                            Glide.with(fragment.contextToPass).load(thumbnailUrl)
                                .into(fragment.fragmentDorteRexViewProfileBinding.shareIcon)
                            // The delayed task runs 200 ms later on the main looper, after both
                            // thumbnail loads have started.
                            Handler(Looper.getMainLooper()).postDelayed(DelayedShowTask(fragment, 1), 200)
                        } else if (fragment.bannerLink.contains(
                                fragment.contextToPass.resources.getString(R.string.VIMEO), true
                            )
                        ) {
                            // This check is always true here, since the enclosing branch already
                            // requires a non-empty link.
                            if (fragment.bannerLink.isNotEmpty()) {
                                fragment.loadVideo(fragment.bannerLink)
                            }
                        } else if (
                            fragment.bannerType.equals(
                                fragment.contextToPass.resources.getString(R.string.YOUKU),
                                true
                            )
                        ) {
                            // sortOrder was set from the YouTube extraction above, and that branch
                            // is taken whenever it is non-empty, so this block only runs when
                            // sortOrder is empty and does nothing.
                            if (fragment.sortOrder.isNotEmpty()) {
                                fragment.sortOrder =
                                    AppUtils.extractUserId(fragment.sortOrder)
                                fragment.loadYoutubeVideo(fragment.sortOrder)
                            }
                        }
                    } else {
                        fragment.fragmentDorteRexViewProfileBinding.bannerImage.visibility = View.VISIBLE
                        fragment.fragmentDorteRexViewProfileBinding.shareIcon.visibility = View.VISIBLE
                        fragment.fragmentDorteRexViewProfileBinding.closeIcon.visibility = View.VISIBLE

                        Glide.with(fragment.contextToPass).asBitmap().load(
                            Store.instance.cdnBaseUrl + "comm_v2/images/cover/exhibitor_cover.png"
                        ).into(object : v2.g_2<Bitmap>() {
                            override fun a(
                                resource: Bitmap,
                                transition: w2.b_2<in Bitmap>?
                            ) {
                                val blurredBitmap = AppUtils.blurBitmap(
                                    fragment.contextToPass,
                                    resource,
                                    8
                                )
                                fragment.fragmentDorteRexViewProfileBinding.bannerImage.setImageBitmap(blurredBitmap)
                                fragment.fragmentDorteRexViewProfileBinding.closeIcon.setImageBitmap(resource)
                            }
                        })

                        Glide.with(fragment.contextToPass).asBitmap().load(
                            Store.instance.cdnBaseUrl + "comm_v2/images/cover/exhibitor_cover.png"
                        ).into(object : v2.g_2<Bitmap>() {
                            override fun a(
                                resource: Bitmap,
                                transition: w2.b_2<in Bitmap>?
                            ) {
                                // Set your blurred bitmap.
                                val blurredBitmap = AppUtils.blurBitmap(
                                    fragment.contextToPass,
                                    resource,
                                    8
                                )
                                fragment.fragmentDorteRexViewProfileBinding.shareIcon.setImageBitmap(blurredBitmap)
                                fragment.fragmentDorteRexViewProfileBinding.closeIcon.setImageBitmap(resource)
                            }
                        })
                    }
                }



                // Only the exact string "0" hides the rating row; null or any other value shows
                // it.
                if (fragment.exhibitorDetail?.isRatingExhibitorRating == "0") {
                    fragment.fragmentDorteRexViewProfileBinding.listRowThree.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.tagLabel.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.imageThree.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.imageFive.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.imageFour.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.imageTwo.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.imageOne.visibility = View.GONE
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.listRowThree.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.tagLabel.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.imageThree.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.imageFive.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.imageFour.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.imageTwo.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.imageOne.visibility = View.VISIBLE
                }

                //for product videos list
                if (fragment.exhibitorDetail?.productVideos != null && !fragment.exhibitorDetail?.productVideos.isNullOrEmpty()) {
                    // Product videos, images and files are each stored as JSON array strings and
                    // follow the same steps: parse, then show the section and build its list only
                    // when the result is non-empty.
                    if (fragment.exhibitorDetail?.productVideos != fragment.boothLogoUrl) {
                        try {
                            val jsonString = fragment.exhibitorDetail?.productVideos ?: ""
                            val gson = Gson()
                            // an empty or unparsable list gives an empty list
                            fragment.productVideos = if (jsonString.isEmpty()) {
                                ArrayList()
                            } else {
                                try {
                                    val listType: Type = object : TypeToken<List<ProductVideoModel>?>() {}.type
                                    // The cast assumes Gson returns an ArrayList for a List type
                                    // token; if it does not, the inner catch turns the mismatch
                                    // into an empty list.
                                    gson.fromJson<Any>(jsonString, listType) as ArrayList<ProductVideoModel?>
                                } catch (e: Exception) {
                                    ArrayList()
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (fragment.productVideos.isNotEmpty()) {
                            fragment.fragmentDorteRexViewProfileBinding.listRowSix.visibility = View.VISIBLE
                            fragment.fragmentDorteRexViewProfileBinding.noteLabel.visibility = View.VISIBLE
                            fragment.fragmentDorteRexViewProfileBinding.recyclerThree.visibility = View.VISIBLE
                            fragment.setupVideosList()
                        } else {
                            fragment.fragmentDorteRexViewProfileBinding.listRowSix.visibility = View.GONE
                            fragment.fragmentDorteRexViewProfileBinding.noteLabel.visibility = View.GONE
                            fragment.fragmentDorteRexViewProfileBinding.recyclerThree.visibility = View.GONE
                        }
                    } else {
                        fragment.fragmentDorteRexViewProfileBinding.listRowSix.visibility = View.GONE
                        fragment.fragmentDorteRexViewProfileBinding.noteLabel.visibility = View.GONE
                        fragment.fragmentDorteRexViewProfileBinding.recyclerThree.visibility = View.GONE
                    }
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.listRowSix.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.noteLabel.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.recyclerThree.visibility = View.GONE
                }

                // rooms may still hold an earlier list when this response has no roomList, so the
                // section can show earlier data.
                if (fragment.rooms.isNotEmpty()) {
                    fragment.fragmentDorteRexViewProfileBinding.listRowFour.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.scoreLabel.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.recyclerFive.visibility = View.VISIBLE
                    fragment.setupRoomList()
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.listRowFour.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.scoreLabel.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.recyclerFive.visibility = View.GONE
                }

                if (fragment.exhibitorDetail?.productImages != null && !fragment.exhibitorDetail?.productImages.isNullOrEmpty()) {
                    if (fragment.exhibitorDetail?.productImages != fragment.boothLogoUrl) {
                        try {
                            val jsonString = fragment.exhibitorDetail?.productImages ?: ""
                            val gson = Gson()
                            fragment.productImages = if (jsonString.isEmpty()) {
                                ArrayList()
                            } else {
                                try {
                                    val listType: Type = object : TypeToken<List<ProductImagesModel>?>() {}.type
                                    gson.fromJson<Any>(jsonString, listType) as ArrayList<ProductImagesModel>
                                } catch (e: Exception) {
                                    ArrayList()
                                }
                            }

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (fragment.productImages.isNotEmpty()) {
                            fragment.fragmentDorteRexViewProfileBinding.listRowTwo.visibility = View.VISIBLE
                            fragment.fragmentDorteRexViewProfileBinding.locationLabel.visibility = View.VISIBLE
                            if (!fragment.exhibitorDetail?.productLabel.isNullOrEmpty()) {
                                // Heading text is the trimmed product label plus the count, for
                                // example "Products (4)"; with no label, the existing text is
                                // kept.
                                fragment.fragmentDorteRexViewProfileBinding.locationLabel.text =
                                    fragment.exhibitorDetail?.productLabel?.trim() + " (" + fragment.productImages.size + ")"
                            }
                            fragment.fragmentDorteRexViewProfileBinding.recyclerFour.visibility = View.VISIBLE
                            fragment.setupImagesList()
                        } else {
                            fragment.fragmentDorteRexViewProfileBinding.listRowTwo.visibility = View.GONE
                            fragment.fragmentDorteRexViewProfileBinding.locationLabel.visibility = View.GONE
                            fragment.fragmentDorteRexViewProfileBinding.recyclerFour.visibility = View.GONE
                        }
                    } else {
                        fragment.fragmentDorteRexViewProfileBinding.listRowTwo.visibility = View.GONE
                        fragment.fragmentDorteRexViewProfileBinding.locationLabel.visibility = View.GONE
                        fragment.fragmentDorteRexViewProfileBinding.recyclerFour.visibility = View.GONE
                    }
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.listRowTwo.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.locationLabel.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.recyclerFour.visibility = View.GONE
                }

                if (fragment.exhibitorDetail?.multipleFile != null && fragment.exhibitorDetail?.multipleFile!!.isNotEmpty()) {
                    if (fragment.exhibitorDetail?.multipleFile != fragment.boothLogoUrl) {
                        try {
                            val jsonString = fragment.exhibitorDetail?.multipleFile ?: ""
                            val gson = Gson()
                            fragment.productFiles = if (jsonString.isEmpty()) {
                                ArrayList()
                            } else {
                                try {
                                    val listType: Type = object : TypeToken<List<ProductFilesModel>?>() {}.type
                                    gson.fromJson<Any>(jsonString, listType) as ArrayList<ProductFilesModel>
                                } catch (e: Exception) {
                                    ArrayList()
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        if (fragment.productFiles.isNotEmpty()) {
                            fragment.fragmentDorteRexViewProfileBinding.listRowOne.visibility = View.VISIBLE
                            fragment.fragmentDorteRexViewProfileBinding.statusLabel.visibility = View.VISIBLE
                            fragment.fragmentDorteRexViewProfileBinding.recyclerTwo.visibility = View.VISIBLE
                            fragment.setupFilesList()
                        } else {
                            fragment.fragmentDorteRexViewProfileBinding.listRowOne.visibility = View.GONE
                            fragment.fragmentDorteRexViewProfileBinding.recyclerTwo.visibility = View.GONE
                            fragment.fragmentDorteRexViewProfileBinding.statusLabel.visibility = View.GONE
                        }
                    } else {
                        fragment.fragmentDorteRexViewProfileBinding.listRowOne.visibility = View.GONE
                        fragment.fragmentDorteRexViewProfileBinding.recyclerTwo.visibility = View.GONE
                        fragment.fragmentDorteRexViewProfileBinding.statusLabel.visibility = View.GONE
                    }
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.listRowOne.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.recyclerTwo.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.statusLabel.visibility = View.GONE
                }
                // Three server flags choose the tabs: liveChat goes to activeSectionId, qna to
                // listPosition and livePolls to exhibitorType. Team members are always included.
                // Each is expected to be 0 or 1.
                fragment.activeSectionId = fragment.exhibitorDetail?.liveChat ?: 0
                fragment.listPosition = fragment.exhibitorDetail?.qna ?: 0
                fragment.qnaStatus = fragment.exhibitorDetail?.qnaModeration ?: 0
                fragment.exhibitorType = fragment.exhibitorDetail?.livePolls ?: 0
                // Tab order is always live chat, team members, polls, QnA, leaving out disabled
                // ones. Icons and titles must stay the same length and order, because each tab is
                // built from the same index in both arrays.
                if (fragment.activeSectionId == 0 && fragment.listPosition == 0 && fragment.exhibitorType == 0) {
                    fragment.setColorIds(intArrayOf(R.drawable.ic_team_members)) // only team member
                    fragment.tabTitles = arrayOf(fragment.resources.getString(R.string.TEAM_MEMBERS)) // only team members
                } else if (fragment.activeSectionId == 1 && fragment.listPosition == 0 && fragment.exhibitorType == 0) {
                    fragment.setColorIds(
                        intArrayOf(
                            R.drawable.ic_live_chat,
                            R.drawable.ic_team_members
                        )
                    ) // live chat and team member
                    fragment.tabTitles = arrayOf(
                        fragment.resources.getString(R.string.LIVE_CHAT),
                        fragment.resources.getString(R.string.TEAM_MEMBERS)
                    ) // live chat and team members
                } else if (fragment.activeSectionId == 1 && fragment.listPosition == 1 && fragment.exhibitorType == 0) {
                    fragment.setColorIds(
                        intArrayOf(
                            R.drawable.ic_live_chat,
                            R.drawable.ic_team_members,
                            R.drawable.ic_ask_question
                        )
                    ) // live chat, team member and qna
                    fragment.tabTitles = arrayOf(
                        fragment.resources.getString(R.string.LIVE_CHAT),
                        fragment.resources.getString(R.string.TEAM_MEMBERS),
                        fragment.resources.getString(R.string.QNA)
                    ) // live chat, team member and qna
                } else if (fragment.activeSectionId == 0 && fragment.listPosition == 1 && fragment.exhibitorType == 0) { // ONLY QNA
                    // The nested comment says only QnA, but this case builds team members and QnA.
                    fragment.setColorIds(
                        intArrayOf(
                            R.drawable.ic_team_members,
                            R.drawable.ic_ask_question
                        )
                    ) // team members and qna
                    fragment.tabTitles = arrayOf(
                        fragment.resources.getString(R.string.TEAM_MEMBERS),
                        fragment.resources.getString(R.string.QNA)
                    ) // team members and qna
                } else if (fragment.activeSectionId == 0 && fragment.listPosition == 1 && fragment.exhibitorType == 1) {
                    fragment.setColorIds(
                        intArrayOf(
                            R.drawable.ic_team_members,
                            R.drawable.ic_poll,
                            R.drawable.ic_ask_question
                        )
                    ) // team members and polls, qna
                    fragment.tabTitles = arrayOf(
                        fragment.resources.getString(R.string.TEAM_MEMBERS),
                        fragment.resources.getString(R.string.POLLS),
                        fragment.resources.getString(R.string.QNA)
                    ) // team members and polls, qna
                } else if (fragment.activeSectionId == 0 && fragment.listPosition == 0 && fragment.exhibitorType == 1) {
                    fragment.setColorIds(
                        intArrayOf(
                            R.drawable.ic_team_members,
                            R.drawable.ic_poll
                        )
                    )
                    fragment.tabTitles = arrayOf(
                        fragment.resources.getString(R.string.TEAM_MEMBERS),
                        fragment.resources.getString(R.string.POLLS)
                    )
                } else if (fragment.activeSectionId == 1 && fragment.listPosition == 0 && fragment.exhibitorType == 1) {
                    fragment.setColorIds(
                        intArrayOf(
                            R.drawable.ic_live_chat,
                            R.drawable.ic_team_members,
                            R.drawable.ic_poll
                        )
                    )
                    fragment.tabTitles = arrayOf(
                        fragment.resources.getString(R.string.LIVE_CHAT),
                        fragment.resources.getString(R.string.TEAM_MEMBERS),
                        fragment.resources.getString(R.string.POLLS)
                    )
                } else if (fragment.activeSectionId == 1 && fragment.listPosition == 1 && fragment.exhibitorType == 1) {
                    fragment.setColorIds(
                        intArrayOf(
                            R.drawable.ic_live_chat,
                            R.drawable.ic_team_members,
                            R.drawable.ic_poll,
                            R.drawable.ic_ask_question
                        )
                    )
                    // If any flag is not 0 or 1, no case matches and the icons and titles from an
                    // earlier call, or null on a first call, are passed to setupTabs.
                    fragment.tabTitles = arrayOf(
                        fragment.resources.getString(R.string.LIVE_CHAT),
                        fragment.resources.getString(R.string.TEAM_MEMBERS),
                        fragment.resources.getString(R.string.POLLS),
                        fragment.resources.getString(R.string.QNA)
                    )
                }

                // Tabs are built after tabTitles and colorIds are set, because setupTabs reads
                // them for the pager and tab layout.
                fragment.setupTabs(
                    fragment.fragmentDorteRexViewProfileBinding.bottomSheet.viewPager,
                    fragment.fragmentDorteRexViewProfileBinding.bottomSheet.tabLoungeRoom
                )
            } else {
                // On error the message is shown for 3000 ms over the activity's decor view; a null
                // message gives an empty toast text.
                AppUtils.showToast(
                    fragment.requireActivity(),
                    response.error?.message ?: "",
                    fragment.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
        }

    }

    // Shows the notifier dot on the tab mapped to the given key, unless that tab is already
    // the open one in an expanded sheet.
    fun showTabNotifier(tabKey: String) {
        // The map is filled elsewhere; while it is empty no tab can be looked up, so the notifier
        // is skipped rather than guessing an index.
        if (!roomIndexMap.isNullOrEmpty()) {
            val tabIndex = roomIndexMap[tabKey]
            // A missing key gives null and -1 is treated the same way, so only keys mapped to a
            // real tab position reach the tab lookup.
            if (tabIndex != null && tabIndex != -1) {
                // The dot is shown when the mapped tab is not the current page, or when the sheet
                // is collapsed even if it is the current page, because a collapsed sheet hides the
                // tab content from the user.
                if (fragmentDorteRexViewProfileBinding.bottomSheet.viewPager.currentItem != tabIndex || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    // The tab may not exist at that index or may have no custom view; both give
                    // null here and the dot is skipped without error.
                    val tabView = fragmentDorteRexViewProfileBinding.bottomSheet.tabLoungeRoom.getTabAt(tabIndex)?.customView
                    var notifierView: View? = null
                    if (tabView != null) {
                        notifierView = tabView.findViewById(R.id.viewNotifier)
                    }
                    if (notifierView != null) {
                        // Fill and stroke both use the accent colour, so the dot reads as one
                        // solid colour with a one-unit outline of the same shade.
                        val accentColor = ThemeColors.resolveColor(contextToPass, getString(R.string.ACCENT_COLOR))
                        val strokeColor = ThemeColors.resolveColor(contextToPass, getString(R.string.ACCENT_COLOR))
                        // The large corner radius from the dimension resource rounds the
                        // background into a circle or pill shape for any small notifier size.
                        notifierView.background = androidx.constraintlayout.motion.widget.a0_2.a(
                            accentColor,
                            resources.getDimension(R.dimen._500sdp),
                            0,
                            strokeColor,
                            1
                        )
                    }
                    // Visibility is only turned on here, never off; clearing the dot is left to
                    // whatever later resets the tab view.
                    if (notifierView != null) {
                        notifierView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

}
