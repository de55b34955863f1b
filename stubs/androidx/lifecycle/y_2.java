/*
 * Stand-in for androidx.lifecycle.SavedStateHandle under the name the app's build gave it: the
 * ViewModel factories take the ViewModel's saved state in this type. SavedStateHandle is final, so
 * the stand-in carries the real handle that Hilt's ViewModel factory made for the ViewModel.
 */
package androidx.lifecycle;

public final class y_2 {

    public final SavedStateHandle handle;

    public y_2(SavedStateHandle handle) {
        this.handle = handle;
    }
}
