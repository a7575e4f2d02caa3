/*
 * Room generates the SQL for each method from its annotation. The insert, delete and update
 * methods act on whole entity rows, matched by primary key for delete and update. The queries
 * return either every row or the rows whose one column equals the argument.
 */
package com.veltaza.module_common.utils.helper.gift.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.veltaza.module_common.ui.mvp.modle.GiftEntity;

import java.util.List;

/**
 * Gift table access; GiftEntityDao_Impl is its generated implementation.
 */
@Dao
public interface GiftEntityDao {
    @Insert
    void insert(GiftEntity... entities);

    @Insert
    void insertAll(List<GiftEntity> entities);

    @Delete
    void delete(GiftEntity entities);

    @Delete
    void deleteAll(List<GiftEntity> entities);

    @Update
    void update(GiftEntity entities);

    @Update
    void updateAll(List<GiftEntity> entities);

    /**
     * This no-argument overload clears every row in the table, unlike the list version above,
     * which removes only the given rows.
     */
    @Query("delete from GiftEntity")
    void deleteAll();

    @Query("select * from GiftEntity")
    List<GiftEntity> getAll();

    /**
     * These lookups return a list, which is empty when nothing matches, because more than one row
     * may share the value.
     */
    @Query("select * from GiftEntity where giftId = ?")
    List<GiftEntity> getGiftEntityByGiftId(String giftId);

    @Query("select * from GiftEntity where giftCode = ?")
    List<GiftEntity> getGiftEntityByGiftCode(String giftCode);

    @Query("select * from GiftEntity where id = ?")
    List<GiftEntity> getDisguiseGiftEntityById(String id);

    /**
     * The LiveData sends the full list again each time Room sees the table change.
     */
    @Query("select * from GiftEntity")
    LiveData<List<GiftEntity>> getAllLiveDataGift();
}
