/*
 * Base adapter that tracks one selected position, redrawing the old and new rows when the
 * selection moves. Subclasses read the selected position in convert to draw the selected state.
 */
package com.veltaza.module_common.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class SingleSelectAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    public final static int POSITION_NO = -1;
    private int mPos = POSITION_NO;
    private int mLastPos = POSITION_NO;

    public SingleSelectAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
        // The default comes from an overridable method run inside this constructor, before
        // subclass fields are set.
        mPos = mLastPos = setDefalutSelectPosition();
    }

    public int setDefalutSelectPosition() {
        return POSITION_NO;
    }

    public boolean setSelect(int pos) {
        // Moving from 2 to 5 redraws rows 2 and 5 and returns true; calling with 5 again returns
        // false and redraws nothing.
        if (mPos != pos) {
            mLastPos = mPos;
            // 取消上一次选中
            if (mLastPos != POSITION_NO) {
                notifyItemChanged(mLastPos);
            }
            //选中当前pos
            mPos = pos;
            notifyItemChanged(pos);
            return true;
        } else {
            return false;
        }
    }

    public T getSelectItem() {
        // Returns null when nothing is selected or the stored position is outside the current
        // data.
        return mPos >= 0 && mPos < getData().size() ? getItem(mPos) : null;
    }

    public int getSelectPosition() {
        return mPos;
    }
}
