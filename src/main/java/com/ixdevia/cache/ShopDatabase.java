package com.ixdevia.cache;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ixdevia.cache.dao.AddressDao;
import com.ixdevia.cache.dao.RecentAddressDao;
import com.ixdevia.cache.entity.RecentAddress;
import com.ixdevia.cache.entity.UserAddress;

/**
 * The shop's local database: the user's saved addresses and the recently searched places.
 */
@Database(entities = {UserAddress.class, RecentAddress.class}, version = 1, exportSchema = false)
public abstract class ShopDatabase extends RoomDatabase {

    public static final String NAME = "shop.db";

    public abstract AddressDao addressDao();

    public abstract RecentAddressDao recentAddressDao();
}
