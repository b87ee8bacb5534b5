package chat.hola.com.app.models;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Tells a caller that asked SessionApiCall for a new session that it has one. The observable is
 * raw: each caller reads the value as what it awaits (a flag, a code, the answer's body).
 */
public class SessionObserver {
    private final PublishSubject<Object> subject = PublishSubject.create();

    @SuppressWarnings("rawtypes")
    public Observable getObservable() {
        return subject;
    }

    public void postData(Object data) {
        subject.onNext(data);
    }
}
