/*
 * Lists an exhibitor's product videos, lets the user delete one and opens the add-video screen.
 * Whenever the fragment becomes menu-visible, refreshVideos waits 200 ms, asks WeldeTecViewModel
 * to load data and, on the first call per view, attaches the exhibitor-response observer; later
 * calls redraw from the cached productVideos list or show an empty state. setupAdapter builds a
 * ProductVideoAdapter whose delete callback removes the item locally, sends the remaining videos
 * as a JSON array in an update request and attaches the update observers once. onCreateView resets
 * all four observer flags so each new view registers its own observers.
 */
package app.weldetec

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerListBinding2
import app.exhibitor.video.ProductVideoAdapter
import app.feed.FileActionObserver
import app.touch.NetworkUtils
import app.util2.AppUtils
import com.torritra.common.AppFragmentState
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductVideoModel
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import contest.ui.ResponseObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.feeds2.ResponseDispatcher

class WeldeTecProductVideosFragment : ScopeInjectedFragment(), View.OnClickListener {

    lateinit var binding: RecyclerListBinding2
    @JvmField var adapter: ProductVideoAdapter? = null
    var layoutManager: LinearLayoutManager? = null

    companion object {
        const val DEFAULT_INT = 0
    }

    private fun initRecycler() {
        layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
    }

    lateinit var activityToPass: Activity
    lateinit var fragmentContext: Context

    private fun initContext() {
        activityToPass = requireActivity()
        fragmentContext = requireContext()

    }


    private val viewModel by viewModels<WeldeTecViewModel>()

    var productVideosObserved = false
    private var statusObserved = false
    var exhibitorResponse = ExhibitorResponse()
    /**
     * The list the adapter shows. The delete callback edits it in place, and refreshVideos reads
     * it but never fills it.
     */
    var productVideos : ArrayList<ProductVideoModel> = arrayListOf()

    private fun refreshVideos(){
        GlobalScope.launch(Dispatchers.Main) {
            delay(200)
            // return@launch ends only this coroutine: if the fragment lost its view during the
            // delay, nothing is loaded or drawn.
            if (!isAdded || view == null) return@launch
            viewModel.loadAnalytics(NetworkUtils.isNetworkConnected(requireContext()))

            if (!productVideosObserved) {
                productVideosObserved = true
                viewModel.exhibitorResponse.observe(viewLifecycleOwner, ExhibitorProductVideosObserver(this@WeldeTecProductVideosFragment))
            }else {
                // This branch runs only from the second call per view onward. With cached videos
                // it rebuilds the adapter; otherwise it hides the list and shows the empty-state
                // image.
                if (productVideos.isNotEmpty()) {
                    setupAdapter(requireActivity())
                } else {
                    binding.listContainer.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    binding.imageView.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_empty_ec_video,
                            activityToPass.theme
                        )
                    )
                }
            }
            if (!statusObserved){
                statusObserved = true
                viewModel.errorResponse.observe(viewLifecycleOwner, ResponseObserver(this@WeldeTecProductVideosFragment))
            }

        }
    }

    /**
     * Replaces any existing adapter with a new one over the same productVideos list and switches
     * the layout from the empty state to the list.
     */
    fun setupAdapter(context: Context) {
        binding.listContainer.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        adapter = ProductVideoAdapter(productVideos, context, exhibitorResponse, this, object: ProductVideoAdapter.VideoActionListener{
            override fun onVideoToggled(confirmed: Boolean, position: Int) {

                // Only a confirmed toggle made while online does anything; an unconfirmed or
                // offline toggle leaves both the list and the server untouched.
                if (confirmed && NetworkUtils.isNetworkConnected(requireContext())) {
                    val request = ExhibitorListRequest()
                    // The request carries only videos: productImages is an empty string and
                    // updateType is VIDEO.
                    request.productImages = ""
                    val jsonArray = JSONArray()
                    // The item is removed before the request is built, so the JSON holds the
                    // remaining videos; position must be a valid index or removeAt throws. For
                    // example, with three videos and position 1, the array sent holds the first
                    // and third.
                    if (productVideos?.isNotEmpty() == true) {
                        productVideos?.removeAt(position)
                    }

                    if (productVideos?.isNotEmpty() == true) {
                        for (productVideo in productVideos!!.indices) {
                            val jsonObject = JSONObject()
                            try {
                                jsonObject.put("caption", productVideos!![productVideo].caption)
                                jsonObject.put("link", productVideos!![productVideo].link)
                                jsonObject.put("type", productVideos!![productVideo].type)
                                jsonObject.put("thumb", productVideos!![productVideo].thumb)
                            } catch (e : JSONException) {
                                e.printStackTrace()
                            }

                            jsonArray.put(
                                jsonObject
                            )
                        }
                    }
                    // An empty list serializes to [], so deleting the last video sends an empty
                    // array.
                    val videoArray: String = jsonArray.toString()+""
                    request.productVideos = videoArray
                    request.updateType = "VIDEO"
                    val payload = Payload(request)
                    val request1 = Request(payload)
                    NetworkUtils.isNetworkConnected(requireContext())
                    viewModel.downloadAnalytics(
                        request1
                    )
                    // FileActionObserver is created once per view, so it keeps the position from
                    // the first deletion; later deletions find videoListObserved already set and
                    // add no new observer.
                    if (!videoListObserved) {
                        videoListObserved = true
                        viewModel.exhibitorObjectResponse2.observe(
                            viewLifecycleOwner,
                            FileActionObserver(this@WeldeTecProductVideosFragment, position)
                        )
                    }
                    // refreshVideos already registered a ResponseObserver on this same
                    // errorResponse, so after a deletion each error reaches both observers.
                    if (!updateObserved){
                        updateObserved = true
                        viewModel.errorResponse.observe(viewLifecycleOwner, ResponseDispatcher(this@WeldeTecProductVideosFragment))
                    }
                }

            }

        })
        binding.recyclerView.adapter = adapter
    }

    val emptyVideoArray = "[[]]"

    var videoListObserved = false
    var updateObserved = false

    /**
     * Each change to visible reloads the list; becoming hidden does nothing beyond the superclass
     * call.
     */
    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            refreshVideos()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.llAddVideo -> {
                // With 20 videos the limit toast is shown; with 19 the add screen still opens.
                if (productVideos.size >= maxVideos) {
                    AppUtils.showToast(requireActivity(),requireContext().getString(R.string.MAXIMUM_VIDEOS_LIMIT_ERROR), requireActivity().window.decorView as ViewGroup,3000)
                } else {
                    val extras = Bundle()
                    extras.putBoolean("EC_VIDEO_ADD", true)
                    // The add screen receives the current list under EC_PRODUCT_ITEM, together
                    // with EC_VIDEO_ADD set to true.
                    extras.putSerializable("EC_PRODUCT_ITEM", productVideos)
                    (requireActivity() as WeldeTecActivity).fragmentNavigator?.navigateTo(
                        AppFragmentState.EXHIBITOR_CENTRAL_ADD_VIDEO,
                        extras,
                        true
                    )
                }
            }
            else -> {}
        }
    }

    /**
     * Used only in the size check in onClick.
     */
    var maxVideos = 20

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

         binding = DataBindingUtil.inflate(
             LayoutInflater.from(context),
             R.layout.fragment_exhibitor_central_product_videos,
             null,
             false
        )
        // Resetting all four flags lets the new view register observers tied to its own
        // viewLifecycleOwner; without this reset, a recreated view would get no observers.
        productVideosObserved = false
        statusObserved = false
        videoListObserved = false
        updateObserved = false
        initContext()
        initRecycler()
        // binding must be assigned before initRecycler and initRow, because both read it.
        initRow()

        return binding.root
    }

    private fun initRow() {
        binding.bottomBar.setOnClickListener(this)
    }

}
