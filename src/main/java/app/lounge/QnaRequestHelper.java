/*
 * Copies an action code and answer text onto a QnARequest in one call.
 */
package app.lounge;

import com.torritra.models.dorteRex.QnARequest;

public final class QnaRequestHelper {
    public static void populate(int action, QnARequest request, String answer) {
        request.setAction(action);
        request.setAnswer(answer);
    }
}
