/*
 * Handles WebView download requests, choosing one of three paths by URL scheme. Storage permission
 * is checked first; if it is missing, permission is requested and the download is dropped, so the
 * user must start it again. Data URLs are decoded in-process and written to the public Downloads
 * folder. Blob URLs go to a custom tab, and any other URL is queued with the system
 * DownloadManager along with the page's cookies and user agent.
 */
package app.downloads

import android.Manifest
import android.app.DownloadManager
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.widget.Toast
import androidx.core.app.ActivityCompat
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream

class FileDownloadListener(val fragment: BrowserFragment) : DownloadListener {
  override fun onDownloadStart(url: String, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
    if (!fragment.chromeClient!!.checkPermission(2)) {
      ActivityCompat.requestPermissions(fragment.requireActivity(), arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), fragment.storagePermissionRequestCode)
      return
    }
    if (url.startsWith("data:")) {
      // Inline data URL: decode the payload and write it into Downloads
      val downloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
      // The extension is the MIME subtype from the header: "data:image/png;base64,..." gives
      // "png". A header with no "/" gives an empty extension.
      val extension = url.substringBefore(",").substringAfter("/", "").substringBefore(";")
      // The file is named with the current time in milliseconds.
      val fileName = System.currentTimeMillis().toString() + "." + extension
      val file = File(downloadFolder, fileName)
      try {
        if (!downloadFolder.exists()) {
          downloadFolder.mkdirs()
        }
        if (!file.exists()) {
          file.createNewFile()
        }
        val input = url.substring(url.indexOf(",") + 1)
        // A header ending in ";base64" (any case) means the payload is Base64-decoded with default
        // flags. Otherwise it is percent-decoded and encoded with the platform default charset.
        val decodedBytes = if (url.substringBefore(",").endsWith(";base64", true)) Base64.decode(input, 0) else Uri.decode(input).toByteArray()
        val os: OutputStream = FileOutputStream(file)
        os.use { it.write(decodedBytes) }
        // Scanning makes the new file visible to media apps, and the scan callback ignores its
        // result.
        MediaScannerConnection.scanFile(fragment.requireContext(), arrayOf(file.toString()), null) { _, _ -> }
        Toast.makeText(fragment.requireContext(), "Downloaded successfully", Toast.LENGTH_LONG).show()
      } catch (e: IOException) {
        Toast.makeText(fragment.requireContext(), "Error in download", Toast.LENGTH_LONG).show()
      }
    } else if (url.startsWith("blob:")) {
      // Blob URLs are not fetched here but opened in a custom tab.
      AppUtils.openCustomTab(fragment.requireActivity(), url)
    } else {
      val request = DownloadManager.Request(Uri.parse(url))
      request.setMimeType(mimetype)
      // Passing the WebView's cookies lets DownloadManager fetch files that need the page's
      // session.
      request.addRequestHeader("cookie", CookieManager.getInstance().getCookie(url))
      request.addRequestHeader("User-Agent", userAgent)
      request.setDescription(fragment.getString(R.string.DL_DOWNLOADING))
      // The same guessed name serves as the notification title and the file name in Downloads.
      request.setTitle(URLUtil.guessFileName(url, contentDisposition, mimetype))
      request.allowScanningByMediaScanner()
      request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
      request.setDestinationInExternalPublicDir(
        Environment.DIRECTORY_DOWNLOADS,
        URLUtil.guessFileName(url, contentDisposition, mimetype)
      )
      val dm = fragment.requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
      dm.enqueue(request)
      // This message appears once the request is queued, not when the download finishes.
      AppUtils.showMessage(fragment.requireActivity(), fragment.getString(R.string.DL_DOWNLOADING), fragment.requireActivity().window?.decorView as ViewGroup, 3000)
    }
  }
}
