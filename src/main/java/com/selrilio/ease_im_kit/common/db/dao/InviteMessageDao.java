package com.selrilio.ease_im_kit.common.db.dao;

import androidx.room.Dao;

/**
 * Invitation messages; no query of it is used yet.
 */
@Dao
public interface InviteMessageDao {
}
