/*
 * Supplies help content through the UseCase base class: the constructor hands the two executors to
 * the superclass and keeps the repository. buildUseCaseObservable returns the repository's help()
 * Single unchanged. RequestValues carries no data, and ResponseValues wraps a HelpListData that
 * can be replaced after construction.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.model.ecom.help.HelpListData;
import com.ixdevia.repository.HelpRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class HelpUseCase extends UseCase<HelpUseCase.RequestValues, HelpUseCase.ResponseValues> {

    /**
     * Set only by the injected constructor and read on every buildUseCaseObservable call.
     */
    private HelpRepository mRepository;


    @Inject
    public HelpUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                            HelpRepository mRepository) {
        super(threadExecutor, postExecutionThread);
        this.mRepository = mRepository;
    }

    @Override
    protected Single<HelpUseCase.ResponseValues> buildUseCaseObservable(HelpUseCase.RequestValues request) {
        // The request is never read, so every call, with any RequestValues, simply calls help()
        // with no arguments.
        return mRepository.help();
    }

    /**
     * Inner class for Request Value Object.
     */
    public static class RequestValues implements UseCase.RequestValues {

        public RequestValues() {

        }
    }

    /**
     * Inner class for Response Value Object.
     */
    public static class ResponseValues implements UseCase.ResponseValue {

        private HelpListData mData;

        public ResponseValues(HelpListData data) {
            this.mData = data;
        }

        public HelpListData getData() {
            return mData;
        }

        public void setData(HelpListData data) {
            this.mData = data;
        }
    }
}
