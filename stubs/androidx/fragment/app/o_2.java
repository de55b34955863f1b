/**
 * Stand-in for AndroidX's FragmentActivity (androidx.fragment.app.FragmentActivity) under the
 * shrunk name the app's build gave it.
 */
package androidx.fragment.app;

public class o_2 extends FragmentActivity {
}
