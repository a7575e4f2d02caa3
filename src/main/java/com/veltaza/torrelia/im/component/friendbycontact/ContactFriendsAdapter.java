/*
 * Binds contacts, each wrapped with a sort letter, to list rows and answers letter lookups over
 * the same data. A row shows the nickname, account, round avatar, an add button or added label,
 * and its letter, and it forwards taps to one optional listener. The lookups scan getData in order
 * and assume that rows sharing a letter sit together.
 */
package com.veltaza.torrelia.im.component.friendbycontact;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.torrelia.im.R;
import com.veltaza.module_common.ui.mvp.modle.AZItemEntity;
import com.veltaza.module_common.ui.mvp.modle.MineDatasModel;

import java.util.HashMap;
import java.util.List;

public class ContactFriendsAdapter extends BaseQuickAdapter<AZItemEntity<MineDatasModel.ListBean>, BaseViewHolder>  {

    OnContactFriendsItemClickListener onContactFriendsItemClickListener;
    HashMap<String, Integer> letterSignMap = new HashMap<>();
    public ContactFriendsAdapter(int res, List<AZItemEntity<MineDatasModel.ListBean>> list) {
        super(res, list);
    }


    public void setOnContactFriendsItemClickListener(OnContactFriendsItemClickListener onContactFriendsItemClickListener) {
        this.onContactFriendsItemClickListener = onContactFriendsItemClickListener;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, AZItemEntity<MineDatasModel.ListBean> s) {
        baseViewHolder.setText(R.id.cf_item_tv, s.getValue().getNickName());
        baseViewHolder.setText(R.id.cf_item_mynum, "秒音：" + s.getValue().getAccount());
        ImageView cf_item_iv = baseViewHolder.getView(R.id.cf_item_iv);
        ImageLoaderUtil.loadCircleImg(cf_item_iv, s.getValue().getMrAvatar());
        // getIsFriends must hold a decimal integer string, and any value above zero counts as
        // already a friend, so "0" shows the blue add button and "2" shows the added label.
        boolean isFriend = Long.parseLong(s.getValue().getIsFriends())>0?true:false;
        TextView addFriendTxt = (TextView)baseViewHolder.findView(R.id.friendsStatusTxt);
        if(isFriend){
            addFriendTxt.setBackgroundColor(0);
            addFriendTxt.setTextColor(addFriendTxt.getResources().getColor(R.color.color_999999));
            addFriendTxt.setText("已添加");
            // Rows are recycled, so the listener is replaced here as well; otherwise a reused row
            // could keep the add handler bound for an earlier contact.
            addFriendTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

        }
        else {
            addFriendTxt.setBackgroundResource(R.drawable.btn_bg_round_blue);
            addFriendTxt.setTextColor(Color.WHITE);
            addFriendTxt.setText("添加");
            addFriendTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onContactFriendsItemClickListener != null)
                        onContactFriendsItemClickListener.addFriendReq(s.getValue().getMemberId(), s);

                }
            });
        }

        TextView letter = (TextView) baseViewHolder.findView(R.id.letterTxt);
        String ltv = s.getSortLetters();
        // A null or blank letter hides the header and clears its text, so a recycled row does not
        // show a letter left over from its previous contact.
        if(ltv == null || ltv.trim().length() == 0){
            letter.setVisibility(View.GONE);
            letter.setText("");

        }else{
            letter.setVisibility(View.VISIBLE);
            letter.setText(ltv);

        }

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time rather than at bind time, so it reflects
                // moves made after this row was bound.
                if(onContactFriendsItemClickListener != null)
                    onContactFriendsItemClickListener.onFriendsItemClicked(baseViewHolder.getAdapterPosition(), s);
            }
        });
    }

    /**
     * Returns the index of the first row whose letter equals the argument, or -1 when the list is
     * empty or nothing matches; with letters A, A, B, a request for B gives 2.
     */
    public int getSortLettersFirstPosition(String letters) {
        if (getData() == null || getData().isEmpty())
            return -1;
        int position = -1;
        for (int i = 0; i < getData().size(); i++) {
            if (TextUtils.equals(getData().get(i).getSortLetters(), letters)) {
                position = i;
                break;
            }
        }
        return position;
    }

    public String getSortLetters(int position) {
        if (getData() == null || getData().isEmpty())
            return null;
        return getData().get(position).getSortLetters();
    }

    /**
     * Finds the first row after position whose letter differs from the letter at position, or -1
     * when none does or position is the last row. With letters A, A, B, C, position 0 gives 2 and
     * position 3 gives -1.
     */
    public int getNextSortLetterPosition(int position) {
        if (getData() == null || getData().isEmpty() || getData().size() <= position+1)
            return -1;
        int resultPosition = -1;
        for (int i = position + 1; i < getData().size(); i++) {
            if (!TextUtils.equals(getData().get(position).getSortLetters(), getData().get(i).getSortLetters())) {
                resultPosition = i;
                break;
            }
        }
        return resultPosition;
    }

    /**
     * Add taps come only from contacts that are not yet friends and carry their member id.
     */
    public interface OnContactFriendsItemClickListener{
        void onFriendsItemClicked(int position, AZItemEntity<MineDatasModel.ListBean> entity);
        void addFriendReq(String friendsId, AZItemEntity<MineDatasModel.ListBean> entity);
    }
}
