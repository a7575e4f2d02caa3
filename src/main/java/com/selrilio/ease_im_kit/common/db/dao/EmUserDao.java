/*
 * Room DAO of the em_users table: writes EmUserEntity rows and reads them back as plain EaseUser
 * beans.
 */
package com.selrilio.ease_im_kit.common.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.selrilio.ease_im_kit.common.bean.EaseUser;
import com.selrilio.ease_im_kit.common.db.entity.EmUserEntity;

import java.util.List;

/**
 * The em_users table; an insert replaces the row of the same username.
 */
@Dao
public interface EmUserDao {
    /**
     * Returns one row id per entity, in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<EmUserEntity> users);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(EmUserEntity user);

    /**
     * Reads every row, in no set order.
     */
    @Query("select * from em_users")
    List<EaseUser> loadAllEaseUsers();
}
