/*
 * Lists phone-code entries, each held in an AZItemEntity, showing each entry's name, and offers
 * lookups on the entries' sort letters. These let an alphabet index jump to the start of a letter
 * group or find where the next group begins. The caller supplies the row layout and the initial
 * list.
 */
package com.veltaza.module_login.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.module_common.ui.mvp.modle.AZItemEntity;
import com.veltaza.module_login.R;
import com.veltaza.module_login.view.model.PhoneCodeModel;

import java.util.List;

public class PhoneCodeAdapter extends BaseQuickAdapter<AZItemEntity<PhoneCodeModel.ListBean>, BaseViewHolder> {


    public PhoneCodeAdapter(int layoutResId, List<AZItemEntity<PhoneCodeModel.ListBean>> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AZItemEntity<PhoneCodeModel.ListBean> s) {
        baseViewHolder.setText(R.id.pc_i_tv, s.getValue().getName());
    }

    /**
     * 根据分类的首字母获取其第一次出现该首字母的位置
     *
     * @param sortLetters 分类的首字母
     * @return -1 is not found
     */
    public int getSortLettersFirstPosition(String sortLetters) {
        // A linear scan that returns the first match. For example, with letters A, A, B, asking
        // for "B" gives 2 and asking for "C" gives -1.
        if (getData() == null || getData().isEmpty()) {
            return -1;
        }
        int position = -1;
        for (int index = 0; index < getData().size(); index++) {
            if (getData().get(index).getSortLetters().equals(sortLetters)) {
                position = index;
                break;
            }
        }
        return position;
    }

    /**
     * 获取某位置的分类首字母
     *
     * @return null is not found
     */
    public String getSortLetters(int position) {
        if (getData() == null || getData().isEmpty()) {
            return null;
        }
        // The position is not range-checked, so the caller must pass an index inside the list.
        return getData().get(position).getSortLetters();
    }

    /**
     * 获取与当前position下一个分类首字母不同的第一次出现的位置
     *
     * @param position 起点
     * @return -1 is not found
     */
    public int getNextSortLetterPosition(int position) {
        // Returns -1 when the given position is the last item or beyond, since no later item
        // exists.
        if (getData() == null || getData().isEmpty() || getData().size() <= position + 1) {
            return -1;
        }
        int resultPosition = -1;
        for (int index = position + 1; index < getData().size(); index++) {
            // Compares each later item with the letter at the start position. For example, with
            // letters A, A, B, C and position 0, the scan skips index 1 and returns 2.
            if (!getData().get(position).getSortLetters().equals(getData().get(index).getSortLetters())) {
                resultPosition = index;
                break;
            }
        }
        return resultPosition;
    }
}
