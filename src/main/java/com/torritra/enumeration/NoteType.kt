package com.torritra.enumeration

/**
 * Whom a briefcase note is about.
 */
enum class NoteType {
    SPEAKER,
    ATTENDEE
}
