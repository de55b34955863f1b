package app.weldetec

import android.view.View
import androidx.lifecycle.Observer
import com.google.gson.Gson
import app.util2.ProductVideoType
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.weldetec.ExhibitorResponse

/**
 * The owner's booth for exhibitor central's product videos tab. The tab's observer
 * (app.weldetec.FilesListObserver) is not in the tree; this does what the tab's members imply, as
 * the products tab does for its images: the booth's videos (a JSON list, "[[]]" when it has none)
 * fill productVideos and the list, or the empty picture shows.
 */
class ExhibitorProductVideosObserver(private val fragment: WeldeTecProductVideosFragment) : Observer<CommonResponse<ExhibitorResponse>?> {
    override fun onChanged(value: CommonResponse<ExhibitorResponse>?) {
        val data = value?.success?.data ?: return
        fragment.exhibitorResponse = data
        val videos = data.productVideos
        if (videos != null && !videos.contentEquals(fragment.emptyVideoArray)) {
            fragment.productVideos = try {
                Gson().fromJson(videos, ProductVideoType().type)
            } catch (e: Exception) {
                arrayListOf()
            }
            fragment.setupAdapter(fragment.requireActivity())
        } else {
            fragment.binding.listContainer.visibility = View.VISIBLE
            fragment.binding.recyclerView.visibility = View.GONE
            fragment.binding.imageView.setImageDrawable(
                fragment.resources.getDrawable(R.drawable.ic_empty_ec_video, fragment.activityToPass.theme)
            )
        }
    }
}
