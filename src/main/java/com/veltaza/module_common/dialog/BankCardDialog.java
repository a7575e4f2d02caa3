/*
 * Shows a bottom sheet of saved card entries and lets the user pick one or jump to an add screen.
 * onViewCreated inserts a type-1 label row at the head and, unless type is 1, a type-2 label row
 * second, then hands the list to a multi-type adapter. Tapping a type-0 row moves the selection,
 * while tapping a label row routes to the matching add screen and dismisses. The confirm button
 * reads the adapter's lastSelected, which may come from a tap or from an entry marked default
 * while binding, and passes that entry to the Callback.
 */
package com.veltaza.module_common.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.util.StringUtil;
import com.veltaza.module_common.R;
import com.veltaza.module_common.ui.mvp.modle.CardInfoEntity;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

public class BankCardDialog extends DialogFragment implements View.OnClickListener {

    private ImageView ivBack;
    private TextView tvSure;
    private RecyclerView recyclerView;
    private BankCardAdapter bankCardAdapter;
    /**
     * Tapped position kept across view re-creation: the click handler stores it and onViewCreated
     * pushes it into each new adapter; -1 means nothing was tapped.
     */
    private int lastSelected=-1;
    private Callback mCallback;
    /**
     * When 1, the type-2 label row is not inserted.
     */
    private int type = 0;

    public BankCardDialog(List<CardInfoEntity> list,int type, Callback callback) {
        // mList is already initialised here even though it is declared below, because field
        // initialisers run before the constructor body; the entries go into the dialog's own list,
        // so inserting label rows leaves the caller's list unchanged.
        mList.addAll(list);
        mCallback = callback;
        this.type = type;
    }

    private List<CardInfoEntity> mList = new ArrayList<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomDialog);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_bank_card, container,false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ivBack = view.findViewById(R.id.iv_back);
        tvSure = view.findViewById(R.id.tv_sure);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Checks the head first, so a rebuilt view reusing mList does not get a second label; e.g.
        // [A, B] becomes [L1, A, B], then [L1, L2, A, B] below when type is not 1.
        if (mList.get(0).getItemType()!=1) {
            CardInfoEntity entity = new CardInfoEntity();
            entity.setItemType(1);
            mList.add(0, entity);
        }

        if (type!=1&&mList.get(1).getItemType()!=2){
            CardInfoEntity entity = new CardInfoEntity();
            entity.setItemType(2);
            mList.add(1,entity);
        }

        bankCardAdapter = new BankCardAdapter(mList);

        // With -1 the adapter falls back to the entry marked default while binding.
        bankCardAdapter.setLastSelected(lastSelected);

        bankCardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes mList directly because the adapter was built over this same
                // list, label rows included.
                if (mList.get(position).getItemType()==0) {
                    bankCardAdapter.setSelect(position);
                    lastSelected = position;
                } else if (mList.get(position).getItemType()==1){
                    bindCardImmediate();
                    dismiss();
                }else if (mList.get(position).getItemType()==2){
                    bindAlipay();
                    dismiss();
                }
            }
        });
        recyclerView.setAdapter(bankCardAdapter);
        ivBack.setOnClickListener(this);
        tvSure.setOnClickListener(this);
    }

    private void bindCardImmediate() {
        TheRouter.build("/module_mine/AddBankCardActivity").navigation();
    }

    private void bindAlipay(){
        TheRouter.build("/module_mine/AddAlipayCardActivity").navigation();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // Without a dialog there is no window to style.
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        // Done in onStart because the dialog's window exists by then; it is pinned to the bottom
        // edge and stretched to full width.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setBackgroundDrawableResource(R.drawable.bg_bottom_dialog_radius);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            dismiss();
        } else if (id == R.id.tv_sure) {
            // Hands back the selected card row, tapped or default, if any; mCallback must be set.
            int selected = bankCardAdapter.lastSelected;
            if (selected >= 0) {
                mCallback.onSelect(mList.get(selected));
            }
            dismiss();
        }
    }

    /**
     * Maps each item type to a row layout; only type-0 rows get data bound in convert, and label
     * rows show their layouts as inflated.
     */
    class BankCardAdapter extends BaseMultiItemQuickAdapter<CardInfoEntity, BaseViewHolder> {


        public final static int TYPE_NORMAL=0;
        public final static int TYPE_LABEL=1;
        public final static int TYPE_ALIPAY_LABEL=2;

        public BankCardAdapter(List<CardInfoEntity> data) {
            super(data);
            addItemType(TYPE_NORMAL, R.layout.item_bank_card);
            addItemType(TYPE_LABEL, R.layout.item_bank_card_label);
            addItemType(TYPE_ALIPAY_LABEL,R.layout.item_alipay_card_label);
        }

        /**
         * Adapter position of the selected row, set by convert when a selected item is bound, by
         * setSelect on a tap, or by setLastSelected from the dialog.
         */
        private int lastSelected = -1;

        @Override
        protected void convert(BaseViewHolder helper, CardInfoEntity item) {
            // The default entry is only auto-selected while nothing is selected, so once a row is
            // tapped a rebind does not move the selection back.
            if (lastSelected == -1 && (item.getIsDefault() == 1)) {
                item.setSelected(true);
            }
            if (item.isSelected()) {
                // The position counts the label rows ahead of the item: the first card after two
                // labels is at 2.
                lastSelected = getItemPosition(item);
            }
            switch (item.getItemType()){
                case TYPE_NORMAL:
                    ImageLoaderUtil.loadImg(helper.<ImageView>findView(R.id.iv_bank_logo), item.getBankLogo());
                    String lastStr;
                    // Flag 0 shows the last 4 characters of getCardBank(), giving e.g.
                    // "Bank(1234)"; any other value passes the whole value through
                    // StringUtil.account.
                    if (item.getIsAliPay()==0) {
                        lastStr=StringUtil.getLastSubString(4, item.getCardBank());
                    }else {
                        lastStr=StringUtil.account(item.getCardBank());
                    }
                    helper.setText(R.id.tv_bankcard_no, item.getBankName() + "(" + lastStr + ")");
                    helper.setGone(R.id.iv_selected,!item.isSelected());
                    break;
            }
        }

        public void setSelect(int index) {
            // Unmarks the previous entry before marking the new one and redraws every row; e.g.
            // moving from 2 to 4 clears entry 2 and sets entry 4.
            if (lastSelected >= 0) {
                getData().get(lastSelected).setSelected(false);
            }
            getData().get(index).setSelected(true);
            lastSelected = index;
            notifyDataSetChanged();
        }

        public void setLastSelected(int lastSelected) {
            this.lastSelected = lastSelected;
        }
    }

    /**
     * Receives the chosen entry when confirm is pressed with a selection.
     */
    public interface Callback {
        void onSelect(CardInfoEntity item);
    }

}
