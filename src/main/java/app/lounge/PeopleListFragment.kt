package app.lounge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.SessionListBinding
import com.torritra.dartmouthfest.R

/**
 * The people section's speakers tab (PeopleFragment's tab for SPEAKERS). Not in the tree; written
 * from what the compiled screens call on it: its base HiltBaseFragment2 (injected through
 * BoothSelectListener), the people list layout (people_delegate_frag_layout, bound as
 * SessionListBinding), and the sort order PeopleFragment's sort sheet hands it. The speakers'
 * loading, paging and rows that the shrunk build's merged listeners (RefreshListener,
 * RadioGroupCheckedListener, ScrollLoadListener) read of it are the people part's to add.
 */
class PeopleListFragment : HiltBaseFragment2() {

    var binding: SessionListBinding? = null

    var sortType = PeopleFragment.DEFAULT_VALUE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(LayoutInflater.from(contextWrapper), R.layout.people_delegate_frag_layout, null, false)
        return binding!!.root
    }

    fun onSortOrderChanged(sortType: Int) {
        this.sortType = sortType
    }
}
