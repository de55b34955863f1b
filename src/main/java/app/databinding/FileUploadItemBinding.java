/*
 * Binds a card row that shows an uploaded file name and a delete icon. The layout declares no
 * variables, so the class only maps views and keeps a dirty flag. The card root is both handed to
 * the parent and stripped of its binding tag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.dartmouthfest.R;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeTextView;

public class FileUploadItemBinding extends CardItemBinding {
	public static final SparseIntArray viewIdMap;

	static{
        // Four ids fill slots 1 to 4 and the root card takes slot 0, giving the 5 entries passed
        // to mapBindings.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.linFileUploadLayout, 1);
viewIdMap.put(R.id.linFileNameLayout, 2);
viewIdMap.put(R.id.tvUploadedFileName, 3);
viewIdMap.put(R.id.imageFileDelete, 4);
	}

	public long dirtyFlags = -1;
	public FileUploadItemBinding(DataBindingComponent bindingComponent, View view){
		this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent,view,5,null,viewIdMap));
	}
	private FileUploadItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings){
		// The root card in slot 0 is passed to the parent as well. For example, tvUploadedFileName
		// maps to 3 and arrives as the last argument.
		super(bindingComponent, view, 0
				, (CustomThemeImageView) bindings[4], (LinearLayout) bindings[2], (LinearLayout) bindings[1], (CardView) bindings[0], (CustomThemeTextView) bindings[3]
				);
		( (CardView) bindings[0]).setTag(null);
		view.setTag(R.id.dataBinding, this);
		invalidateAll();
	}
	@Override
	public boolean hasPendingBindings(){
		synchronized (this){
			if (dirtyFlags !=0){
				return true;
			}
		}
		return false;
	}
	@Override
	public void executeBindings(){
		synchronized (this){
			dirtyFlags =0;
        }
	}
	@Override
	public void invalidateAll(){
		synchronized (this){
			// Set to 1 so hasPendingBindings reports true until the scheduled executeBindings
			// resets it.
			dirtyFlags =1;
        }
		requestRebind();
	}

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so there is never a change to react to.
        return false;
    }
}
