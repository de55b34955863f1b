package eventconfig

import android.content.Context

/**
 * The current event: its numeric id (chosen on the event list in a MULTI build, or configured in
 * a SINGLE build) and the organiser key of the build.
 *
 * Java callers read [eventKey] as a static field and the id through `EventConfig.INSTANCE
 * .getEventId()`; Kotlin callers read the id as the property [eventId] and through the functions
 * [getEventId] and [eventId]. The remaining names are the same values as other callers name them.
 *
 * Settings (system properties), so that runs and tests can pick the event and the organiser:
 *
 * - `torritra.eventId`: the event id at start, default 0 (none chosen yet; a MULTI build sets it
 *   when the user picks an event);
 * - `torritra.eventKey`: the organiser key, default "1". Callers parse it with toInt() /
 *   Integer.parseInt for the organiser id of the app-update and event-list requests, and put it
 *   in CDN paths such as "brochure/" + eventKey + "/", so it must be a plain integer string.
 */
object EventConfig {

    /** Name of the preferences file in which [setEventId] keeps the chosen event. */
    private const val PREFS_NAME = "torritra_event_config"
    private const val KEY_EVENT_ID = "eventId"

    /** The object itself, for `EventConfig.instance.eventId`. */
    @JvmField
    val instance: EventConfig = this

    /** The organiser key of the build; a plain integer string. */
    @JvmField
    var eventKey: String = System.getProperty("torritra.eventKey")?.trim()?.takeIf { it.isNotEmpty() } ?: "1"

    /** The current event's id; 0 while no event has been chosen. */
    @JvmField
    var eventId: Int = System.getProperty("torritra.eventId")?.trim()?.toIntOrNull() ?: 0

    /** The signed-in user's id, put in the extras of the lounge table's booth screen. */
    var userId: String? = null

    /**
     * The signed-in user's external account id. The lounge table screen compares it with a
     * table's visitor id, and ignores taps while it is empty.
     */
    var userExternalAccId: String? = null

    /** The organiser key, as ProductImagesAdapter names it. */
    val EVENT_KEY: String
        get() = eventKey

    /** The current event id, as the key suffix of the per-event time-zone preferences. */
    val prefKeySuffix: Int
        get() = eventId

    /** The current event id, passed with the "TimeZoneName_" prefix to the preference reader. */
    val prefKey: Int
        get() = eventId

    /** The object itself, for `EventConfig.getInstance()` and `EventConfig.get()`. */
    fun getInstance(): EventConfig = this

    fun get(): EventConfig = this

    /** The current event id. */
    fun getEventId(): Int = eventId

    /** The current event id, as ContestObserver calls it. */
    fun eventId(): Int = eventId

    /**
     * The current event id; when none is set in memory, the one that [setEventId] last saved for
     * this app.
     */
    fun getEventId(context: Context): Int {
        if (eventId == 0) {
            eventId = (context.applicationContext ?: context)
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getInt(KEY_EVENT_ID, 0)
        }
        return eventId
    }

    /** Makes [id] the current event and saves it, so a later start finds the same event. */
    fun setEventId(context: Context, id: Int) {
        eventId = id
        (context.applicationContext ?: context)
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putInt(KEY_EVENT_ID, id)
            .apply()
    }
}
