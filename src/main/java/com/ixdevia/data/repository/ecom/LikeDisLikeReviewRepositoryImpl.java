/*
 * Sends a like or a dislike of a review. Both public methods build the same two-field body through
 * send, differing only in the key, and return the server's message.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.LikeDisLikeReviewUseCase;
import com.ixdevia.repository.LikeDisLikeReviewRepository;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Sends the user's like or dislike of a review to the shop API.
 */
public class LikeDisLikeReviewRepositoryImpl implements LikeDisLikeReviewRepository {

    private DataSource mDataSource;

    @Inject
    public LikeDisLikeReviewRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }

    @Override
    public Single<LikeDisLikeReviewUseCase.ResponseValues> likeReview(String reviewId, boolean isLiked) {
        return send(reviewId, "like", isLiked);
    }

    @Override
    public Single<LikeDisLikeReviewUseCase.ResponseValues> disLikeReview(boolean isDisLiked, String reviewId) {
        // The flag comes before the review id here, the reverse of likeReview's order, so callers
        // must not swap the arguments.
        return send(reviewId, "dislike", isDisLiked);
    }

    /**
     * Builds a body with reviewId and one flag; for example, review "42" with like true gives the
     * keys reviewId and like. The other key is absent, not false, so a like call never carries
     * dislike.
     */
    private Single<LikeDisLikeReviewUseCase.ResponseValues> send(String reviewId, String key, boolean value) {
        Map<String, Object> body = new HashMap<>();
        body.put("reviewId", reviewId);
        body.put(key, value);
        // The reply's message is the only value kept for ResponseValues.
        return mDataSource.api().handler().likeDisLikeReview(mDataSource.preference().getAuthToken(), body)
                .map(response -> new LikeDisLikeReviewUseCase.ResponseValues(response.getMessage()));
    }
}
