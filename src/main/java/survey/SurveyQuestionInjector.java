package survey;

import com.torritra.ui.activity.survey.SurveyQuestionActivity;

/**
 * Injects the survey question screen; its base casts the activity component to this.
 */
public interface SurveyQuestionInjector {
    void inject(SurveyQuestionActivity activity);
}
