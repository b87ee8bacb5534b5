/*
 * Declares the Room data access contract for cached recent addresses: one insert that replaces
 * conflicting rows, and one read that returns every stored row.
 */
package com.ixdevia.cache.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.ixdevia.cache.entity.RecentAddress;

import java.util.List;

@Dao
public interface RecentAddressDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAddress(RecentAddress address);

    @Query("SELECT * FROM recent_address")
    List<RecentAddress> getAllRecentAddress();
}
