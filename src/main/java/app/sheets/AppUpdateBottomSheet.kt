/*
 * Shows an app-update prompt as a bottom sheet dialog, configured by the values passed to
 * newInstance. onCreateDialog reads those values back into fields, inflates one of two layouts
 * depending on the multi-event flag, shows either the compulsory or the optional button group,
 * styles the buttons and copies in any non-empty title and description. onClick then either
 * dismisses the sheet or opens the stored store link with an ACTION_VIEW intent. The behavior
 * field is set only inside onCreateDialog, so nothing may read it before the dialog has been
 * created.
 */
package app.sheets

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.motion.widget.a0_2
import androidx.databinding.DataBindingUtil
import app.databinding.ContestTextsBinding
import app.databinding.StatsBinding
import app.util2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.dartmouthfest.R
import androidx.core.content.ContextCompat as ColorCompat
import eventconfig.CoverImageConfig
import theme.ThemeColors

/**
 * Registers itself as the click listener for the three buttons of whichever layout is inflated, so
 * a single onClick serves both layouts by dispatching on view id.
 */
class AppUpdateBottomSheet : BottomSheetDialogFragment(), View.OnClickListener {

    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Only one of the two bindings is initialized per dialog, chosen by isMultiEvent; reading the
     * other lateinit binding throws UninitializedPropertyAccessException.
     */
    private lateinit var layoutBottomSheetBinding: StatsBinding
    private lateinit var layoutBottomSheetMultiEventBinding: ContestTextsBinding
    private lateinit var bottomSheet: BottomSheetDialog
    /**
     * These defaults stay in place when the fragment has no arguments bundle.
     */
    private var appUpdateDescription = ""
    private var appUpdateButtonTitle = ""
    private  var isMultiEvent = false
    private var isCompulsory = false
    private var storeLink = ""



    companion object {
        val TAG: String = AppUpdateBottomSheet::class.java.simpleName
        /**
         * Stores the five values as fragment arguments under fixed keys that onCreateDialog reads
         * back with the same strings, so the framework can restore them when it recreates the
         * fragment.
         */
        fun newInstance(
            isMultiEvent: Boolean, appUpdateButtonTitle: String,
            appUpdateDescription: String,
            isCompulsory: Boolean,
            storeLink: String
        ): AppUpdateBottomSheet {
            val args = Bundle().apply {
                putBoolean("IS_MULTI_EVENT", isMultiEvent)
                putString("APP_UPDATE_BUTTON_TITLE", appUpdateButtonTitle)
                putString("APP_UPDATE_DESCRIPTION", appUpdateDescription)
                putBoolean("IS_COMPULSORY", isCompulsory)
                putString("STORE_LINK", storeLink)
            }
            return AppUpdateBottomSheet().apply {
                arguments = args
            }
        }
    }

    /**
     * Returns the behavior captured in onCreateDialog; calling it earlier throws because the
     * lateinit field is still unset.
     */
    fun getBottomSheetBehavior(): BottomSheetBehavior<*> {
        return bottomSheetBehavior
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast depends on BottomSheetDialogFragment creating a BottomSheetDialog, which the
        // later setContentView and behavior lookup need.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // Missing keys fall back to false or an empty string, and the later isNotEmpty checks
        // treat an empty string as "keep the layout's own text".
        arguments?.let {arguments ->
            isMultiEvent = arguments.getBoolean("IS_MULTI_EVENT", false)
            appUpdateButtonTitle = arguments.getString("APP_UPDATE_BUTTON_TITLE", "")
            appUpdateDescription = arguments.getString("APP_UPDATE_DESCRIPTION", "")
            isCompulsory = arguments.getBoolean("IS_COMPULSORY", false)
            storeLink = arguments.getString("STORE_LINK", "")
        }

        CoverImageConfig.isPreloaded = true
        if (isMultiEvent) {
             layoutBottomSheetMultiEventBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.fragment_app_update_multi_event,
                    null,
                    false
                )
            bottomSheet.setContentView(layoutBottomSheetMultiEventBinding.root)
            // The behavior is looked up on the parent that setContentView wrapped the root in, so
            // this must come after setContentView.
            bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetMultiEventBinding.root.parent as View)
            // Peek at two thirds of the screen height
            getBottomSheetBehavior().peekHeight = Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3
            getBottomSheetBehavior().state = BottomSheetBehavior.STATE_COLLAPSED
            // Exactly one of the two button containers is visible, depending on isCompulsory.
            if (isCompulsory) {
                layoutBottomSheetMultiEventBinding.linearLayout3.visibility = View.VISIBLE
                layoutBottomSheetMultiEventBinding.linearLayout2.visibility = View.GONE
            } else {
                layoutBottomSheetMultiEventBinding.linearLayout3.visibility = View.GONE
                layoutBottomSheetMultiEventBinding.linearLayout2.visibility = View.VISIBLE

            }

            // All three buttons route to onClick, which matches them by view id.
            layoutBottomSheetMultiEventBinding.pointText.setOnClickListener(this)
            layoutBottomSheetMultiEventBinding.roundText.setOnClickListener(this)
            layoutBottomSheetMultiEventBinding.dateText.setOnClickListener(this)

            // The three buttons share the same corner dimension and border colour; pointText
            // differs from the other two only in its first colour.
            layoutBottomSheetMultiEventBinding.pointText.background =
                a0_2.a(
                    ColorCompat.getColor(
                        requireContext(),
                        R.color.event_list_background,
                    ),
                    resources.getDimension(R.dimen._100sdp),
                    1,
                    ColorCompat.getColor(
                        requireContext(),
                        R.color.event_list_button_color,
                    ),
                    0
                )
            layoutBottomSheetMultiEventBinding.roundText.background =
                a0_2.a(
                    ColorCompat.getColor(
                        requireContext(),
                        R.color.event_list_button_color,
                    ),
                    resources.getDimension(R.dimen._100sdp),
                    1,
                    ColorCompat.getColor(requireContext(), R.color.event_list_button_color),
                    0
                )

            layoutBottomSheetMultiEventBinding.dateText.background =
                a0_2.a(
                    ColorCompat.getColor(
                        requireContext(),
                        R.color.event_list_button_color,
                    ),
                    resources.getDimension(R.dimen._100sdp),
                    1,
                    ColorCompat.getColor(requireContext(), R.color.event_list_button_color),
                    0
                )

            // The title goes to the button in the visible group: dateText when compulsory,
            // roundText otherwise.
            if (appUpdateButtonTitle.isNotEmpty()){
                if (isCompulsory) {
                    layoutBottomSheetMultiEventBinding.dateText.text = appUpdateButtonTitle
                } else {
                    layoutBottomSheetMultiEventBinding.roundText.text = appUpdateButtonTitle
                }

            }

            // An empty description leaves the layout's own text in timeText.
            if (appUpdateDescription.isNotEmpty()){
                layoutBottomSheetMultiEventBinding.timeText.text = appUpdateDescription
            }

        } else {
             layoutBottomSheetBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.fragment_app_update,
                    null,
                    false
                )
            bottomSheet.setContentView(layoutBottomSheetBinding.root)
            bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheetBinding.root.parent as View)
            // Peek at two thirds of the screen height
            getBottomSheetBehavior().peekHeight = Resources.getSystem().displayMetrics.heightPixels - Resources.getSystem().displayMetrics.heightPixels / 3
            getBottomSheetBehavior().state = BottomSheetBehavior.STATE_COLLAPSED


            // Same choice as the multi-event branch: linearSecond for a compulsory update,
            // linearFirst otherwise.
            if (isCompulsory) {
                layoutBottomSheetBinding.linearSecond.visibility = View.VISIBLE
                layoutBottomSheetBinding.linearFirst.visibility = View.GONE
            } else {
                layoutBottomSheetBinding.linearSecond.visibility = View.GONE
                layoutBottomSheetBinding.linearFirst.visibility = View.VISIBLE

            }

            // These three views trigger onClick just as the multi-event buttons do.
            layoutBottomSheetBinding.textSecond.setOnClickListener(this)
            layoutBottomSheetBinding.textThird.setOnClickListener(this)
            layoutBottomSheetBinding.textFourth.setOnClickListener(this)

            // textSecond's background is assigned again below, so the rounded drawable is what it
            // ends up with.
            AppUtils.setViewBackgroundColor(layoutBottomSheetBinding.textSecond,
                ThemeColors.primaryFontColorWithOffset(
                    requireContext()
                ),
                )
            AppUtils.setViewBackgroundColor(layoutBottomSheetBinding.textThird,
                ThemeColors.accentColor(
                    requireContext()
                ),
                )
            AppUtils.setViewBackgroundColor(layoutBottomSheetBinding.textFourth,
                ThemeColors.accentColor(
                    requireContext()
                ),
               )

            // Combines the offset primary font colour with the accent colour, so textSecond looks
            // different from the two accent-only buttons.
            layoutBottomSheetBinding.textSecond.background =  AppUtils.createRoundedDrawable(
                ThemeColors.primaryFontColorWithOffset(
                    requireContext()
                ),
                ThemeColors.accentColor(
                    requireContext()
                ),
                2,
                resources.getDimension(R.dimen._500sdp),
                0
            )

            // The title goes to textFourth when compulsory and to textThird otherwise, matching
            // the visible group.
            if (appUpdateButtonTitle.isNotEmpty()){
                if (isCompulsory) {
                    layoutBottomSheetBinding.textFourth.text = appUpdateButtonTitle
                } else {
                    layoutBottomSheetBinding.textThird.text = appUpdateButtonTitle
                }

            }

            // An empty description leaves the layout's own text in textFirst.
            if (appUpdateDescription.isNotEmpty()){
                layoutBottomSheetBinding.textFirst.text = appUpdateDescription
            }

        }



        return bottomSheet
    }

    override fun onClick(view: View?) {
        // A null view gives a null id, which matches no branch, so the click is ignored.
        when (view?.id) {
            // The dismiss branch closes the sheet; neither update branch dismisses it.
            R.id.tvNoThanks -> {
                dismiss()
            }
            R.id.tvUpdate -> {
                // With an empty link the button does nothing; otherwise the link is parsed as a
                // URI, and startActivity throws ActivityNotFoundException if no installed app
                // handles it.
                if (storeLink.isNotEmpty()) {
                    val st3 = Uri.parse(storeLink)
                    val myAppLinkToMarket = Intent(Intent.ACTION_VIEW).setData(st3)
                    startActivity(myAppLinkToMarket)
                }
            }
            // The compulsory update button behaves exactly like the optional one.
            R.id.tvUpdateCompulsory -> {
                if (storeLink.isNotEmpty()) {
                    val st3 = Uri.parse(storeLink)
                    val myAppLinkToMarket = Intent(Intent.ACTION_VIEW).setData(st3)
                    startActivity(myAppLinkToMarket)
                }
            }
        }
    }



}
