/*
 * Requests a page of the user's orders from GetOrderHistoryRepository. RequestValues holds paging
 * values (page size and skip), listing and master selectors, a language id and the position as
 * Strings. buildUseCaseObservable forwards all eight to getOrderHistory in a fixed order, and the
 * Single yields ResponseValues with a list of OrderData.
 */
package com.ixdevia.interactor.order;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.model.orderdetails.OrderData;
import com.ixdevia.repository.GetOrderHistoryRepository;
import java.util.ArrayList;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Loads one page of the user's orders, newest first.
 */
public class GetOrderHistoryUseCase extends UseCase<GetOrderHistoryUseCase.RequestValues, GetOrderHistoryUseCase.ResponseValues> {

    private GetOrderHistoryRepository mRepository;

    @Inject
    public GetOrderHistoryUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, GetOrderHistoryRepository repository) {
        super(threadExecutor, postExecutionThread);
        mRepository = repository;
    }

    @Override
    protected Single<ResponseValues> buildUseCaseObservable(RequestValues requestValues) {
        // The eight arguments go in the order perPage, listingType, whichMaster, isLasExtended,
        // skip, langId, latitude, longitude; six ints sit side by side, so a swap compiles.
        return mRepository.getOrderHistory(requestValues.mPerPage, requestValues.mListingType, requestValues.mWhichMaster, requestValues.mIsLasExtended, requestValues.mSkip, requestValues.mLangId, requestValues.mLatitude, requestValues.mLongitude);
    }

    public static class RequestValues implements UseCase.RequestValues {

        private int mPerPage;
        private int mListingType;
        private int mWhichMaster;
        private int mIsLasExtended;
        /**
         * Passed with perPage to choose the page; nothing here works it out from a page number, so
         * the caller supplies it.
         */
        private int mSkip;
        private int mLangId;
        /**
         * Unlike in the other use cases, the coordinates here are Strings, passed on unparsed.
         */
        private String mLatitude;
        private String mLongitude;

        public RequestValues(int perPage, int listingType, int whichMaster, int isLasExtended, int skip, int langId, String latitude, String longitude) {
            mPerPage = perPage;
            mListingType = listingType;
            mWhichMaster = whichMaster;
            mIsLasExtended = isLasExtended;
            mSkip = skip;
            mLangId = langId;
            mLatitude = latitude;
            mLongitude = longitude;
        }
    }

    public static class ResponseValues implements UseCase.ResponseValue {

        private ArrayList<OrderData> mData;

        public ResponseValues(ArrayList<OrderData> data) {
            mData = data;
        }

        public ArrayList<OrderData> getData() {
            return mData;
        }
    }
}
