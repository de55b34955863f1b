/*
 * Renders file rows from one of two lists, chosen by the exact screenFrom string.
 * arrayListProductFiles backs "ViewProfileScreen" and "FILES_AND_DOCUMENTS_SCREEN", and fileItems
 * backs every other screen. onBindViewHolder sets each row's title, type label and icon. The icon
 * is first taken from the file name, then setFileIcon replaces it for a known format. Clicks are
 * wired to BrochureFileClickListener or ClickHandler, which get the adapter and the holder.
 * showOptionsPopup opens a drop-down with a download row and a briefcase row, and
 * FileActionClickListener handles both rows.
 */
package app.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextBinding
import app.databinding.PopupMenuBinding
import app.response.BaseBindingActivity
import app.response.ResourceTextSetter
import app.util2.AppUtils
import com.torritra.analytics.AnalyticsEnum
import com.torritra.dartmouthfest.R
import com.torritra.enumeration.FileFormatEnum
import com.torritra.models.session.MultipleFileItemDetail
import com.torritra.models.dorteRex.ProductFilesModel
import app.analytics.AnalyticsTracker
import org.json.JSONObject
import theme.ThemeColors
import androidx.core.content.ContextCompat as ColorCompat
import java.util.ArrayList
import app.feed.ClickHandler

class FilesAdapter(
    @JvmField val arrayListProductFiles: ArrayList<ProductFilesModel>, @JvmField val activity: Activity,
    val context: Context,
    @JvmField val screenFrom: String,
    @JvmField var fileItems: List<MultipleFileItemDetail?>?,
    @JvmField val onOptionClick: (ProductFilesModel, View) -> Unit,
    var listener: FileActionListener?,
    @JvmField var exhibitorId: String
    ) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The popup's briefcase rows (FileActionClickListener) tell this listener, when set, of the
     * file added to or removed from the briefcase.
     */
    @JvmField var fallbackListener: FileActionListener? = listener

    override fun getItemCount(): Int {
        // Case-sensitive match. getItemCount and onBindViewHolder must pick the same list for a
        // screen, or rows read past the end of the other list.
        return if (screenFrom == "ViewProfileScreen" || screenFrom == "FILES_AND_DOCUMENTS_SCREEN") {
            arrayListProductFiles.size
        } else {
            // fileItems must be non-null for any screen other than the two above, including
            // "SessionDetailActivity", or the !! throws.
            fileItems!!.size
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ImageTextBinding = ImageTextBinding.inflate(layoutInflater)
        return FilesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, so this cast always holds for this adapter.
        val holderItem = holder as FilesViewHolder

        if (screenFrom == "ViewProfileScreen") {
            holderItem.layoutFilesBroucherItemBinding!!.photoImage.visibility = View.VISIBLE
            // ClickHandler gets the bind-time position, while the texts below read
            // holderItem.adapterPosition.
            holderItem.layoutFilesBroucherItemBinding!!.photoImage.setOnClickListener(
                ClickHandler(
                    this,
                    holderItem,
                    position
                )
            )

            holderItem.layoutFilesBroucherItemBinding!!.titleText.text =
                arrayListProductFiles[holderItem.adapterPosition].real_filename


            // The icon is first taken from the file name, so a format that setFileIcon does not
            // know leaves no icon from a recycled row.
            holderItem.layoutFilesBroucherItemBinding!!.iconImage.setImageResource(
                AppUtils.getFileIconRes(arrayListProductFiles[holderItem.adapterPosition].real_filename ?: "")
            )
            // For a name like "report.pdf" the code below takes the text after the last dot,
            // giving "pdf" and the label "PDF FILE". A name with no dot gives an empty extension.
            if (arrayListProductFiles[holderItem.adapterPosition].format.isNullOrEmpty()) {
                // No format given: take the extension from the file name
                val extension = arrayListProductFiles[holderItem.adapterPosition].real_filename?.substringAfterLast(".", "")
                // The label is the upper-cased extension followed by a space and the FILE string.
                holderItem.layoutFilesBroucherItemBinding!!.bodyText.text = StringBuilder().append(extension?.uppercase())
                    .append(" ").append(
                        context.resources.getString(
                            R.string.FILE
                        )
                    ).toString()
                setFileIcon(
                    holderItem.layoutFilesBroucherItemBinding!!.iconImage,
                    "$extension"
                )

            } else {

                // When a format is given it drives both the label and the icon. A known format
                // overrides the icon derived from the file name even if the extension differs.
                holderItem.layoutFilesBroucherItemBinding!!.bodyText.text =
                    StringBuilder().append(arrayListProductFiles[holderItem.adapterPosition].format?.uppercase())
                            .append(" ").append(context.resources.getString(R.string.FILE)).toString()
                setFileIcon(
                    holderItem.layoutFilesBroucherItemBinding!!.iconImage,
                    "${arrayListProductFiles[holderItem.adapterPosition].format}"
                )

            }

            // Each branch passes BrochureFileClickListener its own code: 0, 2 and 4 for whole-row
            // clicks, and 1 and 3 for photoImage clicks.
            holderItem.itemView.setOnClickListener(
                BrochureFileClickListener(
                    this,
                    holderItem,
                    0
                )
            )

        } else if (screenFrom == "SessionDetailActivity") {
            holderItem.layoutFilesBroucherItemBinding!!.photoImage.visibility = View.VISIBLE

            // The list element itself must be non-null here. Later reads go through
            // HolderItemUtil.getHolderItem with a safe call.
            holderItem.layoutFilesBroucherItemBinding!!.titleText.text =
                fileItems!![holderItem.adapterPosition]!!.realFilename

            // The icon is first taken from the file name, and setFileIcon below replaces it for a
            // format it knows. The label is set from the format when one exists, else cleared.
            holderItem.layoutFilesBroucherItemBinding!!.iconImage.setImageResource(
                AppUtils.getFileIconRes(fileItems!![holderItem.adapterPosition]?.realFilename ?: "")
            )
            if (!HolderItemUtil.getHolderItem(fileItems!!, holderItem)?.format.isNullOrEmpty()) {
                holderItem.layoutFilesBroucherItemBinding!!.bodyText.text =
                    StringBuilder().append(
                        HolderItemUtil.getHolderItem(
                            fileItems!!,
                            holderItem
                        )?.format?.uppercase()
                    ).append(" ")
                            .append(context.resources.getString(R.string.FILE)).toString()

            } else {
                holderItem.layoutFilesBroucherItemBinding!!.bodyText.text = ""
            }
            holderItem.layoutFilesBroucherItemBinding!!.photoImage.setOnClickListener(
                BrochureFileClickListener(
                    this,
                    holderItem,
                    1
                )
            )
            holderItem.itemView.setOnClickListener(
                BrochureFileClickListener(
                    this,
                    holderItem,
                    2
                )
            )
            setFileIcon(
                holderItem.layoutFilesBroucherItemBinding!!.iconImage,
                "${HolderItemUtil.getHolderItem(fileItems!!, holderItem)?.format}"
            )

        }
        else if (screenFrom == "FILES_AND_DOCUMENTS_SCREEN") {
            // Apply 50% opacity to hidden items
            val pos = holderItem.adapterPosition
            // Only the exact text "YES" counts as hidden. Alpha is set in both cases because a
            // holder in this adapter can be reused, so a row dimmed earlier would otherwise stay
            // at 0.5.
            val isHiddenItem = arrayListProductFiles.size > pos && arrayListProductFiles[pos].isHidden == "YES"

            if (isHiddenItem) {
                holderItem.itemView.alpha = 0.5f
            } else {
                holderItem.itemView.alpha = 1.0f
            }

            holderItem.layoutFilesBroucherItemBinding?.photoImage?.visibility = View.VISIBLE

            holderItem.layoutFilesBroucherItemBinding?.photoImage?.setOnClickListener(
                BrochureFileClickListener(
                    this,
                    holderItem,
                    3
                )
            )
            // The title shows real_filename, but the icon below is derived from the filename
            // field.
            holderItem.layoutFilesBroucherItemBinding?.titleText?.text = arrayListProductFiles[pos].real_filename

            // Show file type icon for all files
            val fileIconRes = AppUtils.getFileIconRes(arrayListProductFiles[pos].filename ?: "")
            holderItem.layoutFilesBroucherItemBinding?.iconImage?.setImageResource(fileIconRes)

            // Show file type text
            if (!arrayListProductFiles[pos].typeName.isNullOrEmpty()) {
                // An empty or null typeName leaves bodyText as it was.
                holderItem.layoutFilesBroucherItemBinding?.bodyText?.text = arrayListProductFiles[pos].typeName
            }
            holderItem.itemView.setOnClickListener(
                BrochureFileClickListener(
                    this,
                    holderItem,
                    4
                )
            )
            // A known format replaces the icon just set from the file name.
            setFileIcon(
                holderItem.layoutFilesBroucherItemBinding!!.iconImage,
                "${arrayListProductFiles[pos]?.format}"
            )

        }
        else {
            // Any other screen only makes photoImage visible. No title, label, icon or listeners
            // are set.
            holderItem.layoutFilesBroucherItemBinding!!.photoImage.visibility = View.VISIBLE
        }

        val iconTint = ColorCompat.getColor(context, R.color.color_e0e0e0)

        // The activity must be a BaseBindingActivity, or this cast throws on every bind. The local
        // name hides the activity property for the rest of the method.
        val activity = activity as BaseBindingActivity<*>
        if (activity.isMultiSkinSupported()) {
            ThemeColors
                .primaryFontColorWithOffset(context, 0)
        }
    }

    /**
     * The format is compared to the enum names with case ignored, so "pdf" and "PDF" both match.
     * An unknown format, or the text "null" from a null format in a template, leaves the icon as
     * it was; each screen first sets the icon from the file name.
     */
    fun setFileIcon(iconImage: ImageView, format: String) {
        // First match wins. XLS and XLSX share ic_xls, DOC and DOCX share ic_doc, and PPT and PPTX
        // share ic_ppt.
        when {
            format.equals(
                FileFormatEnum.PDF.toString(),
                true
            ) -> {
                iconImage.setImageResource(R.drawable.ic_pdf)
            }

            format.equals(
                FileFormatEnum.XLS.toString(),
                true
            ) || format.equals(
                FileFormatEnum.XLSX.toString(),
                true
            ) -> {
                iconImage.setImageResource(R.drawable.ic_xls)
            }
            format.equals(
                FileFormatEnum.DOC.toString(),
                true
            ) || format.equals(
                FileFormatEnum.DOCX.toString(),
                true
            ) -> {
                iconImage.setImageResource(R.drawable.ic_doc)
            }
            format.equals(
                FileFormatEnum.PPT.toString(),
                true
            ) || format.equals(
                FileFormatEnum.PPTX.toString(),
                true
            ) -> {
                iconImage.setImageResource(R.drawable.ic_ppt)
            }
        }

    }

    /**
     * Receives the file's format, URL, name and list position. fallbackListener starts out as the
     * same object passed in as listener.
     */
    interface FileActionListener {
        fun onFileAction(format: String, fileUrl: String, fileName: String, position: Int)
    }

    inner class FilesViewHolder(binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @JvmField var layoutFilesBroucherItemBinding: ImageTextBinding? = binding as ImageTextBinding
    }


    /**
     * Each call inflates and shows a new focusable popup below view. isHidden "YES" builds a
     * remove-from-briefcase menu, and any other value builds an add-to-briefcase menu.
     */
    @SuppressLint("RestrictedApi")
    fun showOptionsPopup(view: ImageView, position: Int, isHidden: String) {
        if (isHidden == "YES"){
            val popUpView = PopupMenuBinding.inflate(activity.layoutInflater)
            // Set up the PopupWindow
            val popupWindow = PopupWindow(
                popUpView.root, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            popupWindow.showAsDropDown(view)

            ResourceTextSetter.setResourceText(context, R.string.DOWNLOAD, popUpView.subtitleText)
            popUpView.secondRow.visibility = View.VISIBLE
            popUpView.imageTwo.visibility = View.VISIBLE
            // In the hidden menu, the second row is download with code 0 and the first row is
            // remove with code 1. Both listeners also get the popup, so they can act on it.
            popUpView.secondRow.setOnClickListener(FileActionClickListener(this, position, popupWindow, 0))
            ResourceTextSetter.setResourceText(
                context,
                R.string.REMOVE_FROM_BRIEFCASE,
                popUpView.titleText
            )
            popUpView.imageOne.visibility = View.VISIBLE
            popUpView.firstRow.setOnClickListener(FileActionClickListener(this, position, popupWindow, 1))
        }else {
            // The "download" event is tracked when the menu opens, before any row is picked. The
            // source is "booth", "session" or "briefcase" by screen, and any other screen logs
            // nothing. The Bundle passed along is empty.
            when (screenFrom){
                "ViewProfileScreen"-> {
                    val filesMap = Bundle()
                    val filesProperties: JSONObject = JSONObject().apply {
                        put("source", "booth")
                    }
                    AnalyticsTracker(9)
                        .track(
                            activity,
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "download",
                            "ViewProfileScreen",
                            filesMap,
                            filesProperties
                        )
                }

                "SessionDetailActivity" -> {
                    val filesMap = Bundle()
                    val filesProperties: JSONObject = JSONObject().apply {
                        put("source", "session")
                    }
                    AnalyticsTracker(9)
                        .track(
                            activity,
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "download",
                            "SessionDetailActivity",
                            filesMap,
                            filesProperties
                        )
                }
                "FILES_AND_DOCUMENTS_SCREEN" -> {
                    val filesMap = Bundle()
                    val filesProperties: JSONObject = JSONObject().apply {
                        put("source", "briefcase")
                    }
                    AnalyticsTracker(9)
                        .track(
                            activity,
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "download",
                            "FILES_AND_DOCUMENTS_SCREEN",
                            filesMap,
                            filesProperties
                        )
                }
            }
            // Same layout as the hidden menu, but the title reads ADD_TO_BRIEFCASE. The rows use
            // codes 2 for download and 3 for add.
            val popUpView = PopupMenuBinding.inflate(activity.layoutInflater)

            // Set up the PopupWindow
            val popupWindow = PopupWindow(
                popUpView.root, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            popupWindow.showAsDropDown(view)

            ResourceTextSetter.setResourceText(context, R.string.DOWNLOAD, popUpView.subtitleText)
            popUpView.secondRow.visibility = View.VISIBLE
            popUpView.imageTwo.visibility = View.VISIBLE
            popUpView.secondRow.setOnClickListener(FileActionClickListener(this, position, popupWindow, 2))
            ResourceTextSetter.setResourceText(
                context,
                R.string.ADD_TO_BRIEFCASE,
                popUpView.titleText
            )
            popUpView.imageOne.visibility = View.VISIBLE
            popUpView.firstRow.setOnClickListener(FileActionClickListener(this, position, popupWindow, 3))
        }


    }
}
