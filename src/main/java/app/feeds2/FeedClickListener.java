/*
 * Click handler for two unrelated targets chosen by the constructor: a FeedsFragment control that
 * opens FeedCreateActivity, or a CalendarView control that moves the shown month forward by one.
 */
package app.feeds2;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.torritra.ui.activity.feed.FeedCreateActivity;
import com.torritra.utils.CalendarView;

import kotlin.jvm.internal.Intrinsics;

public final class FeedClickListener implements View.OnClickListener {
    // 0: open feed creation, otherwise advance the calendar by one month
    public final int kind;
    /**
     * Holds the FeedsFragment or CalendarView given to the constructor; onClick casts it according
     * to kind.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FeedsFragment feedsFragment = (FeedsFragment) this.target;
                int i = FeedsFragment.SORT_NONE;
                Intrinsics.checkNotNullParameter(feedsFragment, "this$0");
                Intent intent = new Intent(feedsFragment.getContext(), FeedCreateActivity.class);
                Context context = feedsFragment.getContext();
                // getContext() is null when the fragment is not attached, and in that case the
                // click is ignored.
                if (context != null) {
                    context.startActivity(intent);
                    return;
                }
                return;
            default:
                CalendarView calendarView = (CalendarView) this.target;
                int i2 = CalendarView.NO_FLAGS;
                Intrinsics.checkNotNullParameter(calendarView, "this$0");
                // Field 2 is Calendar.MONTH, and add carries over into the year, so December plus
                // one becomes January of the next year. updateCalendar then redraws the view for
                // the new month.
                calendarView.calendar.add(2, 1);
                calendarView.updateCalendar();
                return;
        }
    }

    public FeedClickListener(CalendarView calendarView) {
        this.kind = 1;
        this.target = calendarView;
    }

    public FeedClickListener(FeedsFragment feedsFragment) {
        this.kind = 0;
        this.target = feedsFragment;
    }
}
