/*
 * Keeps the ordered list of find-page entries for a draggable grid and saves that order in
 * preferences. initData records which optional entries are enabled and calls initItems. The first
 * call either builds a default list or restores the saved one, and later calls only add or drop
 * optional entries through diffItems. A map from each entry's text key to its index records what
 * is present and drives those decisions. Every initItems call ends by writing the list and the map
 * back as JSON.
 */
package com.veltaza.module_circle.component.find.draggrid;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.module_circle.R;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FindItemsDataProvider extends AbstractDataProvider {
    /**
     * Preference keys for the JSON list of entries and for the JSON text-to-index map;
     * dumpPosition always writes both together.
     */
    private static final String KEY_FIND_ITEMS_POSITION = "KEY_FIND_ITEMS_POSITION";
    private static final String KEY_FIND_ITEMS_POSITION_MAP = "KEY_FIND_ITEMS_POSITION_MAP";
    /**
     * Feature flags set by initData; diffItems compares them with the keys in map, so they must be
     * set before initItems runs.
     */
    private boolean hasNovel;
    private boolean hasGame;
    private boolean hasZhenyi;
    private boolean hasVideoVip;
    private boolean hasPlayLet;
    private boolean has0Shop;
    /**
     * Text key to list index, rebuilt by dumpPosition and restored from preferences; diffItems
     * treats a present key as meaning that entry is already in the list.
     */
    private Map<String, Integer> map = new HashMap<>();


    /**
     * The backing list is a LinkedList, so get and indexOf by position walk the list.
     */
    private List<ConcreteData> mData = new LinkedList<>();

    /**
     * Only the most recent removal is kept; each removeItem overwrites it.
     */
    private ConcreteData mLastRemovedData;
    private int mLastRemovedPosition = -1;
    /**
     * True until the first initItems finishes; it lives only in this instance, so a new provider
     * reads preferences again.
     */
    private boolean isFirst = true;


    public void initData(boolean hasNovel, boolean hasGame, boolean hasPlayLet, boolean hasZhenyi, boolean hasVideoVip, boolean has0Shop) {
        this.hasNovel = hasNovel;
        this.hasGame = hasGame;
        this.hasPlayLet = hasPlayLet;
        this.hasZhenyi = hasZhenyi;
        this.hasVideoVip = hasVideoVip;
        this.has0Shop = has0Shop;
        initItems();
    }

    /**
     * With no saved list on the first call, four fixed entries are added, then each enabled
     * optional entry in a fixed order. Ids come from the list size before each add, so they run 0
     * to 3 and the first enabled optional entry gets 4. With a saved list the order is restored
     * instead, and later calls only apply differences.
     */
    public void initItems() {
        long seq_id = mData.size();

        if (isFirst) {
            String positions = PreferenceUtils.getString(KEY_FIND_ITEMS_POSITION);
            if (TextUtils.isEmpty(positions)) {
                final int pinned_flag = 0;
                mData.add(new ConcreteData(seq_id, pinned_flag, ConcreteData.KEY_FRIENDS_CIRCLE, 524416, R.drawable.find_bg_moments));
                seq_id = mData.size();
                mData.add(new ConcreteData(seq_id, pinned_flag, ConcreteData.KEY_SHOP_CIRCLE, 524416, R.drawable.find_bg_business));
                seq_id = mData.size();
                mData.add(new ConcreteData(seq_id, pinned_flag, ConcreteData.KEY_INVITE_FRIENDS, 524416, R.drawable.find_bg_invite));
                seq_id = mData.size();
                mData.add(new ConcreteData(seq_id, pinned_flag, ConcreteData.KEY_REDPACKET_SQUARE, 524416, R.drawable.find_bg_red_packet));

                if (hasVideoVip) {
                    seq_id = mData.size();
                    mData.add(new ConcreteData(seq_id, pinned_flag, ConcreteData.KEY_VIDEO_VIP, 524416, R.drawable.find_ffsp_ic));
                }
                if (hasZhenyi) {
                    seq_id = mData.size();
                    mData.add(new ConcreteData(seq_id, pinned_flag, ConcreteData.KEY_ZHNEYI, 524416, R.drawable.icon_real_mean));
                }
                if (hasNovel) {
                    seq_id = mData.size();
                    mData.add(new ConcreteData(seq_id, pinned_flag, ConcreteData.KEY_AD_NOVEL, 524416, R.drawable.icon_novel));
                }
                if (hasGame) {
                    seq_id = mData.size();
                    mData.add(new ConcreteData(seq_id, pinned_flag, ConcreteData.KEY_AD_GAMES, 524416, R.drawable.icon_games));
                }

                if (hasPlayLet) {
                    seq_id = mData.size();
                    mData.add(new ConcreteData(seq_id, pinned_flag, ConcreteData.KEY_AD_PLAYLET, 524416, R.drawable.find_bg_yxly));
                }

                if (has0Shop) {
                    seq_id = mData.size();
                    mData.add(new ConcreteData(seq_id, pinned_flag, ConcreteData.KEY_O_SHOP, 524416, R.drawable.find_yxly_ic));
                }
            } else {
                //恢复当前位置
                resumePosition();

            }
        } else {
            diffItems();
        }
        // Saving after every branch keeps the stored list and map in step with mData, including
        // changes made by diffItems.
        dumpPosition();
        isFirst = false;
    }

    /**
     * For each optional entry, appends it with a fresh id when its flag is on and its key is
     * absent from map. When the flag is off and the key is present, it drops the key and removes
     * the matching item. Because checks read map rather than mData, a key added here only enters
     * map at the next dumpPosition.
     */
    private void diffItems() {
        long seq_id = mData.size();
        if (hasVideoVip) {
            if (!map.containsKey(ConcreteData.KEY_VIDEO_VIP)) {
                // nextId is used rather than the size because restored lists can hold ids above
                // the count; with ids 0, 3 and 4 the size would give 3, which is taken, while
                // nextId gives 5.
                seq_id = nextId();
                mData.add(new ConcreteData(seq_id, 0, ConcreteData.KEY_VIDEO_VIP, 524416, R.drawable.find_ffsp_ic));

            }
        } else if (map.containsKey(ConcreteData.KEY_VIDEO_VIP)) {
            map.remove(ConcreteData.KEY_VIDEO_VIP);
            // Removing through removeItem makes the entry undoable; the break ends the for-each
            // right after the list changes, which its iterator would otherwise reject with
            // ConcurrentModificationException.
            for (ConcreteData item : mData) {
                if (item.getText().equals(ConcreteData.KEY_VIDEO_VIP)) {
                    this.removeItem(mData.indexOf(item));
                    break;
                }
            }
        }
        if (hasZhenyi) {
            if (!map.containsKey(ConcreteData.KEY_ZHNEYI)) {
                seq_id = nextId();
                mData.add(new ConcreteData(seq_id, 0, ConcreteData.KEY_ZHNEYI, 524416, R.drawable.icon_real_mean));

            }
        } else if (map.containsKey(ConcreteData.KEY_ZHNEYI)) {
            map.remove(ConcreteData.KEY_ZHNEYI);
            for (ConcreteData item : mData) {
                if (item.getText().equals(ConcreteData.KEY_ZHNEYI)) {
                    this.removeItem(mData.indexOf(item));
                    break;
                }
            }
        }
        if (hasNovel) {
            if (!map.containsKey(ConcreteData.KEY_AD_NOVEL)) {
                seq_id = nextId();
                mData.add(new ConcreteData(seq_id, 0, ConcreteData.KEY_AD_NOVEL, 524416, R.drawable.icon_novel));
            }
        } else if (map.containsKey(ConcreteData.KEY_AD_NOVEL)) {
            map.remove(ConcreteData.KEY_AD_NOVEL);
            for (ConcreteData item : mData) {
                if (item.getText().equals(ConcreteData.KEY_AD_NOVEL)) {
                    this.removeItem(mData.indexOf(item));
                    break;
                }
            }
        }
        if (hasGame) {
            if (!map.containsKey(ConcreteData.KEY_AD_GAMES)) {
                seq_id = nextId();
                mData.add(new ConcreteData(seq_id, 0, ConcreteData.KEY_AD_GAMES, 524416, R.drawable.icon_games));
            }
        } else if (map.containsKey(ConcreteData.KEY_AD_GAMES)) {
            map.remove(ConcreteData.KEY_AD_GAMES);
            for (ConcreteData item : mData) {
                if (item.getText().equals(ConcreteData.KEY_AD_GAMES)) {
                    this.removeItem(mData.indexOf(item));
                    break;
                }
            }
        }
        if (hasPlayLet) {
            if (!map.containsKey(ConcreteData.KEY_AD_PLAYLET)) {
                seq_id = nextId();
                mData.add(new ConcreteData(seq_id, 0, ConcreteData.KEY_AD_PLAYLET, 524416, R.drawable.find_bg_yxly));

            }
        } else if (map.containsKey(ConcreteData.KEY_AD_PLAYLET)) {
            map.remove(ConcreteData.KEY_AD_PLAYLET);
            for (ConcreteData item : mData) {
                if (item.getText().equals(ConcreteData.KEY_AD_PLAYLET)) {
                    this.removeItem(mData.indexOf(item));
                    break;
                }
            }
        }
        if (has0Shop) {
            if (!map.containsKey(ConcreteData.KEY_O_SHOP)) {
                seq_id = nextId();
                mData.add(new ConcreteData(seq_id, 0, ConcreteData.KEY_O_SHOP, 524416, R.drawable.find_yxly_ic));
            }
        } else if (map.containsKey(ConcreteData.KEY_O_SHOP)) {
            map.remove(ConcreteData.KEY_O_SHOP);
            for (ConcreteData item : mData) {
                if (item.getText().equals(ConcreteData.KEY_O_SHOP)) {
                    this.removeItem(mData.indexOf(item));
                    break;
                }
            }
        }
    }

    /**
     * Returns one more than the largest id among current items and the last removed item, or 0
     * when there are none; ids 0, 3 and 4 with a removed id 6 give 7, so an undone entry never
     * shares an id with a new one.
     */
    private long nextId() {
        long next = 0;
        for (ConcreteData item : mData) {
            next = Math.max(next, item.getId() + 1);
        }
        if (mLastRemovedData != null) {
            next = Math.max(next, mLastRemovedData.getId() + 1);
        }
        return next;
    }

    /**
     * Stores each item's current index under its text key, then saves the list and the map as
     * JSON; indexOf finds the item by reference, since ConcreteData does not override equals.
     */
    private void dumpPosition() {
        for (ConcreteData item : mData) {
            map.put(item.getText(), mData.indexOf(item));
        }
        PreferenceUtils.put(KEY_FIND_ITEMS_POSITION, GsonUtils.toJson(mData));
        PreferenceUtils.put(KEY_FIND_ITEMS_POSITION_MAP, GsonUtils.toJson(map));
    }

    /**
     * Restores map before the list because diffItems, called inside, reads map. A map that is
     * missing or parses to empty leaves the current map in place. A list that is missing or empty
     * leaves mData unchanged and skips the diff.
     */
    private void resumePosition() {

        String mapjson = PreferenceUtils.get(KEY_FIND_ITEMS_POSITION_MAP, String.class);
        if (!TextUtils.isEmpty(mapjson)) {
            Map<String, Integer> map1 = GsonUtils.fromJson(mapjson, new TypeToken<Map<String, Integer>>() {
            }.getType());
            if (map1 != null && !map1.isEmpty()) {
                map = map1;
            }
        }
        String json = PreferenceUtils.get(KEY_FIND_ITEMS_POSITION, String.class);
        if (!TextUtils.isEmpty(json)) {
            // Gson rebuilds each ConcreteData from its saved fields, id, text and pinned state
            // included.
            LinkedList<ConcreteData> data = GsonUtils.fromJson(json, new TypeToken<LinkedList<ConcreteData>>() {
            }.getType());
            if (data != null && !data.isEmpty()) {
                mData.addAll(data);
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
        // Indices outside 0 to getCount()-1 throw with the index in the message; index 5 on a
        // five-item list throws.
        if (index < 0 || index >= getCount()) {
            throw new IndexOutOfBoundsException("index = " + index);
        }

        return mData.get(index);
    }

    @Override
    public int undoLastRemoval() {
        if (mLastRemovedData != null) {
            int insertedPosition;
            if (mLastRemovedPosition >= 0 && mLastRemovedPosition < mData.size()) {
                insertedPosition = mLastRemovedPosition;
            } else {
                insertedPosition = mData.size();
            }

            mData.add(insertedPosition, mLastRemovedData);

            mLastRemovedData = null;
            mLastRemovedPosition = -1;

            return insertedPosition;
        } else {
            return -1;
        }
    }

    @Override
    public void dump() {
        dumpPosition();
    }

    /**
     * Takes the item out and reinserts it, shifting those in between: [A, B, C, D] moved from 0 to
     * 2 gives [B, C, A, D]. Resetting the removal position makes a later undo append rather than
     * reuse an index that no longer fits.
     */
    @Override
    public void moveItem(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }

        final FindItemsDataProvider.ConcreteData item = mData.remove(fromPosition);

        mData.add(toPosition, item);
        mLastRemovedPosition = -1;
    }

    /**
     * Exchanges only the two items: [A, B, C, D] swapped at 0 and 2 gives [C, B, A, D]. The
     * removal position is reset for the same reason as in moveItem.
     */
    @Override
    public void swapItem(int fromPosition, int toPosition) {
        if (fromPosition == toPosition) {
            return;
        }
        Collections.swap(mData, toPosition, fromPosition);

        mLastRemovedPosition = -1;
    }

    /**
     * Removes the item and remembers it with its index for undoLastRemoval; nothing is saved here,
     * so the stored order changes only at the next dump or initItems.
     */
    @Override
    public void removeItem(int position) {
        //noinspection UnnecessaryLocalVariable
        final FindItemsDataProvider.ConcreteData removedItem = mData.remove(position);

        mLastRemovedData = removedItem;
        mLastRemovedPosition = position;
    }

    /**
     * One grid entry; its text is one of the KEY_ constants and serves as the entry's identity in
     * map and diffItems.
     */
    public static final class ConcreteData extends AbstractDataProvider.Data {
        private final long mId;
        private final int mViewType;
        private final String mText;
        private final int mResId;
        private boolean mPinned;

        public static final String KEY_FRIENDS_CIRCLE = "FRIENDS_CIRCLE";
        public static final String KEY_SHOP_CIRCLE = "SHOP_CIRCLE";
        public static final String KEY_INVITE_FRIENDS = "INVITE_FRIENDS";
        public static final String KEY_REDPACKET_SQUARE = "REDPACKET_SQUARE";
        public static final String KEY_AD_NOVEL = "AD_NOVEL";
        public static final String KEY_AD_GAMES = "AD_GAMES";
        public static final String KEY_AD_PLAYLET = "AD_PLAYLET";
        public static final String KEY_ZHNEYI = "ZHNEYI";
        public static final String KEY_O_SHOP = "o_shop";
        public static final String KEY_VIDEO_VIP = "VIDEO_VIP";
        public static final String KEY_FLG = "FLG";

        /**
         * Keeps the id, view type, text key and drawable id; pinned starts false.
         */
        ConcreteData(long id, int viewType, String text, int swipeReaction, int resId) {
            mId = id;
            mViewType = viewType;
            mText = text;
            mResId = resId;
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

        /**
         * Pinned is the only mutable field, and Gson saves it along with the rest of the entry.
         */
        @Override
        public void setPinned(boolean pinned) {
            mPinned = pinned;
        }
    }
}
