/*
 * Turns a content or file Uri into a filesystem path where one can be derived. getFilePath picks a
 * branch by the Uri's kind. Storage-framework documents are split by provider authority. Other
 * content Uris go through queryDataColumn, which reads the DATA column of the first matching row.
 * File Uris give their own path. The result is null when no branch yields a path.
 */
@file:JvmName("FilePathResolver")

package app.util2

import android.content.Context
import android.content.ContentUris
import android.net.Uri
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import androidx.core.net.toUri
import java.io.File

/**
 * Returns the DATA column of the first row matching selection, or null when the query gives no
 * cursor or no rows; use closes the cursor in every case.
 */
fun queryDataColumn(
    context: Context,
    uri: Uri?,
    selection: String?,
    selectionArgs: Array<String>?
): String? {

    val projection = arrayOf(MediaStore.Files.FileColumns.DATA)
    context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
        ?.use { cursor ->
            if (cursor.moveToFirst()) {
                val col = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                return cursor.getString(col)
            }
        }

    return null
}

fun getFilePath(context: Context, uri: Uri): String? {

    var path: String? = null

    // ---------- DocumentProvider ----------
    if (DocumentsContract.isDocumentUri(context, uri)) {

        // -------------------------
        // 1) EXTERNAL STORAGE
        // -------------------------
        if (uri.authority == "com.android.externalstorage.documents") {

            val docId = DocumentsContract.getDocumentId(uri)
            // limit = 2 keeps any later colons in the relative part, so "primary:a:b" gives type
            // "primary" and rest "a:b".
            val split = docId.split(":", limit = 2).toTypedArray()
            val type = split[0]

            // Example: "primary:DCIM/x.jpg" becomes the external storage root plus "/DCIM/x.jpg";
            // a non-primary id such as "1234-5678:Music" becomes "/storage/1234-5678/Music".
            path = if ("primary".equals(type, ignoreCase = true)) {
                if (split.size > 1)
                    Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                else
                    Environment.getExternalStorageDirectory().toString() + "/"
            } else {
                "/storage/" + docId.replace(":", "/")
            }


        }

        // -------------------------
        // 2) DOWNLOADS PROVIDER
        // -------------------------
        else if (uri.authority == "com.android.providers.downloads.documents") {

            // 1) Try DISPLAY_NAME first
            var fileName: String? = null
            context.contentResolver.query(
                uri,
                arrayOf(OpenableColumns.DISPLAY_NAME),
                null,
                null,
                null
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    fileName =
                        cursor.getString(cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME))
                }
            }

            // When a display name was found, the path is built under the Download folder of
            // external storage; the DATA lookup runs only when no name came back.
            if (fileName != null) {
                path = Environment.getExternalStorageDirectory()
                    .toString() + "/Download/" + fileName
            } else {
                // 2) Fallback: DATA column of the public downloads provider
                var docId = DocumentsContract.getDocumentId(uri)

                // Ids like "raw:/storage/..." carry the file path directly
                if (docId.startsWith("raw:")) {
                    // A "raw:" id is returned as it stands only when that file exists; otherwise
                    // the stripped id goes on to the numeric lookup below.
                    docId = docId.replaceFirst("raw:".toRegex(), "")
                    if (File(docId).exists()) {
                        return docId
                    }
                }

                val contentUri = ContentUris.withAppendedId(
                    "content://downloads/public_downloads".toUri(),
                    docId.toLong()
                )
                path = queryDataColumn(context, contentUri, null, null)
            }
        }

        // -------------------------
        // 3) MEDIA PROVIDER (images, audio, video)
        // -------------------------
        else if (uri.authority == "com.android.providers.media.documents") {

            val docId = DocumentsContract.getDocumentId(uri)
            val split = docId.split(":").toTypedArray()
            val type = split[0]
            Log.e("type", "type" + type)

            // The part before the colon picks the MediaStore collection, and the part after it is
            // matched as _id; for example, "image:42" queries images with _id=42.
            val contentUri = when (type) {
                "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                "document" -> MediaStore.Files.getContentUri("external")
                else -> null
            }

            path = queryDataColumn(context, contentUri, "_id=?", arrayOf(split[1]))
        }

    }

    // ---------- content:// ----------
    else if ("content".equals(uri.scheme, ignoreCase = true)) {

        // For this photos authority the last path segment is taken as the path without any query.
        path =
            if (uri.authority == "com.google.android.apps.photos.content") uri.lastPathSegment
            else queryDataColumn(context, uri, null, null)
    }

    // ---------- file:// ----------
    else if ("file".equals(uri.scheme, ignoreCase = true)) {
        path = uri.path
    }

    return path
}
