/*
 * Text watcher that keeps one groupValueArray entry, keyed by groupId and teamId, in step with the
 * edited text, updating the first match or appending a new entry.
 */
package onboarding

import android.text.Editable
import android.text.TextWatcher
import com.torritra.models.onboarding.GroupValueItem
import com.torritra.models.onboarding.UserProfileFieldsItem

class GroupValueWatcher(
    val item: UserProfileFieldsItem?,
    val groupId: String,
    val teamId: Int
) : TextWatcher {

    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

    override fun afterTextChanged(p0: Editable?) {
        // While item or groupValueArray is null, edits are not recorded, and the array is never
        // created here.
        item?.groupValueArray?.let { groups ->
            val groupValueItem = groups.find { group ->
                group?.id == groupId && group.team == teamId
            }

            groupValueItem?.let {
                it.fieldValue = p0.toString()
            } ?: groups.add(GroupValueItem(groupId, teamId, p0.toString()))
        }
    }
}
