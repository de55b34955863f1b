/*
 * Gson maps one file entry: a filename plus a separate real_filename, a format, and a briefcase
 * flag held as a String.
 */
package com.torritra.models.session

import com.google.gson.annotations.SerializedName

data class MultipleFileItem(

	@SerializedName("filename")
	val filename: String? = null,

	@SerializedName("real_filename")
	val realFilename: String? = null,

	@SerializedName("isInBriefcase")
	val isInBriefcase: String? = null,

	@SerializedName("format")
	val format: String? = null
)
