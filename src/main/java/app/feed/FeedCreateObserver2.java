/*
 * Lifecycle Observer that handles two kinds of server response for FeedCreateActivity, with the
 * mode fixed at construction choosing the branch. Mode 0 takes a navigation response and stores it
 * on the activity. For each post type the activity reports as not allowed, it dims that type's
 * controls and replaces their click listener. When discussion is not allowed and exactly one of
 * intro, poll, photo or video is, it auto-clicks that type. Any other mode takes the create-post
 * result: it logs an analytics event and hides progress, then either broadcasts the new post and
 * leaves, broadcasts a moderation-pending notice and leaves, or shows the error.
 */
package app.feed;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.dartmouthfest.R;
import com.torritra.enumeration.FeedType;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.feeds.FeedsItem;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.ui.activity.feed.FeedCreateActivity;

import org.json.JSONObject;

import androidx.lifecycle.Observer;
import androidx.core.content.ContextCompat;
import app.databinding.EventDetailBinding;
import app.analytics.AnalyticsTracker;
import app.util2.AppUtils;

/**
 * Raw Observer, so onChanged receives Object and each branch casts it to CommonResponse; a value
 * of any other type throws ClassCastException, which the catch in onChanged rethrows unchanged.
 */
public final class FeedCreateObserver2 implements Observer {
    /**
     * Selects the branch in onChanged: 0 handles navigation responses, and every other value
     * handles create-post results.
     */
    public final int mode;

    /**
     * Screen whose fields and bound views both branches read and mutate.
     */
    public final FeedCreateActivity activity;

    @Override
    public final void onChanged(Object obj) {
        // Stays null throughout; it only serves as the fallback argument to String.valueOf for the
        // FeedMessage extra.
        CustomThemeRelativeLayout customThemeRelativeLayout = null;
        // Wraps both branches so that a checked JSONException from JSONObject.put can leave an
        // Observer method that declares none; see sneakyThrow.
        try {
            switch (this.mode) {
                case 0:
                    FeedCreateActivity feedCreateActivity = this.activity;
                    CommonResponse commonResponse = (CommonResponse) obj;
                    // An error response leaves navigateCallResponse untouched and changes no
                    // views.
                    if (commonResponse.getError() == null) {
                        // Stored even when it lacks community functionality, so the activity keeps
                        // the latest successful navigation data; the cast throws if the payload is
                        // of another type.
                        feedCreateActivity.navigateCallResponse = commonResponse.getSuccess() == null ? null : (NavigateCallResponse) commonResponse.getSuccess().getData();
                        // Without a community functionality block none of the allow checks run,
                        // and every control keeps its normal look and listener.
                        if ((feedCreateActivity.navigateCallResponse == null ? null : feedCreateActivity.navigateCallResponse.getCommunityFunctionality()) != null) {
                            // When isIntroAllowed is false, three steps run: row1Layout gets a
                            // tint, backIcon gets a grey colour filter, and backIcon gets a new
                            // click listener. Each view is null-checked separately because the
                            // binding or any view may be absent.
                            if (!feedCreateActivity.isIntroAllowed()) {
                                EventDetailBinding eventDetailBinding = feedCreateActivity.binding;
                                RelativeLayout relativeLayout = eventDetailBinding == null ? null : eventDetailBinding.row1Layout;
                                if (relativeLayout != null) {
                                    relativeLayout.setBackgroundTintList(ContextCompat.getColorStateList(feedCreateActivity, R.color.color_60_f0f0f0));
                                }
                                EventDetailBinding eventDetailBinding2 = feedCreateActivity.binding;
                                if (eventDetailBinding2 != null) {
                                    ImageView imageView = eventDetailBinding2.backIcon;
                                    if (imageView != null) {
                                        imageView.setColorFilter(ContextCompat.getColor(feedCreateActivity, R.color.color_808080), PorterDuff.Mode.SRC_IN);
                                    }
                                }
                                EventDetailBinding eventDetailBinding3 = feedCreateActivity.binding;
                                if (eventDetailBinding3 != null) {
                                    ImageView imageView2 = eventDetailBinding3.backIcon;
                                    if (imageView2 != null) {
                                        // Replaces any earlier listener on backIcon, so taps now
                                        // go to FeedIntroClickListener with code 4.
                                        imageView2.setOnClickListener(new FeedIntroClickListener(feedCreateActivity, 4));
                                    }
                                }
                            }
                            // When isVideoAllowed is false, the same three steps apply to
                            // row3Layout and infoIcon, with a ModeClickListener carrying code 3.
                            if (!feedCreateActivity.isVideoAllowed()) {
                                EventDetailBinding eventDetailBinding4 = feedCreateActivity.binding;
                                RelativeLayout relativeLayout2 = eventDetailBinding4 == null ? null : eventDetailBinding4.row3Layout;
                                if (relativeLayout2 != null) {
                                    relativeLayout2.setBackgroundTintList(ContextCompat.getColorStateList(feedCreateActivity, R.color.color_60_f0f0f0));
                                }
                                EventDetailBinding eventDetailBinding5 = feedCreateActivity.binding;
                                if (eventDetailBinding5 != null) {
                                    ImageView imageView3 = eventDetailBinding5.infoIcon;
                                    if (imageView3 != null) {
                                        imageView3.setColorFilter(ContextCompat.getColor(feedCreateActivity, R.color.color_808080), PorterDuff.Mode.SRC_IN);
                                    }
                                }
                                EventDetailBinding eventDetailBinding6 = feedCreateActivity.binding;
                                if (eventDetailBinding6 != null) {
                                    ImageView imageView4 = eventDetailBinding6.infoIcon;
                                    if (imageView4 != null) {
                                        imageView4.setOnClickListener(new ModeClickListener(feedCreateActivity, 3));
                                    }
                                }
                            }
                            // When isPollAllowed is false, the three steps apply to row2Layout and
                            // actionIconThree, with ModeClickListener code 4.
                            if (!feedCreateActivity.isPollAllowed()) {
                                EventDetailBinding eventDetailBinding7 = feedCreateActivity.binding;
                                RelativeLayout relativeLayout3 = eventDetailBinding7 == null ? null : eventDetailBinding7.row2Layout;
                                if (relativeLayout3 != null) {
                                    relativeLayout3.setBackgroundTintList(ContextCompat.getColorStateList(feedCreateActivity, R.color.color_60_f0f0f0));
                                }
                                EventDetailBinding eventDetailBinding8 = feedCreateActivity.binding;
                                if (eventDetailBinding8 != null) {
                                    ImageView imageView5 = eventDetailBinding8.actionIconThree;
                                    if (imageView5 != null) {
                                        imageView5.setColorFilter(ContextCompat.getColor(feedCreateActivity, R.color.color_808080), PorterDuff.Mode.SRC_IN);
                                    }
                                }
                                EventDetailBinding eventDetailBinding9 = feedCreateActivity.binding;
                                if (eventDetailBinding9 != null) {
                                    ImageView imageView6 = eventDetailBinding9.actionIconThree;
                                    if (imageView6 != null) {
                                        imageView6.setOnClickListener(new ModeClickListener(feedCreateActivity, 4));
                                    }
                                }
                            }
                            // When isPhotoAllowed is false, the three steps apply to titleLayout
                            // and actionIconOne, with FeedIntroClickListener code 5.
                            if (!feedCreateActivity.isPhotoAllowed()) {
                                EventDetailBinding eventDetailBinding10 = feedCreateActivity.binding;
                                CustomThemeRelativeLayout customThemeRelativeLayout2 = eventDetailBinding10 == null ? null : eventDetailBinding10.titleLayout;
                                if (customThemeRelativeLayout2 != null) {
                                    customThemeRelativeLayout2.setBackgroundTintList(ContextCompat.getColorStateList(feedCreateActivity, R.color.color_60_f0f0f0));
                                }
                                EventDetailBinding eventDetailBinding11 = feedCreateActivity.binding;
                                if (eventDetailBinding11 != null) {
                                    ImageView imageView7 = eventDetailBinding11.actionIconOne;
                                    if (imageView7 != null) {
                                        imageView7.setColorFilter(ContextCompat.getColor(feedCreateActivity, R.color.color_808080), PorterDuff.Mode.SRC_IN);
                                    }
                                }
                                EventDetailBinding eventDetailBinding12 = feedCreateActivity.binding;
                                if (eventDetailBinding12 != null) {
                                    ImageView imageView8 = eventDetailBinding12.actionIconOne;
                                    if (imageView8 != null) {
                                        imageView8.setOnClickListener(new FeedIntroClickListener(feedCreateActivity, 5));
                                    }
                                }
                            }
                            // Auto-select needs discussion disallowed and exactly one of the four
                            // other types allowed. For example, intro allowed with poll, photo and
                            // video all disallowed clicks row1Layout. Two or more allowed types,
                            // or discussion allowed, fall through every branch and nothing is
                            // clicked.
                            if (!feedCreateActivity.isDiscussionAllowed() && feedCreateActivity.isIntroAllowed() && !feedCreateActivity.isPollAllowed() && !feedCreateActivity.isPhotoAllowed() && !feedCreateActivity.isVideoAllowed()) {
                                EventDetailBinding eventDetailBinding13 = feedCreateActivity.binding;
                                if (eventDetailBinding13 == null) {
                                    // Returning here only ends onChanged early, since nothing
                                    // follows the if-chain in this branch; the other null-binding
                                    // returns below work the same way.
                                    return;
                                }
                                RelativeLayout relativeLayout4 = eventDetailBinding13.row1Layout;
                                if (relativeLayout4 != null) {
                                    // performClick fires row1Layout's own listener as if the user
                                    // had tapped it.
                                    relativeLayout4.performClick();
                                }
                            } else if (!feedCreateActivity.isDiscussionAllowed() && !feedCreateActivity.isIntroAllowed() && feedCreateActivity.isPollAllowed() && !feedCreateActivity.isPhotoAllowed() && !feedCreateActivity.isVideoAllowed()) {
                                EventDetailBinding eventDetailBinding14 = feedCreateActivity.binding;
                                if (eventDetailBinding14 == null) {
                                    return;
                                }
                                ImageView imageView9 = eventDetailBinding14.actionIconThree;
                                if (imageView9 != null) {
                                    imageView9.performClick();
                                }
                            } else if (!feedCreateActivity.isDiscussionAllowed() && !feedCreateActivity.isIntroAllowed() && !feedCreateActivity.isPollAllowed() && feedCreateActivity.isPhotoAllowed() && !feedCreateActivity.isVideoAllowed()) {
                                EventDetailBinding eventDetailBinding15 = feedCreateActivity.binding;
                                if (eventDetailBinding15 == null) {
                                    return;
                                }
                                ImageView imageView10 = eventDetailBinding15.actionIconOne;
                                if (imageView10 != null) {
                                    imageView10.performClick();
                                }
                            } else if (!feedCreateActivity.isDiscussionAllowed() && !feedCreateActivity.isIntroAllowed() && !feedCreateActivity.isPollAllowed() && !feedCreateActivity.isPhotoAllowed() && feedCreateActivity.isVideoAllowed()) {
                                EventDetailBinding eventDetailBinding16 = feedCreateActivity.binding;
                                if (eventDetailBinding16 == null) {
                                    return;
                                }
                                RelativeLayout relativeLayout5 = eventDetailBinding16.row3Layout;
                                if (relativeLayout5 != null) {
                                    relativeLayout5.performClick();
                                }
                            }
                        }
                    }
                    return;
                // Every mode other than 0 lands here and treats obj as the create-post response.
                default:
                    FeedCreateActivity feedCreateActivity2 = this.activity;
                    CommonResponse commonResponse2 = (CommonResponse) obj;
                    if (commonResponse2.getError() == null) {
                        // The bundle stays empty; only the JSON properties carry data to the
                        // analytics call.
                        Bundle bundle = new Bundle();
                        JSONObject jSONObject = new JSONObject();
                        // feedType is compared case-insensitively against each FeedType name.
                        // DISCUSSION and LINKS both log type text, and PHOTO and VIDEO both log
                        // media. If none matches, an empty JSON object is still logged.
                        if (StringsKt.equals(feedCreateActivity2.feedType, FeedType.DISCUSSION.toString(), true)) {
                            jSONObject.put("type", "text");
                            // JSONObject.put with a null value removes the key, so post id is
                            // absent when the response carries no FeedsItem.
                            jSONObject.put("post id", commonResponse2.getSuccess() == null || commonResponse2.getSuccess().getData() == null ? null : ((FeedsItem) commonResponse2.getSuccess().getData()).getId());
                        } else if (StringsKt.equals(feedCreateActivity2.feedType, FeedType.LINKS.toString(), true)) {
                            jSONObject.put("type", "text");
                            jSONObject.put("post id", commonResponse2.getSuccess() == null || commonResponse2.getSuccess().getData() == null ? null : ((FeedsItem) commonResponse2.getSuccess().getData()).getId());
                        } else if (StringsKt.equals(feedCreateActivity2.feedType, FeedType.PHOTO.toString(), true)) {
                            jSONObject.put("type", "media");
                            jSONObject.put("post id", commonResponse2.getSuccess() == null || commonResponse2.getSuccess().getData() == null ? null : ((FeedsItem) commonResponse2.getSuccess().getData()).getId());
                        } else if (StringsKt.equals(feedCreateActivity2.feedType, FeedType.VIDEO.toString(), true)) {
                            jSONObject.put("type", "media");
                            jSONObject.put("post id", commonResponse2.getSuccess() == null || commonResponse2.getSuccess().getData() == null ? null : ((FeedsItem) commonResponse2.getSuccess().getData()).getId());
                        } else if (StringsKt.equals(feedCreateActivity2.feedType, FeedType.INTRO.toString(), true)) {
                            jSONObject.put("type", "intro");
                            jSONObject.put("post id", commonResponse2.getSuccess() == null || commonResponse2.getSuccess().getData() == null ? null : ((FeedsItem) commonResponse2.getSuccess().getData()).getId());
                        } else if (StringsKt.equals(feedCreateActivity2.feedType, FeedType.POLLS.toString(), true)) {
                            jSONObject.put("type", "poll");
                            jSONObject.put("post id", commonResponse2.getSuccess() == null || commonResponse2.getSuccess().getData() == null ? null : ((FeedsItem) commonResponse2.getSuccess().getData()).getId());
                        }
                        // Logged before checking for data, so a success response without a
                        // FeedsItem still records a create post event.
                        new AnalyticsTracker(9).logEvent(feedCreateActivity2, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "create post", "FeedCreateActivity", bundle, jSONObject);
                        // Progress is hidden on every non-error path, even when no post comes back
                        // and the screen stays open.
                        feedCreateActivity2.showProgress(false);
                        // Only a response carrying a FeedsItem broadcasts and leaves the screen;
                        // otherwise the user stays on the form.
                        if (commonResponse2.getSuccess() != null && (commonResponse2.getSuccess() == null ? null : (FeedsItem) commonResponse2.getSuccess().getData()) != null) {
                            Intent intent = new Intent();
                            // The moderation case below uses the same action; ModeratorDataFeed
                            // false marks this broadcast as the one with CreateFeedData and
                            // FeedMessage extras.
                            intent.setAction("com.example.ACTION_SOMETHING");
                            intent.putExtra("ModeratorDataFeed", false);
                            intent.putExtra("CreateFeedData", commonResponse2.getSuccess() == null ? null : (FeedsItem) commonResponse2.getSuccess().getData());
                            // String.valueOf turns a null message into the text "null" rather than
                            // leaving out the extra.
                            intent.putExtra("FeedMessage", String.valueOf(commonResponse2.getSuccess() == null ? customThemeRelativeLayout : commonResponse2.getSuccess().getMessage()));
                            feedCreateActivity2.sendBroadcast(intent);
                            // Leaves the create screen only after the broadcast has been sent.
                            feedCreateActivity2.onBackPressed();
                        }
                    } else {
                        // Progress is hidden first on the error path, so it is gone whichever of
                        // the two outcomes follows.
                        feedCreateActivity2.showProgress(false);
                        // The error code is matched case-insensitively. A post held for moderation
                        // is treated as a finished submission: it broadcasts and leaves instead of
                        // showing an error.
                        if (StringsKt.equals(commonResponse2.getError().getCode(), "WAIT_MODERATOR_APPROVE", true)) {
                            Intent intent2 = new Intent();
                            intent2.setAction("com.example.ACTION_SOMETHING");
                            // Carries ModeratorDataFeed true and ModeratorMessage but no
                            // CreateFeedData, since an error response returns no post.
                            intent2.putExtra("ModeratorDataFeed", true);
                            intent2.putExtra("ModeratorMessage", commonResponse2.getError().getMessage());
                            feedCreateActivity2.sendBroadcast(intent2);
                            feedCreateActivity2.onBackPressed();
                        } else {
                            // Any other error keeps the user on the screen; a null message is
                            // passed as the text "null".
                            AppUtils.INSTANCE.showError(feedCreateActivity2, commonResponse2.getError(), String.valueOf(commonResponse2.getError().getMessage()));
                        }
                    }
                    return;
            }
        } catch (Throwable th) {
            // Rethrows the same Throwable object, including ClassCastException from the casts and
            // JSONException from put.
            throw sneakyThrow(th);
        }
    }

    /**
     * Only mode 0 is special; any other int selects the create-result branch.
     */
    public FeedCreateObserver2(FeedCreateActivity feedCreateActivity, int i) {
        this.mode = i;
        this.activity = feedCreateActivity;
    }

    // Rethrows checked exceptions (e.g. from JSONObject.put) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged and
        // the method never returns normally.
        throw (T) thrown;
    }
}
