/*
 * Handles the CommonResponse values sent to a VideoCallActivity, and the branch fixed at
 * construction decides how each one is read. Branch 0 finishes the activity on success and shows
 * the error otherwise. Branch 1 reads lounge-table data, finds the logged-in user among the
 * channel users, adds that user's tile, starts the countdown, and rebuilds the users adapter and
 * tabs. Every other branch reads join-room data, saves room state to SecurePrefs, copies tokens
 * and flags into the activity, and rebuilds the live, active and spectator lists, then the tabs,
 * bottom sheet and discussion buttons. All state lives in activity fields and the SecurePrefs
 * singleton, so lists must be filled before tiles, adapters and tabs read them.
 */
package app.videocall2;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.adapters.VideoCallAdapter;
import app.databinding.ExhibitorCardBinding;
import app.util2.AppUtils;
import app.util2.SecurePrefs;

import com.torritra.di.Store;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.joinroom.JoinRoomResponse;
import com.torritra.models.joinroom.LiveUserDataItem;
import com.torritra.models.lounge.ChannelUsersItem;
import com.torritra.models.lounge.LoungePeopleResponse;
import com.torritra.models.lounge.LoungeTable;
import com.torritra.models.lounge.LoungeTablesItem;
import com.torritra.models.lounge.ProfilePictures;
import com.torritra.models.roomresponse.RoomsItem;
import com.torritra.ui.activity.videocall.VideoCallActivity;

import com.torritra.dartmouthfest.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Raw Observer: every onChanged call casts its value to CommonResponse, so an instance must only
 * observe data of that type, or the cast throws ClassCastException.
 */
public final class RoomResponseObserver implements Observer {

    /**
     * Chosen once in the constructor. 0 and 1 pick their own handlers, and any other value falls
     * through to the join-room handler in the default case.
     */
    public final int branch;
    /**
     * Receives every result. The observer writes straight into the activity's public fields and
     * lists and calls its UI methods, so it must be used on the thread that may touch the
     * activity's views.
     */
    public final VideoCallActivity activity;

    @Override
    public final void onChanged(Object t) {
        // Each case returns on its own, so one call runs exactly one handler.
        switch (branch) {
            case 0: {
                CommonResponse commonResponse = (CommonResponse) t;
                // Success here means only that the error is null. No payload is read, so any
                // non-error response finishes the activity.
                if (commonResponse.getError() == null) {
                    System.out.println("Something here finish 9");
                    activity.finish();
                } else {
                    // String.valueOf turns a null message into the text "null", which is then
                    // shown as the error.
                    String error_message = String.valueOf(commonResponse.getError().getMessage());
                    AppUtils.INSTANCE.showErrorMessage(activity, null, error_message, true);
                }

                return;
            }

            case 1: {
                CommonResponse commonResponse = (CommonResponse) t;
                // The lounge view model's disposables are cleared before the response is examined,
                // so this happens on both the success and the error path.
                activity.getLoungeViewModel().disposables.clear();
                // All three conditions must hold for the lounge path. A response with no error but
                // a missing success or data object takes the error path below.
                if (commonResponse.getError() == null
                    && commonResponse.getSuccess() != null
                    && commonResponse.getSuccess().getData() != null) {
                    LoungePeopleResponse loungePeopleResponse = commonResponse.getSuccess() == null
                                                        ? null
                                                        : (LoungePeopleResponse) commonResponse.getSuccess().getData();
                    // The payload must be a LoungePeopleResponse. checkNotNull only guards the
                    // null case, which the condition above already rules out.
                    Intrinsics.checkNotNull(loungePeopleResponse);
                    LoungeTable loungeTable = loungePeopleResponse.getLoungeTable();
                    String tableName = loungeTable == null ? null : loungeTable.getTableName();
                    // The title is changed only for a non-empty table name; otherwise it keeps its
                    // current text.
                    if (!(tableName == null || tableName.length() == 0)) {
                        TextView textView = activity.getBinding().titleText;
                        loungeTable = loungePeopleResponse.getLoungeTable();
                        textView.setText(loungeTable == null ? null : loungeTable.getTableName());
                    }

                    // The next five blocks copy table fields into activity.loungeTable only when
                    // that item exists, storing a missing table or value as "". Both description
                    // and topic take their value from getTopic.
                    LoungeTablesItem tablesItem = activity.loungeTable;
                    if (tablesItem != null) {
                        loungeTable = loungePeopleResponse.getLoungeTable();
                        String value = loungeTable == null ? null : loungeTable.getTableName();
                        tablesItem.setTableName(value == null ? "" : value);
                    }

                    tablesItem = activity.loungeTable;
                    if (tablesItem != null) {
                        loungeTable = loungePeopleResponse.getLoungeTable();
                        String value = loungeTable == null ? null : loungeTable.getTopic();
                        tablesItem.setDescription(value == null ? "" : value);
                    }

                    tablesItem = activity.loungeTable;
                    if (tablesItem != null) {
                        loungeTable = loungePeopleResponse.getLoungeTable();
                        String value = loungeTable == null ? null : loungeTable.getTopic();
                        tablesItem.setTopic(value == null ? "" : value);
                    }

                    tablesItem = activity.loungeTable;
                    if (tablesItem != null) {
                        loungeTable = loungePeopleResponse.getLoungeTable();
                        String value = loungeTable == null ? null : loungeTable.getTableType();
                        tablesItem.setTableType(value == null ? "" : value);
                    }

                    tablesItem = activity.loungeTable;
                    if (tablesItem != null) {
                        loungeTable = loungePeopleResponse.getLoungeTable();
                        String value = loungeTable == null ? null : loungeTable.getLoungeImage();
                        tablesItem.setLoungeImage(value == null ? "" : value);
                    }

                    // The user-matching and tile step runs only when the response carries a
                    // channel-user list; without one, no tile is added for this response.
                    LoungeTable table = loungePeopleResponse.getLoungeTable();
                    if ((table == null ? null : table.getChannelUsers()) != null) {
                        activity.channelUsers.addAll(loungePeopleResponse.getLoungeTable().getChannelUsers());
                        // loungeUsers receives everything in channelUsers after the new channel
                        // users are appended. Neither list is cleared here, so repeated responses
                        // accumulate.
                        activity.loungeUsers.addAll(activity.channelUsers);
                        // Stays null unless the search below finds exactly one entry for the
                        // logged-in user.
                        ChannelUsersItem loungeTableItem = null;
                        // The search runs over loungeUsers, which holds the accumulated entries,
                        // not only this response's users.
                        try {
                            Iterator<ChannelUsersItem> iterator = activity.loungeUsers.iterator();
                            boolean found = false;
                            ChannelUsersItem match = null;
                            while (iterator.hasNext()) {
                                ChannelUsersItem candidate = iterator.next();
                                boolean isLoggedInUser;
                                // A null entry or a null user id never counts as the logged-in
                                // user.
                                if ((candidate == null ? null : candidate.getUserId()) != null) {
                                    String userId = candidate.getUserId();
                                    Context applicationContext = activity.getApplicationContext();
                                    // The SecurePrefs singleton is created lazily in place. It
                                    // reads a SharedPreferences file named from "TORRITRA_APP_", the
                                    // app name and Store.prefsSuffix, opened with mode 0
                                    // (MODE_PRIVATE). The logged-in user id read below must come
                                    // from this same file.
                                    if (SecurePrefs.instance == null) {
                                        SecurePrefs.instance = new SecurePrefs();
                                        SecurePrefs newPrefs = SecurePrefs.instance;
                                        if (newPrefs != null) {
                                            String appName = applicationContext.getString(R.string.app_name);
                                            newPrefs.prefs = applicationContext.getSharedPreferences("TORRITRA_APP_"
                                                    + appName + "_" + Store.prefsSuffix, 0);
                                        }
                                    }
                                    SecurePrefs prefs = SecurePrefs.instance;
                                    Intrinsics.checkNotNull(prefs);
                                    // Compares the entry's id with the stored logged-in id with
                                    // ignoreCase false, so case must match exactly. A missing
                                    // preference reads as "".
                                    isLoggedInUser = StringsKt.equals(userId, prefs.getString("LoggedInUSerMongoId", ""), false);
                                } else {
                                    isLoggedInUser = false;
                                }

                                // Entries that are not the logged-in user are skipped without
                                // changing found or match.
                                if (!isLoggedInUser) {
                                    continue;
                                }

                                // Only a single matching entry counts; a second match leaves no result.
                                if (found) {
                                    match = null;
                                    break;
                                }

                                found = true;
                                match = candidate;
                            }
                            // When no entry matched, or a second match cleared match, checkNotNull
                            // throws. The empty catch swallows it and loungeTableItem stays null.
                            // Example: [other, me] gives me; [me, other, me] gives null.
                            Intrinsics.checkNotNull(match);
                            loungeTableItem = match;
                        } catch (Exception e) {
                        }

                        // Everything in this block applies only to the single matched entry. With
                        // no match, the activity fields keep their earlier values.
                        if (loungeTableItem != null) {
                            String channelUserToken = loungeTableItem.getChannelUserToken();
                            // Each of the four copies below overwrites its activity field only
                            // when the matched value is non-empty, so a blank value never erases
                            // an earlier token, join id, channel or id.
                            if (!(channelUserToken == null || channelUserToken.length() == 0)) {
                                channelUserToken = loungeTableItem.getChannelUserToken();
                                Intrinsics.checkNotNull((Object) channelUserToken);
                                activity.meetingId2 = channelUserToken;
                            }

                            String agoraJoinId2 = loungeTableItem.getAgoraJoinId();
                            if (!(agoraJoinId2 == null || agoraJoinId2.length() == 0)) {
                                agoraJoinId2 = loungeTableItem.getAgoraJoinId();
                                Intrinsics.checkNotNull((Object) agoraJoinId2);
                                activity.agoraJoinId = agoraJoinId2;
                            }

                            String loungeChannelId2 = loungeTableItem.getLoungeChannelId();
                            if (!(loungeChannelId2 == null || loungeChannelId2.length() == 0)) {
                                loungeChannelId2 = loungeTableItem.getLoungeChannelId();
                                Intrinsics.checkNotNull((Object) loungeChannelId2);
                                activity.channelName2 = loungeChannelId2;
                            }

                            // In this lounge path channelToken2 receives the matched user's id.
                            // The join-room path fills the same field from the response uid.
                            String channelToken2 = loungeTableItem.getUserId();
                            if (!(channelToken2 == null || channelToken2.length() == 0)) {
                                channelToken2 = loungeTableItem.getUserId();
                                if (channelToken2 == null) {
                                    channelToken2 = "";
                                }

                                activity.channelToken2 = channelToken2;
                            }

                            // Marks the matched entry object itself, so the flag can be seen
                            // through every list that holds this same object.
                            loungeTableItem.setUserAttachedInVideo(true);
                            String exhibitorId = loungeTableItem.getChannelUserExhibitorId();
                            if (!(exhibitorId == null || exhibitorId.length() == 0)) {
                                loungeTableItem.getChannelUserExhibitorId();
                            }
                        }

                        // From here on each value falls back to "" when the entry is missing, so a
                        // tile is still added with blank data when no user matched.
                        String agoraJoinId = loungeTableItem == null ? null : loungeTableItem.getAgoraJoinId();
                        String userAgoraId;
                        if (!(agoraJoinId == null || agoraJoinId.length() == 0)) {
                            userAgoraId = loungeTableItem == null ? null : loungeTableItem.getAgoraJoinId();
                            Intrinsics.checkNotNull(userAgoraId);
                        } else {
                            userAgoraId = "";
                        }

                        // Builds the display name from its parts. "Ana" and "Lee" give "Ana Lee";
                        // an empty first name with "Lee" gives "Lee"; "Ana" with an empty last
                        // name gives "Ana ".
                        String firstName = loungeTableItem == null ? null : loungeTableItem.getFirstName();
                        String userFullNameStr;
                        if (!(firstName == null || firstName.length() == 0)) {
                            userFullNameStr = Intrinsics.stringPlus(loungeTableItem == null ? null : loungeTableItem.getFirstName(), " ");
                        } else {
                            userFullNameStr = "";
                        }

                        String lastName = loungeTableItem == null ? null : loungeTableItem.getLastName();
                        if (!(lastName == null || lastName.length() == 0)) {
                            userFullNameStr = Intrinsics.stringPlus(userFullNameStr, loungeTableItem == null ? null : loungeTableItem.getLastName());
                        }

                        String thumb;
                        String originalPicture = "";
                        // thumb and originalPicture each stay "" unless the profile pictures
                        // object has a non-empty value for that field.
                        if ((loungeTableItem == null ? null : loungeTableItem.getProfilePictures()) != null) {
                            ProfilePictures profilePictures = loungeTableItem.getProfilePictures();
                            Intrinsics.checkNotNull(profilePictures);
                            String thumbUrl = profilePictures.getThumb();
                            if (!(thumbUrl == null || thumbUrl.length() == 0)) {
                                thumb = profilePictures.getThumb();
                                Intrinsics.checkNotNull(thumb);
                            } else {
                                thumb = "";
                            }

                            String orignal = profilePictures.getOrignal();
                            if (!(orignal == null || orignal.length() == 0)) {
                                originalPicture = profilePictures.getOrignal();
                                Intrinsics.checkNotNull(originalPicture);
                            }
                        } else {
                            thumb = "";
                            originalPicture = "";
                        }

                        // The third argument is true whenever the matched entry has a non-null
                        // user id, and false when nothing matched. The raise-hand argument is
                        // always "" on this lounge path.
                        activity.addUser(-1, userAgoraId,
                                (loungeTableItem == null ? null : loungeTableItem.getUserId()) != null
                                && loungeTableItem.getUserId() != null
                                && Intrinsics.areEqual(loungeTableItem.getUserId(), loungeTableItem.getUserId()),
                                ui.n_2.y0(userFullNameStr).toString(), thumb, originalPicture, "");
                    }

                    // The countdown starts only when the table carries a non-empty
                    // channelExipryMilli string, which is passed through unchanged.
                    if (loungePeopleResponse.getLoungeTable() != null) {
                        String channelExipryMilli = loungePeopleResponse.getLoungeTable().getChannelExipryMilli();
                        if (!(channelExipryMilli == null || channelExipryMilli.length() == 0)) {
                            activity.startCountdown(loungePeopleResponse.getLoungeTable().getChannelExipryMilli());
                        }
                    }

                    // A new adapter is built on every lounge success response, in "LOUNGE" mode
                    // over the activity's four user lists, with the activity passed as both of the
                    // first two arguments.
                    activity.usersAdapter = new VideoCallAdapter(activity, activity, "LOUNGE", activity.activeRoomName,
                            activity.liveUsers, activity.loungeUsers, activity.channelUsers, activity.roomUsers);
                    // The adapter is attached before setupTabs runs, and the progress dialog is
                    // hidden last.
                    activity.getBinding().actionBinding.recyclerView.setAdapter(activity.usersAdapter);
                    activity.setupTabs();
                    activity.hideProgressDialog();
                    return;

                } else {
                    System.out.println("Error room1");
                    // With no error or no message, the general error text is shown. The progress
                    // dialog below is hidden in every case.
                    com.torritra.models.error.Error error = commonResponse.getError();
                    String error_message = error == null ? null : error.getMessage();
                    // A missing message is passed as "", so showErrorMessage always receives a
                    // non-null string here.
                    AppUtils.INSTANCE.showErrorMessage(activity, null, error_message == null ? "" : error_message, true);
                    activity.hideProgressDialog();
                }
                return;
            }

            // Join-room handler, used for every branch value other than 0 and 1.
            default: {
                CommonResponse commonResponse = (CommonResponse) t;
                // The room view model's disposables are cleared first, on both the success and the
                // error path.
                activity.getRoomViewModel().getDisposables().clear();
                // The header content is made visible before the error check, so it shows even when
                // the join fails.
                activity.getBinding().headerBinding.contentLayout.setVisibility(View.VISIBLE);
                if (commonResponse.getError() == null) {
                    JoinRoomResponse joinroom = commonResponse.getSuccess() == null
                                                        ? null
                                                        : (JoinRoomResponse) commonResponse.getSuccess().getData();
                    // A response with no error must carry JoinRoomResponse data; otherwise
                    // checkNotNull throws here and nothing below runs.
                    Intrinsics.checkNotNull(joinroom);
                    Context applicationContext = activity.getApplicationContext();
                    // Four writes record that the user is now in a room and not a lounge, plus the
                    // room id and name. The instance is fetched again before each write.
                    SecurePrefs securePrefs = SecurePrefs.getInstance(applicationContext);
                    Intrinsics.checkNotNull(securePrefs);
                    securePrefs.putBoolean("isUserJoinedInLounge", false);
                    applicationContext = activity.getApplicationContext();
                    securePrefs = SecurePrefs.getInstance(applicationContext);
                    Intrinsics.checkNotNull(securePrefs);
                    securePrefs.putBoolean("isUserJoinedInRoom", true);
                    applicationContext = activity.getApplicationContext();
                    securePrefs = SecurePrefs.getInstance(applicationContext);
                    Intrinsics.checkNotNull(securePrefs);
                    securePrefs.putString("roomId", activity.roomId);
                    applicationContext = activity.getApplicationContext();
                    securePrefs = SecurePrefs.getInstance(applicationContext);
                    Intrinsics.checkNotNull(securePrefs);
                    RoomsItem room = activity.room;
                    // With no activity.room, a null room name is stored.
                    securePrefs.putString("roomNAME", room == null ? null : room.getName());

                    // The seven copies that follow each overwrite an activity field only when the
                    // response value is non-empty: token to meetingId2, channel to channelName2,
                    // uid to channelToken2, isModerator to activeRoomName, isModerateQandA to
                    // cameraStatus, shareAVPermission to meetingId3 and agoraJoinId to
                    // agoraJoinId.
                    String value = joinroom.getToken();
                    if (!(value == null || value.length() == 0)) {
                        value = joinroom.getToken();
                        Intrinsics.checkNotNull((Object) value);
                        activity.meetingId2 = value;
                    }

                    value = joinroom.getChannel();
                    if (!(value == null || value.length() == 0)) {
                        value = joinroom.getChannel();
                        Intrinsics.checkNotNull((Object) value);
                        activity.channelName2 = value;
                        applicationContext = activity.getApplicationContext();
                        securePrefs = SecurePrefs.getInstance(applicationContext);
                        Intrinsics.checkNotNull(securePrefs);
                        // The channel is also saved as "roomChannelId", but only when the response
                        // carries one.
                        securePrefs.putString("roomChannelId", activity.channelName2);
                    }

                    value = joinroom.getUid();
                    if (!(value == null || value.length() == 0)) {
                        value = joinroom.getUid();
                        Intrinsics.checkNotNull((Object) value);
                        activity.channelToken2 = value;
                    }

                    // activeRoomName holds the moderator flag from here on. Later checks compare
                    // it with "YES" exactly, so a value such as "yes" does not enable moderator
                    // handling.
                    value = joinroom.isModerator();
                    if (!(value == null || value.length() == 0)) {
                        value = joinroom.isModerator();
                        Intrinsics.checkNotNull((Object) value);
                        activity.activeRoomName = value;
                    }

                    value = joinroom.isModerateQandA();
                    if (!(value == null || value.length() == 0)) {
                        value = joinroom.isModerateQandA();
                        Intrinsics.checkNotNull((Object) value);
                        activity.cameraStatus = value;
                    }

                    value = joinroom.getShareAVPermission();
                    if (!(value == null || value.length() == 0)) {
                        value = joinroom.getShareAVPermission();
                        Intrinsics.checkNotNull((Object) value);
                        activity.meetingId3 = value;
                    }

                    value = joinroom.getAgoraJoinId();
                    if (!(value == null || value.length() == 0)) {
                        value = joinroom.getAgoraJoinId();
                        Intrinsics.checkNotNull((Object) value);
                        activity.agoraJoinId = value;
                    }

                    // The whole user block is skipped when live data is null or empty. liveUsers
                    // and discussionUsers then keep their earlier contents, and no countdown
                    // starts.
                    Collection liveUserData = joinroom.getLiveUserData();
                    if (!(liveUserData == null || liveUserData.isEmpty())) {
                        // These two lists are rebuilt from scratch; liveUsers2 is not cleared and
                        // keeps growing across responses.
                        activity.liveUsers.clear();
                        activity.discussionUsers.clear();
                        // Stays null unless exactly one entry in this response belongs to the
                        // logged-in user. There is no checkNotNull here, so two matches also leave
                        // it null.
                        LiveUserDataItem currentUser = null;
                        try {
                            Iterable<LiveUserDataItem> liveUsersData = joinroom.getLiveUserData();
                            Intrinsics.checkNotNull(liveUsersData);
                            Iterator<LiveUserDataItem> iterator = liveUsersData.iterator();
                            LiveUserDataItem match = null;
                            boolean found = false;
                            while (iterator.hasNext()) {
                                LiveUserDataItem candidate = iterator.next();
                                boolean isLoggedInUser;
                                if (candidate != null) {
                                    String userId = candidate.getUserId();
                                    // Unlike the lounge search, an empty user id is rejected here
                                    // as well as a null one.
                                    if (!(userId == null || userId.length() == 0)) {
                                        String candidateId = candidate.getUserId();
                                        Context candidateContext = activity.getApplicationContext();
                                        if (SecurePrefs.instance == null) {
                                            SecurePrefs.instance = new SecurePrefs();
                                            SecurePrefs newPrefs = SecurePrefs.instance;
                                            if (newPrefs != null) {
                                                String appName = candidateContext.getString(R.string.app_name);
                                                newPrefs.prefs = candidateContext.getSharedPreferences("TORRITRA_APP_"
                                                        + appName + "_" + Store.prefsSuffix, 0);
                                            }
                                        }
                                        SecurePrefs prefs = SecurePrefs.instance;
                                        Intrinsics.checkNotNull(prefs);
                                        isLoggedInUser = StringsKt.equals(candidateId, prefs.getString("LoggedInUSerMongoId", ""), false);
                                    } else {
                                        isLoggedInUser = false;
                                    }
                                } else {
                                    isLoggedInUser = false;
                                }

                                if (!isLoggedInUser) {
                                    continue;
                                }

                                // Only a single matching entry counts; a second match leaves no result.
                                if (found) {
                                    match = null;
                                    break;
                                }

                                match = candidate;
                                found = true;
                            }
                            // [me, other] gives me; [other] gives null; [me, other, me] gives
                            // null.
                            currentUser = match;
                        } catch (Exception e) {
                        }

                        // This response's entries are appended to the accumulated liveUsers2,
                        // which feeds both the active filter and the tile loop below.
                        ArrayList<LiveUserDataItem> liveUsers2 = activity.liveUsers2;
                        List<LiveUserDataItem> joinedUsers = joinroom.getLiveUserData();
                        Intrinsics.checkNotNull(joinedUsers);
                        liveUsers2.addAll(joinedUsers);
                        // For a moderator ("YES") with a matched entry, the entry is marked
                        // attached and put back at its own index. indexOf uses equals, so the slot
                        // replaced is the first equal entry in liveUsers2, which may come from an
                        // earlier response.
                        if (currentUser != null && Intrinsics.areEqual(activity.activeRoomName, "YES")) {
                            int oldPosition = activity.liveUsers2.indexOf(currentUser);
                            currentUser.setUserAttachedInVideo(true);
                            activity.liveUsers2.remove(oldPosition);
                            activity.liveUsers2.add(oldPosition, currentUser);
                        }

                        String message = "Video call before => API  " + activity.liveUsers2.size() + " ";
                        System.out.println(message);
                        ArrayList<LiveUserDataItem> activeUsers = new ArrayList<>();
                        // liveUsers receives only entries whose avStatus is non-empty and matches
                        // "ACTIVE" through StringsKt.equals, and which are not already attached to video.
                        // A moderator's own entry, marked just above, is therefore left out.
                        for (LiveUserDataItem user : activity.liveUsers2) {
                            boolean isActive;
                            if (user != null) {
                                String avStatus = user.getAvStatus();
                                isActive = !(avStatus == null || avStatus.length() == 0)
                                        && StringsKt.equals(user.getAvStatus(), "ACTIVE", true)
                                        && !user.isUserAttachedInVideo();
                            } else {
                                isActive = false;
                            }

                            if (isActive) {
                                activeUsers.add(user);
                            }
                        }
                        // liveUsers was cleared above, so it now holds only the active, unattached
                        // entries of liveUsers2.
                        activity.liveUsers.addAll(activeUsers);

                        // size is taken once before the loop, and the size > 0 guard keeps the
                        // do-while from reading index 0 of an empty list.
                        int size = activity.liveUsers2.size();
                        if (size > 0) {
                            int index = 0;

                            do {
                                LiveUserDataItem element = activity.liveUsers2.get(index);
                                index++;
                                if (element != null) {
                                    String userId = element.getUserId();
                                    // The singleton is built here from the activity itself rather
                                    // than its application context, under the same preferences
                                    // file name.
                                    if (SecurePrefs.instance == null) {
                                        SecurePrefs.instance = new SecurePrefs();
                                        SecurePrefs newPrefs = SecurePrefs.instance;
                                        if (newPrefs != null) {
                                            String appName = activity.getString(R.string.app_name);
                                            newPrefs.prefs = activity.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.prefsSuffix, 0);
                                        }
                                    }
                                    SecurePrefs prefs = SecurePrefs.instance;
                                    // Only the logged-in user's entry sets the two permission
                                    // states. If several entries match, the last one wins.
                                    if (Intrinsics.areEqual(userId, prefs == null ? null : prefs.getString("LoggedInUSerMongoId", ""))) {
                                        String raiseHandStatus = element.getRaiseHandStatus();
                                        if (raiseHandStatus == null) {
                                            raiseHandStatus = "";
                                        }

                                        // cameraPermissionState takes the raise-hand status and
                                        // audioPermissionState takes the AV status, with null
                                        // stored as "". Both are passed to updateDiscussionButtons
                                        // at the end.
                                        activity.cameraPermissionState = raiseHandStatus;
                                        String avStatus = element.getAvStatus();
                                        if (avStatus == null) {
                                            avStatus = "";
                                        }

                                        activity.audioPermissionState = avStatus;
                                    }

                                    // A tile is added for every non-null entry of liveUsers2,
                                    // active or not, with a missing join id passed as "".
                                    String userAgoraId = element.getAgoraJoinId();
                                    if (!(userAgoraId == null || userAgoraId.length() == 0)) {
                                        userAgoraId = element.getAgoraJoinId();
                                        Intrinsics.checkNotNull(userAgoraId);
                                    } else {
                                        userAgoraId = "";
                                    }

                                    // A missing or empty raise-hand status is sent as
                                    // "NOT_REQUESTED"; any other value is passed through
                                    // unchanged.
                                    String raiseHandStatus = element.getRaiseHandStatus();
                                    if (raiseHandStatus == null || raiseHandStatus.length() == 0) {
                                        raiseHandStatus = "NOT_REQUESTED";
                                    } else {
                                        raiseHandStatus = element.getRaiseHandStatus();
                                        Intrinsics.checkNotNull(raiseHandStatus);
                                    }

                                    // Same name building as the lounge path: "Ana" plus "Lee"
                                    // gives "Ana Lee", and an empty first name leaves only the
                                    // last name.
                                    String fullName = element.getFirstName();
                                    if (fullName == null || fullName.length() == 0) {
                                        fullName = "";
                                    } else {
                                        fullName = Intrinsics.stringPlus(element.getFirstName(), " ");
                                    }

                                    String lastName = element.getLastName();
                                    if (!(lastName == null || lastName.length() == 0)) {
                                        fullName = Intrinsics.stringPlus(fullName, element.getLastName());
                                    }

                                    String thumb;
                                    String orignal;
                                    if (element.getProfilePictures() != null) {
                                        com.torritra.models.joinroom.ProfilePictures profilePictures = element.getProfilePictures();
                                        Intrinsics.checkNotNull(profilePictures);
                                        thumb = profilePictures.getThumb();
                                        if (!(thumb == null || thumb.length() == 0)) {
                                            thumb = profilePictures.getThumb();
                                            Intrinsics.checkNotNull((Object) thumb);
                                        } else {
                                            thumb = "";
                                        }

                                        orignal = profilePictures.getOrignal();
                                        if (!(orignal == null || orignal.length() == 0)) {
                                            orignal = profilePictures.getOrignal();
                                            Intrinsics.checkNotNull((Object) orignal);
                                        } else {
                                            orignal = "";
                                        }
                                    } else {
                                        thumb = "";
                                        orignal = "";
                                    }

                                    // The third argument is true only for entries whose user id
                                    // equals the matched current user's id. With no current user
                                    // it is false for every entry.
                                    activity.addUser(-1, userAgoraId,
                                            (currentUser == null ? null : currentUser.getUserId()) != null
                                            && element.getUserId() != null
                                            && Intrinsics.areEqual(currentUser.getUserId(), element.getUserId()),
                                            ui.n_2.y0(fullName).toString(), thumb, orignal, raiseHandStatus);
                                }
                            } while (index < size);
                        }

                        // Spectators are taken from this response's data only, not from
                        // liveUsers2, and userJoinAs is compared with "SPECTATOR" ignoring case.
                        ArrayList discussionUser = activity.discussionUsers;
                        List<LiveUserDataItem> fillUser = joinroom.getLiveUserData();
                        Intrinsics.checkNotNull(fillUser);
                        ArrayList<LiveUserDataItem> spectators = new ArrayList<>();
                        for (LiveUserDataItem rawObject : fillUser) {
                            boolean isSpectator;
                            if (rawObject != null) {
                                String userJoinAs = rawObject.getUserJoinAs();
                                isSpectator = !(userJoinAs == null || userJoinAs.length() == 0)
                                        && StringsKt.equals(rawObject.getUserJoinAs(), "SPECTATOR", true);
                            } else {
                                isSpectator = false;
                            }

                            if (isSpectator) {
                                spectators.add(rawObject);
                            }
                        }
                        discussionUser.addAll(spectators);

                        // The detail layout shows only when at least one spectator was found.
                        if (activity.discussionUsers.size() > 0) {
                            activity.getBinding().detailLayout.setVisibility(View.VISIBLE);
                        } else {
                            activity.getBinding().detailLayout.setVisibility(View.GONE);
                        }

                        // Runs for non-moderators unless the current user's AV status is exactly
                        // "ACTIVE". This check is case-sensitive, unlike the earlier filter, and a
                        // null current user counts as not active.
                        if (!Intrinsics.areEqual(activity.activeRoomName, "YES")
                                && !Intrinsics.areEqual(currentUser == null ? null : currentUser.getAvStatus(), "ACTIVE")) {
                            activity.clearAndRefillLiveUsersData(false);
                        }

                        // Called after all three lists are rebuilt, so the adapter sees the final
                        // contents.
                        activity.updateUserAdapter();
                        // The countdown here uses the current user's own channelExipryMilli, and
                        // is skipped when no single entry matched.
                        if (currentUser != null) {
                            String current = currentUser.getChannelExipryMilli();
                            if (!(current == null || current.length() == 0)) {
                                current = currentUser.getChannelExipryMilli();
                                Intrinsics.checkNotNull((Object) current);
                                activity.startCountdown(current);
                            }
                        }
                    }

                    // Each of the five feature flags, when "YES" in any case, adds a label to
                    // userIds and an icon to roomTabIcons at the same step, keeping the two lists
                    // index-aligned. Neither list is cleared here. Example: chat YES and QandA YES
                    // give LIVE_CHAT and QNA with ic_live_chat and ic_ask_question.
                    if (joinroom.isChat() != null && StringsKt.equals(joinroom.isChat(), "YES", true)) {
                        activity.userIds.add(activity.getResources().getString(com.torritra.dartmouthfest.R.string.LIVE_CHAT));
                        activity.roomTabIcons.add(Integer.valueOf(com.torritra.dartmouthfest.R.drawable.ic_live_chat));
                    }

                    if (joinroom.isPolls() != null && StringsKt.equals(joinroom.isPolls(), "YES", true)) {
                        activity.userIds.add(activity.getResources().getString(com.torritra.dartmouthfest.R.string.POLLS));
                        activity.roomTabIcons.add(Integer.valueOf(com.torritra.dartmouthfest.R.drawable.ic_poll));
                    }

                    if (joinroom.isQandA() != null && StringsKt.equals(joinroom.isQandA(), "YES", true)) {
                        activity.userIds.add(activity.getResources().getString(com.torritra.dartmouthfest.R.string.QNA));
                        activity.roomTabIcons.add(Integer.valueOf(com.torritra.dartmouthfest.R.drawable.ic_ask_question));
                    }

                    if (joinroom.isParticipant() != null && StringsKt.equals(joinroom.isParticipant(), "YES", true)) {
                        activity.userIds.add(activity.getResources().getString(com.torritra.dartmouthfest.R.string.PEOPLE));
                        activity.roomTabIcons.add(Integer.valueOf(com.torritra.dartmouthfest.R.drawable.ic_participate_lounge));
                    }

                    if (joinroom.isRoomInfo() != null && StringsKt.equals(joinroom.isRoomInfo(), "YES", true)) {
                        activity.userIds.add(activity.getResources().getString(com.torritra.dartmouthfest.R.string.INFO));
                        activity.roomTabIcons.add(Integer.valueOf(com.torritra.dartmouthfest.R.drawable.ic_table_info_lounge));
                    }

                    // With no tab labels, setupTabs is not called now; a VideoCallLayoutListener
                    // is attached to the tab layout's view tree observer instead.
                    if (activity.userIds.size() == 0) {
                        activity.getBinding().headerBinding.tabLayout.getViewTreeObserver()
                                .addOnGlobalLayoutListener(new VideoCallLayoutListener(activity));
                    } else {
                        activity.setupTabs();
                    }

                    // Arguments come from fields set above, or keep earlier values when the
                    // response left them empty or carried no live data.
                    activity.setupBottomSheet();
                    activity.updateDiscussionButtons(activity.meetingId3, activity.activeRoomName, activity.audioPermissionState, activity.cameraPermissionState);

                } else {
                    System.out.println("Error Live room1");
                    // An error without a message makes checkNotNull throw, so neither the message
                    // nor the progress-dialog step below runs.
                    String message = commonResponse.getError().getMessage();
                    Intrinsics.checkNotNull((Object) message);
                    AppUtils.INSTANCE.showErrorMessage(activity, null, message, true);
                }

                // Reached after both the success and the error path, so the dialog is hidden
                // either way unless an exception escaped earlier.
                activity.hideProgressDialog();
                return;
            }
        }
    }

    /**
     * The caller owns branch selection: 0 and 1 choose their handlers, and any other value means
     * join-room handling.
     */
    public RoomResponseObserver(VideoCallActivity activity, int branch) {
        this.branch = branch;
        this.activity = activity;
    }
}
