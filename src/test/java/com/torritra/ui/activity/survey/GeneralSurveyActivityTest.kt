/*
 * Checks the general survey list. With an access token in SecurePrefs, GeneralSurveyActivity fills
 * surveyAdapter on shimmerList from the server, and a click on a row's title starts
 * SurveyQuestionActivity with that survey's id. The test waits for the data, forces a layout so
 * rows exist as views, asserts the single survey's name, then clicks and inspects the started
 * intent.
 */
package com.torritra.ui.activity.survey

import android.view.View
import androidx.test.core.app.ApplicationProvider
import app.util2.SecurePrefs
import engage.EngageTestSupport.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.StandInServer

/**
 * Surveys: the general survey list shows the stand-in server's general surveys; choosing one
 * opens its questions.
 */
@RunWith(RobolectricTestRunner::class)
class GeneralSurveyActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer.start().pointAppAtIt()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    @Test
    fun choosingASurveyOpensItsQuestions() {
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val account = server.db().account("ada@example.com")
        // The token is stored before the activity is built, so it is already present during setup.
        SecurePrefs.getInstance(context)!!.putString("AccessToken", server.db().signIn(account))

        Robolectric.buildActivity(GeneralSurveyActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            val list = activity.binding.shimmerList
            // Both conditions are needed: the adapter can hold items before it is attached, and
            // the list can still carry a different adapter while loading.
            idleUntil { (activity.surveyAdapter?.itemCount ?: 0) > 0 && list.adapter === activity.surveyAdapter }
            // A layout pass for the rows (no frame has been drawn since the list arrived).
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            // Measuring at the list's width and at most 2000 px tall, then laying out from top to
            // top plus measured height, creates the row views so getChildAt(0) is not null.
            list.layout(list.left, list.top, list.right, list.top + list.measuredHeight)
            assertTrue(list.childCount > 0)
            assertEquals(1, activity.surveyAdapter!!.itemCount)
            assertEquals("How was the fest?", activity.surveyAdapter!!.generalSurveyList[0].surveyName)

            (list.getChildViewHolder(list.getChildAt(0)) as app.survey.question.SurveyListAdapter.SurveyListHolder).binding.titleText.performClick()
            // Read straight after the click with no idling, so the start must happen inside the
            // click listener itself.
            val opened = shadowOf(activity).nextStartedActivity
            assertEquals(SurveyQuestionActivity::class.java.name, opened.component!!.className)
            // The extra key survey_id carries the server's surveyId; the question-screen tests
            // open SurveyQuestionActivity with this same key and value.
            assertEquals("64f0dd0000000000000000d1", opened.getStringExtra("survey_id"))
        }
    }
}
