/*
 * Handles clicks on the feed-creation screen, with one listener type whose action code picks the
 * job. Action 0 reads the state kept on FeedCreateActivity (feed type, typed text, link preview,
 * chosen media, intro and poll settings) into a FeedPostRequest and checks it. It then sends the
 * request through the view model's repository on an IO thread and observes the result on the main
 * thread. Actions 1 to 3 reset state and start the gallery, choose the LOOK intro type or open the
 * time picker. Any other code shows a can't-post message.
 */
package app.feed;

import kotlin.text.StringsKt;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import kotlin.jvm.internal.Intrinsics;

import android.app.TimePickerDialog;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.appcompat.widget.AppCompatEditText;

import com.torritra.dartmouthfest.R;
import com.torritra.enumeration.FeedType;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.feeds.FeedPostRequest;
import com.torritra.models.feeds.PreviewLinkResponse;
import com.torritra.ui.activity.feed.FeedCreateActivity;
import com.torritra.viewmodels.feed.FeedPostViewModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.adapters.TagsAdapter;
import app.databinding.EventDetailBinding;
import app.databinding.SelectionItemBinding;
import app.util2.AppUtils;
import io.reactivex.Observable;
import app.observers.ResultObserver;
import app.touch.NetworkUtils;
import viewstate.FeedPostErrorMapper;
import viewstate.FeedPostResponseMapper;
import app.viewstate.FeedsSource;

public final class FeedCreateClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; it is fixed at construction, so each button needs its own
     * instance.
     */
    public final int action;
    public final FeedCreateActivity activity;

    public FeedCreateClickListener(FeedCreateActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                FeedCreateActivity activity = this.activity;
                int stable = FeedCreateActivity.$stable;
                // Throws at once if the listener was built with a null activity, before any screen
                // state is read.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Fields the matching branch does not set keep whatever FeedPostRequest's
                // constructor gives them.
                FeedPostRequest request = new FeedPostRequest();
                // feedType is compared with each FeedType name ignoring case, so a stored
                // "discussion" matches DISCUSSION; the first matching branch wins.
                if (StringsKt.equals(activity.feedType, FeedType.DISCUSSION.toString(), true)) {
                    request.setFeedType(FeedType.DISCUSSION.toString());
                    // Only the discussion and link branches set the user id, and they set it to
                    // null; the other types leave it as constructed.
                    request.setUserId(null);
                    Editable text = null;
                    EventDetailBinding binding = activity.binding;
                    if (binding != null) {
                        AppCompatEditText searchInput = binding.searchInput;
                        if (searchInput != null) {
                            text = searchInput.getText();
                        }
                    }
                    // Leading and trailing whitespace is trimmed from the typed text before it
                    // becomes the post body.
                    request.setInfo(StringsKt.trim((CharSequence) String.valueOf(text)).toString());
                } else if (StringsKt.equals(activity.feedType, FeedType.LINKS.toString(), true)) {
                    request.setFeedType(FeedType.LINKS.toString());
                    request.setUserId(null);
                    Editable text = null;
                    EventDetailBinding binding2 = activity.binding;
                    if (binding2 != null) {
                        AppCompatEditText searchInput = binding2.searchInput;
                        if (searchInput != null) {
                            text = searchInput.getText();
                        }
                    }
                    request.setInfo(StringsKt.trim((CharSequence) String.valueOf(text)).toString());
                    // Without a fetched link preview, only the type and text are sent; with one,
                    // its title, description and image are copied as below.
                    PreviewLinkResponse previewLinkResponse = activity.previewLinkResponse;
                    if (previewLinkResponse != null) {
                        request.setTitle(previewLinkResponse.getTitle());
                        PreviewLinkResponse previewLinkResponse2 = activity.previewLinkResponse;
                        String description;
                        if (previewLinkResponse2 == null) {
                            description = null;
                        } else {
                            description = previewLinkResponse2.getDescription();
                        }
                        // The description is copied only when it is non-empty, so an empty preview
                        // description leaves the request's own value.
                        if (!(description == null || description.length() == 0)) {
                            PreviewLinkResponse previewLinkResponse3 = activity.previewLinkResponse;
                            request.setDescription(previewLinkResponse3 == null ? null : previewLinkResponse3.getDescription());
                        }
                        PreviewLinkResponse previewLinkResponse4 = activity.previewLinkResponse;
                        String ogImage;
                        if (previewLinkResponse4 == null) {
                            ogImage = null;
                        } else {
                            ogImage = previewLinkResponse4.getOgImage();
                        }
                        // The image falls back in order: the og image, then the first entry of the
                        // images list, then an empty string. For example, ogImage "" with images
                        // [a.jpg, b.jpg] sends a.jpg, and ogImage null with an empty list sends
                        // "".
                        if (!(ogImage == null || ogImage.length() == 0)) {
                            PreviewLinkResponse previewLinkResponse5 = activity.previewLinkResponse;
                            String imageUrl = null;
                            if (previewLinkResponse5 != null) {
                                imageUrl = previewLinkResponse5.getOgImage();
                            }
                            request.setImageUrl(imageUrl);
                        } else {
                            PreviewLinkResponse previewLinkResponse6 = activity.previewLinkResponse;
                            Collection<String> images;
                            if (previewLinkResponse6 == null) {
                                images = null;
                            } else {
                                images = previewLinkResponse6.getImages();
                            }
                            if (!(images == null || images.isEmpty())) {
                                PreviewLinkResponse previewLinkResponse7 = activity.previewLinkResponse;
                                String imageUrl = null;
                                if (previewLinkResponse7 != null) {
                                    List<String> imageList = previewLinkResponse7.getImages();
                                    if (imageList != null) {
                                        imageUrl = imageList.get(0);
                                    }
                                }
                                request.setImageUrl(imageUrl);
                            } else {
                                request.setImageUrl("");
                            }
                        }
                    }
                } else if (StringsKt.equals(activity.feedType, FeedType.PHOTO.toString(), true)) {
                    String imagePath = activity.imagePath;
                    // With no chosen file, a photo post shows an error and nothing is posted.
                    if (!(imagePath == null || imagePath.length() == 0)) {
                        // A photo post puts the file path in the image field, with the pixel size
                        // taken from imageWidth and imageHeight.
                        request.setFeedType(FeedType.PHOTO.toString());
                        request.setImageWidth(activity.imageWidth);
                        request.setImageHeight(activity.imageHeight);
                        request.setImage(activity.imagePath);
                        Editable text = null;
                        EventDetailBinding binding3 = activity.binding;
                        if (binding3 != null) {
                            AppCompatEditText searchInput = binding3.searchInput;
                            if (searchInput != null) {
                                text = searchInput.getText();
                            }
                        }
                        request.setInfo(StringsKt.trim((CharSequence) String.valueOf(text)).toString());
                    } else {
                        // Returning here comes before setLoading(true) and the network call, so
                        // the loading state is not touched.
                        AppUtils.INSTANCE.showError(activity, null, activity.getString(R.string.YOU_CANT_CREATE_POST));
                        return;
                    }
                } else if (StringsKt.equals(activity.feedType, FeedType.VIDEO.toString(), true)) {
                    String imagePath = activity.imagePath;
                    // The video file path is kept in imagePath too; a null or empty path shows an
                    // error, in the same way as for photos.
                    if (!(imagePath == null || imagePath.length() == 0)) {
                        request.setFeedType(FeedType.VIDEO.toString());
                        // A video post sends the thumbnail as its image URL and the file path as
                        // the video, and takes its size from videoWidth and videoHeight instead of
                        // the image fields.
                        request.setImageUrl(activity.videoThumbnail);
                        request.setVideo(activity.imagePath);
                        Editable text = null;
                        EventDetailBinding binding4 = activity.binding;
                        if (binding4 != null) {
                            AppCompatEditText searchInput = binding4.searchInput;
                            if (searchInput != null) {
                                text = searchInput.getText();
                            }
                        }
                        request.setInfo(StringsKt.trim((CharSequence) String.valueOf(text)).toString());
                        // Every video sent from this branch gets the fixed sub-type NATIVE.
                        request.setVideoSubType("NATIVE");
                        request.setImageWidth(activity.videoWidth);
                        request.setImageHeight(activity.videoHeight);
                    } else {
                        AppUtils.INSTANCE.showError(activity, null, activity.getString(R.string.YOU_CANT_CREATE_POST));
                        return;
                    }
                } else if (StringsKt.equals(activity.feedType, FeedType.INTRO.toString(), true)) {
                    // An intro post carries the intro type, template type and template currently
                    // held on the activity.
                    request.setFeedType(FeedType.INTRO.toString());
                    request.setIntroType(activity.introType);
                    request.setTemplateType(activity.templateType);
                    request.setTemplate(activity.template);
                    Editable text = null;
                    EventDetailBinding binding5 = activity.binding;
                    if (binding5 != null) {
                        AppCompatEditText searchInput = binding5.searchInput;
                        if (searchInput != null) {
                            text = searchInput.getText();
                        }
                    }
                    request.setInfo(StringsKt.trim((CharSequence) String.valueOf(text)).toString());
                } else if (StringsKt.equals(activity.feedType, FeedType.POLLS.toString(), true)) {
                    // A poll sends an empty custom-tag list, not a null one.
                    ArrayList<String> customTags = new ArrayList<>();
                    request.setFeedType(FeedType.POLLS.toString());
                    request.setCustomTag(customTags);
                    // The poll opens at the current device time in epoch milliseconds and closes
                    // at pollEndMilli, which the gallery and camera paths reset to 0.
                    request.setPollStartMilli(Calendar.getInstance().getTimeInMillis());
                    request.setPollEndMilli(activity.pollEndMilli);
                    Editable text = null;
                    EventDetailBinding binding6 = activity.binding;
                    if (binding6 != null) {
                        AppCompatEditText searchInput = binding6.searchInput;
                        if (searchInput != null) {
                            text = searchInput.getText();
                        }
                    }
                    // For polls the typed text becomes the question, and the info field is not
                    // set.
                    request.setPollQuestion(StringsKt.trim((CharSequence) String.valueOf(text)).toString());
                    EventDetailBinding binding7 = activity.binding;
                    boolean allowOther;
                    SelectionItemBinding emptyState;
                    CheckBox cbAlternate;
                    // Each chained test guards against a null binding, include or checkbox; any
                    // null counts as unchecked.
                    if (binding7 != null && (emptyState = binding7.emptyState) != null
                            && (cbAlternate = emptyState.cbAlternate) != null && cbAlternate.isChecked()) {
                        allowOther = true;
                    } else {
                        allowOther = false;
                    }
                    // The alternate checkbox is sent as the string YES or NO, not as a boolean.
                    if (allowOther) {
                        request.setOther("YES");
                    } else {
                        request.setOther("NO");
                    }
                    EventDetailBinding binding8 = activity.binding;
                    boolean multipleChoice;
                    SelectionItemBinding emptyState2;
                    CheckBox cbSelect;
                    if (binding8 != null && (emptyState2 = binding8.emptyState) != null
                            && (cbSelect = emptyState2.cbSelect) != null && cbSelect.isChecked()) {
                        multipleChoice = true;
                    } else {
                        multipleChoice = false;
                    }
                    // A checked cbSelect gives the CHECK poll type; otherwise the type is RADIO.
                    if (multipleChoice) {
                        request.setPollType(FeedCreateActivity.PollsType.CHECK.toString());
                    } else {
                        request.setPollType(FeedCreateActivity.PollsType.RADIO.toString());
                    }
                    // Option checks run only when a tags adapter exists; without one the poll is
                    // sent with no options and no count check.
                    TagsAdapter tagsAdapter = activity.tagsAdapter;
                    if (tagsAdapter != null) {
                        tagsAdapter.getOptionsJson();
                        TagsAdapter tagsAdapter2 = activity.tagsAdapter;
                        // number of poll options with a non-empty title
                        int filledOptions = 0;
                        if (tagsAdapter2 != null) {
                            // Counts options whose title is non-empty; the loop runs once per tag
                            // and is skipped when the list is empty. For example, titles "Yes",
                            // "", "No" give 2 and pass, while "Yes", "" give 1 and stop with an
                            // error.
                            int size = tagsAdapter2.getTags().size();
                            if (size > 0) {
                                int index = 0;
                                while (true) {
                                    int next = index + 1;
                                    if (tagsAdapter2.getTags().get(index).getTitle().length() > 0) {
                                        filledOptions++;
                                    }
                                    if (next >= size) {
                                        break;
                                    }
                                    index = next;
                                }
                            }
                        }
                        if (filledOptions < 2) {
                            AppUtils appUtils = AppUtils.INSTANCE;
                            String string = activity.getString(R.string.FILL_AT_LEAST_TWO_OPTIONS);
                            Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.FILL_AT_LEAST_TWO_OPTIONS)");
                            appUtils.showError(activity, null, string);
                            return;
                        }
                        // Whatever getOptionsJson returns goes into the request unchanged.
                        TagsAdapter tagsAdapter3 = activity.tagsAdapter;
                        String options = null;
                        if (tagsAdapter3 != null) {
                            options = tagsAdapter3.getOptionsJson();
                        }
                        request.setOptions(options);
                    }
                }
                // Loading is shown only once every check has passed, just before the call is made.
                activity.setLoading(true);
                // The request is wrapped first in a Payload and then in a Request, the form
                // createFeed takes.
                Payload payload = new Payload<>(request);
                Request request1 = new Request<>(payload);
                FeedPostViewModel feedPostViewModel = activity.getFeedPostViewModel();
                AppUtils.hideKeyboard(activity);
                Objects.requireNonNull(feedPostViewModel);
                FeedsSource feedsSource = feedPostViewModel.feedPostUseCase;
                Objects.requireNonNull(feedsSource);
                // createFeed's result is turned into an Observable so it can be chained with
                // responseMapper and errorMapper.
                Observable observable = feedsSource.repository.createFeed(request1).toObservable();
                FeedPostResponseMapper responseMapper = FeedPostResponseMapper.INSTANCE;
                Objects.requireNonNull(observable);
                io.reactivex.internal.operators.observable.i_2 mapped = new io.reactivex.internal.operators.observable.i_2<>(observable,
                        responseMapper);
                FeedPostErrorMapper errorMapper = FeedPostErrorMapper.INSTANCE;
                // startWith emits Loading before any result, subscribeOn runs the call on an IO
                // thread, and observeOn delivers to ResultObserver on the main thread. The
                // subscription joins the view model's disposables, so its lifetime follows that
                // container rather than this click.
                feedPostViewModel.disposables.add(new io.reactivex.internal.operators.observable.k_2<>(mapped, errorMapper)
                        .startWith(FeedsSource.FeedPostResult.Loading.INSTANCE).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResultObserver(feedPostViewModel)));
                // Earlier observers from this screen are removed first, so only one stays attached.
                activity.getFeedPostViewModel().feedPostResponse.removeObservers(activity);
                // The new observer is tied to the activity's lifecycle and receives the posting
                // result.
                activity.getFeedPostViewModel().feedPostResponse.observe(activity, new FeedCreateObserver2(activity, 1));
                return;
            }
            case 1: {
                FeedCreateActivity activity = this.activity;
                int stable = FeedCreateActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Choosing the gallery clears any poll end time and intro template, and records
                // that the camera was not chosen.
                activity.pollEndMilli = 0L;
                activity.template = "";
                activity.cameraSelected = false;
                // On API 23 (M) and above the choice goes through setCameraMode(false); older
                // releases open the gallery directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    activity.setCameraMode(false);
                } else {
                    activity.openGallery();
                }
                return;
            }
            case 2: {
                FeedCreateActivity activity = this.activity;
                int stable = FeedCreateActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Choosing LOOK stores its name as introType and sets the two selection states so
                // only LOOK is marked.
                activity.introType = FeedCreateActivity.IntroType.LOOK.toString();
                activity.setLookSelected(true);
                activity.setOfferSelected(false);
                return;
            }
            case 3: {
                FeedCreateActivity activity = this.activity;
                int stable = FeedCreateActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TimePickerDialog timePicker = activity.timePicker;
                // timePicker is a late-set property, so a click before it is assigned throws
                // UninitializedPropertyAccessException.
                if (timePicker == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("timePicker");
                    throw null;
                }
                timePicker.show();
                return;
            }
            default: {
                FeedCreateActivity activity = this.activity;
                int stable = FeedCreateActivity.$stable;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                AppUtils appUtils = AppUtils.INSTANCE;
                // Any unrecognised action code shows the can't-post message as a toast over the
                // window's decor view.
                String string = activity.getResources().getString(R.string.YOU_CANT_CREATE_POST);
                Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.string.YOU_CANT_CREATE_POST)");
                AppUtils.showToast(activity, string, (ViewGroup) activity.getWindow().getDecorView());
                return;
            }
        }
    }
}
