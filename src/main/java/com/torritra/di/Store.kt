package com.torritra.di

/**
 * The app's build-time settings: the server's addresses, the event type of the build and the key
 * handed to the venue SDK.
 *
 * The decompiled callers read the same few values under many names. They fall into three groups:
 *
 * - the API server root, [baseurl] (Retrofit's base URL; the endpoints are relative paths such as
 *   "users/login", so it ends with '/');
 * - the CDN root for images, videos and files, [cdnBaseUrl] and its other names [imageBaseUrl],
 *   [mediaBaseUrl], [baseUrl], [appColor], [CDN_BASE_URL] and [getCdnBaseUrl]. Callers append
 *   paths such as "profile/" + name, so it ends with '/'. Several adapters take its first
 *   character and draw a letter avatar only when that character is a letter, so it must not be
 *   blank (an "http" URL gives 'h');
 * - the event type of the build, "MULTI" or "SINGLE" ([EventType]), read as [defaultEventType] or
 *   [eventType]. It is also the suffix of the app's one preferences file
 *   ("TORRITRA_APP_" + app_name + "_" + suffix), which callers read under a dozen names
 *   ([prefsSuffix], [preferenceSuffix], [prefsNameSuffix], [prefNameSuffix], [prefsKey],
 *   [namespace], [appKey], [appVariant], [eventId], [DEFAULT_VERSION]). Whichever caller opens
 *   that file first creates the shared holder for everybody, so all of these must be one value.
 *
 * The addresses are settings, read from system properties so that runs and tests point the app
 * at the stand-in server on this machine:
 *
 * - `torritra.baseUrl`: the API root, default `http://127.0.0.1:8080/`;
 * - `torritra.cdnUrl`: the CDN root, default the API root followed by `cdn/`;
 * - `torritra.socketUrl`: the live socket's address (socket.io), default the API root's host on
 *   the port after the API's (`http://127.0.0.1:8081/`);
 * - `torritra.eventType`: `MULTI` (default: the app starts on the event list) or `SINGLE`;
 * - `torritra.sdkKey`: the key given to the venue SDK, a placeholder by default.
 *
 * A missing trailing '/' is added. The API root is read on every use; the fields that Java reads
 * directly are filled when the class loads and again by [reload], which a test calls after it has
 * set the properties (for example once the stand-in server has its port).
 */
object Store {

    /** Event types of a build: SINGLE opens one configured event, MULTI lets the user pick. */
    enum class EventType {
        SINGLE,
        MULTI
    }

    /** The object itself, for the callers that read `Store.instance`. */
    @JvmField
    val instance: Store = this

    /** CDN root for images, videos and files, ending with '/'. */
    @JvmField
    var cdnBaseUrl: String = readCdnUrl()

    /** The same CDN root, as the session-banner and profile-picture callers name it. */
    @JvmField
    var imageBaseUrl: String = cdnBaseUrl

    /** The build's event type, the name of an [EventType] constant. */
    @JvmField
    var defaultEventType: String = readEventType()

    /** The preferences-file suffix, which is the event type. */
    @JvmField
    var prefsSuffix: String = defaultEventType

    /** The preferences-file suffix, as SessionDetailObserver2 and ReceptionFragment name it. */
    @JvmField
    var appKey: String = defaultEventType

    /** The preferences-file suffix, as the lounge listeners name it. */
    @JvmField
    var appVariant: String = defaultEventType

    /** The API root that Retrofit clients are built on, ending with '/'. Read on every use. */
    val baseurl: String
        get() = readBaseUrl()

    /** The live socket's address (socket.io), ending with '/'. Read on every use. */
    val socketUrl: String
        get() = readSocketUrl()

    /** The CDN root; the chat adapters build profile-picture URLs on it. */
    val baseUrl: String
        get() = cdnBaseUrl

    /** The CDN root; the reception screen builds the welcome-video thumbnail URL on it. */
    val mediaBaseUrl: String
        get() = cdnBaseUrl

    /** The CDN root; MembersAdapter builds profile-picture and letter-avatar URLs on it. */
    val appColor: String
        get() = cdnBaseUrl

    /** The CDN root, as CreateContestFragment names it. */
    val CDN_BASE_URL: String
        get() = cdnBaseUrl

    /** The CDN root, for ExhibitorBannerImagesFragment's `Store.getCdnBaseUrl()`. */
    fun getCdnBaseUrl(): String = cdnBaseUrl

    /** The build's event type, compared with [EventType] names. */
    val eventType: String
        get() = defaultEventType

    /** The preferences-file suffix (the event type), under its other names. */
    val preferenceSuffix: String
        get() = prefsSuffix

    val prefsNameSuffix: String
        get() = prefsSuffix

    val prefNameSuffix: String
        get() = prefsSuffix

    val prefsKey: String
        get() = prefsSuffix

    val namespace: String
        get() = prefsSuffix

    val eventId: String
        get() = prefsSuffix

    val DEFAULT_VERSION: String
        get() = prefsSuffix

    /**
     * The key that the application hands to the venue SDK at start. It only names the app to the
     * SDK, so it is a placeholder unless `torritra.sdkKey` is set.
     */
    val signingKey: String
        get() = setting("torritra.sdkKey") ?: "venue-sdk-key-placeholder"

    /** Reads the settings again into the fields that Java callers read directly. */
    @JvmStatic
    fun reload() {
        cdnBaseUrl = readCdnUrl()
        imageBaseUrl = cdnBaseUrl
        defaultEventType = readEventType()
        prefsSuffix = defaultEventType
        appKey = defaultEventType
        appVariant = defaultEventType
    }

    private fun setting(name: String): String? =
        System.getProperty(name)?.trim()?.takeIf { it.isNotEmpty() }

    private fun withSlash(url: String): String = if (url.endsWith("/")) url else "$url/"

    private fun readBaseUrl(): String =
        withSlash(setting("torritra.baseUrl") ?: "http://127.0.0.1:8080/")

    private fun readCdnUrl(): String =
        withSlash(setting("torritra.cdnUrl") ?: (readBaseUrl() + "cdn/"))

    private fun readSocketUrl(): String = setting("torritra.socketUrl")?.let { withSlash(it) } ?: run {
        val api = java.net.URI(readBaseUrl())
        val port = if (api.port != -1) api.port else if (api.scheme == "https") 443 else 80
        "${api.scheme}://${api.host}:${port + 1}/"
    }

    private fun readEventType(): String {
        val type = setting("torritra.eventType")?.uppercase() ?: EventType.MULTI.name
        require(EventType.values().any { it.name == type }) {
            "torritra.eventType must be SINGLE or MULTI, not $type"
        }
        return type
    }
}
