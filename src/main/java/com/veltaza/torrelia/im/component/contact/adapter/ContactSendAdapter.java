/*
 * Holds selectable contacts, each wrapped in an AZItemEntity, for a letter-indexed list. setData
 * wraps the raw entities, and convert draws each row's checkbox, avatar and name. Selection lives
 * on each ContactSendEntity through isCheck, and getSelectItems reads it back. The LetterAdapter
 * lookups scan getData() by sort letter, so they only give sensible results when rows are grouped
 * by letter, for example after sorting with LettersComparator.
 */
package com.veltaza.torrelia.im.component.contact.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.bean.ContactSendEntity;
import com.veltaza.torrelia.im.component.friendbycontact.LetterAdapter;
import com.veltaza.module_common.ui.mvp.modle.AZItemEntity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ContactSendAdapter extends BaseQuickAdapter<AZItemEntity<ContactSendEntity>, BaseViewHolder> implements LetterAdapter {

    public ContactSendAdapter(List<AZItemEntity<ContactSendEntity>> data) {
        super(R.layout.item_contact_send, data);
    }

    /**
     * The listener is optional. When it is null, row taps are ignored.
     */
    private OnGroupMemberItemClickListener onGroupMemberItemClickListener;

    public void setOnGroupMemberItemClickListener(OnGroupMemberItemClickListener onGroupMemberItemClickListener) {
        this.onGroupMemberItemClickListener = onGroupMemberItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder helper, AZItemEntity<ContactSendEntity> item) {
        helper.setImageResource(R.id.imgSelect, item.getValue().isCheck() ? R.drawable.nim_contact_checkbox_checked_green : R.drawable.nim_contact_checkbox_unchecked);
        ImageView imageView = helper.getView(R.id.img_head);
        ImageLoaderUtil.loadCircleImg2(imageView, item.getValue().getAvatar());
        helper.setText(R.id.tv_nickname, item.getValue().getName());
        // A new listener is attached on every bind. getAdapterPosition is read at click time, so
        // it reports the row's current position rather than its position when it was bound.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onGroupMemberItemClickListener != null) {
                    onGroupMemberItemClickListener.onMemberItemClicked(helper.getAdapterPosition(), item);
                }
            }
        });
    }

    /**
     * A null input gives an empty list. setNewInstance replaces the adapter's list with this new
     * one. Only the value is set on each wrapper here.
     */
    public void setData(List<ContactSendEntity> data) {
        List<AZItemEntity<ContactSendEntity>> list = new ArrayList();

        if (data != null) {
            for (ContactSendEntity uu : data) {
                AZItemEntity<ContactSendEntity> temp = new AZItemEntity();
                temp.setValue(uu);
                list.add(temp);
            }
        }
        super.setNewInstance(list);
    }

    public interface OnGroupMemberItemClickListener {
        void onMemberItemClicked(int position, AZItemEntity<ContactSendEntity> entity);
    }

    /**
     * Returns the index of the first row whose sort letter equals sortLetter, or -1 when nothing
     * matches or the list is empty. TextUtils.equals also compares null letters without throwing.
     */
    public int getSortLettersFirstPosition(String sortLetter) {
        if (getData() == null || getData().isEmpty()) {
            return -1;
        } else {
            int index = -1;
            for (int i = 0; i < getData().size(); i++) {
                AZItemEntity<ContactSendEntity> entity = getData().get(i);
                if (TextUtils.equals(entity.getSortLetters(), sortLetter)) {
                    index = i;
                    break;
                }
            }
            return index;
        }
    }

    /**
     * Returns null on an empty list. Otherwise position must be within range.
     */
    @Override
    public String getSortLetters(int position) {
        if (getData() == null || getData().isEmpty()) {
            return null;
        } else {
            return getData().get(position).getSortLetters();
        }
    }

    /**
     * Finds the first row after position whose letter differs from it. With letters [A, A, B],
     * position 0 gives 2, while position 2 gives -1 because 3 <= 2 + 1. It also returns -1 when
     * every later row shares the letter.
     */
    @Override
    public int getNextSortLetterPosition(int position) {
        if (getData() == null || getData().isEmpty() || getData().size() <= position + 1) {
            return -1;
        } else {
            int index = -1;
            for (int i = position + 1; i < getData().size(); i++) {
                if (!TextUtils.equals(getData().get(position).getSortLetters(), getData().get(i).getSortLetters())) {
                    index = i;
                    break;
                }
            }
            return index;
        }
    }

    @Override
    public int getDrawStartPosition() {
        return 1;
    }

    /**
     * Orders "@" before everything and "#" after everything, and uses String order for the rest.
     * For example, "@" vs "B" gives -1, "B" vs "#" gives -1, and "#" vs "B" gives 1. Sort letters
     * must be non-null, since equals is called on them.
     */
    public static class LettersComparator implements Comparator<AZItemEntity<ContactSendEntity>> {


        @Override
        public int compare(AZItemEntity<ContactSendEntity> o1, AZItemEntity<ContactSendEntity> o2) {
            if (o1.getSortLetters().equals(o2.getSortLetters())) {
                return 0;
            } else if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
                return -1;
            } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
                return 1;
            } else {
                return o1.getSortLetters().compareTo(o2.getSortLetters());
            }
        }
    }
    /**
     * Returns the checked contacts in list order. An empty list is returned when there is no data.
     */
    public List<ContactSendEntity> getSelectItems(){
        List<ContactSendEntity> list = new ArrayList<>();
        List<AZItemEntity<ContactSendEntity>> data = getData();
        if(data==null){
            return list;
        }
        for (AZItemEntity<ContactSendEntity> entity : data) {
            if(entity.getValue().isCheck()){
                list.add(entity.getValue());
            }
        }
        return list;

    }
}
