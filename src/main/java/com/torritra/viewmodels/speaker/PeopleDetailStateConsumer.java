package com.torritra.viewmodels.speaker;

import app.viewstate.PeopleDataHolder;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import functions.ResultConsumer;

/**
 * A person's details into the speaker view model: loading, the reply, or the failure as an error
 * (printed to the stack trace first, so even non-HTTP failures leave a log entry). From
 * app/exhibitor/ViewStateConsumer (the merged state consumer), kind 27.
 */
public final class PeopleDetailStateConsumer implements ResultConsumer {
    public final SpeakerViewModel viewModel;

    public PeopleDetailStateConsumer(SpeakerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        PeopleDataHolder.PeopleDetailResult state = (PeopleDataHolder.PeopleDetailResult) value;
        if (state instanceof PeopleDataHolder.PeopleDetailResult.Loading) {
            viewModel.isLoading().setValue(true);
        } else if (state instanceof PeopleDataHolder.PeopleDetailResult.Success) {
            viewModel.getPeopleDetailLiveData().setValue(((PeopleDataHolder.PeopleDetailResult.Success) state).getSpeakerResponse());
        } else if (state instanceof PeopleDataHolder.PeopleDetailResult.Failure) {
            com.torritra.models.error.Error error = new com.torritra.models.error.Error();
            Throwable throwable = ((PeopleDataHolder.PeopleDetailResult.Failure) state).getThrowable();
            throwable.printStackTrace();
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
