/*
 * Fetches the user's saved addresses by handing the request straight to the injected
 * GetAddressRepository, with no logic of its own. The executors go to the UseCase base, and
 * buildUseCaseObservable returns the repository's Single unchanged, typed as ResponseValues that
 * hold an ArrayList of AddressListItemData.
 */
package com.ixdevia.interactor.ecom.address;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.model.ecom.getaddress.AddressListItemData;
import com.ixdevia.repository.GetAddressRepository;
import java.util.ArrayList;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Loads the user's saved addresses.
 */
public class GetAddressUseCase extends UseCase<GetAddressUseCase.RequestValues, GetAddressUseCase.ResponseValues> {

    private GetAddressRepository mRepository;

    @Inject
    public GetAddressUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GetAddressRepository repository) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<ResponseValues> buildUseCaseObservable(RequestValues requestValues) {
        // RequestValues has no fields, so the argument is ignored and every call makes the same
        // repository request.
        return mRepository.getFilteredProductList();
    }

    public static class RequestValues implements UseCase.RequestValues {

        public RequestValues() {
        }
    }

    public static class ResponseValues implements UseCase.ResponseValue {

        private ArrayList<AddressListItemData> mData;

        public ResponseValues(ArrayList<AddressListItemData> data) {
            mData = data;
        }

        /**
         * Returns the list it holds, not a copy, so changes a caller makes to it show in this
         * response.
         */
        public ArrayList<AddressListItemData> getData() {
            return mData;
        }
    }
}
