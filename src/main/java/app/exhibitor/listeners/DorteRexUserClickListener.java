/*
 * Handles the three tap targets on a booth-member row, chosen by variant. Variant 0 opens the
 * member's profile sheet, and variant 1 logs a chat event and starts NewChatActivity aimed at the
 * member. Any other variant flips the member's bookmark through the adapter's listenerCopy and
 * swaps the row's icon. Variants 0 and 1 read the holder's current adapter position, while the
 * bookmark branch uses the position captured at construction.
 */
package app.exhibitor.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.n0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.QnaAdapter;
import app.analytics.AnalyticsTracker;
import app.databinding.AbstractAttendeeProfileBinding;
import app.exhibitor.listeners.DorteRexMemberAdapter.MemberViewHolder;
import app.sheets.PeopleProfileSheet;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.dartmouthfest.R;
import com.torritra.ui.activity.chat.NewChatActivity;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class DorteRexUserClickListener implements View.OnClickListener {

    /**
     * Selects the action in onClick: 0 is the profile sheet, 1 is chat, and anything else is the
     * bookmark toggle.
     */
    public final int variant;
    public final DorteRexMemberAdapter owner;
    /**
     * Read only by the bookmark branch; the other branches ask the holder for its live position
     * instead.
     */
    public final int position;
    public final MemberViewHolder holder;

    @Override
    public final void onClick(View view) {
        try {
            switch (this.variant) {
                case 0:
                    DorteRexMemberAdapter owner = this.owner;
                    MemberViewHolder holderDorteRexUser = this.holder;
                    int position = holderDorteRexUser.getAdapterPosition();
                    // NO_POSITION means the row is not currently bound to an item, so the tap is
                    // ignored rather than indexing members with -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // The member is looked up at the holder's current position, which is also the
                    // position the sheet below receives.
                    bundle.putString("AttendeeId", owner.members.get(holderDorteRexUser.getAdapterPosition()).getUserId());
                    // The sheet receives the row position, the QnaAdapter simple name and a toggle
                    // listener instance.
                    PeopleProfileSheet sheet = new PeopleProfileSheet(position, QnaAdapter.class.getSimpleName(), new EmptyToggleListener());
                    sheet.setArguments(bundle);
                    FragmentManager supportFragmentManager = ((FragmentActivity) owner.activity).getSupportFragmentManager();
                    sheet.show(supportFragmentManager, PeopleProfileSheet.TAG);
                    AbstractAttendeeProfileBinding abstractAttendeeProfileBinding = holderDorteRexUser.getItemDorteRexUserMeetBinding();
                    // Throws NullPointerException if the holder has no binding; by then the sheet
                    // is already showing.
                    Objects.requireNonNull(abstractAttendeeProfileBinding);
                    // Only the avatar is disabled, and the posted runnable receives the holder and
                    // runs 500 ms later on the main looper.
                    abstractAttendeeProfileBinding.avatarImage.setEnabled(false);
                    new Handler(Looper.getMainLooper()).postDelayed(new n0_2(holderDorteRexUser), 500);
                    return;
                case 1:
                    DorteRexMemberAdapter owner2 = this.owner;
                    RecyclerView.ViewHolder holderDorteRexUser2 = this.holder;
                    int position2 = holderDorteRexUser2.getAdapterPosition();
                    if (position2 == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Bundle myBundle = new Bundle();
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("source", "booth");
                    // The adapter's groupType is what gets reported as the booth id.
                    jSONObject.put("booth id", owner2.groupType);
                    jSONObject.put("booth name", owner2.exhibitorName);
                    jSONObject.put("booth type", owner2.exhibitorCategory);
                    // Analytics, the chat target and the chat name all read the member at the
                    // holder's current position.
                    jSONObject.put("attendee id", owner2.members.get(position2).getId());
                    jSONObject.put("attendee name", owner2.members.get(position2).getUserName());
                    new AnalyticsTracker(9).track(owner2.activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "click chat with booth member", DorteRexMemberAdapter.class.getSimpleName(), myBundle, jSONObject);
                    String firstName = owner2.members.get(holderDorteRexUser2.getAdapterPosition()).getFirstName();
                    String lastName = owner2.members.get(holderDorteRexUser2.getAdapterPosition()).getLastName();
                    // Null parts become empty before joining and the result is trimmed. For
                    // example first "Jo" and last null gives "Jo " and then "Jo", and two nulls
                    // give "".
                    String stringPlus = ((firstName == null ? "" : firstName) + " " + (lastName == null ? "" : lastName)).trim();
                    // The chat screen is started from the adapter's context, not from its activity
                    // field.
                    Intent intent = new Intent(owner2.context, NewChatActivity.class);
                    intent.putExtra("IsFromChatMessages", true);
                    intent.putExtra("CHAT_ID", "");
                    intent.putExtra("TARGET_ID", owner2.members.get(position2).getUserId());
                    intent.putExtra("CHAT_NAME", stringPlus);
                    owner2.context.startActivity(intent);
                    return;
                default:
                    DorteRexMemberAdapter owner3 = this.owner;
                    int position3 = this.position;
                    MemberViewHolder holderDorteRexUser3 = this.holder;
                    AppCompatImageView appCompatImageView;
                    AppCompatImageView appCompatImageView2;
                    // Comparing against Boolean.TRUE makes a null bookmark flag count as not
                    // bookmarked, so that tap goes to the bookmarking branch.
                    if (Objects.equals(owner3.members.get(position3).isBookmark(), Boolean.TRUE)) {
                        // The listener gets the new state (false), the member's user id as a
                        // string and the captured position. The member's own flag is not written
                        // here, so the next tap reads whatever listenerCopy leaves in it.
                        owner3.listenerCopy.onBookmarkChanged(false, String.valueOf(owner3.members.get(position3).getUserId()), position3);
                        AbstractAttendeeProfileBinding abstractAttendeeProfileBinding2 = holderDorteRexUser3.getItemDorteRexUserMeetBinding();
                        // Either the binding or its action image may be missing; the icon is then
                        // left unchanged.
                        if (abstractAttendeeProfileBinding2 != null && (appCompatImageView = abstractAttendeeProfileBinding2.actionImage) != null) {
                            appCompatImageView.setImageResource(R.drawable.ic_meet_bookmark);
                        }
                    } else {
                        // Same call with the state true, followed by the selected icon.
                        owner3.listenerCopy.onBookmarkChanged(true, String.valueOf(owner3.members.get(position3).getUserId()), position3);
                        AbstractAttendeeProfileBinding abstractAttendeeProfileBinding3 = holderDorteRexUser3.getItemDorteRexUserMeetBinding();
                        if (abstractAttendeeProfileBinding3 != null && (appCompatImageView2 = abstractAttendeeProfileBinding3.actionImage) != null) {
                            appCompatImageView2.setImageResource(R.drawable.ic_bookmark_selected);
                        }
                    }
                    return;
            }
        } catch (JSONException e) {
            // JSONException, which put can declare, is rethrown unchanged by the generic helper.
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Takes the variant explicitly; note the position comes before the holder here.
     */
    public DorteRexUserClickListener(DorteRexMemberAdapter owner, int position, MemberViewHolder holder, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.position = position;
        this.holder = holder;
    }

    /**
     * Always variant 0, and the holder comes before the position, the reverse of the other
     * constructor.
     */
    public DorteRexUserClickListener(DorteRexMemberAdapter owner, MemberViewHolder holder, int position) {
        this.variant = 0;
        this.owner = owner;
        this.holder = holder;
        this.position = position;
    }

    // Rethrows the checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
