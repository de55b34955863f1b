/*
 * Follows one question through a session's Q&A: post it, list it, upvote it, answer it, list who
 * upvoted and delete it. Each action has its own ViewModel over a use case and an API or
 * repository object, and all of them share one authorised client. The three objects that read or
 * post questions and votes also take DAOs, each from a separate AppDatabase.build(context) call.
 * The questions helper re-lists session 301 after each change, so the likes, the liked flag, the
 * answer and the deletion are all read from a fresh reply. The comment id from the first listing
 * links every later request to this question.
 */
package com.torritra.viewmodels.exhibitor;

import static engage.EngageTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.lifecycle.ApiClient;
import androidx.lifecycle.r_2;
import androidx.test.core.app.ApplicationProvider;

import app.dorterex.repo.DeleteQnAQuestionApi;
import app.dorterex.repo.DorteRexApi;
import app.dorterex.repo.QnAQuestionApi;
import app.dorterex.repo.QnaRepository;
import app.dorterex.repo.QnaSubmitRemoteSource;
import app.viewstate.CreateQnAQuestionUseCase;
import app.viewstate.DeleteQnAQuestionUseCase;
import app.viewstate.DorteRexRepository;
import app.viewstate.QnAAnswerUseCase;
import app.viewstate.QnaVoteListUseCase;

import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.dorteRex.QnARequest;
import com.torritra.models.feeds.CommentsItem;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.StandInServer;

/**
 * A session's Q&A through its ViewModels, made as the app's graph makes them, against the stand-in
 * server: ask a question, list the session's questions, upvote and answer it, see who upvoted,
 * delete it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SessionQnaTest {

    @Test
    public void askListUpvoteAnswerDelete() throws Exception {
        StandInServer server = StandInServer.start().pointAppAtIt();
        try {
            String token = server.db().signIn(server.db().account("ada@example.com"));
            // The access token goes in the Authorization header, as app.net.HeaderInterceptor sends it.
            r_2 api = new r_2(new ApiClient(chain -> chain.proceed(
                    chain.request().newBuilder().addHeader("Authorization", token).build())));
            // This one application context serves both for building the databases and as the
            // argument to submitQuestionSession.
            Application context = ApplicationProvider.getApplicationContext();
            CreateQnAQuestionsViewModel ask = new CreateQnAQuestionsViewModel(new CreateQnAQuestionUseCase(new QnAQuestionApi(api, com.torritra.database.AppDatabase.build(context).qnaQuestionDao())));
            GetQnAQuestionsViewModel list = new GetQnAQuestionsViewModel(new DorteRexRepository(new DorteRexApi(api, com.torritra.database.AppDatabase.build(context).qnaQuestionsDao())));
            SubmitQnAAnswersViewModel answer = new SubmitQnAAnswersViewModel(new QnAAnswerUseCase(new QnaSubmitRemoteSource(api)));
            DeleteQnAQuestionsViewModel delete = new DeleteQnAQuestionsViewModel(new DeleteQnAQuestionUseCase(new DeleteQnAQuestionApi(api)));

            // Ask, as QuestionSubmitListener does in a session.
            QnARequest question = new QnARequest();
            question.setQuestion("Will the slides be shared?");
            question.setModuleType("SESSION");
            question.setAgenda_id(301);
            // The question is posted as not anonymous, and the listing below expects the asker's
            // first name on it.
            question.setAnonymous("NO");
            ask.submitQuestionSession(new Request<>(new Payload<>(question)), true, context);
            // The post is checked only by the server's message string, not by any returned data.
            assertEquals("Your question is posted", await(ask.getCreateFeedQnaViewStateData()).getSuccess().getMessage());

            // The session's questions, as QnaFragment.fetchQuestions asks for them.
            List<CommentsItem> questions = questions(list);
            assertEquals(1, questions.size());
            CommentsItem asked = questions.get(0);
            assertEquals("Will the slides be shared?", asked.getComment());
            assertEquals("Ada", asked.getUser().getFirstName());

            // Upvote, then answer (a session's: qna/stream_qna_control).
            QnARequest upvote = new QnARequest();
            upvote.setAgenda_id(301);
            // The question's id from the listing is the commentId used by the upvote, the answer,
            // the voter list and the delete.
            upvote.setCommentId(asked.getId());
            upvote.setUpvote("YES");
            upvote.setModuleType("SESSION");
            answer.submitAnswer(true, new Request<>(new Payload<>(upvote)), true);
            assertTrue(await(answer.getSubmitAnswerResponse()).getSuccess().getData().getUpdated());
            // Both submitAnswer calls report through this one LiveData. Clearing it between them
            // makes the next await wait for the answer's reply instead of returning the upvote's.
            answer.getSubmitAnswerResponse().setValue(null);
            QnARequest reply = new QnARequest();
            reply.setAgenda_id(301);
            reply.setCommentId(asked.getId());
            // This request sets action 2 and the answer text, whereas the upvote set upvote "YES"
            // and no action; both go through the same submitAnswer call.
            reply.setAction(2);
            reply.setAnswer("Yes, after the talk.");
            reply.setModuleType("SESSION");
            answer.submitAnswer(true, new Request<>(new Payload<>(reply)), true);
            // The reply's content is not checked here. The await only makes sure the answer has
            // been handled before the questions are listed again.
            await(answer.getSubmitAnswerResponse());
            CommentsItem answered = questions(list).get(0);
            // The fresh listing should show one like from the upvote, liked as "YES", and the
            // answer text.
            assertEquals(Integer.valueOf(1), answered.getLikes());
            assertEquals("YES", answered.isLiked());
            assertEquals("Yes, after the talk.", answered.getAnswer());

            // Who upvoted it, as QnAVoteDialog asks in a session (mode 1).
            GetQnAVoteViewModel voters = new GetQnAVoteViewModel(new QnaVoteListUseCase(new QnaRepository(api, com.torritra.database.AppDatabase.build(context).qnaVoteDao())));
            QnARequest votes = new QnARequest();
            votes.setCommentId(asked.getId());
            votes.setCurrent_page(1);
            votes.setLimit(10);
            // Mode 1 is the value the dialog passes in a session; this asks for page 1 with up to
            // 10 voters.
            voters.getQnAVoteRecords(new Request<>(new Payload<>(votes)), 1, true);
            assertEquals("Lovelace", await(voters.getQnaVoteResponse()).getSuccess().getData().getSessionQnAVoteList().get(0).getLastName());

            // Delete it, as QnaFragment.deleteQuestion does in a session.
            QnARequest remove = new QnARequest();
            remove.setModuleType("SESSION");
            remove.setAgenda_id(301);
            remove.setCommentId(asked.getId());
            delete.deleteQuestion(true, new Request<>(new Payload<>(remove)), "SESSION");
            // The deletion is confirmed twice: first by the reply's deleted flag, then by an empty
            // relisting.
            assertTrue(await(delete.getResponse()).getSuccess().getData().getDeleted());
            assertEquals(0, questions(list).size());
        } finally {
            server.stop();
        }
    }

    /**
     * Resets the session-questions LiveData, asks for page 0 of session 301 with a limit of 10 and
     * sort 1, and returns the comments. Callers index get(0) on the result, so an empty reply
     * throws there.
     */
    private static List<CommentsItem> questions(GetQnAQuestionsViewModel list) throws InterruptedException {
        list.getSessionQuestionsResponse().setValue(null);
        QnARequest page = new QnARequest();
        page.setCurrent_page(0);
        page.setLimit(10);
        page.setAgenda_id(301);
        page.setSort(1);
        list.getSessionQuestions(new Request<>(new Payload<>(page)));
        return await(list.getSessionQuestionsResponse()).getSuccess().getData().getComments();
    }
}
