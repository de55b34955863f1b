/*
 * Rating bar listener shared by two screens, with the constructor deciding which: the
 * SessionDetailActivity constructor sets type 0 and the ScanLeadProfileSheet constructor sets type
 * 1. For a session, a change made by the user logs a "rate session" analytics event, sends the
 * rating through the rating view model, re-registers the response observer and subscribes to the
 * rating cache. For the sheet, the value is submitted as a lead rating. Both branches ignore
 * changes that do not come from the user.
 */
package app.sessiondetail;

import android.os.Bundle;
import android.widget.RatingBar;

import app.analytics.AnalyticsTracker;
import app.rating.RatingResultConsumer;
import app.sheets.ScanLeadProfileSheet;
import app.util.DisposableExtensionsKt;

import com.torritra.analytics.AnalyticsEnum;
import com.torritra.dartmouthfest.R;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.dorteRex.ExhibitorListRequest;
import com.torritra.ui.activity.session.SessionDetailActivity;

import org.json.JSONObject;

public final class SessionRatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final int type;
    /**
     * Holds either the activity or the sheet; the type field decides which cast onRatingChanged
     * applies.
     */
    public final Object target;

    public SessionRatingChangeListener(ScanLeadProfileSheet scanLeadProfileSheet) {
        this.type = 1;
        this.target = scanLeadProfileSheet;
    }

    public SessionRatingChangeListener(SessionDetailActivity sessionDetailActivity) {
        this.type = 0;
        this.target = sessionDetailActivity;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        try {
            switch (this.type) {
                case 0: {
                    SessionDetailActivity sessionDetailActivity = (SessionDetailActivity) this.target;
                    int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
                    // setRating calls made from code arrive with fromUser false and are skipped,
                    // so filling in a saved rating sends no request.
                    if (fromUser) {
                        Bundle bundle = new Bundle();
                        // JSONObject.put declares the checked JSONException, which the catch below
                        // rethrows unwrapped.
                        JSONObject properties = new JSONObject();
                        properties.put("session id", sessionDetailActivity.agendaId);
                        properties.put("session name", sessionDetailActivity.binding.navBinding.textTwentyOne.getText().toString());
                        properties.put("rating", Float.valueOf(rating));
                        new AnalyticsTracker(9).track(sessionDetailActivity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "rate session", "SessionDetailActivity", bundle, properties);
                        ExhibitorListRequest exhibitorListRequest = new ExhibitorListRequest();
                        // The float is truncated, so a rating of 3.5 is sent as 3.
                        exhibitorListRequest.setRating((int) rating);
                        exhibitorListRequest.setType(sessionDetailActivity.getResources().getString(R.string.SCHEDULE_CAPS));
                        exhibitorListRequest.setTypeId(String.valueOf(sessionDetailActivity.agendaId));
                        Request request = new Request(new Payload(exhibitorListRequest));
                        sessionDetailActivity.getRatingViewModel().loadRatings(true, request);
                        // All observers this activity owns on the response are removed before one
                        // SessionDetailObserver2 is added, so repeated rating changes do not pile
                        // up callbacks.
                        sessionDetailActivity.getRatingViewModel().getResponse().removeObservers(sessionDetailActivity);
                        sessionDetailActivity.getRatingViewModel().getResponse().observe(sessionDetailActivity, new SessionDetailObserver2(sessionDetailActivity, 1));
                        // The subscription joins the activity's disposables so it can be disposed
                        // along with them; each rating change adds one more.
                        DisposableExtensionsKt.addDisposable(sessionDetailActivity.getRatingViewModel().getRatingCache().hide().subscribe(new RatingResultConsumer(sessionDetailActivity)), sessionDetailActivity.disposables);
                    }
                    return;
                }
                default: {
                    ScanLeadProfileSheet scanLeadProfileSheet = (ScanLeadProfileSheet) this.target;
                    ScanLeadProfileSheet.Companion sheetInstance = ScanLeadProfileSheet.Companion;
                    if (fromUser) {
                        // The sheet receives the truncated int rating and null as its second
                        // argument.
                        scanLeadProfileSheet.submitLeadRating((int) rating, null);
                    }
                    return;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only lets Java treat this path as
            // ending here.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable T is erased and unchecked, so no ClassCastException occurs
        // and the original throwable propagates as it was.
        throw (T) thrown;
    }
}
