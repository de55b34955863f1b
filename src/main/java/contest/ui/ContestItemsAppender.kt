/*
 * Appends each non-empty batch of gallery pictures it receives to the owner fragment's photos
 * list.
 */
package contest.ui

import com.torritra.models.GalleryPicture

class ContestItemsAppender(private val owner: CreateContestFragment) : Function1<List<GalleryPicture>, Unit> {
    override fun invoke(it: List<GalleryPicture>) {
        if (it.isNotEmpty()) {
            owner.photos.addAll(it)
        }
    }
}
