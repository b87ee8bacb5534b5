/*
 * Reads and writes the user's saved addresses in the address table through Room. Inserts replace
 * any row with the same addressId, and the default address is the row with IsDefault set to 1.
 */
package com.ixdevia.cache.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.ixdevia.cache.entity.UserAddress;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's saved addresses.
 */
@Dao
public interface AddressDao {

    /**
     * A row whose addressId already exists is replaced rather than making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAddress(UserAddress address);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAddresses(ArrayList<UserAddress> addresses);

    @Update
    void update(UserAddress address);

    @Query("DELETE FROM address WHERE addressId = :id")
    void deleteByAddressId(String id);

    @Query("DELETE FROM address")
    void deleteAllAddresses();

    /**
     * Sets the flag without clearing it on other rows; calling makeAddressAsNonDefault first
     * leaves exactly one default.
     */
    @Query("UPDATE address SET IsDefault=1 WHERE addressId = :id")
    void makeAddressDefault(String id);

    @Query("UPDATE address SET IsDefault=0 WHERE IsDefault =1")
    void makeAddressAsNonDefault();

    @Query("SELECT * FROM address")
    List<UserAddress> getAllAddress();

    /**
     * Returns null when no row is marked default; if several are marked, only the first row read
     * is returned.
     */
    @Query("SELECT * FROM address WHERE IsDefault=1")
    UserAddress getDefaultAddress();

    @Query("SELECT COUNT(*) FROM address")
    int getRowCount();
}
