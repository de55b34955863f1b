/*
 * Callback interface that hands an AskQuestionStatusFragment to its implementer.
 */
package app.lounge;

public interface ResultListener {
   void onResult(AskQuestionStatusFragment fragment);
}
