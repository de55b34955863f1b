package app.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.LayerDrawable
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.motion.widget.a0_2
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChatFormBindingBase
import app.feed.ActionClickListener
import app.lounge.PollFragment
import app.reflect.InputHolder
import app.response.DispatchingClickListener
import app.response.ResourceTextSetter
import androidx.core.content.ContextCompat as ColorCompat
import app.util2.AppUtils
import com.google.android.exoplayer2.ui.o_2
import com.torritra.dartmouthfest.R
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.models.dorteRex.PollListItem
import com.torritra.theme.views.CustomThemeTextView
import theme.ThemeColors

/**
 * Adapter that binds one poll card per PollListItem. What each card shows depends on
 * session.isHost() and on the poll's status strings.
 */
class PollOptionAdapter(
    @JvmField var items: ArrayList<PollListItem>,
    @JvmField val activity: Activity,
    @JvmField val context: Context,
    @JvmField var session: PollFragment,
    var actionListener: PollActionListener
) :
    RecyclerView.Adapter<PollOptionAdapter.PollViewHolder>() {
    inner class PollViewHolder(viewBinding: ViewDataBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {
        @JvmField var binding: ChatFormBindingBase = viewBinding as ChatFormBindingBase
        var questionWatcher: QuestionLengthWatcher? = null

    }

    /**
     * Holds the same object that was passed in as actionListener.
     */
    @JvmField var listener: PollActionListener = actionListener

    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    override
    fun getItemCount(): Int {
        return items.size
    }

    /**
     * Builds one editable option row. The weighted EditText sits on the left with a
     * remaining-characters counter laid over its end, and a 36dp add button sits on the right.
     */
    fun createOptionInputRow(position: Int, optionslayout: LinearLayout): LinearLayout {
        // Create layout
        val optionItemLayout = LinearLayout(context)
        val params = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        // Apply layout params
        params.topMargin = AppUtils.dpToPixels(context.resources, 12)
        params.gravity = Gravity.CENTER_VERTICAL
        optionItemLayout.layoutParams = params
        optionItemLayout.orientation = LinearLayout.HORIZONTAL

        // Create layout
        val optionLayout = RelativeLayout(context)
        optionLayout.gravity = Gravity.CENTER_VERTICAL
        // Width 0 with weight 1 gives the text area all the row width left after the fixed 36dp
        // add icon and its 12dp start margin.
        optionLayout.layoutParams = LinearLayout.LayoutParams(
            0,
            AppUtils.dpToPixels(context.resources, 36),
            1f
        )

        // Option Layout Params
        val optionTextParams =
            RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                AppUtils.dpToPixels(context.resources, 36)
            )

        // Create option text
        val optionText = EditText(context)
        optionText.layoutParams = optionTextParams
        // TYPE_TEXT_FLAG_CAP_SENTENCES is a flag only. The class comes from setRawInputType below.
        optionText.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES

        // Set option text typeface
        optionText.typeface = Typeface.createFromAsset(context.assets, "fonts/circular_std_book.ttf")

        // Set option text color
        optionText.setTextColor(
            ThemeColors.resolveColor(
                context,
                context.getString(R.string.PRIMARY_FONT_COLOR)
            )
        )

        // Set option text hint color
        optionText.setHintTextColor(
            ThemeColors.resolveColor(
                context,
                context.getString(R.string.PRIMARY_FONT_COLOR),
                30
            )
        )

        // Set option text size
        optionText.textSize = 12f

        // Set option text max length
        optionText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(30))

        // Set option text hint
        optionText.hint = context.resources.getString(R.string.TYPE_OPTION_HERE)

        // With a single-line text class and no multi-line flag, the keyboard shows a Done key
        // instead of Enter.
        optionText.imeOptions = EditorInfo.IME_ACTION_DONE

        // The raw input type replaces the value reported to the keyboard, so it is set after
        // imeOptions and after inputType.
        optionText.setRawInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)

        // Set option text background drawable
        optionText.background = AppUtils.createRoundedDrawable(
            ThemeColors.resolveColor(
                context,
                context.getString(R.string.MAIN_BACKGROUND_COLOR)
            ), ThemeColors.resolveColor(
                context,
                context.getString(R.string.PRIMARY_FONT_COLOR),
                30
            ), 1, context.resources.getDimension(R.dimen._500sdp),
            0
        )

        // Set option text padding
        optionText.setPadding(
            AppUtils.dpToPixels(context.resources, 14),
            0,
            AppUtils.dpToPixels(context.resources, 14),
            0
        )

        // Text Counter Text
        val counterText = TextView(context)

        // Counter Text Params
        val counterParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        // Starts at 30 to match the LengthFilter(30) above. OptionLengthWatcher keeps it equal to
        // 30 minus the current length.
        counterText.text = AppUtils.formatNumber(30)
        counterParams.marginEnd = AppUtils.dpToPixels(context.resources, 20)
        counterParams.addRule(RelativeLayout.CENTER_VERTICAL)
        // Aligned to the parent end inside the same RelativeLayout, so the counter overlays the
        // right edge of the EditText instead of taking its own width.
        counterParams.addRule(RelativeLayout.ALIGN_PARENT_END)

        // Set text color from theme
        counterText.setTextColor(
            ThemeColors.resolveColor(
                context,
                context.getString(R.string.PRIMARY_FONT_COLOR)
            )
        )
        // Added after optionText in the RelativeLayout, so the counter draws on top of the input.
        counterText.layoutParams = counterParams
        // The row's adapter position is captured when the row is built. It is not looked up again
        // when focus changes.
        optionText.onFocusChangeListener =
            OptionFocusListener(optionText, this, position)

        // Add Layout Params
        val addParams = LinearLayout.LayoutParams(
            AppUtils.dpToPixels(context.resources, 36),
            AppUtils.dpToPixels(context.resources, 36)
        )

        // Create add icon
        val addIcon = ImageView(context)
        addIcon.setImageResource(R.drawable.ic_add)
        addIcon.setColorFilter(
            ThemeColors.resolveColor(context, context.getString(R.string.ACCENT_COLOR))
        )
        addParams.setMarginStart(AppUtils.dpToPixels(context.resources, 12))
        addIcon.layoutParams = addParams
        addIcon.setPadding(
            AppUtils.dpToPixels(context.resources, 2),
            AppUtils.dpToPixels(context.resources, 2),
            AppUtils.dpToPixels(context.resources, 2),
            AppUtils.dpToPixels(context.resources, 2)
        )
        // Same rounded style as the input, but with a fully opaque border. The input border passes
        // an extra 30 to resolveColor.
        addIcon.background = AppUtils.createRoundedDrawable(
            ThemeColors.resolveColor(
                context,
                context.getString(R.string.MAIN_BACKGROUND_COLOR)
            ), ThemeColors.resolveColor(
                context,
                context.getString(R.string.PRIMARY_FONT_COLOR)
            ), 1, context.resources.getDimension(R.dimen._500sdp), 0
        )

        // Add listener to Add Icon
        addIcon.setOnClickListener(ImageHideAddListener(addIcon, optionslayout, this, position, 1))

        // Add Text Watcher Listener
        optionText.addTextChangedListener(OptionLengthWatcher(optionText, counterText))

        // Add view to layout
        optionLayout.addView(optionText)
        // Order matters: the later child draws above, which keeps the counter visible over the
        // input field.
        optionLayout.addView(counterText)

        // Add option text and add icon to layout
        optionItemLayout.addView(optionLayout)
        // The text block goes first and the add icon second, so the icon stays at the end of the
        // horizontal row.
        optionItemLayout.addView(addIcon)

        // Return option item layout
        return optionItemLayout
    }
    /**
     * Lint suppression for the "%" concatenations used for the percentage labels below.
     */
    @SuppressLint("SetTextI18n")
    override
    /**
     * Rebinds every part of a recycled card: the question, the vote count, the visibility of each
     * section for host or participant, one freshly built view per option, and the click listeners.
     */
    fun onBindViewHolder(holder: PollViewHolder, position: Int) {
        // Starts empty. Later code fills it from getPollStatus and then getSessionPollStatusType.
        // When both are set, the session poll status type wins because it is assigned last. An
        // empty value matches none of the status strings and falls into the default branch.
        val sessionStatusType = InputHolder<String>()
        sessionStatusType.value = ""

        // Set question text
        holder.binding.editText?.setText(items[position].pollQuestion)

        // Set button text background
        holder.binding.buttonText?.background = a0_2.a(
            ThemeColors.resolveColor(
                context,
                context.getString(R.string.ACCENT_COLOR), 20
            ),
            context.resources.getDimension(R.dimen._4sdp),
            0,
            ThemeColors.resolveColor(
                context,
                context.getString(R.string.ACCENT_COLOR)
            ), 0
        )

        // Set label text background
        holder.binding.labelText?.background = a0_2.a(
            ThemeColors.resolveColor(
                context,
                context.getString(R.string.ACCENT_COLOR), 20
            ),
            context.resources.getDimension(R.dimen._4sdp),
            0,
            ThemeColors.resolveColor(
                context,
                context.getString(R.string.ACCENT_COLOR)
            ), 0
        )

        // If role is participant
        if (!session.isHost()) {

            // Check if poll status is not null or empty
            if (!items[position].pollStatus.isNullOrEmpty()) {

                // Assign poll status to status holder
                sessionStatusType.value = items[position].pollStatus.toString()

            }

            // Check if session poll status type is not null or empty
            if (!items[position].sessionPollStatusType.isNullOrEmpty()) {

                // Assign session poll status type to status holder
                sessionStatusType.value = items[position].sessionPollStatusType.toString()

            }

            // Check status of poll is ended
            if (sessionStatusType.value == context.resources.getString(
                    R.string.ENDED_CAPS
                )
            ) {

                // Options layout show
                holder.binding.optionsLayout?.visibility = View.VISIBLE

                // Set button text visible
                holder.binding.buttonText?.visibility = View.VISIBLE

                // Vote label: exactly 1 hit uses the singular COUNT_VOTE. Any other positive count
                // uses COUNT_VOTES. Null or 0 hits also use COUNT_VOTES, showing 0.
                if (items[position].totalHits != null && items[position].totalHits!! > 0) {

                    // Reached only when hits are above 0, so this check separates exactly one vote
                    // from two or more.
                    if (items[position].totalHits == 1) {

                        // Set votes count text
                        holder.binding.buttonText?.text = context.resources.getString(
                            R.string.COUNT_VOTE,
                            AppUtils.formatNumber(items[position].totalHits ?: 0)
                        )

                    } else {

                        // Set votes count text
                        holder.binding.buttonText?.text = context.resources.getString(
                            R.string.COUNT_VOTES,
                            AppUtils.formatNumber(items[position].totalHits ?: 0)
                        )

                    }
                } else {
                    // Set votes count text
                    holder.binding.buttonText?.text = context.resources.getString(
                        R.string.COUNT_VOTES,
                        AppUtils.formatNumber(0)
                    )
                }

                // Set label text visible
                holder.binding.labelText?.visibility = View.VISIBLE

                // Set label text
                holder.binding.labelText?.let {
                    // Participants see the ended label and the vote count only when the status
                    // equals ENDED_CAPS.
                    ResourceTextSetter.setResourceText(context, R.string.POLL_ENDED, it)
                }

                // Check if status is created
            } else if (sessionStatusType.value == context.resources.getString(
                    R.string.CREATED
                )
            ) {

                // Set visibilty of poll content
                holder.binding.optionsLayout?.visibility = View.GONE

                // Check if status is anything else
            } else {

                // Options layout show
                holder.binding.optionsLayout?.visibility = View.VISIBLE

                // Set button text gone
                holder.binding.buttonText?.visibility = View.GONE

                // Set label text gone
                holder.binding.labelText?.visibility = View.GONE

            }

        } else {

            // Set button text visible
            holder.binding.buttonText?.visibility = View.VISIBLE
            // Hosts always see the vote count, whatever the status. The plural rule is the same as
            // the participant branch: 1 gives COUNT_VOTE, anything else gives COUNT_VOTES.
            if (items[position].totalHits != null && items[position].totalHits!! > 0) {

                if (items[position].totalHits == 1) {

                    // Set votes count text
                    holder.binding.buttonText?.text = context.resources.getString(
                        R.string.COUNT_VOTE,
                        AppUtils.formatNumber(items[position].totalHits ?: 0)
                    )

                } else {

                    // Set votes count text
                    holder.binding.buttonText?.text = context.resources.getString(
                        R.string.COUNT_VOTES,
                        AppUtils.formatNumber(items[position].totalHits ?: 0)
                    )

                }
            } else {
                // Set votes count text
                holder.binding.buttonText?.text = context.resources.getString(
                    R.string.COUNT_VOTES,
                    AppUtils.formatNumber(0)
                )
            }

            // Options layout show
            holder.binding.optionsLayout?.visibility = View.VISIBLE

            // Set label text gone
            holder.binding.labelText?.visibility = View.GONE

        }

        // If role is participant
        if (!session.isHost()) {

            // Set image gone
            holder.binding.imageView?.visibility = View.GONE

            // Set action layout gone
            holder.binding.actionLayout?.visibility = View.GONE

            // Set footer layout gone
            holder.binding.footerLayout?.visibility = View.GONE

            // Set body layout gone
            holder.binding.bodyLayout?.visibility = View.GONE

        }

        // Check poll options are not null
        if (items[position].option != null) {

            // Clear options container
            holder.binding.optionsLayout?.removeAllViews()

            // Create option items
            for (optionIndex in items[position].option!!.indices) {

                // Progress track color
                val progressDrawable = AppUtils.tintColor(
                    ThemeColors.resolveColor(
                        context,
                        context.getString(R.string.PRIMARY_COLOR)
                    )
                )

                // Create accent color
                val accentColor = ThemeColors.resolveColor(
                    context,
                    context.getString(R.string.ACCENT_COLOR)
                )

                // Create outer layout params
                val outerParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    AppUtils.dpToPixels(context.resources, 40)
                )

                // Apply margin start end
                outerParams.setMarginStart(AppUtils.dpToPixels(context.resources, 1))
                // The same params object is given to progressBar further down, so the outer layout
                // and the bar share one size and one set of margins.
                outerParams.marginEnd = AppUtils.dpToPixels(context.resources, 1)

                // Create outer layout
                val outerLayout = RelativeLayout(context)
                // These fields are set after the params object is created and before layout runs,
                // so they still apply.
                outerParams.topMargin = AppUtils.dpToPixels(context.resources, 1)
                outerParams.bottomMargin = AppUtils.dpToPixels(context.resources, 1)
                outerLayout.layoutParams = outerParams

                // Create progress bar
                val progressBar = ProgressBar(
                    context, null, android.R.attr.progressBarStyleHorizontal
                )

                // Horizontal row holding the vote icon, the option title and the percentage,
                // centred vertically over the progress bar.
                val optionItemLayout = LinearLayout(context)
                val textParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
                )
                optionItemLayout.gravity = Gravity.CENTER_VERTICAL
                textParams.addRule(RelativeLayout.CENTER_VERTICAL)
                textParams.marginStart = AppUtils.dpToPixels(context.resources, 10)
                optionItemLayout.layoutParams = textParams

                // Create layout params
                val optionTextParams =
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                // The title takes the width left over (width 0, weight 1), which pushes the
                // percentage text to the row end.
                optionTextParams.setMarginStart(AppUtils.dpToPixels(context.resources, 6))

                // Option Text Typeface
                val typeface = Typeface.createFromAsset(
                    activity.assets, "fonts/circular_std_book.ttf"
                )

                // Create image view
                val optionImage = ImageView(context)

                // Option Text
                val optionText = TextView(context)

                // Option Text Content
                optionText.text = items[position].option?.get(optionIndex)?.title
                optionText.typeface = typeface
                optionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                optionText.gravity = Gravity.NO_GRAVITY
                optionTextParams.gravity = Gravity.NO_GRAVITY

                // Option Text Layout Params
                optionText.layoutParams = optionTextParams

                // Option Text Color
                optionText.setTextColor(
                    ThemeColors.resolveColor(
                        context, context.getString(R.string.PRIMARY_FONT_COLOR)
                    )
                )

                // Option Text Layout Params
                val optionPercentParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    )

                // Option Percentage
                val optionPercentage = TextView(context)

                // Option Text Typeface
                optionPercentage.typeface = typeface
                optionPercentage.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                optionPercentage.gravity = Gravity.NO_GRAVITY
                optionTextParams.gravity = Gravity.NO_GRAVITY
                optionPercentage.layoutParams = optionPercentParams

                // Set outer layout drawable
                outerLayout.background = AppUtils.createRoundedDrawable(
                    ThemeColors.resolveColor(
                        context, context.getString(R.string.MAIN_BACKGROUND_COLOR)
                    ), ThemeColors.resolveColor(
                        context, context.getString(R.string.PRIMARY_FONT_COLOR), 30
                    ), 1, context.resources.getDimension(R.dimen._6sdp),
                    0
                )

                // If user role is host
                if (session.isHost()) {

                    // Check of poll status is not null or empty
                    if (!items[position].pollStatus.isNullOrEmpty()) {

                        // Check if total hits are available & total count of options is available
                        if (items[position].totalHits != null &&
                            items[position].totalHits!! > 0 &&
                            items[position].option?.get(optionIndex)?.count != null &&
                            items[position].option?.get(optionIndex)?.count!! > 0
                        ) {

                            // Set option text color from theme color
                            optionText.setTextColor(
                                ThemeColors.resolveColor(
                                    context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                )
                            )

                            // Set option percentage text color from theme color
                            optionPercentage.setTextColor(
                                ThemeColors.resolveColor(
                                    context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                )
                            )

                            // Parse and set percentage in progress bar
                            val progressParseString = AppUtils.calculatePercentage(
                                items[position].totalHits ?: 0,
                                items[position].option?.get(optionIndex)?.count ?: 0
                            )

                            // Set progress
                            progressBar.progress = progressParseString.toInt()

                            // Set poll percentage
                            optionPercentage.text =
                                AppUtils.formatDouble(progressParseString.toDouble(), 1, 0) + "%"

                        } else {

                            // Set option text color from theme color
                            optionText.setTextColor(
                                ThemeColors.resolveColor(
                                    context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                )
                            )

                            // Set option percentage text color from theme color
                            optionPercentage.setTextColor(
                                ThemeColors.resolveColor(
                                    context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                )
                            )

                            // Set poll percentage
                            optionPercentage.text = AppUtils.formatDecimal(0.0) + "%"

                        }

                    } else if (!items[position].sessionPollStatusType.isNullOrEmpty()) {

                        // Results keyed by option id. This path is used when no poll status is set
                        // but a session poll status type is.
                        if (!items[position].result.isNullOrEmpty()) {

                            // Parse the percentage with newValue
                            val oldValue =
                                items[position].result?.get(items[position].option?.get(optionIndex)?.id)
                            // "%.0f" rounds to a whole number. For example, 33.6 gives "34" and
                            // 0.4 gives "0", so a share under 0.5 falls into the zero branch and
                            // shows 0%.
                            val newValue = String.format("%.0f", oldValue ?: 0.0)

                            // Check if the new value is not zero
                            if (newValue.toInt() != 0) {

                                // Set option text color from theme color
                                optionText.setTextColor(
                                    ThemeColors.resolveColor(
                                        context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                    )
                                )

                                // Set option percentage text color from theme color
                                optionPercentage.setTextColor(
                                    ThemeColors.resolveColor(
                                        context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                    )
                                )

                                // Set progress if new value is not zero
                                progressBar.progress = String.format("%.0f", oldValue).toInt()

                                // Set poll percentage
                                optionPercentage.text =
                                    AppUtils.formatDouble(
                                        oldValue.toString().toDoubleOrNull() ?: 0.0, 1, 1
                                    ) + "%"

                            } else {

                                // Set option text color from theme color
                                optionText.setTextColor(
                                    ThemeColors.resolveColor(
                                        context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                    )
                                )

                                // Set option percentage text color from theme color
                                optionPercentage.setTextColor(
                                    ThemeColors.resolveColor(
                                        context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                    )
                                )

                                // Set poll percentage
                                optionPercentage.text = AppUtils.formatDecimal(0.0) + "%"

                            }


                        } else {

                            // Set option text color from theme color
                            optionText.setTextColor(
                                ThemeColors.resolveColor(
                                    context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                )
                            )

                            // Set option percentage text color from theme color
                            optionPercentage.setTextColor(
                                ThemeColors.resolveColor(
                                    context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                )
                            )

                            // Set poll percentage
                            optionPercentage.text = AppUtils.formatDecimal(0.0) + "%"

                        }

                    }

                    // Tint outer layout background
                    outerLayout.background.setTint(
                        ThemeColors.resolveColor(
                            context, context.getString(R.string.PRIMARY_FONT_COLOR), 60
                        )
                    )

                } else {


                    // Check if show poll result format is not null or empty
                    if (!items[position].isShowPollReuslt.isNullOrEmpty()) {

                        // Check if show poll result is yes
                        if (items[position].isShowPollReuslt == context.getString(R.string.YES_CAPS)) {

                            // Check of poll status is not null or empty
                            if (!items[position].pollStatus.isNullOrEmpty()) {

                                // Check if total hits are available & total count of options is available
                                if (items[position].totalHits != null &&
                                    items[position].totalHits!! > 0 &&
                                    items[position].option?.get(optionIndex)?.count != null &&
                                    items[position].option?.get(optionIndex)?.count!! > 0
                                ) {

                                    // Set option text color from theme color
                                    optionText.setTextColor(
                                        ThemeColors.resolveColor(
                                            context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                        )
                                    )

                                    // Set option percentage text color from theme color
                                    optionPercentage.setTextColor(
                                        ThemeColors.resolveColor(
                                            context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                        )
                                    )

                                    // Parse and set percentage in progress bar
                                    val progressParseString = AppUtils.calculatePercentage(
                                        items[position].totalHits ?: 0,
                                        items[position].option?.get(optionIndex)?.count ?: 0
                                    )

                                    // Set progress
                                    progressBar.progress = progressParseString.toInt()

                                    // Set poll percentage
                                    optionPercentage.text =
                                        AppUtils.formatDouble(progressParseString.toDouble(), 1, 1) + "%"

                                } else {

                                    // Set option text color from theme color
                                    optionText.setTextColor(
                                        ThemeColors.resolveColor(
                                            context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                        )
                                    )

                                    // Set option percentage text color from theme color
                                    optionPercentage.setTextColor(
                                        ThemeColors.resolveColor(
                                            context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                        )
                                    )

                                    // Set poll percentage
                                    optionPercentage.text = AppUtils.formatDecimal(0.0) + "%"

                                }

                            } else if (!items[position].sessionPollStatusType.isNullOrEmpty()) {

                                // Same lookup by option id as the host path, used for participants
                                // when results may be shown.
                                if (!items[position].result.isNullOrEmpty()) {

                                    // Parse the percentage with newValue
                                    val oldValue =
                                        items[position].result?.get(items[position].option?.get(optionIndex)?.id)
                                    // The same rounding applies. A value that rounds to "0" leaves
                                    // the bar empty.
                                    val newValue = String.format("%.0f", oldValue ?: 0.0)

                                    // Check if the new value is not zero
                                    if (newValue.toInt() != 0) {

                                        // Set option text color from theme color
                                        optionText.setTextColor(
                                            ThemeColors.resolveColor(
                                                context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                            )
                                        )

                                        // Set option percentage text color from theme color
                                        optionPercentage.setTextColor(
                                            ThemeColors.resolveColor(
                                                context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                            )
                                        )

                                        // Set progress if new value is not zero
                                        progressBar.progress = String.format("%.0f", oldValue).toInt()

                                        // Set poll percentage
                                        optionPercentage.text =
                                            AppUtils.formatDouble(
                                                oldValue.toString().toDoubleOrNull() ?: 0.0, 1, 1
                                            ) + "%"

                                    } else {

                                        // Set option text color from theme color
                                        optionText.setTextColor(
                                            ThemeColors.resolveColor(
                                                context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                            )
                                        )

                                        // Set option percentage text color from theme color
                                        optionPercentage.setTextColor(
                                            ThemeColors.resolveColor(
                                                context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                            )
                                        )

                                        // Set poll percentage
                                        optionPercentage.text = AppUtils.formatDecimal(0.0) + "%"

                                    }


                                }

                            }

                            // Tint outer layout background
                            outerLayout.background.setTint(
                                ThemeColors.resolveColor(
                                    context, context.getString(R.string.PRIMARY_FONT_COLOR), 60
                                )
                            )

                        } else if (items[position].isShowPollReuslt == context.getString(R.string.NO_CAPS)) {

                            // When results are hidden from participants, only the participant's
                            // own choice is highlighted. No percentages are shown.
                            val selectedPollOption = items[position].selectedOptions

                            if (selectedPollOption != null) {

                                // Lookup by option id. An option missing from the map gives null,
                                // which fails the YES_CAPS comparison and is drawn as unselected.
                                val check = selectedPollOption[items[position].option?.get(optionIndex)?.id]

                                // Check if this option was selected
                                if (check == context.getString(R.string.YES_CAPS)) {

                                    // Set option text color accent color
                                    optionText.setTextColor(
                                        ThemeColors.resolveColor(
                                            context, context.getString(R.string.ACCENT_COLOR)
                                        )
                                    )

                                    // Set image content as vote accept
                                    optionImage.setImageResource(R.drawable.ic_poll_vote_selected)
                                    // Selected options get the accent colour on the text and icon
                                    // and an accent border. Unselected options clear the icon with
                                    // resource 0, so a recycled icon cannot remain.
                                    optionImage.setColorFilter(
                                        ThemeColors.resolveColor(
                                            context, context.getString(R.string.ACCENT_COLOR)
                                        )
                                    )

                                    // Set outer layout drawable
                                    outerLayout.background = AppUtils.createRoundedDrawable(
                                        ThemeColors.resolveColor(
                                            context, context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                        ), ThemeColors.resolveColor(
                                            context, context.getString(R.string.ACCENT_COLOR), 60
                                        ), 1, context.resources.getDimension(R.dimen._6sdp), 0
                                    )

                                } else {

                                    // Set option text color primary font color
                                    optionText.setTextColor(
                                        ThemeColors.resolveColor(
                                            context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                        )
                                    )

                                    // Set option percentage text color from theme color
                                    optionPercentage.setTextColor(
                                        ThemeColors.resolveColor(
                                            context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                        )
                                    )

                                    // Clear option image
                                    optionImage.setImageResource(0)

                                    // Set outer layout drawable
                                    outerLayout.background = AppUtils.createRoundedDrawable(
                                        ThemeColors.resolveColor(
                                            context, context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                        ), ThemeColors.resolveColor(
                                            context, context.getString(R.string.PRIMARY_FONT_COLOR), 30
                                        ), 1, context.resources.getDimension(R.dimen._6sdp), 0
                                    )

                                }
                            } else {

                                // Fallback used when getSelectedOptions is null. The poll result
                                // map is keyed by the option id in String form.
                                if (items[position].pollResult != null) {

                                    // If the id is null, toString produces "null", which is then
                                    // used as the lookup key.
                                    val optionId =
                                        items[position].option?.get(optionIndex)?.id.toString()
                                    // A missing key gives null, whose string form is "null", so
                                    // that option counts as not chosen.
                                    val check = items[position].pollResult!![optionId]

                                    // Check if this option was selected
                                    if (check.toString() == "1.0") {

                                        // Set option text color accent color
                                        optionText.setTextColor(
                                            ThemeColors.resolveColor(
                                                context, context.getString(R.string.ACCENT_COLOR)
                                            )
                                        )

                                        // Set image content as vote accept
                                        optionImage.setImageResource(R.drawable.ic_poll_vote_selected)
                                        optionImage.setColorFilter(
                                            ThemeColors.resolveColor(
                                                context, context.getString(R.string.ACCENT_COLOR)
                                            )
                                        )

                                        // Set outer layout drawable
                                        outerLayout.background = AppUtils.createRoundedDrawable(
                                            ThemeColors.resolveColor(
                                                context, context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                            ), ThemeColors.resolveColor(
                                                context, context.getString(R.string.PRIMARY_FONT_COLOR), 30
                                            ), 1, context.resources.getDimension(R.dimen._6sdp), 0
                                        )

                                    } else {

                                        // Set option text color primary font color
                                        optionText.setTextColor(
                                            ThemeColors.resolveColor(
                                                context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                            )
                                        )

                                        // Set option percentage text color from theme color
                                        optionPercentage.setTextColor(
                                            ThemeColors.resolveColor(
                                                context, context.getString(R.string.PRIMARY_FONT_COLOR)
                                            )
                                        )

                                        // Clear option image
                                        optionImage.setImageResource(0)

                                        // Set outer layout drawable
                                        outerLayout.background = AppUtils.createRoundedDrawable(
                                            ThemeColors.resolveColor(
                                                context, context.getString(R.string.MAIN_BACKGROUND_COLOR)
                                            ), ThemeColors.resolveColor(
                                                context, context.getString(R.string.PRIMARY_FONT_COLOR), 30
                                            ), 1, context.resources.getDimension(R.dimen._6sdp), 0
                                        )

                                    }
                                }
                            }
                        }
                    }
                }

                // Add option image to option layout
                optionItemLayout.addView(optionImage)

                // Add widgets to option layout
                optionItemLayout.addView(optionText)
                // Set after the params object is attached but before layout runs, so the 6dp end
                // margin still applies.
                optionPercentParams.marginEnd = AppUtils.dpToPixels(context.resources, 6)

                // Add percentage to option layout
                optionItemLayout.addView(optionPercentage)

                // Set progress bar max
                progressBar.max = 100

                // Set progress bar layout params
                progressBar.layoutParams = outerParams

                // Set progress bar drawable
                progressBar.progressDrawable = ColorCompat.getDrawable(
                    context, R.drawable.progress_poll_drawable
                )

                // Set Progress bar drawable
                val progressDrawableDr = progressBar.progressDrawable as LayerDrawable

                // Fetch first and second layers
                val progressDrawableDrFirst = progressDrawableDr.getDrawable(0)
                // The cast and the layer indices require progress_poll_drawable to be a
                // LayerDrawable with at least two layers. Layer 0 is tinted with the primary
                // colour and layer 1 with the accent colour.
                val progressDrawableDrsecond = progressDrawableDr.getDrawable(1)

                // Set Progress bar primary color
                progressDrawableDrFirst.setColorFilter(progressDrawable.defaultColor, PorterDuff.Mode.SRC_IN)

                // Set Progress bar accent color
                progressDrawableDrsecond.setColorFilter(
                    accentColor,
                    PorterDuff.Mode.SRC_IN
                )

                // progress bar to outer layout
                outerLayout.addView(progressBar)

                // Option layout to outer layout
                outerLayout.addView(optionItemLayout)

                // Add outer layout to options container
                holder.binding.optionsLayout?.addView(outerLayout)

                // Create option click array
                val selectedOptions = ArrayList<GetOptionItem>()

                // Set click listener to option layout
                outerLayout.setOnClickListener(
                    ActionClickListener(
                        this,
                        holder,
                        optionIndex,
                        selectedOptions
                    )
                )


            }

            // Title text click action
            holder.binding.titleText?.setOnClickListener(PollActionClickListener(holder, this, 0))

            // Set done action on question input
            holder.binding.editText?.imeOptions = EditorInfo.IME_ACTION_DONE

            // Same as the option inputs: a plain text class with IME_ACTION_DONE gives a Done key.
            holder.binding.editText?.setRawInputType(InputType.TYPE_CLASS_TEXT)

            // Question Text Counter
            holder.binding.subtitleText?.text = AppUtils.formatNumber(200)

            // Max length filter for question text input
            val questionLengthFilter = arrayOf<InputFilter>(InputFilter.LengthFilter(200))

            // Set Filter to question text input
            holder.binding.editText?.filters = questionLengthFilter

            // Set Question Length Watcher
            if (holder.questionWatcher == null) {
                val watcher = QuestionLengthWatcher(holder)
                holder.questionWatcher = watcher
                holder.binding.editText?.addTextChangedListener(watcher)
            }

            // Error text click action
            holder.binding.errorText?.setOnClickListener(PollActionClickListener(holder, this, 1))

            // If user is host
            if (session.isHost()) {

                // Check if poll status is not null or empty
                if (!items[holder.bindingAdapterPosition].pollStatus.isNullOrEmpty()) {

                    // Assign poll status to status holder
                    sessionStatusType.value =
                        items[holder.bindingAdapterPosition].pollStatus.toString()

                }

                // Check if session poll status type is not null or empty
                if (!items[holder.bindingAdapterPosition].sessionPollStatusType.isNullOrEmpty()) {

                    // Assign session poll status type to status holder
                    sessionStatusType.value =
                        items[holder.bindingAdapterPosition].sessionPollStatusType.toString()

                }

                // Check for action create status
                if (o_2.a(context, R.string.CREATED, sessionStatusType.value ?: "")) {

                    // Set Button Text Gone
                    holder.binding.buttonText?.visibility = View.GONE

                    // Set Label Text
                    holder.binding.labelText?.let {
                        // The label text is set even though the label is hidden right after, so
                        // the view holds the text that matches this status.
                        ResourceTextSetter.setResourceText(
                            context,
                            R.string.UNPUBLISHED,
                            it
                        )
                    }

                    // Set Label Text Gone
                    holder.binding.labelText?.visibility = View.GONE

                    // Show footer layout
                    holder.binding.footerLayout?.visibility = View.VISIBLE

                    // Set Action Layout Visibility
                    holder.binding.actionLayout?.visibility = View.GONE

                    // Set Visibility of status text
                    holder.binding.statusText?.visibility = View.GONE

                    // Set Count Text
                    holder.binding.countText?.let {
                        ResourceTextSetter.setResourceText(
                            context,
                            R.string.PUBLISH_POLL,
                            it
                        )
                    }

                    // Check for action live status
                } else if (o_2.a(context, R.string.ACTION_LIVE, sessionStatusType.value ?: "")) {

                    // Set Button Text Gone
                    holder.binding.buttonText?.visibility = View.GONE

                    // Set Label Text
                    holder.binding.labelText?.let {
                        ResourceTextSetter.setResourceText(
                            context,
                            R.string.PUBLISHED,
                            it
                        )
                    }

                    // Set Label Text Gone
                    holder.binding.labelText?.visibility = View.GONE

                    // Show footer layout
                    holder.binding.footerLayout?.visibility = View.VISIBLE

                    // Set Action Layout Visibility
                    holder.binding.actionLayout?.visibility = View.GONE

                    // Set Count Text
                    holder.binding.countText?.let {
                        ResourceTextSetter.setResourceText(
                            context,
                            R.string.END_POLL,
                            it
                        )
                    }

                    // Set Visibility of status text
                    holder.binding.statusText?.visibility = View.VISIBLE


                    // Check for action ended status
                } else if (o_2.a(context, R.string.ENDED_CAPS, sessionStatusType.value ?: "")) {

                    // Set Button Text Visible
                    holder.binding.buttonText?.visibility = View.VISIBLE

                    // Set Label Text
                    holder.binding.labelText?.let {
                        ResourceTextSetter.setResourceText(
                            context,
                            R.string.POLL_ENDED,
                            it
                        )
                    }

                    // Set Label Text Visible
                    holder.binding.labelText?.visibility = View.VISIBLE

                    // Hide footer layout
                    holder.binding.footerLayout?.visibility = View.GONE

                    // Set Action Layout Visibility
                    holder.binding.actionLayout?.visibility = View.VISIBLE

                    // When results are currently shown, the toggle offers to hide them. Otherwise
                    // it offers to show them.
                    if (o_2.a(
                            context, R.string.YES_CAPS,
                            items[holder.bindingAdapterPosition].isShowPollReuslt ?: ""
                        )
                    ) {
                        // Set results toggle text
                        holder.binding.hintText?.let {
                            ResourceTextSetter.setResourceText(
                                context,
                                R.string.HIDE_RESULTS,
                                it
                            )
                        }
                    } else {
                        // Set results toggle text
                        holder.binding.hintText?.let {
                            ResourceTextSetter.setResourceText(
                                context,
                                R.string.SHOW_RESULTS,
                                it
                            )
                        }
                    }


                } else {

                    // Set Button Text Gone
                    holder.binding.buttonText?.visibility = View.GONE

                    // Set Label Text
                    holder.binding.labelText?.let {
                        ResourceTextSetter.setResourceText(
                            context,
                            R.string.UNPUBLISHED,
                            it
                        )
                    }

                    // Set Label Text Gone
                    holder.binding.labelText?.visibility = View.GONE

                    // Hide footer layout
                    holder.binding.footerLayout?.visibility = View.GONE

                    // Set Action Layout Visibility
                    holder.binding.actionLayout?.visibility = View.GONE

                }
            }

            // Status text click action
            holder.binding.statusText?.setOnClickListener(
                PollActionClickListener(
                    this,
                    holder, 2
                )
            )

            // Count text click action
            holder.binding.countText?.setOnClickListener(PollActionClickListener(holder, this, 3))

            // Hint text click action
            holder.binding.hintText?.setOnClickListener(PollActionClickListener(this, holder, 4))

            // Image click action
            holder.binding.imageView?.setOnClickListener(
                DispatchingClickListener(
                    sessionStatusType,
                    this,
                    holder
                )
            )
        }

    }

    /**
     * Inflated without a parent, so the root gets default layout params rather than params taken
     * from the RecyclerView.
     */
    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PollViewHolder {
        val from = LayoutInflater.from(parent.context)
        val binding: ChatFormBindingBase = DataBindingUtil.inflate(from, R.layout.layout_poll_item, null, false)
        return PollViewHolder(binding)
    }

    /**
     * Callback for poll actions. It receives the poll id, title, status, options and an action
     * string.
     */
    interface PollActionListener {
        fun onPollAction(
            pollID: String,
            title: String,
            status: String,
            option: List<GetOptionItem>,
            action: String
        )
    }

    /**
     * Keeps the counter at 30 minus the input length. The same 30 is used in LengthFilter, so the
     * value stays between 0 and 30.
     */
    class OptionLengthWatcher(private val text: EditText, private val view: TextView) : TextWatcher {
        override
        fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // This method is required but not used in this case, as we are only interested in text changes.
        }

        override
        fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // For example, 12 typed characters show 18.
            val question = 30 - text.length()
            view.text = AppUtils.formatNumber(question)
        }

        override
        fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Keeps the question counter at 200 minus the length. The same 200 is used in the question
     * LengthFilter, so the value stays between 0 and 200.
     */
    class QuestionLengthWatcher(private val holder: PollViewHolder) : TextWatcher {
        override
        fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // This method is required but not used in this case, as we are only interested in text changes.
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // A missing binding or editText counts as length 0, so the counter shows 200.
            val question = 200 - (holder.binding?.editText?.length() ?: 0)
            holder.binding?.subtitleText?.text = AppUtils.formatNumber(question)
        }

        override fun afterTextChanged(s: Editable?) {}
    }
}
