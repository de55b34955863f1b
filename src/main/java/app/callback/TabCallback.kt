/*
 * Listener receiving a selected tab's position together with its TabsModel.
 */
package app.callback

import com.torritra.models.TabsModel

interface TabCallback {

    fun onTabSelected(position: Int, tab: TabsModel)
}
