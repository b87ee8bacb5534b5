package com.fenriro.sdk.arcloud.data.source.local

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenriro.sdk.arcloud.data.source.model.ArEffect

/**
 * Room generates the implementation. The LiveData queries re-run and emit whenever the areffect
 * table changes, while the suspend queries return once. REPLACE inserts remove any row with the
 * same primary key before writing, so they also act as updates. updateEffect changes only existing
 * rows and returns 0 when none match. deleteInitialEffects keeps only rows that carry an eTag.
 */
@Dao
interface ArEffectDao {
    /**
     * Observes list of effects.
     *
     * @return all effects.
     */
    @Query("SELECT * FROM areffect")
    fun observeEffects(): LiveData<List<ArEffect>>

    /**
     * Observes a single effect.
     *
     * @param effectName the effect name.
     * @return the effect with **effectName**.
     */
    @Query("SELECT * FROM areffect WHERE name = :effectName")
    fun observeEffectsByName(effectName: String): LiveData<ArEffect>

    /**
     * Select all effects from the effects table.
     *
     * @return all effects.
     */
    @Query("SELECT * FROM areffect") @Throws(Exception::class)
    suspend fun getAll(): List<ArEffect>

    /**
     * Select an effect by name.
     *
     * @param name the effect name.
     * @return the effect with name, or null.
     */
    @Query("SELECT * FROM areffect WHERE name = :name") @Throws(Exception::class)
    suspend fun getEffectByName(name: String): ArEffect?

    /**
     * Insert an effect in the database. If the effect already exists, replace it.
     *
     * @param effect the effect to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertEffect(effect: ArEffect)

    /**
     * Insert effects in the database. If an effect already exists, replace it.
     *
     * @param effect the effects to be inserted.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(effect: List<ArEffect>)

    /**
     * Update an effect.
     *
     * @param task effect to be updated
     * @return the number of effects updated.
     */
    @Update
    suspend fun updateEffect(task: ArEffect): Int

    /**
     * Delete an effect.
     */
    @Delete
    suspend fun deleteEffect(effect: ArEffect)

    /**
     * Delete all effects.
     */
    @Query("DELETE FROM areffect")
    suspend fun deleteEffects()

    /**
     * Delete all effects that have no eTag.
     */
    @Query("DELETE FROM areffect WHERE eTag IS NULL")
    suspend fun deleteInitialEffects()
}
