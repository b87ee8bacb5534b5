/*
 * Marks one saved address as the default. The buildUseCaseObservable method passes the id in
 * RequestValues to the make-default repository. That repository's Single, carrying a
 * ResponseValues that wraps a CommonData, is returned unchanged.
 */
package com.ixdevia.interactor.ecom.address;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.CommonData;
import com.ixdevia.repository.MakeAddressDefaultRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class MakeAddressDefaultUseCase extends UseCase<MakeAddressDefaultUseCase.RequestValues, MakeAddressDefaultUseCase.ResponseValues> {

    private MakeAddressDefaultRepository mRepository;

    @Inject
    public MakeAddressDefaultUseCase(ThreadExecutor executor, PostExecutionThread postExecutionThread, MakeAddressDefaultRepository repository) {
        super(executor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<MakeAddressDefaultUseCase.ResponseValues> buildUseCaseObservable(MakeAddressDefaultUseCase.RequestValues requestValues) {
        // The id is read straight from the private field because RequestValues has no getter, and
        // a null id goes to the repository unchecked.
        return mRepository.makeAddressDefault(requestValues.mAddressId);
    }

    public static class RequestValues implements UseCase.RequestValues {

        /**
         * Fixed at construction since there is no setter, unlike the delete request.
         */
        private String mAddressId;

        public RequestValues(String addressId) {
            mAddressId = addressId;
        }

    }

    public static class ResponseValues implements UseCase.ResponseValue {

        /**
         * Holds the repository's result, and setData lets the held CommonData be replaced after
         * construction.
         */
        private CommonData mData;

        public ResponseValues(CommonData data) {
            mData = data;
        }

        public CommonData getData() {
            return mData;
        }

        public void setData(CommonData data) {
            mData = data;
        }

    }

}
