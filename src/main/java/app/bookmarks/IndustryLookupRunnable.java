/*
 * Defers one of six fragment actions to a Runnable. Each constructor stores a target, a payload
 * and a kind from 0 to 5, and run() switches on that kind, casting target and payload back to the
 * types that constructor took. Kinds 0, 1, 3 and 4 pass a Request to their fragment's view model.
 * Kind 2 applies an uploaded picture's file name to the profile, saves it to SecurePrefs, redraws
 * the avatar and sends a profile update. Kind 5 packs a barcode result, and optionally a saved
 * frame image, into an Intent that is set as the activity result.
 */
package app.bookmarks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import app.util2.SecurePrefs;
import com.google.zxing.ResultMetadataType;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.image.UrlListsItem;
import com.torritra.models.onboarding.ProfilePictures;
import com.torritra.models.onboarding.ProfileSettingResponse;
import com.torritra.models.onboarding.ProfileUpdateRequest;
import com.torritra.utils.CircularImageView;
import com.torritra.viewmodels.user.ProfileSettingViewModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class IndustryLookupRunnable implements Runnable {
    /**
     * Typed as Object because each kind stores different types. Only the constructor's pairing
     * with kind makes the casts in run() succeed.
     */
    public final Object target;
    public final Object payload;
    public final int kind;

    @Override
    public final void run() {
        // kind is fixed by the constructor that captured target and payload
        switch (this.kind) {
            case 0: {
                LookingForFragment fragment = (LookingForFragment) this.target;
                Request request = (Request) this.payload;
                int i = LookingForFragment.INITIAL_INDEX;
                // Kotlin null checks that fail with the named parameter before the view model is
                // touched. The same pair of checks guards kinds 1, 3 and 4.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(request, "$request");
                fragment.getViewModel().updateUserProfileFields(request);
                return;
            }
            case 1: {
                ProfileFragment fragment = (ProfileFragment) this.target;
                Request request2 = (Request) this.payload;
                int REQUEST_CODE_ZERO = ProfileFragment.REQUEST_CODE_ZERO;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(request2, "$request");
                fragment.getProfileViewModel().updateUserProfileFields(request2);
                return;
            }
            case 2: {
                ProfileFragment fragment = (ProfileFragment) this.target;
                UrlListsItem urlData = (UrlListsItem) this.payload;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(urlData, "$urlData");
                // Hides the progress indicator first, before any profile field is changed.
                ProfileFragment.hideActivityProgress(fragment);
                ProfileSettingResponse profileSettingResponse = fragment.profileResponse;
                // The original and thumbnail names both receive the same uploaded file name. A
                // missing response or pictures object skips that write without failing.
                ProfilePictures profilePictures = profileSettingResponse == null ? null : profileSettingResponse.getProfilePictures();
                if (profilePictures != null) {
                    profilePictures.setOrignal(urlData.getFileName());
                }
                ProfileSettingResponse profileSettingResponse2 = fragment.profileResponse;
                ProfilePictures profilePictures2 = profileSettingResponse2 == null ? null : profileSettingResponse2.getProfilePictures();
                if (profilePictures2 != null) {
                    profilePictures2.setThumb(urlData.getFileName());
                }
                Context requireContext = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                // Each SecurePrefs lookup is null-checked on its own, so a null instance skips
                // only that key and the rest of the branch still runs.
                SecurePrefs instance = SecurePrefs.getInstance(requireContext);
                if (instance != null) {
                    instance.putString("LoggedInUserProfileThumb", urlData.getFileName());
                }
                Context requireContext2 = fragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                SecurePrefs instance2 = SecurePrefs.getInstance(requireContext2);
                if (instance2 != null) {
                    instance2.putString("LoggedInUserProfileOriginal", urlData.getFileName());
                }
                CircularImageView circularImageView = fragment.getBinding().imgProfile;
                Intrinsics.checkNotNullExpressionValue(circularImageView, "binding.imgProfile");
                ProfileSettingResponse profileSettingResponse3 = fragment.profileResponse;
                String str = "";
                ProfilePictures profilePictures3;
                // thumb is null, and the name falls back to an empty string, when the response or
                // its picture object is missing. loadProfileImage receives both values as they
                // are.
                String thumb = (profileSettingResponse3 == null || (profilePictures3 = profileSettingResponse3.getProfilePictures()) == null) ? null : profilePictures3.getThumb();
                ProfileSettingResponse profileSettingResponse4 = fragment.profileResponse;
                String firstName;
                if (profileSettingResponse4 != null && (firstName = profileSettingResponse4.getFirstName()) != null) str = firstName;
                fragment.loadProfileImage(circularImageView, thumb, str);
                ProfileSettingResponse profileSettingResponse5 = fragment.profileResponse;
                // Only the sixth constructor argument is filled: the current pictures, or null
                // when there is no response. Every other field is null, so the update carries just
                // the pictures.
                ProfileUpdateRequest profileUpdateRequest = new ProfileUpdateRequest(null, null, null, null, null,
                        profileSettingResponse5 == null ? null : profileSettingResponse5.getProfilePictures(),
                        null, null, null, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        null, null, null, null, null,
                        null,
                        134217695, null);
                // Turns the loading view on before the update is sent. The update branch of
                // ProfileDataObserver turns the same view off in its onChanged.
                fragment.setViewEnabled(fragment.getBinding().loadingView, true);
                fragment.getProfileViewModel().updateProfile(new Request<>(new Payload(profileUpdateRequest)));
                return;
            }
            case 3: {
                ProfileHomeFragment fragment = (ProfileHomeFragment) this.target;
                Request profileRequest = (Request) this.payload;
                int i2 = ProfileHomeFragment.zero;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(profileRequest, "$request");
                ((ProfileSettingViewModel) fragment.profileSettingViewModel.getValue()).updateUserProfileFields(profileRequest);
                return;
            }
            case 4: {
                SocialLinksFragment fragment = (SocialLinksFragment) this.target;
                Request request3 = (Request) this.payload;
                int socialLinkCount = SocialLinksFragment.defaultCode;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(request3, "$request");
                fragment.getViewModel().updateUserProfileFields(request3);
                return;
            }
            default: {
                // Builds the scan result intent and hands it back to the capture activity
                com.journeyapps.barcodescanner.f_2.a callback = (com.journeyapps.barcodescanner.f_2.a) this.target;
                com.journeyapps.barcodescanner.b_2 result = (com.journeyapps.barcodescanner.b_2) this.payload;
                String path = null;

                com.journeyapps.barcodescanner.f_2 manager = callback.this$0;
                // A frame image is saved only when manager.d is true. Otherwise path stays null
                // and the image extra is left out.
                if (manager.d) {
                    com.journeyapps.barcodescanner.r_2 source = result.b;
                    // Throws NullPointerException if the result carries no source, before any
                    // image work starts.
                    Objects.requireNonNull(source);
                    hb.a_2 image = source.a;
                    Rect rect = new Rect(0, 0, image.b, image.c);
                    hb.a_2 rawImage = source.a;
                    // YuvImage takes the pixel bytes, format, width and height, so rawImage.b and
                    // rawImage.c give the frame size and the Rect spans the whole frame. Null
                    // strides make YuvImage use its defaults.
                    YuvImage yuvImage = new YuvImage(rawImage.a, source.b, rawImage.b, rawImage.c, null);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    // Encodes a quality-90 JPEG in memory, used only as an intermediate from which
                    // to decode a Bitmap.
                    yuvImage.compressToJpeg(rect, 90, baos);
                    byte[] data = baos.toByteArray();
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decodes at half width and height. For example, a 1280x720 frame becomes a
                    // 640x360 bitmap.
                    options.inSampleSize = 2;
                    final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
                    final Bitmap rotatedForFile;
                    // A non-zero source.c rotates the bitmap by that many degrees; at 90, the
                    // 640x360 bitmap becomes 360x640. At 0 the decoded bitmap is used unchanged.
                    if (source.c != 0) {
                        int rotation = source.c;
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        Matrix matrix = new Matrix();
                        matrix.postRotate(rotation);
                        rotatedForFile = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
                    } else {
                        rotatedForFile = bitmap;
                    }
                    try {
                        // createTempFile gives each file a unique name with the barcodeimage
                        // prefix in manager.a's cache directory, so repeated scans do not
                        // overwrite one another.
                        File file = File.createTempFile("barcodeimage", ".jpg", manager.a.getCacheDir());
                        FileOutputStream fos = new FileOutputStream(file);
                        rotatedForFile.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.close();
                        path = file.getAbsolutePath();
                    } catch (IOException e) {
                        // On failure only a warning is logged and path stays null, so the Intent
                        // is still returned without an image path.
                        Log.w("f", "Unable to create temporary file and store bitmap! " + e);
                    }
                }
                // SCAN_RESULT and SCAN_RESULT_FORMAT are always set; the remaining extras are
                // added only when their data is present.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN")
                        .addFlags(524288)
                        .putExtra("SCAN_RESULT", result.a.a)
                        .putExtra("SCAN_RESULT_FORMAT", result.a.d.toString());
                byte[] rawBytes = result.a.b;
                // Null or zero-length raw bytes add no extra.
                if (rawBytes != null && rawBytes.length > 0) {
                    intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
                }
                Map metadata = result.a.e;
                if (metadata != null) {
                    // Each metadata key is optional, and a missing key adds nothing. Orientation
                    // is stored as an int whatever Number type the map holds.
                    if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                        intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
                    }
                    Number orientation = (Number) metadata.get(ResultMetadataType.ORIENTATION);
                    if (orientation != null) {
                        intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
                    }
                    String ecLevel = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
                    if (ecLevel != null) {
                        intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", ecLevel);
                    }
                    Iterable<byte[]> byteSegments = (Iterable<byte[]>) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
                    if (byteSegments != null) {
                        int i = 0;
                        // Segments are numbered from 0 in iteration order, so two segments become
                        // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                        for (byte[] byteSegment : byteSegments) {
                            intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + i, byteSegment);
                            i++;
                        }
                    }
                }
                if (path != null) {
                    intent.putExtra("SCAN_RESULT_IMAGE_PATH", path);
                }
                // -1 is Activity.RESULT_OK. The result is set before manager.a() runs.
                manager.a.setResult(-1, intent);
                manager.a();
                return;
            }
        }
    }

    public IndustryLookupRunnable(LookingForFragment lookingForFragment, Request request) {
        this.kind = 0;
        this.target = lookingForFragment;
        this.payload = request;
    }

    public IndustryLookupRunnable(ProfileFragment profileFragment, Request request) {
        this.kind = 1;
        this.target = profileFragment;
        this.payload = request;
    }

    public IndustryLookupRunnable(ProfileFragment profileFragment, UrlListsItem urlListsItem) {
        this.kind = 2;
        this.target = profileFragment;
        this.payload = urlListsItem;
    }

    public IndustryLookupRunnable(ProfileHomeFragment profileHomeFragment, Request request) {
        this.kind = 3;
        this.target = profileHomeFragment;
        this.payload = request;
    }

    public IndustryLookupRunnable(SocialLinksFragment socialLinksFragment, Request request) {
        this.kind = 4;
        this.target = socialLinksFragment;
        this.payload = request;
    }

    /**
     * Kind 5 is handled by run()'s default branch, which any kind above 4 would also reach.
     */
    public IndustryLookupRunnable(com.journeyapps.barcodescanner.f_2.a callback, com.journeyapps.barcodescanner.b_2 result) {
        this.kind = 5;
        this.target = callback;
        this.payload = result;
    }
}
