/*
 * Exercises SurveyQuestionActivity against one server survey, with the user's access token stored
 * before each screen opens. Helpers read the survey document and a stored answer from the server's
 * surveys collection, and find the option list by walking the view tree. One test ticks two
 * options of the first question, advances, checks the stored answer and checks that going back
 * restores the tick. The other seeds answers to all three questions, advances twice, submits, and
 * expects a dialog while the stored text answer stays unchanged.
 */
package com.torritra.ui.activity.survey

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.EventListScreenBinding
import app.survey.question.CheckboxRadioAdapter
import app.util2.SecurePrefs
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.torritra.dartmouthfest.R
import engage.EngageTestSupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StandInServer

/**
 * Surveys: the survey screen shows the stand-in server's survey one question at a time; picking
 * an option of the first question (a single choice: another pick unticks the first) and going on
 * saves the answer, which the server stores for the signed-in user; going back shows it ticked.
 */
@RunWith(RobolectricTestRunner::class)
class SurveyQuestionActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    /**
     * Follows surveys, then the document with this surveyId, then answers, userId, questionId and
     * answer; the safe calls yield null while the user has no answer yet, which the idleUntil
     * waits rely on, and first throws if the survey is missing.
     */
    private fun storedAnswer(userId: String, questionId: String) = server.db().collection("surveys")
        .map { it.asJsonObject }.first { it.get("surveyId").asString == "64f0dd0000000000000000d1" }
        .getAsJsonObject("answers")?.getAsJsonObject(userId)?.getAsJsonObject(questionId)?.get("answer")

    /**
     * The second test adds its seeded answers to this document before opening the screen.
     */
    private fun survey() = server.db().collection("surveys")
        .map { it.asJsonObject }.first { it.get("surveyId").asString == "64f0dd0000000000000000d1" }

    /** The survey screen of the signed-in user "ada@example.com". */
    private fun open(test: (SurveyQuestionActivity, EventListScreenBinding) -> Unit) {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        SecurePrefs.getInstance(context)!!.putString("AccessToken", server.db().signIn(server.db().account("ada@example.com")))
        val intent = Intent(context, SurveyQuestionActivity::class.java)
            .putExtra("survey_id", "64f0dd0000000000000000d1")
        // use closes the controller whether test returns or throws; the binding cast expects the
        // question screen to use EventListScreenBinding.
        Robolectric.buildActivity(SurveyQuestionActivity::class.java, intent).setup().use { controller ->
            test(controller.get(), controller.get().binding as EventListScreenBinding)
        }
    }

    /**
     * Depth-first search that returns the first RecyclerView whose adapter is a
     * CheckboxRadioAdapter, or null when none is attached yet; callers search again each time
     * because the option rows change with the question.
     */
    private fun optionList(view: View): RecyclerView? {
        if (view is RecyclerView && view.adapter is CheckboxRadioAdapter) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) optionList(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    @Test
    fun answersTheFirstQuestion() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("ada@example.com")
        SecurePrefs.getInstance(context)!!.putString("AccessToken", server.db().signIn(account))

        val intent = Intent(context, SurveyQuestionActivity::class.java)
            .putExtra("survey_id", "64f0dd0000000000000000d1")
        Robolectric.buildActivity(SurveyQuestionActivity::class.java, intent).setup().use { controller ->
            val activity = controller.get()
            val binding = activity.binding as EventListScreenBinding
            // Waits for all three questions to load and for option rows to be laid out; the ?: 0
            // treats a missing option list as zero rows.
            idleUntil { activity.questions.size == 3 && optionList(binding.eventList)?.childCount ?: 0 > 0 }
            assertEquals("How was the fest?", binding.subtitleText.text.toString())
            val options = optionList(binding.eventList)!!
            assertEquals(3, options.adapter!!.itemCount)

            // "Friday", then "Saturday" (one choice: only Saturday stays ticked), then the next arrow.
            fun row(i: Int) = (optionList(binding.eventList)!!.let { it.getChildViewHolder(it.getChildAt(i)) } as CheckboxRadioAdapter.CheckboxRadioHolder).binding
            // A row counts as ticked when its image was created from ic_check_radio, read from the
            // Robolectric shadow of the drawable.
            fun ticked() = (0 until 3).map { shadowOf(row(it).ivImage.drawable).createdFromResId == R.drawable.ic_check_radio }
            row(0).llContainer.performClick()
            row(1).llContainer.performClick()
            // Drains the main looper so both clicks' updates reach the rows before the ticks are
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(listOf(false, true, false), ticked())
            // filterIcon acts as the next arrow here, and its click saves the current answer.
            binding.filterIcon.performClick()
            idleUntil { storedAnswer(account.id, "64f0dd00000000000000q001") != null }
            // The second option (row index 1) is expected to be stored as 2, so stored answers
            // count options from 1.
            assertEquals(2, storedAnswer(account.id, "64f0dd00000000000000q001")!!.asInt)
            // After moving on from the first question, currentIndex is 2; the first question shows
            // at 1, as the wait after going back confirms.
            idleUntil { activity.currentIndex == 2 }
            // Back to it: Saturday shows ticked.
            binding.backIcon.performClick()
            // Going back rebuilds the option rows, so the test waits for all three before reading
            // ticks.
            idleUntil { activity.currentIndex == 1 && optionList(binding.eventList)?.childCount == 3 }
            assertEquals(listOf(false, true, false), ticked())
        }
    }

    @Test
    fun submittingAnAnsweredSurveyUnchangedFinishesIt() {
        // The user answered all three questions before; next, next and submit end the survey.
        val id = server.db().account("ada@example.com").id
        // Each seeded answer entry gets its own new _id next to the value.
        fun answer(value: JsonPrimitive) = JsonObject().apply { addProperty("_id", server.db().newId()); add("answer", value) }
        val answers = JsonObject().apply {
            add("64f0dd00000000000000q001", answer(JsonPrimitive(2)))
            add("64f0dd00000000000000q002", answer(JsonPrimitive(4)))
            add("64f0dd00000000000000q003", answer(JsonPrimitive("More food trucks")))
        }
        // Answers are keyed by user id and then by question id, the same path storedAnswer reads.
        survey().add("answers", JsonObject().apply { add(id, answers) })
        open { activity, binding ->
            idleUntil { activity.questions.size == 3 && binding.eventList.childCount > 0 }
            binding.filterIcon.performClick()
            idleUntil { activity.currentIndex == 2 }
            binding.filterIcon.performClick()
            idleUntil { activity.currentIndex == 3 }
            // On the third question titleText serves as the submit control.
            binding.titleText.performClick()
            // A showing dialog marks the survey as submitted; the text answer must still equal the
            // seeded value.
            idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertEquals("More food trucks", storedAnswer(id, "64f0dd00000000000000q003")!!.asString)
        }
    }
}
