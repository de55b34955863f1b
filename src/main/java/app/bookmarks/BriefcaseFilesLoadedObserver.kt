package app.bookmarks

import android.view.View
import androidx.lifecycle.Observer
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.models.profile.BriefcaseFileResponse

/**
 * A page of [FileAndDocumentsFragment]'s briefcase files: the first page replaces the list, later
 * ones are added to it; paging stops at the reply's last page, and an empty list shows the empty
 * screen. (The fragment created it as app.weldetec.FilesListObserver, a merged observer that the
 * tree does not hold; it is written from the fragment's paging fields and the reply.)
 */
class BriefcaseFilesLoadedObserver(private val fragment: FileAndDocumentsFragment) : Observer<BriefcaseFileResponse?> {

    override fun onChanged(response: BriefcaseFileResponse?) {
        val binding = fragment.binding
        fragment.isLoading = false
        binding.refreshLayout.isRefreshing = false
        binding.shimmerList.hideShimmerAdapter()
        if (fragment.page == 0) {
            fragment.files.clear()
        }
        response?.list?.forEach { item ->
            if (item != null) {
                fragment.files.add(
                    ProductFilesModel(
                        filename = item.filename,
                        real_filename = item.realFilename,
                        typeId = item.typeId,
                        briefcaseType = item.briefcaseType,
                        isHidden = item.isHidden,
                        isActive = item.isActive,
                        type = item.type,
                        typeName = item.typeName
                    )
                )
            }
        }
        fragment.hasMoreFiles = fragment.page + 1 < (response?.totalPages ?: 0)
        if (fragment.files.isEmpty()) {
            binding.emptyScreen.root.visibility = View.VISIBLE
            binding.shimmerList.visibility = View.GONE
        } else {
            binding.emptyScreen.root.visibility = View.GONE
            binding.shimmerList.visibility = View.VISIBLE
        }
        binding.shimmerList.adapter?.notifyDataSetChanged()
    }
}
