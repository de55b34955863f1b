/*
 * Picks a camera index for the legacy Camera API: -1 when the device has no camera, a requested
 * index when it is in range, otherwise the first camera with facing 0 (CAMERA_FACING_BACK),
 * falling back to 0.
 */
package app.camera;

import android.hardware.Camera;
import android.util.Log;

public final class CameraFinder {
    public static int findCameraId(int id) {
        int num = Camera.getNumberOfCameras();
        if (num == 0) {
            Log.w("gb.a", "No cameras!");
            return -1;
        }
        // A non-negative id is an explicit request; otherwise look for a back-facing camera
        boolean hasCase = id >= 0;
        if (!hasCase) {
            for (id = 0; id < num; ++id) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(id, cameraInfo);
                if (cameraInfo.facing == 0) {
                    break;
                }
            }
        }
        // A search that finds nothing leaves id equal to num, so it falls through to 0. An
        // explicit id of 3 on a two-camera device returns -1.
        if (id < num) {
            return id;
        } else if (hasCase) {
            return -1;
        } else {
            return 0;
        }
    }
}
