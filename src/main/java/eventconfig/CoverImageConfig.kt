package eventconfig

/**
 * Process-wide flags that outlive a single screen, and the CDN folder of uploaded cover images.
 *
 * What the callers keep here:
 * - [isPreloaded]: set once the app-update sheet has been shown (AppUpdateBottomSheet); while it
 *   is false, the event list and the navigate response ask the server for app-update info.
 * - [isRefreshing]: a login code was requested and its resend countdown is still running
 *   (LoginWithCodeActivity), so a recreated screen resumes the timer instead of sending again.
 * - [cacheDurationMillis]: the milliseconds left on that countdown.
 * - [coverImagePath]: the CDN folder, below Store.cdnBaseUrl, of cover images that are not
 *   "DEFAULT" templates (those live in "cover_image/default/").
 */
object CoverImageConfig {

    /** True once the app-update prompt has been shown in this process. Java reads the field. */
    @JvmField
    var isPreloaded: Boolean = false

    /** True while the login-code resend countdown runs. */
    var isRefreshing: Boolean = false

    /** Milliseconds left on the login-code resend countdown. */
    var cacheDurationMillis: Long = 30_000L

    /**
     * The CDN folder of the event's own cover images, ending with '/': "cover_image/" followed by
     * the organiser key, like the other per-organiser CDN folders ("brochure/<key>/",
     * "sessionbanner/<key>/").
     */
    val coverImagePath: String
        get() = "cover_image/" + EventConfig.eventKey + "/"
}
