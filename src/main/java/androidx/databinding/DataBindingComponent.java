package androidx.databinding;

/**
 * Generated per app by the data binding compiler (not shipped in databinding-runtime).
 * Empty: the app has no binding adapters with instance methods.
 */
public interface DataBindingComponent {
}
