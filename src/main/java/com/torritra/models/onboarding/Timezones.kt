package com.torritra.models.onboarding

import ta.b_2

/**
 * The b_2 key is "list", so the timeZoneList name needn't match the payload field.
 */
data class Timezones(

	@b_2("list")
	val timeZoneList: ArrayList<Timezone>? = null

)
