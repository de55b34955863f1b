package com.torritra.models

import com.torritra.models.onboarding.Language

/**
 * The event bus message of the event's supported languages, which the language and timezone
 * section shows (only the first one's name when the event has a single language).
 */
data class SupportedLanguage(val supportedLanguages: List<Language>? = null)
