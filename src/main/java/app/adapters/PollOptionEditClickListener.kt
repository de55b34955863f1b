package app.adapters

import android.graphics.Typeface
import android.text.InputFilter
import android.text.InputType
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView
import app.util2.AppUtils
import com.torritra.dartmouthfest.R
import com.torritra.models.dorteRex.GetOptionItem
import theme.ThemeColors

/**
 * "Edit" in a created poll card's menu (app/feed/ActionClickListener, kind 8): the card turns into
 * its editor, one editable row per option (the last with the add button), and the menu closes.
 */
class PollOptionEditClickListener(
    private val owner: PollOptionAdapter.PollViewHolder,
    private val payload: PollOptionAdapter,
    private val position: Int,
    private val host: PopupWindow
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val popupHolder = owner
        val pollAdapter = payload
        val index = position
        val popupInstance = host

        // Switches the row into edit mode: display views are hidden and the body and
        // section shown, and the section is cleared so options are not added twice on
        // repeat clicks.
        val binding = popupHolder.binding
        binding?.editText?.setEnabled(true)
        binding?.imageView?.setVisibility(View.GONE)
        binding?.actionLayout?.setVisibility(View.GONE)
        binding?.footerLayout?.setVisibility(View.GONE)
        binding?.headerLayout?.setVisibility(View.GONE)
        binding?.statusText?.setVisibility(View.GONE)
        binding?.bodyLayout?.setVisibility(View.VISIBLE)
        binding?.sectionLayout?.setVisibility(View.VISIBLE)
        binding?.sectionLayout?.removeAllViews()

        // optionCount is the last index; an empty list gives -1 and builds no rows, but a
        // null option list throws here.
        val optionCount = pollAdapter.items[index].option!!.size - 1
        if (optionCount >= 0) {
            for (idx in 0..optionCount) {
                popupHolder.binding?.sectionLayout?.let {
                    val optionText = pollAdapter.items[index].option?.get(idx)?.title ?: ""
                    val sectionLayout = popupHolder.binding?.sectionLayout
                    val optionBlock = LinearLayout(pollAdapter.context)
                    val blockParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    blockParams.topMargin = AppUtils.dpToPixels(pollAdapter.context.resources, 12)
                    blockParams.gravity = Gravity.CENTER_VERTICAL
                    optionBlock.layoutParams = blockParams
                    optionBlock.orientation = LinearLayout.HORIZONTAL

                    val editRow = RelativeLayout(pollAdapter.context)
                    editRow.gravity = Gravity.CENTER_VERTICAL
                    editRow.layoutParams = LinearLayout.LayoutParams(0, AppUtils.dpToPixels(pollAdapter.context.resources, 36), 1f)

                    // Each field is 36 dp high and takes the remaining row width through
                    // weight 1 on its RelativeLayout.
                    val editParams = RelativeLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, AppUtils.dpToPixels(pollAdapter.context.resources, 36))
                    val editField = EditText(pollAdapter.context)
                    editField.layoutParams = editParams
                    editField.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
                    editField.typeface = Typeface.createFromAsset(pollAdapter.context.assets, "fonts/circular_std_book.ttf")
                    editField.setTextColor(ThemeColors.resolveColor(pollAdapter.context, pollAdapter.context.getString(R.string.PRIMARY_FONT_COLOR)))
                    editField.isEnabled = true
                    editField.textSize = 12f
                    editField.hint = pollAdapter.context.resources.getString(R.string.TYPE_OPTION_HERE)
                    // Titles are capped at 30 characters, the same limit given to the
                    // counter placeholder.
                    editField.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))
                    editField.setText(optionText)
                    // The hint and border use the font colour with an extra argument of
                    // 30, giving a lighter variant than the text.
                    editField.setHintTextColor(ThemeColors.resolveColor(pollAdapter.context, pollAdapter.context.getString(R.string.PRIMARY_FONT_COLOR), 30))
                    editField.imeOptions = EditorInfo.IME_ACTION_DONE
                    // setRawInputType keeps a single-line text keyboard so IME_ACTION_DONE
                    // shows, while the input type set earlier keeps sentence capitals.
                    editField.setRawInputType(InputType.TYPE_CLASS_TEXT)

                    val fieldColor = ThemeColors.resolveColor(pollAdapter.context, pollAdapter.context.getString(R.string.MAIN_BACKGROUND_COLOR))
                    val borderColor = ThemeColors.resolveColor(pollAdapter.context, pollAdapter.context.getString(R.string.PRIMARY_FONT_COLOR), 30)
                    editField.background = AppUtils.createRoundedDrawable(fieldColor, borderColor, 1, pollAdapter.context.resources.getDimension(R.dimen._500sdp).toFloat(), 0)
                    editField.setPadding(
                        AppUtils.dpToPixels(pollAdapter.context.resources, 14),
                        0,
                        AppUtils.dpToPixels(pollAdapter.context.resources, 14),
                        0
                    )

                    val counter = TextView(pollAdapter.context)
                    val counterParams = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT)
                    counter.text = AppUtils.placeholderText(30)
                    counterParams.marginEnd = AppUtils.dpToPixels(pollAdapter.context.resources, 20)
                    counterParams.addRule(RelativeLayout.CENTER_VERTICAL)
                    counterParams.addRule(RelativeLayout.ALIGN_PARENT_END)
                    counter.setTextColor(ThemeColors.resolveColor(pollAdapter.context, pollAdapter.context.getString(R.string.PRIMARY_FONT_COLOR)))
                    counter.layoutParams = counterParams

                    // The focus listener gets the poll index and the option index so edits
                    // can be written back to that option.
                    editField.onFocusChangeListener = OptionTitleFocusListener(editField, pollAdapter, index, idx)

                    val iconParams = LinearLayout.LayoutParams(
                        AppUtils.dpToPixels(pollAdapter.context.resources, 36),
                        AppUtils.dpToPixels(pollAdapter.context.resources, 36)
                    )
                    val addIcon = ImageView(pollAdapter.context)
                    val total = pollAdapter.items[index].option?.size ?: 0
                    // Only the last option row gets the add button; other rows add an
                    // empty ImageView so each row keeps the same children.
                    if (idx == total - 1) {
                        addIcon.setImageResource(R.drawable.ic_add)
                        addIcon.setColorFilter(ThemeColors.resolveColor(pollAdapter.context, pollAdapter.context.getString(R.string.ACCENT_COLOR)))
                        iconParams.marginStart = AppUtils.dpToPixels(pollAdapter.context.resources, 12)
                        addIcon.layoutParams = iconParams
                        addIcon.setPadding(
                            AppUtils.dpToPixels(pollAdapter.context.resources, 2),
                            AppUtils.dpToPixels(pollAdapter.context.resources, 2),
                            AppUtils.dpToPixels(pollAdapter.context.resources, 2),
                            AppUtils.dpToPixels(pollAdapter.context.resources, 2)
                        )
                        addIcon.background = AppUtils.createRoundedDrawable(
                            ThemeColors.resolveColor(pollAdapter.context, pollAdapter.context.getString(R.string.MAIN_BACKGROUND_COLOR)),
                            ThemeColors.resolveColor(pollAdapter.context, pollAdapter.context.getString(R.string.PRIMARY_FONT_COLOR)),
                            1,
                            pollAdapter.context.resources.getDimension(R.dimen._500sdp).toFloat(),
                            0
                        )

                        // Clicking add hands over the section layout so a new option row
                        // can be appended beneath.
                        addIcon.setOnClickListener(ImageHideAddListener(addIcon, sectionLayout, pollAdapter, index, 0))
                    }

                    editField.addTextChangedListener(CharCounterWatcher(editField, counter))
                    editRow.addView(editField)
                    editRow.addView(counter)
                    optionBlock.addView(editRow)
                    optionBlock.addView(addIcon)
                    it.addView(optionBlock)
                }
            }
        }

        // The menu popup closes only after the editor rows are built.
        popupInstance.dismiss()
    }
}
