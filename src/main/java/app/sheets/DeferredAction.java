/*
 * Packages one small deferred step as a Runnable. Each constructor stores a target and a fixed
 * kind, and run() casts the target back by kind and performs that target's step. The steps fall
 * into a few groups: re-enabling a view, reloading a screen's data, setting a boolean field,
 * dismissing a sheet, finishing a scan or timeout, and restarting a repeating task. Whoever posts
 * the runnable decides when it runs, and run() reads the target's state as it is at that moment.
 * Kinds are not numbered in constructor order, so use the switch in run() to match a kind to its
 * target.
 */
package app.sheets;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.databinding.EventScreenBinding;
import app.databinding.FragmentContestDetailBinding;
import app.databinding.RecyclerCardBinding;
import app.databinding.SideMenuBinding;
import app.bookmarks.BookmarksBoothTabFragment;
import app.bookmarks.BookmarksDelegateFragment;
import app.bookmarks.PersonalInfoFragment;
import app.callback.BooleanCallback;
import app.dialog.ChatConversationFragment;
import app.dialog.ChatPayload;
import contest.ui.ContestDetailFragment;
import app.exhibitor.ExhibitorTeamMemberFragment;
import app.lounge.ChatParticipantsFragment;
import app.lounge.DateTimeSelectionFragment;
import app.lounge.GroupChatFragment;
import app.lounge.LoungeFragment;
import app.lounge.PeopleFragment;
import app.lounge.PeopleListFragment;
import app.ui.bottomsheet.NotificationBottomSheet;
import app.schedule.ui.MySessionFragment;
import tasks.RepeatingTask;

import com.torritra.dartmouthfest.R;
import com.journeyapps.barcodescanner.CameraPreview;
import com.journeyapps.barcodescanner.CameraPreview$c;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredAction implements Runnable {

    // Selects which action run() performs on the target
    public final int kind;
    /**
     * The object passed to the constructor; its runtime type must match kind, since run() casts it
     * without checking.
     */
    public final Object target;

    @Override
    public final void run() {
        // Cases 0 to 19 reject a null target with checkNotNullParameter before doing anything
        // else.
        switch (this.kind) {
            case 0:
                // Re-enables the sheet's first section, and throws
                // UninitializedPropertyAccessException if the sheet's binding was never assigned.
                PeopleProfileSheet peopleProfileSheet = (PeopleProfileSheet) this.target;
                Intrinsics.checkNotNullParameter(peopleProfileSheet, "this$0");
                EventScreenBinding eventScreenBinding = peopleProfileSheet.layoutBottomSheetBinding;
                if (eventScreenBinding != null) {
                    eventScreenBinding.relFirstSection.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
            case 1:
                // Same pattern for the side menu's home item; an unassigned binding throws instead
                // of enabling it.
                MoreActionsBottomSheet moreActionsBottomSheet = (MoreActionsBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(moreActionsBottomSheet, "this$0");
                SideMenuBinding sideMenuBinding = moreActionsBottomSheet.binding;
                if (sideMenuBinding != null) {
                    sideMenuBinding.homeItem.setEnabled(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("layoutBottomSheetBinding");
                    throw null;
                }
            case 2:
                // Only dismisses the meeting sheet; no binding is touched.
                ScheduleMeetingSheet scheduleMeetingSheet = (ScheduleMeetingSheet) this.target;
                Intrinsics.checkNotNullParameter(scheduleMeetingSheet, "this$0");
                scheduleMeetingSheet.dismiss();
                return;
            // Cases 3, 5, 7 and 9 each re-enable a single view through a binding: an action
            // button, a cover image, a card image and an action button.
            case 3:
                GroupChatFragment groupChatFragment = (GroupChatFragment) this.target;
                Intrinsics.checkNotNullParameter(groupChatFragment, "this$0");
                groupChatFragment.getBinding().actionButton.setEnabled(true);
                return;
            case 4:
                LoungeFragment loungeFragment = (LoungeFragment) this.target;
                Intrinsics.checkNotNullParameter(loungeFragment, "this$0");
                // Reloads using the fragment's current isEvent value at run time, not its value when
                // posted.
                loungeFragment.loadTables(loungeFragment.isEvent);
                return;
            case 5:
                PeopleFragment peopleFragment = (PeopleFragment) this.target;
                Intrinsics.checkNotNullParameter(peopleFragment, "this$0");
                peopleFragment.getFragmentLayoutBinding().appBar.coverImage.setEnabled(true);
                return;
            // Cases 6, 8, 10, 11, 13, 14 and 18 each call the target's loading method. Only case 8
            // passes an argument, an empty string.
            case 6:
                PeopleListFragment peopleListFragment = (PeopleListFragment) this.target;
                Intrinsics.checkNotNullParameter(peopleListFragment, "this$0");
                peopleListFragment.loadSpeakers();
                return;
            case 7:
                RecyclerCardBinding recyclerCardBinding = (RecyclerCardBinding) this.target;
                Intrinsics.checkNotNullParameter(recyclerCardBinding, "$this_apply");
                recyclerCardBinding.imageView.setEnabled(true);
                return;
            case 8:
                ChatParticipantsFragment chatParticipantsFragment = (ChatParticipantsFragment) this.target;
                Intrinsics.checkNotNullParameter(chatParticipantsFragment, "this$0");
                chatParticipantsFragment.loadAttendees("");
                return;
            case 9:
                DateTimeSelectionFragment dateTimeSelectionFragment = (DateTimeSelectionFragment) this.target;
                Intrinsics.checkNotNullParameter(dateTimeSelectionFragment, "this$0");
                dateTimeSelectionFragment.getBinding().actionButton.setEnabled(true);
                return;
            case 10:
                ChatConversationFragment chatConversationFragment = (ChatConversationFragment) this.target;
                Intrinsics.checkNotNullParameter(chatConversationFragment, "this$0");
                chatConversationFragment.getChatMessages();
                return;
            case 11:
                ChatPayload chatPayload = (ChatPayload) this.target;
                Intrinsics.checkNotNullParameter(chatPayload, "this$0");
                chatPayload.loadUsers();
                return;
            case 12:
                // Scrolls the contest detail's nested scroll view with fullScroll(33). If the
                // binding or the scroll view is null, run() returns without scrolling.
                ContestDetailFragment contestDetailFragment = (ContestDetailFragment) this.target;
                Intrinsics.checkNotNullParameter(contestDetailFragment, "this$0");
                FragmentContestDetailBinding postDetailBinding = contestDetailFragment.binding;
                if (postDetailBinding != null) {
                    NestedScrollView nestedScrollView = postDetailBinding.nestedScroll;
                    if (nestedScrollView != null) {
                        nestedScrollView.fullScroll(33);
                        return;
                    }
                    return;
                }
                return;
            case 13:
                MySessionFragment mySessionFragment = (MySessionFragment) this.target;
                Intrinsics.checkNotNullParameter(mySessionFragment, "this$0");
                mySessionFragment.loadSessions();
                return;
            case 14:
                NotificationBottomSheet notificationBottomSheet = (NotificationBottomSheet) this.target;
                Intrinsics.checkNotNullParameter(notificationBottomSheet, "this$0");
                notificationBottomSheet.loadNotifications();
                return;
            // Cases 15 and 16 only set a boolean field on a bookmarks fragment to true; nothing is
            // redrawn here.
            case 15:
                BookmarksBoothTabFragment bookmarksBoothTabFragment = (BookmarksBoothTabFragment) this.target;
                Intrinsics.checkNotNullParameter(bookmarksBoothTabFragment, "this$0");
                bookmarksBoothTabFragment.shouldShowOptions = true;
                return;
            case 16:
                BookmarksDelegateFragment bookmarksDelegateFragment = (BookmarksDelegateFragment) this.target;
                Intrinsics.checkNotNullParameter(bookmarksDelegateFragment, "this$0");
                bookmarksDelegateFragment.canShowOptions = true;
                return;
            case 17:
                // Hides the activity progress first, then shows the image and sets the text to the
                // UPLOADED_SUCCESSFULLY string. Each view is skipped when null, and a null text
                // view ends the step after the image.
                PersonalInfoFragment personalInfoFragment = (PersonalInfoFragment) this.target;
                Intrinsics.checkNotNullParameter(personalInfoFragment, "this$0");
                PersonalInfoFragment.hideActivityProgress(personalInfoFragment);
                ImageView imageView = personalInfoFragment.imageView;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                TextView textView = personalInfoFragment.textView;
                if (textView == null) {
                    return;
                }
                textView.setText(personalInfoFragment.getString(R.string.UPLOADED_SUCCESSFULLY));
                return;
            case 18:
                ExhibitorTeamMemberFragment exhibitorTeamMemberFragment = (ExhibitorTeamMemberFragment) this.target;
                Intrinsics.checkNotNullParameter(exhibitorTeamMemberFragment, "this$0");
                exhibitorTeamMemberFragment.loadTeamMembers();
                return;
            case 19:
                // Reports true to the stored BooleanCallback.
                BooleanCallback booleanCallback = (BooleanCallback) this.target;
                Intrinsics.checkNotNullParameter(booleanCallback, "$listener");
                booleanCallback.onBooleanResult(true);
                return;
            case 20:
                // Passes the stored object's this$0 field to CameraPreview$c.a, with no null check
                // of its own.
                CameraPreview$c.a(((CameraPreview$c) this.target).this$0);
                return;
            case 21:
                // Objects.requireNonNull throws on a null target. Next, an intent with action
                // com.google.zxing.client.android.SCAN and TIMEOUT set to true goes with 0 to
                // setResult on the target's a field, and then the target's a() method is called.
                com.journeyapps.barcodescanner.f_2 scanManager = (com.journeyapps.barcodescanner.f_2) this.target;
                Objects.requireNonNull(scanManager);
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.putExtra("TIMEOUT", true);
                scanManager.a.setResult(0, intent);
                scanManager.a();
                return;
            default:
                // Every kind above 21 lands here, and only the RepeatingTask.Callback constructor
                // sets 22. running is cleared before reschedule() is called on the task.
                RepeatingTask repeatingTask = ((RepeatingTask.Callback) this.target).this$0;
                repeatingTask.running = false;
                repeatingTask.reschedule();
                return;
        }
    }

    /**
     * Each constructor fixes the kind for its target type, and these constructors are the only
     * place kind is set.
     */
    public DeferredAction(PeopleProfileSheet target) {
        this.kind = 0;
        this.target = target;
    }

    public DeferredAction(ScheduleMeetingSheet target) {
        this.kind = 2;
        this.target = target;
    }

    public DeferredAction(MoreActionsBottomSheet target) {
        this.kind = 1;
        this.target = target;
    }

    public DeferredAction(CameraPreview$c target) {
        this.kind = 20;
        this.target = target;
    }

    public DeferredAction(com.journeyapps.barcodescanner.f_2 target) {
        this.kind = 21;
        this.target = target;
    }

    public DeferredAction(DateTimeSelectionFragment target) {
        this.kind = 9;
        this.target = target;
    }

    public DeferredAction(PeopleListFragment target) {
        this.kind = 6;
        this.target = target;
    }

    public DeferredAction(GroupChatFragment target) {
        this.kind = 3;
        this.target = target;
    }

    public DeferredAction(ChatParticipantsFragment target) {
        this.kind = 8;
        this.target = target;
    }

    public DeferredAction(LoungeFragment target) {
        this.kind = 4;
        this.target = target;
    }

    public DeferredAction(PeopleFragment target) {
        this.kind = 5;
        this.target = target;
    }

    public DeferredAction(ChatConversationFragment target) {
        this.kind = 10;
        this.target = target;
    }

    public DeferredAction(ChatPayload target) {
        this.kind = 11;
        this.target = target;
    }

    public DeferredAction(ContestDetailFragment target) {
        this.kind = 12;
        this.target = target;
    }

    public DeferredAction(RecyclerCardBinding target) {
        this.kind = 7;
        this.target = target;
    }

    public DeferredAction(RepeatingTask.Callback target) {
        this.kind = 22;
        this.target = target;
    }

    public DeferredAction(MySessionFragment target) {
        this.kind = 13;
        this.target = target;
    }

    public DeferredAction(NotificationBottomSheet target) {
        this.kind = 14;
        this.target = target;
    }

    public DeferredAction(BooleanCallback target) {
        this.kind = 19;
        this.target = target;
    }

    public DeferredAction(BookmarksBoothTabFragment target) {
        this.kind = 15;
        this.target = target;
    }

    public DeferredAction(BookmarksDelegateFragment target) {
        this.kind = 16;
        this.target = target;
    }

    public DeferredAction(PersonalInfoFragment target) {
        this.kind = 17;
        this.target = target;
    }

    public DeferredAction(ExhibitorTeamMemberFragment target) {
        this.kind = 18;
        this.target = target;
    }
}
