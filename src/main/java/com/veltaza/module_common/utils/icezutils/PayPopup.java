/*
 * A bottom-sheet popup that confirms a payment or withdrawal. It shows the amount, the order text
 * and the chosen method, lets the user switch method, and reports the choice through
 * OnPayPopupListener. Constructors only store strings and flags. onCreate later inflates the
 * layout, applies the payWays bit mask and the flags, and wires the click handlers. The view holds
 * two panels, zfll for the summary and zffsllbj for the method list, and the handlers toggle
 * between them while updating payMethod, the zffs label and the bt title. The payMethod in effect
 * when ljzf is tapped is the value payPopup receives.
 */
package com.veltaza.module_common.utils.icezutils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.veltaza.module_common.R;
import com.unionpay.UPPayAssistEx;

public class PayPopup extends BottomPopupView {

    /**
     * 支付方式：
     * 零钱支付，支付宝，微信支付，网银，云闪付
     */
    public static final int PAY_CASH = 0x1;
    public static final int PAY_ALIPAY = 0x2;
    public static final int PAY_WECHAT = 0x4;
    public static final int PAY_BANK_ONLINE = 0x8;
    public static final int PAY_CLOUD_FLASH = 0x10;
    /**
     * Each method is one bit, so masks combine with |, and all five bits give 0x1F. Example:
     * PAY_ALIPAY | PAY_WECHAT is 0x6, which onCreate reads as showing only the al and wx rows.
     */
    public static final int PAY_WAY_ALL = PAY_CASH | PAY_ALIPAY | PAY_WECHAT | PAY_BANK_ONLINE | PAY_CLOUD_FLASH;



    private ImageView img_right;
    private String title2;
    private String btStr;
    private String czStr;
    private String jeStr;
    private String zffsStr;
    private  LinearLayout zfll;

    private LinearLayout zffsllbj;
    TextView tvPriceTag;
    /**
     * Starts as PAY_CASH, but every constructor overwrites it. The row handlers in onCreate change
     * it again, and ljzf passes its current value on.
     */
    private int payMethod = PAY_CASH;

    private boolean isMyc;
    /**
     * When true, taps on the method row are ignored, so the method list panel never opens.
     */
    private boolean isOneMneu;
    /**
     * When true, the img_right arrow stays hidden even for methods other than MYC.
     */
    private boolean hideNext;
    private String typeTitle;//订单信息
    private String typeTitle3 = "";//费率行标题
    private String typeTitle4 = "";//提现费率
    TextView bt;
    TextView zffs;
    /**
     * Balance text. It must parse as a number when non-empty, because onCreate compares it with
     * jeStr. It is set only by the constructor that takes lqStr or by setLqStr, and must be set
     * before onCreate runs to be shown.
     */
    private String lqStr;
    TextView zfye;
    TextView ddxx;
    private OnPayPopupListener onPayPopupListener;
    private TextView title_left2;

    /**
     * Bit mask of rows to show. It is read only in onCreate, so setPayWay must be called before
     * the popup is first shown.
     */
    private int payWays = PAY_WAY_ALL;

    public void setLqStr(String lqStr) {
        this.lqStr = lqStr;
    }

    /**
     * Stores display values only; the views are looked up later in onCreate. payMethod should be
     * one of the PAY_ constants, since ljzf returns it unchanged if the user never picks another
     * row.
     */
    public PayPopup(@NonNull Context context, String je, String cz, String bt, String zffsStr, int payMethod, String title2, OnPayPopupListener onPayPopupListener) {
        super(context);
        this.jeStr = je;
        this.czStr = cz;
        this.btStr = bt;
        this.zffsStr = zffsStr;
        this.payMethod = payMethod;
        this.title2 = title2;
        this.onPayPopupListener = onPayPopupListener;
    }

    public PayPopup(@NonNull Context context, String je, String cz, String bt, String zffsStr, int payMethod, String title2, String typeTitle, OnPayPopupListener onPayPopupListener) {
        super(context);
        this.jeStr = je;
        this.czStr = cz;
        this.btStr = bt;
        this.zffsStr = zffsStr;
        this.payMethod = payMethod;
        this.title2 = title2;
        this.typeTitle = typeTitle;
        this.onPayPopupListener = onPayPopupListener;
    }

    /**
     * The only constructor that sets isWithdraw and the rate row texts typeTitle3 and typeTitle4.
     */
    public PayPopup(@NonNull Context context, String je, String cz, String bt, String zffsStr, int payMethod, String title2, String typeTitle, String typeTitle3, String typeTitle4, boolean isOneMneu, boolean hideNext, boolean isWithdraw, OnPayPopupListener onPayPopupListener) {
        super(context);
        this.jeStr = je;
        this.czStr = cz;
        this.btStr = bt;
        this.zffsStr = zffsStr;
        this.payMethod = payMethod;
        this.title2 = title2;
        this.typeTitle = typeTitle;
        this.isOneMneu = isOneMneu;
        this.onPayPopupListener = onPayPopupListener;
        this.hideNext = hideNext;
        this.isWithdraw = isWithdraw;
        this.typeTitle3 = typeTitle3;
        this.typeTitle4 = typeTitle4;
    }

    public PayPopup(@NonNull Context context, String je, String cz, String bt, String zffsStr, int payMethod, String title2, String typeTitle, boolean isOneMneu, OnPayPopupListener onPayPopupListener) {
        super(context);
        this.jeStr = je;
        this.czStr = cz;
        this.btStr = bt;
        this.zffsStr = zffsStr;
        this.payMethod = payMethod;
        this.title2 = title2;
        this.typeTitle = typeTitle;
        this.isOneMneu = isOneMneu;
        this.onPayPopupListener = onPayPopupListener;
    }

    public PayPopup(@NonNull Context context, String je, String cz, String bt, String zffsStr, int payMethod, String title2, String typeTitle, boolean isOneMneu, boolean hideNext, OnPayPopupListener onPayPopupListener) {
        super(context);
        this.jeStr = je;
        this.czStr = cz;
        this.btStr = bt;
        this.zffsStr = zffsStr;
        this.payMethod = payMethod;
        this.title2 = title2;
        this.typeTitle = typeTitle;
        this.isOneMneu = isOneMneu;
        this.onPayPopupListener = onPayPopupListener;
        this.hideNext = hideNext;

    }

    /**
     * Also takes the balance lqStr, placed right after je.
     */
    public PayPopup(@NonNull Context context, String je, String lqStr, String cz, String bt, String zffsStr, int payMethod, String title2, String typeTitle, OnPayPopupListener onPayPopupListener) {
        super(context);
        this.jeStr = je;
        this.lqStr = lqStr;
        this.czStr = cz;
        this.btStr = bt;
        this.zffsStr = zffsStr;
        this.payMethod = payMethod;
        this.title2 = title2;
        this.typeTitle = typeTitle;
        this.onPayPopupListener = onPayPopupListener;
    }

    /**
     * When true, onCreate reveals the rate row and relabels the buttons for a withdrawal. Every
     * constructor except the fourteen-argument one leaves it false.
     */
    private boolean isWithdraw;

    @Override
    protected int getImplLayoutId() {
        return R.layout.confim_pay_hint_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView gb = findViewById(R.id.gb);
        TextView je = findViewById(R.id.je);
        TextView cz = findViewById(R.id.cz);
        bt = findViewById(R.id.bt);
        zffs = findViewById(R.id.zffs);
        zfye = findViewById(R.id.zfye);
        tvPriceTag = findViewById(R.id.tv_rmb_tag);
        img_right = findViewById(R.id.img_right);
        if (hideNext) img_right.setVisibility(GONE);
        LinearLayout zffsll = findViewById(R.id.zffsll);
        TextView ljzf = findViewById(R.id.ljzf);
        title_left2 = findViewById(R.id.title_left2);
        /**
         * 显示提现相关
         * */
        if (isWithdraw) {
            // The rate row is made visible only here; other popups leave it as the layout defines
            // it.
            View view_line = findViewById(R.id.view_line);
            RelativeLayout rl_rate = findViewById(R.id.rl_rate);
            TextView title_left3 = findViewById(R.id.title_left3);
            TextView tv_rate = findViewById(R.id.tv_rate);
            view_line.setVisibility(VISIBLE);
            rl_rate.setVisibility(VISIBLE);
            title_left3.setText(typeTitle3);
            tv_rate.setText(typeTitle4);
            title_left2.setText(title2);
            ljzf.setText("立即提现");
            bt.setText("确认提现");
        }


        zfll = findViewById(R.id.zfll);
        zffsllbj = findViewById(R.id.zffsllbj);
        LinearLayout lq = findViewById(R.id.lq);
        LinearLayout al = findViewById(R.id.al);
        LinearLayout wx = findViewById(R.id.wx);
        LinearLayout wy = findViewById(R.id.wy);
        // Each row is shown only if its bit is set in payWays. With the default PAY_WAY_ALL every
        // bit is set, so all four of these rows show.
        if ((payWays & PAY_CASH) == PAY_CASH) {
            lq.setVisibility(VISIBLE);
        } else {
            lq.setVisibility(GONE);
        }
        if ((payWays & PAY_ALIPAY) == PAY_ALIPAY) {
            al.setVisibility(VISIBLE);
        } else {
            al.setVisibility(GONE);
        }
        if ((payWays & PAY_WECHAT) == PAY_WECHAT) {
            wx.setVisibility(VISIBLE);
        } else {
            wx.setVisibility(GONE);
        }
        if ((payWays & PAY_BANK_ONLINE) == PAY_BANK_ONLINE) {
            wy.setVisibility(VISIBLE);
        } else {
            wy.setVisibility(GONE);
        }
        LinearLayout cloud_flash_payment = findViewById(R.id.cloud_flash_payment);

        // The cloud flash row needs both its bit and an installed UnionPay wallet, so even with
        // PAY_WAY_ALL it stays hidden on a device without the wallet.
        boolean isInstallUPPay = UPPayAssistEx.checkWalletInstalled(getContext());
        if ((payWays & PAY_CLOUD_FLASH) == PAY_CLOUD_FLASH && isInstallUPPay) {
            cloud_flash_payment.setVisibility(VISIBLE);
        } else {
            cloud_flash_payment.setVisibility(GONE);
        }




        ddxx= findViewById(R.id.ddxx);
        bt.setText(btStr);
        je.setText(jeStr);
        cz.setText(czStr);
        zffs.setText(zffsStr);
        // The balance check runs only when the cash row is allowed.
        if ((payWays & PAY_CASH) == PAY_CASH) {
            TextView lq_tv = findViewById(R.id.lq_tv);
            lq_tv.setText("（剩余" + lqStr + "）");

            // Example: lqStr "5.00" and jeStr "12.50" give 5.0 < 12.5, so the shortage line shows,
            // while equal values hide it. A non-numeric jeStr or lqStr here throws
            // NumberFormatException out of onCreate.
            if (!TextUtils.isEmpty(lqStr)) {
                Double jeDouble = Double.parseDouble(jeStr);
                Double lqDouble = Double.parseDouble(lqStr);
                if (lqDouble < jeDouble) {
                    zfye.setText("余额不足，剩余（¥ " + lqStr + "）");
                    zfye.setVisibility(VISIBLE);
                } else {
                    zfye.setVisibility(GONE);
                }
            } else {
                zfye.setVisibility(GONE);
            }
        }
        if (!TextUtils.isEmpty(typeTitle)) {
            ddxx.setText(typeTitle);
        }
        ddxx.setText(typeTitle);
        // The close button acts by panel: on the summary it reports 1, and on the method list it
        // reports 2 and returns to the summary. The panel switch sits inside the null check, so
        // without a listener a tap on the method list does nothing.
        gb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zfll.getVisibility() == View.VISIBLE) {
                    if (onPayPopupListener != null) {
                        onPayPopupListener.payPopupClose(1);
                    }
                } else {
                    if (onPayPopupListener != null) {
                        onPayPopupListener.payPopupClose(2);
                        zfll.setVisibility(View.VISIBLE);
                        zffsllbj.setVisibility(View.GONE);
                        bt.setText(btStr);
                    }

                }
            }
        });
        // A zffsStr of MYC in any letter case fixes the method: the price tag and arrow are
        // hidden, and zffsll gets no click listener, so the list can never open.
        isMyc = "MYC".equalsIgnoreCase(zffsStr);
        tvPriceTag.setVisibility(isMyc ? GONE : VISIBLE);
        if (hideNext) {
            img_right.setVisibility(GONE);
        } else {
            img_right.setVisibility(isMyc ? GONE : VISIBLE);
        }
        if (!isMyc) {
            zffsll.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returning here leaves zfll showing, so isOneMneu keeps the summary panel
                    // fixed.
                    if (isOneMneu) return;
                    zfll.setVisibility(View.GONE);
                    zffsllbj.setVisibility(View.VISIBLE);
                    bt.setText(title2);

                }
            });
        }

        // Sends the current payMethod. This handler does not dismiss the popup, so closing is left
        // to the listener.
        ljzf.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPayPopupListener != null)
                    onPayPopupListener.payPopup(payMethod);
            }
        });
        // Each row handler records its constant, returns to the summary panel, shows the method
        // name in zffs and restores bt to btStr. The zffs text is replaced whatever zffsStr was at
        // construction.
        lq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                payMethod = PAY_CASH;
                zfll.setVisibility(View.VISIBLE);
                zffsllbj.setVisibility(View.GONE);
                zffs.setText("零钱");
                bt.setText(btStr);
            }
        });
        al.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                payMethod = PAY_ALIPAY;
                zfll.setVisibility(View.VISIBLE);
                zffsllbj.setVisibility(View.GONE);
                zffs.setText("支付宝");
                bt.setText(btStr);
            }
        });
        wx.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                payMethod = PAY_WECHAT;
                zfll.setVisibility(View.VISIBLE);
                zffsllbj.setVisibility(View.GONE);
                zffs.setText("微信");
                bt.setText(btStr);
            }
        });
        wy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                payMethod = PAY_BANK_ONLINE;
                zfll.setVisibility(View.VISIBLE);
                zffsllbj.setVisibility(View.GONE);
                zffs.setText("网银");
                bt.setText(btStr);
            }
        });

        //云闪付
        cloud_flash_payment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                payMethod = PAY_CLOUD_FLASH;
                zfll.setVisibility(View.VISIBLE);
                zffsllbj.setVisibility(View.GONE);
                zffs.setText("云闪付");
                bt.setText(btStr);
            }
        });
    }

    /**
     * Replaces the mask of visible rows. For example, setPayWay(PAY_CASH | PAY_CLOUD_FLASH), which
     * is 0x11, leaves only the cash row and, when the wallet is installed, the cloud flash row.
     * Calls made after onCreate has run do not change the views.
     */
    public void setPayWay(int ways) {

        payWays = ways;
    }

    /**
     * payPopup receives one of the PAY_ bit constants. payPopupClose receives 1 when closed from
     * the summary panel and 2 when backing out of the method list.
     */
    public interface OnPayPopupListener {
        /**
         * 支付
         * */
        void payPopup(int payMethod);

        /**
         * 返回和关闭
         * */
        void payPopupClose(int inType);
    }

    /**
     * 设置最大高度
     */
    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 400 dp converted to pixels for the current display density.
        return (int) (XPopupUtils.dp2px(getContext(), 400f));
    }
}
