package com.selrilio.ease_im_kit.common.db.dao;

import androidx.room.Dao;

/**
 * Message type entries; no query of it is used yet.
 */
@Dao
public interface MsgTypeManageDao {
}
