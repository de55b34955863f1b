/*
 * Shows one exhibitor's profile in a bottom-sheet dialog, with a second, inner sheet of tabs for
 * live chat, team members, polls and Q&A. newInstance stores the exhibitor id. onCreateDialog
 * builds the dialog and the outer sheet, then onCreateView wires clicks, the inner sheet and the
 * player seek bar. onViewCreated requests the profile and the first page of team members and
 * registers observers. bindExhibitorResponse turns a detail response into section visibility,
 * parsed media lists and a tab set, then calls setupTabs, which fills roomIndexMap. Socket
 * broadcasts arrive through EventBus between onStart and onDestroyView and light tab notifier dots
 * through that map.
 */
package app.dorterex

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Parcelable
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import app.adapters.FilesAdapter
import app.callback.ResultCallback
import app.databinding.ViewProfileBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.torritra.dartmouthfest.R
import com.torritra.models.navigate.NavigateCallResponse
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.MembersItem
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.dorteRex.ProductImagesModel
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.viewmodels.exhibitor.ExhibitorAddBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorProfileViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRatingViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorRemoveBookMarkViewModel
import com.torritra.viewmodels.exhibitor.ExhibitorTeamMemberViewModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import video.VideoEventListener
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Looper
import android.view.ViewGroup
import app.util2.AppUtils
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import eventconfig.EventConfig
import theme.ThemeColors
import io.reactivex.disposables.CompositeDisposable
import java.lang.reflect.Type
import java.util.ArrayList
import org.json.JSONArray
import org.json.JSONException
import android.graphics.Typeface
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.databinding.ActivityDetailBinding
import app.exhibitor.ExhibitorTeamMemberFragment
import app.lounge.GroupChatFragment
import app.lounge.PollFragment
import app.lounge.QnaFragment
import com.google.android.material.tabs.TabLayout
import app.analytics.AnalyticsTracker
import android.graphics.Color
import android.text.TextUtils
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentStatePagerAdapter
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import org.json.JSONObject
import app.webview.VideoChromeClient
import app.webview.WebPageClient
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import app.exhibitor.listeners.ProductImageAdapter
import app.exhibitor.listeners.ProductVideosAdapter
import com.torritra.models.profile.BriefcaseActionRequest
import java.util.regex.Pattern
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.graphics.drawable.StateListDrawable
import android.widget.CheckBox
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.a0_2
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.RecyclerView
import app.response.BaseBindingActivity
import app.adapters.RoomsAdapter
import com.torritra.ui.activity.WelcomeVideoActivity
import androidx.core.content.ContextCompat as ColorCompat
import video.FullscreenChromeClient
import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity
import app.callback.LoadingCallback
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsActionEnum
import com.torritra.analytics.AnalyticsEnum.TorritraAnalyticsTypeEnum
import com.torritra.analytics.AnalyticsEnum.TorritraSocialAccountsEnum
import app.dialog.YesNoBottomSheet
import app.touch.NetworkUtils
import android.app.Dialog
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.view.WindowManager
import androidx.fragment.app.FragmentPagerAdapter
import app.sheets.BindingInflater
import app.sheets.DialogWindowUtil
import app.sheets.WindowUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.SeekBar
import app.base.ViewUtils
import app.util2.SecurePrefs
import prefs.AppNameBuilder
import prefs.PreferenceHelper
import org.greenrobot.eventbus.EventBus
import app.session.BroadcastEvent
import app.session.SocketResponse
import app.util.addDisposable
import app.response.ResponseObserver
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Its dialog is the BottomSheetDialog returned by the superclass in onCreateDialog. Every
 * clickable view in the layout reports to onClick. The embedded player reports through
 * VideoEventListener: onStatus switches the play or pause icon, onMessage sets the duration and
 * onEvent moves the seek bar.
 */
class DorteRexProfileFragment : HiltBoothSheetD(), View.OnClickListener, VideoEventListener {

    companion object {
        /**
         * The simple class name, available as a fragment-manager tag.
         */
        @JvmField
        val TAG = DorteRexProfileFragment::class.java.simpleName
        /**
         * The id is kept on the instance field and in the arguments bundle, so it is restored
         * if the system recreates the fragment.
         */
        @JvmStatic
        fun newInstance(exhibitorId: Int): DorteRexProfileFragment {
            val fragment = DorteRexProfileFragment()
            val args = Bundle()
            args.putInt("EXHIBITOR_ID", exhibitorId)
            // Setting the field directly lets the id be read before onCreate runs. onCreate then
            // reads the bundle value and falls back to this same field value if the key is
            // missing.
            fragment.exhibitorId = exhibitorId
            fragment.arguments = args
            return fragment
        }

        /**
         * Fills the whole profile from one detail response. It swaps the shimmer for the content
         * and, on success, shows or hides each section by whether its field has a value. It parses
         * the JSON-encoded banner, video, image and file strings into lists, then chooses a tab
         * set from three flags and ends with setupTabs. On error it only shows the error message
         * as a toast for 3000 ms.
         */
        @JvmStatic
        fun bindExhibitorResponse(fragment: DorteRexProfileFragment, response: CommonResponse<*>) {

            // The placeholder swap runs before the error check, so an error response also removes
            // the shimmer and reveals the content row.
            fragment.fragmentDorteRexViewProfileBinding.shimmerLayout.visibility = View.GONE
            fragment.fragmentDorteRexViewProfileBinding.rowRelative.visibility = View.VISIBLE

            if (response.error == null) {
                // The unchecked cast yields null when data is absent; every later read goes
                // through safe calls except the non-null assertion on isBookmark, which throws if
                // that field is null.
                fragment.exhibitorDetail = response.success?.data as ExhibitorDetailResponse?
                fragment.fragmentDorteRexViewProfileBinding.hintLabel.text = fragment.exhibitorDetail?.name

                // ratingLabel shows the same exhibitor name as hintLabel.
                fragment.fragmentDorteRexViewProfileBinding.ratingLabel.text = fragment.exhibitorDetail?.name
                // phoneNumber holds the tags string, not a phone number. addTagCheckBoxes splits
                // it on commas into chips, and an empty value hides tagsLayout further down.
                fragment.phoneNumber = fragment.exhibitorDetail?.tags ?: ""

                if (fragment.exhibitorDetail?.roomList != null) {
                    // When roomList is null, rooms keeps its earlier value, which starts as an
                    // empty list, so the rooms section below stays hidden.
                    fragment.rooms = fragment.exhibitorDetail?.roomList as ArrayList<RoomsItem>
                }
                // favoriteIcon shows only when isLive is exactly true; both null and false hide
                // it.
                if (fragment.exhibitorDetail?.isLive != null && fragment.exhibitorDetail?.isLive == true) {
                    fragment.fragmentDorteRexViewProfileBinding.favoriteIcon.visibility = View.VISIBLE
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.favoriteIcon.visibility = View.GONE
                }
                // A null or empty location hides subtitleLabel so no blank line is left.
                if (!fragment.exhibitorDetail?.location.isNullOrEmpty()) {
                    fragment.fragmentDorteRexViewProfileBinding.subtitleLabel.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.subtitleLabel.text = fragment.exhibitorDetail?.location
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.subtitleLabel.visibility = View.GONE
                }

                // A profile image is shown in moreIcon and logoImage is hidden. Without one,
                // logoImage shows the default exhibitor image from the CDN base URL and moreIcon
                // is hidden.
                if (!fragment.exhibitorDetail?.profileImg.isNullOrEmpty()) {
                    fragment.fragmentDorteRexViewProfileBinding.moreIcon.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.logoImage.visibility = View.GONE
                    // Example: a profileImg of "logo.png" gives cdnBaseUrl + "exhibitor/" +
                    // eventKey + "/300/logo.png".
                    val mainUrl =
                        Store.instance.cdnBaseUrl + "exhibitor/" + EventConfig.eventKey + "/300/" + fragment.exhibitorDetail?.profileImg

                    Glide.with(fragment.contextToPass).load(mainUrl).into(fragment.fragmentDorteRexViewProfileBinding.moreIcon)
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.moreIcon.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.logoImage.visibility = View.VISIBLE
                    Glide.with(fragment.requireContext())
                        .load(Store.instance.cdnBaseUrl + "comm_v2/images/profile/exhibitor_default.png")
                        .into(fragment.fragmentDorteRexViewProfileBinding.logoImage)
                }

                // This view shows the bookmark state: the unselected drawable when isBookmark is
                // false, the selected one otherwise. The banner code further down can give the
                // same view a blurred banner bitmap, which replaces this icon.
                if (!fragment.exhibitorDetail?.isBookmark!!) {
                    fragment.fragmentDorteRexViewProfileBinding.bannerImage.setImageResource(R.drawable.ic_bookmark)
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.bannerImage.setImageResource(R.drawable.ic_bookmark_selected)
                }

                // captionLabel carries the category and is hidden when the category is null or
                // empty.
                if (fragment.exhibitorDetail?.category != null && !fragment.exhibitorDetail?.category.isNullOrEmpty()) {
                    fragment.fragmentDorteRexViewProfileBinding.captionLabel.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.captionLabel.text = fragment.exhibitorDetail?.category
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.captionLabel.visibility = View.GONE
                }
                // The description is rendered as HTML into footerLabel. Without a description, its
                // title and the whole rowLayoutThree block are hidden together.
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

                // The contact block header hides only when both phone and email are missing; the
                // phone and email rows below are then toggled one by one.
                if (fragment.exhibitorDetail?.phone.isNullOrEmpty() && fragment.exhibitorDetail?.email.isNullOrEmpty()) {
                    fragment.fragmentDorteRexViewProfileBinding.descriptionLabel.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.rowLayoutSix.visibility = View.GONE
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.descriptionLabel.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.rowLayoutSix.visibility = View.VISIBLE
                }

                if (!fragment.exhibitorDetail?.phone.isNullOrEmpty()) {
                    fragment.fragmentDorteRexViewProfileBinding.rowLayoutFour.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.dividerMiddle.visibility = View.VISIBLE
                    // The dial code and number are joined with one space. Example: phoneCode "+44"
                    // and phone "123456" display as "+44 123456".
                    fragment.fragmentDorteRexViewProfileBinding.authorLabel.text =
                        fragment.exhibitorDetail?.phoneCode.toString() + " " + fragment.exhibitorDetail?.phone
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.rowLayoutFour.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.dividerMiddle.visibility = View.GONE
                }
                if (!fragment.exhibitorDetail?.email.isNullOrEmpty()) {
                    fragment.fragmentDorteRexViewProfileBinding.rowLayoutFive.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.priceLabel.text = fragment.exhibitorDetail?.email
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.rowLayoutFive.visibility = View.GONE
                }
                // The CTA card shows if at least one of title, button label or description has
                // visible text. trim makes values made only of spaces count as empty.
                if (fragment.exhibitorDetail?.ctaTitle?.trim().isNullOrEmpty() && fragment.exhibitorDetail?.ctaButtonLabel?.trim()
                        .isNullOrEmpty() && fragment.exhibitorDetail?.ctaDescription?.trim().isNullOrEmpty()
                ) {
                    fragment.fragmentDorteRexViewProfileBinding.cardLayoutTwo.visibility = View.GONE
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.cardLayoutTwo.visibility = View.VISIBLE
                }
                // headerText is assigned even when the title is empty. Description and button
                // label use INVISIBLE rather than GONE, so they keep their place inside the card.
                fragment.fragmentDorteRexViewProfileBinding.headerText.text = fragment.exhibitorDetail?.ctaTitle
                if (!fragment.exhibitorDetail?.ctaDescription.isNullOrEmpty()) {
                    fragment.fragmentDorteRexViewProfileBinding.dateLabel.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.dateLabel.text = fragment.exhibitorDetail?.ctaDescription
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.dateLabel.visibility = View.INVISIBLE
                }
                if (!fragment.exhibitorDetail?.ctaButtonLabel.isNullOrEmpty()) {
                    fragment.fragmentDorteRexViewProfileBinding.countLabel.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.countLabel.text = fragment.exhibitorDetail?.ctaButtonLabel
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.countLabel.visibility = View.INVISIBLE
                }
                // Chips are built only while the fragment is attached, because addTagCheckBoxes
                // calls requireContext and requireActivity, which throw when it is detached.
                if (fragment.phoneNumber.isNotEmpty()) {
                    fragment.fragmentDorteRexViewProfileBinding.tagsLayout.visibility = View.VISIBLE
                    if (fragment.isAdded) {
                        fragment.addTagCheckBoxes()
                    }
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.tagsLayout.visibility = View.GONE
                }
                // A null rating becomes "", which matches no case in updateRatingView, so the
                // stars and label keep their layout state.
                fragment.updateRatingView(fragment.exhibitorDetail?.rating ?: "")

                //for hide/show of social media layout
                if (!fragment.exhibitorDetail?.fbUrl.isNullOrEmpty() || !fragment.exhibitorDetail?.twitterUrl.isNullOrEmpty() || !fragment.exhibitorDetail?.linkedUrl.isNullOrEmpty() || !fragment.exhibitorDetail?.websiteUrl.isNullOrEmpty() || !fragment.exhibitorDetail?.instagramUrl.isNullOrEmpty() || !fragment.exhibitorDetail?.whatsappNo.isNullOrEmpty()
                ) {
                    // At least one of the six links has a value, so the social row and its divider
                    // show. Each icon is then hidden on its own below when its link is missing.
                    fragment.fragmentDorteRexViewProfileBinding.listRowFive.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.recyclerOne.visibility = View.VISIBLE
                    fragment.fragmentDorteRexViewProfileBinding.dividerTop.visibility = View.VISIBLE
                } else {
                    fragment.fragmentDorteRexViewProfileBinding.listRowFive.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.recyclerOne.visibility = View.GONE
                    fragment.fragmentDorteRexViewProfileBinding.dividerTop.visibility = View.GONE
                }

                // Besides null and empty, the literal text "null" in any letter case counts as a
                // missing link. Icons are only hidden here, never made visible again, so their
                // shown state comes from the layout. A link equal to "null" still shows the row
                // above but hides its own icon.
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
                // As with the other links, a null or empty WhatsApp number hides its icon.
                if (fragment.exhibitorDetail?.whatsappNo.isNullOrEmpty() || fragment.exhibitorDetail?.whatsappNo.equals(
                        "null", true
                    )
                ) {
                    fragment.fragmentDorteRexViewProfileBinding.panelTwo.visibility = View.GONE
                }

                // The banner branch depends on spotlightBannerType equal to the IMAGE string
                // resource. Any other type, including null, goes to the video handling in the else
                // branch.
                if (fragment.exhibitorDetail?.spotlightBannerType == fragment.resources.getString(R.string.IMAGE)) {
                    if (fragment.exhibitorDetail?.spotlightBanner != null && fragment.exhibitorDetail?.spotlightBanner!!.isNotEmpty()) {
                        // boothLogoUrl is the literal "[[]]", so a banner field holding exactly
                        // that text is not parsed.
                        if (fragment.exhibitorDetail?.spotlightBanner != fragment.boothLogoUrl) {

                            try {
                                // The banner is a JSON array. The first object with an
                                // img_file_name key gives bannerImage, and the loop stops there.
                                // Example: [{"a":1},{"img_file_name":"b.jpg"}] sets bannerImage to
                                // "b.jpg". A malformed string is logged and leaves bannerImage as
                                // it was.
                                val spotLightArray =
                                    JSONArray(fragment.exhibitorDetail?.spotlightBanner)
                                if (spotLightArray.length() > 0) {
                                    for (x in 0 until spotLightArray.length()) {
                                        val icon = spotLightArray.getJSONObject(x)
                                        if (icon.has("img_file_name")) {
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
                    // An empty bannerImage means no file name was found, so the else branch loads
                    // the default cover image in the same way.
                    if (fragment.bannerImage.isNotEmpty()) {

                        fragment.fragmentDorteRexViewProfileBinding.bannerImage.visibility = View.VISIBLE
                        fragment.fragmentDorteRexViewProfileBinding.shareIcon.visibility = View.VISIBLE
                        fragment.fragmentDorteRexViewProfileBinding.closeIcon.visibility = View.VISIBLE
                        val mainUrl =
                            Store.instance.cdnBaseUrl + "banner/exhibitor_spotlight_banner/" + EventConfig.eventKey + "/" + 1036 + "/" + fragment.bannerImage
                        // The bitmap arrives in a SimpleTarget. The copy blurred by
                        // AppUtils.blurBitmap fills bannerImage, and the unblurred original fills
                        // closeIcon.
                        Glide.with(fragment.contextToPass).asBitmap().load(mainUrl)
                            .into(object : com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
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

                        // A second request for the same URL fills shareIcon with the blurred copy
                        // and sets the original on closeIcon again.
                        Glide.with(fragment.contextToPass).asBitmap().load(mainUrl)
                            .into(object : com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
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
                        // Default cover: the fixed exhibitor cover image under the CDN base URL is
                        // blurred into bannerImage and shareIcon, and the sharp version goes to
                        // closeIcon.
                        fragment.fragmentDorteRexViewProfileBinding.bannerImage.visibility = View.VISIBLE
                        fragment.fragmentDorteRexViewProfileBinding.shareIcon.visibility = View.VISIBLE
                        fragment.fragmentDorteRexViewProfileBinding.closeIcon.visibility = View.VISIBLE

                        Glide.with(fragment.contextToPass).asBitmap().load(
                            Store.instance.cdnBaseUrl + "comm_v2/images/cover/exhibitor_cover.png"
                        ).into(object : com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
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
                        ).into(object : com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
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
                    // For non-image banners only the first array element is read. Its "type" key
                    // sets bannerType and its "link" key sets bannerLink. A missing key or a parse
                    // failure leaves the earlier value.
                    if (fragment.exhibitorDetail?.spotlightBanner != null && fragment.exhibitorDetail?.spotlightBanner!!.isNotEmpty()) {
                        if (fragment.exhibitorDetail?.spotlightBanner != fragment.boothLogoUrl) {
                            try {
                                val spotLightArray =
                                    JSONArray(fragment.exhibitorDetail?.spotlightBanner)
                                if (spotLightArray.length() > 0) {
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
                    // A banner link is tried as YouTube first, then as Vimeo by its text, then as
                    // Youku by bannerType. Without a link the default blurred cover is shown, as
                    // in the image branch.
                    if (fragment.bannerLink.isNotEmpty()) {
                        // sortOrder receives the extracted YouTube id, or "" when
                        // AppUtils.extractYoutubeVideoId returns null.
                        val videoId =
                            AppUtils.extractYoutubeVideoId(fragment.bannerLink)
                                ?: ""
                        fragment.sortOrder = videoId
                        if (videoId.isNotEmpty()) {
                            // For a YouTube id, only the thumbnail is loaded, into bannerImage and
                            // shareIcon. BoothViewRunnable with code 1 is posted to the main
                            // looper 200 ms later.
                            fragment.fragmentDorteRexViewProfileBinding.bannerImage.visibility = View.VISIBLE
                            fragment.fragmentDorteRexViewProfileBinding.shareIcon.visibility = View.VISIBLE
                            val thumbnailUrl =
                                AppUtils.getYoutubeThumbnailUrl(fragment.bannerLink)
                            Glide.with(fragment.contextToPass).load(thumbnailUrl)
                                .into(fragment.fragmentDorteRexViewProfileBinding.bannerImage)
                            Glide.with(fragment.contextToPass).load(thumbnailUrl)
                                .into(fragment.fragmentDorteRexViewProfileBinding.shareIcon)
                            Handler(Looper.getMainLooper()).postDelayed(BoothViewRunnable(fragment, 1), 200)
                        } else if (fragment.bannerLink.contains(
                                fragment.contextToPass.resources.getString(R.string.VIMEO), true
                            )
                        ) {
                            // A link is treated as Vimeo when it contains the VIMEO string
                            // resource, ignoring case. It goes to loadVideo, which works out the
                            // player URL and starts playback.
                            if (fragment.bannerLink.isNotEmpty()) {
                                fragment.loadVideo(fragment.bannerLink)
                            }
                        } else if (
                            fragment.bannerType.equals(
                                fragment.contextToPass.resources.getString(R.string.YOUKU),
                                true
                            )
                        ) {
                            // The Youku branch is chosen from bannerType, not from the link text.
                            // It runs only with a non-empty sortOrder, which is passed through
                            // AppUtils.extractUserId and then to loadYoutubeVideo.
                            if (fragment.sortOrder.isNotEmpty()) {
                                fragment.sortOrder =
                                    AppUtils.extractUserId(fragment.sortOrder)
                                fragment.loadYoutubeVideo(fragment.sortOrder)
                            }
                        }
                    } else {
                        // No banner link: the same default blurred cover as the image branch fills
                        // bannerImage, shareIcon and closeIcon.
                        fragment.fragmentDorteRexViewProfileBinding.bannerImage.visibility = View.VISIBLE
                        fragment.fragmentDorteRexViewProfileBinding.shareIcon.visibility = View.VISIBLE
                        fragment.fragmentDorteRexViewProfileBinding.closeIcon.visibility = View.VISIBLE

                        Glide.with(fragment.contextToPass).asBitmap().load(
                            Store.instance.cdnBaseUrl + "comm_v2/images/cover/exhibitor_cover.png"
                        ).into(object : com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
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
                        ).into(object : com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: com.bumptech.glide.request.transition.Transition<in Bitmap>?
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



                // The rating block hides only when isRatingExhibitorRating is exactly the string
                // "0". Null or any other value shows the label and all five star views.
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
                    // Product videos arrive as a JSON string. A field equal to boothLogoUrl
                    // ("[[]]") is handled like no videos and hides the section.
                    if (fragment.exhibitorDetail?.productVideos != fragment.boothLogoUrl) {
                        try {
                            // Gson parses the string into a list. An empty string, or any
                            // exception during parsing, gives an empty list, and an empty list
                            // hides the section below.
                            val jsonString = fragment.exhibitorDetail?.productVideos ?: ""
                            val gson = Gson()
                            // an empty or unparsable list gives an empty list
                            fragment.productVideos = if (jsonString.isEmpty()) {
                                ArrayList()
                            } else {
                                try {
                                    // The anonymous TypeToken subclass keeps the generic element
                                    // type, so Gson builds ProductVideoModel objects rather than
                                    // maps. For a List type Gson creates an ArrayList, which the
                                    // cast expects.
                                    val listType: Type = object : TypeToken<List<ProductVideoModel>?>() {}.type
                                    gson.fromJson<Any>(jsonString, listType) as ArrayList<ProductVideoModel>
                                } catch (e: Exception) {
                                    ArrayList()
                                }
                            }
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        // With at least one video, the section's row, label and list show and
                        // setupVideosList binds the adapter. Otherwise all three are hidden.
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

                // rooms was filled from roomList above. An empty list hides the rooms row, its
                // label and its list.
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

                // Product images follow the same rules as videos: "[[]]", empty or unparsable
                // input gives an empty list and a hidden section.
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
                            // The count is added to the trimmed label. Example: productLabel "
                            // Gallery " with 3 images shows "Gallery (3)". Without a label, the
                            // text from the layout stays.
                            if (!fragment.exhibitorDetail?.productLabel.isNullOrEmpty()) {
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

                // Files follow the same rules as videos and images. A non-empty list shows the
                // files section and builds the adapter in setupFilesList.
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
                // Four response flags are copied into fields, with null read as 0: liveChat into
                // activeSectionId, qna into listPosition, qnaModeration into qnaStatus and
                // livePolls into exhibitorType.
                fragment.activeSectionId = fragment.exhibitorDetail?.liveChat ?: 0
                fragment.listPosition = fragment.exhibitorDetail?.qna ?: 0
                fragment.qnaStatus = fragment.exhibitorDetail?.qnaModeration ?: 0
                fragment.exhibitorType = fragment.exhibitorDetail?.livePolls ?: 0
                // The three 0/1 flags pick one of eight tab sets. Each set lists icons in colorIds
                // and titles in the same order, and setupTabs builds its pages in that order too.
                // A flag outside 0 and 1 matches no branch and leaves the previous tabTitles and
                // colorIds.
                if (fragment.activeSectionId == 0 && fragment.listPosition == 0 && fragment.exhibitorType == 0) {
                    fragment.updateColorIds(intArrayOf(R.drawable.ic_team_members)) // only team member
                    fragment.tabTitles = arrayOf(fragment.resources.getString(R.string.TEAM_MEMBERS)) // only team members
                } else if (fragment.activeSectionId == 1 && fragment.listPosition == 0 && fragment.exhibitorType == 0) {
                    fragment.updateColorIds(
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
                    fragment.updateColorIds(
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
                    fragment.updateColorIds(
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
                    // Example: liveChat 0, qna 1 and livePolls 1 give three tabs in the order team
                    // members, polls, Q&A.
                    fragment.updateColorIds(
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
                    fragment.updateColorIds(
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
                    fragment.updateColorIds(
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
                    // All three flags on give four tabs: live chat, team members, polls, Q&A.
                    fragment.updateColorIds(
                        intArrayOf(
                            R.drawable.ic_live_chat,
                            R.drawable.ic_team_members,
                            R.drawable.ic_poll,
                            R.drawable.ic_ask_question
                        )
                    )
                    fragment.tabTitles = arrayOf(
                        fragment.resources.getString(R.string.LIVE_CHAT),
                        fragment.resources.getString(R.string.TEAM_MEMBERS),
                        fragment.resources.getString(R.string.POLLS),
                        fragment.resources.getString(R.string.QNA)
                    )
                }

                // setupTabs reads the same three fields again to pick its pages. So they must be
                // assigned, and tabTitles and colorIds set, before this call.
                fragment.setupTabs(
                    fragment.fragmentDorteRexViewProfileBinding.includedSheet.contentPager,
                    fragment.fragmentDorteRexViewProfileBinding.includedSheet.tabLayout
                )
            } else {
                // Error path: the message, or "" when null, is shown as a toast on the activity's
                // decor view for 3000 ms. No section is changed except the shimmer swap done
                // above.
                AppUtils.showToast(
                    fragment.requireActivity(),
                    response.error?.message ?: "",
                    fragment.requireActivity().window.decorView as ViewGroup,
                    3000
                )
            }
        }
    }

    /**
     * Holds the livePolls flag (0 or 1). Together with activeSectionId and listPosition it selects
     * the tab set.
     */
    private var exhibitorType = 0

    /**
     * The dialog from onCreateDialog. Its window gains FLAG_DIM_BEHIND when the outer sheet is not
     * expanded and loses it when it is expanded.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Assigned first in onCreateDialog and again in onCreateView.
     * fragmentDorteRexViewProfileBinding returns whichever binding was assigned last.
     */
    lateinit var binding: ViewProfileBinding

    /**
     * Host activity, set in onCreateDialog. playVideo runs its work on this activity's UI thread,
     * and the seek-bar listener asserts it non-null.
     */
    private var activity: Activity? = null

    private var context: Context? = null

    /**
     * Height of appBar, recorded once after layout. onSlide scales dividerBottomView by it as the
     * outer sheet opens.
     */
    private var contentHeight = 0

    /**
     * Height of relativeContainer, recorded once after its first layout.
     */
    private var columnCount = 0

    /**
     * Pixel value of _155sdp. It sets avatarImage's height and, with bottomOffset, is subtracted
     * from the screen height to size the coordinator.
     */
    var itemPosition = 0

    /**
     * Pixel value of _35sdp, the second term subtracted when the coordinator is sized.
     */
    var bottomOffset = 0

    /**
     * The last parsed detail response. The click handlers read links, phone, email, CTA and the
     * bookmark flag from it, so they expect bindExhibitorResponse to have run first.
     */
    var exhibitorDetail: ExhibitorDetailResponse? = null

    /**
     * Used by toggleInfoPanel with a non-null assertion, together with dataHide; both must be
     * assigned before that method runs.
     */
    private var handler: Handler? = null

    private var runnable: Runnable? = null

    /**
     * Played by the Play handler when it reveals the hidden relativeOne panel.
     */
    private var showAnimation: Animation? = null

    private var animation: Animation? = null

    /**
     * Set to this fragment in onCreateView.
     */
    private var listener: VideoEventListener? = null

    /**
     * Total video length from onMessage. Seek-bar drags map their 0–100 progress onto it.
     */
    private var maxSeekValue = 0

    private var imageCount = 0

    /**
     * Last status code from onStatus. The Play handler sends pause when it is 1 and play for any
     * other value.
     */
    private var fileCount = 0

    /**
     * The overlay and Play click handlers do anything only while this is true.
     */
    private var isBookmarked = false

    /**
     * loadVideo starts playback only while this is true and sets it to false before doing so, so
     * only the first Vimeo load plays; later loads just hide the progress bar.
     */
    var isExpanded = true

    /**
     * Set to 2 whenever the user drags the seek bar.
     */
    private var bookmarkCount = 0

    /**
     * Holds the video id taken from the banner link, later passed to the Youku loader.
     */
    private var sortOrder = ""

    /**
     * Chooses the bookmark target in addBookmark and removeBookmark. When true, attendeeModuleId
     * is sent with the attendee type. The booth's own Bookmark click resets it to false.
     */
    @JvmField var bookmarkPending = false

    /**
     * Module id sent as the bookmark target when bookmarkPending is true.
     */
    var attendeeModuleId = ""

    /**
     * True when exhibitorId equals the stored PartnerId (see onCreateView). It is passed to every
     * tab page and changes which Q&A events light the notifier.
     */
    private var isHost = false

    /**
     * Tab icon drawables indexed by page position. updateColorIds replaces them with the set that
     * matches tabTitles, and setupTabs reads one entry per page.
     */
    private var colorIds = intArrayOf(
        R.drawable.ic_live_chat,
        R.drawable.ic_team_members,
        R.drawable.ic_poll,
        R.drawable.ic_ask_question,
    )

    /**
     * Tab titles in page order. It is empty until bindExhibitorResponse picks a set, and its
     * entries also serve as keys of roomIndexMap.
     */
    private var tabTitles: Array<String?> = arrayOf()

    /**
     * Spotlight image file name taken from the first matching entry of the banner JSON.
     */
    private var bannerImage = ""

    /**
     * Value of the "type" key of the first non-image banner entry; it selects the Youku path.
     */
    private var bannerType = ""

    /**
     * Value of the "link" key of the first non-image banner entry.
     */
    private var bannerLink = ""

    /**
     * The literal "[[]]". A banner, video, image or file field equal to it is treated as holding
     * no items.
     */
    private val boothLogoUrl = "[[]]"

    /**
     * Comma-separated tags string copied from the response; addTagCheckBoxes turns it into chips.
     */
    private var phoneNumber = ""

    /**
     * The star value, 1 to 5, set by the star clicks and sent by submitRating.
     */
    private var rating = 0

    /**
     * Behavior of the dialog's outer sheet, set in onCreateDialog with peek height and slide
     * handling.
     */
    private var behaviorCollapsed: BottomSheetBehavior<*>? = null

    private var behaviorExpanded: BottomSheetBehavior<*>? = null

    /**
     * Ensures the file-action response observer is registered only on the first file action.
     */
    private var hasProducts = false

    /**
     * Ensures the exhibitorObjectResponse3 observer is registered only once after a share
     * confirmation.
     */
    private var hasFiles = false

    private var filesAdapter: FilesAdapter? = null

    /**
     * Ensures the errorResponse observer for the share request is registered only once.
     */
    private var hasVideo = false

    var callback: ResultCallback? = null

    /**
     * Ensures the profile response observer is registered only once in onViewCreated.
     */
    private var hasProductVideos = false

    /**
     * Set to true when the sheet is cancelled or dismissed.
     */
    private var dismissed = false

    /**
     * Guards the profileCache subscription. onPause resets it, so onResume subscribes again.
     */
    private var hasProductImages = false

    /**
     * Ensures the team-member response observer is registered only once.
     */
    private var centralObserved = false

    /**
     * Exhibitor id from newInstance or the arguments bundle. It appears in every request,
     * analytics payload and tab page.
     */
    private var exhibitorId = 0

    /**
     * Guards the memberCache subscription. onPause resets it, so onResume subscribes again.
     */
    private var centralStateObserved = false

    /**
     * Holds the liveChat flag (0 or 1) that adds the live chat tab.
     */
    private var activeSectionId = 0

    /**
     * Filled by ProfileDataObserver kind 0 and passed to ExhibitorUserMeetDialog on a chat tap. It
     * is null until the navigation call succeeds.
     */
    var navigateResponse: NavigateCallResponse? = null

    /**
     * Holds the qna flag (0 or 1) that adds the Q&A tab.
     */
    private var listPosition = 0

    /**
     * Holds the qnaModeration flag. It is passed to each QnaFragment, and with value 1 it limits
     * notifier dots for non-hosts.
     */
    private var qnaStatus = 0

    /**
     * Page size of the first team-member request.
     */
    private var itemLimit = 10

    /**
     * Team members collected from responses. ProfileDataObserver appends each page to it, and the
     * chat dialog receives the whole list.
     */
    var members: ArrayList<MembersItem> = ArrayList()

    /**
     * Holds the cache subscriptions made in onViewCreated and onResume; onPause clears it.
     */
    private val disposables = CompositeDisposable()

    /**
     * Reused when actionBarSize is resolved from the theme in onCreateView.
     */
    private val typedValue = TypedValue()

    /**
     * Sent as the category list of the profile request; nothing adds to it here, so it goes out
     * empty.
     */
    private var categoryList: ArrayList<String> = ArrayList()

    /**
     * Parsed from productVideos in bindExhibitorResponse and bound by setupVideosList.
     */
    private var productVideos: ArrayList<ProductVideoModel> = ArrayList()

    /**
     * Parsed from productImages in bindExhibitorResponse; its size appears in the section label.
     */
    private var productImages: ArrayList<ProductImagesModel> = ArrayList()

    /**
     * Parsed from multipleFile in bindExhibitorResponse and shared with FilesAdapter.
     */
    private var productFiles: ArrayList<ProductFilesModel> = ArrayList()

    /**
     * Rooms from roomList, shown by setupRoomList.
     */
    private var rooms: ArrayList<RoomsItem> = ArrayList()

    /**
     * Profile view model: fetch starts the request, and response and profileCache deliver results.
     * Its disposables are cleared on cancel and dismiss.
     */
    private val dataSource: ExhibitorProfileViewModel by viewModels()

    private val addBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()

    private val bookmarkRemoveViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()

    private val ratingViewModel: ExhibitorRatingViewModel by viewModels()

    private val teamMemberViewModel: ExhibitorTeamMemberViewModel by viewModels()

    private val filesActionViewModel: FilesActionViewModel by viewModels()

    private val weldeTecViewModel: WeldeTecViewModel by viewModels()

    /**
     * Maps each tab title to its page index; setupTabs fills it and showTabNotifier looks titles
     * up in it. If two tabs had the same title, the later index would win.
     */
    private val roomIndexMap = hashMapOf<String?, Int>()

    /**
     * Pager adapter whose pages are built up front in mFragmentList. The second constructor
     * argument is the adapter's behavior flag, and the lint suppression covers passing it as a raw
     * int.
     */
    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(manager: FragmentManager, private var pageCount: Int) :
        FragmentStatePagerAdapter(manager, 1) {
        val mFragmentList = arrayListOf<Fragment>()

        // Because nothing is restored, a recreated pager gets its pages from mFragmentList rather
        // than from saved fragment state.
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {
            // Saved pager state is intentionally not restored.
        }

        // The count is pageCount, fixed at construction, so the caller must add exactly that many
        // fragments for getItem to stay in range.
        override fun getCount(): Int {
            return pageCount
        }

        // Titles come from the fragment's tabTitles by position, so they must be in the same order
        // as mFragmentList.
        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }
    }

    /**
     * Read-only alias of binding, used by the helper observer and callback classes.
     */
    val fragmentDorteRexViewProfileBinding: ViewProfileBinding get() = binding

    /**
     * Set in onCreateDialog. The dialog fragment lifecycle runs onCreateDialog before
     * onCreateView, so code there and later can read it.
     */
    lateinit var activityToPass: Activity

    /**
     * Set in onCreateDialog alongside activityToPass; Glide loads and theme colors use it.
     */
    lateinit var contextToPass: Context

    // Shows the notifier dot on the tab mapped to the given key, unless that tab is already
    // the open one in an expanded sheet.
    fun showTabNotifier(tabKey: String) {
        // roomIndexMap is empty until setupTabs has run, so socket events that arrive earlier
        // light nothing.
        if (!roomIndexMap.isNullOrEmpty()) {
            val tabIndex = roomIndexMap[tabKey]
            // setupTabs stores only indexes from 0 upward; an unknown title gives null and no dot
            // is shown.
            if (tabIndex != null && tabIndex != -1) {
                if (fragmentDorteRexViewProfileBinding.includedSheet.contentPager.currentItem != tabIndex || bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    val tabView = fragmentDorteRexViewProfileBinding.includedSheet.tabLayout.getTabAt(tabIndex)?.customView
                    var notifierView: View? = null
                    if (tabView != null) {
                        notifierView = tabView.findViewById(R.id.viewNotifier)
                    }
                    if (notifierView != null) {
                        // Both the fill and the stroke of the dot use the theme's accent color.
                        val accentColor = ThemeColors.resolveColor(contextToPass, getString(R.string.ACCENT_COLOR))
                        val strokeColor = ThemeColors.resolveColor(contextToPass, getString(R.string.ACCENT_COLOR))
                        // The returned value becomes the notifier view's background, rebuilt on
                        // every call with the accent color, the _500sdp dimension and the two
                        // trailing flags.
                        notifierView.background = androidx.constraintlayout.motion.widget.a0_2.a(
                            accentColor,
                            resources.getDimension(R.dimen._500sdp),
                            0,
                            strokeColor,
                            1
                        )
                    }
                    if (notifierView != null) {
                        notifierView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private var pendingRunnable: Runnable? = null

    /**
     * Builds the pager pages for the flag set chosen in bindExhibitorResponse, attaches the pager
     * to the TabLayout, and gives each tab a custom view with its icon from colorIds and title
     * from tabTitles. It then adds the page and tab listeners. Pages are added in the same order
     * as the titles, so index i matches across the pager, tabTitles, colorIds and roomIndexMap.
     */
    fun setupTabs(pager: ViewPager, b: TabLayout) {
        if (activeSectionId == 0 && listPosition == 0 && exhibitorType == 0) {
            // Team members only: a single page whose arguments carry the exhibitor id as an Int
            // and the host flag.
            val adapter = TabPagerAdapter(childFragmentManager, 1)
            adapter.mFragmentList.add(ExhibitorTeamMemberFragment().apply {
                arguments = Bundle().apply {
                    putInt("EXHIBITOR_ID", this@DorteRexProfileFragment.exhibitorId)
                    putBoolean("IS_HOST", isHost)
                }
            })
            pager.adapter = adapter
        } else if (activeSectionId == 1 && listPosition == 0 && exhibitorType == 0) {
            val adapter = TabPagerAdapter(childFragmentManager, 2)
            adapter.mFragmentList.apply {
                repeat(2) {
                    when (it) {
                        // The live chat page gets the id as an Int, the host flag, this class's
                        // simple name as its origin and the exhibitor name.
                        0 -> add(GroupChatFragment().apply {
                            arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", this@DorteRexProfileFragment.exhibitorId)
                                putBoolean("IS_HOST", this@DorteRexProfileFragment.isHost)
                                putString("camefrom", DorteRexProfileFragment::class.java.simpleName)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                            }
                        })
                        else -> add(ExhibitorTeamMemberFragment().apply {
                            arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", this@DorteRexProfileFragment.exhibitorId)
                                putBoolean("IS_HOST", isHost)
                            }
                        })
                    }
                }
            }
            pager.adapter = adapter
        } else if (activeSectionId == 1 && listPosition == 1 && exhibitorType == 0) {
            val adapter = TabPagerAdapter(childFragmentManager, 3)
            adapter.mFragmentList.apply {
                repeat(3) {
                    when (it) {
                        0 -> add(GroupChatFragment().apply {
                            arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", this@DorteRexProfileFragment.exhibitorId)
                                putBoolean("IS_HOST", this@DorteRexProfileFragment.isHost)
                                putString("camefrom", DorteRexProfileFragment::class.java.simpleName)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                            }
                        })
                        1 -> add(ExhibitorTeamMemberFragment().apply {
                            arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", this@DorteRexProfileFragment.exhibitorId)
                                putBoolean("IS_HOST", isHost)
                            }
                        })
                        else -> add(QnaFragment().apply {
                            // The Q&A page gets the id as a String, an empty room channel id,
                            // moderation of its own list off, and qnaStatus as its moderation
                            // status.
                            arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", exhibitorId.toString())
                                putBoolean("IS_HOST", this@DorteRexProfileFragment.isHost)
                                putString("camefrom", "SessionQnA")
                                putString("ROOM_CHANNEL_ID", "")
                                putBoolean("IS_MODERATE_QNA", false)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                                putInt("qnaModerationStatus", qnaStatus)
                            }
                        })
                    }
                }
            }
            pager.adapter = adapter
        } else if (activeSectionId == 0 && listPosition == 1 && exhibitorType == 0) {
            val adapter = TabPagerAdapter(childFragmentManager, 2)
            adapter.mFragmentList.apply {
                repeat(2) {
                    when (it) {
                        0 -> add(ExhibitorTeamMemberFragment().apply {
                            arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", this@DorteRexProfileFragment.exhibitorId)
                                putBoolean("IS_HOST", isHost)
                            }
                        })
                        else -> add(QnaFragment().apply {
                            arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", exhibitorId.toString())
                                putBoolean("IS_HOST", this@DorteRexProfileFragment.isHost)
                                putString("camefrom", "SessionQnA")
                                putString("ROOM_CHANNEL_ID", "")
                                putBoolean("IS_MODERATE_QNA", false)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                                putInt("qnaModerationStatus", qnaStatus)
                            }
                        })
                    }
                }
            }
            pager.adapter = adapter
        } else if (activeSectionId == 0 && listPosition == 1 && exhibitorType == 1) {
            val adapter = TabPagerAdapter(childFragmentManager, 3)
            adapter.mFragmentList.apply {
                repeat(3) {
                    when (it) {
                        0 -> add(ExhibitorTeamMemberFragment().apply {
                            arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", this@DorteRexProfileFragment.exhibitorId)
                                putBoolean("IS_HOST", isHost)
                            }
                        })
                        // The polls page gets the id as a String, unlike the team member and chat
                        // pages, which get it as an Int.
                        1 -> add(PollFragment().apply {
                            arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", this@DorteRexProfileFragment.exhibitorId.toString())
                                putBoolean("IS_HOST", isHost)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                            }
                        })
                        else -> add(QnaFragment().apply {
                            arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", exhibitorId.toString())
                                putBoolean("IS_HOST", this@DorteRexProfileFragment.isHost)
                                putString("camefrom", "SessionQnA")
                                putString("ROOM_CHANNEL_ID", "")
                                putBoolean("IS_MODERATE_QNA", false)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                                putInt("qnaModerationStatus", qnaStatus)
                            }
                        })
                    }
                }
            }
            pager.adapter = adapter
        } else if (activeSectionId == 0 && listPosition == 0 && exhibitorType == 1) {
            val adapter = TabPagerAdapter(childFragmentManager, 2)
            adapter.mFragmentList.apply {
                repeat(2) {
                    when (it) {
                        0 -> add(ExhibitorTeamMemberFragment().apply {
                            arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", this@DorteRexProfileFragment.exhibitorId)
                                putBoolean("IS_HOST", isHost)
                            }
                        })
                        else -> add(PollFragment().apply {
                            arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", this@DorteRexProfileFragment.exhibitorId.toString())
                                putBoolean("IS_HOST", isHost)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                            }
                        })
                    }
                }
            }
            pager.adapter = adapter
        } else if (activeSectionId == 1 && listPosition == 0 && exhibitorType == 1) {
            val adapter = TabPagerAdapter(childFragmentManager, 3)
            adapter.mFragmentList.apply {
                repeat(3) {
                    when (it) {
                        0 -> add(GroupChatFragment().apply {
                            arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", this@DorteRexProfileFragment.exhibitorId)
                                putBoolean("IS_HOST", this@DorteRexProfileFragment.isHost)
                                putString("camefrom", DorteRexProfileFragment::class.java.simpleName)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                            }
                        })
                        1 -> add(ExhibitorTeamMemberFragment().apply {
                            arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", this@DorteRexProfileFragment.exhibitorId)
                                putBoolean("IS_HOST", isHost)
                            }
                        })
                        else -> add(PollFragment().apply {
                            arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", this@DorteRexProfileFragment.exhibitorId.toString())
                                putBoolean("IS_HOST", isHost)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                            }
                        })
                    }
                }
            }

            pager.adapter = adapter
        } else if (activeSectionId == 1 && listPosition == 1 && exhibitorType == 1) {
            // All four sections in the order live chat, team members, polls, Q&A, matching the
            // titles set for this flag set.
            val adapter = TabPagerAdapter(childFragmentManager, 4)

            adapter.mFragmentList.apply {
                repeat(4) {
                    when (it) {
                        0 -> add(GroupChatFragment().apply {
                            arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", this@DorteRexProfileFragment.exhibitorId)
                                putBoolean("IS_HOST", this@DorteRexProfileFragment.isHost)
                                putString("camefrom", DorteRexProfileFragment::class.java.simpleName)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                            }
                        })
                        1 -> add(ExhibitorTeamMemberFragment().apply {
                            arguments = Bundle().apply {
                                putInt("EXHIBITOR_ID", this@DorteRexProfileFragment.exhibitorId)
                                putBoolean("IS_HOST", isHost)
                            }
                        })
                        2 -> add(PollFragment().apply {
                            arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", this@DorteRexProfileFragment.exhibitorId.toString())
                                putBoolean("IS_HOST", isHost)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                            }
                        })
                        else -> add(QnaFragment().apply {
                            arguments = Bundle().apply {
                                putString("EXHIBITOR_ID", exhibitorId.toString())
                                putBoolean("IS_HOST", this@DorteRexProfileFragment.isHost)
                                putString("camefrom", "SessionQnA")
                                putString("ROOM_CHANNEL_ID", "")
                                putBoolean("IS_MODERATE_QNA", false)
                                putString("ExhibitorName", exhibitorDetail?.name ?: "")
                                putInt("qnaModerationStatus", qnaStatus)
                            }
                        })
                    }
                }
            }
            pager.adapter = adapter
        }
        b.setupWithViewPager(fragmentDorteRexViewProfileBinding.includedSheet.contentPager)
        b.setupWithViewPager(pager)

        // len is null when the pager has no adapter, and then the loop builds no tab views.
        var len = pager.adapter?.count
        var i = 0
        while (len != null && i < len) {
            val tabText = tabTitles[i]
            // Records the title-to-index mapping that showTabNotifier uses for socket events.
            roomIndexMap[tabTitles[i]] = i

            val view = layoutInflater.inflate(R.layout.layout_tab_session_bottomsheet, null)
            val tvTitle = view.findViewById<TextView>(R.id.tvTabTitle)
            val ivTabImage = view.findViewById<ImageView>(R.id.ivTabImage)
            // colorIds must hold at least as many icons as there are pages, since it is indexed by
            // page position.
            ivTabImage.setImageResource(colorIds[i])
            // The font is loaded from assets again for each tab.
            val font =
                Typeface.createFromAsset(requireContext().assets, "fonts/circular_std_medium.ttf")
            tvTitle.text = tabText
            tvTitle.gravity = Gravity.CENTER
            tvTitle.typeface = font
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f)
            // Tabs start in the primary font color; the selection listener switches the selected
            // one to the accent color.
            tvTitle.setTextColor(
                ThemeColors.resolveColor(
                    contextToPass,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )

            ivTabImage.setColorFilter(
                ThemeColors.resolveColor(
                    contextToPass,
                    getString(R.string.PRIMARY_FONT_COLOR)
                )
            )
            // setupWithViewPager created one tab per page, so getTabAt is asserted non-null for
            // each index.
            val tab = b.getTabAt(i)!!
            tab.customView = view
            // Each tab is selected in turn before the selection listener is attached, so these
            // selections apply no accent styling. setCurrentItem(0) below returns the pager to the
            // first page.
            tab.select()
            i++
        }

        pager.setCurrentItem(0)
        pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}

            // dividerView ends up hidden for every selected page position.
            override fun onPageSelected(position: Int) {
                if (position == 0)
                    fragmentDorteRexViewProfileBinding.includedSheet.dividerView.visibility = View.GONE
                else
                    fragmentDorteRexViewProfileBinding.includedSheet.dividerView.visibility = View.GONE

            }
        })

        // A selected or reselected tab expands a collapsed inner sheet, takes the accent color and
        // hides its notifier dot. An unselected tab returns to the primary font color and also
        // loses its dot.
        val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                // The custom view set in the loop above must be present; a tab without it fails
                // the cast.
                val tabView = tab!!.customView as View
                val tvTitle = tabView.findViewById<TextView>(R.id.tvTabTitle)
                val ivTabImage = tabView.findViewById<ImageView>(R.id.ivTabImage)
                val ivNotifier = tabView.findViewById<View>(R.id.viewNotifier)

                // The title is looked up by selectedTabPosition in tabTitles, which is in page
                // order.
                tvTitle.text = tabTitles[b.selectedTabPosition]
                tvTitle.setTextColor(
                    ThemeColors.resolveColor(
                        contextToPass,
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                ivTabImage.setColorFilter(
                    ThemeColors.resolveColor(
                        contextToPass,
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                if (ivNotifier.visibility == View.VISIBLE) {
                    ivNotifier.visibility = View.GONE
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (bottomSheetBehavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
                val tabView = tab!!.customView as View
                val tvTitle = tabView.findViewById<TextView>(R.id.tvTabTitle)
                val ivTabImage = tabView.findViewById<ImageView>(R.id.ivTabImage)
                val ivNotifier = tabView.findViewById<View>(R.id.viewNotifier)
                tvTitle.text = tabTitles[b.selectedTabPosition]
                tvTitle.setTextColor(
                    ThemeColors.resolveColor(
                        contextToPass,
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                ivTabImage.setColorFilter(
                    ThemeColors.resolveColor(
                        contextToPass,
                        getString(R.string.ACCENT_COLOR)
                    )
                )
                if (ivNotifier.visibility == View.VISIBLE) {
                    ivNotifier.visibility = View.GONE
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

                val tabView = tab!!.customView as View
                val tvTitle = tabView.findViewById<TextView>(R.id.tvTabTitle)
                val ivTabImage = tabView.findViewById<ImageView>(R.id.ivTabImage)
                val ivNotifier = tabView.findViewById<View>(R.id.viewNotifier)

                // tab.text is the page title that setupWithViewPager copied from getPageTitle, so
                // it equals the tabTitles entry for that tab.
                tvTitle.text = tab.text
                tvTitle.setTextColor(
                    ThemeColors.resolveColor(
                        contextToPass,
                        getString(R.string.PRIMARY_FONT_COLOR)
                    )
                )
                ivTabImage.setColorFilter(
                    ThemeColors.resolveColor(
                        contextToPass,
                        getString(R.string.PRIMARY_FONT_COLOR)
                    )
                )
                if (ivNotifier.visibility == View.VISIBLE) {
                    ivNotifier.visibility = View.GONE
                }
            }
        }
        // Prevents stacking duplicate listeners on repeat calls (addOnTabSelectedListener skips a
        // listener already in the list). The check compares by identity, though, and a new
        // listener object is created on every call, so it never finds a match.
        b.addOnTabSelectedListener(tabSelectedListener)
    }

    /**
     * Name and category are read from it for the analytics payloads of playVideo and submitRating.
     */
    var exhibitorDetailResponse: ExhibitorDetailResponse? = null

    private var roomsItem: java.util.ArrayList<RoomsItem>? = null

    private var isExpandedView: Boolean = false

    /**
     * Posted by toggleInfoPanel to hide the panel again; it must be non-null there.
     */
    private var dataHide: Runnable? = null

    private var animationShow: Animation? = null

    private var animationTransWebView: Animation? = null

    private var listenerCast: VideoEventListener? = null

    private var bookmarkFromOtherSource: Boolean = false

    private var reusedPosition: Int = 0

    /**
     * Behavior of the inner tab sheet (includedSheet), set in onCreateView. The tab listeners and
     * showTabNotifier read its state, so they must not run before onCreateView.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>

    /**
     * Holds the bookmark and rating cache subscriptions; only onDestroy clears it.
     */
    private val disposable = CompositeDisposable()

    /**
     * Ensures the add-bookmark observer and cache subscription are set up only once.
     */
    private var addBookmarkObserved = false

    private var removeBookmarkObserved = false

    /**
     * Ensures the rating observer and cache subscription are set up only once.
     */
    private var ratingObserved = false

    var contentPaddingBottom: Int = 0

    //ViewModels
    private val exhibitorDetailViewmodel: ExhibitorProfileViewModel by viewModels()

    private val exhibitorAddBookmarkViewModel: ExhibitorAddBookMarkViewModel by viewModels()

    private val exhibitorRemoveBookmarkViewModel: ExhibitorRemoveBookMarkViewModel by viewModels()

    private val exhibitorRatingViewModel: ExhibitorRatingViewModel by viewModels()

    private val exhibitorTeamMemberVM: ExhibitorTeamMemberViewModel by viewModels()

    private val filesActionVM: FilesActionViewModel by viewModels()

    /**
     * Toggles the relativeOne info panel. A visible panel hides at once with the exit animation; a
     * hidden one appears and is scheduled to hide again. The pending hide is always cancelled
     * first, so repeated taps never stack timers. A panel that is INVISIBLE matches neither
     * branch.
     */
    private fun toggleInfoPanel() {
        handler!!.removeCallbacks(dataHide!!)
        if (fragmentDorteRexViewProfileBinding.relativeOne.visibility == View.VISIBLE) {
            fragmentDorteRexViewProfileBinding.relativeOne.visibility = View.GONE
            fragmentDorteRexViewProfileBinding.relativeOne.startAnimation(animationTransWebView)
        } else if (fragmentDorteRexViewProfileBinding.relativeOne.visibility == View.GONE) {
            fragmentDorteRexViewProfileBinding.relativeOne.startAnimation(animationShow)
            fragmentDorteRexViewProfileBinding.relativeOne.visibility = View.VISIBLE
            // Hide the panel again after three seconds
            handler!!.postDelayed(dataHide!!, 3000L)

        }
    }

    // Embeds the Vimeo player for the given URL in an autoplaying iframe
    @SuppressLint("SetJavaScriptEnabled")
    fun playVideo(videoURl: String) {
        // WebView calls must run on the UI thread, so the work is posted to the activity. Nothing
        // runs when activity is null.
        activity?.runOnUiThread {
            isExpandedView = false
            fragmentDorteRexViewProfileBinding.rowLayoutTwo.visibility = View.GONE
            val event = Bundle()
            val jsonObject = JSONObject()
            jsonObject.put("section", "booth")
            jsonObject.put("booth id", exhibitorId)
            jsonObject.put("booth name", exhibitorDetailResponse?.name)
           // Logs a "watch video" event in the AMPLITUDE mode with section, booth id and booth
           // name.
           AnalyticsTracker(9).trackEvent(requireActivity(),
                AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                "watch video",
                DorteRexProfileFragment::class.java.simpleName, event, jsonObject
            )
            // Autoplay is added as a query parameter, and the whole value is HTML-escaped so that
            // quotes or ampersands cannot break the iframe's src attribute. Example: a path ending
            // in /video/123 becomes /video/123?autoplay=1.
            val videoSrc = TextUtils.htmlEncode(videoURl + "?autoplay=" + 1)
            // Inline page with a black background and the iframe inside an embed container. The
            // 56.25% bottom padding gives the container a 16:9 box scaled to the view width.
            val frameVideo =
                "<html><head>" + "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=Edge\"/>" +
                        "<meta charset=\"utf-8\"/>" + "<meta name=\"viewport" + "\"" + "content=" + "\"" + "user-scalable=no, initial-scale=1.0, maximum-scale=1.0, minimum-scale=1.0, width=device-width" + "\"" + "/>" +
                        "<style>body { margin: 0; width:100%%; height:100%%; background-color:#000; }" +
                        "html { width:100%%; height:100%%; background-color:#000; }" +
                        ".container iframe, .container object, .container embed { position: absolute;top: 0; left: 0; width: 100%% !important; height: 100%% !important; }" +
                        "</style></head>" +
                        "<body><script src=\"https://player.vimeo.com/api/player.js\"></script>" +
                        "<style>.embed-container {position: relative;padding-bottom: 56.25%;height: 0;overflow: hidden;max-width: 100%;}.embed-container iframe, .embed-container object, .embed-container embed {position: absolute;top: 0;left: 0;width: 100%;height: 100%;}</style>" +
                        "<div class=\"embed-container\"><iframe title=\"vimeo\" width=\"100%\" height=\"100%\" src=\"" + videoSrc + "\"" + "frameBorder=" + "\"" + "0" + "\"" + " allowfullscreen=" + "\"" + "allowfullscreen" + "\"" + " mozallowfullscreen=" + "\"" + "mozallowfullscreen" + "\"" + " msallowfullscreen=" + "\"" + "msallowfullscreen" + "\"" + " oallowfullscreen=" + "\"" + "oallowfullscreen" + "\"" + " webkitallowfullscreen=" + "\"" + "webkitallowfullscreen" + "\"" + "></iframe></iframe></div>" +
                        "</body></html>"
            // WebPageClient receives progressTwo together with the web view it serves.
            fragmentDorteRexViewProfileBinding.progressTwo.let {
                WebPageClient(
                    it,
                    fragmentDorteRexViewProfileBinding.webViewTwo
                )
            }.let { fragmentDorteRexViewProfileBinding.webViewTwo.webViewClient = it }
            fragmentDorteRexViewProfileBinding.progressTwo.indeterminateDrawable.setColorFilter(
                Color.WHITE,
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            // Autoplay requires the user-gesture rule to be off. JavaScript is turned on below for
            // the player script, and caching is turned off so each load fetches fresh content.
            fragmentDorteRexViewProfileBinding.webViewTwo.settings.mediaPlaybackRequiresUserGesture = false
            fragmentDorteRexViewProfileBinding.webViewTwo.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    android.R.color.black
                )
            )
            fragmentDorteRexViewProfileBinding.webViewTwo.webChromeClient =
                VideoChromeClient(
                    activityToPass,
                    exhibitorId,
                    this
                )
            fragmentDorteRexViewProfileBinding.webViewTwo.settings.javaScriptEnabled = true
            fragmentDorteRexViewProfileBinding.webViewTwo.settings.cacheMode = WebSettings.LOAD_NO_CACHE
            fragmentDorteRexViewProfileBinding.webViewTwo.settings.builtInZoomControls = false
            fragmentDorteRexViewProfileBinding.webViewTwo.settings.setSupportZoom(false)
            fragmentDorteRexViewProfileBinding.webViewTwo.settings.loadWithOverviewMode = true
            fragmentDorteRexViewProfileBinding.webViewTwo.settings.useWideViewPort = true
            // The base URL sets the origin of the inline page in which the embedded player runs.
            fragmentDorteRexViewProfileBinding.webViewTwo.loadDataWithBaseURL(
                "https://www.vimeo.com",
                frameVideo,
                "text/html",
                "utf-8",
                null
            )
        }


    }

    /**
     * The bookmark target depends on bookmarkPending (set for a team member's bookmark): an attendee uses attendeeModuleId,
     * otherwise the exhibitor id is sent as a string.
     */
    fun addBookmark() {
        val exhibitorListRequest = ExhibitorListRequest()
        if (bookmarkPending) {
            exhibitorListRequest.moduleId = attendeeModuleId
            exhibitorListRequest.moduleType = resources.getString(R.string.ATTENDEE_CAPS)
        } else {
            exhibitorListRequest.moduleId = exhibitorId.toString()
            exhibitorListRequest.moduleType = resources.getString(R.string.EXHIBITOR_CAPS)
        }
        val requestPayload = Payload(exhibitorListRequest)
        val request = Request(requestPayload)
        // The current connectivity state is passed along with the request.
        exhibitorAddBookmarkViewModel.addBookmark(NetworkUtils.isNetworkConnected(requireContext()), request)
        // The observer and cache subscription are added once and bound to this fragment, so
        // repeated calls do not stack them.
        if (!addBookmarkObserved) {
            addBookmarkObserved = true
            // Any older observers on this LiveData are removed before one is attached to this
            // fragment's lifecycle. The observer and the consumer both receive code 2.
            exhibitorAddBookmarkViewModel.response.removeObservers(this)
            exhibitorAddBookmarkViewModel.response.observe(this, DorteRexProfileObserver(this,2))
            exhibitorAddBookmarkViewModel.bookmarkCache.hide()
                .subscribe(BoothActionConsumer(this,2)).addDisposable(disposable)
        }
    }

    /**
     * Mirrors addBookmark with the same choice of target. The result goes to ResponseObserver and
     * the cache stream to BoothProfileBookmarkFailureConsumer, both set up only on the first call.
     */
    fun removeBookmark() {
        val exhibitorListRequest = ExhibitorListRequest()
        if (bookmarkPending) {
            exhibitorListRequest.moduleId = attendeeModuleId
            exhibitorListRequest.moduleType = resources.getString(R.string.ATTENDEE_CAPS)
        } else {
            exhibitorListRequest.moduleId = exhibitorId.toString()
            exhibitorListRequest.moduleType = resources.getString(R.string.EXHIBITOR_CAPS)
        }
        val requestPayload = Payload(exhibitorListRequest)
        val request = Request(requestPayload)
        exhibitorRemoveBookmarkViewModel.removeBookmark(
            NetworkUtils.isNetworkConnected(requireContext()),
            request
        )
        if (!removeBookmarkObserved) {
            removeBookmarkObserved = true
            exhibitorRemoveBookmarkViewModel.response.removeObservers(this)
            exhibitorRemoveBookmarkViewModel.response.observe(this, ResponseObserver(this))
            exhibitorRemoveBookmarkViewModel.bookmarkCache.hide()
                .subscribe(BoothProfileBookmarkFailureConsumer(this)).addDisposable(disposable)
        }
    }

    /**
     * Logs a "rate booth" event, then sends the current rating with type EXHIBITOR and the
     * exhibitor id as a string. The caller must set rating first, as the star clicks do. The
     * observer and consumer receive code 1 and are registered once.
     */
    private fun submitRating() {

        val event = Bundle()
        val jsonObject = JSONObject()
        jsonObject.put("source", "booth")
        jsonObject.put("booth id", exhibitorId)
        jsonObject.put("booth name", exhibitorDetailResponse?.name)
        jsonObject.put("booth type", exhibitorDetailResponse?.category)
        jsonObject.put("rating", rating)
        AnalyticsTracker(9).trackEvent(requireActivity(),
            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "rate booth",
            DorteRexProfileFragment::class.java.simpleName, event, jsonObject
        )

        val exhibitorListRequest = ExhibitorListRequest()
        exhibitorListRequest.rating = rating
        exhibitorListRequest.type = resources.getString(R.string.EXHIBITOR_CAPS)
        exhibitorListRequest.typeId = exhibitorId.toString()
        val requestPayload = Payload(exhibitorListRequest)
        val request = Request(requestPayload)
        exhibitorRatingViewModel.loadRatings(NetworkUtils.isNetworkConnected(requireContext()), request)
        if (!ratingObserved) {
            ratingObserved = true
            exhibitorRatingViewModel.response.removeObservers(this)
            exhibitorRatingViewModel.response.observe(this, DorteRexProfileObserver(this,1))
            exhibitorRatingViewModel.ratingCache.hide()
                .subscribe(BoothActionConsumer(this,1)).addDisposable(disposable)
        }
    }

    /**
     * Social link taps are tracked under the TORRITRA analytics mode with an empty event name; only
     * the bundle carries the action, type and account.
     */
    private fun openSocialLink(accountName: String?) {
        val event = Bundle()
        event.putString("ACTION", AnalyticsEnum.TorritraAnalyticsActionEnum.SOCIAL_LINK.toString())
        event.putString("TYPE", AnalyticsEnum.TorritraAnalyticsTypeEnum.EXHIBITOR.toString())
        event.putString("TYPE_ID", exhibitorId.toString())
        event.putString("SOCIAL_ACCOUNT", accountName)
        val jsonObject = JSONObject()
        // Sent in the TORRITRA mode with an empty JSON object as the map payload.
        AnalyticsTracker(9).trackEvent(activityToPass, AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString(), "",
            DorteRexProfileFragment::class.java.simpleName, event, jsonObject)
       }

    /**
     * Hides the image header, shows the progress bar and player area, then works out a Vimeo id
     * from the link. A link with a name segment before digits and /embed counts as a live event:
     * only its status URL is built, and nothing plays. Otherwise a bare digits/embed link gives
     * the id; without a match, the second "/"-separated part of the link is used.
     */
    fun loadVideo(videoUrl: String) {
        fragmentDorteRexViewProfileBinding.frameContainer.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.avatarImage.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.shareIcon.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.progressTwo.visibility = View.VISIBLE
        fragmentDorteRexViewProfileBinding.relativeThree.visibility = View.VISIBLE
        val sp = videoUrl.split("/").toTypedArray()
        val list: List<String> = listOf(*sp)
        if (list.isNotEmpty()) {
            var videoId = ""
            // Example: a path vimeo.com/event/678/embed matches with group 2 "event" and group 3
            // "678", and 678 becomes videoId.
            val m1 = Pattern.compile(".*(www.)?vimeo.com\\/(\\w+)\\/(\\d+)\\/embed($|\\/)")
                .matcher(videoUrl)

            if (m1.find()) {

                //videoId is live event video id.
                videoId =
                    m1.group(3)!!
                        .toString()
            }
            if (videoId.isNotEmpty() && videoId.isNotBlank() && videoId.isNotEmpty()) {
                val vimeoStatusApiUrl =
                    "https://vimeo.com/live_event/$videoId/status"

                // Only the host of the status URL is read here.
                if (!TextUtils.isEmpty(vimeoStatusApiUrl)) {
                    Uri.parse(vimeoStatusApiUrl)?.host
                }


            } else {
                // Example: vimeo.com/12345/embed fails the first pattern, which needs two segments
                // before /embed, and this one captures 12345, giving the player path /video/12345.
                val m2 = Pattern.compile(".*(www.)?vimeo.com\\/(\\d+)\\/embed($|\\/)")
                    .matcher(videoUrl)
                if (m2.find()) {
                    videoId = m2.group(2)!!
                }

                val videoPath = if (videoId.isNotEmpty() && videoId.isNotBlank()) {
                    "https://player.vimeo.com/video/" + videoId
                } else {
                    "https://player.vimeo.com/video/" + sp[1]
                }
                // The later calls reach the else branch, which only hides the progress bar.
                if (isExpanded) {
                    isExpanded = false
                    playVideo(videoPath)
                } else
                    fragmentDorteRexViewProfileBinding.progressTwo.visibility = View.GONE

            }
        }
    }

    /**
     * Binds productFiles to a vertical FilesAdapter with ProductFilesAction as its item callback.
     * Each file action sends a FILE briefcase request of type EXHIBITOR for this exhibitor through
     * filesActionViewModel.
     */
    fun setupFilesList() {
        fragmentDorteRexViewProfileBinding.recyclerTwo.layoutManager = LinearLayoutManager(contextToPass)
        filesAdapter = FilesAdapter(
            productFiles,
            requireActivity(),
            contextToPass,
            "ViewProfileScreen",
            null,
            ProductFilesAction,
            object : FilesAdapter.FileActionListener {
                override fun onFileAction(
                    action: String,
                    filename: String,
                    realFileName: String,
                    position: Int
                ) {
                    // filename is sent when it is non-empty; otherwise realFileName fills both
                    // fields. Example: filename "" and realFileName "brochure.pdf" send
                    // "brochure.pdf" twice.
                    var mFileName = ""
                    if (filename.isNotEmpty() && filename.length > 0) {
                        mFileName = filename
                    } else {
                        mFileName = realFileName
                    }

                    val briefcaseActionRequest = BriefcaseActionRequest()
                    briefcaseActionRequest.action = action
                    briefcaseActionRequest.briefcaseType = "FILE"
                    briefcaseActionRequest.filename = mFileName
                    briefcaseActionRequest.realFilename = realFileName
                    briefcaseActionRequest.type = "EXHIBITOR"
                    briefcaseActionRequest.typeId = exhibitorId.toString()

                    filesActionViewModel.performFileAction(
                        Request(
                            Payload(
                                briefcaseActionRequest
                            )
                        )
                    )

                    // Only the first action registers an observer, with an empty body and the
                    // activity as lifecycle owner, and refreshes the row at that position.
                    if (!hasProducts) {
                        hasProducts = true
                        filesActionViewModel.briefcaseActionResponse.observe(requireActivity()) {
                        }
                        filesAdapter!!.notifyItemChanged(position)
                    }

                }
            },
            exhibitorId.toString()
        )
        fragmentDorteRexViewProfileBinding.recyclerTwo.adapter = filesAdapter
    }

    /**
     * Horizontal list of product images. The adapter also receives the exhibitor id and name, with
     * "" when the name is missing.
     */
    fun setupImagesList() {

        fragmentDorteRexViewProfileBinding.recyclerFour.layoutManager = LinearLayoutManager(
            getActivity(),
            LinearLayoutManager.HORIZONTAL, false
        )
        fragmentDorteRexViewProfileBinding.recyclerFour.adapter =
            ProductImageAdapter(
                productImages,
                requireActivity(),
                activityToPass,
                exhibitorId,
                exhibitorDetail?.name ?: ""
            )
    }

    /**
     * Horizontal list of product videos in recyclerOne, with the exhibitor name, which may be
     * null, and the id.
     */
    fun setupVideosList() {

        fragmentDorteRexViewProfileBinding.recyclerOne.layoutManager = LinearLayoutManager(
            getActivity(),
            LinearLayoutManager.HORIZONTAL, false
        )
        fragmentDorteRexViewProfileBinding.recyclerOne.adapter =
            ProductVideosAdapter(
                productVideos,
                requireActivity(),
                activityToPass,
                exhibitorDetail?.name, exhibitorId
            )
    }

    /**
     * Maps a rating string onto the five star views. "0" only sets the "rate us" label. "1" to "5"
     * set the "you rated us" label and select that many stars in the order imageThree, imageFive,
     * imageFour, imageTwo, imageOne. Any other value, including "", changes nothing. Example: "3"
     * selects imageThree, imageFive and imageFour.
     */
    fun updateRatingView(rating: String) {
        when (rating) {

            "0" -> {
                fragmentDorteRexViewProfileBinding.tagLabel.text = resources.getString(R.string.RATE_US)
            }

            "1" -> {
                fragmentDorteRexViewProfileBinding.tagLabel.text = resources.getString(R.string.YOU_RATED_US)
                with(fragmentDorteRexViewProfileBinding) {
                    imageThree.setImageResource(R.drawable.ic_rating_select)
                    imageFive.setImageResource(R.drawable.ic_rating_un_select)
                    imageFour.setImageResource(R.drawable.ic_rating_un_select)
                    imageTwo.setImageResource(R.drawable.ic_rating_un_select)
                    imageOne.setImageResource(R.drawable.ic_rating_un_select)
                }
            }

            "2" -> {
                fragmentDorteRexViewProfileBinding.tagLabel.text = resources.getString(R.string.YOU_RATED_US)
                with(fragmentDorteRexViewProfileBinding) {
                    imageThree.setImageResource(R.drawable.ic_rating_select)
                    imageFive.setImageResource(R.drawable.ic_rating_select)
                    imageFour.setImageResource(R.drawable.ic_rating_un_select)
                    imageTwo.setImageResource(R.drawable.ic_rating_un_select)
                    imageOne.setImageResource(R.drawable.ic_rating_un_select)
                }
            }

            "3" -> {
                fragmentDorteRexViewProfileBinding.tagLabel.text = resources.getString(R.string.YOU_RATED_US)
                with(fragmentDorteRexViewProfileBinding) {
                    imageThree.setImageResource(R.drawable.ic_rating_select)
                    imageFive.setImageResource(R.drawable.ic_rating_select)
                    imageFour.setImageResource(R.drawable.ic_rating_select)
                    imageTwo.setImageResource(R.drawable.ic_rating_un_select)
                    imageOne.setImageResource(R.drawable.ic_rating_un_select)
                }
            }

            "4" -> {
                fragmentDorteRexViewProfileBinding.tagLabel.text = resources.getString(R.string.YOU_RATED_US)
                with(fragmentDorteRexViewProfileBinding) {
                    imageThree.setImageResource(R.drawable.ic_rating_select)
                    imageFive.setImageResource(R.drawable.ic_rating_select)
                    imageFour.setImageResource(R.drawable.ic_rating_select)
                    imageTwo.setImageResource(R.drawable.ic_rating_select)
                    imageOne.setImageResource(R.drawable.ic_rating_un_select)
                }
            }

            "5" -> {
                fragmentDorteRexViewProfileBinding.tagLabel.text = resources.getString(R.string.YOU_RATED_US)
                with(fragmentDorteRexViewProfileBinding) {
                    imageThree.setImageResource(R.drawable.ic_rating_select)
                    imageFive.setImageResource(R.drawable.ic_rating_select)
                    imageFour.setImageResource(R.drawable.ic_rating_select)
                    imageTwo.setImageResource(R.drawable.ic_rating_select)
                    imageOne.setImageResource(R.drawable.ic_rating_select)
                }
            }
        }
    }

       /**
        * Horizontal list of rooms; the adapter is told this class's simple name as its origin.
        */
       private fun setupRoomList(){

        fragmentDorteRexViewProfileBinding.recyclerFive.layoutManager = LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false)
       fragmentDorteRexViewProfileBinding.recyclerFive.adapter = RoomsAdapter(rooms, requireActivity(),
               requireContext(), DorteRexProfileFragment::class.java.simpleName
       )

    }

    /**
     * The new array must hold as many icons as tabTitles has entries, because setupTabs indexes
     * both by page.
     */
    private fun updateColorIds(colorIds: IntArray) {
        this.colorIds = colorIds
    }

    /**
     * Turns the comma-separated tags string into one chip per tag in tagsLayout, each a CheckBox
     * with no button drawable and ids 1, 2, and so on. Example: "AI, Cloud" gives chips "AI" and
     * "Cloud". An empty part between two commas still gets a chip with no text. Chips are
     * appended, so a second call adds a second set.
     */
    private fun addTagCheckBoxes() {
        val texts = phoneNumber.split(",").map  { it.trim() }
        var id = 0
        var tagView: View

        // Colors come from resources by default. Multi-skin activities use the theme accent and
        // secondary font colors instead. requireActivity must be a BaseBindingActivity, or the
        // cast throws.
        var secondaryColor = ColorCompat.getColor(requireContext(), R.color.appColor)
        var primaryColor = ColorCompat.getColor(requireContext(), R.color.color_e0e0e0)
        var tagStrokeColor = ColorCompat.getColor(requireContext(), R.color.color_e0e0e0)
        if ((requireActivity() as BaseBindingActivity<*>).isMultiSkinSupported()) {
            secondaryColor = ThemeColors.accentColor(requireContext())
            primaryColor = ThemeColors.accentColor(requireContext())
            tagStrokeColor = ThemeColors.secondaryFontColor(requireContext())

        }
        for (it in texts) {
            id++

            tagView = CheckBox(contextToPass).apply {
                this.id = id
            }

            // The pressed, focused and checked states get the same background arguments; the
            // default state added below uses a see-through version of primaryColor.
            val drawable = StateListDrawable()
            drawable.addState(
                intArrayOf(android.R.attr.state_pressed),
                a0_2.a(
                    primaryColor,
                    resources.getDimension(R.dimen._4sdp),
                    0,
                    primaryColor,
                    0
                )
            )
            drawable.addState(
                intArrayOf(android.R.attr.state_focused),
                a0_2.a(
                    primaryColor,
                    resources.getDimension(R.dimen._4sdp),
                    0,
                    primaryColor,
                    0
                )
            )
            drawable.addState(
                intArrayOf(android.R.attr.state_checked),
                a0_2.a(
                    primaryColor,
                    resources.getDimension(R.dimen._4sdp),
                    0,
                    primaryColor,
                    0
                )
            )
            // tag chips have no module, so neither extra factor below applies
            val module = ""
            val aColor = Color.alpha(primaryColor)
            val rColor = Color.red(primaryColor)
            val gColor = Color.green(primaryColor)
            val bColor = Color.blue(primaryColor)
            // Example: a fully opaque primaryColor, alpha 255, gives 255 × 175 / 255 = 175. With
            // module empty, neither adjustment below changes it.
            var alphaValue = aColor * 175 / 255
            if (module == "ROOM") {
                alphaValue = alphaValue * 255 / 255
            }
            if (module == "RECEPTION") {
                alphaValue = alphaValue * 215 / 255
            }
            drawable.addState(
                intArrayOf(),
                a0_2.a(
                    Color.argb(alphaValue, rColor, gColor, bColor),
                    resources.getDimension(R.dimen._4sdp),
                    0,
                    primaryColor,
                    0
                )
            )

            // ColorStateList takes the first state that matches, so checked chips use
            // tagStrokeColor, and pressed or unpressed chips use secondaryColor.
            val states = arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_pressed),
                intArrayOf(-android.R.attr.state_pressed)
            )

            val colors = intArrayOf(
                tagStrokeColor,
                secondaryColor,
                secondaryColor
            )

            val myList = ColorStateList(states, colors)

            // Removing the button drawable leaves the chip as text on its state background.
            tagView.setButtonDrawable(null)
            tagView.text = it
            tagView.gravity = Gravity.CENTER
            tagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            tagView.compoundDrawablePadding = 14
            tagView.typeface = Typeface.createFromAsset(requireActivity().assets,"fonts/circular_std_bold.ttf")
            tagView.background = drawable
            tagView.setTextColor(myList)
            // The chip has _6sdp of horizontal padding, no vertical padding and a fixed _18sdp
            // height.
            val horizontal = resources.getDimension(R.dimen._6sdp).toInt()
            val vertical = 0
            tagView.setPadding(horizontal, vertical, horizontal, vertical)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                resources.getDimension(R.dimen._18sdp).toInt()
            )

            tagView.layoutParams = params
            fragmentDorteRexViewProfileBinding.tagsLayout.addView(tagView)

        }


    }

    /**
     * Embeds the Youku player for videoId in webViewTwo. It hides the banner frame, progressOne
     * and the video list row, shows progressTwo and the player area, and loads an inline page
     * whose iframe uses the HTML-escaped id.
     */
    private fun loadYoutubeVideo(videoId: String) {
        fragmentDorteRexViewProfileBinding.frameThree.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.progressOne.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.listRowSix.visibility = View.GONE
        fragmentDorteRexViewProfileBinding.progressTwo.visibility = View.VISIBLE
        fragmentDorteRexViewProfileBinding.relativeThree.visibility = View.VISIBLE

        val mediaTwo = fragmentDorteRexViewProfileBinding.webViewTwo
        // The web view client is WelcomeVideoActivity's VimeoWebViewClient, given progressTwo and
        // this web view.
        mediaTwo.webViewClient = WelcomeVideoActivity.VimeoWebViewClient(fragmentDorteRexViewProfileBinding.progressTwo, mediaTwo)

        mediaTwo.apply {

        // Playback may start without a tap, and FullscreenChromeClient receives the activity for
        // full-screen video.
        settings.mediaPlaybackRequiresUserGesture = false
        setBackgroundColor(this@DorteRexProfileFragment.resources.getColor(android.R.color.black))
        settings.pluginState = WebSettings.PluginState.ON
        webChromeClient = FullscreenChromeClient(activityToPass)
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH)

        }
        mediaTwo.settings.javaScriptEnabled = true
        mediaTwo.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mediaTwo.settings.builtInZoomControls = false
        mediaTwo.settings.setSupportZoom(false)
        mediaTwo.settings.loadWithOverviewMode = true
        mediaTwo.settings.useWideViewPort = true
        mediaTwo.loadDataWithBaseURL("https://www.youku.com/", "<!doctype html>" +
                "<html class=\"no-js\" lang=\"\">" +
                "<head>" +
                "    <meta charset=\"utf-8\">" +
                "    <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">" +
                "        <meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">" +
                "    <meta name=\"description\" content=\"\">" +
                "<style>" +
                "body { margin: 0; width:100%%; height:100%%; background-color:#000; }" +
                "html { width:100%%; height:100%%; background-color:#000; }" +
                ".container iframe, .container object, .container embed { " +
                "position: absolute;" +
                "top: 0; left: 0; width: 100%% !important; height: 100%% !important; }</style>" +
                "<script src=\" https://player.youku.com/unifull/js/youku-player.umd.min.js?v=20190416\">" +

                "</script>" +
                "</head>" +
                "<body>" +
                "<div class=\"video\">" +
                "<iframe id=\"test\" src=\"https://player.youku.com/embed/${TextUtils.htmlEncode(videoId)}\" frameborder=\"0\"" +
                "allowfullscreen" +
                "=\"allowfullscreen\" style=\"position: absolute; top: 0; left: 0; width: 100%; height: 100%;" +
                "\">" +
                "</iframe>" +
                "</div>" +
                "</body></html>", "text/html", "utf-8", null);

    }

    /**
     * Player status callback. It stores the code in fileCount for the Play handler. Code 1 shows
     * the pause icon and hides imageTwo, code 3 shows the pause icon and imageTwo, and any other
     * code shows the play icon and hides imageTwo.
     */
    override fun onStatus(status: Int) {
        fileCount  = status
            when(status){
                1 -> {
                    if (fragmentDorteRexViewProfileBinding.imageTwo.visibility == View.VISIBLE) {
                        fragmentDorteRexViewProfileBinding.imageTwo.visibility = View.GONE

                    }

                    fragmentDorteRexViewProfileBinding.placeholderImage.setImageDrawable(ColorCompat.getDrawable(requireActivity(),
                        android.R.drawable.ic_media_pause))
                }
                3 -> {
                    if (fragmentDorteRexViewProfileBinding.imageTwo.visibility == View.GONE) {
                        fragmentDorteRexViewProfileBinding.imageTwo.visibility = View.VISIBLE
                    }

                    fragmentDorteRexViewProfileBinding.placeholderImage.setImageDrawable(ColorCompat.getDrawable(requireActivity(),
                        android.R.drawable.ic_media_pause))

                }
                else -> {
                    if (fragmentDorteRexViewProfileBinding.imageTwo.visibility == View.VISIBLE) {
                        fragmentDorteRexViewProfileBinding.imageTwo.visibility = View.GONE
                    }

                    fragmentDorteRexViewProfileBinding.placeholderImage.setImageDrawable(ColorCompat.getDrawable(requireActivity(),
                        android.R.drawable.ic_media_play));
                }
            }

    }

    /**
     * Marks the sheet dismissed and clears the disposables of each view model reached through the
     * first set of properties, then removes the dim flag. The dialog and its window are asserted
     * non-null. onDismiss repeats the same cleanup.
     */
    override fun onCancel(dialog: DialogInterface) {

        dismissed = true
        dataSource.disposables.clear()
        addBookmarkViewModel.disposables.clear()
        bookmarkRemoveViewModel.disposables.clear()
        ratingViewModel.disposables.clear()
        teamMemberViewModel.disposables.clear()
        filesActionViewModel.disposables.clear()
        weldeTecViewModel.disposables.clear()

        getDialog()!!.getWindow()!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onCancel(dialog)
    }

    private var peekHeight = 0

    private var sheetHeight = 0

    var hideAnimation: Animation? = null

    private var currentPage = 0

    /**
     * Same shape as TabPagerAdapter, but it takes a nullable manager, which is asserted non-null,
     * and a mutable tabCount.
     */
    @SuppressLint("WrongConstant")
    inner class ViewPagerAdapter(manager: FragmentManager?, var tabCount: Int) :
        FragmentStatePagerAdapter(manager!!, 1) {
        val mFragmentList = ArrayList<Fragment>()

        /**
         * The page count comes from tabCount, not from mFragmentList; fewer fragments than
         * tabCount makes getItem() go out of bounds.
         */
        override fun getCount(): Int {
            return tabCount
        }

        /**
         * Titles are read from the fragment's tabTitles by position, so they must match the page
         * order.
         */
        override fun getPageTitle(position: Int): CharSequence? {
            return tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return mFragmentList[position]
        }

        // Saved pager state is not restored
        override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {}
    }

    /**
     * Dispatches by view id. Chat opens the meeting dialog, Call dials or asks for CALL_PHONE, and
     * Email, website and social links log an event and open an external app. Bookmark flips the
     * flag and sends add or remove, and each star sets rating and submits it. Share asks for
     * confirmation before its request, and a tap on the profile layout collapses an expanded inner
     * sheet.
     */
    override fun onClick(v: View) {

        when {
            v.id ==  R.id.llChat -> {

                // members and navigateResponse are passed as they are, so the dialog may get an
                // empty list or null if those responses have not arrived.
                val dialogUserMeet = ExhibitorUserMeetDialog(
                    members,
                    navigateResponse,
                    exhibitorId,
                    exhibitorDetail?.name ?: "",
                    exhibitorDetail?.category ?: ""
                )
                // activityToPass must return a FragmentActivity here; any other Activity
                // makes this cast throw.
                val f = (activityToPass as FragmentActivity).supportFragmentManager
                dialogUserMeet.show(f, ExhibitorUserMeetDialog.TAG)
                // frameThree ignores taps until a main-looper post re-enables it 200 ms later.
                binding.frameThree.isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    binding.frameThree.isEnabled = true
                }, 200)


            }
            v.id == R.id.llCall -> {
                val intent = Intent(Intent.ACTION_CALL)
                // ACTION_CALL needs the CALL_PHONE runtime permission. Without it, the permission
                // is requested with request code 1 and this tap places no call. Example: phoneCode
                // "+44" and phone "123456" give "tel:+44 123456".
                intent.data = Uri.parse("tel:${exhibitorDetail?.phoneCode} ${exhibitorDetail?.phone}")
                if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                    // Permission is granted, place the call
                    startActivity(intent)
                } else {
                    requestPermissions(arrayOf(android.Manifest.permission.CALL_PHONE), 1)
                }
            }
            v.id == R.id.llEmail -> {


                val bundle = Bundle()
                bundle.putString(
                    "ACTION",
                    TorritraAnalyticsActionEnum.EMAIL_ID.toString()
                )

                bundle.putString(
                    "TYPE",
                    TorritraAnalyticsTypeEnum.EXHIBITOR.toString()
                )
                bundle.putString("TYPE_ID", exhibitorId.toString())

                val mapObject = JSONObject()


                //track action
                AnalyticsTracker(9).track(
                    activityToPass,
                    AnalyticsModeEnum.TORRITRA.toString(),
                    "",
                    DorteRexProfileFragment::class.java.simpleName.toString(),
                    bundle,
                    mapObject
                )


                // ACTION_SEND with type message/rfc822 limits the chooser to apps that handle
                // mail. The recipient array holds the email as it is, or null when the email is
                // missing.
                val intent = Intent(Intent.ACTION_SEND)
                val recipients = arrayOf(
                    exhibitorDetail?.email
                )
                intent.putExtra(Intent.EXTRA_EMAIL, recipients)
                intent.type = "message/rfc822"
                startActivity(Intent.createChooser(intent, "Choose an Email client :"))
            }

            v.id == R.id.llVisitWebsite -> {
                openSocialLink(TorritraSocialAccountsEnum.WEBSITE.toString())

                if (exhibitorDetail?.websiteUrl.isNullOrEmpty().not()) {
                    var uri = Uri.parse(exhibitorDetail?.websiteUrl)
                    if (
                        !exhibitorDetail?.websiteUrl!!.startsWith("http://") &&
                        !exhibitorDetail?.websiteUrl!!.startsWith("https://")
                    ) {
                        uri = Uri.parse("http://" + exhibitorDetail?.websiteUrl)

                    }
                    val websiteIntent = Intent(Intent.ACTION_VIEW).setData(uri)
                    startActivity(websiteIntent)
                }
            }
            v.id == R.id.llFacebook -> {
                openSocialLink(TorritraSocialAccountsEnum.FACEBOOK.toString())

                // Same rule as the website link: the tap is logged first, then a non-empty link is
                // opened, with the scheme added when it is missing.
                if (exhibitorDetail?.fbUrl.isNullOrEmpty().not()) {
                    var uri = Uri.parse(exhibitorDetail?.fbUrl)
                    if (
                        !exhibitorDetail?.fbUrl!!.startsWith("http://") &&
                        !exhibitorDetail?.fbUrl!!.startsWith("https://")
                    ) {
                        uri = Uri.parse("http://" + exhibitorDetail?.fbUrl)

                    }
                    val fbIntent = Intent(Intent.ACTION_VIEW).setData(uri)
                    startActivity(fbIntent)
                }
            }
            v.id == R.id.llTwitter -> {
                openSocialLink(TorritraSocialAccountsEnum.TWITTER.toString())

                if (exhibitorDetail?.twitterUrl.isNullOrEmpty().not()) {
                    var uri = Uri.parse(exhibitorDetail?.twitterUrl)
                    if (!exhibitorDetail?.twitterUrl!!.startsWith("http://") &&
                        !exhibitorDetail?.twitterUrl!!.startsWith("https://")
                    ) {
                        uri = Uri.parse("http://" + exhibitorDetail?.twitterUrl)
                    }
                    val twitterIntent = Intent(Intent.ACTION_VIEW).setData(uri)
                    startActivity(twitterIntent)
                }
            }
            v.id == R.id.llLinkdin -> {
                openSocialLink(TorritraSocialAccountsEnum.LINKEDIN.toString())

                var uri = Uri.parse(exhibitorDetail?.linkedUrl)
                if (!exhibitorDetail?.linkedUrl!!.startsWith("http://") &&
                    !exhibitorDetail?.linkedUrl!!.startsWith("https://")
                ) {
                    uri = Uri.parse("http://" + exhibitorDetail?.linkedUrl)
                }
                if (exhibitorDetail?.linkedUrl.isNullOrEmpty().not()) {
                    val linkedInIntent = Intent(Intent.ACTION_VIEW).setData(uri)
                    startActivity(linkedInIntent)
                }
            }
            v.id == R.id.llInstagram -> {
                openSocialLink(TorritraSocialAccountsEnum.INSTAGRAM.toString())
                var uri = Uri.parse(exhibitorDetail?.instagramUrl)
                if (!exhibitorDetail?.instagramUrl!!.startsWith("http://") &&
                    !exhibitorDetail?.instagramUrl!!.startsWith("https://")
                ) {
                    uri = Uri.parse("http://" + exhibitorDetail?.instagramUrl)
                }
                if (exhibitorDetail?.instagramUrl.isNullOrEmpty().not()) {
                    val linkedInIntent = Intent(Intent.ACTION_VIEW).setData(uri)
                    startActivity(linkedInIntent)
                }
            }
            v.id == R.id.llWhatsApp -> {
                openSocialLink(TorritraSocialAccountsEnum.WHATSAPP.toString())
                // The WhatsApp app is detected by package name. If it is installed, the send link
                // opens in that package, but only when an activity resolves. Otherwise the same
                // link opens with whatever handles it.
                if (exhibitorDetail?.whatsappNo.isNullOrEmpty().not()) {

                    val pm: PackageManager = contextToPass.packageManager
                    var isWhatsAppInstalled = false
                    try {
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES)
                        isWhatsAppInstalled = true
                    } catch (e: PackageManager.NameNotFoundException) {
                        isWhatsAppInstalled = false
                    }
                    if (isWhatsAppInstalled) {
                        val context: Context = contextToPass
                        val number = exhibitorDetail?.whatsappNo ?: ""
                        val packageManager: PackageManager = context.getPackageManager()
                        val sendIntent = Intent("android.intent.action.VIEW")
                        // Example: whatsappNo "15550100" ends the send link with phone=15550100.
                        val url     =    "https://api.whatsapp.com/send?phone=$number"
                        try {
                            sendIntent.setPackage("com.whatsapp")
                            sendIntent.data = Uri.parse(url)
                            if (sendIntent.resolveActivity(packageManager) != null) {
                                context.startActivity(sendIntent)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    } else {
                        val url = "https://api.whatsapp.com/send?phone=${exhibitorDetail?.whatsappNo}"
                        val whatsappIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
                        startActivity(whatsappIntent)

                    }

                }
            }
            //ExhibitorCta
            v.id == R.id.tvCtaLabel -> {
                val bundle = Bundle()
                bundle.putString(
                    "ACTION",
                    TorritraAnalyticsActionEnum.CTA_CLICK.toString()
                )
                bundle.putString(
                    "TYPE",
                    TorritraAnalyticsTypeEnum.EXHIBITOR.toString()
                )
                bundle.putString("TYPE_ID", exhibitorId.toString())
                val mapObject = JSONObject()
                //track action
                AnalyticsTracker(9).track(
                    activityToPass,
                    AnalyticsModeEnum.TORRITRA.toString(),
                    "",
                    DorteRexProfileFragment::class.java.simpleName.toString(),
                    bundle,
                    mapObject
                )

                // The scheme is written back into exhibitorDetail.ctaLink, so later taps find the
                // link already prefixed.
                if (exhibitorDetail?.ctaLink.isNullOrEmpty().not()) {
                    if (!exhibitorDetail?.ctaLink!!.startsWith("http://") &&
                        !exhibitorDetail?.ctaLink!!.startsWith("https://")
                    ) {
                        exhibitorDetail?.ctaLink = "http://" + exhibitorDetail?.ctaLink
                    }
                    val urlIntent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(exhibitorDetail?.ctaLink))
                    startActivity(urlIntent)
                }
            }
            //Back
            v.id == R.id.llBack -> {
                dismiss()
            }
            //Bookmark
            v.id == R.id.llBookMark -> {
                val bundle = Bundle()

                val mapObject = JSONObject()
                mapObject.put("source", "booth")
                mapObject.put("booth id", exhibitorId)
                mapObject.put("booth name", exhibitorDetail?.name)
                mapObject.put("booth type", exhibitorDetail?.category)

                //track action
                AnalyticsTracker(9).track(
                   (requireActivity() as Activity),
                   AnalyticsModeEnum.AMPLITUDE.toString(),
                   "bookmark booth",
                   DorteRexProfileFragment::class.java.simpleName.toString(),
                   bundle,
                   mapObject
               )

                // Resetting bookmarkPending makes add and remove target this exhibitor instead of
                // an attendee. isBookmark must be non-null and is flipped locally before the
                // request goes out, and frameTwo is disabled beforehand.
                bookmarkPending = false
                binding.frameTwo.isEnabled = false
                if (exhibitorDetail?.isBookmark!!) {
                    exhibitorDetail?.isBookmark = false
                    removeBookmark()
                } else {
                    exhibitorDetail?.isBookmark = true
                    addBookmark()
                }
            }
            //Rating
            v.id == R.id.ivRatingOne -> {
                // Each star sets rating to its value, selects that many stars in
                // updateRatingView's order and submits at once. Example: the fourth star selects
                // imageThree, imageFive, imageFour and imageTwo.
                rating = 1
                binding.imageThree.setImageResource(R.drawable.ic_rating_select)
                binding.imageFive.setImageResource(R.drawable.ic_rating_un_select)
                binding.imageFour.setImageResource(R.drawable.ic_rating_un_select)
                binding.imageTwo.setImageResource(R.drawable.ic_rating_un_select)
                binding.imageOne.setImageResource(R.drawable.ic_rating_un_select)
                submitRating()
            }
            v.id == R.id.ivRatingTwo -> {
                rating = 2
                binding.imageThree.setImageResource(R.drawable.ic_rating_select)
                binding.imageFive.setImageResource(R.drawable.ic_rating_select)
                binding.imageFour.setImageResource(R.drawable.ic_rating_un_select)
                binding.imageTwo.setImageResource(R.drawable.ic_rating_un_select)
                binding.imageOne.setImageResource(R.drawable.ic_rating_un_select)
                submitRating()
            }
            v.id == R.id.ivRatingThree -> {
                rating = 3
                binding.imageThree.setImageResource(R.drawable.ic_rating_select)
                binding.imageFive.setImageResource(R.drawable.ic_rating_select)
                binding.imageFour.setImageResource(R.drawable.ic_rating_select)
                binding.imageTwo.setImageResource(R.drawable.ic_rating_un_select)
                binding.imageOne.setImageResource(R.drawable.ic_rating_un_select)
                submitRating()
            }
            v.id == R.id.ivRatingFour -> {
                rating = 4
                binding.imageThree.setImageResource(R.drawable.ic_rating_select)
                binding.imageFive.setImageResource(R.drawable.ic_rating_select)
                binding.imageFour.setImageResource(R.drawable.ic_rating_select)
                binding.imageTwo.setImageResource(R.drawable.ic_rating_select)
                binding.imageOne.setImageResource(R.drawable.ic_rating_un_select)
                submitRating()
            }
            v.id == R.id.ivRatingFive -> {
                rating = 5
                binding.imageThree.setImageResource(R.drawable.ic_rating_select)
                binding.imageFive.setImageResource(R.drawable.ic_rating_select)
                binding.imageFour.setImageResource(R.drawable.ic_rating_select)
                binding.imageTwo.setImageResource(R.drawable.ic_rating_select)
                binding.imageOne.setImageResource(R.drawable.ic_rating_select)
                submitRating()
            }

            // The overlay tap only toggles the info panel while isBookmarked is true.
            v.id == R.id.overlayWebView -> {
                if (isBookmarked) {
                    toggleInfoPanel()
                }
            }
            //Play
            v.id == R.id.play -> {
                if (isBookmarked) {
                    val bundle = Bundle()
                    val mapObject = JSONObject()
                    mapObject.put("section", "booth")
                    mapObject.put("booth id", exhibitorId)
                    mapObject.put("booth name", exhibitorDetail?.name)
                    //track action
                    AnalyticsTracker(9).track(
                        (requireActivity() as Activity),
                        AnalyticsModeEnum.AMPLITUDE.toString(),
                        "watch video",
                        DorteRexProfileFragment::class.java.simpleName.toString(),
                        bundle,
                        mapObject
                    )
                    // When fileCount is 1 from onStatus, the page's pause() is called and a hidden
                    // info panel is revealed. Any other value calls play() and toggles the panel.
                    if (fileCount == 1) {
                        binding.webView.loadUrl("javascript:pause();")


                        if (binding.relativeOne.visibility == View.GONE) {
                            binding.relativeOne.startAnimation(showAnimation)
                            binding.relativeOne.visibility = View.VISIBLE
                        }
                    } else {
                        binding.webView.loadUrl("javascript:play();")
                        toggleInfoPanel()
                    }
                }
            }
            //Share details
            v.id == R.id.llShareDetails -> {
                // Shows a confirm or cancel sheet with the exhibitor's name in the title and
                // message. The listener is attached after show, and only onFinished acts: it logs
                // the event and asks weldeTecViewModel to load this exhibitor, registering its two
                // observers once.
                val fragmentActivity = requireActivity()
                val title = "${resources.getString(R.string.CONNECT_WITH, exhibitorDetail?.name)}"
                val message = "${resources
                    .getString(R.string.YOUR_CONTACT_INFORMATION_WILL_BE_SHARED_WITH, exhibitorDetail?.name)}"
                val confirm = resources.getString(R.string.CONFIRM)
                val cancel = resources.getString(R.string.CANCEL)
                val callback = object : LoadingCallback {
                        override fun onStarted() {
                        }

                        override fun onFinished() {

                            val bundle = Bundle()
                            val mapObject = JSONObject()
                            mapObject.put("source", "booth")
                            mapObject.put("booth id", exhibitorId)
                            mapObject.put("booth name", exhibitorDetail?.name)
                            mapObject.put("booth type", exhibitorDetail?.category)

                            //track action
                            AnalyticsTracker(9).track(
                                (requireActivity() as Activity),
                                AnalyticsModeEnum.AMPLITUDE.toString(),
                                "click share your details",
                                DorteRexProfileFragment::class.java.simpleName.toString(),
                                bundle,
                                mapObject
                            )
                            val request = ExhibitorListRequest()
                            request.exhibitorId = exhibitorId
                            val payload = Payload(request)
                            val exhibitCentralRequest = Request(payload)
                            val viewModel = weldeTecViewModel
                            NetworkUtils.isNetworkConnected(requireContext())
                            viewModel.loadExhibitors(exhibitCentralRequest)
                            if (!hasFiles) {
                                hasFiles = true
                                // The result is observed on the activity's lifecycle and errors on
                                // the view's, so the two observers are released at different
                                // times.
                                weldeTecViewModel.exhibitorObjectResponse3.observe(requireActivity(), DorteRexProfileObserver(this@DorteRexProfileFragment, 3))
                            }
                            if (!hasVideo) {
                                hasVideo = true
                                weldeTecViewModel.errorResponse.observe(viewLifecycleOwner, ProfileDataObserver(this@DorteRexProfileFragment, 2)
                                )
                            }


                        }
                    }
                val yesNoBottomSheet = YesNoBottomSheet(title, message, confirm, cancel)
                yesNoBottomSheet.show(fragmentActivity.supportFragmentManager, YesNoBottomSheet.TAG)
                yesNoBottomSheet.listener = callback
            }
            //DragView
            v.id == R.id.profileLayout && bottomSheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED -> {
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
            }
        }

    }


    private lateinit var fragmentContext: Context

    private var pendingAction: Runnable? = null

    /**
     * Built directly with ViewModelLazy from this fragment's store, default factory and creation
     * extras, the same sources viewModels() uses. The instance is created on the first read of
     * value.
     */
    private val navigationViewModel: Lazy<NavigationCallViewModel> =
        ViewModelLazy(NavigationCallViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory }, { defaultViewModelCreationExtras })

    /**
     * Restores exhibitorId from the arguments, with the current field value as the fallback when
     * the key is missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            exhibitorId = it.getInt("EXHIBITOR_ID", exhibitorId)

        }
    }

    /**
     * Creates the dialog and inflates the profile layout into it, captures activity and context
     * for the rest of the class, and starts the navigation fetch. It sets the outer sheet's peek
     * to two thirds of the screen and adds a slide callback. The callback shrinks the notch and
     * fades in the header as the sheet opens, clears dim while it is expanded, and dismisses when
     * it is hidden. The sheet starts collapsed.
     */
    @SuppressLint("IntentReset", "UseCompatLoadingForDrawables")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        WindowUtils.addWindowFlags(bottomSheetDialog, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // With ADJUST_PAN, the window pans rather than resizing when the keyboard opens.
        bottomSheetDialog!!.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        binding = BindingInflater.inflateBinding(requireContext() as ContextWrapper,
            R.layout.fragment_virtual_booth_view_profile,
            null,
            false,
            "inflate(LayoutInflater.from(context), R.layout.fragment_virtual_booth_view_profile, null, false)") as ViewProfileBinding
        bottomSheetDialog!!.setContentView(binding.root)
        activity = requireActivity()
        activityToPass = requireActivity()
        contextToPass = requireContext()

        // The shimmer shows until bindExhibitorResponse replaces it with the content row.
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.rowRelative.visibility = View.GONE
        navigationViewModel.value.fetchNavigation()

        // ProfileDataObserver kind 0 stores the result in navigateResponse for the chat dialog.
        navigationViewModel.value.navigateResponse.observe(this, ProfileDataObserver(this, 0))

        // The binding root's parent is the sheet container, and its behavior sets peek height and
        // state.
        behaviorCollapsed = BottomSheetBehavior.from(binding.root.parent as View)
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        binding.relativeTwo.layoutParams = binding.relativeTwo.layoutParams.also {
            it.height = notchHeight
        }

        binding.dividerBottomView.layoutParams = binding.dividerBottomView.layoutParams.also {
            it.height = 0
        }

        // Example: a 2400 px tall screen gives 2400 − 800 = 1600 px of peek; integer division
        // rounds the third down.
        val peekHeight =
            (Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3)
        behaviorCollapsed!!.peekHeight = peekHeight
        binding.root.minimumHeight = behaviorCollapsed!!.peekHeight

        behaviorCollapsed!!.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {
                // Fade in the header and shrink the notch while the sheet expands
                if (slideOffset in 0.0..1.0) {
                    // slideOffset runs from 0 when collapsed to 1 when expanded. Negative offsets
                    // toward hidden fail the range check and change nothing.
                    binding.appBar.alpha = slideOffset
                    binding.shareIcon.alpha = slideOffset
                    binding.dividerBottomView.visibility = View.VISIBLE

                    binding.relativeTwo.layoutParams = binding.relativeTwo.layoutParams.also {
                        // Example: at offset 0.25 with a 40 px notch, the notch becomes 30 px tall
                        // and the divider becomes a quarter of contentHeight.
                        it.height = ((1 - slideOffset) * notchHeight).toInt()
                    }

                    binding.dividerBottomView.layoutParams = binding.dividerBottomView.layoutParams.also {
                        it.height = (slideOffset * contentHeight).toInt()
                    }
                }
            }

            @SuppressLint("SwitchIntDef")
            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                // Dim is removed only while the sheet is fully expanded and added back in every
                // other state.
                if (STATE_EXPANDED == newState) {
                    DialogWindowUtil.clearWindowFlags(bottomSheetDialog, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    WindowUtils.addWindowFlags(bottomSheetDialog, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                // Dragging the outer sheet to hidden dismisses the fragment.
                if (STATE_HIDDEN == newState) {
                    dismiss()
                }
            }
        })

        behaviorCollapsed!!.state = STATE_COLLAPSED


        return bottomSheetDialog!!
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            // Landscape makes the window fullscreen and hides the card, header, content and
            // coordinator; portrait clears the flag and shows them again.
            Configuration.ORIENTATION_LANDSCAPE -> {
                activityToPass.window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                binding.cardView.visibility = View.GONE
                binding.appBar.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
                binding.coordinator.visibility = View.GONE

            }
            Configuration.ORIENTATION_PORTRAIT -> {
                activityToPass.window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                binding.cardView.visibility = View.VISIBLE
                binding.appBar.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.VISIBLE
                binding.coordinator.visibility = View.VISIBLE
            }
        }
    }

    lateinit var hostActivity: Activity

    var tabCount: Int = 0

    lateinit var hostContext: Context

    var isBookmarkPending = false

    var isPlaying1: Boolean = false

    /**
     * Inflates the binding again, sets isHost from the stored PartnerId and registers this
     * fragment as click listener on each interactive view. It sets up the inner tab sheet behavior
     * with SheetStateCallback and sizes the notch, avatar and coordinator. It records two layout
     * heights after layout and connects seek-bar drags to the web player.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        listener = this
        binding = BindingInflater.inflateBinding(
            componentContext,
            R.layout.fragment_virtual_booth_view_profile,
            null,
            false,
            "inflate(\n            LayoutInflater.from(context),\n            R.layout.fragment_virtual_booth_view_profile,\n            null,\n            false\n        )"
        ) as ViewProfileBinding

        // contextToPass was assigned in onCreateDialog, which the dialog fragment runs before
        // onCreateView.
        val ctx = contextToPass
        // Lazily create the shared preferences store named after the app
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            val prefs = SecurePrefs.instance
            if (prefs != null) {
                // The preferences name is a fixed prefix followed by the app name, which
                // AppNameBuilder appends with "_" as separator.
                val builder = StringBuilder("TORRITRA_APP_")
                AppNameBuilder.appendString(ctx, com.torritra.dartmouthfest.R.string.app_name, builder, '_')
                prefs.prefs = PreferenceHelper.getPreferences(builder, Store.prefsSuffix, ctx, 0)
            }
        }
        // A missing PartnerId reads as 0, so an exhibitorId of 0 also counts as host.
        val storedPartnerId = SecurePrefs.instance!!.getInt("PartnerId", 0)
        this.isHost = this.exhibitorId == storedPartnerId
        binding.includedSheet.tabLayout.tabMode = TabLayout.MODE_FIXED
        binding.frameThree.setOnClickListener(this)
        binding.rowLayoutFour.setOnClickListener(this)
        binding.rowLayoutFive.setOnClickListener(this)
        binding.panelOne.setOnClickListener(this)
        binding.cardLayoutOne.setOnClickListener(this)
        binding.cardLayoutSix.setOnClickListener(this)
        binding.cardLayoutFour.setOnClickListener(this)
        binding.cardLayoutThree.setOnClickListener(this)
        binding.panelTwo.setOnClickListener(this)
        binding.countLabel.setOnClickListener(this)
        binding.frameOne.setOnClickListener(this)
        binding.frameTwo.setOnClickListener(this)
        binding.imageThree.setOnClickListener(this)
        binding.imageFive.setOnClickListener(this)
        binding.imageFour.setOnClickListener(this)
        binding.imageTwo.setOnClickListener(this)
        binding.imageOne.setOnClickListener(this)
        binding.spacerView.setOnClickListener(this)
        binding.placeholderImage.setOnClickListener(this)
        binding.cardLayoutFive.setOnClickListener(this)
        binding.relativeContainer.setOnClickListener(this)
        // The elapsed and total time labels show 00:00 until the player reports times.
        binding.timeLabel.text = "00:00"
        binding.durationLabel.text = "00:00"
        this.bottomSheetBehavior = BottomSheetBehavior.from(binding.includedSheet.root)
        // The inner sheet starts collapsed; choosing a tab expands it.
        this.bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        binding.includedSheet.notchLayout.setBackground(
            androidx.constraintlayout.motion.widget.a0_2.a(
                ContextCompat.getColor(this.contextToPass, R.color.color_e0e0e0),
                resources.getDimension(R.dimen._12sdp),
                0,
                ContextCompat.getColor(this.contextToPass, R.color.color_e0e0e0),
                0
            )
        )

        val ta = requireActivity().theme.resolveAttribute(
            com.facebook.login.R.attr.actionBarSize,
            typedValue,
            true
        )
        if (ta) {
            TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                resources.displayMetrics
            )
        }

        val it = bottomSheetBehavior
        // SheetStateCallback resets tab styling on collapse and dismisses this fragment when the
        // inner sheet is hidden.
        val callback = SheetStateCallback(this)
        it.addBottomSheetCallback(callback)

        val dimen =
            resources.getDimension(com.torritra.dartmouthfest.R.dimen._10dp).toInt()
        val dimensionPixelSize =
            resources.getDimension(com.torritra.dartmouthfest.R.dimen._155sdp).toInt()
        // Example: with _155sdp at 465 px, avatarImage is 465 px tall and itemPosition holds 465.
        this.itemPosition = dimensionPixelSize
        this.bottomOffset =
            resources.getDimension(com.torritra.dartmouthfest.R.dimen._35sdp).toInt()
        val relNotch = binding.includedSheet.notchLayout
        // The returned params get the _10dp notch height before being set back on the notch view.
        val layoutParams = ViewUtils.checkLayoutParams(
            relNotch,
            "fragmentDorteRexViewProfileBinding.bottomSheet.relNotch",
            "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"
        )
        layoutParams.height = dimen
        relNotch.layoutParams = layoutParams
        val view9 = binding.avatarImage
        val layoutParams2 = view9.layoutParams as ViewGroup.LayoutParams
        layoutParams2.height = dimensionPixelSize
        view9.layoutParams = layoutParams2

        // Heights are only known after layout, so each listener reads one height and then removes
        // itself. A failed removal is logged, and the height is still recorded.
        binding.relativeContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    binding.relativeContainer.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                this@DorteRexProfileFragment.columnCount =
                    binding.relativeContainer.height
            }
        })
        // The scroll listener is BoothScrollListener with code 0.
        binding.scrollView.setOnScrollChangeListener(BoothScrollListener(
            this,
            0
        ))

        // Example: a 2400 px screen with itemPosition 465 and bottomOffset 105 gives the
        // coordinator 2400 − 570 = 1830 px.
        val totalHeight = Resources.getSystem().displayMetrics.heightPixels
        val layoutParams4 = binding.coordinator.layoutParams
        layoutParams4.height =
            totalHeight - (itemPosition + bottomOffset)
        binding.coordinator.layoutParams = layoutParams4
        binding.includedSheet.tabLayout.setSelectedTabIndicatorColor(
            ThemeColors.resolveColor(
                this.contextToPass,
                getString(R.string.ACCENT_COLOR)
            )
        )
        binding.appBar.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                try {
                    binding.appBar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                this@DorteRexProfileFragment.contentHeight =
                    binding.appBar.height
            }
        })
        binding.seekBar.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar,
                progress: Int,
                fromUser: Boolean
            ) {
                // Only drags while the bar is pressed seek the video. Progress set by onEvent from
                // the player does not count as pressed and does not seek.
                if (seekBar.isPressed) {
                    this@DorteRexProfileFragment.bookmarkCount = 2
                    // Example: maxSeekValue 200 and progress 25 give 200 × 0.25 = 50 seconds. The
                    // countdown label restarts from 50, and the page receives seek(50.0).
                    val formatNumberPlain =
                        java.lang.Float.parseFloat(
                            AppUtils.formatNumberPlain(
                                "" + this@DorteRexProfileFragment.maxSeekValue
                            )
                        )
                    val parseFloat =
                        java.lang.Float.parseFloat(
                            AppUtils.formatNumberPlain("" + progress)
                        ) / 100
                    val totalSec = formatNumberPlain * parseFloat
                    val activity = this@DorteRexProfileFragment.activity!!
                    val totalSec1 = totalSec.toInt()
                    AppUtils.startCountdown(activity, totalSec1, binding.timeLabel)
                    binding.webView.loadUrl("javascript:seek($totalSec);")
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        return binding.root
    }

    /**
     * Only here are the bookmark and rating subscriptions cleared, so they last for the whole
     * fragment instance.
     */
    override fun onDestroy() {
        disposable.clear()
        super.onDestroy()
    }

    /**
     * Unregisters from EventBus, pairing with the registration in onStart.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    var bottomSheet: BottomSheetDialog? = null

    var pageNo = 0

    var totalPages = 0

    var selectedTabPosition = 0

    /**
     * Same cleanup as onCancel. The dialog and its window are asserted non-null before the dim
     * flag is cleared.
     */
    override fun onDismiss(dialog: DialogInterface) {
        dismissed = true
        dataSource.disposables.clear()
        addBookmarkViewModel.disposables.clear()
        bookmarkRemoveViewModel.disposables.clear()
        ratingViewModel.disposables.clear()
        teamMemberViewModel.disposables.clear()
        filesActionViewModel.disposables.clear()
        weldeTecViewModel.disposables.clear()
        this.dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onDismiss(dialog)
    }

    override fun onPause() {
        // Clears the subscriptions added to this fragment's own container in onViewCreated; the
        // guard flags are reset, so those cache streams are subscribed again on resume.
        disposables.clear()
        centralStateObserved = false
        hasProductImages = false
        super.onPause()
    }

    /**
     * Subscribes the member and profile caches again after onPause cleared them. The guard flags
     * prevent a second subscription when onViewCreated has just made one.
     */
    override fun onResume() {
        super.onResume()
        if (!centralStateObserved) {
            centralStateObserved = true
            util.addDisposable(teamMemberViewModel.memberCache.hide().subscribe(BoothActionConsumer(this, 1)), disposables)
        }
        if (!hasProductImages) {
            hasProductImages = true
            util.addDisposable(dataSource.profileCache.hide().subscribe(BoothActionConsumer(this, 0)), disposables)
        }
    }

    /**
     * Receives socket broadcasts on the main thread while registered. Only messages sent to this
     * booth's room light a dot: CHAT with MESSAGE or DELETE marks live chat, QNA with ASK or
     * accept marks Q&A, and POLL with a LIVE status marks polls. Section and action are compared
     * ignoring case.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSocketRecieveEvent(it: BroadcastEvent?) {
        if (it?.data != null) {
            val fromJson = Gson().fromJson(it.data.toString(), SocketResponse::class.java)
            fromJson?.let {
                // Example: event id 12 and exhibitor 34 give the room "booth_12_34"; messages for
                // any other room are ignored.
                val boothRoom: String = "booth_${EventConfig.getEventId()}_${exhibitorId}"

                if (it.to != null && it.to == boothRoom) {
                    it.data?.let { details ->
                        val section = if (details.section.isNullOrEmpty()) "" else details.section

						var action : String = ""
                        details?.payload?.let { payload ->
                            action = if (payload.action.isNullOrEmpty()) "" else payload.action.toString()
                        }

                        //---- Live chat
                        if (!section.isNullOrEmpty() && section.equals("CHAT", true)) {

                            if (action.equals("MESSAGE", true)) {
                                showTabNotifier(resources.getString(R.string.LIVE_CHAT))
                            } else if (action.equals("DELETE", true)) {
                                showTabNotifier(resources.getString(R.string.LIVE_CHAT))
                            }
                        }

                        //---- Q&A
                        if (!section.isNullOrEmpty() && section.equals("QNA", true)) {

                            // For ASK: a non-host with moderation on (qnaStatus 1) sees the dot
                            // only for approved questions, a non-host without moderation always
                            // sees it, and a host always sees it.
                            if (action.equals("ASK", true)) {

                                if (!isHost) {
                                    if (qnaStatus == 1) {
                                        if (details?.payload?.data?.isApproved == 1) {
                                            showTabNotifier(resources.getString(R.string.QNA))
                                        }
                                    } else {
                                        showTabNotifier(resources.getString(R.string.QNA))
                                    }
                                } else {
                                    if (details?.payload?.data?.isApproved == 1 || isHost) {
                                        showTabNotifier(resources.getString(R.string.QNA))
                                    }
                                }
                            } else if (action.equals("accept", true)) {

                                // For accept, only non-hosts with moderation on get the dot.
                                if (!isHost) {

                                    if (qnaStatus == 1) {
                                        showTabNotifier(resources.getString(R.string.QNA))
                                    }
                                }
                            }
                        }

                        //---- Poll
                        if (!section.isNullOrEmpty() && section.equals("POLL", true)) {

                            // The poll status must equal "LIVE" exactly, case included.
                            val isPollLive = if (details?.payload?.data?.pollStatus == "LIVE") true else false

                            if (isPollLive) {
                                showTabNotifier(resources.getString(R.string.POLLS))
                            }
                        }

                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is checked first, so a second onStart without onDestroyView in between does
        // not register twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    /**
     * For Showing the Exhibitor Profile page
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requests the profile and the first page of team members, then registers each observer
        // and cache subscription once.
        if (isAdded && activity != null) {

            var request = ExhibitorListRequest()
            request.exhibitorId = exhibitorId
            request.categoryList = categoryList
            var payLoads = Payload(request)
            var ttt = Request(payLoads)

            // The profile fetch gets the connectivity state, the id and a request carrying the
            // empty category list.
            dataSource.fetch(NetworkUtils.isNetworkConnected(requireContext()), exhibitorId, ttt)

            if (isAdded) {
                run {
                    var request_ = ExhibitorListRequest()
                    request_.exhibitorId = exhibitorId
                    // First page, index 0, of up to itemLimit (10) members.
                    request_.currentPage = 0
                    request_.limit = itemLimit
                    var payLoads = Payload(request_)
                    var ttt = Request(payLoads)
                    teamMemberViewModel.loadTeamMembers(NetworkUtils.isNetworkConnected(requireContext()), ttt)
                }

                if (!centralObserved) {
                    centralObserved = true
                    // The team-member response is observed on the activity's lifecycle, so it
                    // lasts beyond this dialog's view; the guard limits it to one registration per
                    // fragment instance.
                    teamMemberViewModel.response.observe(requireActivity(), ProfileDataObserver(this, 1))
                }

                if (!centralStateObserved) {
                    centralStateObserved = true
                    val stateObserver = teamMemberViewModel.memberCache.hide()
                                            .subscribe(BoothActionConsumer(this, 1))
                    util.addDisposable(stateObserver, disposables)
                }
            }

            if (!hasProductVideos) {
                hasProductVideos = true
                // The profile response goes to DorteRexProfileObserver with code 0, observed on
                // the activity's lifecycle.
                dataSource.response.observe(requireActivity(), DorteRexProfileObserver(this, 0))
            }

            if (!hasProductImages) {
                hasProductImages = true

                val personBookmarksDisposable =
                        dataSource.profileCache.hide()
                                .subscribe(BoothActionConsumer(this, 0))
                util.addDisposable(personBookmarksDisposable, disposables)
            }

        }
    }

    /**
     * Receives the video length as a string. It becomes maxSeekValue and starts the duration
     * countdown; a null or non-integer value throws.
     */
    override fun onMessage(timer: String?) {
        maxSeekValue = timer!!.toInt()
        AppUtils.startCountdown(
                requireActivity(),
                timer.toInt(),
                fragmentDorteRexViewProfileBinding.durationLabel
        )
    }

    override fun onEvent(total: String?, currentTime: String?) {
        // Example: total "200" and current "50" give 50 × 100 / 200 = 25. A zero total gives an
        // infinite or NaN float, whose toInt is Int.MAX_VALUE or 0.
        val value : Float = (AppUtils.formatNumberPlain(currentTime!!).toFloat() * 100) / AppUtils.formatNumberPlain(total!!).toFloat()
        fragmentDorteRexViewProfileBinding.seekBar.progress = value.toInt()
    }

}


/**
 * ProductFiles item callback; does nothing.
 */
internal object ProductFilesAction : (ProductFilesModel, View) -> Unit {
    override fun invoke(productFilesModel: ProductFilesModel, clickedView: View) {}
}
