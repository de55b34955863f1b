package app.survey.question;

import android.view.View;

/**
 * Stateless click handler shared through INSTANCE; any number of views can reuse it.
 */
final public class EmptyClickListener implements View.OnClickListener {
    final static public EmptyClickListener INSTANCE = new EmptyClickListener();

    @Override
    public final void onClick(View textView) {
        // Only reads the holder's view type; the click itself does nothing.
        int viewType = SurveyListAdapter.SurveyListHolder.viewType;
    }
}
