/*
 * Builds one RecyclerView row per survey question and fills each row with the input widgets that
 * match the question's field type: text, date, dropdown, radio, checkbox, link, rating or file.
 * Every bind clears the row's frame container and then builds fresh views for it, so nothing from
 * an earlier bind is reused. Each question object from the shared list carries its saved answer in
 * answerDetails, and rows set its isError flag. Free-text "Other" answers are written into one
 * shared SurveySaveRequest. The adapter's single errorTextView and the activity's textError are
 * each moved into whichever row binds last, because a view can have only one parent.
 */
package app.survey.question

import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.LinkedTreeMap
import com.torritra.dartmouthfest.R
import com.torritra.models.survey.Option
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.survey.SurveyTypeEnum.SurveyQuestionType
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import app.databinding.FrameTextBinding
import app.databinding.AbstractTwoEditBinding
import app.databinding.CounterEditBinding
import app.response.DispatchingClickListener
import app.touch.NetworkUtils
import app.util2.AppUtils
import theme.ThemeColors
import onboarding.OptionListKt.addOptionValues
import onboarding.FieldClickListener
import re.ImageViewTargetSetter
import re.LinearLayoutTargetSetter
import re.LinearLayoutTargetSetterAlt
import re.TextViewTargetSetter
import kotlin.jvm.internal.Ref

/**
 * Holds the question list, the host activity, one question number used for every row's label, the
 * shared save request and the one error view that rows take turns showing.
 */
class SurveyQuestionAdapter (
    val surveyQuestionsList: ArrayList<SurveyQuestionsListItem>,
    val activity: SurveyQuestionActivity,
    var questionNumber: Int,
    var surveySaveRequest: SurveySaveRequest,
    var errorTextView: TextView
) : RecyclerView.Adapter<SurveyQuestionAdapter.SurveyQuestionViewHolder>() {

    /**
     * Each holder inflates FrameTextBinding once, and bind() rebuilds the contents of its frame on
     * every call.
     */
    inner class SurveyQuestionViewHolder(val binding: FrameTextBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Reads the item at absoluteAdapterPosition rather than a passed position, then builds the
         * label and picks the widget set by comparing surveyFieldType against the
         * SurveyQuestionType values.
         */
        fun bind() {
            val adapterPosition = absoluteAdapterPosition
            val surveyQuestionItem = surveyQuestionsList[adapterPosition]
            // The comparison ignores case, so "no" or "No" also drops the asterisk; null or any
            // other value, such as "YES", appends "*" and marks the question as required.
            if ("NO".equals(surveyQuestionItem.isRequired, true)) {
                binding.labelText.text = activity.getString(
                    R.string.SURVEY_QUESTION_FORMAT,
                    questionNumber.toString(),
                    surveyQuestionItem.fieldName
                )
            } else {
                binding.labelText.text = activity.getString(
                    R.string.SURVEY_QUESTION_FORMAT,
                    questionNumber.toString(),
                    surveyQuestionItem.fieldName
                ) + "*"
            }
            // Recycled holders still hold the widgets from their previous question, so the
            // container is emptied before new ones are added.
            binding.frameContainer.removeAllViews()
            // errorTextView is one view shared by all rows, so it must leave its current parent
            // before a branch below adds it again; addView throws IllegalStateException for a
            // child that already has a parent.
            if (errorTextView.parent != null) {
                (errorTextView.parent as ViewGroup).removeView(errorTextView)
            }
            when (surveyQuestionItem.surveyFieldType) {
                SurveyQuestionType.TEXT.value, SurveyQuestionType.TEXT_AREA.value -> {
                    val surveyQuestionBinding: CounterEditBinding =
                        DataBindingUtil.inflate(
                            LayoutInflater.from(activity),
                            R.layout.survey_question_edittext,
                            null,
                            false
                        )
                    surveyQuestionBinding.linearLayoutTop.setBackgroundColorAndStrokeColor(
                        activity.getString(R.string.MAIN_BACKGROUND_COLOR),
                        activity.getString(R.string.ACCENT_COLOR),
                        activity.resources.getDimension(R.dimen._10sdp)
                    )
                    // A saved answer is only restored when it is a non-empty String; a number or
                    // map answer leaves the field blank.
                    if (surveyQuestionItem.answerDetails?.answer is String && (surveyQuestionItem.answerDetails?.answer as String).isNotEmpty()) {
                        surveyQuestionBinding.editTextWithCounter.setText(surveyQuestionItem.answerDetails?.answer as String)
                    }

                    // A length cap applies only when properties.length.max is present; for
                    // example, with max 200 the LengthFilter rejects a 201st character.
                    if (surveyQuestionItem.properties?.length?.max != null) {
                        surveyQuestionBinding.editTextWithCounter.editTextView?.filters =
                            arrayOf<InputFilter>(
                                InputFilter.LengthFilter(
                                    surveyQuestionItem.properties!!.length!!.max
                                )
                            )
                        surveyQuestionBinding.editTextWithCounter.updateMaxLength(
                            surveyQuestionItem.properties!!.length!!.max
                        )

                        val params = RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.WRAP_CONTENT,
                            RelativeLayout.LayoutParams.WRAP_CONTENT
                        )

                        // Margins are in pixels: 30 right and 30 bottom, keeping the counter off
                        // the box corner it is aligned to.
                        params.setMargins(0, 0, 30, 30)
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        surveyQuestionBinding.editTextWithCounter.counterView?.setPadding(
                            0,
                            0,
                            0,
                            20
                        )
                        surveyQuestionBinding.editTextWithCounter.counterView?.layoutParams =
                            params


                    }

                    surveyQuestionBinding.editTextWithCounter.editTextView?.hint = ""
                    surveyQuestionBinding.editTextWithCounter.editTextView?.minLines = 4
                    surveyQuestionBinding.editTextWithCounter.editTextView?.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.color_transparent
                        )
                    )
                    // is_number must equal 1 to get the numeric keyboard; null properties or any
                    // other value give multi-line text input.
                    if (surveyQuestionItem.properties?.is_number == 1) {
                        surveyQuestionBinding.editTextWithCounter.editTextView?.inputType =
                            InputType.TYPE_CLASS_NUMBER
                    } else {
                        surveyQuestionBinding.editTextWithCounter.editTextView?.inputType =
                            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    }
                    // SurveyTextWatcher gets this adapter as well as the item, so it can reach the
                    // shared error view and save request.
                    surveyQuestionBinding.editTextWithCounter.setTextChangeListeners(
                        SurveyTextWatcher(
                            surveyQuestionItem,
                            this@SurveyQuestionAdapter
                        )
                    )
                    surveyQuestionBinding.linearLayoutBottom.addView(errorTextView)
                    binding.frameContainer.addView(surveyQuestionBinding.root)
                }

                SurveyQuestionType.DATE.value -> {
                    // The date travels in a Ref holder, so the click listener and this block share
                    // one mutable value rather than separate copies of a string.
                    val selectedDate = Ref.ObjectRef<String>()
                    selectedDate.element = ""
                    // Replaces the activity's dateLayout with this row's new binding, so after
                    // binding the activity refers to the date row bound most recently.
                    activity.dateLayout = DataBindingUtil.inflate(
                        LayoutInflater.from(activity),
                        R.layout.survey_question_datepicker,
                        null,
                        false
                    )
                    (activity.textError.parent as? ViewGroup)?.removeView(activity.textError)
                    // activity.textError was detached from any earlier parent on the line above,
                    // so adding it here cannot fail on a second parent.
                    activity.dateLayout.footerLayout.addView(activity.textError)
                    binding.frameContainer.addView(activity.dateLayout.root)
                    if (surveyQuestionItem.answerDetails?.answer != null && surveyQuestionItem.answerDetails?.answer is String) {
                        selectedDate.element = surveyQuestionItem.answerDetails?.answer as String
                        activity.dateLayout.textLabel.text = selectedDate.element
                    }
                    activity.dateLayout.rootLayout.setOnClickListener(
                        DispatchingClickListener(selectedDate, activity, surveyQuestionItem)
                    )
                }
                SurveyQuestionType.DROPDOWN.value -> {
                    // When options is null, nothing at all is added to the frame for a dropdown
                    // question.
                    surveyQuestionsList[adapterPosition].options?.let {
                        val surveyQuestionDropdownBinding: AbstractTwoEditBinding =
                            DataBindingUtil.inflate(
                                LayoutInflater.from(activity),
                                R.layout.survey_question_dropdown,
                                null,
                                false
                            )

                        // A Double answer is treated as an option id; for example, 3.0 becomes 3,
                        // the option with id 3 is marked selected and its text is shown, and the
                        // search stops at the first match.
                        if (surveyQuestionItem.answerDetails?.answer != null && surveyQuestionItem.answerDetails?.answer is Double) {

                            for (item in surveyQuestionsList[adapterPosition].options!!.withIndex()) {
                                if (item.value.id == (surveyQuestionItem.answerDetails?.answer as Double).toInt()) {
                                    item.value.isSelected = true
                                    surveyQuestionDropdownBinding.firstInput.setText(item.value.value)
                                    break
                                }
                            }

                        } else if (surveyQuestionItem.answerDetails?.answer != null && surveyQuestionItem.answerDetails?.answer is String) {
                            // A String answer means free text; a non-empty answerOther reopens the
                            // second field with that text and clears the error state.
                            if (!surveyQuestionItem.answerDetails?.answerOther.isNullOrEmpty()) {
                                surveyQuestionDropdownBinding.secondInput.visibility =
                                    View.VISIBLE
                                surveyQuestionDropdownBinding.secondInput.setText(
                                    surveyQuestionItem.answerDetails?.answerOther ?: ""
                                )
                                errorTextView.visibility = View.GONE
                                surveyQuestionItem.isError = false
                            }

                            surveyQuestionDropdownBinding.firstInput.setText(
                                surveyQuestionItem.answerDetails?.answer.toString()
                            )
                        }

                        // With includeOtherOption equal to 1, an option with id -1 and the OTHER
                        // text is added unless some value already contains that text; the check is
                        // case-sensitive and matches substrings.
                        if (surveyQuestionItem.properties?.includeOtherOption == 1) {
                            val optionOther = surveyQuestionsList[adapterPosition].options?.find {
                                it.value?.contains(activity.getString(R.string.OTHER)) == true
                            }
                            if (optionOther == null) {
                                surveyQuestionsList[adapterPosition].options?.add(
                                    Option(
                                        id = -1,
                                        value = activity.getString(R.string.OTHER)
                                    )
                                )
                            }
                        } else {
                            surveyQuestionDropdownBinding.secondInput.visibility = View.GONE
                        }
                        // The first selected option wins: its text goes into the first input, and
                        // an id of -1 (the added Other entry) also reveals the second input.
                        for (item in it.withIndex()) {
                            if (item.value.isSelected) {
                                if (item.value.id == -1) {
                                    surveyQuestionDropdownBinding.secondInput.visibility =
                                        View.VISIBLE
                                }
                                surveyQuestionDropdownBinding.firstInput.setText(item.value.value)
                            }
                            if (item.value.isSelected) {
                                break
                            }
                        }
                        // The second input reports changes through OtherTextWatcher, which writes
                        // into the shared save request.
                        surveyQuestionDropdownBinding.secondInput.addTextChangedListener(
                            OtherTextWatcher(
                                this@SurveyQuestionAdapter,
                                surveyQuestionItem
                            )
                        )
                        surveyQuestionDropdownBinding.firstInput.setOnClickListener(
                            DispatchingClickListener(
                                surveyQuestionDropdownBinding,
                                this@SurveyQuestionAdapter,
                                surveyQuestionItem
                            )
                        )

                        AppUtils.setCardBackground(
                            activity,
                            surveyQuestionDropdownBinding.firstInput,
                            0
                        )
                        // errorTextView sits at the bottom of the dropdown layout, under both
                        // inputs.
                        surveyQuestionDropdownBinding.submitLayout.addView(errorTextView)
                        binding.frameContainer.addView(surveyQuestionDropdownBinding.root)
                    }

                }
                SurveyQuestionType.RADIO.value -> {
                    // Radio and checkbox questions share bindOtherOption; only the isRadio flag
                    // differs.
                    bindOtherOption(surveyQuestionItem, true)
                }
                SurveyQuestionType.CHECKBOX.value -> {
                    bindOtherOption(surveyQuestionItem)
                }
                SurveyQuestionType.LINK.value -> {
                    // The field starts with the saved answer's toString(), or empty when there is
                    // no answer.
                    val linkEditText = NetworkUtils.createEditTextWithIcons(
                        activity,
                        R.drawable.ic_url_link_add,
                        0,
                        1,
                        surveyQuestionItem.answerDetails?.answer?.toString() ?: "",
                        activity.getString(R.string.ENTER_URL_PLACEHOLDER),
                        1,
                        true,
                        true,
                        10F,
                        100F
                    )
                    // The error starts hidden and the item is marked valid each time the row
                    // binds.
                    errorTextView.visibility = View.GONE
                    surveyQuestionItem.isError = false
                    val verticalLayout = NetworkUtils.createLinearLayout(
                        activity, LinearLayout.VERTICAL, 0F, 0F
                    )
                    verticalLayout.addView(linkEditText)
                    verticalLayout.addView(errorTextView)
                    binding.frameContainer.addView(verticalLayout)
                    linkEditText.addTextChangedListener(
                        LinkTextWatcher(
                            this@SurveyQuestionAdapter,
                            surveyQuestionItem
                        )
                    )
                }
                SurveyQuestionType.RATING.value -> {
                    val surveyRatingSelectedOption = NetworkUtils.createRecyclerView(activity, 5)
                    // RatingAdapter gets the saved answer and the selected icon so it can show the
                    // existing rating.
                    val ratingAdapter = RatingAdapter(
                        activity,
                        surveyQuestionItem,
                        surveySaveRequest,
                        surveyQuestionItem.answerDetails?.answer,
                        surveyQuestionItem.selectedRatingIcon
                    )
                    surveyRatingSelectedOption.adapter = ratingAdapter
                    errorTextView.visibility = View.GONE
                    surveyQuestionItem.isError = false

                    // The message text is set here, but the view stays hidden until other code
                    // makes it visible.
                    errorTextView.text =
                        activity.getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK)
                    val verticalLayout = NetworkUtils.createLinearLayout(
                        activity, LinearLayout.VERTICAL, 0F, 0F
                    )
                    verticalLayout.addView(surveyRatingSelectedOption)
                    verticalLayout.addView(errorTextView)
                    binding.frameContainer.addView(verticalLayout)

                }

                SurveyQuestionType.FILE.value -> {
                    // Filled in by the file upload layout factory with its inner views
                    val uploadLayout = Ref.ObjectRef<LinearLayout>()
                    val linkLayout = Ref.ObjectRef<LinearLayout>()
                    val imageCross = Ref.ObjectRef<ImageView>()
                    val textView = Ref.ObjectRef<TextView>()
                    val defaultFileUpload = NetworkUtils.inflateFileInput(
                        activity,
                        TextViewTargetSetter(textView),
                        LinearLayoutTargetSetter(linkLayout),
                        LinearLayoutTargetSetterAlt(uploadLayout),
                        ImageViewTargetSetter(imageCross)
                    )
                    // Both labels start with the same status text; they are only replaced below
                    // when properties.fileTypes is present.
                    val size = NetworkUtils.createLabelView(
                        activity,
                        activity.getString(R.string.UPLOAD_FILE_STATUS),
                        ThemeColors.resolveColor(activity,activity.getString(R.string.ACCENT_COLOR),50),
                        0F, 0F, 0, 0, 0, false, 16 or 32
                    )
                    val extensions = NetworkUtils.createLabelView(
                        activity,
                        activity.getString(R.string.UPLOAD_FILE_STATUS),
                        ThemeColors.resolveColor(activity,activity.getString(R.string.ACCENT_COLOR),50),
                        0F, 0F, 0, 0, 10, false, 16 or 32
                    )
                    val linearLayout = LinearLayout(activity)
                    val layoutParams = RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT
                    )
                    linearLayout.gravity = Gravity.CENTER_VERTICAL
                    layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
                    linearLayout.layoutParams = layoutParams
                    linearLayout.orientation = LinearLayout.VERTICAL
                    linearLayout.addView(defaultFileUpload)
                    linearLayout.addView(size)
                    linearLayout.addView(extensions)
                    (activity.textError.parent as? ViewGroup)?.removeView(activity.textError)
                    linearLayout.addView(activity.textError)
                    binding.frameContainer.addView(linearLayout)
                    // The error view is stored on the item as errorView, so code that has the item
                    // can show this row's error later.
                    activity.textError.visibility = View.GONE
                    surveyQuestionItem.errorView = activity.textError
                    surveyQuestionItem.isError = false
                    // Gson turns a JSON object assigned to an untyped field into a LinkedTreeMap;
                    // a non-empty "name" entry switches the row to show the uploaded file's name
                    // instead of the upload button.
                    if (surveyQuestionItem.answerDetails?.answer != null && surveyQuestionItem.answerDetails?.answer is LinkedTreeMap<*, *>) {
                        val file = surveyQuestionItem.answerDetails?.answer as LinkedTreeMap<*, *>
                        if(file["name"]?.toString().isNullOrEmpty()==false){
                            uploadLayout.element?.visibility = View.GONE
                            linkLayout.element?.visibility = View.VISIBLE
                            textView.element?.text = file["name"].toString()
                        }
                    } else {
                        // With no map answer the row shows the upload area and hides the file
                        // link.
                        uploadLayout.element?.visibility = View.VISIBLE
                        linkLayout.element?.visibility = View.GONE
                    }
                    // The cross icon, the link and the upload area all get their own listeners,
                    // each sharing the Ref holders filled above.
                    imageCross.element?.setOnClickListener(
                        FieldClickListener(
                            uploadLayout,
                            linkLayout,
                            surveyQuestionItem,
                            activity
                        )
                    )

                    linkLayout.element?.setOnClickListener(
                        SurveyFileOpenClickListener(
                            surveyQuestionItem,
                            activity
                        )
                    )
                    AppUtils.setCardBackground(activity, defaultFileUpload, 1)
                    // The listener gets this list before it is filled. It holds the same ArrayList
                    // object, so the MIME types added below are there when it reads them.
                    val fileTypes = ArrayList<String>()
                    uploadLayout.element?.setOnClickListener(
                        SurveyFilePickClickListener(
                            activity,
                            imageCross,
                            textView,
                            linkLayout,
                            uploadLayout,
                            surveyQuestionItem,
                            fileTypes
                        )
                    )
                    if (surveyQuestionItem.properties != null) {

                        if (surveyQuestionItem.properties?.fileTypes != null) {
                            val fileExtensionNeed = ArrayList<String>()

                            surveyQuestionItem.properties?.fileTypes!!.forEach {
                                if (it.value == true) {
                                    when (it.name) {
                                        "IMAGE" -> {
                                            fileTypes.add("image/*")
                                            fileExtensionNeed.add(".png")
                                            fileExtensionNeed.add(".jpg")
                                            fileExtensionNeed.add(".jpeg")
                                        }

                                        "PPT" -> {
                                            // For PPT, DOC and EXCEL the call receives the legacy
                                            // extensions and MIME type, and the line after it adds
                                            // the Office Open XML MIME type.
                                            addOptionValues(
                                                fileExtensionNeed,
                                                ".ppt",
                                                ".pptx",
                                                fileTypes,
                                                "application/vnd.ms-powerpoint"
                                            )
                                            fileTypes.add(
                                                "application/vnd.openxmlformats-officedocument.presentationml.presentation"
                                            )
                                        }

                                        "PDF" -> {
                                            fileTypes.add("application/pdf")
                                            fileExtensionNeed.add(".pdf")
                                        }

                                        "DOC" -> {
                                            addOptionValues(
                                                fileExtensionNeed,
                                                ".doc",
                                                ".docx",
                                                fileTypes,
                                                "application/msword"
                                            )
                                            fileTypes.add(
                                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                                            )
                                        }
                                        "EXCEL"->{
                                            addOptionValues(
                                                fileExtensionNeed,
                                                ".xls",
                                                ".xlsx",
                                                fileTypes,
                                                "application/vnd.ms-excel"
                                            )
                                            fileTypes.add(
                                                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
                                            )
                                        }
                                    }

                                }
                            }


                            // The extension list is joined with ", " and put into the
                            // SUPPORTED_FILE_TYPES string.
                            extensions.text = activity.getString(
                                R.string.SUPPORTED_FILE_TYPES,
                                fileExtensionNeed.joinToString(", ")
                            )
                            size.text = activity.getString(
                                R.string.MAX_FILE_SIZE_INFO,
                                AppUtils.getMaxFileSizeText(50)
                            )
                        }
                    }

                }
            }
        }

        /**
         * Builds a one-column list of options with a hidden "please specify" field and the error
         * view under it, then hands selection changes to CheckboxRadioAdapter through a callback.
         */
        fun bindOtherOption(
            surveyQuestionItem: SurveyQuestionsListItem,
            isRadio: Boolean = false
        ) {

            surveyQuestionItem.options?.let {
                val surveyRatingSelectedOption =
                    NetworkUtils.createRecyclerView(
                        activity, 1
                    )

                val surveyOtherAreaEditText =
                    NetworkUtils.createEditText(
                        activity,
                        0,
                        0,
                        1,
                        surveyQuestionItem.answerDetails?.answerOther ?: "",
                        activity.getString(R.string.PLEASE_SPECIFY),
                        1,
                        true,
                        true,
                        activity.resources.getDimension(R.dimen._5sdp),
                        activity.resources.getDimension(R.dimen._16sdp)
                    )
                // The field is cleared before OtherTextWatcher is attached below, so this clear
                // does not raise the error or write into the save request; only the radio branch
                // further down fills it again.
                surveyOtherAreaEditText.setText("")
                surveyOtherAreaEditText.visibility = View.GONE
                errorTextView.visibility = View.GONE
                surveyQuestionItem.isError = false

                errorTextView.text =
                    activity.getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK)
                val verticalLayout = NetworkUtils.createLinearLayout(
                    activity, LinearLayout.VERTICAL, 0F, 0F
                )
                verticalLayout.addView(surveyRatingSelectedOption)
                verticalLayout.addView(surveyOtherAreaEditText)
                verticalLayout.addView(errorTextView)
                binding.frameContainer.addView(verticalLayout)


                // Adds an Other option with id -1 unless one already matches the OTHER text
                // exactly, ignoring case.
                if (surveyQuestionItem.properties?.includeOtherOption != null && surveyQuestionItem.properties?.includeOtherOption == 1) {
                    val optionOther = surveyQuestionItem.options?.find {
                        activity.getString(R.string.OTHER).equals(it.value, true)
                    }

                    if (optionOther == null) {
                        surveyQuestionItem.options?.add(
                            Option(
                                id = -1,
                                value = activity.getString(R.string.OTHER)
                            )
                        )
                    }
                }

                // Attaching the watcher before the radio prefill below means that prefill fires
                // it, copying answerOther into the save request and setting the error state from
                // whether the text is empty.
                surveyOtherAreaEditText.addTextChangedListener(
                    OtherTextWatcher(
                        this@SurveyQuestionAdapter,
                        surveyQuestionItem
                    )
                )
                // A radio answer is compared by its text (a chosen option's id is a number);
                // checkbox questions skip this block.
                if (isRadio && surveyQuestionItem.answerDetails?.answer != null && activity.getString(
                        R.string.OTHER
                    )
                        .equals(surveyQuestionItem.answerDetails?.answer.toString(), true)
                ) {
                    surveyOtherAreaEditText.visibility = View.VISIBLE
                    surveyOtherAreaEditText.setText(
                        surveyQuestionItem.answerDetails?.answerOther ?: ""
                    )
                }
                // The callback's Boolean is read differently by type: for radio it says whether
                // Other is now the choice, and for checkboxes true asks for the Other field to be
                // shown or hidden again.
                val adapter = CheckboxRadioAdapter(
                    activity,
                    it,
                    surveyQuestionItem.answerDetails,
                    isRadio,
                    surveyQuestionItem,
                    surveySaveRequest,
                    errorTextView, { value ->
                        if (isRadio) {
                            // Clearing the text fires OtherTextWatcher with empty text, which
                            // shows the error and sets isError, so the next two lines must come
                            // after it to hide the error again.
                            surveyOtherAreaEditText.setText("")
                            errorTextView.visibility = View.GONE
                            surveyQuestionItem.isError = false
                            if (value) {
                                surveyOtherAreaEditText.visibility = View.VISIBLE
                                errorTextView.visibility = View.GONE
                            } else {
                                surveyOtherAreaEditText.visibility = View.GONE
                                // Choosing an option other than Other also clears any free text
                                // already stored in the save request.
                                surveySaveRequest.answerOther = ""
                            }
                        } else if (value) {
                            // For checkboxes true means the Other row was ticked or unticked.
                            val otherTicked = it.any { o -> o.isSelected && activity.getString(R.string.OTHER).equals(o.value, true) }
                            // The field stays visible only while some selected option's text
                            // matches OTHER, ignoring case; if none does, the stored free text is
                            // cleared.
                            surveyOtherAreaEditText.visibility = if (otherTicked) View.VISIBLE else View.GONE
                            if (!otherTicked) surveySaveRequest.answerOther = ""
                        }
                    }
                )
                surveyRatingSelectedOption.adapter = adapter
            }
        }

        /**
         * Checks the free-text "Other" answer on every change and copies it into the shared save
         * request.
         */
        inner class OtherTextWatcher(
            var surveyQuestionAdapter: SurveyQuestionAdapter,
            var surveyQuestionItem: SurveyQuestionsListItem
        ) : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            /**
             * Empty or null text shows the shared error and marks the item invalid; any character
             * clears both. The text, even when empty, becomes answerOther.
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.isNullOrEmpty()) {
                    surveyQuestionAdapter.errorTextView.visibility = View.VISIBLE
                    surveyQuestionItem.isError = true
                } else {
                    surveyQuestionAdapter.errorTextView.visibility = View.GONE
                    surveyQuestionItem.isError = false
                }
                surveyQuestionAdapter.surveySaveRequest.answerOther = s.toString()
            }

            override fun afterTextChanged(s: Editable?) {}
        }
    }

    /**
     * One row per question, read live from the list, so the list must be changed together with the
     * matching notify calls.
     */
    override fun getItemCount(): Int {
        return surveyQuestionsList.size
    }

    /**
     * The position argument is not used; bind() reads the holder's absoluteAdapterPosition itself.
     */
    override fun onBindViewHolder(holder: SurveyQuestionViewHolder, position: Int) {
        holder.bind()
    }

    /**
     * A single row type is used, and every question type is built inside the same frame layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SurveyQuestionViewHolder =
        SurveyQuestionViewHolder(
            FrameTextBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

}
