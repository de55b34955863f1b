package com.torritra.viewmodels.contest;

import static engage.EngageTestSupport.await;
import static engage.EngageTestSupport.signedIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.viewstate.ContestRepository;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.contest.Answers;
import com.torritra.models.contest.ContestRequest;
import com.torritra.models.contest.QuizContestItem;
import com.torritra.models.contest.QuizContestResponse;

import contest.ContestApiImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.StandInServer;

/**
 * A quiz contest: its questions, the answers submitted as ContestClickListener sends them, and the
 * result: each question then shows the choice and whether it was right.
 */
@RunWith(RobolectricTestRunner.class)
public class QuizContestTest {

    @Test
    public void answersAQuizAndSeesTheResult() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            ContestViewModel viewModel = new ContestViewModel(new ContestRepository(
                    new ContestApiImpl(signedIn(server, "ada@example.com"))));

            ContestRequest list = new ContestRequest();
            list.setStatus("ONGOING");
            list.setContestType("QUIZ");
            list.setPage(0);
            list.setLimit(10);
            viewModel.loadContestList(new Request<>(new Payload<>(list)));
            // The first ongoing quiz contest's id; every later request uses it.
            String contestId = await(viewModel.getContestResponse()).getSuccess().getData().getList().get(0).getId();

            ContestRequest questions = new ContestRequest();
            questions.setContestId(contestId);
            questions.setPage(0);
            questions.setLimit(10);
            viewModel.fetchQuizResult(new Request<>(new Payload<>(questions)));
            List<QuizContestItem> quiz = await(viewModel.getQuizContestResponse()).getSuccess().getData().getList();
            assertEquals(2, quiz.size());
            assertEquals("In which year was Dartmouth founded?", quiz.get(0).getPollQuestion());
            // An unanswered question carries no correctResponse.
            assertNull(quiz.get(0).getCorrectResponse());

            // 1769 (right), then COBOL (wrong).
            ArrayList<Answers> given = new ArrayList<>();
            // Each Answers pairs a question id with the id of that question's option at index 1,
            // its second.
            given.add(new Answers(quiz.get(0).getId(), quiz.get(0).getOptions().get(1).getId()));
            given.add(new Answers(quiz.get(1).getId(), quiz.get(1).getOptions().get(1).getId()));
            ContestRequest submit = new ContestRequest();
            submit.setContestId(contestId);
            submit.setAnswers(given);
            // Calls submitQuiz on the API under the view model's use case and waits for the reply
            // with blockingGet, so no LiveData is involved.
            CommonResponse<QuizContestItem> answered = viewModel.getContestUseCase().getApi()
                    .submitQuiz(new Request<>(new Payload<>(submit))).blockingGet();
            // One right and one wrong answer give the message 1 of 2.
            assertEquals("You answered 1 of 2 correctly", answered.getSuccess().getMessage());

            // Cleared so the earlier, unmarked questions are not read as the result.
            viewModel.getQuizContestResponse().setValue(null);
            viewModel.fetchQuizResult(new Request<>(new Payload<>(questions)));
            QuizContestResponse result = await(viewModel.getQuizContestResponse()).getSuccess().getData();
            assertEquals("YES", result.getList().get(0).getCorrectResponse());
            assertEquals("NO", result.getList().get(1).getCorrectResponse());
            // The second question's chosen option is marked checked, YES, even though that answer
            // was wrong.
            assertEquals("YES", result.getList().get(1).getOptions().get(1).isChecked());
        } finally {
            // Stopped even when an assertion fails.
            server.stop();
        }
    }
}
