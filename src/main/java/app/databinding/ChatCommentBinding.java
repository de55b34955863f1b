/*
 * Binds a chat comment input bar that contains one included layout, the reply tag. The constructor
 * maps the root's views, passes the included binding and the plain views to the parent, links the
 * included binding as a child and marks everything dirty. Every step of the dirty-state cycle also
 * reaches the child: invalidateAll invalidates it, hasPendingBindings asks it, and executeBindings
 * runs its bindings after clearing this binding's own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeEditText;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

public class ChatCommentBinding extends FragmentContactBinding {
	
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public long dirtyFlags;
	public static final SparseIntArray VIEW_IDS;
	static  {
		// 12 is the total slot count; setIncludes tells mapBindings that the include found inside
		// the view at slot 1 goes into slot 2, as the binding named by item_chat_reply_tag rather
		// than as a plain view.
		includedLayouts = new ViewDataBinding.IncludedLayouts(12);
		includedLayouts.setIncludes(1, new String[]{"item_chat_reply_tag"}, new int[]{2}, new int[]{R.layout.item_chat_reply_tag});
		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.imgAttachment, 3);
		VIEW_IDS.put(R.id.linEditText, 4);
		VIEW_IDS.put(R.id.linReplyTag, 5);
		VIEW_IDS.put(R.id.imgReplyCancel, 6);
		VIEW_IDS.put(R.id.linEditTextComment, 7);
		VIEW_IDS.put(R.id.edtSendMessage, 8);
		VIEW_IDS.put(R.id.tvChatCount, 9);
		VIEW_IDS.put(R.id.launchGiphyBtn, 10);
		VIEW_IDS.put(R.id.imgSend, 11);
	}
	
	public ChatCommentBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, VIEW_IDS));
	}
	
	private ChatCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 2 holds the included layout's binding object, not a View; slot 0 is the root and is
		// passed last among the layouts.
		super(bindingComponent, root, 1, (CustomThemeEditText)bindings[8], (ImageView)bindings[3], (ImageView)bindings[6], (CustomThemeImageView)bindings[11], (CustomThemeImageView)bindings[10], (LinearLayout)bindings[4], (CustomThemeLinearLayout)bindings[7], (LinearLayout)bindings[5], (LinearLayoutBindingBase)bindings[2], (LinearLayout)bindings[0], (CustomThemeTextView)bindings[9]);
		this.dirtyFlags = -1L;
		((LinearLayout)bindings[1]).setTag(null);
		// Links the included layout's binding to this one.
		if (this.includeListFooter != null)  {
				// Registering the child makes its rebinds run through this parent, so the child is
				// refreshed together with the input bar.
				setContainedBinding(this.includeListFooter);
		}
		((LinearLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	
	@Override
	public void invalidateAll() {
		synchronized(this) {
				// The local field count passed to super is 1, so bit 0 belongs to that field and 1
				// shifted by 1, which is 2, marks invalidation.
				this.dirtyFlags = 2L;
		}
		// The child keeps its own flags, so it must be invalidated separately for a full refresh
		// to reach it.
		includeListFooter.invalidateAll();
		requestRebind();
	}
	
	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}
		// The lock is released before the child is asked, so only this binding's own flag is read
		// under the lock.
		if (includeListFooter.hasPendingBindings())  {
			return true;
		}
		return false;
	}
	
	@Override
	public void executeBindings() {
		synchronized(this) {
			this.dirtyFlags = 0L;
		}
		// Runs the child's pending bindings after this binding's flag is cleared.
		executeBindingsOn(includeListFooter);
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
