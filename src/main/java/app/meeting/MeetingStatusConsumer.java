/*
 * Forwards each item from an RxJava stream to the view model's onInteractionResult, together with
 * the meeting id and status string captured at construction. The variant field selects a switch
 * branch, but all three branches do the same work. Each branch casts the item to
 * MeetingInteractionState, null-checks the captured values and the item, then calls the view model
 * once.
 */
package app.meeting;

import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;

import io.reactivex.functions.Consumer;
import app.viewstate.MeetingInteractionUseCase;

import kotlin.jvm.internal.Intrinsics;

public final class MeetingStatusConsumer implements Consumer<Object> {
    /**
     * Any value other than 0 or 1 falls to the default branch, which behaves the same as the other
     * two.
     */
    public final int variant;
    public final String meetingId;
    /**
     * Passed unchanged as the second argument of onInteractionResult on every emission.
     */
    public final String updateStatusOnSuccess;
    /**
     * The view model that receives every result; it is checked for null on each call, not in the
     * constructor.
     */
    public final MeetingInteractionViewModel viewModel;

    public MeetingStatusConsumer(MeetingInteractionViewModel meetingInteractionViewModel, String meetingId, String updateStatusOnSuccess, int variant) {
        this.variant = variant;
        this.meetingId = meetingId;
        this.updateStatusOnSuccess = updateStatusOnSuccess;
        this.viewModel = meetingInteractionViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.variant) {
            case 0:
                MeetingInteractionViewModel meetingInteractionViewModel = this.viewModel;
                String meetingId = this.meetingId;
                String updateStatus = this.updateStatusOnSuccess;
                // An item that is not a MeetingInteractionState throws ClassCastException here,
                // before any null check runs.
                MeetingInteractionUseCase.MeetingInteractionState meetingInteractionState = (MeetingInteractionUseCase.MeetingInteractionState) obj;
                // These checks throw NullPointerException if the view model, either captured
                // string or the item is null, so onInteractionResult never receives a null
                // argument.
                Intrinsics.checkNotNullParameter(meetingInteractionViewModel, "this$0");
                Intrinsics.checkNotNullParameter(meetingId, "$meetingId");
                Intrinsics.checkNotNullParameter(updateStatus, "$updateStatusOnSuccess");
                Intrinsics.checkNotNullExpressionValue(meetingInteractionState, "it");
                meetingInteractionViewModel.onInteractionResult(meetingId, updateStatus, meetingInteractionState);
                return;
            case 1:
                MeetingInteractionViewModel meetingInteractionViewModel2 = this.viewModel;
                String meetingId2 = this.meetingId;
                String updateStatus2 = this.updateStatusOnSuccess;
                MeetingInteractionUseCase.MeetingInteractionState meetingInteractionState2 = (MeetingInteractionUseCase.MeetingInteractionState) obj;
                Intrinsics.checkNotNullParameter(meetingInteractionViewModel2, "this$0");
                Intrinsics.checkNotNullParameter(meetingId2, "$meetingId");
                Intrinsics.checkNotNullParameter(updateStatus2, "$updateStatusOnSuccess");
                Intrinsics.checkNotNullExpressionValue(meetingInteractionState2, "it");
                meetingInteractionViewModel2.onInteractionResult(meetingId2, updateStatus2, meetingInteractionState2);
                return;
            default:
                MeetingInteractionViewModel meetingInteractionViewModel3 = this.viewModel;
                String meetingId3 = this.meetingId;
                String updateStatus3 = this.updateStatusOnSuccess;
                MeetingInteractionUseCase.MeetingInteractionState meetingInteractionState3 = (MeetingInteractionUseCase.MeetingInteractionState) obj;
                Intrinsics.checkNotNullParameter(meetingInteractionViewModel3, "this$0");
                Intrinsics.checkNotNullParameter(meetingId3, "$meetingId");
                Intrinsics.checkNotNullParameter(updateStatus3, "$updateStatusOnSuccess");
                Intrinsics.checkNotNullExpressionValue(meetingInteractionState3, "it");
                meetingInteractionViewModel3.onInteractionResult(meetingId3, updateStatus3, meetingInteractionState3);
                return;
        }
    }
}
