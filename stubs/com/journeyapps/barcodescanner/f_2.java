/*
 * Stand-in for zxing-android-embedded's CaptureManager (com.journeyapps.barcodescanner.CaptureManager)
 * under the name the app's build gave it, handing on to the served class:
 *   a its activity; a() closeAndFinish(); o a static that callers read only to have the class
 *   loaded, here its camera permission request code.
 */
package com.journeyapps.barcodescanner;

import android.app.Activity;

public class f_2 extends CaptureManager {
    public static int o = CaptureManager.getCameraPermissionReqCode();
    public final Activity a;

    public f_2(Activity activity, DecoratedBarcodeView barcodeView) {
        super(activity, barcodeView);
        this.a = activity;
    }

    /** closeAndFinish(). */
    public void a() {
        closeAndFinish();
    }
}
