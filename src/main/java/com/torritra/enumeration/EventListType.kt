package com.torritra.enumeration

/**
 * Which events the event list shows.
 */
enum class EventListType {
    ALL,
    UPCOMING,
    ONGOING,
    ENDED
}
