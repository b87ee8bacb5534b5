/*
 * Declares the Room database holding the ArEffect table, with a factory that builds it and exposes
 * the ArEffectDao for effect queries and writes.
 */
package com.fenriro.sdk.arcloud.data.source.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.fenriro.sdk.arcloud.data.source.model.ArEffect

/**
 * The Room Database that contains the ArEffect table.
 */
@Database(entities = [ArEffect::class], version = 1, exportSchema = false)
abstract class EffectsDatabase : RoomDatabase() {

    abstract fun effectDao(): ArEffectDao

    companion object {

        /**
         * Builds a new instance on every call, using the application context so the database never
         * keeps a shorter-lived context alive.
         */
        fun buildDatabase(context: Context): EffectsDatabase {
            return Room.databaseBuilder(
                context.applicationContext,
                EffectsDatabase::class.java,
                "Effects"
            ).build()
        }
    }
}
