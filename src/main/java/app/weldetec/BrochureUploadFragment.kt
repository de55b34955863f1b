/*
 * Lets an exhibitor view, add and remove brochure files. On view creation the exhibitor JSON from
 * the arguments is parsed, and its multipleFile array fills selectedFiles, which BrochureAdapter
 * displays. A footer click checks storage permission and opens the system document picker. A
 * picked file under 50 MB is appended to the list, then passed to WeldeTecActivity.uploadFile
 * after 500 ms. Removing an item calls uploadFiles, which sends the remaining list as a JSON
 * string through the view model; its response observers are registered once per view.
 */
package app.weldetec

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.a0_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.callback.ClickAndPermissionListener
import app.databinding.ScrollRecyclerBinding
import app.exhibitor.video.BrochureAdapter
import app.sheets.ActionResponseHandler
import app.touch.NetworkUtils
import app.util2.getFilePath
import app.util2.AppUtils
import com.google.gson.Gson
import com.torritra.dartmouthfest.R
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorResponse
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.dorteRex.ProductFilesModel
import com.torritra.ui.activity.weldetec.WeldeTecActivity
import com.torritra.viewmodels.weldetec.WeldeTecViewModel
import contest.ui.ResponseObserver
import java.io.File
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import theme.ThemeColors
import androidx.core.content.ContextCompat as ColorCompat

/**
 * Serves as its own footer click listener and as the ClickAndPermissionListener given to
 * BrochureAdapter. Any change to selectedFiles needs a matching adapter notification or a new
 * adapter.
 */
class BrochureUploadFragment : FragmentInjectedBase(), View.OnClickListener, ClickAndPermissionListener {

    lateinit var binding : ScrollRecyclerBinding
    lateinit var layoutManager: LinearLayoutManager
    /**
     * Both are set in onViewCreated; reading either one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contextToPass: Context
    lateinit var activityToPass: Activity

    /**
     * Stays null until setupAdapter runs, which happens only once selectedFiles holds at least one
     * file.
     */
    @JvmField
    var adapter: BrochureAdapter? = null

    /**
     * Each flag makes sure its LiveData observer is registered once per view, however many
     * uploads run.
     */
    private var uploadObserverAttached = false
    private var stateObserverAttached = false

    /**
     * Replaced by the Gson-parsed "EXHIBITOR_DATA" argument when it is present.
     */
    var exhibitorData = ExhibitorResponse()


    val viewModel: WeldeTecViewModel by viewModels()
    /**
     * The brochure list. It is seeded from exhibitorData.multipleFile, grows by one per accepted
     * pick and shrinks in uploadFiles; openFilePicker compares its size with maxFiles.
     */
    var selectedFiles = arrayListOf<ProductFilesModel>()
    /**
     * Holds only the file just picked, since it is cleared before each new entry is added.
     */
    var newFiles = arrayListOf<ProductFilesModel>()
    /**
     * Reset to an empty string on each pick and stored as the new item's filename; realFilename
     * takes the picked file's name.
     */
    var filename = ""
    var realFilename = ""
    /**
     * Matched in onActivityResult and onRequestPermissionsResult to tell the picker result from
     * the permission result.
     */
    val requestCodePickFile = 1001
    val requestCodePermission = 101



    /**
     * With 10 files already listed, openFilePicker shows the limit toast instead of opening the
     * picker.
     */
    var maxFiles = 10
    /**
     * A multipleFile value equal to this string counts as no files, so parsing and adapter setup
     * are skipped.
     */
    private val emptyMarker = "[[]]"
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent and not attached; the fragment framework attaches the returned
        // root view.
        binding =
            DataBindingUtil.inflate<ScrollRecyclerBinding>(
                LayoutInflater.from(componentContext),
                R.layout.fragment_exhibitor_central_broucher,
                null,
                false
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument is a JSON string read with getString, not a Parcelable. If the key is
        // missing, the default ExhibitorResponse stays in place.
        arguments?.takeIf {
            it.containsKey("EXHIBITOR_DATA")
        }?.run {
            val parcelable =getString("EXHIBITOR_DATA")

            exhibitorData = Gson().fromJson(parcelable, ExhibitorResponse::class.java)
        }
        activityToPass = requireActivity()
        contextToPass = requireContext()

        layoutManager = LinearLayoutManager(contextToPass, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.layoutManager = layoutManager
        binding.footerLayout.setOnClickListener(this)
        binding.footerLayout.isEnabled = true
        binding.footerLayout.background = a0_2.a(
            ColorCompat.getColor(contextToPass, R.color.appColor),
            contextToPass.resources.getDimension(R.dimen._500sdp),
            0,
            ColorCompat.getColor(contextToPass, R.color.appColor),
            0
        )

            binding.contentLayout.background = a0_2.a(
                ColorCompat.getColor(requireContext(), R.color.color_20_4e59b8),
                contextToPass.resources.getDimension(R.dimen._10sdp),
                contextToPass.resources.getDimension(R.dimen._1sdp).toInt(),
                ColorCompat.getColor(requireContext(), R.color.appColor),
                0
            )


        binding.footerLayout.background = a0_2.a(
            ThemeColors.resolveColor(requireContext(),getString(R.string.ACCENT_COLOR)),
            contextToPass.resources.getDimension(R.dimen._500sdp),
            0,
            ThemeColors.resolveColor(requireContext(),getString(R.string.ACCENT_COLOR)),
            0
        )

            // The !! throws NullPointerException when multipleFile is null.
            val finalString = exhibitorData.multipleFile!!

            // Only a non-empty value other than the empty marker is parsed, so "" or "[[]]" leaves
            // the list empty and builds no adapter.
            if (finalString.isNotEmpty() && exhibitorData.multipleFile != emptyMarker) {
                try {
                    // Each element must be an object. For example,
                    // [{"filename":"a","format":"pdf","real_filename":"b.pdf"}] gives one model
                    // with progress 0, and absent keys keep the model defaults. A JSONException
                    // ends the loop but keeps the elements already added.
                    val jsonArray = JSONArray(finalString)
                    if (jsonArray.length()>0) {
                        for (i in 0 until jsonArray.length()) {


                            val productFilesModel = ProductFilesModel()
                            val obj = jsonArray.getJSONObject(i)


                            if (obj.has("filename"))
                                productFilesModel.filename = obj.getString("filename")
                            if (obj.has("format"))
                                productFilesModel.format = obj.getString("format")

                            if (obj.has("real_filename"))
                                productFilesModel.real_filename = obj.getString("real_filename")
                            productFilesModel.progress = 0

                            selectedFiles.add(productFilesModel)

                        }


                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }

                if (selectedFiles.isNotEmpty()) {
                    setupAdapter(contextToPass)
                }
            }



    }

    /**
     * Builds a new adapter on every call and replaces the one on the RecyclerView. An item click
     * removes that position through uploadFiles(position, true).
     */
    private fun setupAdapter(context: Context) {
        adapter = BrochureAdapter(
            selectedFiles,
            context,
            activityToPass,
            this,
            object : BrochureAdapter.BrochureItemListener {
                override fun onItemClick(position: Int) {
                    uploadFiles(position,true)
                }
            })
        binding.recyclerView.adapter = adapter
    }

    /**
     * Only a click on the view with id llUploadBroucherBottomView is handled; a null view throws
     * because of the !!.
     */
    override fun onClick(v: View?) {
        if (v!!.id == R.id.llUploadBroucherBottomView) {
            // Below API 23 permissions are granted at install, so the picker opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                // Only READ_EXTERNAL_STORAGE is checked. When it is denied both storage
                // permissions are requested, and the answer arrives in onRequestPermissionsResult.
                if (ColorCompat.checkSelfPermission(requireActivity(),Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                    requestPermissions(arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE),requestCodePermission)
                } else {
                    openFilePicker()
                }

            }
            else{
                openFilePicker()
            }
        }
    }


    private fun openFilePicker() {
        if (selectedFiles.size >= maxFiles)
            AppUtils.showToast(requireActivity(),
                requireContext().getString(
                    R.string.MAX_LIMIT_UPLOAD,
                    AppUtils.formatCount(10)
                ), requireActivity().window.decorView as ViewGroup,
                3000)
        else {
            val i = Intent(Intent.ACTION_OPEN_DOCUMENT)
            i.addCategory(Intent.CATEGORY_OPENABLE)
            i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            i.type = "*/*"
            i.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf(
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .doc & .docx
                        "application/vnd.ms-powerpoint",
                        "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .ppt & .pptx
                        "application/vnd.ms-excel",
                        "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xls & .xlsx
                        "application/pdf",
                        "application/zip"))
            // A single file is picked, since onActivityResult only reads data.data, the single
            // URI.
            i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
            startActivityForResult(i, requestCodePickFile)
        }
    }

    /**
     * With tillArrayList true, removePosition is first removed from selectedFiles, and an index
     * outside the list throws. Each remaining file's real_filename and filename then go into a
     * JSON array string set as multipleFile, which is wrapped in Payload and Request and sent
     * through loadActiveUsers. For example, [a.pdf, b.pdf] with position 0 sends
     * [{"real_filename":"b.pdf","filename":""}], and an emptied list sends "[]".
     */
    fun uploadFiles( removePosition:Int, tillArrayList:Boolean) {


        val batchRequest = ExhibitorListRequest()
        val jsonArray =JSONArray()
        if (tillArrayList){
            if (selectedFiles.isNotEmpty())
            {
                selectedFiles.removeAt(removePosition)
            }
        }
        if (selectedFiles.isNotEmpty()){
            for (j in selectedFiles.indices){
                val jsonobj =JSONObject()
                try {
                    jsonobj.put("real_filename",selectedFiles[j].real_filename)
                    jsonobj.put("filename",selectedFiles[j].filename)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                jsonArray.put(jsonobj)
            }
        }
        batchRequest.multipleFile = jsonArray.toString()

        val payload = Payload(batchRequest)
        val myBasicRequest = Request(payload)
        val model = viewModel
        NetworkUtils.isNetworkConnected(requireContext())
        model.loadActiveUsers(myBasicRequest)
        // The removal flag and position are passed on so the response handler can act on them.
        getLiveData(tillArrayList,removePosition)

    }

    /**
     * Both observers are tied to viewLifecycleOwner, and each flag stops a second registration on
     * the same view. The ActionResponseHandler therefore keeps the checkD and removePosition from
     * the first call per view, and later calls leave it unchanged.
     */
    private fun getLiveData(checkD: Boolean, removePosition: Int) {
        if (!uploadObserverAttached) {
            uploadObserverAttached = true
            viewModel.exhibitorObjectResponse.observe(
                viewLifecycleOwner,
                ActionResponseHandler(this, checkD, removePosition))
        }
        if (!stateObserverAttached) {
            stateObserverAttached = true
            viewModel.errorResponse.observe(viewLifecycleOwner, ResponseObserver(this))
        }
    }


    /**
     * The old observers ended with the destroyed view's lifecycle, so the flags are cleared to let
     * the next view register new ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        uploadObserverAttached = false
        stateObserverAttached = false
    }

    /**
     * On API 24+ the URI gets a persistable read grant and its content is copied to a local file.
     * Older versions resolve a path with getFilePath, and there data.data!! throws on a null URI.
     * A cancelled pick leaves path empty, so nothing happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == requestCodePickFile) {




            var path = ""

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                data?.data?.let { returnUri ->
                    activity?.contentResolver?.takePersistableUriPermission(
                        returnUri,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    val file = AppUtils.copyUriToFile(requireActivity(), returnUri)
                    path = file.toString()
                }
            } else if (data != null) {
                path = getFilePath(requireContext(), data.data!!).toString()
            }
            // The size is bytes / 1024 / 1024, and it must be strictly below 50. For example,
            // 10,485,760 bytes is 10.0 MB and passes, while 52,428,800 bytes is exactly 50.0 MB
            // and is rejected.
            if (path.isNotEmpty()) {
                val file = File(path)
                val fileSize = file.length()
                val fileSizeInMB = (fileSize / 1024f / 1024f)
                if (fileSizeInMB < 50) {
                    filename = ""
                    realFilename = ""
                    // This is the name of the resolved or copied local file, which may differ from
                    // the name shown in the picker.
                    realFilename = File(path).name

                        newFiles.clear()
                        val fileUpload=ProductFilesModel()
                        fileUpload.real_filename= realFilename
                        fileUpload.filename=filename
                        fileUpload.progress = 0
                        newFiles.add(fileUpload)
                    if (newFiles.isNotEmpty()) {
                        selectedFiles.addAll(newFiles)
                    }

                    // A size above 1 means the list already had files, so only the new last row is
                    // notified; adapter!! throws if no adapter was built. A size of 1 builds the
                    // adapter.
                    if (selectedFiles.size > 1) {
                        val curAdapter = adapter!!
                        val curSize = selectedFiles.size
                        newFiles.addAll(newFiles)
                        curAdapter.notifyItemInserted(curSize - 1)
                    } else {
                        setupAdapter(contextToPass)
                    }

                    // Posted on the main looper after 500 ms. The MIME type comes from the content
                    // resolver and falls back to the PowerPoint type when it is unknown. The
                    // upload and progress callbacks both receive this fragment.
                    Handler(Looper.getMainLooper()).postDelayed({
                        (activityToPass as WeldeTecActivity).uploadFile(file, data?.data?.let { activityToPass.contentResolver.getType(it) } ?: "application/vnd.ms-powerpoint", MediaUploadType.BROCHURE.toString(),
                            ProductFileUploadCallback(this), ProductFileProgressCallback(this), true)
                    }, 500)
                } else {

                    // A rejected file is not added, and the IMAGE_VALIDATION message shows for
                    // 3000 ms.
                    AppUtils.showToast(requireActivity(),
                        requireContext().getString(R.string.IMAGE_VALIDATION),
                        requireActivity().window.decorView as ViewGroup,
                        3000
                    )

                }


            }
        }
    }

    /**
     * The READ permission's index is looked up in permissions. getOrNull turns an empty or shorter
     * result array, as from a cancelled request, into a denial.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode== requestCodePermission) {
            // Only the READ result is checked, matching the check made before the request.
            if (grantResults.getOrNull(permissions.indexOf(Manifest.permission.READ_EXTERNAL_STORAGE)) == PackageManager.PERMISSION_GRANTED) {
                openFilePicker()
            } else {
                // On denial, a dialog's Settings action opens this app's system settings through
                // UploadSettingsRedirect.
                val message = resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG)
                val title = resources.getString(R.string.PERMISSION_TITLE)
                AppUtils.showPermissionDialog(
                    requireActivity(),
                    requireActivity(),
                    title,
                    message,
                    resources.getString(R.string.SETTINGS),
                    resources.getString(R.string.CANCEL),
                    UploadSettingsRedirect(this)
                )

            }
        }

    }

}
