/*
 * Listener with two methods, one for a loaded tag list and one for a boolean flag change.
 */
package app.callback

import com.torritra.models.feeds.Tags

interface TagsCallback {
    fun onTagsLoaded(tags: ArrayList<Tags>)
    fun onFlagChanged(flag: Boolean)
}
