/*
 * Copies the text typed into a field into the item's group value list, keyed by group id and team.
 * After each edit it updates the matching entry or appends a new one. The other two callbacks do
 * nothing.
 */
package app.bookmarks

import android.text.Editable
import android.text.TextWatcher
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.UserProfileFieldsItem

class GroupValueWatcher(
    val item: UserProfileFieldsItem?,
    val groupId: String,
    val teamId: Int
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // With no item or no list, the edit is dropped.
        val arrList = item?.groupValueArray ?: return
        val foundedItem = arrList.find {
            it?.id == groupId && it?.team == teamId
        }
        if (foundedItem != null) {
            foundedItem.fieldValue = editable.toString()
        } else {
            arrList.add(
                GroupValueItem(
                    groupId, teamId, editable.toString()
                )
            )
        }
    }

    override fun beforeTextChanged(arg0: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {

    }

    override fun onTextChanged(cs: CharSequence?, arg1: Int, arg2: Int, arg3: Int) {

    }
}
