/*
 * Shows the profile editor as a tab pager. A Personal Info tab is always present, and the
 * Interests, Social Links and Looking/Offering tabs appear only when their SecurePrefs flag reads
 * true, which is the default when unset. onViewCreated builds the tab list, hands it to a
 * TabsPagerAdapter on the child fragment manager and links the pager to the tab layout. It then
 * replaces each tab's view with a custom text view carrying the same title.
 */
package app.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.adapters.TabsPagerAdapter
import app.databinding.AbstractTabPagerBinding
import app.sheets.BindingInflater
import app.util2.SecurePrefs
import com.torritra.dartmouthfest.R
import com.torritra.models.FragmentWithTitle

class EditProfileFragment : HiltRetainedFragment() {

    lateinit var binding: AbstractTabPagerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // The inflated binding is cast to AbstractTabPagerBinding, so the layout's binding must be
        // of that type.
        binding = BindingInflater.inflateBinding(contextWrapper, R.layout.fragment_edit_profile, null, false, "inflate(...)") as AbstractTabPagerBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val fragments: ArrayList<FragmentWithTitle> = java.util.ArrayList()

        // Always add Personal Info tab
        val personalInfoTitle = resources.getString(R.string.PERSONAL_INFO)
        fragments.add(FragmentWithTitle(personalInfoTitle, PersonalInfoFragment()))

        // Add Interests tab if enabled
        if (SecurePrefs.getInstance(requireContext())?.getBoolean("IS_SHOW_INTERESTS_TAB", true) == true) {
            val interestsTitle = resources.getString(R.string.INTERESTS)
            // The INTEREST_TAB_NAME preference can override the tab title, and the resource string
            // is the fallback when that key is absent.
            val showInterestsTab = SecurePrefs.getInstance(requireContext())?.getString("INTEREST_TAB_NAME", interestsTitle).toString()
            fragments.add(
                    FragmentWithTitle(
                            showInterestsTab,
                            InterestsFragment()
                    )
            )
        }

        // Add Social Links tab if enabled
        if (SecurePrefs.getInstance(requireContext())?.getBoolean("IS_SHOW_SOCIAL_LINKS_TAB", true) == true) {
            val socialLinksTitle = resources.getString(R.string.SOCIAL_LINKS)
            fragments.add(FragmentWithTitle(socialLinksTitle, SocialLinksFragment()))
        }
        if (SecurePrefs.getInstance(requireContext())?.getBoolean("IS_SHOW_LOOKING_FOR", true) == true) {
            val lookingOfferingTitle = resources.getString(R.string.LOOKING_AND_OFFERING)
            fragments.add(FragmentWithTitle(lookingOfferingTitle, LookingForFragment()))
        }

        val adapter = TabsPagerAdapter(
                childFragmentManager, fragments
        )

        binding.pager.adapter = adapter
        // This keeps every tab's page alive alongside the current one; with four tabs the limit is
        // 3. With a single tab the value is 0, which ViewPager raises to its default of 1.
        binding.pager.offscreenPageLimit = adapter.count - 1
        binding.tabLayout.setupWithViewPager(binding.pager)

        val count = binding.pager.adapter?.count?:0
        if (count > 0){
            // This runs after setupWithViewPager, which creates one tab per adapter page, so
            // getTabAt(i) is expected to be non-null for each index.
            for (i in 0 until count) {
                // Setting the width to wrap content lets each tab size to its own title.
                binding.tabLayout.getTabAt(i)!!.view.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                val tabTitle = binding.tabLayout.getTabAt(i)?.text
                // The layout is inflated with no parent. Only its title text view is kept, and it
                // becomes the tab's custom view, copying the title the pager gave that tab.
                val textView: TextView = layoutInflater.inflate(R.layout.tab_custom_textview, null).findViewById(R.id.tab_tittle)
                textView.text = tabTitle
                val tab = binding.tabLayout.getTabAt(i)
                tab?.customView = textView
            }
        }
    }
}
