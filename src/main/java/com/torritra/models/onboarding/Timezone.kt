package com.torritra.models.onboarding

import ta.b_2

/**
 * minutes is a string and needs parsing before arithmetic. isSelected carries no b_2 key and
 * starts null, not false.
 */
data class Timezone(
    @b_2("id") val id: String? = null,
    @b_2("name") val name: String? = null,
    @b_2("description") val description: String? = null,
    @b_2("minutes") val minutes: String? = null,
    @b_2("country") val country: String? = null,
    var isSelected: Boolean? = null
)
