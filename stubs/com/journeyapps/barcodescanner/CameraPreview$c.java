/*
 * Stand-in for zxing-android-embedded's CameraPreview rotation callback (the served class's
 * anonymous CameraPreview$4) under the name the app's build gave it: this$0 its preview.
 * a(preview) is the preview's rotation check, its private rotationChanged(), which the app's
 * build reached as CameraPreview.a; the served CameraPreview keeps it private, so it is called
 * through reflection.
 */
package com.journeyapps.barcodescanner;

import java.lang.reflect.Method;

public final class CameraPreview$c {
    public final CameraPreview this$0;

    public CameraPreview$c(CameraPreview preview) {
        this.this$0 = preview;
    }

    /** The preview's rotationChanged(). */
    public static void a(CameraPreview preview) {
        try {
            Method rotationChanged = CameraPreview.class.getDeclaredMethod("rotationChanged");
            rotationChanged.setAccessible(true);
            rotationChanged.invoke(preview);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
