/*
 * Applies an uploaded image to the onboarding profile once its URL data is known, with the type
 * code choosing the target. Type 0 writes the file name as both the original and the thumbnail of
 * the profile picture, reloads the avatar and sends a profile update that carries only the
 * pictures. Any other type records the file as a custom cover image and refreshes the cover. Both
 * paths read and change state held on the activity.
 */
package onboarding;

import com.torritra.di.Store;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.image.UrlListsItem;
import com.torritra.models.onboarding.ProfilePictures;
import com.torritra.models.onboarding.ProfileSettingResponse;
import com.torritra.models.onboarding.ProfileUpdateRequest;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import com.torritra.utils.CircularImageView;

import app.databinding.LayoutOnboardingBinding;
import app.util2.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileImageUpdater implements Runnable {
    public final int type;
    public final OnBoardingActivity activity;
    public final UrlListsItem urlData;

    public ProfileImageUpdater(OnBoardingActivity onBoardingActivity, UrlListsItem urlListsItem, int type) {
        this.type = type;
        this.activity = onBoardingActivity;
        this.urlData = urlListsItem;
    }

    @Override
    public final void run() {
        // Shared empty default: it is the avatar URL when there is no thumbnail and the cover name
        // when the file name is null.
        String str = "";
        String firstName = null;
        ProfilePictures profilePictures = null;
        ProfilePictures profilePictures2 = null;
        ProfilePictures profilePictures3 = null;
        switch (this.type) {
            case 0:
                OnBoardingActivity onBoardingActivity = this.activity;
                UrlListsItem urlListsItem = this.urlData;
                Intrinsics.checkNotNullParameter(onBoardingActivity, "this$0");
                Intrinsics.checkNotNullParameter(urlListsItem, "$urlData");
                ProfileSettingResponse profileSettingResponse = onBoardingActivity.profileSettingResponse;
                // Original and thumb both receive the same uploaded file name. With no profile
                // response or no pictures object, nothing is written and later reads see null.
                if (profileSettingResponse != null) {
                    profilePictures3 = profileSettingResponse.getProfilePictures();
                }
                if (profilePictures3 != null) {
                    profilePictures3.setOrignal(urlListsItem.getFileName());
                }
                ProfileSettingResponse profileSettingResponse2 = onBoardingActivity.profileSettingResponse;
                if (profileSettingResponse2 != null) {
                    profilePictures2 = profileSettingResponse2.getProfilePictures();
                }
                if (profilePictures2 != null) {
                    profilePictures2.setThumb(urlListsItem.getFileName());
                }
                LayoutOnboardingBinding profileFormBinding = onBoardingActivity.getBinding();
                // The binding is required here; a null binding throws the uninitialized-property
                // exception instead of continuing.
                if (profileFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                CircularImageView circularImageView = profileFormBinding.imgProfile;
                Intrinsics.checkNotNullExpressionValue(circularImageView, "binding.imgProfile");
                ProfileSettingResponse profileSettingResponse3 = onBoardingActivity.profileSettingResponse;
                // Thumb is read after the writes above, so it matches the uploaded file name
                // whenever the pictures object exists.
                String thumb = (profileSettingResponse3 == null || (profilePictures2 = profileSettingResponse3.getProfilePictures()) == null) ? null : profilePictures2.getThumb();
                ProfileSettingResponse profileSettingResponse4 = onBoardingActivity.profileSettingResponse;
                String firstNameOrEmpty = "";
                if (profileSettingResponse4 != null) {
                    firstName = profileSettingResponse4.getFirstName();
                }
                if (firstName != null) {
                    firstNameOrEmpty = firstName;
                }
                boolean hasThumb = false;
                if (thumb != null && thumb.length() > 0) {
                    hasThumb = true;
                }
                if (hasThumb) {
                    Store companion = Store.instance;
                    // A non-empty thumb builds the CDN URL, so thumb "a.jpg" gives cdnBaseUrl +
                    // "profile/a.jpg". A null or empty thumb leaves the URL empty. The first-name
                    // initial is passed either way, and an empty name is used when the profile has
                    // no first name.
                    str = Store.cdnBaseUrl + "profile/" + thumb;
                }
                AppUtils.loadImage(onBoardingActivity, circularImageView, null, str, AppUtils.INSTANCE.getFirstNameInitial(firstNameOrEmpty));
                ProfileSettingResponse profileSettingResponse5 = onBoardingActivity.profileSettingResponse;
                // Only the sixth of the request's 27 arguments, the profile pictures, is set;
                // every other argument is null. The request is wrapped in a Payload and a Request
                // and sent through the profile view model.
                ProfileUpdateRequest profileUpdateRequest = new ProfileUpdateRequest(null, null, null, null, null, (profileSettingResponse5 == null || (profilePictures = profileSettingResponse5.getProfilePictures()) == null) ? null : profilePictures, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null);
                onBoardingActivity.getProfileViewModel().updateProfile(new Request<>(new Payload(profileUpdateRequest)));
                return;
            default:
                OnBoardingActivity onBoardingActivity2 = this.activity;
                UrlListsItem urlListsItem2 = this.urlData;
                Intrinsics.checkNotNullParameter(onBoardingActivity2, "this$0");
                Intrinsics.checkNotNullParameter(urlListsItem2, "$urlData");
                // A null file name becomes the empty string before it is stored as the cover name.
                String fileName = urlListsItem2.getFileName();
                if (fileName != null) {
                    str = fileName;
                }
                onBoardingActivity2.setCoverImageName(str);
                // The cover source is set to CUSTOM, and updateCoverImage runs only after both
                // setters, so the refresh follows the new name and source.
                onBoardingActivity2.setCoverImageSource("CUSTOM");
                onBoardingActivity2.updateCoverImage();
                return;
        }
    }
}
