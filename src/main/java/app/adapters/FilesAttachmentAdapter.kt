/*
 * Binds file attachments into RecyclerView rows that show the file name, a type label (the
 * uppercase format followed by the FILE string) and a type icon, and opens a two-row popup menu
 * for a chosen row. onCreateViewHolder inflates the row binding. onBindViewHolder fills it from
 * the attachment at that position and hands clicks on the main image to ClickHandler along with
 * the adapter, position and holder. showFileMenu builds a download row and a briefcase row, and
 * each row gets a BrochureActionListener with a code from 0 to 3 chosen by the briefcase flag. The
 * activity passed in must be a BaseBindingActivity, because binding casts it.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.constraintlayout.motion.widget.a0_2
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageTextRowBinding
import app.databinding.PopupMenuBinding
import app.feed.ClickHandler
import app.response.BaseBindingActivity
import app.response.ResourceTextSetter
import androidx.core.content.ContextCompat as ColorCompat
import com.torritra.dartmouthfest.R
import com.torritra.enumeration.FileFormatEnum
import com.torritra.models.FileAttachment
import theme.ThemeColors

/**
 * context supplies the colours, strings and dimensions used in binding. activity supplies the skin
 * check and the layout inflater for the popup.
 */
class FilesAttachmentAdapter(
    var context: Context,
    attachments: ArrayList<FileAttachment>,
    val activity: Activity,
    var source: String?,
    var listener: FileActionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var attachments = ArrayList<FileAttachment>()
    /**
     * Starts as the same instance as listener. Assigning a new listener later does not change it.
     */
    var fallbackListener: FileActionListener = listener

    init {
        // The caller's list itself is stored, not a copy, so the adapter and its caller share one
        // list. Changes made by the caller show only after the adapter is notified.
        this.attachments = attachments
    }

    override fun getItemCount(): Int {
        return attachments.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes onCreateViewHolder made every holder, so any other ViewHolder type
        // throws ClassCastException.
        val viewHolder = holder as FileAttachmentViewHolder

        if (attachments.isNullOrEmpty())
            return

        // The border colour defaults to the fixed color_e0e0e0 resource. It is replaced by the
        // theme's primary font colour at offset 0 only when the activity reports multi-skin
        // support. The cast throws if the activity is not a BaseBindingActivity.
        var border = ColorCompat.getColor ( context, R.color.color_e0e0e0 )
        if (( activity as BaseBindingActivity<*> ).isMultiSkinSupported())
            border = ThemeColors.primaryFontColorWithOffset ( this.context, 0 )
        // The container background is whatever a0_2.a returns when given the _3sdp dimension and
        // the chosen border colour.
        viewHolder.binding?.container?.background =
            a0_2.a(0, context.resources.getDimension(R.dimen._3sdp), 1, border, 0)

        viewHolder.binding?.titleText?.text = attachments[position].realFileName

        // A null format is treated as empty.
        val format = attachments[position].format ?: ""
        // A non-empty format takes priority over the file name. For example, format "docx" gives
        // the label "DOCX " plus the FILE string and the ic_doc icon.
        if (format.isNotEmpty() && attachments[position].format != null) {
            viewHolder.binding?.descText?.text =
                "${attachments[position].format?.uppercase()} " + "${context.resources.getString(R.string.FILE)}"
            setFileIcon(viewHolder.binding!!.imageBadge, format)
        } else {
            // No format given: take the extension from the file name
            val fileType = attachments[position].realFileName?.let {
                // substringAfterLast with an empty default returns "" when the name has no dot.
                // For example, "report.v2.pdf" gives "pdf", while "notes" gives "", which
                // setFileIcon turns into a cleared icon.
                it.substringAfterLast(".", "").replace(".", "")
            }
            viewHolder.binding!!.descText.text =
                "${fileType?.uppercase()} " + "${context.resources.getString(R.string.FILE)}"
            // A null file name leaves fileType null, so the template passes the text "null". That
            // matches no format and clears the icon.
            setFileIcon(viewHolder.binding!!.imageBadge, "$fileType")
        }
        // A new ClickHandler is attached on each bind, so the position it holds is the one from
        // the latest bind of this holder.
        viewHolder.binding!!.imageMain.setOnClickListener(ClickHandler(this, position, viewHolder))

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from ( parent.context )
        // With a null parent, the row root's layout_ attributes are not resolved at inflation, and
        // RecyclerView attaches the view itself.
        val binding = DataBindingUtil.inflate<ImageTextRowBinding>(inflater, R.layout.row_item_file_attachment, null, false)
        return FileAttachmentViewHolder(binding)
    }

    inner class FileAttachmentViewHolder : RecyclerView.ViewHolder {
        var binding: ImageTextRowBinding? = null

        /**
         * Accepts any ViewDataBinding but casts it to ImageTextRowBinding, so any other binding
         * type throws here.
         */
        constructor(binding: ViewDataBinding) : super(binding.root) {
            this.binding = binding as ImageTextRowBinding
        }
    }

    /**
     * Matching ignores case. An unknown format clears the image.
     */
    fun setFileIcon(view: ImageView, format: String) {
        // Each branch compares against the enum constant's toString(). For example, "Pptx" and
        // "PPT" both end at ic_ppt, and "xlsx" and "XLS" share ic_xls.
        if (format.equals(ignoreCase = true, other = FileFormatEnum.PDF.toString()))
            view.setImageResource(R.drawable.ic_pdf)
        else if (format.equals(
                ignoreCase = true,
                other = FileFormatEnum.XLS.toString()
            ) || format.equals(ignoreCase = true, other = FileFormatEnum.XLSX.toString())
        ) view.setImageResource(R.drawable.ic_xls)
        else if (format.equals(
                ignoreCase = true,
                other = FileFormatEnum.DOC.toString()
            ) || format.equals(ignoreCase = true, other = FileFormatEnum.DOCX.toString())
        ) view.setImageResource(R.drawable.ic_doc)
        else if (format.equals(
                ignoreCase = true,
                other = FileFormatEnum.PPT.toString()
            ) || format.equals(ignoreCase = true, other = FileFormatEnum.PPTX.toString())
        ) view.setImageResource(R.drawable.ic_ppt)
        else view.setImageDrawable(null)
    }

    /**
     * isInBrief is compared to "YES" exactly and case-sensitively, so any other value, including
     * "yes", shows the add-to-briefcase menu. Each call inflates and shows a new focusable popup
     * below v.
     */
    fun showFileMenu(v: ImageView, position: Int, isInBrief: String) {

        if (isInBrief == "YES") {
            val binding = PopupMenuBinding.inflate(activity.layoutInflater)
            val popupWindow = PopupWindow(
                binding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            // The popup is shown before its rows are filled. The texts and listeners set
            // afterwards apply to the same views already on screen.
            popupWindow.showAsDropDown(v)


            ResourceTextSetter.setResourceText(context, R.string.DOWNLOAD, binding.subtitleText)
            binding.secondRow.visibility = View.VISIBLE
            binding.imageTwo.visibility = View.VISIBLE
            // In the briefcase menu, the download row sends code 0 and the remove row sends code
            // 1, each with this position and popup.
            binding.secondRow.setOnClickListener(
                BrochureActionListener(
                    this,
                    position, popupWindow, 0
                )
            )


            ResourceTextSetter.setResourceText(context, R.string.REMOVE_FROM_BRIEFCASE, binding.titleText)
            binding.imageOne.visibility = View.VISIBLE
            binding.firstRow.setOnClickListener(
                BrochureActionListener(
                    this,
                    position, popupWindow, 1
                )
            )
        } else {
            val binding = PopupMenuBinding.inflate(activity.layoutInflater)
            val popupWindow = PopupWindow(
                binding.root,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )
            popupWindow.showAsDropDown(v)


            ResourceTextSetter.setResourceText(context, R.string.DOWNLOAD, binding.subtitleText)
            binding.secondRow.visibility = View.VISIBLE
            binding.imageTwo.visibility = View.VISIBLE
            // Outside the briefcase menu, the download row sends code 2 and the add row sends code
            // 3. This lets BrochureActionListener tell all four actions apart by code alone.
            binding.secondRow.setOnClickListener(
                BrochureActionListener(this,
                    position, popupWindow, 2
                )
            )


            ResourceTextSetter.setResourceText(context, R.string.ADD_TO_BRIEFCASE, binding.titleText)
            binding.imageOne.visibility = View.VISIBLE
            binding.firstRow.setOnClickListener(
                BrochureActionListener(this,
                    position, popupWindow, 3
                )
            )
        }

    }

    public interface FileActionListener {
        /**
         * Reports an action name, the briefcase flag as a string, a url and the row position.
         */
        fun onFileAction(action: String, isSavedInBrief: String, url: String, position: Int)
    }

}
