/*
 * Saves an address by unpacking one AddressListItemData into the twenty arguments of
 * AddAddressRepository.addAddress and returning its Single, whose ResponseValues wraps a
 * CommonData. The getters are read when execute calls buildUseCaseObservable on the calling
 * thread. The subscription then runs on the thread executor, and results arrive on the
 * post-execution thread.
 */
package com.ixdevia.interactor.ecom.address;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.CommonData;
import com.ixdevia.model.ecom.getaddress.AddressListItemData;
import com.ixdevia.repository.AddAddressRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Saves a new address for the user, its fields taken from one AddressListItemData.
 */
public class AddAddressUseCase extends UseCase<AddAddressUseCase.RequestValues, AddAddressUseCase.ResponseValues> {

    private AddAddressRepository mRepository;

    @Inject
    public AddAddressUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, AddAddressRepository repository) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<ResponseValues> buildUseCaseObservable(RequestValues requestValues) {
        AddressListItemData item = requestValues.mItemData;
        // Getter order must match the repository's parameter list. Every value is read here, so
        // changes made to the item after execute returns are not picked up.
        return mRepository.addAddress(item.getName(),
                item.getMobileNumber(),
                item.getMobileNumberCode(),
                item.getLocality(),
                item.getAddLine1(),
                item.getAddLine2(),
                item.getFlatNumber(),
                item.getLandmark(),
                item.getCity(),
                item.getState(),
                item.getCountry(),
                item.getPlaceId(),
                item.getPincode(),
                item.getLatitude(),
                item.getLongitude(),
                item.getTaggedAs(),
                item.getTagged(),
                item.isDefault(),
                item.getCityId(),
                item.getCountryId());
    }

    public static class RequestValues implements UseCase.RequestValues {

        private AddressListItemData mItemData;

        public RequestValues(AddressListItemData item) {
            // A null item becomes a new AddressListItemData, so the request goes out with that
            // object's default field values instead of failing with a null pointer.
            mItemData = item == null ? new AddressListItemData() : item;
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
    }
}
