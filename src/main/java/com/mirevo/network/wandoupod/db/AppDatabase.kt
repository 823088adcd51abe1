/*
 * Room database for LineInfoEntity rows, handed out as one lazily built process-wide instance
 * through getDBInstance.
 */
package com.mirevo.network.wandoupod.db

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.network.wdpod.app.AppContext

@Database(entities = [LineInfoEntity::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun lineDao(): LineServerDao

    //单例模式
    companion object {
        @Volatile
        var instance: AppDatabase? = null

        fun getDBInstance(): AppDatabase {
            if (instance == null) {
                synchronized(AppDatabase::class) {
                    // The second null check stops two threads that both passed the first check
                    // from each building a database.
                    if (instance == null) {
                        // allowMainThreadQueries lets lineDao calls run on the main thread.
                        instance = Room.databaseBuilder(
                            AppContext, AppDatabase::class.java, "User.db"
                        )
                            .allowMainThreadQueries()
                            .build()
                    }
                }
            }
            return instance!!
        }
    }
}
