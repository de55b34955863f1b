package app.lounge

import android.view.View
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.views.GiphyDialogFragment

/**
 * The GIF button of the group chat: the other mode of the merged ChatInputClickListener. Opens
 * the GIF picker, restricted to GIFs; a pick goes to GiphySelectionListener, which shows it above
 * the input until it is sent.
 */
class GroupChatGifPickerClickListener(val fragment: GroupChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val chatFragment: GroupChatFragment = fragment
        val gifTypes = ArrayList<GPHContentType>()
        gifTypes.add(GPHContentType.gif)
        val settings: GPHSettings = chatFragment.gifSettings
        // Restricts the picker to GIF content only.
        settings.j = gifTypes.toTypedArray()
        val gifsDialog: GiphyDialogFragment = GiphyDialogFragment.a_2.a(GiphyDialogFragment.f0, GPHSettings.a(chatFragment.gifSettings, null, null, null, false, false, null, null, null, null, false, 0, chatFragment.gifContentType, false, false, false, false, null, 129023), null, null, null, 14)
        gifsDialog.d0 = GiphySelectionListener(chatFragment)
        // The selection listener is set before showing, so a pick is delivered to the fragment.
        gifsDialog.show(chatFragment.requireActivity().supportFragmentManager, "gifs_dialog")
    }
}
