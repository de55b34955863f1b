/*
 * Edits an exhibitor's call-to-action. On view creation the fragment decodes an ExhibitorResponse
 * from the EXHIBITOR_DATA argument, styles the form, and prefills four inputs with the title,
 * description, button label and link. Three of those inputs get character counters and length
 * limits. A click whose view id is llSaveChangesBottomView checks the link, copies the four inputs
 * into an ExhibitorListRequest wrapped in Payload and Request, and hands it to
 * WeldeTecViewModel.loadActiveUsers. Results arrive through LiveData observers that are attached
 * on the first valid submit and guarded by two flags, which onViewCreated resets for every new
 * view.
 */
package app.weldetec

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import app.databinding.FormBinding
import app.feeds2.ResponseDispatcher
import app.response.BaseActivity
import app.util2.AppUtils
import theme.ThemeColors

/**
 * onViewCreated must run before onClick, since onClick reads binding and relies on the observer
 * flags that onViewCreated clears.
 */
class WeldeTecCustomCtaFragment : ScopeInjectedBase(), View.OnClickListener {

        companion object {
            const val ZERO = 0
        }

        val viewModel: WeldeTecViewModel by viewModels()
        lateinit var binding: FormBinding
        /**
         * Stays null unless the arguments carry EXHIBITOR_DATA, yet the prefill steps dereference
         * it with !!, so the fragment must be given that argument.
         */
        private var exhibitor: ExhibitorResponse? = null
        lateinit var activity: Activity
        /**
         * True once errorResponse has an observer bound to the current view, so repeated saves
         * don't stack observers.
         */
        private var jObserverAttached = false
        /**
         * Same guard as above, for exhibitorObjectResponse.
         */
        private var nObserverAttached = false
        lateinit var contextToPass: Context
        /**
         * Set by each save click before it is read; an empty link counts as valid.
         */
        private var linkValid = false

        override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
        ): View {
            // Inflated with a null parent and attachToRoot false, so the layout's root is not
            // added to the container here; the Fragment adds the returned root itself.
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_exhibitor_central_custom_cta,
                null,
                false
            )
            return binding.root
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            if (arguments != null) {
                if (arguments?.containsKey("EXHIBITOR_DATA")!!) {
                    val data = arguments?.getString("EXHIBITOR_DATA")
                    // Gson maps the JSON string onto ExhibitorResponse fields; fields absent from
                    // the JSON stay null, which the prefill checks below rely on.
                    exhibitor = Gson().fromJson(data, ExhibitorResponse::class.java)
                }
            }
            activity = requireActivity()
            contextToPass = requireContext()
            // Observers from a previous view were bound to the old viewLifecycleOwner and were
            // removed with it, so the flags are cleared to let the next save attach fresh ones.
            jObserverAttached = false
            nObserverAttached = false
            binding.guestFormContainerParent.setOnClickListener(this)
            // One drawable instance is shared by the submit container, the progress container and
            // the link input: the main background colour as fill, the primary font colour resolved
            // with 60 as stroke, a stroke width of 1 and _12sdp corners.
            val backgroundDrawableForMain = AppUtils.createRoundedDrawable(
                ThemeColors.resolveColor(
                    requireContext(),
                    getString(R.string.MAIN_BACKGROUND_COLOR)
                ),
                ThemeColors.resolveColor(
                    requireContext(),
                    getString(R.string.PRIMARY_FONT_COLOR),
                    60
                ),
                1,
                contextToPass.resources.getDimension(R.dimen._12sdp),
                0
            )
            binding.guestSubmitContainer.background = backgroundDrawableForMain
            binding.inputEmail.background = AppUtils.createRoundedDrawable(
                ThemeColors.resolveColor(
                    requireContext(),
                    getString(R.string.MAIN_BACKGROUND_COLOR)
                ),
                ThemeColors.resolveColor(
                    requireContext(),
                    getString(R.string.PRIMARY_FONT_COLOR),
                    60
                ),
                contextToPass.resources.getDimension(R.dimen._1sdp).toInt(),
                contextToPass.resources.getDimension(R.dimen._20sdp),
                0
            )
            binding.guestProgressContainer.background = backgroundDrawableForMain
            binding.inputLastName.background = backgroundDrawableForMain
            binding.inputEmail.setOnTouchListener(PressTouchListener.INSTANCE)
            binding.inputEmail.background = AppUtils.createRoundedDrawable(
                ThemeColors.resolveColor(
                    requireContext(),
                    getString(R.string.MAIN_BACKGROUND_COLOR)
                ),
                ThemeColors.resolveColor(
                    requireContext(),
                    getString(R.string.PRIMARY_FONT_COLOR),
                    50
                ),
                contextToPass.resources.getDimension(R.dimen._1sdp).toInt(),
                contextToPass.resources.getDimension(R.dimen._20sdp),
                0
            )
            // Fill and stroke are both the accent colour, with a stroke width of 0, so only the
            // fill and the large _500sdp corner radius show.
            binding.guestFormContainerParent.background = AppUtils.createRoundedDrawable(
                ThemeColors.resolveColor(
                    requireContext(),
                    getString(R.string.ACCENT_COLOR)
                ),
                ThemeColors.resolveColor(requireContext(), getString(R.string.ACCENT_COLOR)),
                0,
                contextToPass.resources.getDimension(R.dimen._500sdp),
                0
            )
            // Setting the raw input type, rather than calling setInputType, changes the keyboard
            // type while the Done action set just before stays in place.
            binding.inputEmail.setImeOptions(EditorInfo.IME_ACTION_DONE)
            binding.inputEmail.setRawInputType(InputType.TYPE_CLASS_TEXT)
            // Each counter shows the current length when its field already has text and otherwise
            // the field's limit. For example, an empty title field shows formatCharCount(150),
            // while a 12-character one shows formatCharCount(12).
            if (binding.inputPhoneNumber.length() > 0) {
                binding.tvSubmit.text = AppUtils.formatCharCount(binding.inputPhoneNumber.text?.length ?: 0)
            } else {
                binding.tvSubmit.text = AppUtils.formatCharCount(150)
            }
            if (binding.inputEmail.length() > 0) {
                binding.tvNote.text =
                    AppUtils.formatCharCount(binding.inputEmail.text?.length ?: 0)
            } else {
                binding.tvNote.text = AppUtils.formatCharCount(1000)
            }
            if (binding.inputFirstName.length() > 0) {
                binding.tvHeading.text =
                    AppUtils.formatCharCount(binding.inputFirstName.text?.length ?: 0)
            } else {
                binding.tvHeading.text = AppUtils.formatCharCount(20)
            }
            // These limits (150 for the title, 1000 for the description, 20 for the button label)
            // match the fallback counts used just above.
            AppUtils.setMaxLength(binding.inputPhoneNumber, 150)
            AppUtils.setMaxLength(binding.inputEmail, 1000)
            AppUtils.setMaxLength(binding.inputFirstName, 20)
            binding.inputPhoneNumber.addTextChangedListener(
                Limit150TextCounterAlt(
                    this
                )
            )
            binding.inputEmail.addTextChangedListener(
                Limit1000TextCounter(
                    this
                )
            )
            binding.inputFirstName.addTextChangedListener(
                TitleCounterWatcher(
                    this
                )
            )
            // Each prefill runs only for a non-null, non-empty value and leaves the field
            // unchanged otherwise. Because the text watchers are already attached, each setText
            // here also passes through them.
            if (exhibitor!!.ctaTitle != null && exhibitor!!.ctaTitle!!
                    .isNotEmpty()
            ) {
                binding.inputPhoneNumber.setText(exhibitor!!.ctaTitle)
            }
            if (exhibitor!!.ctaDescription != null && exhibitor!!.ctaDescription!!
                    .isNotEmpty()
            ) {
                // The description is parsed as HTML. API 24 and later use the overload that takes
                // flags, with 0 as the flag value; older versions use the single-argument form.
                binding.inputEmail.setText(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                        exhibitor!!.ctaDescription, 0
                    ) else Html.fromHtml(exhibitor!!.ctaDescription)
                )
            }
            if (exhibitor!!.ctaButtonLabel != null && exhibitor!!.ctaButtonLabel!!
                    .isNotEmpty()
            ) {
                binding.inputFirstName.setText(exhibitor!!.ctaButtonLabel)
            }
            if (exhibitor!!.ctaLink != null && exhibitor!!.ctaLink!!.isNotEmpty()) {
                binding.inputLastName.setText(exhibitor!!.ctaLink)
            }
        }

        override fun onClick(view: View?) {
            // The view must be non-null; any other view id makes the click do nothing.
            if (view!!.id == R.id.llSaveChangesBottomView) {
                // An empty link is accepted; a non-empty one must be a valid URL
                if (binding.inputLastName.text!!.length > 0) {
                    // AppUtils.isValidUrl decides validity. On failure a toast shows for 3000 and
                    // no request is built.
                    if (!AppUtils.isValidUrl(binding.inputLastName.text.toString())) {
                        linkValid = false
                        AppUtils.showToast(
                            requireActivity(),
                            requireContext().getString(R.string.PLEASE_ENTER_VALID_LINK),
                            requireActivity().window.decorView as ViewGroup,
                            3000
                        )
                    } else {
                        linkValid = true
                    }
                } else {
                    linkValid = true
                }
                if (linkValid) {
                    // The fields are copied as plain strings, so any formatting the description
                    // gained from Html.fromHtml is not sent.
                    val exhibitorListRequest = ExhibitorListRequest()
                    exhibitorListRequest.ctaLink = binding.inputLastName.text.toString()
                    exhibitorListRequest.ctaDescription = binding.inputEmail.text.toString()
                    exhibitorListRequest.ctaButtonLabel = binding.inputFirstName.text.toString()
                    exhibitorListRequest.ctaTitle = binding.inputPhoneNumber.text.toString()
                    val payload =
                        Payload(exhibitorListRequest)
                    val request =
                        Request(payload)
                    (requireActivity() as BaseActivity).showProgressDialog(requireContext())
                    viewModel.loadActiveUsers(request)
                    // Observers are attached only after the first request has been issued. With
                    // the flags, each LiveData has at most one observer per view, so later saves
                    // reuse the existing ones.
                    if (!jObserverAttached) {
                        jObserverAttached = true
                        viewModel.errorResponse.observe(
                            viewLifecycleOwner, ResponseDispatcher(this)
                        )
                    }
                    if (!nObserverAttached) {
                        nObserverAttached = true
                        viewModel.exhibitorObjectResponse.observe(
                            viewLifecycleOwner, ExhibitorCentralSavedObserver(this)
                        )
                    }
                }
            }
        }
    }
