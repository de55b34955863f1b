/*
 * Updates tag selection in a filter list when a tag row is clicked. Type 0 only toggles. Any other
 * type first checks showClose: when it is set, the tag is removed, and the listener is told once
 * no selected tags remain. Otherwise the tag toggles as in type 0. Toggling happens only in
 * multi-select mode.
 */
package app.adapters;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.torritra.models.feeds.Tags;


public final class TagSelectClickListener implements View.OnClickListener {

    public final int type;
    public final FilterOptionAdapter adapter;
    public final Tags tags;
    public final int position;

    public TagSelectClickListener(FilterOptionAdapter filterOptionAdapter, Tags tags, int position, int type) {
        this.type = type;
        this.adapter = filterOptionAdapter;
        this.tags = tags;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        FilterOptionAdapter filterOptionAdapter = this.adapter;
        Tags tags = this.tags;
        int position = this.position;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(filterOptionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(tags, "$data");
                // Nothing changes when multiSelect is false.
                if (filterOptionAdapter.getMultiSelect()) {
                    // With showAll set, only compact mode toggles, and non-compact mode just
                    // redraws the row. In compact mode, clicking an unselected tag while others
                    // are selected clears them first, so it acts as single select: with A
                    // selected, clicking B leaves only B, while clicking A again deselects it.
                    if (filterOptionAdapter.getShowAll()) {
                        if (filterOptionAdapter.getCompact()) {
                            if (!filterOptionAdapter.getSelectedTags().isEmpty() && !tags.isSelected()) {
                                filterOptionAdapter.clearSelection();
                                tags.setSelected(!tags.isSelected());
                            } else {
                                tags.setSelected(!tags.isSelected());
                            }
                        }
                        filterOptionAdapter.notifyItemChanged(position);
                    } else {
                        // Without showAll, compact mode clears all selections before the toggle,
                        // while non-compact mode toggles this tag alone.
                        if (filterOptionAdapter.getCompact()) {
                            filterOptionAdapter.clearSelection();
                        }
                        tags.setSelected(!tags.isSelected());
                        filterOptionAdapter.notifyItemChanged(position);
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(filterOptionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(tags, "$data");
                // In remove mode a click drops the tag instead of toggling it
                if (filterOptionAdapter.getShowClose()) {
                    // Removing an item shifts the later rows' positions, so the whole list is
                    // redrawn rather than one item.
                    filterOptionAdapter.getFilterTags().remove(tags);
                    filterOptionAdapter.notifyDataSetChanged();
                    // onFlagChanged(true) fires only when getSelectedTags is empty after the
                    // removal.
                    if (filterOptionAdapter.getSelectedTags().isEmpty()) {
                        filterOptionAdapter.getListener().onFlagChanged(true);
                    }
                } else if (filterOptionAdapter.getMultiSelect()) {
                    if (filterOptionAdapter.getShowAll()) {
                        if (filterOptionAdapter.getCompact()) {
                            if (!filterOptionAdapter.getSelectedTags().isEmpty() && !tags.isSelected()) {
                                filterOptionAdapter.clearSelection();
                                tags.setSelected(!tags.isSelected());
                            } else {
                                tags.setSelected(!tags.isSelected());
                            }
                        }
                        filterOptionAdapter.notifyItemChanged(position);
                    } else {
                        if (filterOptionAdapter.getCompact()) {
                            filterOptionAdapter.clearSelection();
                        }
                        tags.setSelected(!tags.isSelected());
                        filterOptionAdapter.notifyItemChanged(position);
                    }
                }
                return;
        }
    }
}
