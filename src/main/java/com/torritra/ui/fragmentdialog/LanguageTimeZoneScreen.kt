package com.torritra.ui.fragmentdialog

/**
 * The page the language and time zone sheet shows: its main page with both fields, or the list
 * of languages or of time zones.
 */
enum class LanguageTimeZoneScreen {
    LANGUAGE_TIMEZONE_MAIN_SCREEN,
    LANGUAGE_LISTING_SCREEN,
    TIMEZONE_LISTING_SCREEN
}
