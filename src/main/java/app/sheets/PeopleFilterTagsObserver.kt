package app.sheets

import android.view.View
import androidx.lifecycle.Observer
import app.lounge.PeopleFilterFragment
import com.torritra.models.common.CommonResponse
import com.torritra.models.feeds.Tags
import com.torritra.models.people.PeopleFilterResponse

/**
 * The filter sheet's people-filter reply (PeopleFilterViewModel.peopleFilterResponse): the
 * values of the current tab's field become that tab's tags, selected when the people screen's
 * options already hold them, and the sheet learns how many pages there are. The shrunk build's
 * merged observers (app.response.ResponseObserver2 and its likes) hold no case for this sheet's
 * shape; written from the sheet, as app.blockedusers.ResponseObserver (kind 13) does for the industries.
 */
class PeopleFilterTagsObserver(private val filterSheet: FilterBottomSheetFragment) :
    Observer<CommonResponse<PeopleFilterResponse>> {

    override fun onChanged(value: CommonResponse<PeopleFilterResponse>) {
        val page = filterSheet.pageFragments[filterSheet.selectedTab].fragment as? PeopleFilterFragment ?: return
        page.setEmptyViewVisibility(View.GONE)
        val data = value.success?.data ?: return
        data.totalPages?.let { filterSheet.maxPage = it }
        // The options are kept under the same key the sheet's tab counts use.
        val field = filterSheet.attendeeCategories.getOrNull(filterSheet.selectedTab)
        val key = if (field == null) "" else if (field.defaultFieldName.isNotEmpty()) field.defaultFieldName else
            if (field.fieldName.isNotEmpty()) field.fieldName else field.id
        // A later page adds to the tags of the pages before it.
        val tags = if ((data.currentPage ?: 0) > 0) ArrayList(page.filterTags) else ArrayList()
        data.listFilter?.forEach { title ->
            val selected = filterSheet.selectedOptions?.get(key)?.any { it.isSelected && it.title == title } == true
            tags.add(Tags(title, selected))
        }
        page.updateTags(tags)
    }
}
