package app.lounge;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.torritra.dartmouthfest.R;

import theme.ThemeColors;

/**
 * A moderated Q&A's host tabs: the Q&A tab shows, in place of its question list, one
 * AskQuestionStatusFragment page for each of tabTitles (pending, accepted, rejected as
 * QUESTION_STATUS 1, 2, 3), each tab titled by a pill of the theme's colours, the first one filled.
 * (The shrunk build had merged this into ViewTask as its task 2, which its other tasks keep
 * out of the build.)
 */
public final class QnaModerationTabsTask implements Runnable {
    public final QnaFragment qnaFragment;

    public QnaModerationTabsTask(QnaFragment qnaFragment) {
        this.qnaFragment = qnaFragment;
    }

    @Override
    public void run() {
        QnaFragment qnaFragment = this.qnaFragment;
        if (!qnaFragment.isAdded()) {
            return;
        }
        qnaFragment.getBinding().whiteTriaryBgLarge.setVisibility(View.VISIBLE);
        qnaFragment.getBinding().shimmerLayout2.setVisibility(View.GONE);
        ThemeColors themeColors = ThemeColors.INSTANCE;
        Context context = qnaFragment.requireContext();
        int primaryColor = themeColors.resolveColor(context, qnaFragment.getString(R.string.PRIMARY_FONT_COLOR), 25, "#172DE3");
        int accentColor = themeColors.resolveColor(context, qnaFragment.getString(R.string.ACCENT_COLOR), 0, "#172DE3");
        float dimension = qnaFragment.getContextToPass().getResources().getDimension(R.dimen._200sdp);
        GradientDrawable textBackGround = new GradientDrawable();
        textBackGround.setColor(primaryColor);
        textBackGround.setCornerRadius(dimension);
        textBackGround.setStroke(0, accentColor);
        textBackGround.setShape(GradientDrawable.RECTANGLE);
        qnaFragment.getBinding().tabLayout.setBackground(textBackGround);
        // Pages in tab order: pending (1), accepted (2), rejected (3).
        qnaFragment.tabAdapter = qnaFragment.new QnaTabAdapter(qnaFragment.getChildFragmentManager(), 3);
        int[] statuses = {1, 2, 3};
        for (int status : statuses) {
            Bundle bundle = new Bundle();
            bundle.putString("EXHIBITOR_ID", qnaFragment.getModuleId());
            bundle.putBoolean("IS_HOST", qnaFragment.isHost());
            bundle.putString("camefrom", qnaFragment.getSourceScreen());
            bundle.putString("ROOM_CHANNEL_ID", qnaFragment.getChannelId());
            bundle.putString("FEED_ID", qnaFragment.getFeedId());
            bundle.putInt("QUESTION_STATUS", status);
            bundle.putString("ExhibitorName", qnaFragment.getExhibitorName());
            AskQuestionStatusFragment askQuestionStatusFragment = new AskQuestionStatusFragment();
            askQuestionStatusFragment.setArguments(bundle);
            qnaFragment.tabAdapter.getMFragmentList().add(askQuestionStatusFragment);
        }
        qnaFragment.getBinding().viewPager.setAdapter(qnaFragment.tabAdapter);
        qnaFragment.getBinding().tabLayout.setupWithViewPager(qnaFragment.getBinding().viewPager);
        int count = qnaFragment.tabAdapter.getCount();
        for (int index = 0; index < count; index++) {
            View view = qnaFragment.getLayoutInflater().inflate(R.layout.layout_tab_session_status_bottomsheet, null);
            TextView textView = view.findViewById(R.id.tvTabTitle);
            textView.setText(qnaFragment.getTabTitles()[index]);
            textView.setGravity(17);
            textView.setBackground(null);
            textView.setTextSize(2, 14.0f);
            textView.setTextColor(themeColors.resolveColor(context, qnaFragment.getString(R.string.ACCENT_COLOR), 0, "#172DE3"));
            // Only the first tab is filled at setup; TabSelectedListener moves the fill.
            if (index == 0) {
                textView.setTextColor(themeColors.resolveColor(context, qnaFragment.getString(R.string.SECONDARY_FONT_COLOR), 0, "#172DE3"));
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(accentColor);
                drawable.setCornerRadius(dimension);
                drawable.setStroke(0, accentColor);
                drawable.setShape(GradientDrawable.RECTANGLE);
                textView.setBackground(drawable);
            }
            TabLayout.Tab tab = qnaFragment.getBinding().tabLayout.getTabAt(index);
            if (tab != null) {
                tab.setCustomView(view);
            }
        }
        qnaFragment.getBinding().tabLayout.addOnTabSelectedListener(new TabSelectedListener(qnaFragment));
    }
}
