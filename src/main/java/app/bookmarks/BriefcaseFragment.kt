/*
 * Shows a two-page tabbed pager: a files-and-documents page and a notes page, each paired with a
 * localized title. onCreateView must inflate the binding first, because onViewCreated uses it to
 * build the adapter, link the tab strip to the pager and then replace every generated tab's
 * default label.
 */
package app.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import app.adapters.TabsPagerAdapter
import app.databinding.TabsBinding
import app.sheets.BindingInflater
import com.torritra.dartmouthfest.R
import com.torritra.models.FragmentWithTitle

class BriefcaseFragment: HiltInjectedFragment() {

    lateinit var binding: TabsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arg = arguments
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BindingInflater.inflateBinding(contextWrapper, R.layout.fragment_briefcase, null, false,
            "inflate(LayoutInflater.from(context),R.layout.fragment_briefcase,null,false)") as TabsBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {


        super.onViewCreated(view, savedInstanceState)


        val fragmentWithTitles = ArrayList<FragmentWithTitle>()

        fragmentWithTitles.add(FragmentWithTitle(resources.getString(R.string.FILES_N_DOCUMENTS), FileAndDocumentsFragment()))
        fragmentWithTitles.add(FragmentWithTitle(resources.getString(R.string.NOTES), BriefcaseNotesFragment()))
        // The child fragment manager makes the page fragments belong to this fragment, so they
        // follow its lifecycle.
        val pagerAdapter = TabsPagerAdapter(childFragmentManager, fragmentWithTitles)

        binding.pager.adapter = pagerAdapter
        // Keeps every page except the current one alive off screen; with two pages the limit is 1,
        // so neither page is rebuilt when switching tabs.
        binding.pager.offscreenPageLimit = pagerAdapter.count - 1
        val pager = binding.pager
        // Must run after the adapter is set, since the tab strip creates one tab per adapter page
        // and takes each tab's text from the adapter.
        binding.tabLayout.setupWithViewPager(pager)

        val count = pager.adapter!!.count
        // The guard is needed because a do-while body always runs once, and on an empty pager
        // getTabAt would return null and fail the !! check.
        if (count > 0) {
            var i = 0
            do {
                val index = i++
                val tab = binding.tabLayout.getTabAt(index)!!
                val text = tab.text
                // each tab gets a custom text view carrying its title
                val customView: TextView = layoutInflater.inflate(R.layout.tab_custom_textview, null).findViewById(R.id.tab_tittle)
                customView.text = text

                val at = binding.tabLayout.getTabAt(index)!!
                at.customView = customView

            } while (i < count)

        }

        binding.pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(index: Int) {

            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

}
