/*
 * Binds the call-controls screen: the static tables tell ViewDataBinding.mapBindings which slot
 * each found view goes into, the public constructor runs that mapping, and the private constructor
 * casts the slots for AbstractMainBinding and registers the included pinned-chat binding. Nothing
 * here binds variables, so setVariable and onFieldChange return false and executeBindings only
 * clears dirtyFlags before driving the included binding. invalidateAll, executeBindings and
 * hasPendingBindings each act on this binding's flags and then on includedBottomBar, so parent and
 * child are marked, run and polled together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class CallControlsBinding extends AbstractMainBinding {

	/**
	 * Built once in the static block and shared by every instance, as is viewIdMap.
	 */
	public static final ViewDataBinding.IncludedLayouts includedLayouts;
	public static final SparseIntArray viewIdMap;
	/**
	 * Starts at -1, every bit set, and the constructor's invalidateAll call replaces it with 0x2;
	 * the three methods that touch it do so inside synchronized(this).
	 */
	public long dirtyFlags = -1;

	static {
		// 44 is the total number of bound views, and it must equal the count passed to
		// mapBindings. Root 0, container 1, include 2 and mapped ids 3 to 43 fill slots 0 to 43.
		includedLayouts = new ViewDataBinding.IncludedLayouts(44);
		// The view in slot 1 holds one include, layout_pinned_chat, and mapBindings stores that
		// include's binding object, not a view, in slot 2.
		includedLayouts.setIncludes(
				1,
				new String[]{"layout_pinned_chat"},
				new int[]{2},
				new int[]{R.layout.layout_pinned_chat});
		// Slot numbers here must match the indices read in the private constructor, e.g.
		// R.id.btnPost lands in slot 41, which is cast to CustomThemeImageView; a mismatch fails
		// with ClassCastException when the layout is bound.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.linMainNotch, 3);
		viewIdMap.put(R.id.linBottomControls, 4);
		viewIdMap.put(R.id.relExitCall, 5);
		viewIdMap.put(R.id.relRaisedHand, 6);
		viewIdMap.put(R.id.imgRaiseHand, 7);
		viewIdMap.put(R.id.relMuteAudio, 8);
		viewIdMap.put(R.id.imgMuteAudio, 9);
		viewIdMap.put(R.id.relMuteVideo, 10);
		viewIdMap.put(R.id.imgMuteVideo, 11);
		viewIdMap.put(R.id.relDiscussion, 12);
		viewIdMap.put(R.id.tvDiscussion, 13);
		viewIdMap.put(R.id.relSwitchCamera, 14);
		viewIdMap.put(R.id.imgSwitchCamera, 15);
		viewIdMap.put(R.id.relScreenShare, 16);
		viewIdMap.put(R.id.imgScreenShare, 17);
		viewIdMap.put(R.id.relMore, 18);
		viewIdMap.put(R.id.imgMore, 19);
		viewIdMap.put(R.id.relTime, 20);
		viewIdMap.put(R.id.txtTime, 21);
		viewIdMap.put(R.id.linBottomShapeMain, 22);
		viewIdMap.put(R.id.linMain, 23);
		viewIdMap.put(R.id.appBarLayout, 24);
		viewIdMap.put(R.id.linNotch, 25);
		viewIdMap.put(R.id.relNotch, 26);
		viewIdMap.put(R.id.notchView, 27);
		viewIdMap.put(R.id.titleLayout, 28);
		viewIdMap.put(R.id.txtTitle, 29);
		viewIdMap.put(R.id.tabLoungeRoom, 30);
		viewIdMap.put(R.id.viewPager, 31);
		viewIdMap.put(R.id.frame_spectator, 32);
		viewIdMap.put(R.id.linearPostCommentMain, 33);
		viewIdMap.put(R.id.linReply, 34);
		viewIdMap.put(R.id.txtUserName, 35);
		viewIdMap.put(R.id.imgCloseReply, 36);
		viewIdMap.put(R.id.txtComma, 37);
		viewIdMap.put(R.id.txtDuplicateMessage, 38);
		viewIdMap.put(R.id.linearPostComment, 39);
		viewIdMap.put(R.id.etAskQue, 40);
		viewIdMap.put(R.id.btnPost, 41);
		viewIdMap.put(R.id.actionButton, 42);
		viewIdMap.put(R.id.controlButton, 43);
	}


	public CallControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// mapBindings walks the inflated tree once and returns an array of 44 entries indexed by
		// the slots above.
		this(
				bindingComponent,
				root,
				ViewDataBinding.mapBindings(
						bindingComponent, root, 44, includedLayouts, viewIdMap));
	}

	/**
	 * The argument list follows the base constructor's parameter order, not slot order; the third
	 * argument, 1, is the local field count handed on to ViewDataBinding.
	 */
	private CallControlsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(
				bindingComponent,
				root,
				1,
				(com.torritra.theme.views.CustomThemeRelativeLayout) bindings[42],
				(android.view.View) bindings[24],
				(androidx.appcompat.widget.LinearLayoutCompat) bindings[0],
				(com.torritra.theme.views.CustomThemeImageView) bindings[41],
				(com.torritra.theme.views.CustomThemeRelativeLayout) bindings[43],
				(com.torritra.utils.KeyboardEditText) bindings[40],
				(com.torritra.theme.views.CustomThemeFrameLayout) bindings[32],
				(com.torritra.theme.views.CustomThemeImageView) bindings[36],
				(android.widget.ImageView) bindings[19],
				(com.torritra.theme.views.CustomThemeImageView) bindings[9],
				(com.torritra.theme.views.CustomThemeImageView) bindings[11],
				(com.torritra.theme.views.CustomThemeImageView) bindings[7],
				(com.torritra.theme.views.CustomThemeImageView) bindings[17],
				(com.torritra.theme.views.CustomThemeImageView) bindings[15],
				(android.widget.LinearLayout) bindings[4],
				(com.torritra.theme.views.CustomThemeLinearLayout) bindings[22],
				(android.widget.RelativeLayout) bindings[23],
				(android.widget.LinearLayout) bindings[3],
				(android.widget.LinearLayout) bindings[25],
				(android.widget.LinearLayout) bindings[34],
				(android.widget.LinearLayout) bindings[1],
				(android.widget.LinearLayout) bindings[39],
				(android.widget.LinearLayout) bindings[33],
				(com.torritra.theme.views.CustomThemeDividerLine) bindings[27],
				(app.databinding.ToolbarHeaderBinding) bindings[2],
				(android.widget.RelativeLayout) bindings[12],
				(com.torritra.theme.views.CustomThemeRelativeLayout) bindings[5],
				(android.widget.RelativeLayout) bindings[18],
				(com.torritra.theme.views.CustomThemeRelativeLayout) bindings[8],
				(com.torritra.theme.views.CustomThemeRelativeLayout) bindings[10],
				(android.widget.RelativeLayout) bindings[26],
				(android.widget.RelativeLayout) bindings[6],
				(com.torritra.theme.views.CustomThemeRelativeLayout) bindings[16],
				(com.torritra.theme.views.CustomThemeRelativeLayout) bindings[14],
				(com.torritra.theme.views.CustomThemeLinearLayout) bindings[20],
				(com.torritra.theme.views.CustomThemeTabLayout) bindings[30],
				(com.torritra.theme.views.CustomThemeLinearLayout) bindings[28],
				(android.widget.TextView) bindings[13],
				(com.torritra.theme.views.CustomThemeTextView) bindings[37],
				(com.torritra.theme.views.CustomThemeTextView) bindings[38],
				(com.torritra.theme.views.CustomThemeTextView) bindings[21],
				(android.widget.TextView) bindings[29],
				(com.torritra.theme.views.CustomThemeTextView) bindings[35],
				(com.torritra.utils.BottomSheetViewPager) bindings[31]);
		this.toolbar.setTag(null);
		this.attachLayout.setTag(null);
		// The included binding is read back from the base class field that received bindings[2].
		ViewDataBinding binding = this.includedBottomBar;
		// mark this binding as the container of the included one
		if (binding != null) {
			setContainedBinding(binding);
		}
		// Stores this binding on the root under R.id.dataBinding, where data binding looks it up
		// again for the same view.
		root.setTag(R.id.dataBinding, this);
		// Marks the binding dirty and schedules the first pass, so the views are bound once after
		// construction.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// 0x2 is the bit just above the one local field; any non-zero value keeps
		// hasPendingBindings true until executeBindings resets it.
		synchronized (this) {
			dirtyFlags = 0x2L;
		}
		// The child is invalidated too, so a single call leaves both bindings pending.
		includedBottomBar.invalidateAll();
		// Schedules a pending-bindings pass through ViewDataBinding instead of binding
		// immediately.
		requestRebind();
	}

	@Override
	public void executeBindings() {
		synchronized (this) {
			dirtyFlags = 0L;
		}
		// Lets the included binding run its own pending bindings in the same pass, after this
		// binding's flags are cleared.
		executeBindingsOn(includedBottomBar);
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// Own flags are read under the lock; the child is polled after the lock is released,
			// and a true result from either side is enough.
			if (dirtyFlags != 0) {
				return true;
			}
		}
		if (includedBottomBar.hasPendingBindings()) {
			return true;
		}
		return false;
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are bound here, so any id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever asks for a rebind.
        return false;
    }
}
