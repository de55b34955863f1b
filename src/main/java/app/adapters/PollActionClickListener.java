/*
 * Runs one of several poll actions when a poll row is clicked, chosen by the kind given at
 * construction. Some kinds only rearrange the row's bound views. Others report an action to the
 * adapter's poll listener as a poll id, an empty string, a localized action label, an option list
 * and a question text. Every branch finds its poll by the holder's current adapter position in the
 * adapter's item list.
 */
package app.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ChatFormBindingBase;

import com.torritra.dartmouthfest.R;
import com.torritra.models.dorteRex.GetOptionItem;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeTextView;

import java.util.ArrayList;
import java.util.Objects;

public final class PollActionClickListener implements View.OnClickListener {

    // Selects which poll action this click performs.
    public final int kind;
    public final PollOptionAdapter.PollViewHolder holder;
    public final PollOptionAdapter adapter;

    /**
     * Both constructors set the same three fields; they differ only in argument order.
     */
    public PollActionClickListener(PollOptionAdapter.PollViewHolder pollViewHolder, PollOptionAdapter pollOptionAdapter, int kind) {
        this.kind = kind;
        this.holder = pollViewHolder;
        this.adapter = pollOptionAdapter;
    }

    public PollActionClickListener(PollOptionAdapter pollOptionAdapter, PollOptionAdapter.PollViewHolder pollViewHolder, int kind) {
        this.kind = kind;
        this.adapter = pollOptionAdapter;
        this.holder = pollViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // Holds the text read by kinds 1 and 3. It stays null when the binding or view is absent,
        // and String.valueOf then turns it into "null".
        CharSequence text = null;
        ChatFormBindingBase binding;
        switch (this.kind) {
            // Kind 0 only changes the row's views. It locks the question editor, fills it with the
            // item's question, shows the footer, image and action layouts, and clears and hides
            // the section layout while hiding the body.
            case 0:
                PollOptionAdapter.PollViewHolder pollViewHolder = this.holder;
                PollOptionAdapter pollOptionAdapter = this.adapter;
                binding = pollViewHolder.binding;
                EditText editText = binding == null ? null : binding.editText;
                if (editText != null) {
                    editText.setEnabled(false);
                }
                // The binding is read again before each step. A null binding or view skips only
                // that step, never the whole click.
                binding = pollViewHolder.binding;
                LinearLayout linearLayout = binding == null ? null : binding.footerLayout;
                if (linearLayout != null) {
                    linearLayout.setVisibility(View.VISIBLE);
                }
                binding = pollViewHolder.binding;
                EditText editText2 = binding == null ? null : binding.editText;
                if (editText2 != null) {
                    // The list index comes from getAdapterPosition, so this needs the holder to
                    // still be bound to a row in the list.
                    editText2.setText(pollOptionAdapter.items.get(pollViewHolder.getAdapterPosition()).getPollQuestion());
                }
                binding = pollViewHolder.binding;
                LinearLayout linearLayout2 = binding == null ? null : binding.sectionLayout;
                if (linearLayout2 != null) {
                    linearLayout2.removeAllViews();
                }
                binding = pollViewHolder.binding;
                ImageView imageView = binding == null ? null : binding.imageView;
                if (imageView != null) {
                    imageView.setVisibility(View.VISIBLE);
                }
                binding = pollViewHolder.binding;
                LinearLayout linearLayout3 = binding == null ? null : binding.bodyLayout;
                if (linearLayout3 != null) {
                    linearLayout3.setVisibility(View.GONE);
                }
                binding = pollViewHolder.binding;
                LinearLayout linearLayout4 = binding == null ? null : binding.sectionLayout;
                if (linearLayout4 != null) {
                    linearLayout4.setVisibility(View.GONE);
                }
                binding = pollViewHolder.binding;
                CustomThemeLinearLayout actionsLayout = binding == null ? null : binding.actionLayout;
                if (actionsLayout != null) {
                    actionsLayout.setVisibility(View.VISIBLE);
                }
                return;
            // Kind 1 resets the row the same way as kind 0, without touching the editor or footer.
            // It then reports ACTION_EDIT with the item's own option list and the editor's current
            // text.
            case 1:
                PollOptionAdapter.PollViewHolder pollViewHolder2 = this.holder;
                PollOptionAdapter pollOptionAdapter2 = this.adapter;
                binding = pollViewHolder2.binding;
                LinearLayout linearLayout5 = binding == null ? null : binding.sectionLayout;
                if (linearLayout5 != null) {
                    linearLayout5.removeAllViews();
                }
                binding = pollViewHolder2.binding;
                LinearLayout linearLayout6 = binding == null ? null : binding.bodyLayout;
                if (linearLayout6 != null) {
                    linearLayout6.setVisibility(View.GONE);
                }
                binding = pollViewHolder2.binding;
                LinearLayout linearLayout7 = binding == null ? null : binding.sectionLayout;
                if (linearLayout7 != null) {
                    linearLayout7.setVisibility(View.GONE);
                }
                binding = pollViewHolder2.binding;
                CustomThemeLinearLayout linearLayout8 = binding == null ? null : binding.actionLayout;
                if (linearLayout8 != null) {
                    linearLayout8.setVisibility(View.VISIBLE);
                }
                binding = pollViewHolder2.binding;
                ImageView imageView2 = binding == null ? null : binding.imageView;
                if (imageView2 != null) {
                    imageView2.setVisibility(View.VISIBLE);
                }
                PollOptionAdapter.PollActionListener pollActionListener = pollOptionAdapter2.listener;
                String pollId = String.valueOf(pollOptionAdapter2.items.get(pollViewHolder2.getAdapterPosition()).getPollId());
                String str = pollOptionAdapter2.context.getResources().getString(R.string.ACTION_EDIT);
                ArrayList<GetOptionItem> options = pollOptionAdapter2.items.get(pollViewHolder2.getAdapterPosition()).getOption();
                binding = pollViewHolder2.binding;
                if (binding != null) {
                    CustomThemeEditText questionEditText = binding.editText;
                    if (questionEditText != null) {
                        text = questionEditText.getText();
                    }
                }
                // The editor text is converted with String.valueOf. If the binding or editor is
                // missing, the listener receives the string "null".
                pollActionListener.onPollAction(pollId, "", str, options, String.valueOf(text));
                return;
            // Kind 2 reports UNPUBLISH with a new empty option list and empty question text.
            case 2:
                PollOptionAdapter pollOptionAdapter3 = this.adapter;
                RecyclerView.ViewHolder viewHolder = this.holder;
                ArrayList<GetOptionItem> arrayList2 = new ArrayList<>();
                String currentPollId = pollOptionAdapter3.items.get(viewHolder.getAdapterPosition()).getPollId();
                // The expression is 1 for a null or empty poll id. Comparing it with 0 lets only a
                // non-empty id reach the listener.
                if ((currentPollId == null || currentPollId.length() == 0 ? 1 : 0) == 0) {
                    PollOptionAdapter.PollActionListener pollActionListener3 = pollOptionAdapter3.listener;
                    String action3 = String.valueOf(pollOptionAdapter3.items.get(viewHolder.getAdapterPosition()).getPollId());
                    String string3 = pollOptionAdapter3.context.getResources().getString(R.string.UNPUBLISH);
                    pollActionListener3.onPollAction(action3, "", string3, arrayList2, "");
                }
                return;
            // Kind 3 chooses between ending a poll and making it live, based on the label shown in
            // countText.
            case 3:
                PollOptionAdapter.PollViewHolder holder3 = this.holder;
                PollOptionAdapter adapter4 = this.adapter;
                binding = holder3.binding;
                if (binding != null) {
                    CustomThemeTextView statusTextView = binding.countText;
                    if (statusTextView != null) {
                        text = statusTextView.getText();
                    }
                }
                // When the label equals the END_POLL string, ENDED_CAPS is sent; any other label
                // sends ACTION_LIVE. A missing binding leaves text null, which is compared as
                // "null".
                if (Objects.equals(String.valueOf(text), adapter4.context.getResources().getString(R.string.END_POLL))) {
                    ArrayList<GetOptionItem> arrayList4 = new ArrayList<>();
                    PollOptionAdapter.PollActionListener actionListener = adapter4.listener;
                    String action = String.valueOf(adapter4.items.get(holder3.getAdapterPosition()).getPollId());
                    String string = adapter4.context.getResources().getString(R.string.ENDED_CAPS);
                    actionListener.onPollAction(action, "", string, arrayList4, "");
                } else {
                    ArrayList<GetOptionItem> arrayList5 = new ArrayList<>();
                    PollOptionAdapter.PollActionListener actionListener2 = adapter4.listener;
                    String action2 = String.valueOf(adapter4.items.get(holder3.getAdapterPosition()).getPollId());
                    String string2 = adapter4.context.getResources().getString(R.string.ACTION_LIVE);
                    actionListener2.onPollAction(action2, "", string2, arrayList5, "");
                }
                return;
            // Kind 4 and any unlisted value toggle result visibility.
            default:
                PollOptionAdapter.PollActionListener actionListener3;

                PollOptionAdapter adapter5 = this.adapter;
                RecyclerView.ViewHolder holder4 = this.holder;
                // Objects.equals accepts a null flag. A flag equal to YES_CAPS sends ACTION_HIDE;
                // anything else, including null, sends ACTION_SHOW.
                if (Objects.equals(adapter5.items.get(holder4.getAdapterPosition()).isShowPollReuslt(), adapter5.context.getResources().getString(R.string.YES_CAPS))) {
                    ArrayList<GetOptionItem> arrayList6 = new ArrayList<>();
                    actionListener3 = adapter5.listener;
                    String action5 = String.valueOf(adapter5.items.get(holder4.getAdapterPosition()).getPollId());
                    String string8 = adapter5.context.getResources().getString(R.string.ACTION_HIDE);
                    actionListener3.onPollAction(action5, "", string8, arrayList6, "");
                } else {
                    ArrayList<GetOptionItem> arrayList7 = new ArrayList<>();
                    actionListener3 = adapter5.listener;
                    String action6 = String.valueOf(adapter5.items.get(holder4.getAdapterPosition()).getPollId());
                    String string9 = adapter5.context.getResources().getString(R.string.ACTION_SHOW);
                    actionListener3.onPollAction(action6, "", string9, arrayList7, "");
                }
        }
    }
}
