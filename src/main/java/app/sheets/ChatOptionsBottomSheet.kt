package app.sheets

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.callback.IntPairCallback
import app.databinding.EventDetailBinding4
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torritra.dartmouthfest.R
import com.torritra.models.chat.EmojiModel

/**
 * The reaction sheet of a chat message: the four reactions (thumbs, heart, smile, claps, as the
 * chat adapters name them) in its emoji row; a tap closes the sheet and hands the reaction's value
 * and the message's position to viewModel (EmojiClickListener). Missing from the first commit;
 * written from its callers (the one-to-one conversation's long press, the group chat's reaction
 * pickers, EmojiClickListener) on layout_chat_options_bottom_sheet (ReactionSheetBinding).
 */
class ChatOptionsBottomSheet(
    val source: String,
    val name: String,
    @JvmField val position: Int,
    val customId: String
) : BottomSheetDialogFragment() {

    companion object {
        @JvmField
        val TAG: String = ChatOptionsBottomSheet::class.java.simpleName
    }

    /** Told the chosen reaction's value and position. */
    @JvmField
    var viewModel: IntPairCallback? = null

    private lateinit var binding: EventDetailBinding4

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheet = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheet.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_chat_options_bottom_sheet,
            null,
            false
        )
        bottomSheet.setContentView(binding.root)
        BottomSheetBehavior.from(binding.root.parent as View).state = BottomSheetBehavior.STATE_EXPANDED

        val emojiList: ArrayList<EmojiModel> = ArrayList()
        emojiList.add(EmojiModel(requireContext().getString(R.string.THUMBS), 1))
        emojiList.add(EmojiModel(requireContext().getString(R.string.HEART), 2))
        emojiList.add(EmojiModel(requireContext().getString(R.string.SMILE), 3))
        emojiList.add(EmojiModel(requireContext().getString(R.string.CLAPS), 4))
        for (emoji in emojiList) {
            val emojiView = TextView(requireContext())
            emojiView.text = emoji.iconString
            emojiView.setOnClickListener(EmojiClickListener(this, emoji, 0))
            binding.headerBinding.container.addView(emojiView)
        }
        binding.btnBack.setOnClickListener { dismiss() }
        return bottomSheet
    }
}
