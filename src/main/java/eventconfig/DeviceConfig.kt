package eventconfig

import android.content.res.Resources

/** Facts about the device the app runs on. */
object DeviceConfig {

    /** The screen. */
    object Screen {

        /** The screen's width in pixels (VideoCallAdapter makes its cards a quarter of it). */
        val screenWidth: Int
            get() = Resources.getSystem().displayMetrics.widthPixels
    }
}
