package app.lounge

import androidx.fragment.app.Fragment
import app.databinding.EventHomeBinding

/**
 * The paged list screen that [RefreshListener]'s case refreshes. Not in the tree and opened by
 * nothing; written from that case, with only the members it reads.
 */
abstract class ListFragment : Fragment() {

    companion object {
        var TAG = ""
    }

    var page = 1
    var offset = 0
    var loading = false
    var hasMore = false
    var hasLoaded = false
    var showActiveTables = false
    lateinit var binding: EventHomeBinding

    abstract fun loadItems(showActiveTables: Boolean)
}
