package app.adapters

import android.view.View
import app.databinding.PopupMenuBinding
import app.feed.ActionClickListener
import app.reflect.InputHolder
import com.torritra.dartmouthfest.R

/**
 * The menu image of a host's poll card (app/response/DispatchingClickListener, kind
 * POLL_OPTION_ACTIONS): a created poll offers edit, duplicate and remove; any other poll duplicate
 * and remove. Nothing opens while the card's status is empty.
 */
class PollOptionMenuClickListener(
    private val target: InputHolder<String>,
    private val payload: PollOptionAdapter,
    private val holder: PollOptionAdapter.PollViewHolder
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val target = target
        val payload = payload
        val holder = holder
        // `value!!` throws when the status is null. An empty status shows no menu.
        if (target.value!!.isNotEmpty()) {
            val status = target.value
            val binding3 = holder.binding
            val imageView = binding3?.imageView
            val adapterPosition3 = holder.adapterPosition
            // A poll in CREATED status offers edit, duplicate (code 0) and remove (code
            // 1). Any other status offers only duplicate (code 2) and remove (code 3).
            if (status == payload.context.resources.getString(R.string.CREATED)) {
                showMenu(imageView, adapterPosition3, true, 0, 1)
            } else {
                showMenu(imageView, adapterPosition3, false, 2, 3)
            }
        }
    }

    private fun showMenu(imageView: View?, adapterPosition3: Int, editable: Boolean, duplicateKind: Int, removeKind: Int) {
        val popupMenuBinding =
            PopupMenuBinding.inflate(payload.activity.layoutInflater)
        // -2 is WRAP_CONTENT for both sides. `true` makes the popup focusable, so
        // it takes touches and can be dismissed by an outside tap.
        val filled = android.widget.PopupWindow(
            popupMenuBinding.root,
            -2, -2, true
        )
        filled.showAsDropDown(imageView)
        if (editable) {
            popupMenuBinding.detailText.text =
                payload.context.resources.getString(R.string.EDIT)
            popupMenuBinding.thirdRow.visibility = View.VISIBLE
            popupMenuBinding.imageThree.visibility = View.VISIBLE
            popupMenuBinding.imageThree.setImageDrawable(
                payload.activity.getDrawable(R.drawable.ic_edit)
            )
            popupMenuBinding.thirdRow.setOnClickListener(
                ActionClickListener(
                    holder,
                    payload,
                    adapterPosition3,
                    filled
                )
            )
        }
        popupMenuBinding.subtitleText.text =
            payload.context.resources.getString(R.string.DUPLICATE)
        popupMenuBinding.secondRow.visibility = View.VISIBLE
        popupMenuBinding.imageTwo.visibility = View.VISIBLE
        popupMenuBinding.imageTwo.setImageDrawable(
            payload.activity.getDrawable(R.drawable.ic_duplicate)
        )
        popupMenuBinding.secondRow.setOnClickListener(
            PollActionClickListener2(
                payload,
                adapterPosition3,
                filled,
                duplicateKind
            )
        )
        popupMenuBinding.titleText.text =
            payload.context.resources.getString(R.string.REMOVE)
        popupMenuBinding.imageOne.visibility = View.VISIBLE
        popupMenuBinding.imageOne.setImageDrawable(
            payload.activity.getDrawable(R.drawable.ic_delete_product)
        )
        popupMenuBinding.firstRow.setOnClickListener(
            PollActionClickListener2(
                payload,
                adapterPosition3,
                filled,
                removeKind
            )
        )
    }
}
