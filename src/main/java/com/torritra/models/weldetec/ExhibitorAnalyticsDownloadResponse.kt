package com.torritra.models.weldetec

import ta.b_2

/**
 * Both values stay null unless the payload carries them; fileName maps from the key file_name.
 */
data class ExhibitorAnalyticsDownloadResponse(

	@b_2("directDownload")
	private val directDownload: String? = null,

	@b_2("file_name")
	private val fileName: String? = null
) {
	fun getDirectDownload(): String? {
		return directDownload
	}

	fun getFileName(): String? {
		return fileName
	}
}
