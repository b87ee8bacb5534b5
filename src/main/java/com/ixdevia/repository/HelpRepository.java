/*
 * Declares a no-argument help request whose Single emits HelpUseCase.ResponseValues.
 */
package com.ixdevia.repository;

import com.ixdevia.interactor.ecom.HelpUseCase;

import io.reactivex.Single;

public interface HelpRepository {
    Single<HelpUseCase.ResponseValues> help();
}
