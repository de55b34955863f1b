/*
 * Shows an edit form for an exhibitor's Facebook, Instagram, LinkedIn, Twitter, website and
 * WhatsApp values, prefilled from an ExhibitorResponse passed as JSON in the fragment arguments
 * under "EXHIBITOR_DATA". All six fields get one rounded background built from theme colors. A
 * click on the save view checks every non-empty field, shows a toast for each one that fails, and
 * sends the values to WeldeTecViewModel.loadActiveUsers only when all six flags are true. The
 * observers for the view model's response and error LiveData are attached on the first valid save
 * and guarded by flags, which onViewCreated resets for every new view.
 */
package app.weldetec

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.motion.widget.a0_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.AbstractEditFormBinding
import app.util2.AppUtils
import com.google.gson.Gson
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import contest.ui.ResponseObserver
import theme.ThemeColors

/**
 * The field names do not follow the platforms: firstField is Facebook, secondField Instagram,
 * thirdField LinkedIn, fourthField Twitter, fifthField website and sixthField WhatsApp, as shown
 * by the prefill and request mapping below.
 */
class ExhibitorSocialLinksFragment : ComponentInjectedBase(), View.OnClickListener {
    private lateinit var binding: AbstractEditFormBinding
    private lateinit var activity: Activity
    private val viewModel: WeldeTecViewModel by viewModels()
    private lateinit var contextToPass: Context
    private var exhibitorData: ExhibitorResponse? = null
    /**
     * Set true once the matching observer is registered, so repeated save clicks on the same view
     * don't stack extra observers on the same LiveData.
     */
    private var viewModelObserverAttached = false
    private var socialObserverAttached = false
    /**
     * One flag per field, each rewritten on every save click; the request is only built when all
     * six are true at the end of onClick.
     */
    var isFacebookValid = true
    var isTwitterValid = true
    var isLinkedinValid = true
    var isInstagramValid = true
    var isWhatsappValid = true
    var isWebsiteValid = true

    companion object {
        const val DEFAULT_INT = 0
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Inflated with no parent and attachToParent false; the fragment attaches the returned
        // root itself.
        binding = DataBindingUtil.inflate(LayoutInflater.from(componentContext),R.layout.fragment_exhibitor_central_social_links,null,false)
        // Asks the window to show the soft keyboard when it gets focus, so typing can start right
        // away.
        requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this argument exhibitorData stays null.
        if (arguments != null && requireArguments().containsKey("EXHIBITOR_DATA")){
            val json = requireArguments().getString("EXHIBITOR_DATA")
            exhibitorData = Gson().fromJson(json,ExhibitorResponse::class.java)
        }
        activity = requireActivity()
        contextToPass = requireContext()
        // A recreated view has a new viewLifecycleOwner and the old observers are removed with the
        // old one, so the guards must start false again or no observer would be attached to the
        // new view.
        viewModelObserverAttached = false
        socialObserverAttached = false
        binding.buttonLayout.setOnClickListener(this)
        binding.apply {
            val mainBgColor = ThemeColors.resolveColor(requireContext(),resources.getString(R.string.MAIN_BACKGROUND_COLOR))
            val primaryColor = ThemeColors.resolveColor(requireContext(),resources.getString(R.string.PRIMARY_FONT_COLOR),60)
            // The same drawable instance is set on all six fields, so any change made to it later
            // shows on every field at once.
            val background: GradientDrawable = a0_2.a(
                mainBgColor,
                contextToPass.resources.getDimension(R.dimen._100sdp),
                1,
                primaryColor,
                0
            )
            this.firstField.background = background
            this.fourthField.background = background
            this.thirdField.background = background
            this.secondField.background = background
            this.sixthField.background = background
            this.fifthField.background = background
        }
        // A null or empty stored value leaves the field with whatever text the layout gives it;
        // only non-empty values are copied in. The same pattern repeats for each field below.
        if (exhibitorData!!.fbUrl != null) {
            if (exhibitorData!!.fbUrl!!.isNotEmpty()) {
                binding.firstField.setText(exhibitorData!!.fbUrl)
            }
        }
        if (exhibitorData!!.twitterUrl != null) {
            if (exhibitorData!!.twitterUrl!!.isNotEmpty()) {
                binding.fourthField.setText(exhibitorData!!.twitterUrl)
            }
        }

        if (exhibitorData!!.instagramUrl != null) {
            if (exhibitorData!!.instagramUrl!!.isNotEmpty()) {
                binding.secondField.setText(exhibitorData!!.instagramUrl)
            }
        }


        if (exhibitorData!!.linkedUrl != null) {
            if (exhibitorData!!.linkedUrl!!.isNotEmpty()) {
                binding.thirdField.setText(exhibitorData!!.linkedUrl)
            }
        }


        if (exhibitorData!!.whatsappNo != null) {
            if (exhibitorData!!.whatsappNo!!.isNotEmpty()) {
                binding.sixthField.setText(exhibitorData!!.whatsappNo)
            }
        }


        if (exhibitorData!!.websiteUrl != null) {
            if (exhibitorData!!.websiteUrl!!.isNotEmpty()) {
                binding.fifthField.setText(exhibitorData!!.websiteUrl)
            }
        }


    }

    override fun onClick(v: View?) {
        // Clicks from any view with another id are ignored.
        if (v!!.id == R.id.llSaveChangesBottomView) {
            // An empty field counts as valid, since every link is optional. A non-empty one must
            // pass AppUtils.isValidUrl and also contain the FACEBOOK string resource, ignoring
            // case. A URL that passes the first test but lacks that string gets the same toast as
            // one that fails it. Twitter, LinkedIn and Instagram below follow the same two-step
            // check with their own string resources.
            if (binding.firstField.text!!.isNotEmpty()) {
                if (!AppUtils.isValidUrl(binding.firstField.text.toString())) {
                    isFacebookValid = false
                    AppUtils.showToast(requireActivity(),requireContext().getString(R.string.FACEBOOK_URL_NOT_VALID), requireActivity().window.decorView as ViewGroup,3000)
                } else if (binding.firstField.text.toString().contains(contextToPass.resources.getString(R.string.FACEBOOK), ignoreCase = true)){
                    isFacebookValid = true
                }else{
                    isFacebookValid = false
                    AppUtils.showToast(requireActivity(),requireContext().getString(R.string.FACEBOOK_URL_NOT_VALID), requireActivity().window.decorView as ViewGroup,3000)
                }
            } else isFacebookValid = true

            if (binding.fourthField.text!!.isNotEmpty()) {
                if (!AppUtils.isValidUrl(binding.fourthField.text.toString())) {
                    isTwitterValid = false
                    AppUtils.showToast(requireActivity(),requireContext().getString(R.string.TWITTER_NOT_VALID), requireActivity().window.decorView as ViewGroup,3000)
                } else if (binding.fourthField.text.toString().contains(contextToPass.resources.getString(R.string.TWITTER), ignoreCase = true)){
                    isTwitterValid = true
                }else{
                    isTwitterValid = false
                    AppUtils.showToast(requireActivity(),requireContext().getString(R.string.TWITTER_NOT_VALID), requireActivity().window.decorView as ViewGroup,3000)
                }
            } else isTwitterValid = true

            if (binding.thirdField.text!!.isNotEmpty()) {
                if (!AppUtils.isValidUrl(binding.thirdField.text.toString())) {
                    isLinkedinValid = false
                    AppUtils.showToast(requireActivity(),requireContext().getString(R.string.LINKEDINURL_NOT_VALID), requireActivity().window.decorView as ViewGroup ,3000)
                } else if (binding.thirdField.text.toString().contains(contextToPass.resources.getString(R.string.LINKEDIN), ignoreCase = true)){
                    isLinkedinValid = true
                }else{
                    isLinkedinValid = false
                    AppUtils.showToast(requireActivity(),requireContext().getString(R.string.LINKEDINURL_NOT_VALID), requireActivity().window.decorView as ViewGroup,3000)
                }
            } else isLinkedinValid = true

            if (binding.secondField.text!!.isNotEmpty()) {
                if (!AppUtils.isValidUrl(binding.secondField.text.toString())) {
                    isInstagramValid = false
                    AppUtils.showToast(requireActivity(),requireContext().getString(R.string.INSTAGRAM_URL_NOT_VALID), requireActivity().window.decorView as ViewGroup, 3000)
                } else if (binding.secondField.text.toString().contains(contextToPass.resources.getString(R.string.INSTAGRAM), ignoreCase = true)){
                    isInstagramValid = true
                }else{
                    isInstagramValid = false
                    AppUtils.showToast(requireActivity(),requireContext().getString(R.string.INSTAGRAM_URL_NOT_VALID), requireActivity().window.decorView as ViewGroup, 3000)
                }
            } else isInstagramValid = true

            // a WhatsApp number counts as valid once it is longer than 7 characters
            if (binding.sixthField.text!!.isNotEmpty()) {
                // For example "12345678" has length 8 and passes, while "1234567" has length 7,
                // sets the flag false and shows the toast. No URL or digit check is made.
                if (binding.sixthField.text!!.length > 7){
                    isWhatsappValid = true
                } else {
                    isWhatsappValid = false
                    AppUtils.showToast(requireActivity(),requireContext().getString(R.string.WHATSAPP_NO_NOT_VALID), requireActivity().window.decorView as ViewGroup,3000)
                }
            } else { isWhatsappValid = true }

            // The website only has to pass isValidUrl; unlike the social fields, no name has to
            // appear in it.
            if (binding.fifthField.text!!.isNotEmpty()) {
                if (!AppUtils.isValidUrl(binding.fifthField.text.toString())) {
                    isWebsiteValid = false
                    AppUtils.showToast(requireActivity(),requireContext().getString(R.string.INVALID_WEBSITE_URL), requireActivity().window.decorView as ViewGroup, 3000)
                } else { isWebsiteValid = true }
            } else isWebsiteValid = true

            // Every field was checked before this test, so the user sees a toast for each failing
            // field rather than only the first.
            if (isFacebookValid && isTwitterValid && isLinkedinValid && isInstagramValid && isWhatsappValid && isWebsiteValid) {
                // All six values are sent; an empty field goes out as an empty string, not null.
                val request = Request(Payload(ExhibitorListRequest().apply {
                    this.fbUrl = binding.firstField.text.toString()
                    this.twitterUrl = binding.fourthField.text.toString()
                    this.linkedUrl = binding.thirdField.text.toString()
                    this.instagramUrl = binding.secondField.text.toString()
                    this.whatsappNo = binding.sixthField.text.toString()
                    this.websiteUrl = binding.fifthField.text.toString()
                }))
                // A request is sent on every valid click, including repeat clicks on the same
                // view.
                viewModel.loadActiveUsers(request)
                // The observer is attached after the request is started; LiveData still delivers
                // the latest value once the observer becomes active, so a result set before this
                // line is not lost.
                if (!viewModelObserverAttached) {
                    viewModelObserverAttached = true
                    viewModel.exhibitorObjectResponse.observe(viewLifecycleOwner,
                        ExhibitorCentralSavedObserver(this)
                    )
                }
                if (!socialObserverAttached) {
                    socialObserverAttached = true
                    // Errors from the view model go to a ResponseObserver given this fragment,
                    // scoped to the view lifecycle like the success observer.
                    viewModel.errorResponse.observe(viewLifecycleOwner,ResponseObserver(this))
                }
            }
        }
    }
}
