package com.torritra.models.people

import ta.b_2

data class UserProfileFieldsItem(

	@b_2("isRequired")
	val isRequired: String? = null,

	@b_2("isDisabledOptions")
	val isDisabledOptions: String? = null,

	@b_2("fieldName")
	val fieldName: String? = null,

	@b_2("isDisabledField")
	val isDisabledField: String? = null,

	@b_2("optionsLang")
	val optionsLang: List<Any>? = null,

	@b_2("defaultFieldId")
	val defaultFieldId: String? = null,

	@b_2("fieldValue")
	val fieldValue: String? = null,

	@b_2("hasOptions")
	val hasOptions: String? = null,

	@b_2("fieldTypeId")
	val fieldTypeId: String? = null,

	@b_2("isShow")
	val isShow: String? = null,

	@b_2("isShowToOthers")
	val isShowToOthers: String? = null,

	@b_2("fieldValueArray")
	val fieldValueArray: List<Any>? = null,

	@b_2("isDefault")
	val isDefault: String? = null,

	@b_2("isUseInFilter")
	val isUseInFilter: String? = null,

	@b_2("isUseInOnoarding")
	val isUseInOnoarding: String? = null,

	@b_2("disabledOptionsMsg")
	val disabledOptionsMsg: String? = null,

	@b_2("options")
	val options: List<Any>? = null,

	@b_2("selectedOptions")
	val selectedOptions: List<Any>? = null,

	@b_2("_id")
	val id: String? = null,

	@b_2("position")
	val position: String? = null,

	@b_2("fieldNameLang")
	val fieldNameLang: FieldNameLang? = null,

	@b_2("userProfileFieldType")
	val userProfileFieldType: String? = null,

	@b_2("properties")
	val properties: Properties? = null,

	@b_2("fieldInstruction")
	val fieldInstruction: String? = null,

	@b_2("isGroupRequired")
	val isGroupRequired: String? = null,

	@b_2("groupOptions")
	val groupOptions: List<GroupOptionsItem>? = null,

	@b_2("defaultFieldName")
	val defaultFieldName: String? = null,

	@b_2("groupValueArray")
	val groupValueArray: List<GroupValueData>? = null
)
