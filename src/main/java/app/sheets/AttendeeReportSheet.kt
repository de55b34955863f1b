/*
 * Shows a bottom-sheet dialog for reporting an attendee: the user picks one of four reason labels
 * or types text, and the choice is sent through the speaker view model. onCreateDialog builds
 * everything, including the layout, the peek height, the reason list, the text watcher, the submit
 * click handler and the observers for the view model's success and error LiveData. setPostEnabled
 * styles the submit button. The tag callback, the text watcher and refreshPostButton all call it.
 * attendeeId should be set before submit, because it is copied into the request as is. A success
 * result dismisses the sheet, and an error result restores the button.
 */
package app.sheets

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.torritra.dartmouthfest.R
import app.databinding.ListProgressBindingBase
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.Tags
import com.torritra.models.people.AttendeeReportRequest
import com.torritra.viewmodels.speaker.SpeakerViewModel
import contest.TagsAdapter
import app.util2.AppUtils
import java.util.ArrayList

class AttendeeReportSheet : InjectableBottomSheetBase(), View.OnClickListener {
    companion object {
        @JvmField
        val TAG: String = AttendeeReportSheet::class.java.simpleName
    }

    lateinit var binding: ListProgressBindingBase
    private val viewModel: SpeakerViewModel by viewModels()
    lateinit var bottomSheet: BottomSheetDialog
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    /**
     * Holds the full display height in pixels, set in onCreateDialog and used there to work out
     * the collapsed height.
     */
    private var peekHeight = 0
    private var tagAdapter: TagsAdapter? = null

    /**
     * Defaults to empty, and onClick sends it without checking.
     */
    @JvmField
    var attendeeId = ""

    /**
     * Changes only the button's styling through AppUtils, so it relies on the binding already
     * being inflated in onCreateDialog.
     */
    fun setPostEnabled(enabled: Boolean) {
        val context = requireContext()
        binding.submitButton.apply {
            AppUtils.styleProgressButton(context, this, enabled)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast assumes the base class builds a BottomSheetDialog, and it throws otherwise.
        bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.bottom_sheet_attendee_report_options, null, false
        )
        bottomSheet.setContentView(binding.root)
        // The parent exists only after setContentView, so this must follow it before
        // BottomSheetBehavior.from can find the sheet container.
        val bottomSheetView = binding.root.parent as View
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)

        // rootLayout is resized to the _10dp dimension, converted to whole pixels.
        val notch = resources.getDimension(R.dimen._10dp).toInt()
        val layoutParams = binding.rootLayout.layoutParams as ViewGroup.LayoutParams
        layoutParams.height = notch
        binding.rootLayout.layoutParams = layoutParams
        val displayMetrics = Resources.getSystem().displayMetrics
        peekHeight = displayMetrics.heightPixels
        val displayHeight = Resources.getSystem().displayMetrics.heightPixels
        val oneThirdHeight = displayHeight / 3
        // Collapsed sheet shows two thirds of the screen height
        val sheetPeekHeight = peekHeight - oneThirdHeight
        bottomSheetBehavior.peekHeight = sheetPeekHeight
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED

        binding.shimmerList.layoutManager = LinearLayoutManager(requireActivity())
        binding.shimmerList.addItemDecoration(
            DividerItemDecoration(
                requireActivity(),
                LinearLayoutManager.VERTICAL
            ).apply {
                setDrawable(
                    ContextCompat.getDrawable(
                        requireActivity(),
                        R.drawable.recyclerview_medium_drawable_space
                    )!!
                )
            })

        // When editTextView is null, no watcher is added and typing never re-checks the button.
        binding.searchInput.editTextView?.addTextChangedListener {
            refreshPostButton()
        }
        // The button starts styled as disabled until a reason is tapped or text is entered.
        setPostEnabled(false)

        binding.submitButton.setOnClickListener(this)


        // On success the button is restored before the sheet closes, and dismissAllowingStateLoss
        // avoids an exception if the fragment state is already saved.
        viewModel.reportPostLiveData.observe(this) {
            binding.submitButton.apply {
                this@apply.isEnabled = true
                setLoading(false)
                AppUtils.styleProgressButton(requireContext(), this, true)
            }
            dismissAllowingStateLoss()
        }

        // This observer only restores the button, and the observer added next receives the same
        // error value too.
        viewModel.reportErrorLiveData.observe(this) {
            binding.submitButton.apply {
                this@apply.isEnabled = true
                setLoading(false)
                AppUtils.styleProgressButton(requireContext(), this, true)
            }
        }
        viewModel.reportErrorLiveData.observe(this, app.blockedusers.ResponseObserver(this))

        // Order here is the display order of the reasons in the list.
        val tagList = ArrayList<Tags>()
        tagList.add(
            Tags(
                getString(R.string.REPORT_USER_OPTION1)
            )
        )
        tagList.add(
            Tags(
                getString(R.string.REPORT_USER_OPTION2)
            )
        )
        tagList.add(
            Tags(
                getString(R.string.REPORT_USER_OPTION3)
            )
        )
        tagList.add(
            Tags(
                getString(R.string.REPORT_USER_OTHER_OPTION)
            )
        )

        // Tapping the tag whose title equals the OTHERS string makes the button depend on the
        // typed text, while any other tag enables it straight away.
        tagAdapter = TagsAdapter(requireContext(), tagList) { tag, _ ->
            if (tag == getString(R.string.OTHERS)) {
                refreshPostButton()
            } else {
                setPostEnabled(true)
            }
        }
        binding.shimmerList.adapter = tagAdapter
        tagAdapter?.notifyDataSetChanged()

        return bottomSheet
    }

    /**
     * Empty text gives a disabled style and any typed character enables it.
     */
    fun refreshPostButton() {
        if (binding.searchInput.getText().isEmpty()) {
            setPostEnabled(false)
        } else {
            setPostEnabled(true)
        }
    }

    /**
     * Only clicks from the submit button are handled, and other views fall through the when.
     */
    override fun onClick(v: View?) {
        when (v?.id) {

            binding.submitButton.id -> {
                // This is null when the adapter is missing, and it may also be empty when nothing
                // is selected.
                var selectedReportOption = tagAdapter?.getSelectedTagTitle()
                binding.apply {
                    submitButton.apply {
                        // The button is disabled and shown as loading before the request, and the
                        // success and error observers undo this.
                        isEnabled = false
                        setLoading(true)
                        AppUtils.styleProgressButton(requireContext(), this, false)
                    }
                }
                // When the free-text option is chosen, or no option is picked, the typed text is
                // sent in place of the option title.
                if (selectedReportOption.isNullOrEmpty() || selectedReportOption == getString(R.string.OTHERS)) {
                    selectedReportOption = binding.searchInput.getText()
                }
                // A report goes out only when there is a reason title or typed text, for example
                // "Spam" with the current attendeeId.
                if (!selectedReportOption.isNullOrEmpty()) {
                    viewModel.reportAsAbuse(
                        Request(Payload(AttendeeReportRequest(selectedReportOption, attendeeId)))
                    )
                }
            }
        }
    }
}
