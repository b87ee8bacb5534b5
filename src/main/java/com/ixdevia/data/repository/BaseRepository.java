package com.ixdevia.data.repository;

import com.ixdevia.data.DataSource;

/**
 * What the shop's repositories share: their data source.
 */
public class BaseRepository {

    private final DataSource mDataSource;

    public BaseRepository(DataSource dataSource) {
        mDataSource = dataSource;
    }
}
