/*
 * Follows a general survey from the list to a saved answer. SurveyViewModel lists surveys through
 * SurveyResultHolder and GeneralSurveyApiImpl, and SurveyQuestionsViewModel fetches questions and
 * saves answers through SurveyInteractor and SurveyApiImpl; both run on one signed-in api handle.
 * The survey id found in the list feeds the question request, and the first question's id feeds
 * the saved answer. Asking again after saving shows the server's view: the survey, listed as NEW,
 * comes back as EDIT with the saved text on its first question.
 */
package com.torritra.viewmodels.survey;

import static engage.EngageTestSupport.await;
import static engage.EngageTestSupport.signedIn;
import static org.junit.Assert.assertEquals;

import androidx.lifecycle.r_2;

import app.survey.GeneralSurveyApiImpl;
import app.survey.SurveyApiImpl;
import app.viewstate.SurveyInteractor;
import app.viewstate.SurveyResultHolder;

import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.survey.GeneralSurveyListItem;
import com.torritra.models.survey.GeneralSurveyRequest;
import com.torritra.models.survey.SurveyQuestionResponse;
import com.torritra.models.survey.SurveyQuestionsRequest;
import com.torritra.models.survey.SurveySaveRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * Surveys: the event's general surveys, one survey's questions, an answer saved (the server keeps
 * it, and the questions come back with it).
 */
@RunWith(RobolectricTestRunner.class)
public class SurveyViewModelTest {

    @Test
    public void listsAnswersAndShowsTheAnswer() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            r_2 api = signedIn(server, "ada@example.com");
            SurveyViewModel surveys = new SurveyViewModel(new SurveyResultHolder(new GeneralSurveyApiImpl(api)));
            SurveyQuestionsViewModel questions = new SurveyQuestionsViewModel(new SurveyInteractor(new SurveyApiImpl(api)));

            GeneralSurveyRequest list = new GeneralSurveyRequest();
            list.setSurveyType("GENERAL");
            list.setCurrentPage(1);
            list.setLimit(10);
            surveys.getGeneralSurvey(new Request<>(new Payload<>(list)));
            GeneralSurveyListItem survey = await(surveys.getGeneralSurveyResponse()).getSuccess().getData().getList().get(0);
            assertEquals("How was the fest?", survey.getSurveyName());
            assertEquals("NEW", survey.getResponseType());

            // As SurveyQuestionActivity asks for the questions and saves an answer.
            SurveyQuestionsRequest details = new SurveyQuestionsRequest(survey.getSurveyId(), "GENERAL", null);
            // The survey id and type GENERAL match the list request, and the third argument is
            // left null.
            questions.getSurvey(new Request<>(new Payload<>(details)));
            SurveyQuestionResponse asked = await(questions.getSurveyQuestionResponse()).getSuccess().getData();
            assertEquals(3, asked.getList().size());
            String questionId = asked.getList().get(0).get_id();

            SurveySaveRequest answer = new SurveySaveRequest();
            answer.setSurveyId(survey.getSurveyId());
            answer.setQuestionId(questionId);
            answer.setAnswer("Saturday");
            answer.setSurveyType("GENERAL");
            questions.saveSurvey(new Request<>(new Payload<>(answer)));
            // Only one of the three questions is answered, so the count checked is 1, not 3.
            assertEquals(Integer.valueOf(1), await(questions.getSurveySaveResponse()).getSuccess().getData().getAnswerCount());

            // Clearing the questions LiveData makes the next await read the fresh fetch instead of
            // returning the list from before the save.
            questions.getSurveyQuestionResponse().setValue(null);
            questions.getSurvey(new Request<>(new Payload<>(details)));
            SurveyQuestionResponse again = await(questions.getSurveyQuestionResponse()).getSuccess().getData();
            assertEquals("EDIT", again.getResponseType());
            // The saved answer is read back from the question it was given for, the first in the
            // list.
            assertEquals("Saturday", again.getList().get(0).getAnswerDetails().getAnswer());
        } finally {
            server.stop();
        }
    }
}
