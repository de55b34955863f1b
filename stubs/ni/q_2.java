/**
 * Stand-in for Kotlin's kotlin.jvm.internal.Ref.ObjectRef (an object captured by a lambda, field
 * element) under the shrunk name the app's build gave it; the real class is final, so this holds
 * the value itself in the field the callers use.
 */
package ni;

public final class q_2 {
    /** Ref.ObjectRef.element */
    public Object h;
}
