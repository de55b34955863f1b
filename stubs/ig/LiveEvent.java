/**
 * Stand-in for RxJava 2's PublishSubject (io.reactivex.subjects.PublishSubject) under the shrunk
 * package the app's build gave it: the ViewModels keep one as a one-shot event stream
 * (bookmarkCache, tagCache, ...), push into it and hand screens its Observable. The real class's
 * constructor is not public, so this holds one and hands every call on to it.
 */
package ig;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.subjects.PublishSubject;

public final class LiveEvent<T> extends Observable<T> {
    private final PublishSubject<T> subject = PublishSubject.create();

    /** The app's build passes a merged-class id here (the subject kind). */
    public LiveEvent(int classId) {
    }

    /** onNext(T) */
    public void m(T value) {
        subject.onNext(value);
    }

    /** hide(): the events as an Observable, under its shrunk name. */
    public ch.g_2<T> j() {
        return ch.g_2.of(subject.hide());
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        subject.subscribe(observer);
    }
}
