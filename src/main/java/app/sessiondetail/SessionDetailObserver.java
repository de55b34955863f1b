/*
 * LiveData observer bound to a SessionDetailActivity, where kind picks both the expected value
 * type and the handling. Kind 0 stores the NavigateCallResponse from a successful CommonResponse
 * on the activity. Kind 1 shows an Error, hides the progress dialog and posts
 * SessionDetailActionRunnable kind 1 to finish the activity 1000 ms later. Every other kind clears
 * isLoading, then fills the upcoming sessions section from a SessionResponse or toasts the error
 * message, and then hides the progress dialog.
 */
package app.sessiondetail;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.session.ResultsItem;
import com.torritra.models.session.SessionResponse;
import com.torritra.ui.activity.session.SessionDetailActivity;

import java.util.List;

import app.adapters.UpcomingSessionAdapter;
import app.databinding.LayoutSheetBinding;
import app.databinding.HeaderBinding;
import theme.ThemeColors;
import app.util2.AppUtils;

public final class SessionDetailObserver implements Observer {
    /**
     * Fixed at construction; onChanged casts its value by kind, CommonResponse for 0 and default
     * and Error for 1, so a mismatched value throws ClassCastException.
     */
    public final int kind;
    public final SessionDetailActivity activity;

    public SessionDetailObserver(SessionDetailActivity sessionDetailActivity, int kind) {
        this.kind = kind;
        this.activity = sessionDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int kind = this.kind;
        NavigateCallResponse navigateCallResponse = null;
        switch (kind) {
            case 0: {
                SessionDetailActivity sessionDetailActivity = this.activity;
                CommonResponse commonResponse = (CommonResponse) obj;
                int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
                Intrinsics.checkNotNullParameter(sessionDetailActivity, "this$0");
                // With an error present, kind 0 returns without storing anything or changing the
                // UI.
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    if (success != null) {
                        navigateCallResponse = (NavigateCallResponse) success.getData();
                    }
                    // A null success or null data reaches here as null, and checkNotNull throws
                    // instead of storing it.
                    Intrinsics.checkNotNull(navigateCallResponse);
                    sessionDetailActivity.navigateCallResponse = navigateCallResponse;
                    return;
                }
                return;
            }
            case 1: {
                SessionDetailActivity sessionDetailActivity = this.activity;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
                Intrinsics.checkNotNullParameter(sessionDetailActivity, "this$0");
                // A null Error skips the message but still hides the dialog and schedules the
                // finish.
                if (error != null) {
                    AppUtils.INSTANCE.showErrorMessage(sessionDetailActivity, error, "", false);
                }
                sessionDetailActivity.hideProgressDialog();
                // Posted on the main looper, so finish runs on the UI thread; the runnable holds
                // the activity until it fires.
                new Handler(sessionDetailActivity.getMainLooper()).postDelayed(new SessionDetailActionRunnable(sessionDetailActivity, 1), 1000L);
                return;
            }
            default: {
                SessionDetailActivity sessionDetailActivity = this.activity;
                CommonResponse commonResponse = (CommonResponse) obj;
                int requestCode = SessionDetailActivity.REQUEST_CODE_UNUSED;
                Intrinsics.checkNotNullParameter(sessionDetailActivity, "this$0");
                // isLoading is cleared before the result is inspected, so it goes false on both
                // success and error.
                sessionDetailActivity.getSessionViewModel().isLoading().setValue(false);
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    // A missing success gives null here, and checkNotNull then throws, skipping
                    // hideProgressDialog.
                    SessionResponse sessionResponse = success == null ? null : (SessionResponse) success.getData();
                    Intrinsics.checkNotNull(sessionResponse);
                    // Null or empty results leave these views' visibility unchanged; only the
                    // progress dialog is hidden.
                    if (sessionResponse.getResults() != null && !sessionResponse.getResults().isEmpty()) {
                        List<ResultsItem> results = sessionResponse.getResults();
                        HeaderBinding binding = sessionDetailActivity.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LayoutSheetBinding abstractProfileBinding = binding.navBinding;
                        abstractProfileBinding.linearEleven.setVisibility(View.VISIBLE);
                        abstractProfileBinding.textEighteen.setVisibility(View.VISIBLE);
                        // The activity is passed as the click listener, so it must implement
                        // View.OnClickListener.
                        abstractProfileBinding.imageThree.setOnClickListener(sessionDetailActivity);

                        LinearLayout linearThree = abstractProfileBinding.linearEleven;
                        AppUtils appUtils = AppUtils.INSTANCE;
                        ThemeColors themeColors = ThemeColors.INSTANCE;
                        // contextToPass is late-initialised; each of its reads below repeats this
                        // null check and throws if it is unset.
                        Context context = sessionDetailActivity.contextToPass;
                        if (context == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contextToPass");
                            throw null;
                        }
                        int mainBackgroundColor = themeColors.mainBackgroundColor(context);
                        Context colorContext = sessionDetailActivity.contextToPass;
                        if (colorContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contextToPass");
                            throw null;
                        }
                        String string = sessionDetailActivity.getString(R.string.PRIMARY_FONT_COLOR);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.PRIMARY_FONT_COLOR)");
                        // createRoundedDrawable receives the theme background colour, a colour
                        // resolved from the PRIMARY_FONT_COLOR string, and the _12sdp dimension
                        // among its arguments.
                        linearThree.setBackground(appUtils.createRoundedDrawable(mainBackgroundColor, ThemeColors.INSTANCE.resolveColor(colorContext, string, 50, "#172DE3"), 2, sessionDetailActivity.getResources().getDimension(R.dimen._12sdp), 0));

                        // results is non-empty here, so the 0 fallback never applies; e.g. 4
                        // results put formatCount(4) into UPCOMING_NEXT.
                        abstractProfileBinding.textTwenty.setText(sessionDetailActivity.getResources().getString(R.string.UPCOMING_NEXT, AppUtils.formatCount(results == null ? 0 : results.size())));

                        RecyclerView recyclerView = abstractProfileBinding.recyclerFour;
                        if (sessionDetailActivity.contextToPass == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contextToPass");
                            throw null;
                        }
                        // Orientation 0 is LinearLayoutManager.HORIZONTAL and false keeps normal
                        // order, so the items scroll sideways from the start.
                        recyclerView.setLayoutManager(new LinearLayoutManager(sessionDetailActivity.contextToPass, 0, false));

                        RecyclerView upcomingRecyclerView = abstractProfileBinding.recyclerFour;
                        Context adapterContext = sessionDetailActivity.contextToPass;
                        if (adapterContext == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("contextToPass");
                            throw null;
                        }
                        // The width comes from Resources.getSystem(), the display's full pixel
                        // width rather than a value from this activity's resources.
                        upcomingRecyclerView.setAdapter(new UpcomingSessionAdapter(results, sessionDetailActivity, adapterContext, Resources.getSystem().getDisplayMetrics().widthPixels));
                        // textEighteen gets a SessionDetailClickListener of kind 2 bound to the
                        // same activity.
                        abstractProfileBinding.textEighteen.setOnClickListener(new SessionDetailClickListener(sessionDetailActivity, 2));
                    }
                } else {
                    String message = commonResponse.getError().getMessage();
                    // A null message makes checkNotNull throw, so neither the toast nor
                    // hideProgressDialog runs.
                    Intrinsics.checkNotNull(message);
                    AppUtils.showToast(sessionDetailActivity, message, (ViewGroup) sessionDetailActivity.getWindow().getDecorView(), 3000);
                }
                // Reached after both branches and after an empty result list, unless a null check
                // above threw.
                sessionDetailActivity.hideProgressDialog();
                return;
            }
        }
    }
}
