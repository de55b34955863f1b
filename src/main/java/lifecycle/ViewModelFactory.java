package lifecycle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2;

/**
 * Builds one ViewModel for the ViewModel component, given the ViewModel's saved state.
 */
public interface ViewModelFactory {

    ViewModel create(y_2 savedState);
}
