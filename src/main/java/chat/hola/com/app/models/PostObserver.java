/*
 * Relays post changes between screens through three independent PublishSubjects: a reload flag,
 * like or unlike events, and save changes. Callers push with the post methods and subscribe
 * through the matching getters. A subscriber receives only what is posted after it subscribes;
 * nothing is replayed.
 */
package chat.hola.com.app.models;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Tells the feeds that a post changed: postData(true) when they should reload, and
 * postLikeUnlikeObject for one post liked or unliked.
 */
public class PostObserver {
    private final PublishSubject<Boolean> subject = PublishSubject.create();
    private final PublishSubject<PostUpdateData> likeUnlikeSubject = PublishSubject.create();
    /**
     * Carries save changes, built with the three-argument PostUpdateData so that a receiver can
     * see which screen made them.
     */
    private final PublishSubject<PostUpdateData> savedSubject = PublishSubject.create();

    public Observable<Boolean> getObservable() {
        return subject;
    }

    public void postData(boolean changed) {
        subject.onNext(changed);
    }

    public Observable<PostUpdateData> getLikeUnlikeObservable() {
        return likeUnlikeSubject;
    }

    public void postLikeUnlikeObject(PostUpdateData data) {
        likeUnlikeSubject.onNext(data);
    }

    public Observable<PostUpdateData> getSavedObservable() {
        return savedSubject;
    }

    public void postSavedUpdate(PostUpdateData data) {
        savedSubject.onNext(data);
    }
}
