/*
 * Shows the user's briefcase files in a RecyclerView with shimmer placeholders, requesting them
 * ten per page and asking for the next page as a downward scroll nears the end of the list. Each
 * item's menu opens a popup with delete, download and hide/show rows, each wired to a
 * FileActionClickListener, and performFileAction sends the chosen action through
 * FilesActionViewModel. List results, action responses, errors, the hidden-files switch and
 * pull-to-refresh are handed to helper classes that receive this fragment, and the paging state
 * sits in public fields those classes can reach. fetchFiles reads page when it is called, so page
 * must be changed before the call.
 */
package app.bookmarks

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.CheckChangeListener
import app.adapters.FilesAdapter
import app.databinding.ShimmerSwitchBinding
import app.lounge.RefreshListener
import app.sheets.BindingInflater
import app.ui.listeners.PopupGrandparentUtils
import app.ui.listeners.PopupParentUtils
import app.ui.listeners.PopupStyleUtils
import app.ui.listeners.PopupViewUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseActionRequest
import com.torritra.models.profile.BriefcaseFileRequest
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.viewmodels.profile.BriefcaseFilesViewModel
import com.torritra.viewmodels.profile.FilesActionViewModel
import contest.ui.ResponseObserver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.feeds2.ResponseDispatcher

@AndroidEntryPoint
class FileAndDocumentsFragment : BaseHiltFragment() {

    /**
     * Assigned in onCreateView; being lateinit, any read before that throws.
     */
    lateinit var binding: ShimmerSwitchBinding

    /**
     * isLoading and hasMoreFiles gate the scroll-triggered paging below; the scroll listener is
     * where this fragment sets isLoading to true and bumps page.
     */
    var isLoading = false
    /**
     * The same list instance is handed to FilesAdapter, so changes made to it show in the adapter
     * once it is notified.
     */
    var files = ArrayList<ProductFilesModel>()
    private var firstVisibleItem = 0
    @JvmField var page = 0
    private var visibleItemCount = 0
    private var totalItemCount = 0
    var hasMoreFiles = true

    private val filesViewModel: BriefcaseFilesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { bundle ->
            // No arguments expected currently
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BindingInflater.inflateBinding(
            contextWrapper, R.layout.fragment_files_and_documents, null, false, "inflate(...)"
        ) as ShimmerSwitchBinding
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {

        super.onViewCreated(view, savedInstanceState)

        binding.shimmerList.layoutManager = LinearLayoutManager(requireContext())
        // Builds the adapter over files; the first lambda opens the per-file action popup anchored
        // to the tapped view.
        binding.shimmerList.adapter = FilesAdapter(files, requireActivity(),
            requireContext(),
            "FILES_AND_DOCUMENTS_SCREEN",
            listOf(),
            { currenFile, view ->
                val popupMenu = PopupWindow(requireContext())
                val popUpView =
                    LayoutInflater.from(requireContext())
                        .inflate(R.layout.files_and_document_popup_layout, null)
                popupMenu.isFocusable = true
                PopupStyleUtils.applyStyle(0, popupMenu, true, -2, -2)
                popupMenu.contentView = popUpView
                val popupLoc = IntArray(2)
                // popupLoc[1] is the anchor's top y in window coordinates; if view is null the
                // array stays 0.
                view?.getLocationInWindow(popupLoc)
                var popupY = popupLoc[1]
                val displayMetrics = requireContext().resources.displayMetrics
                val isTablet = requireContext().resources.getBoolean(R.bool.isTablet)
                // Items whose bottom falls below this line get their popup shifted upward; e.g.
                // heightPixels 1800 gives 1320 on a phone and 1440 on a tablet.
                val cutOff = if (isTablet) {
                    (displayMetrics.heightPixels * 2.4 / 3).toInt()
                } else {
                    (displayMetrics.heightPixels * 2.2 / 3).toInt()
                }
                // A null view gives -20, so the offset below becomes -20/2 - 25 = -35; a 100 px
                // row gives 50 - 25 = 25.
                val popHeight = view?.height ?: -20
                // popupMenu was just created, so it is not showing and this branch always runs.
                if (!popupMenu.isShowing) {
                    // popupY now marks the anchor's bottom edge, which is what is compared with
                    // cutOff.
                    popupY += view?.height ?: 0
                    // Past the cutoff the popup is shown with a negative y offset (-115 on
                    // tablets, -150 on phones) so it moves up instead of dropping toward the
                    // screen bottom.
                    if (popupY > cutOff) {
                        if (isTablet) {
                            popupMenu.showAsDropDown(view, 0, -115)
                        } else {
                            popupMenu.showAsDropDown(view, 0, -150)
                        }

                    } else {
                        popupMenu.showAsDropDown(view,
                            0,
                            popHeight / 2 - 25)
                    }
                }
                // The popup's window root sits at a different depth above the content view on SDK
                // 23 and later than on older versions; its layout params must be
                // WindowManager.LayoutParams or the cast below throws. This runs after
                // showAsDropDown because the popup's window views exist only once shown.
                val popupGrandparent: View =
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                        PopupGrandparentUtils.getContentGrandparent(
                            popupMenu, "null cannot be cast to non-null type android.view.View"
                        ) as View
                    } else {
                        PopupParentUtils.getContentParent(
                            popupMenu, "null cannot be cast to non-null type android.view.View"
                        ) as View
                    }
                val windowManager =
                    requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager
                val layoutParams =
                    popupGrandparent.layoutParams as WindowManager.LayoutParams
                // FLAG_DIM_BEHIND is added with a dim amount of zero, so the window flag is set
                // but nothing behind is darkened.
                layoutParams.flags =
                    layoutParams.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                layoutParams.dimAmount = 0.0f // for transparent dim
                // The edited params are passed to this helper together with the window manager;
                // its result is used as the delete row.
                val tvDelete = PopupViewUtils.updateLayoutAndFindView(
                    windowManager, popupGrandparent, layoutParams, popupMenu, R.id.tvDelete
                ) as TextView
                val tvDownload = popupMenu.contentView.findViewById<TextView>(R.id.tvDownload)
                val tvSetProfile = popupMenu.contentView.findViewById<TextView>(R.id.tvHideFiles)
                tvDelete.movementMethod = ScrollingMovementMethod()
                tvDownload.movementMethod = ScrollingMovementMethod()
                tvSetProfile.movementMethod = ScrollingMovementMethod()
                // A file whose isHidden equals "YES" is offered SHOW_FILE with an open eye; any
                // other value gives HIDE_FILE with a closed eye.
                tvSetProfile.text = if (currenFile.isHidden.equals("YES"))
                    getString(R.string.SHOW_FILE)
                else
                    getString(R.string.HIDE_FILE)
                tvSetProfile.setCompoundDrawablesWithIntrinsicBounds(if (currenFile.isHidden.equals("YES"))
                    R.drawable.ic_eye_open
                else
                    R.drawable.ic_eye_closed,
                    0,
                    0,
                    0)

                // Inside this lambda, this is the fragment; delete uses the constructor without an
                // action code, download passes 1 and hide/show passes 2.
                tvDelete.setOnClickListener(
                    FileActionClickListener(
                        popupMenu, this, currenFile
                    )
                )
                tvDownload.setOnClickListener(
                    FileActionClickListener(
                        popupMenu, currenFile, this, 1
                    )
                )
                tvSetProfile.setOnClickListener(
                    FileActionClickListener(
                        popupMenu, currenFile, this, 2
                    )
                )
            },
            object : FilesAdapter.FileActionListener {
                override fun onFileAction(
                    format: String, fileUrl: String, fileName: String, position: Int
                ) {
                    // No action needed
                }

            },
            "")


        binding.shimmerList.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Only downward scrolls (dy > 0) can trigger a page load.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (dy > 0) {
                    visibleItemCount = binding.shimmerList.layoutManager!!.childCount
                    totalItemCount = binding.shimmerList.layoutManager!!.itemCount
                    firstVisibleItem =
                        (binding.shimmerList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    // Loads when the last visible row is within two of the end; e.g. first 4, 5
                    // visible, 10 total gives 9 >= 8.
                    if (!isLoading && firstVisibleItem + visibleItemCount >= totalItemCount - 2) {
                        if (hasMoreFiles && !isLoading) {
                            // isLoading is set before fetchFiles so further scroll events do not
                            // request the same page again.
                            isLoading = true
                            page++
                            fetchFiles(if (binding.switchView.isChecked) "YES" else "NO")
                        }
                    }
                }
            }
        })

        binding.switchView.setOnCheckedChangeListener(
            CheckChangeListener(
                this
            )
        )
        actionViewModel.briefcaseActionResponse.observe(viewLifecycleOwner, ResponseDispatcher(
            this
        )
        )
        // The placeholder layout must be set before fetchFiles calls showShimmerAdapter.
        binding.shimmerList.setDemoLayoutReference(R.layout.layout_files_broucher_item_shimmer)
        // First load uses page 0 and leaves hidden files out.
        fetchFiles("NO")
        // Registered after fetchFiles, but the request waits 500 ms on the main dispatcher, so it
        // cannot be sent before onViewCreated returns and these observers exist.
        filesViewModel.briefcaseFileResponse.observe(viewLifecycleOwner, BriefcaseFilesLoadedObserver(
            this
        )
        )
        filesViewModel.error.observe(viewLifecycleOwner, ResponseObserver(this))
        binding.refreshLayout.setOnRefreshListener(RefreshListener(this))
    }
    /**
     * Declared after onViewCreated, but the viewModels delegate is created with the instance, so
     * its use in onViewCreated works.
     */
    private val actionViewModel by viewModels<FilesActionViewModel>()

    fun fetchFiles(show: String) { //pull the things from the server
        binding.shimmerList.visibility = View.VISIBLE
        binding.shimmerList.showShimmerAdapter()
        val request = BriefcaseFileRequest()
        // Page size is fixed at 10; page is the zero-based counter kept on this fragment.
        request.limit = 10
        request.page = page
        request.showHidden = show
        GlobalScope.launch(Dispatchers.Main) {
            delay(500)
            filesViewModel.fetchFiles(Request(Payload(request)))
        }
    }

    /**
     * Copies the file's identifying fields into the request; action is a verb such as "REMOVE",
     * passed by RemoveFileCallback.
     */
    fun performFileAction(model: ProductFilesModel, action: String) {
        val actionRequest = BriefcaseActionRequest(
            model.filename,
            model.real_filename,
            model.briefcaseType,
            model.typeId,
            action = action,
            model.type
        )
        actionViewModel.performFileAction(Request(Payload(actionRequest)))
    }
}
