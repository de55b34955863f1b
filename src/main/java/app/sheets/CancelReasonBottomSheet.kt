/*
 * Shows a bottom sheet where the user types a reason of up to 300 characters, with a counter label
 * that updates on every edit. onCreateDialog builds everything: it inflates the layout, attaches
 * it to the dialog, sets up the sheet behavior, applies default or theme colors and wires the
 * listeners. The back button only dismisses, while tapping hintText hands the current text to
 * callback and then dismisses. The fragment also listens for focus changes on the input to change
 * its card background.
 */
package app.sheets

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import app.base.DisplayHelper
import app.callback.StringCallback
import app.databinding.SearchBinding3
import app.response.BaseActivity
import app.util2.AppUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.dartmouthfest.R
import theme.ThemeColors
import androidx.core.content.ContextCompat as ColorCompat

/**
 * callback may be null, in which case confirming still dismisses the sheet but reports the text
 * nowhere.
 */
class CancelReasonBottomSheet(val callback: StringCallback?) : BottomSheetDialogFragment(),
    View.OnFocusChangeListener {
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var bottomSheet: BottomSheetDialog

    private var cancelReason = ""
    private lateinit var layoutBottomSheetBinding: SearchBinding3

   companion object{
       val NO_INSTANCE:CancelReasonBottomSheet? = null
       @JvmField val TAG: String = CancelReasonBottomSheet::class.java.simpleName
   }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs in onCreate so the style is in place before onCreateDialog builds the dialog, which
        // is when the theme is applied.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        layoutBottomSheetBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_cancel_reason_bottom_sheet, null, false)



        bottomSheet.setContentView(layoutBottomSheetBinding.getRoot())
        // The behavior belongs to the container the dialog wrapped the root in, so this must come
        // after setContentView; before that the root has no parent and the cast to View fails.
        bottomSheetBehavior = BottomSheetBehavior.from((layoutBottomSheetBinding.root.parent) as View)
        val notchHeight = resources.getDimension(R.dimen._10dp).toInt()
        val layoutParams = layoutBottomSheetBinding.resultsLayout.getLayoutParams() as ViewGroup.LayoutParams


        layoutParams.height = notchHeight
        val screenHeight = DisplayHelper.getScreenMetrics(layoutBottomSheetBinding.resultsLayout,layoutParams).heightPixels
        val height = Resources.getSystem()
            .displayMetrics.heightPixels / 3
        // -1 is BottomSheetBehavior.PEEK_HEIGHT_AUTO, so the behavior picks the collapsed height
        // itself.
        bottomSheetBehavior.setPeekHeight(-1)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        layoutBottomSheetBinding.searchInput.onFocusChangeListener = this
        var color = ColorCompat.getColor(requireContext(), R.color.white)
        var colorSecond = ColorCompat.getColor(requireContext(), R.color.color_e0e0e0)
        var colorThird = ColorCompat.getColor(requireContext(), R.color.color_e0e0e0)


        // The host must be a BaseActivity; any other activity, or none at all, makes this cast
        // throw. When multi-skin is supported, the defaults above are replaced by theme colors.
        if ((activity as BaseActivity).isMultiSkinSupported()) {
            color = ThemeColors.primaryFontColorWithOffset(requireContext())
            colorSecond = ThemeColors.accentColor(requireContext())
            colorThird = ThemeColors.primaryFontColorWithOffset(requireContext(), 0)
        }
        AppUtils.setViewBackgroundColor(context, layoutBottomSheetBinding.filterLayout, color)
        AppUtils.setViewBackgroundColor(context, layoutBottomSheetBinding.headerLayout, color)
        layoutBottomSheetBinding.searchInput.setImeOptions(EditorInfo.IME_ACTION_DONE)

        // Changes only the keyboard's input class, so the Done action set above is offered without
        // changing how the field displays its text.
        layoutBottomSheetBinding.searchInput.setRawInputType(InputType.TYPE_CLASS_TEXT)

        AppUtils.setCardBackground(requireContext(),layoutBottomSheetBinding.searchInput, 0)
        layoutBottomSheetBinding.backButton.setOnClickListener { bottomSheet.dismiss() }
        layoutBottomSheetBinding.hintText.setOnClickListener {
            callback?.onStringValue(layoutBottomSheetBinding.searchInput.text.toString())
            bottomSheet.dismiss()
        }
        // With an empty field the label starts at the full limit of 300.
        if (layoutBottomSheetBinding.searchInput.length()>0){
            layoutBottomSheetBinding.emptyText.text =
                AppUtils.formatCharacterCount(
                    layoutBottomSheetBinding.searchInput?.text?.length ?: 0
                )
        }
        else{
            layoutBottomSheetBinding.emptyText.text = AppUtils.formatCharacterCount(
                300
            )
        }
        // This 300 limit matches the counter arithmetic below and the empty-field label above, so
        // changing one means changing all three.
        AppUtils.setMaxLength(layoutBottomSheetBinding.searchInput, 300)
        layoutBottomSheetBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // Recomputed on every edit, including deletions: after 12 characters the label gets
            // 300 - 12 = 288.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                layoutBottomSheetBinding.emptyText.text =
                    AppUtils.formatCharacterCount(
                        300 - (layoutBottomSheetBinding.searchInput?.length() ?: 0)
                    )
            }

        })
        layoutBottomSheetBinding.searchInput.background = AppUtils.createRoundedDrawable(
            color, colorThird, 2, requireContext().resources.getDimension(R.dimen._12sdp).toFloat(), 0
        )

        return bottomSheet
    }

    /**
     * The !! throws if view is null. Only gaining focus (b true) applies card background 3 in
     * place of the 0 set in onCreateDialog; losing focus leaves it unchanged.
     */
    override fun onFocusChange(view: View?, b: Boolean) {
        when (view!!.id) {
            R.id.edtCancelReason -> if (b) AppUtils.setCardBackground(
                requireContext(),
                layoutBottomSheetBinding.searchInput,
                3
            )
        }
    }
}
