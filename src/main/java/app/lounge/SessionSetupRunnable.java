/*
 * Runs queued steps for an AskQuestionStatusFragment. The fragment's sourceScreen string decides
 * both which question list is fetched and which socket channel kind is joined. The subscriber
 * built under type 0 is stored on the fragment as socketSession before it joins, so the fragment
 * keeps a reference to the subscription it opened.
 */
package app.lounge;

import kotlin.jvm.internal.Intrinsics;

import io.socket.client.Socket;

import app.session.ChannelSubscriber;
import com.torritra.socket.SocketViewModel;

/**
 * Deferred work for the question fragment; type 0 loads questions and joins the live channel, type
 * 1 re-enables the sort label that its tap disabled, any other type only reloads questions.
 */
public final class SessionSetupRunnable implements Runnable {
    /**
     * 0 fetches and subscribes, 1 re-enables the label, and anything else only fetches.
     */
    public final int type;
    public final AskQuestionStatusFragment fragment;

    public SessionSetupRunnable(AskQuestionStatusFragment askQuestionStatusFragment, int type) {
        this.type = type;
        this.fragment = askQuestionStatusFragment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                AskQuestionStatusFragment askQuestionStatusFragment = this.fragment;
                int defaultValue = AskQuestionStatusFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(askQuestionStatusFragment, "this$0");
                // Only the exact string SessionDetailActivity selects session questions. Any other
                // value, including null, selects room questions.
                if (Intrinsics.areEqual(askQuestionStatusFragment.sourceScreen, "SessionDetailActivity")) {
                    askQuestionStatusFragment.fetchQuestions();
                } else {
                    askQuestionStatusFragment.fetchRoomQuestions();
                }
                Socket socket = askQuestionStatusFragment.socketViewModel.getValue().getSocket();
                String str = askQuestionStatusFragment.sourceScreen;
                // ROOMS joins the room channel, SessionDetailActivity the session channel, and any
                // other value, including null, the booth channel, each keyed by moduleId. For
                // example, a source of ROOMS fetches room questions and joins room. A source of
                // BOOTH, or any unlisted value, also fetches room questions but joins booth.
                ChannelSubscriber channelSubscriber = Intrinsics.areEqual(str, "ROOMS") ? new ChannelSubscriber(socket, "room", askQuestionStatusFragment.moduleId) : Intrinsics.areEqual(str, "SessionDetailActivity") ? new ChannelSubscriber(socket, "session", askQuestionStatusFragment.moduleId) : new ChannelSubscriber(socket, "booth", askQuestionStatusFragment.moduleId);
                // Assigned before joinChannel, so the fragment holds this subscriber even if the
                // join call throws.
                askQuestionStatusFragment.socketSession = channelSubscriber;
                channelSubscriber.joinChannel();
                return;
            case 1:
                AskQuestionStatusFragment askQuestionStatusFragment2 = this.fragment;
                int defaultValue2 = AskQuestionStatusFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(askQuestionStatusFragment2, "this$0");
                // Re-enables the sort label (subtitleText), which its tap disabled.
                askQuestionStatusFragment2.getBinding().subtitleText.setEnabled(true);
                return;
            default:
                AskQuestionStatusFragment askQuestionStatusFragment3 = this.fragment;
                int defaultValue3 = AskQuestionStatusFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(askQuestionStatusFragment3, "this$0");
                // Same source test as type 0, with no socket work.
                if (Intrinsics.areEqual(askQuestionStatusFragment3.sourceScreen, "SessionDetailActivity")) {
                    askQuestionStatusFragment3.fetchQuestions();
                    return;
                } else {
                    askQuestionStatusFragment3.fetchRoomQuestions();
                    return;
                }
        }
    }
}
