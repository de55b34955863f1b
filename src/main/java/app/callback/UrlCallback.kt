/*
 * Listener with two methods, one for a loaded UrlListsItem and one for a single url string.
 */
package app.callback

import com.torritra.models.image.UrlListsItem

interface UrlCallback {

    fun onUrlListLoaded(urlList: UrlListsItem)

    fun onUrl(url: String)
}
