package com.torritra.ui.activity.survey

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.databinding.EventListScreenBinding
import app.survey.question.CheckboxRadioAdapter
import app.util2.SecurePrefs
import engage.EngageTestSupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import server.StandInServer

/**
 * Surveys: the survey screen shows the stand-in server's survey one question at a time; picking
 * an option of the first question and going on saves the answer, which the server stores for
 * the signed-in user.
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

    private fun storedAnswer(userId: String, questionId: String) = server.db().collection("surveys")
        .map { it.asJsonObject }.first { it.get("surveyId").asString == "64f0dd0000000000000000d1" }
        .getAsJsonObject("answers")?.getAsJsonObject(userId)?.getAsJsonObject(questionId)?.get("answer")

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
            idleUntil { activity.questions.size == 3 && optionList(binding.eventList)?.childCount ?: 0 > 0 }
            assertEquals("How was the fest?", binding.subtitleText.text.toString())
            val options = optionList(binding.eventList)!!
            assertEquals(3, options.adapter!!.itemCount)

            // "Friday", then the next arrow.
            (options.getChildViewHolder(options.getChildAt(0)) as CheckboxRadioAdapter.CheckboxRadioHolder).binding.llContainer.performClick()
            binding.filterIcon.performClick()
            idleUntil { storedAnswer(account.id, "64f0dd00000000000000q001") != null }
            assertEquals(1, storedAnswer(account.id, "64f0dd00000000000000q001")!!.asInt)
            idleUntil { activity.currentIndex == 2 }
        }
    }
}
