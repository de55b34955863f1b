/*
 * Shows one agenda track as a single-column list of sessions grouped by start time. onCreateView
 * reads the track name and a track-to-items map from the arguments and keeps that track's items.
 * onViewCreated groups those items into a sorted list of start-time keys plus a key-to-items map
 * and hands both to AgendaAdapter2. The fragment is registered on the default EventBus from
 * onStart until onDestroyView, and it refreshes the adapter when a CHANGE_IN_HR_FORMAT label
 * arrives.
 */
package app.lounge

import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.adapters.AgendaAdapter2
import app.databinding.ScrollListBinding2
import app.model.Label
import com.torritra.dartmouthfest.R
import com.torritra.models.session.AgendaItemItem
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Collections
import org.greenrobot.eventbus.EventBus

class SessionAgendaFragment : Fragment() {
    var agendaAdapter: AgendaAdapter2? = null
    var agendaItems: List<AgendaItemItem> = emptyList()
    var agendaListMap: HashMap<String, List<AgendaItemItem>> = HashMap()
    /**
     * Holds start-time keys in first-seen order, sorted afterwards; the adapter takes keys from
     * here and their items from agendaTimeAgainstListHashMap.
     */
    lateinit var agendaTimeList: ArrayList<String>
    lateinit var agendaTimeAgainstListHashMap: HashMap<String, ArrayList<AgendaItemItem>>
    var agendaTrack: String = ""
    lateinit var fragmentLayoutBinding: ScrollListBinding2
    lateinit var layoutManager: GridLayoutManager
    var screenWidth: Int = 0

    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The width comes from the system display metrics, which cover the whole screen rather
        // than this view. Only the layout manager is rebuilt here, so the adapter keeps the width
        // it was created with.
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
        setupLayoutManager()
    }

    public override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        fragmentLayoutBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(getContext()),
            R.layout.session_fragment_layout,
            null,
            false
        ) as ScrollListBinding2
        // State is reset so that a second onCreateView on the same instance does not keep the
        // previous track or groups.
        agendaAdapter = null
        agendaTimeAgainstListHashMap = HashMap<String, ArrayList<AgendaItemItem>>()
        agendaTimeList = ArrayList<String>()
        agendaTrack = ""
        val arguments = getArguments()
        if (arguments != null) {
            // Without arguments, agendaListMap stays empty and the list shows nothing; a missing
            // "AgendaTrack" becomes the empty string.
            agendaTrack = arguments.getString("AgendaTrack", "")
            agendaListMap = arguments.getSerializable("AgendaList") as HashMap<String, List<AgendaItemItem>>
        }
        val agendaItemItems = agendaListMap[agendaTrack]
        // agendaItems is replaced only by a non-empty list; otherwise it keeps its earlier value,
        // which starts empty.
        if (agendaItemItems != null && !agendaItemItems.isEmpty()) {
            agendaItems = agendaListMap[agendaTrack] as List<AgendaItemItem>
        }
        return fragmentLayoutBinding.root
    }

    public override fun onDestroyView() {
        super.onDestroyView()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, where notifyDataSetChanged must run; a null
     * label matches neither name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(label: Label?) {
        if ((if (label == null) null else label.name) == "CHANGE_IN_HR_FORMAT") {
            agendaAdapter?.notifyDataSetChanged()
        } else if ((if (label == null) null else label.name) == "CHANGE_IN_TIMEZONE_FORMAT") {
        }
    }

    public override fun onStart() {
        super.onStart()
        // EventBus throws if an already registered subscriber registers again, hence the check; it
        // pairs with the unregister in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val orientation: Int = getResources().getConfiguration().orientation
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
        setupLayoutManager()
        com.google.common.reflect.c_2.j(fragmentLayoutBinding.scrollView, ScrollEventListener())
        agendaTimeAgainstListHashMap = HashMap<String, ArrayList<AgendaItemItem>>()
        agendaTimeList = ArrayList<String>()
        // Group the agenda items by their start time
        val length: Int = agendaItems.size
        var index: Int = 0
        while (index < length) {
            // Items without agendaInfo, or with a null or empty startTimeMilli, are left out of
            // the list entirely.
            if (agendaItems.get(index).agendaInfo != null && agendaItems.get(index).agendaInfo!!.startTimeMilli != null && agendaItems.get(index).agendaInfo!!.startTimeMilli!!.length > 0) {
                // Example: start times "1700", "1600" and "1700" give the keys ["1700", "1600"],
                // with "1700" mapped to two items and "1600" to one.
                if (agendaTimeAgainstListHashMap.containsKey(agendaItems.get(index).agendaInfo!!.startTimeMilli)) {
                    agendaTimeAgainstListHashMap.get(agendaItems.get(index).agendaInfo!!.startTimeMilli.toString())!!.add(agendaItems.get(index))
                } else {
                    val arrayList = ArrayList<AgendaItemItem>()
                    arrayList.add(agendaItems.get(index))
                    agendaTimeList.add(agendaItems.get(index).agendaInfo!!.startTimeMilli.toString())
                    agendaTimeAgainstListHashMap.put(agendaItems.get(index).agendaInfo!!.startTimeMilli.toString(), arrayList)
                }
            }
            index++
        }
        screenWidth = Resources.getSystem().displayMetrics.widthPixels
        if (agendaTimeList.size > 1) {
            // Keys are compared as text, so "900" sorts after "1000"; for millisecond strings of
            // equal length this matches time order.
            Collections.sort(agendaTimeList)
        }
        agendaAdapter = AgendaAdapter2(agendaTimeAgainstListHashMap, agendaTimeList, requireActivity(), requireContext(), false, screenWidth)
        fragmentLayoutBinding.recyclerList.setAdapter(agendaAdapter)
    }

    fun setupLayoutManager() {
        layoutManager = GridLayoutManager(requireContext(), 1)
        fragmentLayoutBinding.recyclerList.setLayoutManager(layoutManager)
    }
}
