/*
 * Holds field settings that Gson fills through the SerializedName keys. Every property defaults to
 * null, so a key missing from the payload leaves that value null, and the two Lang maps pair
 * String keys with String text.
 */
package com.torritra.models.onboarding

import com.google.gson.annotations.SerializedName

/**
 * isNumber, includeBlank, includeOtherOption and isShowAddButton are strings, not booleans, so
 * callers have to compare their text.
 */
data class Properties(

	@SerializedName("max_file_size") val maxFileSize: String? = null,
	@SerializedName("file_types") val fileTypes: List<FileTypesItem>? = null,
	@SerializedName("allowed_max_file_size") val allowedMaxFileSize: String? = null,
	@SerializedName("include_other_option") val includeOtherOption: String? = null,
	@SerializedName("include_blank") val includeBlank: String? = null,
	@SerializedName("length") val length: Length? = null,
	@SerializedName("is_number") val isNumber: String? = null,
	@SerializedName("button_label") val buttonLabel: String? = null,
	@SerializedName("field_type_nameLang") val fieldTypeNameLang: HashMap<String, String>? = null,
	@SerializedName("field_type_name") val fieldTypeName: String? = null,
	@SerializedName("button_labelLang") val buttonLabelLang: HashMap<String, String>? = null,
	@SerializedName("isShowAddButton") val isShowAddButton: String? = null
)
