package app.dorterex

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.base.ViewUtils
import app.callback.ResultCallback
import app.databinding.FragmentDorteRexViewProfileBinding
import app.sheets.BindingInflater
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayout
import com.torritra.dartmouthfest.R
import com.torritra.di.Store
import com.torritra.models.roomresponse.RoomsItem
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.dorteRex.ProductImagesModel
import di.ViewModelLazy
import prefs.AppNameBuilder
import prefs.PreferenceHelper
import org.greenrobot.eventbus.EventBus
import theme.ThemeColors
import video.VideoEventListener

// This excerpt holds the view setup that runs when the booth profile screen is created,
// along with its tab pager adapter and the teardown when the view is destroyed.
// Used here, declared in other parts:
//   val tabTitles: Array<String>
//   val bottomSheetBehavior: BottomSheetBehavior<*>
//   val contextToPass: Context
class DorteRexProfileFragment() : BaseDialogFragment(), View.OnClickListener, VideoEventListener {

    companion object {
        @JvmField
        val TAG: String = DorteRexProfileFragment::class.java.simpleName
    }

    lateinit var binding: FragmentDorteRexViewProfileBinding

    lateinit var hostActivity: Activity
    var tabCount: Int = 0
    var contentHeight: Int = 0
    var columnCount: Int = 0
    var itemPosition: Int = 0
    var bottomOffset: Int = 0
    lateinit var hostContext: Context
    var exhibitorDetail: ExhibitorDetailResponse? = null
    var handler: Handler? = null
    var runnable: Runnable? = null
    var listener: VideoEventListener? = null
    var maxSeekValue: Int = 0
    var imageCount: Int = 0
    var fileCount: Int = 0
    var isBookmarked: Boolean = false
    var bookmarkCount: Int = 0
    var isBookmarkPending = false
    var isHost = false
    lateinit var behaviorCollapsed: BottomSheetBehavior<*>
    lateinit var behaviorExpanded: BottomSheetBehavior<*>
    var hasProducts: Boolean = false
    var hasFiles: Boolean = false
    var hasVideo: Boolean = false
    var callback: ResultCallback? = null
    var isPlaying1: Boolean = false
    var exhibitorId: Int = 0
    var activeSectionId: Int = 0
    lateinit var dataSource: ViewModelLazy
    lateinit var weldeTecViewModel: ViewModelLazy
    val typedValue = TypedValue()
    var productImages: ArrayList<ProductImagesModel>? = null
    var productFiles: ArrayList<ProductFilesModel>? = null
    var rooms: ArrayList<RoomsItem>? = null
    var isExpanded: Boolean = false
    var attendeeModuleId: String? = null
    var bannerType: String? = null
    lateinit var boothLogoUrl: String

    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(fm: FragmentManager, var tabCount: Int) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        val fragments = ArrayList<Fragment>()

        /**
         * The count comes from tabCount, not from fragments.size, so fragments must hold at least
         * tabCount entries before the pager asks for pages, or getItem fails with an index error.
         */
        override fun getCount(): Int = tabCount
        override fun getItem(i: Int): Fragment = fragments[i]
        /**
         * tabTitles must have at least tabCount entries.
         */
        override fun getPageTitle(i: Int): CharSequence = tabTitles[i]
        /**
         * Restoring saved state is skipped, so after recreation the pager does not bring back
         * earlier page fragments from a saved bundle; it only serves those held in fragments.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This fragment passes itself as the video event receiver.
        listener = this
        // The layout is inflated with no parent and without attaching, and the fragment framework
        // attaches the returned root itself.
        binding = BindingInflater.inflateBinding(
            componentContext,
            R.layout.fragment_virtual_booth_view_profile,
            null,
            false,
            "inflate(\n            LayoutInflater.from(context),\n            R.layout.fragment_virtual_booth_view_profile,\n            null,\n            false\n        )"
        ) as FragmentDorteRexViewProfileBinding

        val ctx = contextToPass
        // Lazily create the shared preferences store named after the app
        if (SecurePrefs.instance == null) {
            SecurePrefs.instance = SecurePrefs()
            val prefs = SecurePrefs.instance
            if (prefs != null) {
                // The file name is this prefix, then the app name appended by AppNameBuilder with
                // '_' as separator, then Store.prefsSuffix.
                val builder = StringBuilder("TORRITRA_APP_")
                AppNameBuilder.appendString(ctx, com.torritra.dartmouthfest.R.string.app_name, builder, '_')
                prefs.prefs = PreferenceHelper.getPreferences(builder, Store.prefsSuffix, ctx, 0)
            }
        }
        // isHost is true only when this booth's exhibitor id equals the stored partner id; with no
        // stored value it defaults to 0, which also matches an exhibitor id left at 0.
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
        // Both labels start at zero until the video reports its time.
        binding.timeLabel.text = "00:00"
        binding.durationLabel.text = "00:00"
        this.behaviorExpanded = BottomSheetBehavior.from(binding.includedSheet.bottomSheet)
        // State 4 is BottomSheetBehavior.STATE_COLLAPSED, so the sheet opens collapsed.
        this.bottomSheetBehavior.state = 4
        binding.includedSheet.sheetHandle.setBackground(
            androidx.constraintlayout.motion.widget.RoundedBackground.create(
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
        // The resolved action bar size is converted, but the result is not stored anywhere.
        if (ta) {
            TypedValue.complexToDimensionPixelSize(
                typedValue.data,
                resources.displayMetrics
            )
        }

        val it = bottomSheetBehavior
        // SheetStateCallback receives this fragment so sheet state changes can act on its views
        // and fields.
        val callback = SheetStateCallback(this)
        it.addBottomSheetCallback(callback)

        val dimen =
            resources.getDimension(com.torritra.dartmouthfest.R.dimen._10dp).toInt()
        val dimensionPixelSize =
            resources.getDimension(com.torritra.dartmouthfest.R.dimen._155sdp).toInt()
        // itemPosition keeps the image band height so the coordinator height below can subtract
        // it.
        this.itemPosition = dimensionPixelSize
        this.bottomOffset =
            resources.getDimension(com.torritra.dartmouthfest.R.dimen._35sdp).toInt()
        val relNotch = binding.includedSheet.relNotch
        val layoutParams = ViewUtils.requireLayoutParams(
            relNotch,
            "fragmentDorteRexViewProfileBinding.bottomSheet.relNotch",
            "null cannot be cast to non-null type android.view.ViewGroup.LayoutParams"
        )
        layoutParams.height = dimen
        relNotch.layoutParams = layoutParams
        val view9 = binding.profileImageBackground
        val layoutParams2 = view9.layoutParams as ViewGroup.LayoutParams
        layoutParams2.height = dimensionPixelSize
        view9.layoutParams = layoutParams2

        binding.relativeContainer.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // The listener removes itself on its first call, so the height is captured once, after
            // the first layout pass when it is no longer zero; a failed removal is only logged and
            // the height is still stored.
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
        binding.scrollView.setOnScrollChangeListener(ScrollChangeListener(
            this,
            0
        ))

        // The coordinator takes the full screen height less the profile image band and the bottom
        // offset, e.g. 1920 - (400 + 90) = 1430 px; it uses the system display metrics, so it does
        // not subtract window insets.
        val totalHeight = Resources.getSystem().displayMetrics.heightPixels
        val layoutParams4 = binding.coordinator.layoutParams
        layoutParams4.height =
            totalHeight - (itemPosition + bottomOffset)
        binding.coordinator.layoutParams = layoutParams4
        binding.includedSheet.tabLayout.setSelectedTabIndicatorColor(
            ThemeColors.themeColor(
                this.contextToPass,
                getString(R.string.ACCENT_COLOR)
            )
        )
        binding.appBar.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Same one-shot pattern as above, storing the app bar's height once it has been laid
            // out.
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
                // Only a pressed thumb counts as a user seek; progress set from code while the
                // video plays is ignored here, so playback updates never loop back into a seek.
                if (seekBar.isPressed) {
                    // Marks that the user has moved the position by hand.
                    this@DorteRexProfileFragment.bookmarkCount = 2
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
                    // Seconds for the thumb position: with maxSeekValue 200 and progress 25 this
                    // gives 200 * 0.25 = 50 seconds, which assumes progress runs from 0 to 100.
                    val totalSec = formatNumberPlain * parseFloat
                    val activity = this@DorteRexProfileFragment.activity!!
                    val totalSec1 = totalSec.toInt()
                    AppUtils.startCountdown(activity, totalSec1, binding.timeLabel)
                    // The seek position is passed to the page's own seek() script as seconds, so
                    // it must be the same value the time label is counted from.
                    binding.webView.loadUrl("javascript:seek($totalSec);")
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering only when registered avoids an error from EventBus when registration never
        // happened on this view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}
