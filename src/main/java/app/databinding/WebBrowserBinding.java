/*
 * Binds an in-app browser screen: a WebView with a progress bar, a header with a close button and
 * title, and an included empty-screen layout. mapBindings fills 12 slots and creates the
 * empty-screen binding at slot 2; the constructor passes all views to WebViewButtonBinding and
 * attaches that child. Each flag method covers this binding and emptyScreen: invalidateAll dirties
 * both, hasPendingBindings checks both, and executeBindings clears its own bit and then runs the
 * child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;

public class WebBrowserBinding extends WebViewButtonBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The empty screen is included inside slot 1, a RelativeLayout, and its binding lands at
        // slot 2. Plain ids then take slots 3–11, giving the 12 slots passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(
            1, new String[]{"layout_empty_screen"},
            new int[]{2}, new int[]{R.layout.layout_empty_screen});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lnWebView, 3);
        sViewsWithIds.put(R.id.webView, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.mainAdChildLayout, 6);
        sViewsWithIds.put(R.id.mainLinearLayout, 7);
        sViewsWithIds.put(R.id.mainCloseButton, 8);
        sViewsWithIds.put(R.id.mainTitleText, 9);
        sViewsWithIds.put(R.id.mainBrowserLayout, 10);
        sViewsWithIds.put(R.id.progressBar, 11);
    }

    public long dirtyFlags = -1;

    public WebBrowserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private WebBrowserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 puts the invalidate-all flag at bit 1 (0x2). Slot 0, the
        // RelativeLayout root, is among the views passed to the superclass.
        super(bindingComponent, root, 1, (ImageLinearBinding) bindings[2], (LinearLayout) bindings[3], (RelativeLayout) bindings[6], (RelativeLayout) bindings[10], (Button) bindings[8], (LinearLayout) bindings[7], (TextView) bindings[9], (ProgressBar) bindings[11], (RelativeLayout) bindings[0], (View) bindings[5], (WebView) bindings[4]);
        // Attaching the child routes its rebind requests through this binding.
        setContainedBinding(this.emptyScreen);
        ((RelativeLayout) bindings[1]).setTag(null);
        // relativeLoading, set by the superclass, drops its layout tag like the include parent
        // above, once mapping has read it.
        this.relativeLoading.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits above the single local-field bit 0x1.
                dirtyFlags = 0x2L;
        }
        // The child is dirtied before requestRebind so this binding's pass finds it pending.
        emptyScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending while either this binding or the empty screen is dirty.
        if (emptyScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
        // The child's pending bindings run after this binding's flag is cleared.
        executeBindingsOn(emptyScreen);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
