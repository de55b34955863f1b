package com.torritra.models.session

import ta.b_2

/**
 * isInBriefcase is a String, so callers must parse it before treating it as a flag.
 */
data class MultipleFileItem(

	@b_2("filename")
	val filename: String? = null,

	@b_2("real_filename")
	val realFilename: String? = null,

	@b_2("isInBriefcase")
	val isInBriefcase: String? = null,

	@b_2("format")
	val format: String? = null
)
