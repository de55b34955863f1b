/*
 * Shows the exhibitor profile-editing menu and opens a sub-screen for the chosen section.
 * onCreateView inflates the layout, captures the activity and context, clears the observer flags
 * and wires the row click listeners to onClick. Each time the fragment becomes menu-visible, a
 * coroutine waits 200 ms, asks WeldeTecViewModel to load data and attaches the response and error
 * observers once per view. When hasAccess is true, onClick serializes exhibitorResponse to JSON
 * and navigates through the hosting WeldeTecActivity's fragmentNavigator, passing that JSON under
 * EXHIBITOR_DATA.
 */
package app.weldetec

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.FiveRowBinding
import app.touch.NetworkUtils
import com.google.gson.Gson
import com.torritra.common.AppFragmentState
import com.torritra.dartmouthfest.R
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.feeds2.ResponseDispatcher

class WeldeTecEditProfileFragment : ListenerInjectedFragment(), View.OnClickListener {

    private lateinit var binding: FiveRowBinding
    lateinit var activityToPass: Activity
    lateinit var fragmentContext: Context
    companion object {
        const val DEFAULT_INT = 0
    }
    private var infoObserved = false
    private var statusObserved = false
    /**
     * Gates every navigation in onClick. It starts false and is not set anywhere in this class, so
     * clicks do nothing until other code sets it to true.
     */
    var hasAccess = false
    /**
     * Sends clicks from all five rows to onClick, which chooses the action by the clicked view's
     * id.
     */
    private fun initRow(){
        binding.rowThree.setOnClickListener(this)
        binding.rowFive.setOnClickListener(this)
        binding.rowOne.setOnClickListener(this)
        binding.rowTwo.setOnClickListener(this)
        binding.rowFour.setOnClickListener(this)
    }

    private fun initContext() {
        // Captured once at view creation; onClick later casts activityToPass to
        // WeldeTecActivity, so hosting this fragment elsewhere throws ClassCastException.
        activityToPass = requireActivity()
        fragmentContext = requireContext()
    }

    /**
     * viewModels() scopes this view model to the fragment, so it survives configuration changes
     * and is not shared with other fragments.
     */
    private val viewModel by viewModels<WeldeTecViewModel>()

    /**
     * Holds the data sent to each sub-screen. It starts as an empty ExhibitorResponse and is not
     * assigned in this class, so a click before other code fills it sends the empty object's JSON.
     */
    var exhibitorResponse = ExhibitorResponse()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

         // The layout is inflated with no parent and the inflater argument is not used; the
         // returned root is attached by the fragment host.
         binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_edit_profile,
            null,
            false
        )
        infoObserved = false
        statusObserved = false
        // This must run before any click can arrive, because every onClick branch reads
        // activityToPass.
        initContext()
        initRow()
        return binding.root
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.rlBrochure -> {
                if (hasAccess) {
                    // The JSON is built at click time, so the sub-screen receives
                    // exhibitorResponse as it is at that moment, and later changes do not reach
                    // it.
                    val gson = Gson()
                    val exhibitorData = gson.toJson(exhibitorResponse)
                    val extras = Bundle()
                    extras.putString("EXHIBITOR_DATA", exhibitorData)
                    (activityToPass as WeldeTecActivity).fragmentNavigator?.navigateTo(
                        AppFragmentState.EXHIBITOR_CENTRAL_BROUCHER,
                        extras,
                        true
                    )
                }
            }
            // This branch repeats the brochure branch with a different destination state; every
            // branch uses the same EXHIBITOR_DATA key and passes true as the third navigateTo
            // argument.
            R.id.rlCustomCTA -> {
                if (hasAccess) {
                    val gson = Gson()
                    val exhibitorData = gson.toJson(exhibitorResponse)
                    val extras = Bundle()
                    extras.putString("EXHIBITOR_DATA", exhibitorData)
                    (activityToPass as WeldeTecActivity).fragmentNavigator?.navigateTo(
                        AppFragmentState.EXHIBITOR_CENTRAL_CTA,
                        extras,
                        true
                    )
                }
            }
            R.id.rlExhibitorInformation -> {
                if (hasAccess) {
                    val gson = Gson()
                    val exhibitorData = gson.toJson(exhibitorResponse)
                    val extras = Bundle()
                    extras.putString("EXHIBITOR_DATA", exhibitorData)
                    (activityToPass as WeldeTecActivity).fragmentNavigator?.navigateTo(
                        AppFragmentState.EXHIBITOR_CENTRAL_INFORMATION,
                        extras,
                        true
                    )
                }
            }
            R.id.rlListingBannerImage -> {
                if (hasAccess) {
                    val gson = Gson()
                    val exhibitorData = gson.toJson(exhibitorResponse)
                    val extras = Bundle()
                    extras.putString("EXHIBITOR_DATA", exhibitorData)
                    (activityToPass as WeldeTecActivity).fragmentNavigator?.navigateTo(
                        AppFragmentState.EXHIBITOR_CENTRAL_BANNER_IMAGE,
                        extras,
                        true
                    )
                }
            }
            R.id.rlSocialLinks -> {
                if (hasAccess) {
                    val gson = Gson()
                    val exhibitorData = gson.toJson(exhibitorResponse)
                    val extras = Bundle()
                    extras.putString("EXHIBITOR_DATA", exhibitorData)
                    (activityToPass as WeldeTecActivity).fragmentNavigator?.navigateTo(
                        AppFragmentState.EXHIBITOR_CENTRAL_SOCIAL_LINK,
                        extras,
                        true
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Only a change to visible starts a reload; becoming hidden just calls the superclass.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            // GlobalScope is not tied to this fragment, so the coroutine can still run after the
            // view is gone; menuVisibleDirectly returns early in that case.
            GlobalScope.launch(Dispatchers.Main) { menuVisibleDirectly() }
        }
    }

    // Waits briefly, reloads the data and registers each observer only once.
    private suspend fun menuVisibleDirectly() {

        // delay suspends the coroutine and does not block the main thread, so the UI keeps running
        // during the 200 ms wait.
        delay(200)
        if (!isAdded || view == null) return
        // The current connectivity state is passed to the view model, and the loaded data reaches
        // this fragment through the observers registered below.
        viewModel.loadAnalytics(NetworkUtils.isNetworkConnected(requireContext()))

        // The flags stop a second observer being added on each visibility change, which would
        // deliver every response twice or more. They are reset in onCreateView, so a recreated
        // view gets new observers.
        if (!infoObserved) {
            infoObserved = true
            viewModel.exhibitorResponse.observe(viewLifecycleOwner, ResponseDispatcher(this))
        }
        if (!statusObserved){
            statusObserved = true
            viewModel.errorResponse.observe(viewLifecycleOwner, ExhibitorCentralErrorObserver(this))
        }



    }


}
