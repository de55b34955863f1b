/*
 * Takes each speaker-list state from a reactive stream and posts it to SpeakerViewModel's live
 * data. Loading sets the loading flag, a page from the network or from storage goes to the
 * speakers live data, and a failure becomes an Error on the error live data.
 */
package consumers;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.speakers.SpeakerResponse;
import com.torritra.viewmodels.speaker.SpeakerViewModel;

import app.viewstate.PeopleDataHolder;
import io.reactivex.functions.Consumer;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

/**
 * Routes one speaker list state into the view model's live data; the id given at construction
 * picks the callback (0, the only one used, is the speaker list).
 */
public final class SpeakerStateConsumer implements Consumer<Object> {
    public final int id;
    public final SpeakerViewModel viewModel;

    public SpeakerStateConsumer(SpeakerViewModel speakerViewModel, int i) {
        this.id = i;
        this.viewModel = speakerViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Any other type throws ClassCastException; a SpeakerResult of none of the four kinds
        // changes nothing.
        PeopleDataHolder.SpeakerResult state = (PeopleDataHolder.SpeakerResult) obj;
        if (state instanceof PeopleDataHolder.SpeakerResult.Loading) {
            viewModel.isLoading().setValue(true);
        } else if (state instanceof PeopleDataHolder.SpeakerResult.Success) {
            viewModel.getSpeakersLiveData().setValue(((PeopleDataHolder.SpeakerResult.Success) state).getSpeakerResponse());
        } else if (state instanceof PeopleDataHolder.SpeakerResult.SuccessFromDB) {
            // The kept page has no envelope; it is shown as a success without a message.
            Success<SpeakerResponse> success = new Success<>();
            success.setData(((PeopleDataHolder.SpeakerResult.SuccessFromDB) state).getSpeakerResponse());
            // Wrapping the stored page in a CommonResponse gives observers the same type as for a
            // network reply.
            viewModel.getSpeakersLiveData().setValue(new CommonResponse<>(success, null, true));
        } else if (state instanceof PeopleDataHolder.SpeakerResult.Failure) {
            Throwable throwable = ((PeopleDataHolder.SpeakerResult.Failure) state).getThrowable();
            Error error = new Error();
            // HTTP failures keep the status code as text, so 404 becomes "404", along with the
            // response's message.
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) throwable).message());
            } else if (throwable instanceof Exception) {
                error.setCode("");
                error.setMessage(throwable.getMessage());
            }
            viewModel.getSpeakerErrorLiveData().setValue(error);
        }
    }
}
