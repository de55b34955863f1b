/*
 * Pages through the device's images or videos in MediaStore, newest modified first, and returns a
 * content URI for each row. Each page call runs a fresh query, reads the rows from startIndex up
 * to endIndex, then moves that window forward. The window and allLoaded live in the ViewModel and
 * nothing here resets them, so successive calls continue where the last one stopped. The same
 * fields serve both the image and the video listing. Pages reach the caller through a callback run
 * from viewModelScope.
 */
package gallery

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torritra.models.GalleryPicture
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

class GalleryViewModel : ViewModel() {
    /**
     * startIndex is the first row of the next page, and endIndex is its exclusive end.
     */
    private var startIndex: Int = 0
    private var endIndex: Int = 0
    private var allLoaded: Boolean = false

    /**
     * No selection is given, so every row of the chosen collection comes back. Only _ID and
     * DATE_MODIFIED are read.
     */
    private fun queryMediaCursor(context: Context,isImage:Boolean): Cursor?
    {
        val collection = if(isImage==true)
        {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }else
        {
            MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        }

        val projection = arrayOf(
            MediaStore.MediaColumns._ID,
            MediaStore.MediaColumns.DATE_MODIFIED
        )

        // Newest first
        val sortOrder = "${MediaStore.MediaColumns.DATE_MODIFIED} DESC"

        return context.contentResolver.query(
            collection!!,
            projection,
            null,
            null,
            sortOrder
        )
    }

    /**
     * Runs a full query just to count the rows. It throws if the query returns null.
     */
    fun countMedia(context: Context,isImage:Boolean): Int {
        val cursor = queryMediaCursor(context,isImage)!!
        val size = cursor.count
        cursor.close()

        return size
    }

    fun getImagesFromGallery(context: Context, pageSize: Int, isImage: Boolean ,callback: (pictures: List<GalleryPicture>) -> Unit) {
        viewModelScope.launch {
            // On failure the stack trace is printed and the callback is not called.
            flow{ emit(loadPage(context, pageSize,isImage)) }
                .catch { it.printStackTrace() }
                .collect { callback(it) }
        }
    }

    private fun loadPage(context: Context, pageSize:Int,isImage:Boolean): List<GalleryPicture> {
        val cursor = queryMediaCursor(context,isImage)
        // Once allLoaded is set, every later call returns an empty list.
        if(cursor == null || allLoaded)
        {
            cursor?.close()
            return listOf()
        }

        try {
        val ret = ArrayList<GalleryPicture>(cursor!!.count)

        // allLoaded = true when there is no more media
        allLoaded = endIndex == cursor!!.count
        // On the first call endIndex is 0 and is raised to pageSize, or to the row count if smaller.
        if(endIndex < pageSize)
        {
            endIndex = minOf(pageSize, cursor!!.count)
        }

        // Each row's _ID is read as a string, parsed to Long and appended to the collection URI.
        for(rowNum in startIndex until endIndex)
        {
            cursor!!.moveToPosition(rowNum)
            val dataColumnIndex = cursor.getColumnIndex(MediaStore.MediaColumns._ID)
            val imageId = (cursor.getString(dataColumnIndex)).toLong()
            val contentUri =  if(isImage)
            {
                ContentUris.withAppendedId(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    imageId
                )
            }else
            {
                ContentUris.withAppendedId(
                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    imageId
                )
            }
            ret.add(GalleryPicture(contentUri = contentUri.toString()))
        }

        // With 25 rows and pageSize 10 after the first page, 25 − 10 is more than 10, so endIndex
        // becomes 20. Next time 25 − 20 ≤ 10, so endIndex becomes 25.
        startIndex = endIndex
        if(pageSize > cursor.count || startIndex >= cursor!!.count)
        {
            // reached end of cursor, will be counted as allLoaded
            endIndex = cursor!!.count
        }else
        {
            endIndex = if(cursor!!.count - endIndex <= pageSize)
            {
                cursor!!.count
            }else
            {
                startIndex + pageSize
            }
        }
        return ret
        } finally {
            // Closes the cursor on both the normal return and an exception.
            cursor!!.close()
        }
    }
}
