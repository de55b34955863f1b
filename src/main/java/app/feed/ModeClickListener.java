package app.feed;

import android.view.View;
import android.view.ViewGroup;

import com.torritra.dartmouthfest.R;
import com.torritra.ui.activity.feed.FeedCreateActivity;

import app.util2.AppUtils;

/**
 * The post screen's replacement listener for a post type the community does not allow
 * (FeedCreateObserver2 sets it on the video and poll buttons; the poll line named it
 * AttendeeListFragment, a name the shrunk build reused): a tap only shows the cannot-post message, as
 * FeedIntroClickListener's kinds 4 and above do for the other types. Missing from the first commit;
 * written from its caller.
 */
public final class ModeClickListener implements View.OnClickListener {
    public final FeedCreateActivity activity;
    public final int kind;

    public ModeClickListener(FeedCreateActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String string = activity.getResources().getString(R.string.YOU_CANT_CREATE_POST);
        AppUtils.showToast(activity, string, (ViewGroup) activity.getWindow().getDecorView());
    }
}
