package com.ixdevia.interactor;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/**
 * A use case: builds its Single from the request values; execute runs it on the thread executor
 * and answers on the post-execution thread.
 */
public abstract class UseCase<Q extends UseCase.RequestValues, P extends UseCase.ResponseValue> {

    private final ThreadExecutor mThreadExecutor;
    private final PostExecutionThread mPostExecutionThread;

    protected UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        mThreadExecutor = threadExecutor;
        mPostExecutionThread = postExecutionThread;
    }

    protected abstract Single<P> buildUseCaseObservable(Q requestValues);

    public Single<P> execute(Q requestValues) {
        return buildUseCaseObservable(requestValues)
                .subscribeOn(Schedulers.from(mThreadExecutor))
                .observeOn(mPostExecutionThread.getScheduler());
    }

    /**
     * Data passed to a use case.
     */
    public interface RequestValues {
    }

    /**
     * Data a use case answers with.
     */
    public interface ResponseValue {
    }
}
