/*
 * Describes one profile field as Gson reads it from and writes it to JSON, together with the
 * user's answer and a link to the on-screen view that shows its error. Flags such as isRequired
 * and isShow are strings, not booleans. User input is stored in the mutable fieldValue,
 * fieldValueArray and groupValueArray.
 */
package com.torritra.models.onboarding

import android.widget.TextView
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson can use, and a
 * missing key keeps its default. errorView is marked transient, so Gson skips it. isOnboarding has
 * no SerializedName, so it uses its own name.
 */
data class UserProfileFieldsItem(

	@Transient
	var errorView : TextView? = null,

	@SerializedName("isRequired")
	val isRequired: String? = null,

	@SerializedName("fieldName")
	val fieldName: String? = null,

	@SerializedName("optionsLang")
	val optionsLang: List<OptionsLangItem>? = null,

	@SerializedName("defaultFieldId")
	val defaultFieldId: String? = null,

	@SerializedName("fieldValue")
	var fieldValue: String? = null,

	@SerializedName("fieldTypeId")
	val fieldTypeId: String? = null,

	@SerializedName("isShow")
	val isShow: String? = null,

	@SerializedName("fieldValueArray")
	var fieldValueArray: List<Any?>? = null,

	@SerializedName("isShowToOthers")
	val isShowToOthers: String? = null,

	@SerializedName("isDefault")
	val isDefault: String? = null,

	@SerializedName("isUseInOnoarding")
	val isUseInOnoarding: String? = null,

	@SerializedName("options")
val options: List<Any?>? = null,

	@SerializedName("selectedOptions")
	val selectedOptions: List<String?>? = null,

	@SerializedName("_id")
	val id: String? = null,

	@SerializedName("position")
	val position: String? = null,

	@SerializedName("fieldNameLang")
val fieldNameLang: HashMap<String, String>? = null,

	@SerializedName("properties")
	val properties: Properties? = null,

	@SerializedName("fieldInstruction")
	val fieldInstruction: String? = null,

	@SerializedName("groupValueArray")
	var groupValueArray: ArrayList<GroupValueItem> = arrayListOf(),

	@SerializedName("isGroupRequired")
	val isGroupRequired: String? = null,

	@SerializedName("groupOptions")
	val groupOptions: List<GroupOption?>? = null,

	var isOnboarding: Boolean? = false


)
