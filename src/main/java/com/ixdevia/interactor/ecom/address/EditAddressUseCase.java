/*
 * Sends an edited address to the edit-address repository. RequestValues wraps one
 * AddressListItemData, and buildUseCaseObservable unpacks its fields into separate arguments for
 * editAddress. The repository's Single is returned directly, carrying a ResponseValues that wraps
 * a CommonData.
 */
package com.ixdevia.interactor.ecom.address;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.interactor.ecom.CommonData;
import com.ixdevia.model.ecom.getaddress.AddressListItemData;
import com.ixdevia.repository.EditAddressRepository;

import io.reactivex.Single;

import javax.inject.Inject;

public class EditAddressUseCase extends UseCase<EditAddressUseCase.RequestValues, EditAddressUseCase.ResponseValues> {


    private EditAddressRepository mRepository;


    @Inject
    public EditAddressUseCase(ThreadExecutor executor, PostExecutionThread postExecutionThread, EditAddressRepository repository) {
        // The executor and post-execution thread are kept by the UseCase superclass.
        super(executor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<EditAddressUseCase.ResponseValues> buildUseCaseObservable(EditAddressUseCase.RequestValues requestValues) {

        // Passes 21 values by position, so their order has to match editAddress's parameter list
        // exactly. A swap between two parameters of the same type would still compile but send the
        // wrong field.
        return mRepository.editAddress(requestValues.mItemData.getName(),
                requestValues.mItemData.getMobileNumber(),
                requestValues.mItemData.getMobileNumberCode(),
                requestValues.mItemData.getLocality(),
                requestValues.mItemData.getAddLine1(),
                requestValues.mItemData.getAddLine2(),
                requestValues.mItemData.getFlatNumber(),
                requestValues.mItemData.getLandmark(),
                requestValues.mItemData.getCity(),
                requestValues.mItemData.getState(),
                requestValues.mItemData.getCountry(),
                requestValues.mItemData.getPlaceId(),
                requestValues.mItemData.getPincode(),
                requestValues.mItemData.getLatitude(),
                requestValues.mItemData.getLongitude(),
                requestValues.mItemData.getTaggedAs(),
                requestValues.mItemData.getId(),
                requestValues.mItemData.getTagged(),
                requestValues.mItemData.isDefault(),
                requestValues.mItemData.getCityId(),
                requestValues.mItemData.getCountryId());
    }

    public static class RequestValues implements UseCase.RequestValues {

        /**
         * Never null after construction, so buildUseCaseObservable can call its getters without a
         * null check. The outer class reads this private field directly because there is no
         * getter.
         */
        private AddressListItemData mItemData;

        public RequestValues(AddressListItemData item) {
            mItemData = item;
            // A null item is replaced by a default-constructed AddressListItemData. The edit
            // request then carries whatever values that empty object holds instead of failing with
            // a NullPointerException.
            if (item == null){
                mItemData = new AddressListItemData();
           }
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
