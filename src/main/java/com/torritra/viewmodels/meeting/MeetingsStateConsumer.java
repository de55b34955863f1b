package com.torritra.viewmodels.meeting;

import app.viewstate.MeetingStates;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.meeting.MeetingResponse;

import functions.ResultConsumer;

/**
 * The meetings into their view model: loading, the reply (which the use case has already kept),
 * the kept meetings wrapped like a reply, or the failure as an error. From
 * app/exhibitor/ViewStateConsumer (the merged state consumer), kind 19.
 */
public final class MeetingsStateConsumer implements ResultConsumer {
    public final MeetingsViewModel viewModel;

    public MeetingsStateConsumer(MeetingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object value) {
        MeetingStates.MeetingResult state = (MeetingStates.MeetingResult) value;
        if (state instanceof MeetingStates.MeetingResult.Loading) {
            viewModel.getLoading().setValue(true);
        } else if (state instanceof MeetingStates.MeetingResult.Success) {
            viewModel.getMeetingsResponse().setValue(((MeetingStates.MeetingResult.Success) state).getMeetingResponse());
        } else if (state instanceof MeetingStates.MeetingResult.SuccessFromDB) {
            // Wraps database data in the same shape as a network reply, so
            // meetingsResponse observers need only one code path.
            Success<MeetingResponse> success = new Success<>();
            success.setData(((MeetingStates.MeetingResult.SuccessFromDB) state).getMeetingResponse());
            viewModel.getMeetingsResponse().setValue(new CommonResponse<>(success, null, null));
        } else if (state instanceof MeetingStates.MeetingResult.Failure) {
            com.torritra.models.error.Error error = new com.torritra.models.error.Error();
            // Failures that are not HTTP errors are reported without code and message.
            Throwable throwable = ((MeetingStates.MeetingResult.Failure) state).getThrowable();
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) throwable).message());
            }
            viewModel.getMeetingsError().setValue(error);
        }
    }
}
