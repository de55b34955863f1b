/*
 * Handles clicks on one row of the meeting schedule list, with the action fixed when the listener
 * is built. The three constructors differ only in parameter order, and the one called sets mode.
 * Inside modes 1 and 2, the action is chosen by comparing the row's visible label text with
 * localized string resources. The work itself goes through the shared MeetingScheduleAdapter,
 * whose fields this class both reads and writes.
 */
package meetings.schedule;

import android.app.Activity;
import app.response.ResponseCallback;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.torritra.dartmouthfest.R;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.meeting.ListSchedule;
import com.torritra.models.meeting.MeetingJoinRequest;
import com.torritra.viewmodels.meeting.MeetingInteractionViewModel;
import com.torritra.viewmodels.meeting.MeetingJoinViewModel;

import app.databinding.UserProfileBinding;
import ui.meeting.schedule.MyScheduleMeetingBottomSheet;
import app.touch.NetworkUtils;
import app.sheets.CancelReasonBottomSheet;
import app.util2.AppUtils;

public final class MeetingActionListener implements View.OnClickListener {
    // 0 opens the meeting sheet, 1 joins or accepts, 2 cancels, withdraws or declines
    public final int mode;
    public final MeetingScheduleAdapter.ScheduleViewHolder viewHolder;
    public final Context contextToPass;
    public final ListSchedule schedule;
    public final MeetingScheduleAdapter adapter;

    /**
     * Sets mode 1; the argument order (holder, context, adapter, data) is all that separates it
     * from the other two constructors.
     */
    public MeetingActionListener(MeetingScheduleAdapter.ScheduleViewHolder viewHolder, Context contextToPass, MeetingScheduleAdapter adapter, ListSchedule data) {
        mode = 1;
        this.viewHolder = viewHolder;
        this.contextToPass = contextToPass;
        this.adapter = adapter;
        this.schedule = data;
    }

    /**
     * Sets mode 0, selected by the argument order (adapter, context, holder, data).
     */
    public MeetingActionListener(MeetingScheduleAdapter scheduleAdapter, Context contextToPass, MeetingScheduleAdapter.ScheduleViewHolder viewHolder, ListSchedule data) {
        mode = 0;
        this.adapter = scheduleAdapter;
        this.contextToPass = contextToPass;
        this.viewHolder = viewHolder;
        this.schedule = data;
    }

    /**
     * Sets mode 2, selected by the argument order (holder, context, data, adapter).
     */
    public MeetingActionListener(MeetingScheduleAdapter.ScheduleViewHolder viewHolder, Context contextToPass, ListSchedule data, MeetingScheduleAdapter scheduleAdapter) {
        mode = 2;
        this.viewHolder = viewHolder;
        this.contextToPass = contextToPass;
        this.schedule = data;
        this.adapter = scheduleAdapter;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                // The sheet is built only when the adapter has a lifecycle owner; without one, the
                // click shows nothing but still disables the header briefly.
                LifecycleOwner lifecycleOwner = adapter.lifecycleOwner;
                DialogFragment bottomSheet = null;
                if (lifecycleOwner != null) {
                    bottomSheet = new MyScheduleMeetingBottomSheet(schedule, lifecycleOwner);
                }
                // The cast runs whether or not a sheet was built, so contextToPass must be a
                // FragmentActivity or this mode throws ClassCastException.
                FragmentActivity fragmentActivity = (FragmentActivity) contextToPass;
                if (bottomSheet != null) {
                    FragmentManager filmManager = fragmentActivity.getSupportFragmentManager();
                    bottomSheet.show(filmManager, MyScheduleMeetingBottomSheet.TAG);
                }
                // The header ignores clicks while it is disabled; a MeetingRowEnabler for this
                // holder is posted to the main thread to run 200 ms later.
                viewHolder.binding.headerLayout.setEnabled(false);

                new Handler(Looper.getMainLooper()).postDelayed(new MeetingRowEnabler(viewHolder), 200L);
                return;
            }
            case 1: {
                // Join is chosen only when the name label equals the localized JOIN_MEETING string
                // exactly; any other label takes the accept path below.
                if (viewHolder.binding.nameText.getText().toString().equals(contextToPass.getString(R.string.JOIN_MEETING))) {
                    Activity activity = adapter.activity;
                    String meetingId = schedule.getId();
                    viewHolder.getAbsoluteAdapterPosition();

                    String intentTitle = viewHolder.binding.bioText.getText().toString();

                    // These adapter fields are written before the request is built because the
                    // request reads the meeting id back from emptyText, and the ResponseCallback
                    // later receives this same adapter.
                    adapter.emptyText = meetingId;
                    adapter.selectedSchedule = schedule;
                    adapter.defaultText = intentTitle;

                    if (NetworkUtils.isNetworkConnected(adapter.context)) {
                        // Call the join API and observe its response once
                        MeetingJoinRequest joinRequest = new MeetingJoinRequest();
                        joinRequest.setMeetingId(adapter.emptyText);
                        Payload payload = new Payload<>(joinRequest);
                        com.torritra.models.common.Request request = new com.torritra.models.common.Request<>(payload);
                        MeetingJoinViewModel viewModel = adapter.meetingJoinViewModel;
                        if (viewModel != null) {
                            // The request nests MeetingJoinRequest inside Payload inside Request;
                            // connectivity is read again and passed in along with the
                            // "MEETING_JOIN" tag.
                            viewModel.joinMeeting(NetworkUtils.isNetworkConnected(adapter.context), request, "MEETING_JOIN");
                        }
                        // hasPendingUpdate lets the adapter register at most one ResponseCallback
                        // on the join LiveData. Without it, each join click would add another
                        // observer, and a single response would be handled once per earlier click.
                        if (!adapter.hasPendingUpdate) {
                            adapter.hasPendingUpdate = true;
                            MeetingJoinViewModel pending = adapter.meetingJoinViewModel;
                            if (pending != null) {
                                LiveData live = pending.getJoinResponse();
                                if (live != null) {
                                    LifecycleOwner lifecycleOwner = adapter.lifecycleOwner;
                                    live.observe(lifecycleOwner, new ResponseCallback(activity, adapter));
                                }
                            }
                        }
                    } else {
                        // Display no network connection alert banner
                        String message = adapter.context.getString(R.string.NO_INTERNET_CONNECTION);
                        // When offline, no request is sent; the message is shown over the
                        // activity's decor view with a duration argument of 3000.
                        AppUtils.showSnackBar(activity, message, (ViewGroup) activity.getWindow().getDecorView(), 3000);
                    }
                } else {
                    // Before accepting, the interaction view model's disposables are cleared, as
                    // they are in the withdraw and decline branches.
                    MeetingInteractionViewModel interactionViewModel = adapter.meetingInteractionViewModel;
                    if (interactionViewModel != null) {
                        interactionViewModel.getDisposables().clear();
                    }

                    UserProfileBinding binding = viewHolder.binding;
                    Activity activity = adapter.activity;
                    String meetingId = schedule.getId();
                    String decisionText = contextToPass.getString(R.string.ACCEPT);
                    // Accept sends status "APPROVED" with "YES", the localized ACCEPT label, an
                    // empty string and the holder's current absolute position.
                    adapter.respondToMeeting(binding, activity, meetingId, "APPROVED", "YES", decisionText, "", viewHolder.getAbsoluteAdapterPosition());
                }
                return;
            }
            default: {
                // The subtitle text picks the action: an exact match with CANCEL or WITHDRAW
                // selects those, and any other text, including an empty one, falls through to
                // decline.
                String buttonTitle = viewHolder.binding.subtitleText.getText().toString();

                if (buttonTitle.equals(contextToPass.getString(R.string.CANCEL))) {
                    // The position and id are captured at click time and handed to the
                    // CancelReasonCallback that the reason sheet receives, so later rebinding of
                    // the row does not change them.
                    int position = viewHolder.getAbsoluteAdapterPosition();
                    String meetingId = schedule.getId();
                    String cancelText = contextToPass.getString(R.string.CANCEL);
                    DialogFragment cancelSheet = new CancelReasonBottomSheet(
                            new CancelReasonCallback(adapter, viewHolder, meetingId, cancelText, position));
                    // Unlike mode 0, this path casts adapter.activity, not contextToPass, to
                    // FragmentActivity.
                    FragmentManager fragmentManager = ((FragmentActivity) adapter.activity).getSupportFragmentManager();
                    cancelSheet.show(fragmentManager, CancelReasonBottomSheet.TAG);
                    contextToPass.getString(R.string.CANCEL);
                } else if (buttonTitle.equals(contextToPass.getString(R.string.WITHDRAW))) {
                    MeetingInteractionViewModel interactionViewModel = adapter.meetingInteractionViewModel;
                    if (interactionViewModel != null) {
                        interactionViewModel.getDisposables().clear();
                    }
                    // Withdraw the meeting request
                    UserProfileBinding binding = viewHolder.binding;
                    Activity activity = adapter.activity;
                    String meetingId = schedule.getId();
                    String decisionText = contextToPass.getString(R.string.WITHDRAW);
                    // Withdraw responds with status "REJECTED" and "NO".
                    adapter.respondToMeeting(binding, activity, meetingId, "REJECTED", "NO", decisionText, "", viewHolder.getAbsoluteAdapterPosition());
                    contextToPass.getString(R.string.WITHDRAW);
                } else {
                    MeetingInteractionViewModel interactionViewModel = adapter.meetingInteractionViewModel;
                    if (interactionViewModel != null) {
                        interactionViewModel.getDisposables().clear();
                    }
                    // Decline the meeting
                    UserProfileBinding binding = viewHolder.binding;
                    Activity activity = adapter.activity;
                    String meetingId = schedule.getId();
                    String decisionText = contextToPass.getString(R.string.DECLINE);
                    // Decline differs from withdraw only in the "DECLINED" status and the DECLINE
                    // label.
                    adapter.respondToMeeting(binding, activity, meetingId, "DECLINED", "NO", decisionText, "", viewHolder.getAbsoluteAdapterPosition());
                    contextToPass.getString(R.string.DECLINE);
                }
                return;
            }
        }
    }
}
