/*
 * Handles taps on a participant row in ParticipantsAdapter. It reads the user from
 * channelUsersItem when the adapter's cameFrom is "LOUNGE" and from arrayList otherwise. Mode 0
 * starts NewChatActivity aimed at that user, with the joined first and last name as the chat
 * title. Any other mode calls showAttendeeProfile when the user has a non-empty id, then disables
 * the row and posts a runnable holding the holder to the main thread 200 ms later; mode 1 and the
 * other modes differ only in which runnable they post. Every branch reads the holder's binding
 * position at tap time.
 */
package app.adapters;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch.DelayedUpdateRunnable;

import com.torritra.models.joinroom.LiveUserDataItem;
import com.torritra.models.lounge.ChannelUsersItem;
import com.torritra.ui.activity.chat.NewChatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class UserClickListener implements View.OnClickListener {
    /**
     * 0 opens a chat; 1 and any other value open the profile, and they differ only in the runnable
     * posted after the tap.
     */
    public final int mode;
    public final ParticipantsAdapter.ParticipantViewHolder holder;
    public final ParticipantsAdapter owner;

    @Override
    public final void onClick(View view) {
        // Stays null in mode 0, where it is the TARGET_ID sent when the row's item is null; in the
        // profile modes it receives the item's user id.
        String userIdValue = null;
        // Name passed to the profile when the item or its first name is null.
        String firstNameValue = "";
        // A row being removed or rebound has no position; its tap does nothing.
        if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) {
            return;
        }
        switch (mode) {
            case 0:
                {
                    ParticipantsAdapter participantsAdapter = owner;
                    RecyclerView.ViewHolder viewHolder = holder;
                    Intrinsics.checkNotNullParameter(participantsAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(viewHolder, "$holder");
                    // Opens a direct chat with the tapped user
                    if (Intrinsics.areEqual(participantsAdapter.cameFrom, "LOUNGE")) {
                        // The item is fetched three times by the same position. A null item gives
                        // a null name part and a null TARGET_ID.
                        ChannelUsersItem item = participantsAdapter.channelUsersItem.get(viewHolder.getBindingAdapterPosition());
                        String firstName = item == null ? null : item.getFirstName();
                        ChannelUsersItem item1 = participantsAdapter.channelUsersItem.get(viewHolder.getBindingAdapterPosition());
                        // First and last name are joined with a space, and a null part is left
                        // out.
                        String chatName = joinName(firstName, item1 == null ? null : item1.getLastName());
                        Intent intent = new Intent(participantsAdapter.context, NewChatActivity.class);
                        // In both branches of this mode the intent carries IsFromChatMessages true
                        // and an empty CHAT_ID; only TARGET_ID and CHAT_NAME depend on the row.
                        intent.putExtra("IsFromChatMessages", true);
                        intent.putExtra("CHAT_ID", "");
                        ChannelUsersItem item2 = participantsAdapter.channelUsersItem.get(viewHolder.getBindingAdapterPosition());
                        // A null item sends a null TARGET_ID, because userIdValue is still null at
                        // this point.
                        intent.putExtra("TARGET_ID", item2 != null ? item2.getUserId() : userIdValue);
                        intent.putExtra("CHAT_NAME", chatName);
                        participantsAdapter.context.startActivity(intent);
                    } else {
                        // Non-lounge branch: builds the same intent from a LiveUserDataItem in
                        // arrayList.
                        LiveUserDataItem item = participantsAdapter.arrayList.get(viewHolder.getBindingAdapterPosition());
                        String firstName = item == null ? null : item.getFirstName();
                        LiveUserDataItem item1 = participantsAdapter.arrayList.get(viewHolder.getBindingAdapterPosition());
                        String chatName = joinName(firstName, item1 == null ? null : item1.getLastName());
                        Intent intent = new Intent(participantsAdapter.context, NewChatActivity.class);
                        intent.putExtra("IsFromChatMessages", true);
                        intent.putExtra("CHAT_ID", "");
                        LiveUserDataItem item2 = participantsAdapter.arrayList.get(viewHolder.getBindingAdapterPosition());
                        intent.putExtra("TARGET_ID", item2 != null ? item2.getUserId() : userIdValue);
                        intent.putExtra("CHAT_NAME", chatName);
                        participantsAdapter.context.startActivity(intent);
                    }
                    return;
                }
            case 1:
                {
                    ParticipantsAdapter participantsAdapter = owner;
                    ParticipantsAdapter.ParticipantViewHolder participantViewHolder = holder;
                    Intrinsics.checkNotNullParameter(participantsAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(participantViewHolder, "$holder");
                    if (Intrinsics.areEqual(participantsAdapter.cameFrom, "LOUNGE")) {
                        // NO_POSITION was rejected on entry, so this test only stops positions at
                        // or past the end of the list, for example position 4 in a list of 4.
                        if (participantsAdapter.channelUsersItem.size() > participantViewHolder.getBindingAdapterPosition()) {
                            ChannelUsersItem item = participantsAdapter.channelUsersItem.get(participantViewHolder.getBindingAdapterPosition());
                            if (item != null) {
                                userIdValue = item.getUserId();
                            }
                            // When the item is null or its user id is null or empty, nothing
                            // happens and the row stays enabled.
                            if (!(userIdValue == null || userIdValue.length() == 0)) {
                                ChannelUsersItem item1 = participantsAdapter.channelUsersItem.get(participantViewHolder.getBindingAdapterPosition());
                                String userId;
                                // Falls back to an empty string, although the check above already
                                // required a non-empty id at the same position.
                                if (item1 == null || (userId = item1.getUserId()) == null) {
                                    userId = "";
                                }
                                ChannelUsersItem item2 = participantsAdapter.channelUsersItem.get(participantViewHolder.getBindingAdapterPosition());
                                if (item2 != null) {
                                    String firstName = item2.getFirstName();
                                    if (firstName != null) {
                                        firstNameValue = firstName;
                                    }
                                }
                                // Receives the user id, and the first name or an empty string when
                                // the first name is null.
                                participantsAdapter.showAttendeeProfile(userId, firstNameValue);
                                // Briefly disable the row to ignore repeated taps
                                participantViewHolder.itemView.setEnabled(false);
                                // The handler is bound to the main looper, so
                                // DelayedUpdateRunnable receives the holder 200 ms later on the UI
                                // thread.
                                new Handler(Looper.getMainLooper()).postDelayed(new DelayedUpdateRunnable(participantViewHolder), 200L);
                            }
                        }
                    } else if (participantsAdapter.arrayList.size() > participantViewHolder.getBindingAdapterPosition()) {
                        LiveUserDataItem item = participantsAdapter.arrayList.get(participantViewHolder.getBindingAdapterPosition());
                        if (item != null) {
                            userIdValue = item.getUserId();
                        }
                        if (!(userIdValue == null || userIdValue.length() == 0)) {
                            LiveUserDataItem item1 = participantsAdapter.arrayList.get(participantViewHolder.getBindingAdapterPosition());
                            String userId;
                            if (item1 == null || (userId = item1.getUserId()) == null) {
                                userId = "";
                            }
                            LiveUserDataItem item2 = participantsAdapter.arrayList.get(participantViewHolder.getBindingAdapterPosition());
                            if (item2 != null) {
                                String firstName = item2.getFirstName();
                                if (firstName != null) {
                                    firstNameValue = firstName;
                                }
                            }
                            participantsAdapter.showAttendeeProfile(userId, firstNameValue);
                            participantViewHolder.itemView.setEnabled(false);
                            // Mode 1 outside the lounge posts EnableViewRunnable with 1; the
                            // lounge path above posts DelayedUpdateRunnable instead.
                            new Handler(Looper.getMainLooper()).postDelayed(new EnableViewRunnable(participantViewHolder, 1), 200L);
                        }
                    }
                    return;
                }
            default:
                {
                    ParticipantsAdapter participantsAdapter = owner;
                    ParticipantsAdapter.ParticipantViewHolder participantViewHolder = holder;
                    Intrinsics.checkNotNullParameter(participantsAdapter, "this$0");
                    Intrinsics.checkNotNullParameter(participantViewHolder, "$holder");
                    // The default mode repeats mode 1's profile flow; only the posted runnables
                    // differ.
                    if (Intrinsics.areEqual(participantsAdapter.cameFrom, "LOUNGE")) {
                        if (participantsAdapter.channelUsersItem.size() > participantViewHolder.getBindingAdapterPosition()) {
                            ChannelUsersItem item = participantsAdapter.channelUsersItem.get(participantViewHolder.getBindingAdapterPosition());
                            if (item != null) {
                                userIdValue = item.getUserId();
                            }
                            if (!(userIdValue == null || userIdValue.length() == 0)) {
                                ChannelUsersItem item1 = participantsAdapter.channelUsersItem.get(participantViewHolder.getBindingAdapterPosition());
                                String userId;
                                if (item1 == null || (userId = item1.getUserId()) == null) {
                                    userId = "";
                                }
                                ChannelUsersItem item2 = participantsAdapter.channelUsersItem.get(participantViewHolder.getBindingAdapterPosition());
                                if (item2 != null) {
                                    String firstName = item2.getFirstName();
                                    if (firstName != null) {
                                        firstNameValue = firstName;
                                    }
                                }
                                participantsAdapter.showAttendeeProfile(userId, firstNameValue);
                                participantViewHolder.itemView.setEnabled(false);
                                // The lounge path of the default mode posts EnableViewRunnable
                                // with 0.
                                new Handler(Looper.getMainLooper()).postDelayed(new EnableViewRunnable(participantViewHolder, 0), 200L);
                            }
                        }
                    } else if (participantsAdapter.arrayList.size() > participantViewHolder.getBindingAdapterPosition()) {
                        LiveUserDataItem item = participantsAdapter.arrayList.get(participantViewHolder.getBindingAdapterPosition());
                        if (item != null) {
                            userIdValue = item.getUserId();
                        }
                        if (!(userIdValue == null || userIdValue.length() == 0)) {
                            LiveUserDataItem item1 = participantsAdapter.arrayList.get(participantViewHolder.getBindingAdapterPosition());
                            String userId;
                            if (item1 == null || (userId = item1.getUserId()) == null) {
                                userId = "";
                            }
                            LiveUserDataItem item2 = participantsAdapter.arrayList.get(participantViewHolder.getBindingAdapterPosition());
                            if (item2 != null) {
                                String firstName = item2.getFirstName();
                                if (firstName != null) {
                                    firstNameValue = firstName;
                                }
                            }
                            participantsAdapter.showAttendeeProfile(userId, firstNameValue);
                            participantViewHolder.itemView.setEnabled(false);
                            // The non-lounge path of the default mode posts
                            // androidx.core.widget.d_2 built with the holder.
                            new Handler(Looper.getMainLooper()).postDelayed(new androidx.core.widget.d_2(participantViewHolder), 200L);
                        }
                    }
                    return;
                }
        }
    }

    /**
     * Nulls become empty strings before the join, and trim removes the leftover space: ("Ann",
     * null) gives "Ann", (null, "Lee") gives "Lee", and (null, null) gives an empty string. Spaces
     * at the outer ends of the names are trimmed as well.
     */
    private static String joinName(String firstName, String lastName) {
        String first = firstName == null ? "" : firstName;
        String last = lastName == null ? "" : lastName;
        return (first + " " + last).trim();
    }

    /**
     * mode picks the branch in onClick; the owner supplies the lists, context and cameFrom, all
     * read at tap time.
     */
    public UserClickListener(ParticipantsAdapter participantsAdapter, ParticipantsAdapter.ParticipantViewHolder participantViewHolder, int mode) {
        this.mode = mode;
        this.owner = participantsAdapter;
        this.holder = participantViewHolder;
    }
}
