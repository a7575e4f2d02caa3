/*
 * Shows gifts as swipeable pages of eight grid cells with a dot per page, so a viewer can pick a
 * gift and a count and send it, while anchor mode shows only the grid. The constructor stores
 * gifts as JSON in the arguments, onCreate parses them back, onViewCreated builds pages, dots and
 * click handlers, and onStart pins the window to the bottom. Selection lives in the shared
 * GiftBoardBean flags plus giftSelectedBean and mGiftCount. The host receives sends and
 * custom-count requests through Callback, and feeds results back with setGiftCount and
 * updateAmout.
 */
package com.veltaza.module_live.subview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veltaza.library.view.CustomPopWindow;
import com.veltaza.module_live.R;
import com.veltaza.module_live.adapter.GridViewAdapter;
import com.veltaza.module_live.adapter.ViewPagerAdapter;
import com.veltaza.module_live.model.GiftBoardBean;
import com.veltaza.module_live.util.DensityUtil;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.List;

public class GiftBottomDialog extends DialogFragment implements View.OnClickListener {

    private Callback mCallback; //礼物的回调
    private List<GiftBoardBean> mGifts;//礼物列表
    private boolean mIsAnchor;//标识是否为主播
    private LayoutInflater mInflater;//布局加载器
    private ViewPager mViewPage;//分页
    private LinearLayout mLayoutDot;//指示点布局
    private View mRootView;//主页面
    private TextView tvGiftCount;//礼物数量
    private String mMiaoDouCount;//余额
    private TextView tvMiaodouCount;//余额显示
    private GridViewAdapter[] arr;//页面适配器数组
    private CustomPopWindow mCustomPopWindow;//礼物POP框
    private List<View> mViewList;//每页的礼物视图
    private int pageCount;//页数

    /**
     * Starts at 1 so a gift can be sent without opening the count picker.
     */
    private long mGiftCount = 1; //礼物数量
    private int mClickGridId = -1; // 被点击的grid位置
    private GiftBoardBean giftSelectedBean = null; //选中的礼物
    /**
     * Used both to size the pages and to turn a cell position into a list index.
     */
    private int pageSize = 8; //默认礼物显示8个
    /**
     * Index of the dot now highlighted; onPageSelected greys it out before highlighting the new
     * page.
     */
    private int curIndex = 0;//当前序号

    public GiftBottomDialog() {
    }

    /**
     * The gifts, balance and mode go into the arguments, so a dialog rebuilt after rotation or
     * process restore shows the same panel. The callback is not kept and stays null there.
     */
    public GiftBottomDialog(List<GiftBoardBean> gifts, String miaoDouNum, boolean isAnchor) {
        Bundle args = new Bundle();
        args.putString("gifts", new Gson().toJson(gifts));
        args.putString("miaoDouNum", miaoDouNum);
        args.putBoolean("isAnchor", isAnchor);
        setArguments(args);
    }

    @Override// 设置对话框样式
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws when no arguments were set, so the no-argument constructor only
        // works when the framework restores saved arguments.
        mGifts = new Gson().fromJson(requireArguments().getString("gifts"), new TypeToken<List<GiftBoardBean>>() {
        }.getType());
        mMiaoDouCount = requireArguments().getString("miaoDouNum");
        mIsAnchor = requireArguments().getBoolean("isAnchor");
        setStyle(DialogFragment.STYLE_NORMAL, R.style.GiftBottomDialog);
    }

    /**
     * 设置页面
     *
     * @return 根据是否为主播返回不同的礼物框(观众的礼物框多一个余额显示)
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return  inflater.inflate(mIsAnchor?R.layout.dialog_gift:R.layout.dialog_gift_audience, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mRootView = view;
        initView(view);
        initEvent(view);
    }

    /**
     * 初始化参数
     *
     * @param view 页面
     */
    private void initView(View view) {
        // tvMiaodouCount and tvGiftCount are bound only in audience mode, so setGiftCount,
        // updateAmout and the count picker need audience mode.
        if (!mIsAnchor){//观众页面
            tvMiaodouCount = view.findViewById(R.id.tv_miaodou);//秒豆数量
            tvGiftCount = view.findViewById(R.id.tv_count);//礼物数量
            tvMiaodouCount.setText(mMiaoDouCount);//秒豆数量
        }
        mViewPage = view.findViewById(R.id.viewpager);//礼物分页
        mLayoutDot = view.findViewById(R.id.ll_dot);//指示点
        initGifts(getContext(), mGifts);//初始化礼物
    }

    /**
     * 初始化点击事件
     *
     * @param view 页面
     */
    private void initEvent(View view) {
        view.findViewById(R.id.iv_close).setOnClickListener(this);//关闭页面
        if (!mIsAnchor) {//观众页面点击
            view.findViewById(R.id.ll_miaodou).setOnClickListener(this);//跳转秒豆
            view.findViewById(R.id.ll_select).setOnClickListener(this);//selectGift
            view.findViewById(R.id.ll_send).setOnClickListener(this);//赠送礼物
        }
    }

    private void initGifts(Context mContext, final List<GiftBoardBean> mDataList) {
        mInflater = LayoutInflater.from(mContext);
        // Rounds up so a partial page still gets its own page: 17 gifts give 17/8 = 2.125, so 3
        // pages; an empty list gives 0 pages.
        pageCount = (int) Math.ceil(mDataList.size() * 1.0 / pageSize);
        arr = new GridViewAdapter[pageCount];
        mViewList = new ArrayList<View>();

        for (int j = 0; j < pageCount; j++) {
            GridView gridview = (GridView) mInflater.inflate(R.layout.bottom_vp_gridview, mViewPage, false);
            // Every page adapter gets the whole list and its page index, so all pages share the
            // same bean objects and their selected flags.
            final GridViewAdapter gridAdapter = new GridViewAdapter(mContext, mDataList, j, true);
            gridview.setAdapter(gridAdapter);
            arr[j] = gridAdapter;
            //if in anchorMode :no click listener
            if (!mIsAnchor) {
                gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
                        // Maps the cell to its list index: page 1, cell 3 gives 1 * 8 + 3 = 11.
                        final int position = mViewPage.getCurrentItem() * pageSize + pos;
                        mClickGridId = (int) id;
                        giftSelectedBean = null;
                        // Toggles the clicked gift and clears every other one, so at most one is
                        // selected; clicking a selected gift again clears it and leaves
                        // giftSelectedBean null.
                        for (int i = 0; i < mDataList.size(); i++) {
                            GiftBoardBean model = mDataList.get(i);
                            if (i == id) {//等于点击
                                if (model.isSelected()) {//再次点击
                                    model.setSelected(false);//选择状态--false
                                } else {
                                    giftSelectedBean = mDataList.get(position);//获取选中数据  pageSize*page+pos
                                    model.setSelected(true);//选择状态true
                                }
                            } else {
                                model.setSelected(false);
                            }
                        }
                        // Only this page is redrawn; the other pages pick up cleared flags when
                        // onPageSelected refreshes them.
                        gridAdapter.notifyDataSetChanged();//数据更新
                    }
                });
            }
            mViewList.add(gridview);//添加到页面列表
        }
        mViewPage.setAdapter(new ViewPagerAdapter(mViewList, mContext));//设置分页适配器

        setOvalLayout();//初始化指示点dot
    }

    /**
     * Adds one dot per page; it must run after pageCount and arr are set in initGifts.
     */
    public void setOvalLayout() {//指示点
        for (int i = 0; i < pageCount; i++) {
            mLayoutDot.addView(mInflater.inflate(R.layout.dot, null));
        }
        // Only done when there is at least one page. With an empty gift list pageCount is 0 and
        // there is no first dot to highlight.
        if (pageCount > 0) {
            mLayoutDot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
        }

        mViewPage.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Redraws the newly shown page so flags changed while another page was visible are
                // shown.
                arr[position].notifyDataSetChanged();//通知适配器刷新数据
                mLayoutDot.getChildAt(curIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                mLayoutDot.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
                curIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        final Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // The audience layout has an extra balance row, so it is 404dp tall against 369dp for the
        // anchor layout.
        lp.height = DensityUtil.dp2px(getContext(), mIsAnchor?369:404);

        window.setAttributes(lp);
        // Sets the width to the full screen width in pixels, using the height just computed.
        window.setLayout(getResources().getDisplayMetrics().widthPixels, lp.height);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {//点击关闭
            dismiss();
        } else if (v.getId() == R.id.ll_miaodou) {//点击了余额
            TheRouter.build("/module_mine/MiaodouActivity").navigation(getContext());//进入秒豆页面
        } else if (v.getId() == R.id.ll_select) {//点击了礼物数目
            onSelectGiftCount();
        } else if (v.getId() == R.id.ll_send) {//点击了发送
            if (giftSelectedBean == null) {
                ToastUtils.showShort("请选择礼物");//提示
                return;
            }
            // A count of 0 or less skips sending without any message.
            if (giftSelectedBean != null && mGiftCount > 0) {
                // Cost is count times the gift's unit price, both parsed as long: 66 of a gift
                // priced 10 costs 660, so a balance under 660 is refused; a non-numeric string
                // throws NumberFormatException.
                if (Long.parseLong(mMiaoDouCount) < mGiftCount * Long.parseLong(giftSelectedBean.getNum())) {//是否秒豆不足
                    ToastUtils.showShort("秒豆余额不足！");//提示
                    return;
                }
                // With no callback, for example after the dialog is rebuilt, the send does
                // nothing.
                if (mCallback != null) {//赠送礼物
                    mCallback.sendGift(giftSelectedBean, mGiftCount);
                }
            }
        }
    }

    /**
     * Opens the preset-count popup; it requires a selected gift first.
     */
    private void onSelectGiftCount() {
        final Context context = getContext();
        if (giftSelectedBean == null) {
            ToastUtils.showShort("请选择礼物");
            return;
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_select_num, null);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes on any choice, including the custom-count entry.
                if (mCustomPopWindow != null) {
                    mCustomPopWindow.dissmiss();
                }
                if (v.getId() == R.id.ll_1314) {
                    mGiftCount = 1314;
                    tvGiftCount.setText(String.valueOf(mGiftCount));
                } else if (v.getId() == R.id.ll_520) {
                    mGiftCount = 520;
                    tvGiftCount.setText(String.valueOf(mGiftCount));
                } else if (v.getId() == R.id.ll_188) {
                    mGiftCount = 188;
                    tvGiftCount.setText(String.valueOf(mGiftCount));
                } else if (v.getId() == R.id.ll_66) {
                    mGiftCount = 66;
                    tvGiftCount.setText(String.valueOf(mGiftCount));
                } else if (v.getId() == R.id.ll_10) {
                    mGiftCount = 10;
                    tvGiftCount.setText(String.valueOf(mGiftCount));
                } else if (v.getId() == R.id.ll_1) {
                    mGiftCount = 1;
                    tvGiftCount.setText(String.valueOf(mGiftCount));
                } else if (v.getId() == R.id.ll_count) {
                    // The custom entry leaves mGiftCount as it is; the host is expected to apply
                    // its own number through setGiftCount.
                    if (mCallback != null) {
                        mCallback.onInputGiftCount();
                    }
                }
            }
        };
        contentView.findViewById(R.id.ll_1314).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_520).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_188).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_66).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_10).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_1).setOnClickListener(listener);
        contentView.findViewById(R.id.ll_count).setOnClickListener(listener);

        // The popup is 140 by 280dp, placed under the count button, shifted 20dp left and 10dp
        // down, with no background dimming.
        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(context)
                .setView(contentView)
                .enableBackgroundDark(false)
                .setBgDarkAlpha(0f)
                .setOnDissmissListener(new PopupWindow.OnDismissListener() {

                    @Override
                    public void onDismiss() {
                    }
                })
                .size(DensityUtil.dp2px(context, 140),
                        DensityUtil.dp2px(context, 280))
                .create()
                .showAsDropDown(mRootView.findViewById(R.id.ll_select),
                        -DensityUtil.dp2px(context, 20),
                        DensityUtil.dp2px(context, 10));
    }


    /**
     * 设置礼物数量
     *
     * @param giftCount 数量
     */
    public void setGiftCount(long giftCount) {
        // No range check is made; a value of 0 or less makes the send button do nothing.
        this.mGiftCount = giftCount;
        this.tvGiftCount.setText(String.valueOf(giftCount));
    }

    /**
     * 赠送礼物后扣除余额
     *
     * @param lessCount 花费的余额
     */
    public void updateAmout(long lessCount) {
        // Subtracts from the stored balance string and writes it back, so later balance checks use
        // the new amount: "1000" minus 660 gives "340".
        long current = Long.parseLong(mMiaoDouCount) - lessCount;
        mMiaoDouCount = String.valueOf(current);
        tvMiaodouCount.setText(String.valueOf(current));
    }

    /**
     * Must be called again on a rebuilt dialog, because the callback is not kept in the arguments.
     */
    public void setCallback(Callback callback) {
        this.mCallback = callback;
    }

    //回调接口
    public interface Callback {
        //输入
        void onInputGiftCount();

        //点击发送
        void sendGift(GiftBoardBean giftBean, long count);
    }
}
