/*
 * Binds RedPointIncome rows into three layouts picked by the item's dataType. Type 0 is a
 * per-cycle summary with a total and an optional exchange button, type 1 is a dated row with point
 * and dividend strings, and type 2 is a header whose layout is shown without binding. Tapping
 * exchange opens an HTML tips dialog. Confirming with the non-left button posts the cycle to the
 * exchange endpoint, and on success the optional RedPointIncomeCallback is told so the host can
 * react. The adapter's context must be an AppCompatActivity.
 */
package com.veltaza.module_mine.ui.redpoint;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.gm.ResponseTransformer;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.module_common.dialog.TipsDialog;
import com.veltaza.module_common.ui.mvp.modle.RedPointIncome;
import com.veltaza.module_common.utils.UIUtils;
import com.veltaza.module_common.utils.refresh.IRefreshAdapter;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.api.MineService;

import java.util.List;

public class RedPointIncomeAdapter extends BaseMultiItemQuickAdapter<RedPointIncome, BaseViewHolder> implements IRefreshAdapter<RedPointIncome> {

    /**
     * Optional listener fired after a successful exchange; while it is null, success is only
     * toasted.
     */
    public RedPointIncomeCallback callback;

    public RedPointIncomeAdapter(List<RedPointIncome> data) {
        super(data);
        // Type keys 0, 1 and 2 match the dataType values handled in convert.
        addItemType(0, R.layout.item_red_point_income);
        addItemType(1, R.layout.item_red_point_income_1);
        addItemType(2, R.layout.item_red_point_income_head);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPointIncome item) {
        switch (item.dataType) {
            case 0:
                helper.setText(R.id.tv_title, "第" + item.cycle + "期分红总收益");
                // setVisible keeps tv_desc's space when hidden, while setGone below removes
                // tv_exchange from the layout when exchange is not open.
                helper.setVisible(R.id.tv_desc, item.isNewRecord == 1);
                helper.setGone(R.id.tv_exchange, !item.openExchange);

                View exchange = helper.getView(R.id.tv_exchange);
                // A new listener is set on every bind, so a recycled view always acts on the item
                // it currently shows.
                exchange.setOnClickListener(v -> {


                    // getContext() is cast to AppCompatActivity to reach its support
                    // FragmentManager, so a context of any other type throws ClassCastException on
                    // tap.
                    TipsDialog.showAllowingStateLossHtml(item.exchangeContent, (dialogFragment, isLeft) -> {

                        // Only the non-left dialog button triggers the exchange; the left one does
                        // nothing here.
                        if (!isLeft) {
                            MineService mApiService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL,
                                    MineService.class);
                            // The cycle is turned into a string by concatenation before it is
                            // sent.
                            mApiService.exchange(item.cycle + "")
                                    .compose(ResponseTransformer.flowableHandleResultNoEntity())
                                    .subscribe(result -> {
                                        ToastUtils.showShort("兑换成功");
                                        if (callback != null) {
                                            callback.callBack();
                                        }
                                    }, throwable -> {
                                        // Failures show the throwable's message and do not fire
                                        // the callback.
                                        ToastUtils.showShort(throwable.getMessage());
                                    });
                        }


                    }, ((AppCompatActivity) getContext()).getSupportFragmentManager());

                });

                AppCompatTextView tv_value = (AppCompatTextView) helper.getView(R.id.tv_value);

                // isDividend == 1 shows the total in red with ic_next_l_1 drawn on the right; any
                // other value shows a grey placeholder with ic_next_l_0.
                if (item.isDividend == 1) {
                    helper.setText(R.id.tv_value, item.bonusAmountTotal + "元");
                    helper.setTextColor(R.id.tv_value, Color.parseColor("#FF003B"));
                    tv_value.setCompoundDrawablesWithIntrinsicBounds(null, null, UIUtils.getResources().getDrawable(R.mipmap.ic_next_l_1), null);//画在右边
                } else {
                    helper.setText(R.id.tv_value, "暂未分红");
                    helper.setTextColor(R.id.tv_value, Color.parseColor("#BBBBBB"));
                    tv_value.setCompoundDrawablesWithIntrinsicBounds(null, null, UIUtils.getResources().getDrawable(R.mipmap.ic_next_l_0), null);//画在右边
                }
                break;
            case 1:
                // Type 1 rows show the server-formatted strings as given; only the currency sign
                // is added.
                helper.setText(R.id.tv_mm, item.date);
                helper.setText(R.id.tv_value, item.bonusPointStr);
                helper.setText(R.id.tv_income, "¥" + item.dividendStr);
                break;
            case 2:
                // Header rows need no data; a dataType outside 0 to 2 also leaves the view
                // unbound.
                break;
        }
    }

    public RedPointIncomeCallback getCallback() {
        return callback;
    }

    public void setCallback(RedPointIncomeCallback callback) {
        this.callback = callback;
    }
}
