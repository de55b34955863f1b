package com.torritra.enumeration

/**
 * Kinds of contest; ALL selects every kind.
 */
enum class ContestType {
    ALL,
    ENTRY,
    RESPONSE,
    QUIZ
}
