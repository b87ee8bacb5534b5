/*
 * Declares like and dislike calls for a review, each returning a Single; the two take the flag and
 * reviewId in opposite order.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.LikeDisLikeReviewUseCase;

import io.reactivex.Single;

public interface LikeDisLikeReviewRepository {
    Single<LikeDisLikeReviewUseCase.ResponseValues> likeReview(String reviewId, boolean isLiked);
    Single<LikeDisLikeReviewUseCase.ResponseValues> disLikeReview(boolean isDisLiked, String reviewId);
}
