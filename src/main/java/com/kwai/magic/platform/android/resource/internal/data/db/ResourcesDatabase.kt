/*
 * Room database for stored resource records, exposed as one lazily built, process-wide instance.
 * The first getInstance call builds it on the application context and runs its queries on the
 * shared database executor. When Room first creates the database, the onCreate callback queues
 * more work on that same executor. That work fetches the singleton, runs the init hook and posts
 * true to the created flag.
 */
package com.kwai.magic.platform.android.resource.internal.data.db

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.kwai.magic.platform.android.resource.internal.data.db.dao.UsedResourceDao
import com.kwai.magic.platform.android.utils.executor.AppExecutors

abstract class ResourcesDatabase : RoomDatabase() {

    /**
     * Set to true after first creation; postValue allows this from the database executor thread.
     */
    private val databaseCreated: MutableLiveData<Boolean> = MutableLiveData()

    abstract fun getResourceDao():UsedResourceDao
    private fun setDatabaseCreated() {
        databaseCreated.postValue(true)
    }

    companion object DatabaseHolder {

        @Volatile
        private var instance: ResourcesDatabase? = null
        fun getInstance(context: Context) =
            instance ?: synchronized(ResourcesDatabase::class.java) {

                // Checked again under the lock so two threads racing past the volatile read build
                // only one database; applicationContext keeps the singleton from holding a
                // shorter-lived context.
                instance ?: buildDatabase(context.applicationContext).also { instance = it }
            }

        private fun buildDatabase(context: Context): ResourcesDatabase =
            Room.databaseBuilder(context, ResourcesDatabase::class.java, "kwai_fm_resource_db")
                .setQueryExecutor(AppExecutors.getDbExecutor())
                .addCallback(object : RoomDatabase.Callback() {

                    override fun onCreate(db: SupportSQLiteDatabase) {
                        super.onCreate(db)
                        // 首次创建后在数据库线程上完成初始化并通知
                        AppExecutors.getDbExecutor().execute {
                            val database = getInstance(context)
                            notifyCreated(context, database)
                            database.setDatabaseCreated()
                        }
                    }

                    override fun onOpen(db: SupportSQLiteDatabase) {
                        super.onOpen(db)
                    }
                }).build()

        /**
         * 数据库首次创建后的初始化钩子，目前为空
         */
        private fun notifyCreated(context: Context, database: ResourcesDatabase) {}
    }

}
