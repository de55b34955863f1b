/*
 * Binds a speaker item of a circular image and a name text inside a themed RelativeLayout, with a
 * plain RelativeLayout in slot 0 and no data variables. The static inflate builds it unattached;
 * construction tags the root, and mDirtyFlags then moves from -1 to 1 in invalidateAll and to 0 in
 * executeBindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import androidx.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeRelativeLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.utils.CircularImageView;

public class SessionSpeakerItemBinding extends ProfileItemBinding {

	public static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.relMain, 1);
		sViewsWithIds.put(R.id.ivSessionSpeaker, 2);
		sViewsWithIds.put(R.id.tvSessionSpeakerName, 3);
	}

	public long mDirtyFlags;

	public SessionSpeakerItemBinding(final DataBindingComponent bindingComponent,
									 final View root) {
		// Four slots: 1 to 3 from sViewsWithIds, and slot 0, which is only cast and has its tag
		// cleared below, never passed to the superclass.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
	}

	private SessionSpeakerItemBinding(final DataBindingComponent bindingComponent,
									 final View root, final Object[] bindings) {
		super(bindingComponent, root, 0, (CircularImageView) bindings[2], (CustomThemeRelativeLayout) bindings[1], (CustomThemeTextView) bindings[3]);
		this.mDirtyFlags = -1;
		((RelativeLayout) bindings[0]).setTag(null);
		root.setTag(R.id.dataBinding, this);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0;
		}
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			this.mDirtyFlags = 0;
		}
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** Inflates layout_session_speaker_item, a session's speaker tile. */
    public static SessionSpeakerItemBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back unattached and its
        // top-level layout_ attributes produce no LayoutParams here.
        return DataBindingUtil.inflate(inflater, R.layout.layout_session_speaker_item, null, false);
    }
}
