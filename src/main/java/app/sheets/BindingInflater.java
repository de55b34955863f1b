/*
 * Inflates a data-binding layout through a LayoutInflater built from the given context wrapper and
 * returns the binding.
 */
package app.sheets;

import android.content.ContextWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class BindingInflater {
    public static ViewDataBinding inflateBinding(ContextWrapper contextWrapper, int layoutId, ViewGroup parent, boolean attachToParent, String errorMessage) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(contextWrapper), layoutId, parent, attachToParent);
        // errorMessage becomes the text of the exception thrown when DataBindingUtil returns null.
        Intrinsics.checkNotNullExpressionValue(binding, errorMessage);
        return binding;
    }
}
