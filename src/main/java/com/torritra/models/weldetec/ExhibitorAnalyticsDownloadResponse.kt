/*
 * Gson model for a download response with a direct download string and a file name, read through
 * getters.
 */
package com.torritra.models.weldetec

import com.google.gson.annotations.SerializedName

data class ExhibitorAnalyticsDownloadResponse(

	@SerializedName("directDownload")
	private val directDownload: String? = null,

	@SerializedName("file_name")
	private val fileName: String? = null
) {
	fun getDirectDownload(): String? {
		return directDownload
	}

	fun getFileName(): String? {
		return fileName
	}
}
