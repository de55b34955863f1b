package com.torritra.viewmodels.meeting;

import app.viewstate.MeetingJoinUseCase;

import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.meeting.MeetingJoinResponse;

import functions.ResultConsumer;

/**
 * A meeting join into its view model: Idle turns loading on, the reply (which the use case has
 * already kept) or the kept join wrapped like a reply goes to joinResponse, a failure to joinError.
 * From app/observers/ViewModelEventConsumer (the merged event consumer), kind 9.
 */
public final class MeetingJoinStateConsumer implements ResultConsumer {
    public final MeetingJoinViewModel viewModel;

    public MeetingJoinStateConsumer(MeetingJoinViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void accept(Object obj) {
        MeetingJoinUseCase.MeetingJoinState state = (MeetingJoinUseCase.MeetingJoinState) obj;
        if (state instanceof MeetingJoinUseCase.MeetingJoinState.Idle) {
            viewModel.getLoading().setValue(Boolean.TRUE);
        } else if (state instanceof MeetingJoinUseCase.MeetingJoinState.Success) {
            viewModel.getJoinResponse().setValue(((MeetingJoinUseCase.MeetingJoinState.Success) state).getMeetingJoinResponse());
        } else if (state instanceof MeetingJoinUseCase.MeetingJoinState.SuccessFromDB) {
            // The stored meeting join data is wrapped like a network response.
            Success<MeetingJoinResponse> success = new Success<>();
            success.setData(((MeetingJoinUseCase.MeetingJoinState.SuccessFromDB) state).getMeetingJoinResponse());
            viewModel.getJoinResponse().setValue(new CommonResponse<>(success, null, null));
        } else if (state instanceof MeetingJoinUseCase.MeetingJoinState.Failure) {
            com.torritra.models.error.Error error = new com.torritra.models.error.Error();
            // not an HttpException: the error is posted without code and message
            Throwable throwable = ((MeetingJoinUseCase.MeetingJoinState.Failure) state).getThrowable();
            if (throwable instanceof HttpException) {
                error.setCode(String.valueOf(((HttpException) throwable).code()));
                error.setMessage(((HttpException) throwable).message());
            }
            viewModel.getJoinError().setValue(error);
        }
    }
}
