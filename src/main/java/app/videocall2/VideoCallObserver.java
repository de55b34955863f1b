/*
 * LiveData observer for the video call activity, with its behaviour chosen by kind. kind 0 takes a
 * CommonResponse. When the status is true, it acts on the activity's channelName:
 * "ROOM_SEND_RAISE_HAND_REQ" flips callSessionId between "OFF" and "ON" and restyles the header's
 * rootLayout and galleryIcon. "ROOM_OFF_AV_BY_MODERATOR" removes the live user whose id equals
 * channelToken and clears that user's attached-in-video flag. kind 1, kind 2 and any other kind
 * hide the progress dialog and show a non-null Error through AppUtils; every kind except 1 also
 * prints a line first.
 */
package app.videocall2;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.lifecycle.Observer;


import com.torritra.dartmouthfest.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.joinroom.LiveUserDataItem;
import com.torritra.ui.activity.videocall.VideoCallActivity;

import androidx.core.content.ContextCompat;

import app.databinding.ExhibitorCardBinding;

import java.util.Iterator;

import app.response.BaseBindingActivity;


import theme.ThemeColors;

import app.util2.AppUtils;

public final class VideoCallObserver implements Observer {
    public final int kind;
    public final VideoCallActivity activity;

    /**
     * The activity is stored as given. It is checked for null only when onChanged runs.
     */
    public VideoCallObserver(VideoCallActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                VideoCallActivity callActivity = activity;
                // value is cast unchecked. A kind that does not match the LiveData's element type
                // throws ClassCastException here.
                CommonResponse response = (CommonResponse) value;
                int permissionRequestCode = VideoCallActivity.PERMISSION_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                // A null response does nothing. A non-null one prints channelName before the
                // status is read.
                if (response != null) {
                    String message = Intrinsics.stringPlus("cameFrom hit ", callActivity.channelName);
                    System.out.println(message);
                    Boolean status = response.getStatus();
                    // A null status throws here instead of being treated as false.
                    Intrinsics.checkNotNull(status);
                    if (status) {
                        // channelName is compared exactly, while callSessionId below is compared
                        // ignoring case.
                        if (Intrinsics.areEqual(callActivity.channelName, "ROOM_SEND_RAISE_HAND_REQ")) {
                            // Toggle: "ON" in any case moves to tag REQUESTED and value "OFF".
                            // Anything else, including null, moves to tag NOT_REQUESTED and value
                            // "ON". So "on" becomes "OFF" and null becomes "ON".
                            if (StringsKt.equals(callActivity.callSessionId, "ON", true)) {
                                callActivity.getBinding().headerBinding.rootLayout.setTag("REQUESTED");
                                callActivity.callSessionId = "OFF";
                                // In the REQUESTED state the icon is tinted with the white color
                                // resource.
                                callActivity.getBinding().headerBinding.galleryIcon.setColorFilter(ContextCompat.getColor(callActivity.getApplicationContext(), R.color.white));
                                RelativeLayout relativeLayout = callActivity.getBinding().headerBinding.rootLayout;
                                ThemeColors themeColors = ThemeColors.INSTANCE;
                                String string = callActivity.getString(R.string.ACCENT_COLOR);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.ACCENT_COLOR)");
                                // The background comes from the ACCENT_COLOR key and the stroke
                                // from the PRIMARY_FONT_COLOR key. Each is resolved by ThemeColors
                                // with the shown integer argument and fallback string.
                                int backgroundColor = ThemeColors.INSTANCE.resolveColor(callActivity, string, 0, "#172DE3");
                                String string2 = callActivity.getString(R.string.PRIMARY_FONT_COLOR);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.PRIMARY_FONT_COLOR)");
                                int strokeColor = ThemeColors.INSTANCE.resolveColor(callActivity, string2, 30, "#172DE3");
                                float dimension = callActivity.getResources().getDimension(R.dimen._500sdp);
                                GradientDrawable gradientDrawable = new GradientDrawable();
                                gradientDrawable.setColor(backgroundColor);
                                gradientDrawable.setCornerRadius(dimension);
                                gradientDrawable.setStroke(1, strokeColor);
                                // Shape 0 is GradientDrawable.RECTANGLE. With the _500sdp corner
                                // radius and a 1-pixel stroke, this draws a rounded outlined
                                // rectangle.
                                gradientDrawable.setShape(0);
                                relativeLayout.setBackground(gradientDrawable);
                                return;
                            }
                            // The NOT_REQUESTED state tints the icon with PRIMARY_FONT_COLOR and
                            // fills with PRIMARY_COLOR. It keeps the same stroke, radius and shape
                            // as REQUESTED.
                            callActivity.getBinding().headerBinding.rootLayout.setTag("NOT_REQUESTED");
                            callActivity.callSessionId = "ON";
                            ImageView imageView = callActivity.getBinding().headerBinding.galleryIcon;
                            ThemeColors themeColors2 = ThemeColors.INSTANCE;
                            String string3 = callActivity.getString(R.string.PRIMARY_FONT_COLOR);
                            Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.PRIMARY_FONT_COLOR)");
                            imageView.setColorFilter(ThemeColors.INSTANCE.resolveColor(callActivity, string3, 0, "#172DE3"));
                            RelativeLayout relativeLayout2 = callActivity.getBinding().headerBinding.rootLayout;
                            String string4 = callActivity.getString(R.string.PRIMARY_COLOR);
                            Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.PRIMARY_COLOR)");
                            int backgroundColor2 = ThemeColors.INSTANCE.resolveColor(callActivity, string4, 0, "#172DE3");
                            String string5 = callActivity.getString(R.string.PRIMARY_FONT_COLOR);
                            Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.PRIMARY_FONT_COLOR)");
                            int strokeColor2 = ThemeColors.INSTANCE.resolveColor(callActivity, string5, 30, "#172DE3");
                            float dimension2 = callActivity.getResources().getDimension(R.dimen._500sdp);
                            GradientDrawable gradientDrawable2 = new GradientDrawable();
                            gradientDrawable2.setColor(backgroundColor2);
                            gradientDrawable2.setCornerRadius(dimension2);
                            gradientDrawable2.setStroke(1, strokeColor2);
                            gradientDrawable2.setShape(0);
                            relativeLayout2.setBackground(gradientDrawable2);
                            return;
                        }
                        if (Intrinsics.areEqual(callActivity.channelName, "ROOM_OFF_AV_BY_MODERATOR")) {
                            // Only a single match counts; no match or several give null.
                            Iterator<LiveUserDataItem> usersIterator = callActivity.liveUsers2.iterator();
                            LiveUserDataItem moderatedUser = null;
                            boolean found = false;
                            while (usersIterator.hasNext()) {
                                LiveUserDataItem candidate = usersIterator.next();
                                // A null candidate counts as having a null id, so it matches only
                                // when channelToken is also null.
                                if (!Intrinsics.areEqual(candidate == null ? null : candidate.getUserId(), callActivity.channelToken)) {
                                    continue;
                                }
                                if (found) {
                                    moderatedUser = null;
                                    break;
                                }
                                moderatedUser = candidate;
                                found = true;
                            }
                            if (moderatedUser != null) {
                                callActivity.liveUsers.remove(moderatedUser);
                            }
                            // handleScreenShareRemove runs whether or not a user was found.
                            callActivity.handleScreenShareRemove();
                            Iterator<LiveUserDataItem> usersIterator2 = callActivity.liveUsers2.iterator();
                            LiveUserDataItem attachedUser = null;
                            boolean matched = false;
                            while (usersIterator2.hasNext()) {
                                LiveUserDataItem candidate = usersIterator2.next();
                                // Same single-match rule, now keyed by the removed user's id. If
                                // nothing was removed the key is null, so only a lone null entry
                                // or an entry with a null id can match.
                                if (!Intrinsics.areEqual(candidate == null ? null : candidate.getUserId(), moderatedUser == null ? null : moderatedUser.getUserId())) {
                                    continue;
                                }
                                if (matched) {
                                    attachedUser = null;
                                    break;
                                }
                                attachedUser = candidate;
                                matched = true;
                            }
                            if (attachedUser == null) {
                                return;
                            }
                            // The entry is looked up again after handleScreenShareRemove, so the
                            // flag is cleared on whatever liveUsers2 holds at that point.
                            attachedUser.setUserAttachedInVideo(false);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                BaseBindingActivity callActivity = activity;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
                int permissionRequestCode = VideoCallActivity.PERMISSION_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                // The dialog is hidden even when the error is null, so an empty emission still
                // ends the loading state.
                callActivity.hideProgressDialog();
                if (error != null) {
                    AppUtils companion = AppUtils.INSTANCE;
                    companion.showErrorMessage(callActivity, error, "", false);
                    return;
                }
                return;
            }
            // Case 2 shares the default block, so kind 2 and any unknown kind behave the same.
            case 2:
            default: {
                BaseBindingActivity callActivity = activity;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) value;
                int permissionRequestCode = VideoCallActivity.PERMISSION_REQUEST_CODE;
                Intrinsics.checkNotNullParameter(callActivity, "this$0");
                callActivity.hideProgressDialog();
                if (error != null) {
                    String message = "Error Live room";
                    System.out.println(message);
                    AppUtils companion = AppUtils.INSTANCE;
                    companion.showErrorMessage(callActivity, error, "", false);
                    return;
                }
            }
        }
    }
}
