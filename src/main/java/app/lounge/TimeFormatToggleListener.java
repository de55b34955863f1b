/*
 * Reacts to a CompoundButton toggle for one of two fragments, chosen by constructor and stored as
 * target plus kind. For a RoomParticipantsFragment any change, in either direction, empties the
 * participant list, resets paging and fetches again. For a ProfileHomeFragment only a user-pressed
 * change counts: it saves the 24-hour choice for the current event, posts a CHANGE_IN_HR_FORMAT
 * Label on the default EventBus, and sends the format with the device time zone through
 * fetchWebSettings.
 */
package app.lounge;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.di.Store;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.profile.WebSettings;

import eventconfig.EventConfig;
import app.model.Label;
import com.torritra.dartmouthfest.R;
import app.bookmarks.ProfileHomeFragment;
import app.util2.AppUtils;
import app.util2.SecurePrefs;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

public final class TimeFormatToggleListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Either a RoomParticipantsFragment or a ProfileHomeFragment, matching kind; only the
     * constructors set it.
     */
    public final Object target;
    public final int kind;

    public TimeFormatToggleListener(ProfileHomeFragment profileHomeFragment) {
        this.kind = 1;
        this.target = profileHomeFragment;
    }

    public TimeFormatToggleListener(RoomParticipantsFragment roomParticipantsFragment) {
        this.kind = 0;
        this.target = roomParticipantsFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                RoomParticipantsFragment roomParticipantsFragment = (RoomParticipantsFragment) obj;
                int i = RoomParticipantsFragment.INITIAL_PAGE;
                Intrinsics.checkNotNullParameter(roomParticipantsFragment, "this$0");
                // Scrolling is halted before the backing list is emptied and paging is reset.
                roomParticipantsFragment.getBinding().shimmerList.stopScroll();
                roomParticipantsFragment.participantsList.clear();
                // Page 0, not loading and a zero empty-state count make fetchParticipants start
                // over from the first page.
                roomParticipantsFragment.pageNumber = 0;
                roomParticipantsFragment.isLoading = false;
                roomParticipantsFragment.emptyStateCount = 0;
                // With no adapter yet the notify is skipped; the list is still cleared and
                // refetched.
                if (roomParticipantsFragment.getBinding().shimmerList != null && roomParticipantsFragment.getBinding().shimmerList.getAdapter() != null) {
                    RecyclerView.Adapter adapter = roomParticipantsFragment.getBinding().shimmerList.getAdapter();
                    Intrinsics.checkNotNull(adapter);
                    adapter.notifyDataSetChanged();
                }
                // isChecked is never read in this branch.
                roomParticipantsFragment.fetchParticipants();
                return;
            default:
                ProfileHomeFragment profileHomeFragment = (ProfileHomeFragment) obj;
                int i2 = ProfileHomeFragment.zero;
                Intrinsics.checkNotNullParameter(profileHomeFragment, "this$0");
                // Only react to changes made by the user, not programmatic ones
                if (compoundButton.isPressed()) {
                    Context requireContext = profileHomeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Lazily create the shared preferences singleton
                    if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = new SecurePrefs();
                        SecurePrefs newInstance = SecurePrefs.instance;
                        if (newInstance != null) {
                            String appName = requireContext.getString(R.string.app_name);
                            Store store = Store.INSTANCE;
                            newInstance.prefs = requireContext.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.appVariant, 0);
                        }
                    }
                    SecurePrefs securePrefs = SecurePrefs.instance;
                    if (securePrefs != null) {
                        // The key is IS_24_HOUR_FORMAT_ plus the event id, so each event keeps its
                        // own setting.
                        securePrefs.putBoolean(Intrinsics.stringPlus("IS_24_HOUR_FORMAT_", EventConfig.INSTANCE.getEventId()), isChecked);
                    }
                    // Posted whether or not the preference was saved.
                    EventBus.getDefault().post(new Label("CHANGE_IN_HR_FORMAT", isChecked));
                    AppUtils appUtils = AppUtils.INSTANCE;
                    Context requireContext2 = profileHomeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                    // Zone id, offset and name each come from AppUtils with a fresh
                    // requireContext, which throws if the fragment has been detached.
                    String timeZoneId = AppUtils.getTimeZoneId(requireContext2);
                    Context requireContext3 = profileHomeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext()");
                    String timeZoneOffset = AppUtils.getTimeZoneOffset(requireContext3);
                    Context requireContext4 = profileHomeFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext4, "requireContext()");
                    String timeZoneName = appUtils.getTimeZoneName(requireContext4);
                    // Sends "24" when checked and "12" otherwise, leaving the other WebSettings
                    // fields null; the offset becomes an int only when it is non-empty and all
                    // digits, so "330" gives 330 while "-330" or "" give 0 because isDigitsOnly
                    // rejects the minus sign.
                    profileHomeFragment.getProfileSectionsViewModel().fetchWebSettings(new Request<>(new Payload(new WebSettings(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, isChecked ? "24" : "12", (timeZoneOffset.length() == 0) || !TextUtils.isDigitsOnly(timeZoneOffset) ? 0 : Integer.valueOf(Integer.parseInt(timeZoneOffset)), timeZoneName, timeZoneId))));
                    return;
                }
                return;
        }
    }
}
