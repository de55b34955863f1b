/*
 * Observes error values for SearchActivity and shows each non-null one. Kind 0 shows it through
 * showErrorMessage with an empty string and false, and any other kind uses showError with an empty
 * string. A null value shows nothing.
 */
package app.search;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import app.util2.AppUtils;

import com.torritra.ui.activity.search.SearchActivity;

public final class SearchErrorHandler implements Observer {
    /**
     * Fixed at construction. Only 0 has its own branch; every other value takes the default
     * branch.
     */
    public final int kind;
    public final SearchActivity activity;

    public SearchErrorHandler(SearchActivity searchActivity, int kind) {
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
                    AppUtils.INSTANCE.showError(searchActivity, error, "");
                }
                return;
            }
        }
    }
}
