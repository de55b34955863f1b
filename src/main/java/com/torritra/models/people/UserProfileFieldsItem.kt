/*
 * Holds one user profile field as Gson decodes it from JSON, with each property tied to its JSON
 * key by @SerializedName. Nested objects and arrays are decoded in the same pass into
 * FieldNameLang, Properties, GroupOptionsItem and GroupValueData.
 */
package com.torritra.models.people

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves it null;
 * because all parameters have defaults, Kotlin also emits a no-argument constructor. Flags such as
 * isRequired and isShow arrive as strings, so callers compare text, not booleans. The List<Any>
 * properties hold Gson's untyped values, such as maps, strings and doubles, and the JSON key "_id"
 * fills id.
 */
data class UserProfileFieldsItem(

	@SerializedName("isRequired")
	val isRequired: String? = null,

	@SerializedName("isDisabledOptions")
	val isDisabledOptions: String? = null,

	@SerializedName("fieldName")
	val fieldName: String? = null,

	@SerializedName("isDisabledField")
	val isDisabledField: String? = null,

	@SerializedName("optionsLang")
	val optionsLang: List<Any>? = null,

	@SerializedName("defaultFieldId")
	val defaultFieldId: String? = null,

	@SerializedName("fieldValue")
	val fieldValue: String? = null,

	@SerializedName("hasOptions")
	val hasOptions: String? = null,

	@SerializedName("fieldTypeId")
	val fieldTypeId: String? = null,

	@SerializedName("isShow")
	val isShow: String? = null,

	@SerializedName("isShowToOthers")
	val isShowToOthers: String? = null,

	@SerializedName("fieldValueArray")
	val fieldValueArray: List<Any>? = null,

	@SerializedName("isDefault")
	val isDefault: String? = null,

	@SerializedName("isUseInFilter")
	val isUseInFilter: String? = null,

	@SerializedName("isUseInOnoarding")
	val isUseInOnoarding: String? = null,

	@SerializedName("disabledOptionsMsg")
	val disabledOptionsMsg: String? = null,

	@SerializedName("options")
	val options: List<Any>? = null,

	@SerializedName("selectedOptions")
	val selectedOptions: List<Any>? = null,

	@SerializedName("_id")
	val id: String? = null,

	@SerializedName("position")
	val position: String? = null,

	@SerializedName("fieldNameLang")
	val fieldNameLang: FieldNameLang? = null,

	@SerializedName("userProfileFieldType")
	val userProfileFieldType: String? = null,

	@SerializedName("properties")
	val properties: Properties? = null,

	@SerializedName("fieldInstruction")
	val fieldInstruction: String? = null,

	@SerializedName("isGroupRequired")
	val isGroupRequired: String? = null,

	@SerializedName("groupOptions")
	val groupOptions: List<GroupOptionsItem>? = null,

	@SerializedName("defaultFieldName")
	val defaultFieldName: String? = null,

	@SerializedName("groupValueArray")
	val groupValueArray: List<GroupValueData>? = null
)
