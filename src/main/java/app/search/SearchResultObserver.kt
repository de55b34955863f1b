/*
 * Exhibitor search responses become list adapters on the search screen, in one of two ways set by
 * mode. Mode 0 buckets results under the activity's category groups and installs an
 * ExhibitorWrapperAdapter whose label clicks go to HeaderSelectionHandler. Any other mode shows
 * the flat list on categoryList, replacing it on the first page and appending on later ones. Both
 * modes clear isLoading, copy totalPages, count and exhibitors onto the activity, and show an
 * error message for 3000 ms when the response has one.
 */
package app.search

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.exhibitor.listeners.ExhibitorWrapperAdapter
import app.exhibitor.listeners.ExhibitorsAdapter
import com.torritra.dartmouthfest.R
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.ExhibitorListResponse
import com.torritra.models.dorteRex.ExhibitorsItem
import com.torritra.models.dorteRex.ExhibitorsItemWrapper
import com.torritra.ui.activity.search.SearchActivity
import app.util2.AppUtils
import java.util.ArrayList

// Handles the exhibitor list API response of the search screen.
class SearchResultObserver(private val activity: SearchActivity,val mode: Int) : Observer<CommonResponse<*>?> {
    /**
     * The payload is read by casting success.data to ExhibitorListResponse. A null payload skips
     * every UI update except clearing isLoading.
     */
    override fun onChanged(commonResponse: CommonResponse<*>?) {
        when(mode){
            0 -> {
                val response  = commonResponse
                activity.isLoading= false
                // Mode 0 requires a non-null response; success is read only when error is null.
                if(response!!.error==null){
                    val exhibitorListResponse = response.success?.data as ExhibitorListResponse?
                    if(exhibitorListResponse!=null){
                        // A missing totalPages or count is stored as 0.
                        activity.totalPages = exhibitorListResponse.totalPages ?: 0
                        activity.exhibitorCount = exhibitorListResponse.count ?: 0
                        activity.exhibitorList = exhibitorListResponse.exhibitors!! as ArrayList<ExhibitorsItem>
                        // rootLayout shows only when this page holds no exhibitors.
                        if(activity.exhibitorList!!.isNotEmpty()){
                            activity.binding.rootLayout.visibility = View.GONE
                        }else{
                            activity.binding.rootLayout.visibility = View.VISIBLE
                        }
                        val exhibitorsList = ArrayList<ExhibitorsItemWrapper>()
                        var exhibitorsData: ExhibitorsItemWrapper
                        var finalList :ArrayList<ExhibitorsItem> = ArrayList()
                        // With category groups, results are bucketed per group. Without them, the
                        // plain list is set on subCategoryList in the branch below.
                        if(!activity.categoryGroups.isNullOrEmpty()){
                            val finalCategoryList = ArrayList<String>()
                            for (i in 0 until activity.categoryGroups.size){
                                // Both lists are reused across groups and cleared at the start of
                                // each pass. This is why the item row below copies finalList with
                                // addAll instead of keeping the reference.
                                finalCategoryList.clear()
                                finalList.clear()
                                if(activity.categoryGroups[i].categoryList!!.isNotEmpty()){
                                    for (j in  activity.categoryGroups[i].categoryList!!.indices) {
                                        finalCategoryList.add(activity.categoryGroups[i].categoryList!![j]!!.exhibitorCategoryName!!)
                                    }
                                }
                                // Repeated category names are dropped, so the nested match adds
                                // each exhibitor at most once per group.
                                val categoryByLabel = finalCategoryList.toSet().toList()
                                if(activity.searchQuery.isNotEmpty()){
                                    activity.binding.dayText.visibility =
                                        View.VISIBLE
                                    activity.binding.dayText.text = activity.resources.
                                    getString(
                                        R.string.RESULT_FOUND_FOR,
                                        AppUtils.formatCount(activity.exhibitorCount),
                                        activity.searchQuery.toString()
                                    )
                                }
                                else{
                                    activity.binding.dayText.visibility = View.GONE }
                                // Exhibitors stay in page order, and each is kept if its category
                                // is one of the group's names. For example, a group with names [x,
                                // y] and exhibitors [e1 (x), e2 (z), e3 (y)] gets [e1, e3].
                                if(categoryByLabel.isNotEmpty() && activity.exhibitorList!!.isNotEmpty()) {
                                    for (k in activity.exhibitorList!!.indices) {
                                        for (category in categoryByLabel.indices) {
                                            if(activity.exhibitorList!![k].category == categoryByLabel[category])
                                                finalList.add(activity.exhibitorList!![k])
                                        }
                                    }
                                }
                                else if(activity.exhibitorList!!.isNotEmpty()){
                                    finalList.addAll(activity.exhibitorList!!)                                }
                                // Groups that match nothing add no rows at all.
                                if(finalList.isNotEmpty()){
                                    // Each group adds two entries in a row: a type 1 entry with
                                    // only the label and an empty list, then a type 2 entry with
                                    // an empty label holding the matched exhibitors.
                                    exhibitorsData = ExhibitorsItemWrapper()
                                    exhibitorsData.label = activity.categoryGroups[i].label!!
                                    exhibitorsData.tpye = 1
                                    exhibitorsData.list = ArrayList()
                                    exhibitorsList.add(exhibitorsData)
                                    exhibitorsData = ExhibitorsItemWrapper()
                                    exhibitorsData.label = ""
                                    exhibitorsData.tpye = 2
                                    // This copies the exhibitors, since finalList is cleared on
                                    // the next group's pass.
                                    exhibitorsData.list.addAll(finalList)
                                    exhibitorsList.add(exhibitorsData)
                                }
                            }
                        }
                        else{
                            if(activity.searchQuery.isNotEmpty()){
                                activity.binding.dayText.visibility = View.VISIBLE
                                activity.binding.dayText.text = activity.resources.
                                getString(
                                    R.string.RESULT_FOUND_FOR,
                                    AppUtils.formatCount(activity.exhibitorCount),
                                    activity.searchQuery.toString()
                                )
                            }
                            else{
                                activity.binding.dayText.visibility = View.GONE }
                            // This path uses subCategoryList, not categoryList. An empty page
                            // leaves whatever adapter was already set.
                            if(activity.exhibitorList!!.isNotEmpty()) {
                                activity.exhibitorsAdapter = ExhibitorsAdapter(activity.exhibitorList!!, activity.adapterContext())
                                activity.binding.subCategoryList.adapter = activity.exhibitorsAdapter
                            }
                        }
                        //store the data in list object to this useful in adapter.
                        if(exhibitorsList.isNotEmpty()){
                            // Only the first page installs the grouped adapter, with a new
                            // HeaderSelectionHandler bound to this activity. On later pages the
                            // rows are built but not shown.
                            if(activity.currentPage ==0){
                                activity.wrapperAdapter =
                                    ExhibitorWrapperAdapter(
                                        exhibitorsList,
                                        activity.adapterContext(),
                                        HeaderSelectionHandler(activity)
                                    )
                                activity.binding.subCategoryList.adapter = activity.wrapperAdapter
                            }
                        }
                    }

                }else{
                    // The message comes from error.message and stays for 3000 ms.
                    AppUtils.showMessage(
                        activity,
                        response.error!!.message!!,
                        activity.window.decorView as ViewGroup,
                        3000
                    )
                }
            }
            else -> {
                val response  = commonResponse
                activity.isLoading= false

                // A null response also passes this check. The cast then gives null and only
                // isLoading changes.
                if(response?.error==null){

                    val exhibitorListResponse = response?.success?.data as ExhibitorListResponse?
                    if(exhibitorListResponse!=null){
                        activity.totalPages = exhibitorListResponse.totalPages ?: 0
                        activity.exhibitorCount = exhibitorListResponse.count ?: 0
                        activity.exhibitorList = exhibitorListResponse.exhibitors!! as ArrayList<ExhibitorsItem>
                        // The count line appears only when both a query and a selected header are
                        // set. Otherwise dayText keeps its previous state.
                        if(activity.searchQuery.isNotEmpty() && activity.selectedHeader.isNotEmpty()){
                            activity.binding.dayText.visibility = View.VISIBLE
                            activity.binding.dayText.text = activity.resources.
                            getString(
                                R.string.RESULT_FOUND_FOR,
                                AppUtils.formatCount(activity.exhibitorCount),
                                activity.searchQuery.toString()
                            )
                        }
                        // The first page replaces the adapter on categoryList, or shows rootLayout
                        // when empty.
                        if(activity.currentPage ==0){
                            if(activity.exhibitorList!!.isNotEmpty()){
                                activity.binding.rootLayout.visibility = View.GONE
                                activity.exhibitorsAdapter = ExhibitorsAdapter(activity.exhibitorList!!, activity.adapterContext())
                                activity.binding.categoryList.adapter = activity.exhibitorsAdapter
                            }else{
                                activity.binding.rootLayout.visibility = View.VISIBLE
                            }
                        }
                        else{
                            // Later pages append to the current adapter. If no adapter exists, the
                            // page is not shown.
                            if(activity.exhibitorsAdapter!= null){
                                activity.exhibitorsAdapter!!.addData(activity.exhibitorList!!)
                            }

                        }
                    }
                }else{
                    // Here the response is assumed non-null, since error was found non-null.
                    AppUtils.showMessage(
                        activity,
                        response!!.error!!.message!!,
                        activity.window.decorView as ViewGroup,
                        3000
                    )
                }
            }
        }
    }
}
