/**
 * Stand-in for ShimmerRecyclerView (com.cooltechworks:shimmerrecyclerview), which is not served
 * here: a RecyclerView that, while showShimmerAdapter is in effect, shows a few rows of the demo
 * layout, each in io.supercharge's ShimmerLayout, in place of its own adapter.
 */
package com.cooltechworks.views.shimmer;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public class ShimmerRecyclerView extends RecyclerView {

    private Adapter actualAdapter;
    private LayoutManager actualLayoutManager;
    private final DemoAdapter demoAdapter = new DemoAdapter();
    private boolean shimmerShown;

    public ShimmerRecyclerView(@NonNull Context context) {
        super(context);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        readDemoLayout(attrs);
    }

    public ShimmerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readDemoLayout(attrs);
    }

    /** The demo row a layout gives (app:shimmer_demo_layout), as the library reads it. */
    private void readDemoLayout(@Nullable AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ShimmerRecyclerView);
        demoAdapter.layoutReference = a.getResourceId(R.styleable.ShimmerRecyclerView_shimmer_demo_layout, 0);
        a.recycle();
    }

    /** The layout of one demo row. */
    public void setDemoLayoutReference(int layoutReference) {
        demoAdapter.layoutReference = layoutReference;
    }

    /** How many demo rows are shown (10 unless set). */
    public void setDemoChildCount(int count) {
        demoAdapter.itemCount = count;
    }

    /** showShimmerAdapter, under the shrunk name some callers use. */
    public void r0() {
        showShimmerAdapter();
    }

    /** Shows the demo rows in place of the adapter. */
    public void showShimmerAdapter() {
        shimmerShown = true;
        actualLayoutManager = getLayoutManager();
        super.setLayoutManager(new LinearLayoutManager(getContext()));
        super.setAdapter(demoAdapter);
    }

    /** hideShimmerAdapter, under the shrunk name some callers use. */
    public void p0() {
        hideShimmerAdapter();
    }

    /** addItemDecoration, under the shrunk name some callers use. */
    public void g(ItemDecoration decoration) {
        addItemDecoration(decoration);
    }

    /** Shows the adapter again. */
    public void hideShimmerAdapter() {
        shimmerShown = false;
        if (actualLayoutManager != null) {
            super.setLayoutManager(actualLayoutManager);
        }
        super.setAdapter(actualAdapter);
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        actualLayoutManager = layout;
        if (!shimmerShown) {
            super.setLayoutManager(layout);
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // As the library's: the adapter the app sets shows at once, in place of the demo rows.
        actualAdapter = adapter;
        super.setAdapter(adapter);
    }

    /** The adapter the app set, also while the demo rows show. */
    @Nullable
    @Override
    public Adapter getAdapter() {
        return actualAdapter;
    }

    private static final class DemoAdapter extends Adapter<ViewHolder> {
        int layoutReference;
        int itemCount = 10;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ShimmerLayout shimmer = new ShimmerLayout(parent.getContext());
            shimmer.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            if (layoutReference != 0) {
                LayoutInflater.from(parent.getContext()).inflate(layoutReference, shimmer, true);
            }
            return new ViewHolder(shimmer) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            ((ShimmerLayout) holder.itemView).startShimmerAnimation();
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }
    }
}
