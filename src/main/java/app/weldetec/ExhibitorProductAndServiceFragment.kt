/*
 * Shows an exhibitor's product images in a list, with an empty-state footer when there are none,
 * and lets the user delete an image or open the add-product screen. Loading starts only when the
 * fragment becomes menu-visible. At that point setMenuVisibility asks the view model for data and
 * attaches observers once per view, and their results fill productImages and build the adapter in
 * setupProductAdapter. A delete from the adapter rewrites the remaining images as a JSON array and
 * sends it through the view model. The four observed flags are reset in onViewCreated, so
 * observers are attached again to each new view lifecycle.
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
import app.databinding.ProductAndServiceBinding
import app.exhibitor.video.ProductImagesAdapter
import app.feed.FileActionObserver
import app.touch.NetworkUtils
import app.util2.AppUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.common.AppFragmentState
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductImagesModel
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

class ExhibitorProductAndServiceFragment : ProviderInjectedFragment(), View.OnClickListener {

    private lateinit var activityToPass: Activity

    private lateinit var contextToPass: Context

    private lateinit var binding: ProductAndServiceBinding

    lateinit var productAdapter: ProductImagesAdapter
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * These flags stop each LiveData observer from being added twice to the same view lifecycle,
     * since setMenuVisibility can run many times.
     */
    private var analyticsObserved: Boolean = false
    private var activeUsersObserved: Boolean = false
    private var productListObserved: Boolean = false
    private var errorObserved: Boolean = false
    /**
     * Holds the last exhibitor data received and is passed to the adapter along with the parsed
     * images.
     */
    private var exhibitorResponse: ExhibitorResponse = ExhibitorResponse()
    /**
     * Parsed from the exhibitor's productImages JSON text; the adapter is built on this same list,
     * and deletions remove from it in place.
     */
    private var productImages: ArrayList<ProductImagesModel> = arrayListOf()

    /**
     * A productImages value equal to this exact text is treated as having no products, the same as
     * null.
     */
    private val emptyImagesJson: String = "[[]]"
    /**
     * Upper bound checked in onClick before navigating to the add-product screen.
     */
    private var maxProducts: Int = 20

    private val viewModel: WeldeTecViewModel by viewModels()

    companion object {
        private const val DEFAULT_PRODUCT_ID = 0
    }

    override fun setMenuVisibility(menuVisible: Boolean) {
        super.setMenuVisibility(menuVisible)
        if (menuVisible) {
            // Runs on the main thread after a 200 ms delay; if the view no longer exists by then,
            // the coroutine returns before touching binding or viewLifecycleOwner.
            GlobalScope.launch(Dispatchers.Main) {
                delay(200)
                if (view == null) return@launch
                /*
                 * To Observe Analytics
                 * */
                viewModel.loadAnalytics(NetworkUtils.isNetworkConnected(requireContext()))

                // The first visible pass on this view attaches the observer, and later passes
                // reuse the already parsed productImages instead of observing again.
                if (!analyticsObserved) {
                    analyticsObserved = true
                    viewModel.exhibitorResponse.observe(viewLifecycleOwner) {
                        val data = it?.success?.data
                        if (data != null) {
                            exhibitorResponse = data
                            // Null or the "[[]]" text goes to the empty state, and anything else
                            // is parsed as a list of ProductImagesModel.
                            if (exhibitorResponse.productImages != null && !exhibitorResponse.productImages!!.contentEquals(emptyImagesJson)) {
                                // Any parse exception yields an empty list, which still goes
                                // through setupProductAdapter, so the list view is shown with no
                                // rows.
                                productImages = try {
                                    Gson().fromJson(
                                        exhibitorResponse.productImages,
                                        object : TypeToken<ArrayList<ProductImagesModel>>() {}.type
                                    )
                                } catch (e: Exception) {
                                    arrayListOf()
                                }
                                setupProductAdapter(requireActivity())
                            } else {
                                binding.footerContainer.visibility = View.VISIBLE
                                binding.recyclerView.visibility = View.GONE
                                binding.logoImage.setImageDrawable(
                                    resources.getDrawable(
                                        R.drawable.ic_empty_ec_product,
                                        activityToPass.theme
                                    )
                                )
                            }
                        }
                    }
                } else if (productImages.isEmpty()) {
                    // The observer is already attached here, so the cached list decides the view:
                    // an empty list shows the footer and empty-product drawable.
                    binding.footerContainer.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    binding.logoImage.setImageDrawable(
                        resources.getDrawable(
                            R.drawable.ic_empty_ec_product,
                            activityToPass.theme
                        )
                    )
                } else {
                    setupProductAdapter(requireActivity())
                }

                // The error observer is attached once per view, whatever the state of
                // analyticsObserved.
                if (!activeUsersObserved) {
                    activeUsersObserved = true
                    viewModel.errorResponse.observe(viewLifecycleOwner, ResponseObserver(this@ExhibitorProductAndServiceFragment))
                }
            }
        }
    }

    /**
     * Swaps the footer for the list and builds a new adapter over productImages on each call, so
     * the adapter and the fragment share one list.
     */
    private fun setupProductAdapter(context: Context) {
        binding.footerContainer.visibility = View.GONE
        binding.recyclerView.visibility = View.VISIBLE
        productAdapter = ProductImagesAdapter(productImages, context, exhibitorResponse, object : ProductImagesAdapter.SelectionListener {
            override fun onSelected(shouldDelete: Boolean, position: Int) {
                // A deletion happens only when the adapter asks for it and the device is online;
                // otherwise the callback does nothing.
                if (shouldDelete && NetworkUtils.isNetworkConnected(requireContext())) {
                    /*
                    * Remove this image and send the updated list
                    * */
                    val productId = DEFAULT_PRODUCT_ID
                    val request = ExhibitorListRequest()
                    val array = JSONArray()

                    // position is the adapter row; the guard skips removeAt on an empty list, but
                    // a non-empty list still needs position in range.
                    if(productImages.isNotEmpty()) {
                        productImages.removeAt(position)
                    }
                    //creating product_images params object
                    if (productImages.isNotEmpty()) {
                        // Each remaining image becomes one JSON object with five fields. For
                        // example, deleting row 1 of 3 sends an array of two objects, and deleting
                        // the last image sends "[]".
                        for (i in 0 until productImages.size) {
                            val obj = JSONObject()
                            try {
                                obj.put("title", productImages[i].title)
                                obj.put("img_file_name", productImages[i].img_file_name)
                                obj.put("button_label", productImages[i].button_label)
                                obj.put("description", productImages[i].description)
                                obj.put("link", productImages[i].link)
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                            array.put(obj)
                        }
                    }

                    // The whole remaining list is sent as one string, with videos cleared and the
                    // update typed as IMAGE, wrapped first in Payload and then in Request.
                    request.productImages = array.toString()
                    request.productVideos = ""
                    request.updateType = "IMAGE"
                    val payload = Payload(request)
                    val requestObject = Request(payload)
                    NetworkUtils.isNetworkConnected(requireContext())
                    viewModel.downloadAnalytics(requestObject)

                    // The result observer is created with the position of the first deletion on
                    // this view and is not replaced on later deletions.
                    if (!productListObserved) {
                        productListObserved = true
                        viewModel.exhibitorObjectResponse2.observe(viewLifecycleOwner, FileActionObserver(this@ExhibitorProductAndServiceFragment, position))
                    }

                    // Attached once per view, alongside the error observer set up in
                    // setMenuVisibility.
                    if (!errorObserved) {
                        errorObserved = true
                        viewModel.errorResponse.observe(viewLifecycleOwner, ResponseDispatcher(this@ExhibitorProductAndServiceFragment))
                    }
                }
            }
        })
        binding.recyclerView.adapter = productAdapter

    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.llAddProduct -> {
                // For example, with maxProducts at 20, a list of 20 shows the validation toast for
                // 3000 ms, while a list of 19 goes on to navigation.
                if (productImages.size >= maxProducts) {
                    AppUtils.showToast(
                        requireActivity(),
                        requireContext().getString(R.string.EC_ADD_PRODUCT_VALIDATION),
                        (requireActivity().window.decorView as ViewGroup),
                        3000
                    )
                } else {
                    /*
                 * Go to add product
                 * */
                    val bundle = Bundle()
                    bundle.putBoolean("EC_IMAGE_ADD", true)
                    // The current list is passed as a Serializable with a flag marking an add, and
                    // navigation happens only if the activity's fragmentNavigator is set.
                    bundle.putSerializable("EC_PRODUCT_ITEM", productImages)
                    (requireActivity() as WeldeTecActivity).fragmentNavigator?.let { it.navigateTo(AppFragmentState.EXHIBITOR_CENTRAL_ADD_PRODUCT, bundle, true) }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent; the activity and context captured next are used later by the
        // observers and the layout manager.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_exhibitor_central_product_and_service,
            null,
            false
        )
        activityToPass = requireActivity()
        contextToPass = requireContext()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resetting the flags here makes the next menu-visible pass attach fresh observers tied to
        // this new view lifecycle.
        analyticsObserved = false
        activeUsersObserved = false
        productListObserved = false
        errorObserved = false
        layoutManager = LinearLayoutManager(contextToPass, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        // Taps on contentContainer reach onClick, which acts only on the llAddProduct id.
        binding.contentContainer.setOnClickListener(this)
    }
}
