package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName key is "list", so the timeZoneList name needn't match the payload field.
 */
data class Timezones(

	@SerializedName("list")
	val timeZoneList: ArrayList<Timezone>? = null

)
