/*
 * Handles a WebView's popup windows, geolocation prompts and file uploads. onCreateWindow builds a
 * popup WebView inside webContainer, slides overlayLayout up and keeps titleView matched to the
 * popup's page title. onCloseWindow slides the panel down, and HidePanelAnimationListener hides
 * it. onShowFileChooser either asks for missing storage and camera permissions or opens a chooser
 * that combines a document picker with photo and video capture. The callback and the capture path
 * are left in public fields, because the result returns to the fragment. createImageFile and
 * createVideoFile create the capture target files.
 */
package app.util2;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.torritra.application.TorritraApplicationClass;
import com.torritra.dartmouthfest.R;
import com.torritra.di.Store;
import eventconfig.EventConfig;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WebViewChromeClient extends WebChromeClient {

    public final String TAG = WebViewChromeClient.class.getName();
    public Activity activity;
    /**
     * Assigned only when the chooser is actually launched. WebView expects the upload result to be
     * delivered to it, because onShowFileChooser returned true.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * file: URI of the capture target. A photo file takes priority over a video file when both are
     * created.
     */
    public String fileUri;
    /**
     * overlayLayout is the sliding popup panel. webContainer is inside it and holds the popup
     * WebView.
     */
    public RelativeLayout overlayLayout, webContainer;
    public TextView titleView;
    public Fragment fragment;

    public WebViewChromeClient(Activity activity, Fragment fragment, RelativeLayout overlayLayout, RelativeLayout webContainer, TextView titleView) {
        this.activity = activity;
        this.overlayLayout = overlayLayout;
        this.webContainer = webContainer;
        this.titleView = titleView;
        this.fragment = fragment;
    }
    @Override
    public void onProgressChanged(WebView view, int newProgress){

    }
    /**
     * The popup WebView stays in webContainer after closing, until the next onCreateWindow clears
     * it. The listener can be set after startAnimation because the animation only starts on the
     * next drawn frame.
     */
    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
        Animation slide = AnimationUtils.loadAnimation(activity, R.anim.slide_down);
        overlayLayout.startAnimation(slide);
        slide.setAnimationListener(new HidePanelAnimationListener(this));
    }
    /**
     * Returning true tells WebView that a window is being created. The new WebView must be handed
     * back through the WebViewTransport in resultMsg.obj, then the message is sent. The method
     * returns false only when no message was given. A message with no obj still returns true, but
     * no window is built.
     */
    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        if (resultMsg == null) {
            return false;
        }
        if (resultMsg.obj != null) {
            // Only one popup exists at a time, because any earlier popup WebView is removed before
            // the new one is added.
            webContainer.removeAllViews();
            overlayLayout.setVisibility(View.VISIBLE);
            WebView newWebView = new WebView(activity);
            WebSettings webSettings = newWebView.getSettings();
            webSettings.setJavaScriptEnabled(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            webSettings.setSupportMultipleWindows(true);
            webSettings.setUseWideViewPort(false);
            // The title is refreshed after every finished page load, so navigation inside the
            // popup also updates the header.
            newWebView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    titleView.setText(view.getTitle());
                }
            });
            newWebView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            webContainer.addView(newWebView);

            // Sending the message after setWebView lets the opener load the new window's content
            // into the popup WebView.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(newWebView);
            resultMsg.sendToTarget();
            Animation slide = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
            overlayLayout.startAnimation(slide);
        }
        return true;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Before Android M there are no runtime permissions, so the origin is allowed. The final
        // false means this grant is not remembered for later prompts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !checkPermission(1)) {
            // The prompt callback is not kept here, so the origin is refused this time (and not
            // remembered); once location is granted, the page's next request goes through.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            callback.invoke(origin, false, false);
        } else {
            callback.invoke(origin, true, false);
        }
    }

    /**
     * Request codes map to permissions: 1 is fine location, 2 is external-storage write and 3 is
     * camera. Any other code yields false.
     */
    public boolean checkPermission(int reqCode) {
        switch (reqCode) {
            case 1:
                return ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            case 2:
                return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
            case 3:
                return ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            default:
                return false;
        }
    }

    /**
     * If write-storage or camera permission is missing, only the missing ones are requested under
     * code 2, and storage requests also ask for read access. In that case it returns false,
     * meaning filePathCallback is not invoked and the page gets no files this time. Otherwise it
     * launches the chooser and returns true.
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {

        if (!checkPermission(2) || !checkPermission(3)) {
            String[] permissions = {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA};

            if (!checkPermission(2) && !checkPermission(3)) {
                ActivityCompat.requestPermissions(activity, permissions, 2);
            } else if (!checkPermission(2)) {
                ActivityCompat.requestPermissions(activity, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
            } else if (!checkPermission(3)) {
                ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 2);
            }
        } else {
            this.filePathCallback = filePathCallback;
            boolean acceptImages = false;
            boolean acceptAll = false;
            boolean acceptVideos = false;

            for (String acceptType : fileChooserParams.getAcceptTypes()) {
                String[] acceptTypes = acceptType.split(", ?+");
                for (String item : acceptTypes) {
                    switch (item){
                        case "*/*":
                            acceptAll = true;
                            acceptImages = true;
                            acceptVideos = true;
                            break;
                        case "image/*":
                            acceptImages = true;
                            break;
                        case "video/*":
                            acceptVideos = true;
                            break;
                    }
                    if (acceptAll) {
                        break;
                    }
                }
                if (acceptAll) {
                    break;
                }
            }
            // An empty accept list means any file, so both capture options are offered.
            if(fileChooserParams.getAcceptTypes().length == 0) {
                acceptImages = true;
                acceptVideos = true;
            }
            Intent photoIntent = null;
            if(acceptImages) {
                photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The output file is only created when some app can handle the capture intent.
                if (photoIntent.resolveActivity(activity.getPackageManager()) != null) {
                    File photoFile = null;
                    try {
                         photoFile = createImageFile();
                         photoIntent.putExtra("PhotoPath", fileUri);
                    } catch (IOException e) {
                        Log.e(TAG, "Image file creation failed", e);
                    }
                    if (photoFile != null) {
                        // When both photo and video are allowed, fileUri keeps naming this photo
                        // file, since the photo capture returns no URI of its own.
                        fileUri = "file:" + photoFile.getAbsolutePath();
                        photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));

                    } else {
                        photoIntent = null;
                    }
                }
            }
            Intent videoIntent = null;
            if(acceptVideos){
                videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                if (videoIntent.resolveActivity(activity.getPackageManager()) != null) {
                    File videoFile = null;
                    try {
                        videoFile = createVideoFile();
                    } catch (IOException e) {
                        Log.e(TAG, "Video file creation failed", e);
                    }
                    if (videoFile != null) {
                        if (photoIntent == null || !photoIntent.hasExtra(MediaStore.EXTRA_OUTPUT)) {
                            fileUri = "file:" + videoFile.getAbsolutePath();
                        }
                        videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(videoFile));
                    } else {
                        videoIntent = null;
                    }
                }
            }
            Intent[] intentArray = null;

            // The document picker is the chooser's main intent and allows several files of any
            // type. The capture intents are added as extra initial choices, and an empty array
            // leaves only the picker.
            Intent fileIntent = new Intent(Intent.ACTION_GET_CONTENT);
            fileIntent.addCategory(Intent.CATEGORY_OPENABLE);
            fileIntent.setType("*/*");
            fileIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

            if (photoIntent != null && videoIntent != null) {
                intentArray = new Intent[]{photoIntent, videoIntent};
            } else if(photoIntent != null){
                intentArray = new Intent[]{photoIntent};
            } else if(videoIntent != null){
                intentArray = new Intent[]{videoIntent};
            } else {
                intentArray = new Intent[0];
            }

            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, fileIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, activity.getResources().getString(R.string.FL_CHOOSER));
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
            // Launched through the fragment with request code 1, so the result reaches that
            // fragment's onActivityResult rather than this class.
            fragment.startActivityForResult(chooserIntent, 1);
            return true;
        }
        return false;
    }
    /**
     * Creates an empty, uniquely named .jpg in the shared public Pictures directory. On first use
     * it builds the shared prefs holder, with a file name made from the theme string and
     * Store.prefsSuffix. It reads the per-event language code, defaulting to EN, which only sets
     * the locale used to format the timestamp.
     */
    public final File createImageFile() throws IOException {

        String eventId = String.valueOf(EventConfig.INSTANCE.getEventId());

        // Lazily set up the shared preferences holder that stores the per-event locale
        Context context = TorritraApplicationClass.getAppContext();
        if (PlainPrefs.instance == null) {
            PlainPrefs.instance = new PlainPrefs();
            PlainPrefs plainPrefs = PlainPrefs.instance;
            if (plainPrefs != null) {
                plainPrefs.prefs = context.getSharedPreferences(
                        "TORRITRA_APP_" + context.getString(R.string.TORRITRA_THEME) + '_' + Store.prefsSuffix, 0);
            }
        }

        String languageCode = "EN";
        if(PlainPrefs.instance != null) {
         languageCode = PlainPrefs.instance.getString("LOCALE_BY_EVENT_" + eventId, "EN");
        }

        Locale locale = new Locale(languageCode);
        // In this pattern "mm" means minutes, not month, so the prefix reads year_minute_second.
        // createTempFile appends random digits, so two files made in the same second still get
        // different names.
        String timeStamp = new SimpleDateFormat("yyyy_mm_ss",locale).format(new Date());
        String imageFileName = "file_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Throws IOException if the directory is missing or cannot be written, and the caller logs
        // that and drops the capture option.
        File imageFile = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        return imageFile;
    }
    /**
     * Works like createImageFile, with the same prefs setup and timestamp, but creates a .3gp
     * file. Video targets also go into the public Pictures directory.
     */
    public final File createVideoFile() throws IOException {

        String eventId = String.valueOf(EventConfig.INSTANCE.getEventId());

        // Lazily set up the shared preferences holder that stores the per-event locale
        Context context = TorritraApplicationClass.getAppContext();
        if (PlainPrefs.instance == null) {
            PlainPrefs.instance = new PlainPrefs();
            PlainPrefs plainPrefs = PlainPrefs.instance;
            if (plainPrefs != null) {
                plainPrefs.prefs = context.getSharedPreferences(
                        "TORRITRA_APP_" + context.getString(R.string.TORRITRA_THEME) + '_' + Store.prefsSuffix, 0);
            }
        }

        String languageCode = "EN";
        if(PlainPrefs.instance != null) {
        languageCode = PlainPrefs.instance.getString("LOCALE_BY_EVENT_" + eventId, "EN");
        }

        Locale locale = new Locale(languageCode);
        String timeStamp = new SimpleDateFormat("yyyy_mm_ss",locale).format(new Date());
        String imageFileName = "file_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File imageFile = File.createTempFile(
                imageFileName,
                ".3gp",
                storageDir);
        return imageFile;
    }

}
