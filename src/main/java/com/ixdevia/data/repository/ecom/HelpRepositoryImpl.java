/*
 * Loads help topics, sending both the stored auth token and the language code from preferences.
 * The full reply is wrapped in ResponseValues.
 */
package com.ixdevia.data.repository.ecom;

import com.ixdevia.data.DataSource;
import com.ixdevia.interactor.ecom.HelpUseCase;
import com.ixdevia.repository.HelpRepository;

import io.reactivex.Single;

import javax.inject.Inject;

/**
 * Loads the shop's help topics, in the user's language.
 */
public class HelpRepositoryImpl implements HelpRepository {

    private DataSource mDataSource;

    @Inject
    public HelpRepositoryImpl(DataSource dataSource) {
        mDataSource = dataSource;
    }


    @Override
    public Single<HelpUseCase.ResponseValues> help() {
        // Both values are read from preferences on each call, so a changed language code applies
        // from the next call on.
        return mDataSource.api().handler().help(mDataSource.preference().getAuthToken(), mDataSource.preference().getLanguageCode())
                .map(HelpUseCase.ResponseValues::new);
    }
}
