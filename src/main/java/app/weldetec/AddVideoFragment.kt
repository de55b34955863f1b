/*
 * Shows a form for adding a video link to, or editing one entry of, a product-video list passed in
 * through the fragment arguments, then submits the whole list through WeldeTecViewModel.
 * onViewCreated styles the containers, fills the provider spinner, reads the mode, list and
 * position from the arguments and, in edit mode, pre-fills caption, link and spinner from the
 * chosen entry. onClick validates the link against the spinner's selection and then calls
 * saveVideo. saveVideo updates productVideos in memory, serializes every entry to a JSON array and
 * passes the wrapped request to the view model. Response and error observers are attached on the
 * first save only, tied to the view lifecycle.
 */
package app.weldetec

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.FormFieldsBinding
import app.touch.NetworkUtils
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import contest.ui.ResponseObserver
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import theme.ThemeColors
import app.feeds2.ResponseDispatcher

class AddVideoFragment : HiltSupportFragmentBase(), View.OnClickListener {
    /**
     * Not private so CaptionCounterWatcher can read the caption field and its counter; it is
     * assigned in onCreateView, and any read before that throws.
     */
    lateinit var binding: FormFieldsBinding

    val viewModel: WeldeTecViewModel by viewModels()

    /**
     * Assigned only in onViewCreated, as is activity, so neither may be read earlier.
     */
    lateinit var contextToPass: Context
    private lateinit var activity: Activity
    /**
     * Set on the first save so the response observer, and likewise the error observer, are
     * attached once instead of again on every later save.
     */
    private var isObservingState = false
    private var isObservingError = false
    /**
     * True unless EC_VIDEO_ADD says otherwise; it decides whether onViewCreated pre-fills the form
     * and whether saveVideo appends or replaces.
     */
    private var isAddMode = true
    /**
     * Index into productVideos of the entry being edited, taken from EC_PRODUCT_POSITION; it is
     * used only in edit mode.
     */
    private var editPosition = 0
    /**
     * Replaced by the EC_PRODUCT_ITEM list when that argument is present; saveVideo changes this
     * list in place and then sends all of it.
     */
    private var productVideos: ArrayList<ProductVideoModel> = ArrayList()
    /**
     * Holds at most the one model built by an add-mode save, and is cleared before each such save.
     */
    private var pendingVideos: ArrayList<ProductVideoModel> = ArrayList()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_add_video,
            null,
            false
        )
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity = requireActivity()
        contextToPass = requireContext()
        binding.linFirst.setOnClickListener(this)

        val textContainerDrawable = AppUtils.createRoundedDrawable(
            ThemeColors.resolveColor(
                requireContext(),
                getString(R.string.MAIN_BACKGROUND_COLOR),
                0
            ),
            ThemeColors.resolveColor(
                requireContext(),
                getString(R.string.PRIMARY_FONT_COLOR),
                60
            ),
            contextToPass.resources
                .getDimension(R.dimen._1sdp)
                .toInt(),
            (contextToPass.resources.getDimension(R.dimen._100sdp)),
            0
        )

        binding.linSpinner.background = textContainerDrawable
        binding.linSecond.background = textContainerDrawable

        // An empty caption starts the counter at 150; CaptionCounterWatcher recomputes it from the
        // same 150 on every text change.
        if(binding.changedPassEd.length() > 0){
            binding.textView4.setText(
                AppUtils.formatCharCount(binding.changedPassEd.text?.length ?: 0)
            )
        } else {
            binding.textView4.text =
                AppUtils.formatCharCount(150)
        }

        AppUtils.setMaxLength(binding.changedPassEd, 150)
        // Keeps the caption's remaining-character counter up to date
        binding.changedPassEd.addTextChangedListener(CaptionCounterWatcher(this))
        binding.linFirst.background =
            AppUtils.createRoundedDrawable(
                ThemeColors.resolveColor(
                    requireContext(), getString(R.string.ACCENT_COLOR),
                    0
                ),
                ThemeColors.resolveColor(
                    requireContext(), getString(R.string.ACCENT_COLOR),

                    0
                ),
                0,
                contextToPass.resources.getDimension(R.dimen._500sdp),
                0
            )
        // This order fixes the spinner indices 0, 1 and 2 used for pre-selection in edit mode, and
        // these strings are the ones onClick compares and saveVideo stores as type.
        val categories = ArrayList<String>()
        categories.add(resources.getString(R.string.YOUTUBE_PLACEHOLDER))
        categories.add(resources.getString(R.string.VIMEO))
        categories.add(resources.getString(R.string.YOUKU))

        val adapter = ArrayAdapter<String>(
            contextToPass,
            R.layout.spinner_list_item,
            R.id.tvSpinnerItem,
            categories
        )
        binding.profileSpinner.adapter = adapter

        // With no arguments the fragment stays in add mode with an empty list, and no title task
        // is posted.
        arguments?.let {
            if (it.containsKey("EC_VIDEO_ADD")) {
                isAddMode = it.getBoolean("EC_VIDEO_ADD")
            }
            if (it.containsKey("EC_PRODUCT_ITEM")) {
                productVideos =
                    it.getSerializable("EC_PRODUCT_ITEM") as ArrayList<ProductVideoModel>
            }
            // Edit mode needs EC_PRODUCT_POSITION to be a valid index whenever the list is
            // non-empty; an empty list leaves the form blank.
            if (!isAddMode) {
                if (it.containsKey("EC_PRODUCT_POSITION")) {
                    editPosition = it.getInt("EC_PRODUCT_POSITION")
                    if (productVideos.isNotEmpty()) {
                        if(!productVideos[editPosition].caption.isNullOrEmpty() && productVideos[editPosition].caption!!.isNotEmpty()) {
                            binding.changedPassEd.setText(productVideos[editPosition].caption)
                        }
                        if(!productVideos[editPosition].link.isNullOrEmpty() && productVideos[editPosition].link!!.isNotEmpty()) {
                            binding.confirmPassEd.setText(productVideos[editPosition].link)
                        }
                        // The stored type is matched against the three spinner strings; a type
                        // that matches none leaves the spinner on its default first item.
                        val selectedUrl: String? = productVideos[editPosition].type
                        if (selectedUrl == requireContext().getString(R.string.YOUTUBE_PLACEHOLDER)) {
                            binding.profileSpinner.setSelection(0)
                        } else if (selectedUrl == requireContext().getString(R.string.VIMEO)) {
                            binding.profileSpinner.setSelection(1)
                        } else if (selectedUrl == requireContext().getString(R.string.YOUKU)) {
                            binding.profileSpinner.setSelection(2)
                        }
                    }
                }
            }
            // Posting to the main looper runs the title task after onViewCreated has returned, not
            // during it.
            if(isAddMode){
                Handler(Looper.getMainLooper()).post(ExhibitorCentralTitleTask(this, "Ec Video Add"))
            } else{
                Handler(Looper.getMainLooper()).post(ExhibitorCentralTitleTask(this, "Ec Video Edit"))
            }
        }
    }

    override fun onClick(view: View) {
        // Checks run in order and stop at the first failure: an empty link, then an invalid URL,
        // then whether the link contains the selected provider string, ignoring case. For example,
        // with VIMEO selected, a valid URL without that string shows VIMEO_LINK and nothing is
        // saved. If the selection matches none of the three strings, nothing happens.
        if (view.id == R.id.llSaveChangesBottomView) {
            if (binding.confirmPassEd.text!!.isEmpty()) {
                AppUtils.showToast(requireActivity(), requireContext().getString(R.string.ENTER_LINK), requireActivity().window.decorView as ViewGroup, 3000, false, false)
            } else if (!AppUtils.isValidUrl(
                    binding.confirmPassEd.text.toString()
                )
            ) {
                AppUtils.showToast(requireActivity(), requireContext().getString(R.string.PLEASE_ENTER_VALID_LINK), requireActivity().window.decorView as ViewGroup, 3000, false, false)
            } else if (binding.profileSpinner.selectedItem
                .toString() == resources.getString(R.string.YOUTUBE_PLACEHOLDER)
            ) {
                // The link must mention the selected provider
                if (!binding.confirmPassEd.text.toString().contains(
                        contextToPass.resources.getString(R.string.YOUTUBE_PLACEHOLDER),
                        true
                    )
                ) {
                    AppUtils.showToast(requireActivity(), requireContext().getString(R.string.YOUTUBE_LINK), requireActivity().window.decorView as ViewGroup, 3000, false, false)
                } else {
                    saveVideo()
                }
            } else if (binding.profileSpinner.selectedItem
                .toString() == resources.getString(R.string.VIMEO)
            ) {
                if (!binding.confirmPassEd.text.toString().contains(
                        contextToPass.resources.getString(R.string.VIMEO),
                        true
                    )
                ) {
                    AppUtils.showToast(requireActivity(), requireContext().getString(R.string.VIMEO_LINK), requireActivity().window.decorView as ViewGroup, 3000, false, false)
                } else {
                    saveVideo()
                }
            } else if (binding.profileSpinner.selectedItem
                .toString() == resources.getString(R.string.YOUKU)
            ) {
                if (!binding.confirmPassEd.text.toString().contains(
                        contextToPass.resources.getString(R.string.YOUKU),
                        true
                    )
                ) {
                    AppUtils.showToast(requireActivity(), requireContext().getString(R.string.YOUKU_LINK), requireActivity().window.decorView as ViewGroup, 3000, false, false)
                } else {
                    saveVideo()
                }
            }
        }
    }

    /**
     * Applies the form to productVideos, then sends the entire list rather than only the changed
     * entry. In add mode a list of two becomes three and all three are sent; in edit mode the
     * entry at editPosition is replaced and the count stays the same.
     */
    private fun saveVideo() {
        if (isAddMode) {
            pendingVideos.clear()
            val productVideoModel = ProductVideoModel()
            productVideoModel.caption = binding.changedPassEd.text.toString()
            productVideoModel.link = binding.confirmPassEd.text.toString()
            productVideoModel.youtube_link = binding.confirmPassEd.text.toString()
            productVideoModel.type = binding.profileSpinner.selectedItem.toString()
            productVideoModel.thumb = ""
            pendingVideos.add(productVideoModel)

            if (pendingVideos.isNotEmpty()) {
                productVideos.addAll(pendingVideos)
            }
        } else {
            val productVideoModel = ProductVideoModel()
            productVideoModel.caption = binding.changedPassEd.text.toString()
            productVideoModel.link = binding.confirmPassEd.text.toString()
            productVideoModel.youtube_link = binding.confirmPassEd.text.toString()
            productVideoModel.type = binding.profileSpinner.selectedItem.toString()
            // Editing keeps the entry's previous thumb, while add mode sets an empty one.
            productVideoModel.thumb = productVideos[editPosition].thumb
            productVideos[editPosition] = productVideoModel
        }
        val request = ExhibitorListRequest()

        val array = JSONArray()

        if (productVideos.isNotEmpty()) {
            // Both branches above leave at least one entry in the list, so this loop always runs
            // when control reaches it.
            for (i in 0..productVideos.size - 1) {
                val jsonObject = JSONObject()
                try {
                    // org.json's put removes the key when the value is null, so a null field is
                    // left out of that entry instead of being written as null.
                    jsonObject.put("caption", productVideos[i].caption)
                    jsonObject.put("link", productVideos[i].link)
                    jsonObject.put("youtube_link", productVideos[i].youtube_link)
                    jsonObject.put("type", productVideos[i].type)
                    jsonObject.put("thumb", productVideos[i].thumb)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                array.put(jsonObject)
            }
        }

        // The array is sent as a JSON string in productVideos with updateType VIDEO, wrapped first
        // in Payload and then in Request.
        val jsonString = array.toString()
        request.productVideos = jsonString
        request.updateType = "VIDEO"
        val payload = Payload(request)
        val obj = Request(payload)
        NetworkUtils.isNetworkConnected(requireContext())
        viewModel.downloadAnalytics(obj)
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed; the
        // flags stop repeated saves from stacking a second observer on the same LiveData.
        if (!isObservingState) {
            isObservingState = true
            viewModel.exhibitorObjectResponse2.observe(
                viewLifecycleOwner,
                ResponseObserver(this)
            )
        }
        if (!isObservingError) {
            isObservingError = true
            viewModel.errorResponse
                .observe(
                    viewLifecycleOwner,
                    ResponseDispatcher(this)
                )
        }
    }

    companion object {
        private const val DEFAULT_POSITION = 0

    }
}
