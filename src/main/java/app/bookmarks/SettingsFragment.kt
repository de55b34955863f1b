/*
 * Builds a two-tab settings screen. The General and Notifications fragments are paired with
 * localized titles, handed to TabsPagerAdapter on the child fragment manager, and shown through a
 * ViewPager linked to the tab layout. After linking, each tab is made to wrap its content and gets
 * a custom text view carrying that tab's title.
 */
package app.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.adapters.TabsPagerAdapter
import app.databinding.TabPagerBinding3
import com.torritra.dartmouthfest.R
import com.torritra.models.FragmentWithTitle

class SettingsFragment : HiltFragmentI() {

    lateinit var binding: TabPagerBinding3

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_settings, null, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fragmentList = arrayListOf<FragmentWithTitle>()
        fragmentList.add(FragmentWithTitle(resources.getString(R.string.GENERAL_LABEL), GeneralSettingsFragment()))
        fragmentList.add(FragmentWithTitle(resources.getString(R.string.NOTIFICATIONS), NotificationsSettingsFragment()))

        // childFragmentManager ties the page fragments to this fragment's lifecycle.
        val adapter = TabsPagerAdapter(childFragmentManager, fragmentList)
        binding.viewPager.adapter = adapter
        // With two pages this is 1, so the page beside the current one stays alive.
        binding.viewPager.offscreenPageLimit = adapter.count - 1
        // Creates the tabs from the adapter; the loop below relies on those tabs existing.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        for (i in 0 until (binding.viewPager.adapter?.count ?: 0)) {
            binding.tabLayout.getTabAt(i)!!.view.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT
            // Title read back from the tab that setupWithViewPager created.
            val title: CharSequence? = binding.tabLayout.getTabAt(i)?.getText()
            val view: View = getLayoutInflater().inflate(R.layout.tab_custom_textview, null)
            val textView = view.findViewById<View>(R.id.tab_tittle) as TextView
            textView.setText(title)
            binding.tabLayout.getTabAt(i)?.setCustomView(textView)
        }
    }
}
