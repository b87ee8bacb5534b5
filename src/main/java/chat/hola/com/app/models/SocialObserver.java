package chat.hola.com.app.models;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/** Tells its subscribers that the social list changed. */
public class SocialObserver {
    private final PublishSubject<Boolean> subject = PublishSubject.create();

    public Observable<Boolean> getObservable() {
        return subject;
    }

    public void postData(boolean data) {
        subject.onNext(data);
    }
}
