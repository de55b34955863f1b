/*
 * Displays a vertical list from FeaturedSessionsAdapter, which receives a fixed list of four empty
 * strings instead of fetched data. The layout is inflated in onCreateView, and the list is wired
 * up in onViewCreated once the binding exists.
 */
package app.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.FeaturedSessionsAdapter
import app.databinding.AbstractShimmerListBinding
import app.lounge.EventIdFragment
import com.torritra.dartmouthfest.R

class SessionHistoryFragment
    : EventIdFragment() {

    // Set in onCreateView and read in onViewCreated, so it must not be used before the view is
    // created.
    lateinit var binding: AbstractShimmerListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without a parent; the framework attaches the returned root.
        binding =  DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.fragment_session_history, null, false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rows run top to bottom, not reversed.
        binding.shimmerList.layoutManager=LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        // The four adds below give the adapter a four-entry list.
        val actionList= arrayListOf<String>()
        actionList.add("")
        actionList.add("")
        actionList.add("")
        actionList.add("")
        binding.shimmerList.adapter=FeaturedSessionsAdapter(actionList, requireActivity(),requireContext())
    }
}
