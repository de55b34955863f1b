/*
 * Validates the visible link fields of a profile settings form and submits them as a profile
 * update. onClick walks the field definitions held in profileResponse and shows error views on bad
 * input. Only when every field passes does it build a ProfileUpdateRequest, put the button into
 * its loading state and call the view model. onViewCreated wires the click handler and the
 * live-data observers, and schedules the field request 500 ms later. onFocusChange trims the text
 * and restyles the card of a field as it gains or loses focus.
 */
package app.bookmarks

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.viewModels
import app.databinding.FooterActionBinding
import app.sheets.BindingInflater
import app.util2.AppUtils
import com.torritra.customview.ProgressButton
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import com.torritra.viewmodels.user.ProfileSettingViewModel
import contest.ui.ResponseObserver
import java.util.Locale
import app.feeds2.ResponseDispatcher

class SocialLinksFragment :HiltFragmentL(), View.OnClickListener, View.OnFocusChangeListener {

  init {
    mutableListOf<String>()
  }





  lateinit var binding: FooterActionBinding

  /**
   * Read by onClick; while it is null the validation loop is skipped, and a request with null
   * links and no custom fields is sent.
   */
  var profileResponse: ProfileSettingResponse? = null


  val viewModel: ProfileSettingViewModel by viewModels()

  /**
   * A null button is ignored. While loading, the button is disabled and styled with the opposite
   * flag, so further taps cannot send a second update before the reply arrives.
   */
  fun setButtonLoading(button: ProgressButton?, boolean: Boolean) {
    if (button ==null) { return}
    button.isEnabled = !boolean
    button.setLoading(boolean)
    if (boolean){
      AppUtils.styleProgressButton(requireContext(),button,false)
    } else{
      AppUtils.styleProgressButton(requireContext(),button,true)
    }
  }

  override fun onClick(view: View?) {

    when(view?.id){
      binding.btnProgress.id -> {
        var error = false
        // Maps field id to raw value for each visible type-7 field. It is filled before
        // validation, so empty or invalid values are also recorded, but it is sent only when no
        // error was found.
        val customFields : HashMap<String?, String?> = HashMap()
        profileResponse?.userProfileFields?.forEach { item ->
          val show = item?.isShow?.equals("YES",true) == true

          // The "YES" comparison ignores case; null items and null flags count as hidden and are
          // skipped.
          if (item != null && show) {
            // only visible fields of type "7" are collected and validated here
            if (item.fieldTypeId == "7") {
              customFields[item.id] = item.fieldValue
              if (item.isRequired == "YES"){
                if (item.fieldValue.isNullOrEmpty()) {
                  item.errorView?.visibility = View.VISIBLE
                  error = true
                }
              }

              // Empty values skip the URL checks, so a blank link that is not required is
              // accepted.
              if (!item.fieldValue.isNullOrEmpty()) {
                var urlMatches = false


                item.fieldName
                item.fieldValue

                // The error text is set first and made visible only if the match fails. Ids 13 to
                // 16 also require a site name inside the value; that substring check is
                // case-sensitive on the raw value, while the URL pattern runs on a lowercased
                // copy.
                if(item.isDefault == "YES"){

                  // default fields are identified by their default field id
                  when {
                    (item.defaultFieldId.equals("13")) -> {
                      item.errorView?.text = getString(R.string.MUST_BE_VALID_LINK,item.fieldName)
                      urlMatches = item.fieldValue?.contains("facebook")==true && Patterns.WEB_URL.matcher(item.fieldValue.toString().lowercase(Locale.ROOT)).matches()
                    }
                    (item.defaultFieldId.equals("14")) -> {
                      item.errorView?.text = getString(R.string.MUST_BE_VALID_LINK,item.fieldName)
                      urlMatches = item.fieldValue?.contains("linkedin")==true && Patterns.WEB_URL.matcher(item.fieldValue.toString().lowercase(Locale.ROOT)).matches()
                    }
                    (item.defaultFieldId.equals("15")) -> {
                      item.errorView?.text = getString(R.string.MUST_BE_VALID_LINK,item.fieldName)
                      urlMatches = item.fieldValue?.contains("twitter")==true && Patterns.WEB_URL.matcher(item.fieldValue.toString().lowercase(Locale.ROOT)).matches()
                    }
                    (item.defaultFieldId.equals("16")) -> {
                      item.errorView?.text = getString(R.string.MUST_BE_VALID_LINK,item.fieldName)
                      urlMatches = item.fieldValue?.contains("instagram")==true && Patterns.WEB_URL.matcher(item.fieldValue.toString().lowercase(Locale.ROOT)).matches()
                    }
                    (item.defaultFieldId.equals("12")) -> {
                      item.errorView?.text = getString(R.string.MUST_BE_VALID_LINK,item.fieldName)
                      urlMatches = Patterns.WEB_URL.matcher(item.fieldValue.toString().lowercase(Locale.ROOT)).matches()
                    }
                    else -> {
                      item.errorView?.text = getString(R.string.INVALID_WEBSITE_URL)
                      urlMatches = Patterns.WEB_URL.matcher(item.fieldValue.toString().lowercase(Locale.ROOT)).matches()
                    }
                  }

                }else {
                  item.errorView?.text = getString(R.string.INVALID_WEBSITE_URL)
                  urlMatches = Patterns.WEB_URL.matcher(item.fieldValue.toString().lowercase(Locale.ROOT)).matches()
                }
                // This pass only ever shows error views, and error keeps accumulating, so every
                // failing field is marked before the single toast.
                if (!urlMatches) {
                  error = true
                  item.errorView?.visibility = View.VISIBLE
                }
              }
            }
          }
        }
        if (error){
          // The toast stays for 3000 ms, and the return stops the request; field values are left
          // as typed.
          AppUtils.showToast(requireActivity(), getString(R.string.THERE_ARE_ERRORS_IN_THE_FORM_RESOLVE_BEFORE_SUBMITTING),requireActivity().window.decorView as ViewGroup,3000)
          return
        }
        // The four social links and the website come from profileResponse's own properties, not
        // from the validated fields; those travel only in userProfileFields.
        val userProfileUpdatedFields =
          ProfileUpdateRequest(
            instagramLink = profileResponse?.instagramLink,
            linkdinUrl  = profileResponse?.linkdinUrl,
            facebookUrl  = profileResponse?.facebookUrl,
            twitterUrl   = profileResponse?.twitterUrl,
            userProfileFields = customFields as HashMap<String, Any>,
            website  = profileResponse?.website
          )
        setButtonLoading(binding.btnProgress, true)
        viewModel.updateProfile(Request(Payload(userProfileUpdatedFields)))
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

  }



  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {

    binding = BindingInflater.inflateBinding(componentContext,R.layout.fragment_social_links,null,false,
      "inflate(\n                LayoutInflater.from(context),\n                R.layout.fragment_social_links,\n                null,\n                false\n        )") as FooterActionBinding

    return binding.root
  }


  /**
   * On focus the card gets style code 3. On losing focus, an EditText's text is trimmed and the
   * card gets 1 if anything remains or 0 if it is blank, so "  " counts as empty. Views that are
   * not EditText get 0.
   */
  override fun onFocusChange(v: View, hasFocus: Boolean) {

    if (hasFocus){
      AppUtils.setCardBackground(requireContext(), v, 3)
    }else{
      val textView = ( v as? EditText) ?: null

      textView?.setText(textView.text.toString().trim())
      val text = ( v as? EditText)?.text ?: null

      val empty  = if (text!=null) text.isBlank() else true

      if (empty != true){
        AppUtils.setCardBackground(requireContext(), v, 1)
      }else{
        AppUtils.setCardBackground(requireContext(), v, 0)
      }
    }
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    AppUtils.styleProgressButton(requireContext(),binding.btnProgress,true)
    binding.btnProgress.setOnClickListener(this)

    val innerRequestBody = Request(Payload(UserProfileFieldsItem()))
    // Posting to the main looper runs the fields request 500 ms after the view exists; the task
    // keeps a reference to this fragment.
    Handler(Looper.getMainLooper()).postDelayed(SocialLinksFieldsRequestTask(this,innerRequestBody), 500)

    // All three observers use viewLifecycleOwner, so they stop delivering when the view is
    // destroyed and are added again when it is recreated.
    viewModel.profileSettingResponse.observe(viewLifecycleOwner, SocialLinksProfileObserver(this))

    viewModel.error.observe(viewLifecycleOwner, ResponseObserver(this))

    viewModel.profileUpdateResponse.observe(viewLifecycleOwner, ResponseDispatcher(this))
  }


  companion object {
    const val defaultCode : Int = 0
  }
}
