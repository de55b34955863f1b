/*
 * Stand-in for the Giphy SDK's analytics event type (com.giphy.sdk.analytics.models.enums), an
 * outside SDK with no served package. The app's code names no constant; it only reads an event
 * type's ordinal.
 */
package com.giphy.sdk.analytics.models.enums

enum class EventType
