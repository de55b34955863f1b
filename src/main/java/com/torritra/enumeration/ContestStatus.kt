package com.torritra.enumeration

/**
 * States of a contest; the names are the values the server uses.
 */
enum class ContestStatus {
    UPCOMING,
    ONGOING,
    LIVE,
    ENDED
}
