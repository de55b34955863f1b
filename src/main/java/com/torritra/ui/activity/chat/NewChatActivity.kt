/*
 * Hosts the chat flow in one frame, showing either the ChatPayload contact picker or a
 * ChatConversationFragment. onCreate styles the status bar, reuses or creates the picker, and
 * makes this activity its listener. It then chooses the first fragment from the
 * "IsFromChatMessages" extra. Picking a contact opens a conversation through onContactSelected,
 * and every switch goes through showFragment, which keys both the tag and the back-stack entry by
 * fragment class name.
 */
package com.torritra.ui.activity.chat

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.databinding.FrameLayoutBinding
import app.dialog.ChatConversationFragment
import app.dialog.ChatPayload
import app.ui.inject.NewChatBase
import androidx.core.graphics.ColorUtils
import com.torritra.dartmouthfest.R
import theme.ThemeColors

class NewChatActivity : NewChatBase<FrameLayoutBinding>("NewChatActivity"), ChatPayload.ContactSelectionListener {

    /**
     * Set in onCreate before any use; after recreation it is the instance FragmentManager already
     * holds under its class-name tag.
     */
    lateinit var contactsFragment:  ChatPayload


    /**
     * Back closes the whole activity rather than popping the fragment back stack.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        window.apply {
            setStatusBarColor(ThemeColors.primaryColor(this@NewChatActivity))
            val darkFlag = if (ColorUtils.calculateLuminance(window.getStatusBarColor()) < 0.5) {
                1
            } else {
                0
            }

            val decorView = window.getDecorView()
            var systemUiVisibilityFlags = decorView.systemUiVisibility
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (darkFlag == 1) {
                    systemUiVisibilityFlags =
                        systemUiVisibilityFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                } else {
                    systemUiVisibilityFlags =
                        systemUiVisibilityFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            }
            decorView.systemUiVisibility = systemUiVisibilityFlags
        }
        inflateBinding(R.layout.activity_new_chat)

        contactsFragment = supportFragmentManager.findFragmentByTag(ChatPayload::class.java.name) as? ChatPayload ?: ChatPayload()
        // The listener is reassigned on a reused instance too, so its selections reach this
        // activity rather than a destroyed one.
        contactsFragment.listener = this

        val extras = getIntent().getExtras()
        var isFromChatMessages = getIntent().getBooleanExtra("IsFromChatMessages",false)
        var chatId = getIntent().getStringExtra("CHAT_ID")
        var targetId = getIntent().getStringExtra("TARGET_ID")
        var chatName = getIntent().getStringExtra("CHAT_NAME")
        var conversationChatId: String ="";
        // When the CONVERSATION_CHAT_ID key is absent, conversationChatId stays "".
        if(extras!=null && extras.containsKey("CONVERSATION_CHAT_ID")){
            conversationChatId = "${getIntent().getStringExtra("CONVERSATION_CHAT_ID")}"
        }

        var defaultFragment  : Fragment  = contactsFragment

        // True opens the conversation described by the intent's ids directly; false, which is the
        // default, shows the contact picker.
        if(isFromChatMessages){
         defaultFragment =  createChatFragment(chatId,targetId,chatName,conversationChatId)
        }else{
            defaultFragment = contactsFragment
        }


        showFragment(defaultFragment!!)


    }


    /**
     * Copies the ids into the fragment arguments under the same keys the intent uses; null values
     * are stored as they are.
     */
    fun createChatFragment( chatId:String?,targetId:String?,chatName:String?,conversationChatId: String?): ChatConversationFragment {
        var chatConversationFragment = ChatConversationFragment()
        val bundle = Bundle()
        bundle.putString("CHAT_ID", chatId)
        bundle.putString("TARGET_ID", targetId)
        bundle.putString("CHAT_NAME", chatName)
        bundle.putString("CONVERSATION_CHAT_ID", conversationChatId)
        chatConversationFragment.arguments = bundle
        return chatConversationFragment
    }

    /**
     * A conversation opened from the picker always gets an empty CONVERSATION_CHAT_ID.
     */
    override fun onContactSelected(chatId: String, targetId: String, chatName: String) {
        val fragment = ChatConversationFragment().apply {
            val bundle = Bundle()
            bundle.putString("CHAT_ID", chatId)
            bundle.putString("TARGET_ID", targetId)
            bundle.putString("CHAT_NAME", chatName)
            bundle.putString("CONVERSATION_CHAT_ID", "")
            this.arguments = bundle
        }
        showFragment(fragment)
    }

      /**
       * popBackStackImmediate(name, 0) pops the entries above the newest entry with that class
       * name and leaves that entry on top. When it finds one, or when a fragment with that tag
       * exists, the given instance is not shown. Otherwise the fragment replaces the frame's
       * content and is added to the back stack under its class name.
       */
      fun showFragment(fragment: Fragment) {
        val fragmentName = fragment.javaClass.name
        supportFragmentManager.apply {
            // Check if we already have a fragment with that name in the backstack
            if (!popBackStackImmediate(fragmentName, 0)
                && findFragmentByTag(fragmentName) == null
            ) {
                beginTransaction().apply {
                    // Replace current fragment, add it to backstack, commit
                    replace(R.id.chat_activity_frame, fragment, fragmentName)
                    setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
                    addToBackStack(fragmentName)
                    commit()
                }
            }
        }
    }
}
