package prefs

import eventconfig.EventConfig

/**
 * Keys of the settings stored per event.
 */
object PrefKeys {

    /** The key [prefix] takes for the current event, e.g. "TimeZoneName_42" for event 42. */
    fun eventKey(prefix: String): String = prefix + EventConfig.eventId
}
