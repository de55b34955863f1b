/*
 * Shows ticket and invoice data. When the view is created it starts a background fetch and passes
 * its loading, success and failure states to the view model through a consumer. It then observes
 * the view model's invoice, error and download results, plus a state call fetched for the current
 * event. Observers are bound to the view lifecycle, so they stop with the view.
 */
package app.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.databinding.CardBinding
import app.profile.observers.ProfileInvoiceConsumer
import app.profile.state.ProfileActionStore
import util.addDisposable
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.statecall.StateCallRequest
import com.torritra.viewmodels.profile.ProfileSectionsViewModel
import com.torritra.viewmodels.statecall.StateCallViewModel
import eventconfig.EventConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.feeds2.ResponseDispatcher

class TicketInvoiceFragment : HiltFragmentM() {

    /**
     * Set in onCreateView; reading it before then throws because it is lateinit.
     */
    lateinit var binding: CardBinding
    @JvmField
    var ticketInvoiceResponse: TicketInvoiceResponse? = null
    val profileViewModel: ProfileSectionsViewModel by viewModels()
    @JvmField
    var searchText = ""
    @JvmField
    var lastSearchText = ""
    val stateCallViewModel by viewModels<StateCallViewModel>()
    companion object {
        const val INITIAL_VALUE2: Int = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached; the fragment manager attaches the returned
        // root.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(componentContext),
            R.layout.fragment_ticket_and_invoices,
            null,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.imageView.setOnClickListener(ClickDispatcher(this));
        // Load the data off the main thread and hand every state to the view model
        val viewModel = profileViewModel
        // The stream emits the loading state first, then a Success for each fetched value. Errors
        // become a single Failure value instead of ending the stream with an error. The
        // subscription is kept in the view model's disposables.
        addDisposable(
            viewModel.profileSectionsUseCase.profileApi
                .fetchTicketInvoices()
                .toObservable()
                .map<ProfileActionStore.TicketInvoiceState> { ProfileActionStore.TicketInvoiceState.Success(it) }
                .onErrorReturn { ProfileActionStore.TicketInvoiceState.Failure(it) }
                .startWith(ProfileActionStore.TicketInvoiceState.TicketInvoiceLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileInvoiceConsumer(viewModel, 2)),
            viewModel.disposables
        )
        // The same observer type gets invoice results tagged with INITIAL_VALUE2, which is 0, and
        // state call results tagged 1.
        profileViewModel.ticketInvoiceResponse.observe(
            viewLifecycleOwner, ResponseObserver(this, INITIAL_VALUE2)
        )
        profileViewModel.error.observe(viewLifecycleOwner, ResponseDispatcher(this))

        profileViewModel.briefcaseDownloadResponse.observe(
            viewLifecycleOwner, TicketInvoiceFileObserver(
                this
            )
        )

        // The request carries an empty payload.
        val stateCallRequest = Request<StateCallRequest?>()
        stateCallRequest.payload = Payload()

        stateCallViewModel.fetchStateCall(
            false, EventConfig.getEventId(requireContext()), stateCallRequest
        )
        stateCallViewModel.stateCallResponse.observe(
            viewLifecycleOwner, ResponseObserver(this, 1)
        )
    }
}
