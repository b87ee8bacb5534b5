/*
 * Deletes a saved address by its id. The caller wraps the id in RequestValues, and
 * buildUseCaseObservable hands it to the delete-address repository, whose Single is returned as
 * is. ResponseValues is the result type that Single carries, and it wraps a CommonData.
 */
package com.ixdevia.interactor.ecom.address;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.CommonData;
import com.ixdevia.repository.DeleteAddressRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class DeleteAddressUseCase extends UseCase<DeleteAddressUseCase.RequestValues, DeleteAddressUseCase.ResponseValues> {

    private DeleteAddressRepository mRepository;

    @Inject
    public DeleteAddressUseCase(ThreadExecutor executor, PostExecutionThread postExecutionThread, DeleteAddressRepository repository) {
        // The executor and post-execution thread go to the UseCase superclass, so this class keeps
        // only the repository.
        super(executor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<DeleteAddressUseCase.ResponseValues> buildUseCaseObservable(DeleteAddressUseCase.RequestValues requestValues) {
        // The id is read when the Single is built, so a setAddressId made before this call is what
        // reaches the repository. A null id is passed on unchecked.
        return mRepository.deleteAddress(requestValues.mAddressId);
    }

    public static class RequestValues implements UseCase.RequestValues {

        private String mAddressId;

        public RequestValues(String addressId) {
            mAddressId = addressId;
        }

        public String getAddressId() {
            return mAddressId;
        }



        public void setAddressId(String addressId) {
            mAddressId = addressId;
        }

    }

    public static class ResponseValues implements UseCase.ResponseValue {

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
