/*
 * Keeps the ordered list of tiles for a draggable grid, saves that order to preferences, and
 * matches it to which optional entries are enabled. initData stores the six feature flags and
 * calls initItems. The first call either builds a default list or restores the saved one, and each
 * later call only adds or drops optional tiles through diffItems. Every initItems pass ends in
 * dumpPosition, which rewrites the key-to-index map and saves both the list and the map as JSON.
 * The grid's move, swap, remove and undo calls edit mData in memory only, and dump must be called
 * to persist them.
 */
package com.veltaza.module_circle.component.find.draggrid;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.module_circle.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FindItemsDataProviderRevision extends AbstractDataProvider {

    private static final String KEY_FIND_117_CLEAR = "KEY_117_clear";
    /**
     * Preference key under which the tile list is stored as JSON; an empty value here means
     * nothing was saved yet.
     */
    private static final String KEY_FIND_ITEMS_POSITION = "KEY_FIND_ITEMS_POSITION_NEW_1";
    /**
     * Preference key under which the key-to-index map is stored as JSON.
     */
    private static final String KEY_FIND_ITEMS_POSITION_MAP = "KEY_FIND_ITEMS_POSITION_MAP_NEW_1";
    /**
     * Tiles in display order; an entry's list index is its grid position.
     */
    private List<ConcreteData> mData = new LinkedList<>();
    /**
     * The last removed tile, kept for a single undo.
     */
    private ConcreteData mLastRemovedData;
    /**
     * Index the last removed tile had; -1 means a move or swap has happened since, so undo appends
     * instead.
     */
    private int mLastRemovedPosition = -1;
    /**
     * True until the first initItems pass finishes; selects building or restoring over diffing.
     */
    private boolean isFirst = true;
    /**
     * Tile key to its index as of the last dumpPosition; diffItems treats a key present here as a
     * tile that was shown last time.
     */
    private Map<String, Integer> map = new HashMap<>();

    //是否有短剧
    private boolean hasPlayLet;
    //是否有小说
    private boolean hasNovel;
    //是否有游戏
    private boolean hasGame;

    //真异专区
    private boolean hasZhenyi;

    //视频会员
    private boolean hasVideoVip;

    //0元购
    private boolean has0Shop;

    public FindItemsDataProviderRevision() {
    }
    /**
     * The flags must be set before initItems runs, because both the default build and diffItems
     * read them.
     */
    public void initData(boolean hasNovel, boolean hasGame, boolean hasPlayLet, boolean hasZhenyi, boolean hasVideoVip, boolean has0Shop, Context context) {
        this.hasNovel = hasNovel;
        this.hasGame = hasGame;
        this.hasPlayLet = hasPlayLet;
        this.hasZhenyi = hasZhenyi;
        this.hasVideoVip = hasVideoVip;
        this.has0Shop = has0Shop;
        initItems(context);
    }

    public void initItems(Context context) {
        // Default tiles get ids counting up from the current size, so on an empty list the first
        // tile gets id 0; with every flag on, the nine tiles get ids 0 to 8.
        long count = mData.size();
        if (isFirst) {
            // An empty saved list means nothing was ever dumped, so the three fixed tiles and then
            // the enabled optional ones are built in this fixed order.
            if (TextUtils.isEmpty(PreferenceUtils.getString(KEY_FIND_ITEMS_POSITION))) {
                mData.add(new ConcreteData(count++, 0, ConcreteData.KEY_SHOP_CIRCLE, 524416, R.drawable.find_img_fjsq));
                mData.add(new ConcreteData(count++, 0, ConcreteData.KEY_INVITE_FRIENDS, 524416, R.drawable.find_img_yqhy));
                mData.add(new ConcreteData(count++, 0, ConcreteData.KEY_REDPACKET_SQUARE, 524416, R.drawable.find_img_hbgc));
                if (hasVideoVip) {
                    mData.add(new ConcreteData(count++, 0, ConcreteData.KEY_VIDEO_VIP, 524416, R.drawable.find_img_ffsp));
                }
                //真异专区
                if (hasZhenyi) {
                    mData.add(new ConcreteData(count++, 0, ConcreteData.KEY_ZHNEYI, 524416, com.veltaza.module_circle.R.drawable.icon_real_mean));
                }
                if (hasNovel) {
                    mData.add(new ConcreteData(count++, 0, ConcreteData.KEY_AD_NOVEL, 524416, com.veltaza.module_circle.R.drawable.icon_novel));
                }
                if (hasGame) {
                    mData.add(new ConcreteData(count++, 0, ConcreteData.KEY_AD_GAMES, 524416, com.veltaza.module_circle.R.drawable.icon_games));
                }
                if (hasPlayLet) {
                    mData.add(new ConcreteData(count++, 0, ConcreteData.KEY_AD_PLAYLET, 524416, R.drawable.find_img_jcjc));
                }
                if (has0Shop) {
                    mData.add(new ConcreteData(count++, 0, ConcreteData.KEY_FLG, 524416, R.drawable.find_img_lyg));
                }
            } else { // 不是第一次
                // A saved list exists, so it is restored and then matched to the current flags.
                resumePosition();
            }
        } else {
            // Later calls keep the user's order and only apply flag changes.
            diffItems();
        }
        // Saved on every path, so the map and the stored list match mData before the next call.
        dumpPosition();
        isFirst = false;
    }

    /**
     * Matches mData to the six optional flags, using map as the record of what was shown last. An
     * enabled key missing from map is appended at the end with a fresh id. A disabled key still in
     * map is dropped from map, and its first matching tile is removed from mData. Fixed tiles are
     * never touched. New keys reach map only in dumpPosition, so each call must be followed by a
     * dump, as initItems does, before the next one.
     */
    private void diffItems() {
        if (hasVideoVip) {
            if (!map.containsKey(ConcreteData.KEY_VIDEO_VIP)) {
                mData.add(new ConcreteData(nextId(), 0, ConcreteData.KEY_VIDEO_VIP, 524416, R.drawable.find_ffsp_ic));
            }
        } else {
            if (map.containsKey(ConcreteData.KEY_VIDEO_VIP)) { // 上次有，本次没有
                map.remove(ConcreteData.KEY_VIDEO_VIP);
                for (int i = 0; i < mData.size(); i++) {
                    ConcreteData item = mData.get(i);
                    if (item.getText().equals(ConcreteData.KEY_VIDEO_VIP)) {
                        // removeItem also records the tile as the undo target, so the last tile
                        // dropped here is what undoLastRemoval would restore.
                        removeItem(mData.indexOf(item));
                        break;
                    }
                }
            }
        }

        if (hasZhenyi) {
            if (!map.containsKey(ConcreteData.KEY_ZHNEYI)) {
                mData.add(new ConcreteData(nextId(), 0, ConcreteData.KEY_ZHNEYI, 524416, com.veltaza.module_circle.R.drawable.icon_real_mean));

            }
        } else {
            if (map.containsKey(ConcreteData.KEY_ZHNEYI)) { // 上次有，本次没有
                map.remove(ConcreteData.KEY_ZHNEYI);
                for (int i = 0; i < mData.size(); i++) {
                    ConcreteData item = mData.get(i);
                    if (item.getText().equals(ConcreteData.KEY_ZHNEYI)) {
                        removeItem(mData.indexOf(item));
                        break;
                    }
                }
            }
        }

        if (hasNovel) {
            if (!map.containsKey(ConcreteData.KEY_AD_NOVEL)) {
                mData.add(new ConcreteData(nextId(), 0, ConcreteData.KEY_AD_NOVEL, 524416, com.veltaza.module_circle.R.drawable.icon_novel));
            }
        } else {
            if (map.containsKey(ConcreteData.KEY_AD_NOVEL)) {// 上次有，本次没有
                map.remove(ConcreteData.KEY_AD_NOVEL);
                for (int i = 0; i < mData.size(); i++) {
                    ConcreteData item = mData.get(i);
                    if (item.getText().equals(ConcreteData.KEY_AD_NOVEL)) {
                        removeItem(mData.indexOf(item));
                        break;
                    }
                }


            }
        }

        if (hasGame) {
            if (!map.containsKey(ConcreteData.KEY_AD_GAMES)) {
                mData.add(new ConcreteData(nextId(), 0, ConcreteData.KEY_AD_GAMES, 524416, com.veltaza.module_circle.R.drawable.icon_games));
            }
        } else {
            if (map.containsKey(ConcreteData.KEY_AD_GAMES)) {// 上次有，本次没有
                map.remove(ConcreteData.KEY_AD_GAMES);
                for (int i = 0; i < mData.size(); i++) {
                    ConcreteData item = mData.get(i);
                    if (item.getText().equals(ConcreteData.KEY_AD_GAMES)) {
                        removeItem(mData.indexOf(item));
                        break;
                    }
                }
            }
        }

        if (hasPlayLet) {
            if (!map.containsKey(ConcreteData.KEY_AD_PLAYLET)) {
                mData.add(new ConcreteData(nextId(), 0, ConcreteData.KEY_AD_PLAYLET, 524416, R.drawable.find_bg_yxly));
            }

        } else {
            if (map.containsKey(ConcreteData.KEY_AD_PLAYLET)) {// 上次有，本次没有

                map.remove(ConcreteData.KEY_AD_PLAYLET);
                for (int i = 0; i < mData.size(); i++) {
                    ConcreteData item = mData.get(i);
                    if (item.getText().equals(ConcreteData.KEY_AD_PLAYLET)) {
                        removeItem(mData.indexOf(item));
                        break;
                    }
                }

            }
        }

        if (has0Shop) {
            if (!map.containsKey(ConcreteData.KEY_FLG)) {
                mData.add(new ConcreteData(nextId(), 0, ConcreteData.KEY_FLG, 524416, com.veltaza.module_circle.R.drawable.find_yxly_ic));
            }

        } else {
            if (map.containsKey(ConcreteData.KEY_FLG)) {
                map.remove(ConcreteData.KEY_FLG);
                for (int i = 0; i < mData.size(); i++) {
                    ConcreteData item = mData.get(i);
                    if (item.getText().equals(ConcreteData.KEY_FLG)) {
                        removeItem(mData.indexOf(item));
                        break;
                    }
                }
            }
        }

    }

    /**
     * Returns one more than the largest id in mData, or 0 when it is empty; for ids 0, 1 and 4 it
     * returns 5, so ids stay unique even after removals leave gaps.
     */
    private long nextId() {
        long id = 0;
        for (ConcreteData item : mData) {
            id = Math.max(id, item.getId() + 1);
        }
        return id;
    }

    /**
     * 保存 item-Key 和 item-Index
     */
    private void dumpPosition() {
        // Indexes are written for every current tile. A key leaves map only when diffItems removes
        // it, so a tile removed through removeItem keeps its old entry.
        for (ConcreteData item : mData) {
            map.put(item.getText(), mData.indexOf(item));
        }
        // Both values are stored as JSON strings; resumePosition reads them back under the same
        // keys.
        PreferenceUtils.put(KEY_FIND_ITEMS_POSITION, GsonUtils.toJson(mData));
        PreferenceUtils.put(KEY_FIND_ITEMS_POSITION_MAP, GsonUtils.toJson(map));
    }

    private void resumePosition() {
        // A missing or empty saved map leaves the current map in place.
        String positionMap = PreferenceUtils.get(KEY_FIND_ITEMS_POSITION_MAP, String.class);
        if (!TextUtils.isEmpty(positionMap)) {
            Map<String, Integer> tmpMap = GsonUtils.fromJson(positionMap, new TypeToken<Map<String, Integer>>() {
            }.getType());
            if (tmpMap != null && !tmpMap.isEmpty()) {
                map = tmpMap;
            }
        }

        String positionStr = PreferenceUtils.get(KEY_FIND_ITEMS_POSITION, String.class);
        if (!TextUtils.isEmpty(positionStr)) {
            // Restored tiles are appended to mData, then diffItems applies any flag changes since
            // the save; an empty saved list leaves mData unchanged and skips the diff.
            LinkedList<ConcreteData> tmpData = GsonUtils.fromJson(positionStr, new TypeToken<LinkedList<ConcreteData>>() {
            }.getType());
            if (tmpData != null && !tmpData.isEmpty()) {
                mData.addAll(tmpData);
                diffItems();
            }
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Data getItem(int index) {
        // Indexes outside 0 to size-1 throw rather than fall through to the list.
        if (index < 0 || index >= getCount()) {
            throw new IndexOutOfBoundsException("index = " + index);
        }

        return mData.get(index);
    }

    @Override
    public int undoLastRemoval() {
        if (mLastRemovedData != null) {
            int insertedPosition;
            // The old index is reused only while it is inside the list and no move or swap has
            // reset it; otherwise the tile goes to the end. With index 2 and five tiles it returns
            // 2; after a move it returns 5.
            if (mLastRemovedPosition >= 0 && mLastRemovedPosition < mData.size()) {
                insertedPosition = mLastRemovedPosition;
            } else {
                insertedPosition = mData.size();
            }

            mData.add(insertedPosition, mLastRemovedData);

            // Cleared so that a removal can be undone only once; a second call returns -1.
            mLastRemovedData = null;
            mLastRemovedPosition = -1;

            return insertedPosition;
        } else {
            return -1;
        }
    }

    @Override
    public void dump() {
        // Persists moves, swaps and removals, which otherwise live only in memory.
        dumpPosition();
    }

    @Override
    public void moveItem(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }

        // Moving shifts the tiles in between: moving 0 to 2 in [A,B,C,D] gives [B,C,A,D].
        final ConcreteData item = mData.remove(fromPosition);

        mData.add(toPosition, item);
        // Positions have shifted, so the stored undo index no longer points to where the tile was.
        mLastRemovedPosition = -1;
    }

    @Override
    public void swapItem(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }

        // Only the two tiles trade places: swapping 0 and 2 in [A,B,C] gives [C,B,A].
        Collections.swap(mData, toPosition, fromPosition);
        mLastRemovedPosition = -1;
    }

    @Override
    public void removeItem(int position) {
        //noinspection UnnecessaryLocalVariable
        final ConcreteData removedItem = mData.remove(position);
        // Only the latest removal is kept; removing again overwrites it.
        mLastRemovedData = removedItem;
        mLastRemovedPosition = position;
    }

    /**
     * One grid tile with a stable id, a view type, the key string that names it and a drawable
     * resource id. getText and toString both return the key, which diffItems and dumpPosition use
     * to find and index tiles.
     */
    public static final class ConcreteData extends Data {

        /**
         * ITEM-KEY 使用标记
         */
        public static final String KEY_SHOP_CIRCLE = "SHOP_CIRCLE";//商城圈
        public static final String KEY_INVITE_FRIENDS = "INVITE_FRIENDS";//邀请好友
        public static final String KEY_REDPACKET_SQUARE = "REDPACKET_SQUARE";//红包广场

        public static final String KEY_AD_NOVEL = "AD_NOVEL";//广告小说
        public static final String KEY_AD_GAMES = "AD_GAMES";//广告游戏
        public static final String KEY_AD_PLAYLET = "AD_PLAYLET";//广告短剧
        public static final String KEY_FLG = "o_shop";//0元购
        public static final String KEY_VIDEO_VIP = "VIDEO_VIP";//视频会员
        public static final String KEY_ZHNEYI = "ZHNEYI";//真异专区
        public static final String KEY_FRIENDS_CIRCLE = "FRIENDS_CIRCLE";//好友圈

        private final long mId;
        private final int mViewType;
        private final String mText;
        private final int mResId;
        private boolean mPinned;

        /**
         * swipeReaction is accepted but not stored, and mPinned starts false.
         */
        ConcreteData(long id, int viewType, String text, int swipeReaction, int resId) {
            this.mId = id;
            this.mViewType = viewType;
            this.mText = text;
            this.mResId = resId;
        }

        private static String makeText(long id, String text, int swipeReaction) {

            final StringBuilder sb = new StringBuilder();

            sb.append(id);
            sb.append(" - ");
            sb.append(text);

            return sb.toString();
        }

        @Override
        public boolean isSectionHeader() {
            return false;
        }

        @Override
        public int getViewType() {
            return mViewType;
        }

        @Override
        public long getId() {
            return mId;
        }

        @Override
        public String toString() {
            return mText;
        }

        @Override
        public String getText() {
            return mText;
        }

        @Override
        public int getResId() {
            return mResId;
        }

        @Override
        public boolean isPinned() {
            return mPinned;
        }

        @Override
        public void setPinned(boolean pinned) {
            mPinned = pinned;
        }
    }
}
