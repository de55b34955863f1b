/*
 * Observes error values for SearchActivity and, depending on kind, ends the loading display before
 * showing a non-null error through showErrorMessage. Kind 0 hides headerLayout, kind 1 also clears
 * isLoading, and any other kind only shows the error.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.lifecycle.Observer;

import app.util2.AppUtils;

import com.torritra.ui.activity.search.SearchActivity;

public final class SearchLoadErrorObserver implements Observer {
    /**
     * Chosen by the caller; values other than 0 and 1 fall to the default branch.
     */
    public final int kind;
    public final SearchActivity activity;

    public SearchLoadErrorObserver(SearchActivity searchActivity, int kind) {
        this.kind = kind;
        this.activity = searchActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        SearchActivity searchActivity = this.activity;
        switch (kind) {
            case 0: {
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                int defaultPage = SearchActivity.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                searchActivity.getBinding().headerLayout.setVisibility(View.GONE);
                if (error != null) {
                    AppUtils.INSTANCE.showErrorMessage(searchActivity, error, "", false);
                }
                return;
            }
            case 1: {
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                int defaultPage = SearchActivity.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                // headerLayout and isLoading are what the scroll listener sets when it starts
                // loading a page. Resetting both here lets the next scroll to the bottom request
                // again, and this happens even when the error is null.
                searchActivity.getBinding().headerLayout.setVisibility(View.GONE);
                searchActivity.isLoading = false;
                if (error != null) {
                    AppUtils.INSTANCE.showErrorMessage(searchActivity, error, "", false);
                }
                return;
            }
            default: {
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                int defaultPage = SearchActivity.DEFAULT_PAGE;
                Intrinsics.checkNotNullParameter(searchActivity, "this$0");
                if (error != null) {
                    AppUtils.INSTANCE.showErrorMessage(searchActivity, error, "", false);
                }
                return;
            }
        }
    }
}
