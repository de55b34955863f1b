/*
 * Stand-in for androidx.lifecycle.MutableLiveData under the name the app's build gave it. It is a
 * real MutableLiveData; the shrunk names below hand on to the members they stand for.
 */
package androidx.lifecycle;

public class s_2<T> extends MutableLiveData<T> {

    /** setValue(T) */
    public void k(T value) {
        setValue(value);
    }

    /** postValue(T) */
    public void m(T value) {
        postValue(value);
    }

    /** observe(LifecycleOwner, Observer) */
    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    /** removeObservers(LifecycleOwner) */
    public void j(LifecycleOwner owner) {
        removeObservers(owner);
    }
}
