/*
 * Forwards a click on a survey list row to the adapter's item-click callback. It passes the survey
 * item bound when the listener was created and the holder's position at the moment of the click.
 */
package app.survey.question;

import android.view.View;

import com.torritra.models.survey.GeneralSurveyListItem;

public final class SurveyItemClickListener implements View.OnClickListener {
  public final SurveyListAdapter owner;

  public final GeneralSurveyListItem surveyItem;

  public final SurveyListAdapter.SurveyListHolder holder;

  public final int kind;

  public SurveyItemClickListener(SurveyListAdapter owner, GeneralSurveyListItem surveyItem, SurveyListAdapter.SurveyListHolder holder, int kind) {
    this.kind = kind;
    this.owner = owner;
    this.surveyItem = surveyItem;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    // Every kind reports the clicked survey item together with the holder's position.
    switch (this.kind) {
      case 0:
        // The position is read from the holder at click time rather than stored at construction,
        // so it can differ from the position the row had when the listener was made.
        this.owner.getOnItemClick().invoke(this.surveyItem, this.holder.getAbsoluteAdapterPosition());
        return;
      case 1:
        this.owner.getOnItemClick().invoke(this.surveyItem, this.holder.getAbsoluteAdapterPosition());
        return;
    } 
    this.owner.getOnItemClick().invoke(this.surveyItem, this.holder.getAbsoluteAdapterPosition());
  }
}
