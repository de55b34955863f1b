/*
 * Binds a web view screen inside a linear-layout root and passes its views to
 * BaseAppBarWebBinding: an app bar holding a linear layout with a cancel image and a toolbar
 * title, and a WebView. mapBindings fills six slots from five ids plus the root. The private
 * constructor casts each slot, clears the tag on headerLayout, registers itself on the root and
 * schedules a rebind. No variables exist, so rebinding only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeAppBarLayout;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;

/**
 * Bindable web view screen.
 */
public class WebViewScreenBinding extends BaseAppBarWebBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.lnAppBar, 2);
        sViewsWithIds.put(R.id.cancelBtn, 3);
        sViewsWithIds.put(R.id.nameToolbar, 4);
        sViewsWithIds.put(R.id.webView, 5);
    }

    public WebViewScreenBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private WebViewScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root, slot 0, goes second, after the app bar from slot 1; the WebView is slot 5 and
        // is passed last.
        super(bindingComponent, root, 0
            , (CustomThemeAppBarLayout) bindings[1]
            , (CustomThemeLinearLayout) bindings[0]
            , (CustomThemeImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (CustomThemeTextView) bindings[4]
            , (WebView) bindings[5]
            );
        this.headerLayout.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil.getBinding(root) return this
        // object later.
        root.setTag(R.id.dataBinding, this);
        // This runs after the field initializer has set dirtyFlags to all ones; it leaves the flag
        // at 1 until the scheduled executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
