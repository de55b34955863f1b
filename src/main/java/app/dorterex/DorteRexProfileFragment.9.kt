package app.dorterex

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelLazy
import app.databinding.ActivityDetailBinding
import app.sheets.BindingInflater
import app.sheets.DialogWindowUtil
import app.sheets.WindowUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R
import com.torritra.models.dorteRex.ExhibitorDetailResponse
import com.torritra.viewmodels.navigation.NavigationCallViewModel
import video.VideoEventListener

class DorteRexProfileFragment : BaseDialogFragment(), View.OnClickListener, VideoEventListener {

    private lateinit var binding: ActivityDetailBinding
    private lateinit var activity: Activity
    private lateinit var fragmentContext: Context
    private var exhibitorDetail: ExhibitorDetailResponse? = null

    private lateinit var behaviorCollapsed: BottomSheetBehavior<*>
    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var pendingAction: Runnable? = null
    private var contentHeight = 0

    private val navigationViewModel: Lazy<NavigationCallViewModel> =
        ViewModelLazy(NavigationCallViewModel::class, { viewModelStore }, { defaultViewModelProviderFactory })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }


    @SuppressLint("IntentReset", "UseCompatLoadingForDrawables")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The cast assumes the base class builds a BottomSheetDialog; any other dialog type throws
        // here.
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        WindowUtils.addWindowFlags(bottomSheetDialog, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        bottomSheetDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

        binding = BindingInflater.inflateBinding(requireContext() as ContextWrapper,
            R.layout.fragment_virtual_booth_view_profile,
            null,
            false)
        bottomSheetDialog.setContentView(binding.root)
        activity = requireActivity()
        fragmentContext = requireContext()

        // The shimmer shows until the observer receives navigation data; the main row stays hidden
        // meanwhile.
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.rowRelative.visibility = View.GONE
        navigationViewModel.value.fetchNavigation()

        // The fragment is the lifecycle owner here because no view lifecycle exists yet inside
        // onCreateDialog.
        navigationViewModel.value.navigateResponse.observe(this, ProfileDataObserver(this, 0))

        // The behavior lives on the parent that BottomSheetDialog wraps around the content, so
        // this must run after setContentView.
        behaviorCollapsed = BottomSheetBehavior.from(binding.root.parent as View)
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        binding.relNotch.layoutParams = binding.relNotch.layoutParams.also {
            it.height = notchHeight
        }

        binding.dividerBottomView.layoutParams = binding.dividerBottomView.layoutParams.also {
            // Starts collapsed with no divider height; onSlide grows it while expanding.
            it.height = 0
        }

        // Peek at two thirds of the full screen height; on a 2400 px display that is 2400 - 800 =
        // 1600 px. Uses system metrics, so window insets are not subtracted.
        val peekHeight =
            (Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3)
        behaviorCollapsed.peekHeight = peekHeight
        // Keeps the content at least as tall as the peek height so the collapsed sheet is not
        // shorter than its peek.
        binding.root.minimumHeight = behaviorCollapsed.peekHeight

        behaviorCollapsed.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheetSlide: View, slideOffset: Float) {
                // Fade in the header and shrink the notch while the sheet expands
                if (slideOffset in 0.0..1.0) {
                    binding.appBar.alpha = slideOffset
                    binding.shareIcon.alpha = slideOffset
                    binding.dividerBottomView.visibility = View.VISIBLE

                    binding.relNotch.layoutParams = binding.relNotch.layoutParams.also {
                        // The notch shrinks linearly as the sheet expands: fully open (offset 1)
                        // gives height 0, collapsed (offset 0) gives the full notch height.
                        it.height = ((1 - slideOffset) * notchHeight).toInt()
                    }

                    binding.dividerBottomView.layoutParams = binding.dividerBottomView.layoutParams.also {
                        // The divider grows with the slide; contentHeight starts at 0, so this
                        // stays 0 unless that field is set elsewhere.
                        it.height = (slideOffset * contentHeight).toInt()
                    }
                }
            }

            @SuppressLint("SwitchIntDef")
            override fun onStateChanged(bottomSheetDialogView: View, newState: Int) {
                if (STATE_EXPANDED == newState) {
                    // Dimming is dropped only while fully expanded and restored for every other
                    // state, including dragging and settling.
                    DialogWindowUtil.clearWindowFlags(bottomSheetDialog, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                } else {
                    WindowUtils.addWindowFlags(bottomSheetDialog, WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
                // Dragging the sheet fully down closes the fragment rather than leaving an
                // invisible dialog.
                if (STATE_HIDDEN == newState) {
                    dismiss()
                }
            }
        })

        // Set after the callback is registered so the initial state change also reaches it.
        behaviorCollapsed.state = STATE_COLLAPSED


        return bottomSheetDialog
    }


    @SuppressLint("WrongConstant")
    inner class TabPagerAdapter(
        manager: FragmentManager, private var pageCount: Int
    ) : FragmentPagerAdapter(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        private val fragments = arrayListOf<Fragment>()

        override fun getCount() = pageCount

        override fun getPageTitle(position: Int): CharSequence = tabTitles[position]

        override fun getItem(position: Int) = fragments[position]

        /**
         * Saved state is ignored, so pages are not restored from a previous instance.
         */
        override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Landscape goes fullscreen and hides the surrounding layout; portrait reverses
                // each change. Other orientations leave the current state.
                getActivityToPass().window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                binding.cardView.visibility = View.GONE
                binding.appBar.visibility = View.GONE
                binding.contentLayout.visibility = View.GONE
                binding.coordinator.visibility = View.GONE

            }
            Configuration.ORIENTATION_PORTRAIT -> {
                getActivityToPass().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                binding.cardView.visibility = View.VISIBLE
                binding.appBar.visibility = View.VISIBLE
                binding.contentLayout.visibility = View.VISIBLE
                binding.coordinator.visibility = View.VISIBLE
            }
        }
    }
}
