/*
 * Runs a survey one question at a time. onCreate reads the survey, module and session ids from the
 * launching intent, asks the view model for the questions, and attaches a ResponseObserver for the
 * reply. The navigation views share onClick, which stamps the shared saveRequest with the current
 * question and then does one of three things: sends it through saveAnswer, advances with
 * moveToNextQuestion, or shows the inline error. Answers reach saveRequest from date strings
 * posted on EventBus while the activity is started, and files picked in onActivityResult are
 * uploaded. After the last question, moveToNextQuestion records an analytics event, updates the
 * progress bar and shows a completion dialog.
 */
package com.torritra.ui.activity.survey

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.motion.widget.a0_2
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.LinearLayoutManager
import app.survey.question.SurveyBackClickListener
import app.survey.question.SurveyCompletedCloseListener
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.dartmouthfest.R
import com.torritra.enumeration.MediaUploadType
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.survey.SurveyQuestionsListItem
import com.torritra.models.survey.SurveyQuestionsRequest
import com.torritra.models.survey.SurveySaveRequest
import com.torritra.theme.views.CustomThemeImageView
import com.torritra.viewmodels.survey.SurveyQuestionsViewModel
import app.survey.question.SurveyQuestionAdapter
import app.analytics.AnalyticsTracker
import app.callback.ClickAndPermissionListener
import androidx.core.content.ContextCompat as ColorCompat
import app.databinding.ActionRowBinding2
import app.databinding.EventListScreenBinding
import app.response.ResponseObserver
import app.observers.ResultObserver
import survey.BaseSurveyActivity
import app.survey.question.SurveyDialogButtonsShowListener
import re.SurveyPermissionCallback
import re.SurveyStepCallback
import re.SurveyUploadCallback
import app.util2.AppUtils
import app.util2.getFilePath
import app.touch.NetworkUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import theme.ThemeColors
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import kotlin.math.roundToInt

class SurveyQuestionActivity :
    BaseSurveyActivity("SurveyQuestionActivity"),
    View.OnClickListener,
    ClickAndPermissionListener {

    /**
     * Sent as an Int in the question and save requests only when present and non-empty; toInt
     * throws NumberFormatException on text that is not a number.
     */
    var moduleId: String? = null
    var firstLayout: LinearLayout? = null
    var secondLayout: LinearLayout? = null
    lateinit var imageView: ImageView
    lateinit var titleView: TextView
    lateinit var dateLayout: ActionRowBinding2
    var surveyId: String? = null
    /**
     * Null or empty means a general survey, so saveRequest.surveyType becomes GENERAL. Otherwise
     * it is this text upper-cased with Locale.ROOT, e.g. "session" becomes "SESSION".
     */
    var session: String? = null
    var currentQuestion: SurveyQuestionsListItem? = null
    lateinit var calendar: Calendar
    lateinit var textError: TextView

    override fun onClick(v: View?) {
        // Every branch below needs saveRequest tied to the question on screen, so its id, survey
        // and type are refreshed before the click is routed; currentIndex is 1-based, hence the -
        // 1.
        saveRequest.questionId = questions[currentIndex - 1]._id
        saveRequest.surveyId = surveyId

        if (session.isNullOrEmpty()) {
            saveRequest.surveyType = "GENERAL"
        } else {
            saveRequest.surveyType = session?.uppercase(Locale.ROOT)
        }

        if (!moduleId.isNullOrEmpty())
            saveRequest.moduleId = moduleId?.toInt()

        when (v?.id) {
            R.id.ivPrev -> {
                // Stepping back from question 2 reaches index 1 (defaultValue + 1), the first
                // question, where the back view is hidden.
                currentIndex--

                if (currentIndex == defaultValue + 1) {
                    (binding as EventListScreenBinding).backIcon.visibility = View.GONE
                }
                if (totalQuestions > currentIndex)
                    (binding as EventListScreenBinding).filterIcon.visibility = View.VISIBLE
                (binding as EventListScreenBinding).titleText.visibility = View.GONE
                // visibleQuestions holds just the one question on screen; clearing and re-adding
                // it, then refreshing adapter position defaultValue (0), swaps the shown question
                // without changing the list size.
                visibleQuestions.clear()
                adapter?.let { it.questionNumber = currentIndex }
                visibleQuestions.add(questions[currentIndex - 1])
                adapter?.notifyItemChanged(defaultValue)
                // Clearing the answer keeps the previous question's answer from being sent for
                // this one.
                saveRequest.answer = null
                saveRequest.answerOther = null
            }

            R.id.ivNext -> {

                // A question with isError set stops here, whatever its answer.
                if (questions[currentIndex - 1].isError) {
                    showError()
                    return
                } else {

                    // For optional questions (isRequired "NO", any case): a fresh answer with
                    // saveSurvey is saved, and saveSurvey with no answer is saved with blank
                    // answer and answerOther. answerDetails set with saveSurvey false only
                    // advances, and saveSurvey false with no answer is saved blank. A non-null
                    // answer with saveSurvey false and no answerDetails matches no branch, so the
                    // click does nothing.
                    if (questions[currentIndex - 1].isRequired.equals("NO", true)) {

                        if (saveRequest.answer != null && questions[currentIndex - 1].saveSurvey) {

                            saveAnswer(saveRequest)


                        } else if (questions[currentIndex - 1].saveSurvey && saveRequest.answer == null) {

                            saveRequest.answer = ""
                            saveRequest.answerOther = ""

                            saveAnswer(saveRequest)


                        } else if (questions[currentIndex - 1].answerDetails != null && !questions[currentIndex - 1].saveSurvey) {
                            moveToNextQuestion()
                        } else if (!questions[currentIndex - 1].saveSurvey && saveRequest.answer == null) {

                            saveRequest.answer = ""
                            saveRequest.answerOther = ""

                            saveAnswer(saveRequest)


                        }


                    } else if (saveRequest.answer != null && questions[currentIndex - 1].saveSurvey) {

                        if (saveRequest.answer is String) {

                            if ((saveRequest.answer as String).equals(
                                    getString(R.string.OTHER),
                                    true
                                )
                            ) {

                                if (saveRequest.answerOther.isNullOrEmpty()) {
                                    showError()
                                    return
                                }


                            }
                        }

                        saveAnswer(saveRequest)

                    } else if (questions[currentIndex - 1].answerDetails != null && !questions[currentIndex - 1].saveSurvey) {
                        moveToNextQuestion()
                    } else showError()


                }
            }

            // Submit repeats the next-button rules with two differences: an OTHER answer is not
            // checked for answerOther text, and an optional question with saveSurvey false and no
            // answer is saved blank only when answerDetails is null.
            R.id.submit -> {
                if (questions[currentIndex - 1].isError) {
                    showError()
                    return
                } else {

                    if (questions[currentIndex - 1].isRequired.equals("NO", true)) {

                        if (saveRequest.answer != null && questions[currentIndex - 1].saveSurvey) {

                            saveAnswer(saveRequest)


                        } else if (questions[currentIndex - 1].saveSurvey && saveRequest.answer == null) {

                            saveRequest.answer = ""
                            saveRequest.answerOther = ""

                            saveAnswer(saveRequest)


                        } else if (!questions[currentIndex - 1].saveSurvey && saveRequest.answer == null && questions[currentIndex - 1].answerDetails == null) {

                            saveRequest.answer = ""
                            saveRequest.answerOther = ""

                            saveAnswer(saveRequest)


                        } else if (questions[currentIndex - 1].answerDetails != null && !questions[currentIndex - 1].saveSurvey) {
                            moveToNextQuestion()
                        }


                    } else if (saveRequest.answer != null && questions[currentIndex - 1].saveSurvey) {

                        saveAnswer(saveRequest)

                    } else if (questions[currentIndex - 1].answerDetails != null && !questions[currentIndex - 1].saveSurvey) {
                        moveToNextQuestion()
                    } else showError()


                }
            }
        }
    }

    /**
     * Advances while currentIndex is below totalQuestions; otherwise it finishes the survey.
     * Example with totalQuestions 3: from index 2 it moves to 3, hides filterIcon and shows
     * titleText; a call at index 3 takes the completion branch.
     */
    fun moveToNextQuestion() {
        // Clears an error left from an earlier failed attempt.
        textError.visibility = View.GONE
        if (currentIndex < totalQuestions) {
            currentIndex++

            (binding as EventListScreenBinding).backIcon.visibility = View.VISIBLE
            if (totalQuestions > currentIndex)
                (binding as EventListScreenBinding).filterIcon.visibility = View.VISIBLE
            else {
                (binding as EventListScreenBinding).filterIcon.visibility = View.GONE
                (binding as EventListScreenBinding).titleText.visibility = View.VISIBLE
            }

            visibleQuestions.clear()
            adapter?.let { it.questionNumber = currentIndex }
            visibleQuestions.add(questions[currentIndex - 1])
            adapter?.notifyItemChanged(defaultValue)
            // The new question starts with no answer in the shared request.
            saveRequest.answer = null
            saveRequest.answerOther = null

        } else {

            val bundle = Bundle()
            val properties = JSONObject()
            // The analytics source is general or session depending on whether a session extra was
            // given.
            if (session.isNullOrEmpty()) properties.put(
                "source",
                "general"
            ) else properties.put("source", "session")
            AnalyticsTracker(9).track(
                this@SurveyQuestionActivity,
                AnalyticsModeEnum.AMPLITUDE.toString(),
                "take survey",
                "SurveyQuestionActivity",
                bundle,
                properties
            )

            // Progress is recomputed only here, from the answerDetails of all questions.
            updateProgress()

            val builder = AlertDialog.Builder(this)
            val view = layoutInflater.inflate(R.layout.survey_completed_dialog, null)
            builder.setView(view)
            val dialog = builder.create()
            // Not cancelable, so back presses and outside touches do not close it; imgClose gets
            // SurveyCompletedCloseListener once the dialog is shown.
            dialog.setCancelable(false)
            dialog.setOnShowListener(
                SurveyDialogButtonsShowListener(
                    dialog,
                    this
                )
            )

            // Confetti burst shown together with the completion dialog
            (binding as EventListScreenBinding).confettiView.let {
                val party = bj.b_2(it)

                party.c = intArrayOf(Color.YELLOW, Color.GREEN, Color.MAGENTA)
                party.d(0.0, 359.0)
                party.e(1.0f, 5.0f)
                party.f.a = (true)
                party.f.b =
                    (2000L)
                party.a(
                    ej.b_2.c_2.a,
                    ej.b_2.a_2.b
                )
                party.b(
                    ej.c_2(
                        12,
                        0.0f,
                        2
                    )
                )
                val location = party.a
                location.a = -50f
                location.b = (binding as EventListScreenBinding).confettiView.width + 50f
                location.c = -50f
                location.d = -50f
                party.f(300, -2L)
            }

            // Replaces the default dialog window background with a transparent one, so only the
            // inflated layout is drawn.
            if (dialog.window != null) {
                dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            dialog.show()
            // imgClose is looked up in the inflated view and wired after show().
            val imgClose = view.findViewById<CustomThemeImageView>(R.id.imgClose)
            imgClose.setOnClickListener(SurveyCompletedCloseListener(this, dialog))


        }
    }

    // The survey takes files through its document picker (openFilePicker), not through the
    // camera and gallery choices of ClickAndPermissionListener.
    override fun onMediaPicked(contentUri: String) {
    }

    override fun onCameraClicked() {
    }

    override fun onGalleryClicked() {
    }

    /**
     * Only reveals textError. The question stays on screen and saveRequest keeps its answer, so
     * the user can correct it.
     */
    fun showError() {
        textError.visibility = View.VISIBLE


    }

    /**
     * Sends the shared saveRequest, not the parameter, after setting its surveyId. The parameter
     * reaches only ResultObserver, which is attached on the first save alone and so keeps that
     * call's request. Every call here passes saveRequest itself. saveAnswer never calls
     * moveToNextQuestion.
     */
    fun saveAnswer(request: SurveySaveRequest) {
        saveRequest.surveyId = surveyId
        val payload = Payload(saveRequest)
        val surveySaveRequest = Request(payload)
        viewModel.saveSurvey(surveySaveRequest)
        if (!saveObserverAttached) {
            saveObserverAttached = true
            viewModel.surveySaveResponse.observe(this, ResultObserver(this, request))
        }
    }

    /**
     * Counts questions with answerDetails and turns the count into a percentage. For example, 3 of
     * 4 gives 75.0, shown as 75 on the bar and as AppUtils.formatNumber(75) plus "%". With
     * totalQuestions at its default of 1, the divisor is not zero.
     */
    fun updateProgress() {
        answeredCount = 0
        for (item in questions) {
            if (item.answerDetails != null) {
                answeredCount++
            }
        }
        progressPercent = 100.toFloat() * answeredCount / totalQuestions
        (binding as EventListScreenBinding).progressIndicator.progress = progressPercent.roundToInt()
        (binding as EventListScreenBinding).countText.text =
            AppUtils.formatNumber(progressPercent.roundToInt()) + "%"
    }

    @JvmField var questions: ArrayList<SurveyQuestionsListItem> = ArrayList()
    var visibleQuestions: ArrayList<SurveyQuestionsListItem> = ArrayList()
    var totalQuestions: Int = 1
    /**
     * 1-based position of the question on screen: questions[currentIndex - 1] is that question,
     * and navigation keeps it within 1..totalQuestions.
     */
    @JvmField var currentIndex: Int = 1
    /**
     * One request object is reused for every question; onClick and moveToNextQuestion reset its
     * fields instead of creating a new one.
     */
    @JvmField var saveRequest: SurveySaveRequest = SurveySaveRequest()
    var adapter: SurveyQuestionAdapter? = null
    var answeredCount = 0
    var progressPercent: Float = 0F
    /**
     * These flags keep each LiveData observer from being attached twice to this activity.
     */
    var viewModelObserverAttached = false
    var saveObserverAttached = false
    val viewModel: SurveyQuestionsViewModel by viewModels()

    var mimeTypes: ArrayList<String> = ArrayList()

    /**
     * Opens the system document picker for openable documents; the result returns to
     * onActivityResult under filePickRequestCode. It runs when the storage permission request is
     * granted.
     */
    fun openFilePicker() {
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
        intent.addCategory(Intent.CATEGORY_OPENABLE)
        intent.type = "application/*"
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
        startActivityForResult(intent, filePickRequestCode)
    }

    /**
     * Any touch while a view has focus hides the soft keyboard first, and the event is still
     * passed on, so normal touch handling is unchanged.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
        return super.dispatchTouchEvent(ev)
    }




    /**
     * The request codes tie results back to their source: 1001 for the picker in onActivityResult,
     * 101 for storage permission in onRequestPermissionsResult.
     */
    val filePickRequestCode = 1001
    val storagePermissionRequestCode = 101


    /**
     * On Android N and later, the picked URI's read permission is persisted and its content copied
     * to a file by AppUtils.copyUriToFile. Older versions resolve a path with getFilePath.
     * Returned data with no URI leaves filename empty, and nothing more happens.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == filePickRequestCode) {
            var filename = ""

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                data?.data?.let {
                    contentResolver?.takePersistableUriPermission(
                        it,
                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                    )
                    filename = AppUtils.copyUriToFile(this, it).toString()
                }
            } else {
                if (data != null) {
                    filename = getFilePath(this, data.data!!).toString()
                }
            }

            if (filename.isNotEmpty()) {
                // Bytes divided by 1,048,576 gives mebibytes. A 52,428,800-byte file is exactly
                // 50.0 and is refused, while anything smaller is uploaded.
                val fileSize: Double = File(filename).length() / 1048576.toDouble()
                if (fileSize < 50.0) {
                    // A progress dialog opens before uploadFile, which is handed
                    // SurveyUploadCallback and SurveyStepCallback for this activity.
                    showProgressDialog(this)
                    val file = File(filename)
                    val filename = file.name

                    val uploadType: String =
                        MediaUploadType.SURVEY_ANSWER_IMAGE.toString()
                    // The content type comes from the ContentResolver for the picked URI, falling
                    // back to the PowerPoint type when none resolves.
                    uploadFile(
                        file,
                        data?.data?.let { contentResolver.getType(it) } ?: "application/vnd.ms-powerpoint",
                        uploadType,
                        SurveyUploadCallback(this),
                        SurveyStepCallback(
                            this
                        ),
                        true
                    )
                } else {
                    // Files of 50 MiB or more only produce a toast; nothing is uploaded.
                    AppUtils.showToast(
                        this,
                        getString(R.string.FILE_SIZE_HIGH_UPLOAD_LESSER_SIZE_FILE),
                        window.decorView as ViewGroup,
                        3000,
                        true
                    )
                }
            }
        }
    }






    /**
     * The status bar is coloured before inflateBinding. The intent extras are read before the
     * question request is built, and that request is sent before the response observer is
     * attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        window.apply {
            statusBarColor = ThemeColors.primaryColor(this@SurveyQuestionActivity)

            decorView.apply {

                // Luminance under 0.5 means a dark bar colour, so the light-status-bar flag is
                // cleared and the icons draw light; otherwise the flag is set so they draw dark.
                // Below Android M the flags stay as they are.
                val isLightStatusBar =
                    ColorUtils.calculateLuminance(window.statusBarColor) < 0.5
                systemUiVisibility =
                    when {
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                            if (isLightStatusBar) {
                                systemUiVisibility and
                                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                            } else {
                                systemUiVisibility or
                                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                            }
                        }

                        else -> systemUiVisibility

                    }
            }

        }

        inflateBinding(R.layout.activity_survey_question)





        // survey_id is read unconditionally, while module_id and session are read only when
        // present and otherwise stay null.
        surveyId = intent.getStringExtra("survey_id")

        if (intent.hasExtra("module_id")) {
            moduleId = intent.getStringExtra("module_id")
        }

        if (intent.hasExtra("session")) {
            session = intent.getStringExtra("session")
        }
        (binding as EventListScreenBinding).eventList.suppressLayout(true)
        (binding as EventListScreenBinding).eventList.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)


        // textError is built in code with the blank-field message, starts hidden, and is shown
        // only by showError.
        textError = NetworkUtils.createTextView(
            this,
            getString(R.string.SURVEY_FIELD_CAN_NOT_BLANK),
            ColorCompat.getColor(this, R.color.color_ef574c),
            50f,
            0F,
            12F,
            false,
            "fonts/circular_std_book.ttf",
            75F
        )

        textError.visibility = View.GONE


        // The question request carries session exactly as received, while saveRequest gets GENERAL
        // or the upper-cased session below.
        val request = SurveyQuestionsRequest()
        request.surveyType = session
        request.surveyId = surveyId
        if (!moduleId.isNullOrEmpty())
            request.moduleId = moduleId?.toInt()


        if (session.isNullOrEmpty()) {
            saveRequest.surveyType = "GENERAL"
        } else {
            saveRequest.surveyType = session?.uppercase(Locale.ROOT)
        }

        viewModel.getSurvey(Request(Payload(request)))

        (binding as EventListScreenBinding).progressIndicator.setTrackColor(
            ThemeColors.primaryFontColorWithOffset(
                this,
                10
            )
        )
        (binding as EventListScreenBinding).progressIndicator.setIndicatorColor(
            ThemeColors.accentColor(
                this
            )
        )


        // The response observer is attached once per activity instance.
        if (!viewModelObserverAttached) {
            viewModelObserverAttached = true
            viewModel.surveyQuestionResponse.observe(this, ResponseObserver(this))
        }

        (binding as EventListScreenBinding).searchIcon.setOnClickListener(SurveyBackClickListener(this))
        (binding as EventListScreenBinding).filterIcon.setOnClickListener(this)
        (binding as EventListScreenBinding).backIcon.setOnClickListener(this)
        (binding as EventListScreenBinding).titleText.setOnClickListener(this)
        (binding as EventListScreenBinding).titleText.background = a0_2.a(
            ThemeColors.resolveColor(
                this,
                getString(R.string.ACCENT_COLOR)
            ),
            resources.getDimension(R.dimen._20sdp),
            0,
            ThemeColors.resolveColor(
                this,
                getString(R.string.ACCENT_COLOR)
            ), 0
        )


    }

    /**
     * Registered only between onStart and onStop, so strings posted while the activity is stopped
     * never reach onMessageEvent.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)

    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)

    }

    /**
     * Any String posted on the default EventBus while started arrives here and is taken as the
     * chosen date. It is shown in dateLayout and becomes the answer, and saveSurvey is set so the
     * next click saves it. dateLayout must be initialised before such an event arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(selectedDate: String) {
        dateLayout.textLabel?.text = selectedDate
        questions[currentIndex - 1].saveSurvey = true
        saveRequest.answer = selectedDate
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            storagePermissionRequestCode -> {
                // An empty grantResults, as after an interrupted request, counts as denied and
                // leads to the settings dialog.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openFilePicker()
                } else {

                    AppUtils.showPermissionDialog(
                        this,
                        this,
                        resources.getString(R.string.PERMISSION_TITLE),
                        resources.getString(R.string.STORAGE_PERMISSION_FOR_PHOTO_MSG),
                        resources.getString(R.string.SETTINGS),
                        resources.getString(R.string.CANCEL),
                        SurveyPermissionCallback(this)
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Adapter position of the single visible question; currentIndex == defaultValue + 1 marks
         * the first question.
         */
        const val defaultValue = 0
    }

}
