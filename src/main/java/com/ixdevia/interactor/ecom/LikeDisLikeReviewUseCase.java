/*
 * Sets or clears a like or dislike on a review. buildUseCaseObservable uses the like flag to pick
 * the repository's likeReview or disLikeReview and returns that Single. The status flag is
 * forwarded unchanged. The inherited execute subscribes on the thread executor and delivers on the
 * post-execution thread.
 */
package com.ixdevia.interactor.ecom;

import com.ixdevia.executor.PostExecutionThread;
import com.ixdevia.executor.ThreadExecutor;
import com.ixdevia.interactor.UseCase;
import com.ixdevia.repository.LikeDisLikeReviewRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Sets or clears the user's like, or dislike, of a product review.
 */
public class LikeDisLikeReviewUseCase extends UseCase<LikeDisLikeReviewUseCase.RequestValues, LikeDisLikeReviewUseCase.ResponseValues> {

    private LikeDisLikeReviewRepository mLikeDisLikeReviewRepository;

    @Inject
    public LikeDisLikeReviewUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                    LikeDisLikeReviewRepository likeDisLikeReviewRepository) {
        super(threadExecutor, postExecutionThread);
        mLikeDisLikeReviewRepository = likeDisLikeReviewRepository;
    }

    @Override
    protected Single<ResponseValues> buildUseCaseObservable(RequestValues requestValues) {
        // The two repository methods take their arguments in opposite order: likeReview(reviewId,
        // status) but disLikeReview(status, reviewId). For example, like false with status true
        // calls disLikeReview(true, reviewId).
        return requestValues.mLike
                ? mLikeDisLikeReviewRepository.likeReview(requestValues.mReviewId, requestValues.mStatus)
                : mLikeDisLikeReviewRepository.disLikeReview(requestValues.mStatus, requestValues.mReviewId);
    }

    public static class RequestValues implements UseCase.RequestValues {

        private String mReviewId;
        /**
         * Only chooses which repository method runs; it is not sent on itself.
         */
        private boolean mLike;
        private boolean mStatus;

        /**
         * like: true for the like button, false for the dislike one; status: set (true) or clear it.
         */
        public RequestValues(String reviewId, boolean like, boolean status) {
            mReviewId = reviewId;
            mLike = like;
            mStatus = status;
        }
    }

    public static class ResponseValues implements UseCase.ResponseValue {

        private String mMessage;

        public ResponseValues(String message) {
            mMessage = message;
        }

        public String getMessage() {
            return mMessage;
        }
    }
}
