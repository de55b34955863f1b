package consumers

import app.viewstate.PeopleDataHolder
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.viewmodels.speaker.SpeakerViewModel
import functions.ResultConsumer

/**
 * A person's profile states into SpeakerViewModel's live data: loading, the profile, or the
 * failure (printed to the stack trace before it is mapped, the HTTP status as its code, otherwise
 * an empty code). (The shrunk build had merged this consumer into app.exhibitor.ViewStateConsumer
 * as its kind 27; it stands apart so that the view model does not wait for the other kinds'
 * view models.)
 */
class PeopleDetailStateConsumer(private val viewModel: SpeakerViewModel) : ResultConsumer {

    override fun accept(value: Any?) {
        when (val state = value as PeopleDataHolder.PeopleDetailResult) {
            is PeopleDataHolder.PeopleDetailResult.Loading -> viewModel.isLoading.value = true
            is PeopleDataHolder.PeopleDetailResult.Success -> viewModel.peopleDetailLiveData.value = state.speakerResponse
            is PeopleDataHolder.PeopleDetailResult.Failure -> {
                val error = com.torritra.models.error.Error()
                state.throwable.printStackTrace()
                val throwable = state.throwable
                if (throwable is HttpException) {
                    error.code = throwable.code().toString()
                    error.message = throwable.message()
                } else if (throwable is Exception) {
                    error.code = ""
                    error.message = throwable.message
                }
                viewModel.speakerErrorLiveData.value = error
            }
            else -> {}
        }
    }
}
