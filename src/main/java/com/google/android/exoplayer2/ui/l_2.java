/*
 * One of the app's own click handlers that its build moved into package
 * com.google.android.exoplayer2.ui under the name l_2 (no readable copy is left), written from its
 * caller: the add button of a poll's options list (TagsAdapter shows it on the default row, the
 * remove button on the others). A tap adds an empty option that can be removed. And the
 * uploaded file's row of a file field of the onboarding form: a tap opens the file.
 */
package com.google.android.exoplayer2.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapters.TagsAdapter;

import com.torritra.models.feeds.Tags;
import com.torritra.models.onboarding.UserProfileFieldsItem;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;

import app.util2.AppUtils;

public final class l_2 implements View.OnClickListener {

    private final TagsAdapter adapter;

    private final RecyclerView.ViewHolder holder;

    private UserProfileFieldsItem field;

    private OnBoardingActivity activity;

    public l_2(TagsAdapter adapter, RecyclerView.ViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    public l_2(@androidx.annotation.Nullable UserProfileFieldsItem field, OnBoardingActivity activity) {
        this((TagsAdapter) null, null);
        this.field = field;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity != null) {
            AppUtils.INSTANCE.openFile(activity, field != null ? field.getFieldValue() : null);
            return;
        }
        Tags option = new Tags();
        option.setDeleteNeed(true);
        adapter.getTags().add(option);
        adapter.notifyDataSetChanged();
    }
}
