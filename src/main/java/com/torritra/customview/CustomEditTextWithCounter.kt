/*
 * A RelativeLayout that wraps one EditText with a TextView counter pinned to its right edge,
 * showing how many characters are left. XML attributes are read first by index into fields.
 * setupViews then builds both children from those fields, and a TextWatcher keeps the counter and
 * an optional listener in step as the text changes. setEditTextView swaps in a caller's EditText
 * and rebuilds the counter. Setters such as setTextHint and setTextSize only store values, so they
 * show only after setFontColor or setupViews runs again.
 */
package com.torritra.customview

import androidx.core.content.res.ResourcesCompat
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.Dimension
import com.torritra.dartmouthfest.R
import com.torritra.dartmouthfest.R.styleable as ThemeStyleables
import theme.ThemeColors
import app.util2.AppUtils

class CustomEditTextWithCounter : RelativeLayout {

    private var textSize: Float = 0f
    private var typefaceResId: Int = 0
    private var inputType: Int = 0
    private var minLines: Int = 0
    /**
     * remainingCount and maxLength both start at 200, so the counter begins full. loadAttributes
     * resets both from XML.
     */
    private var remainingCount = 200
    private var minHeight: Int = 0
    private var maxLength: Int = 200
    private var maxHeight: Float = 0f
    private var lines: Int = 0
    private var gravity: Int = Gravity.START
    private var drawablePadding: Float = 0f
    private var editText: EditText? = null
    var counterView: TextView? = null

    /** The inner field, under the name the forms read it by. */
    val editTextView: EditText?
        get() = editText
    /**
     * Only one listener is held. A later call to setTextChangeListeners replaces it.
     */
    private var textChangeListener: TextChangeListener? = null
    private var clickable: Boolean = false
    private var focusable: Boolean = true
    private var textHintColor = "#172DE3"
    private var textHint = ""

    /**
     * Forwards all three callbacks to the listener. Only afterTextChanged also refreshes the
     * counter, so the listener sees the counter already updated.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            // For example, with maxLength 200 and 15 characters typed, remainingCount is 185,
            // which is then formatted for the counter.
            remainingCount = maxLength - s.length
            counterView?.text = AppUtils.formatRemainingCount(remainingCount)
            textChangeListener?.afterTextChanged(s)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            textChangeListener?.beforeTextChanged(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            textChangeListener?.onTextChanged(s, start, before, count)
        }
    }

    /**
     * A card background is applied only when none is set. Background state 0 is also what
     * onFocusChanged restores when focus is lost.
     */
    constructor(context: Context) : super(context) {
        if (background == null) {
            AppUtils.setCardBackground(context, this, 0)
        }
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        if (background == null) {
            AppUtils.setCardBackground(context, this, 0)
        }
        // Attributes must load before setupViews, because setupViews reads every field that this
        // step fills.
        attrs.let { loadAttributes(context, it) }
        setupViews()
    }

    /**
     * Attributes are read by numeric index into the CustomEditText styleable. These indices must
     * match the order of the attributes in that styleable, or values land in the wrong fields.
     */
    private fun loadAttributes(context: Context, attrs: AttributeSet) {
        val typedArray =
            context.obtainStyledAttributes(attrs, ThemeStyleables.CustomEditText, 0, 0)

        try {
            textHintColor = typedArray.getString(8) ?: "#172DE3"
            // A missing hint leaves the field without one.
            textHint = typedArray.getString(9) ?: ""
            textSize = typedArray.getFloat(13, 14f)
            maxHeight = typedArray.getDimension(11, 0f)
            minLines = typedArray.getInt(12, 1)
            typefaceResId = typedArray.getResourceId(6, 0)
            inputType = typedArray.getInt(5, 0)
            lines = typedArray.getInt(14, 0)
            textSize = typedArray.getFloat(13, 14f)
            maxLength = typedArray.getInteger(7, 200)
            gravity =
                typedArray.getInteger(0, Gravity.START)
            drawablePadding =
                typedArray.getDimension(4, 0f)
            minHeight =
                typedArray.getDimension(3, 0f).toInt()
            (typedArray.getBoolean(10, true))
            clickable = typedArray.getBoolean(2, false)

            focusable = typedArray.getBoolean(1, true)

            // The counter starts at the full maxLength read above.
            remainingCount = maxLength

        } finally {
            // Recycled in finally, so the TypedArray is released even if a read throws.
            typedArray.recycle()
        }
    }

    /**
     * Requires both children to exist, because the padding step dereferences them with !!. For
     * example, with length 100 and 30 characters present, the counter shows 70. Unlike the
     * watcher, this writes the raw number without formatRemainingCount.
     */
    fun updateMaxLength(length: Int) {
        maxLength = length
        if (counterView != null) {
            if (editText!!.getText() == null || editText!!.getText().length == 0) {
                counterView!!.text = maxLength.toString()
            } else {
                counterView!!.text = (maxLength - editText!!.getText().length).toString()
            }
        }
        // The new filter only limits later input. Text already longer than length stays in place.
        editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))

        // Keep the text clear of the counter
        val width =
            context.resources.getDimension(R.dimen._12sdp).toInt() + counterView!!.paint.measureText(
                counterView!!.text.toString()
            )
        // Right padding equals the _12sdp gap plus the measured counter text. The text therefore
        // stops before the counter, which is aligned to the parent's right edge.
        editText!!.setPadding(
            editText!!.paddingLeft,
            editText!!.paddingTop,
            width.toInt(),
            editText!!.paddingBottom
        )
    }

    /**
     * Uses the EditText already held (or builds one) and a fresh counter, and adds both as
     * children.
     */
    private fun setupViews() {
        // The main EditText widget
        editText = editText ?: EditText(context)
        // A new counter is made on every call. setEditTextView therefore removes the old one first
        // so two counters never show.
        counterView = TextView(context)

        counterView!!.id = View.generateViewId();
        editText!!.id = View.generateViewId();

        // Runs before the hint and hint color are set below. Those later lines replace the hint
        // color chosen here with one at transparency 60.
        setFontColor()


        // EditText layout parameters
        val editTextParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        editTextParams.addRule(CENTER_VERTICAL)
        editText?.layoutParams = editTextParams


        if (textSize > 0) editText?.setTextSize(Dimension.SP, textSize)
        editText?.hint = textHint
        editText?.background = null

        editText?.setHintTextColor(
            ThemeColors.resolveColor(
                context,
                textHintColor,
                transparency = 60
            )
        )

        editText?.gravity = gravity
        // The counter starts at maxLength whatever text the field already holds. It is corrected
        // only on the next text change.
        counterView?.text = AppUtils.formatRemainingCount(maxLength)

        val counterParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        counterParams.setMargins(0, 0, 30, 0)
        counterParams.addRule(ALIGN_PARENT_RIGHT)
        counterParams.addRule(CENTER_VERTICAL)
        counterView?.layoutParams = counterParams
        counterView?.gravity = gravity
        // The counter text is drawn 2sp smaller than the field's text.
        if (textSize > 0) counterView?.setTextSize(Dimension.SP, textSize - 2)

        val xxl = context.resources.getDimension(R.dimen._10sdp).toInt()
        // For example, if _12sdp resolves to 24 px and the counter text measures 30 px, the right
        // padding is 54 px.
        val width =
            context.resources.getDimension(R.dimen._12sdp).toInt() + counterView?.paint?.measureText(
                counterView?.text?.toString()
            )!!
        val xsl = context.resources.getDimension(R.dimen._10sdp).toInt()
        // Set padding for proper drawing of text and cursor
        editText?.setPadding(xxl, xsl, width.toInt(), xxl)

        editText?.addTextChangedListener(textWatcher)

        // Single line is the default. The minLines branch below switches it off.
        editText?.setSingleLine(true)


        // The length filter caps new input at maxLength, which keeps the counter from going below
        // zero while typing.
        editText?.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        editText?.isClickable = clickable
        editText?.isFocusable = focusable
        // Multiline fields move the counter from vertical centre to the bottom, with bottom
        // padding so it sits inside the field.
        if (minLines > 1) {
            editText?.setSingleLine(false)
            editText?.minLines = minLines
            counterParams.removeRule(CENTER_VERTICAL)
            counterParams.addRule(ALIGN_PARENT_BOTTOM)
            counterView?.layoutParams = counterParams
            counterView?.setPadding(0, 0, 0, xxl)
        }
        if (lines > 0) editText?.setLines(lines)
        if (minHeight > 0) editText?.minHeight = minHeight
        // Each optional attribute is applied only when it was set to a non-default value, so the
        // EditText's own defaults stay otherwise.
        if (typefaceResId > 0) editText?.typeface = ResourcesCompat.getFont(context, typefaceResId)
        if (inputType != 0) editText?.inputType = inputType
        if (drawablePadding > 0) editText?.compoundDrawablePadding = drawablePadding.toInt()
        if (maxHeight > 0) editText?.maxHeight = maxHeight.toInt()

        // The counter is added after the EditText, so it draws on top where the two overlap.
        addView(editText)
        addView(counterView)
    }

    /**
     * The passed EditText and a new counter take the place of any built before.
     */
    fun setEditTextView(editText: EditText) {
        // The old children are removed first, because setupViews adds both again.
        removeView(this.editText)
        removeView(counterView)
        this.editText = editText
        setupViews()
    }

    fun getText(): String {
        return if (editText != null)
            // Leading and trailing spaces are trimmed. When there is no EditText, the result is
            // the empty string.
            editText?.text.toString().trim()
        else
            ""
    }

    override fun onFocusChanged(
        gainFocus: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        // The background changes only when the view is focusable and has no background. It shows
        // state 3 on gaining focus and state 0 on losing it.
        if (focusable) {
            if (background == null) {
                if (gainFocus) {
                    AppUtils.setCardBackground(context, this, 3)
                } else {
                    if (background == null) {
                        AppUtils.setCardBackground(context, this, 0)
                    }
                }
            }
        }
    }

    fun setClickListener(listener: OnClickListener) {
        editText?.setOnClickListener(listener)
    }

    /**
     * Passing true lets the field take focus on touch and turns click handling off. Passing false
     * does the reverse, so a click listener fires. The counter is hidden either way.
     */
    fun setDisable(isEditable: Boolean) {
        editText?.isFocusableInTouchMode = isEditable
        editText?.isClickable = !isEditable
        counterView?.visibility = View.GONE
    }

    /**
     * The text and the counter use the full textHintColor. The hint uses the same color at
     * transparency 50.
     */
    fun setFontColor() {
        editText?.setTextColor(
            ColorStateList.valueOf(
                ThemeColors.resolveColor(
                    context,
                    textHintColor
                )
            )
        )
        editText?.setHintTextColor(
            ColorStateList.valueOf(
                ThemeColors.resolveColor(
                    context,
                    textHintColor,
                    50
                )
            )
        )
        editText?.hint = textHint
        counterView?.setTextColor(
            ColorStateList.valueOf(
                ThemeColors.resolveColor(
                    context,
                    textHintColor
                )
            )
        )
    }

    fun setText(value: String) {
        editText?.setText(value)
    }

    interface TextChangeListener {
        fun afterTextChanged(s: Editable)
        fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int)
        fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int)
    }

    fun setTextChangeListeners(listener: TextChangeListener) {
        textChangeListener = listener
    }

    /**
     * Only stored here. It shows once setFontColor or setupViews runs.
     */
    fun setTextHint(hint: String) {
        textHint = hint
    }

    fun setTextHintColor(color: String) {
        textHintColor = color
    }

    /**
     * Only stored here. setupViews reads it, so it applies after the next setEditTextView.
     */
    fun setTextSize(size: Float) {
        textSize = size
    }
}
