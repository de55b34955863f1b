/*
 * The pick is a single index, selectedPosition, shared by all rows. Binding checks the radio of
 * the row whose position matches it. A tap stores the new index, redraws every row and then calls
 * the listener, so the listener runs with the index already updated.
 */
package contest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.dartmouthfest.R;
import com.torritra.models.feeds.Tags;

import java.util.ArrayList;

import app.databinding.RadioItemBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The report reasons as a single-choice list (item_report_option rows): a tap picks one reason and
 * tells the listener its title and position; the report sheets read the pick with
 * getSelectedTagTitle. Written from its callers (ReportOptionsSheet, AttendeeReportSheet).
 */
public final class TagsAdapter extends RecyclerView.Adapter<TagsAdapter.OptionViewHolder> {

    public final Context context;
    public final ArrayList<Tags> tags;
    public final Function2<String, Integer, Unit> listener;
    /**
     * -1 means nothing is picked; it stays so until the first tap.
     */
    public int selectedPosition = -1;

    public TagsAdapter(Context context, ArrayList<Tags> tags, Function2<String, Integer, Unit> listener) {
        this.context = context;
        this.tags = tags;
        this.listener = listener;
    }

    /**
     * Returns null when nothing is picked or when the stored index is past the end, for example
     * index 3 after tags has shrunk to three items.
     */
    public String getSelectedTagTitle() {
        return selectedPosition >= 0 && selectedPosition < tags.size() ? tags.get(selectedPosition).getTitle() : null;
    }

    @Override
    public int getItemCount() {
        return tags.size();
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RadioItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_report_option, parent, false);
        return new OptionViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        Tags tag = tags.get(position);
        holder.binding.itemTitle.setText(tag.getTitle());
        holder.binding.itemRadio.setChecked(position == selectedPosition);
        View.OnClickListener pick = view -> {
            // The position is read at tap time, not captured at bind time, so it stays correct if
            // rows have moved since binding.
            int picked = holder.getAbsoluteAdapterPosition();
            selectedPosition = picked;
            // Redraws all rows so the setChecked in bind unchecks the previously picked radio.
            notifyDataSetChanged();
            listener.invoke(tags.get(picked).getTitle(), picked);
        };
        holder.binding.getRoot().setOnClickListener(pick);
        // The radio gets the same handler as its row, so tapping it goes through the single-pick
        // path instead of toggling on its own.
        holder.binding.itemRadio.setOnClickListener(pick);
    }

    public static final class OptionViewHolder extends RecyclerView.ViewHolder {
        public final RadioItemBinding binding;

        public OptionViewHolder(RadioItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
