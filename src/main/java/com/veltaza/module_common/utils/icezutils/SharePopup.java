/*
 * Builds a bottom sheet of share actions on XPopup's BottomPopupView. onCreate inflates
 * share_dialog, shows or hides some entries from three flags fixed at construction, and wires each
 * entry to an OnShareListener. Each entry sends its own int code to shareClick, and the cancel
 * text calls cancelShare. Once the popup is on screen, doAfterShow gives the visible items of the
 * second row a quarter of the first row's width each. getMaxHeight caps the height unless
 * fullScreen is set. The listener can be replaced later; the flags have no setters.
 */
package com.veltaza.module_common.utils.icezutils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.veltaza.module_common.R;

public class SharePopup extends BottomPopupView {

    /**
     * Read each time getMaxHeight is called: true lets the sheet grow to MATCH_PARENT, false caps
     * it at 345dp.
     */
    boolean fullScreen;

    /**
     * Looked up in onCreate and used by doAfterShow to size the second row against the first.
     */
    LinearLayout firstLineLayout, secondLineLayout;

    private OnShareListener onShareListener;
    int type;

    /**
     * Only read in onCreate, so changing them after the views are built has no effect.
     */
    boolean showShowDel, showReport,showInterested;

    /**
     * Defaults: share_sc shown (and therefore share_qqhy hidden), share_jb and share_bgxq hidden.
     */
    public SharePopup(Context context,OnShareListener onShareListener) {
        super(context);
        this.onShareListener = onShareListener;
        this.showShowDel = true;
        this.showReport = false;
        this.showInterested = false;
    }

    public SharePopup(Context context, boolean showShowDel, boolean showReport, boolean showInterested, OnShareListener onShareListener) {
        super(context);
        this.onShareListener = onShareListener;
        this.showShowDel = showShowDel;
        this.showReport = showReport;
        this.showInterested = showInterested;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.share_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        firstLineLayout = findViewById(R.id.firstLineLayout);
        secondLineLayout = findViewById(R.id.secondLineLayout);

        LinearLayout share_hyqz,share_qqhy,share_qqkj,share_xlwb,share_sc,share_jb,share_bgxq, share_forward;
        TextView share_cancel;
        share_hyqz = findViewById(R.id.share_hyqz);
        share_qqhy = findViewById(R.id.share_qqhy);
        share_qqkj = findViewById(R.id.share_qqkj);
        share_xlwb = findViewById(R.id.share_xlwb);
        share_sc = findViewById(R.id.share_sc);
        share_jb = findViewById(R.id.share_jb);
        share_bgxq = findViewById(R.id.share_bgxq);
        share_forward = findViewById(R.id.share_forward);
        share_cancel = findViewById(R.id.share_cancel);

        // showShowDel switches share_sc and share_qqhy as a pair, so exactly one of the two is
        // visible. share_hyqz, share_qqkj, share_xlwb and share_forward keep whatever visibility
        // the layout gives them.
        share_sc.setVisibility(showShowDel?View.VISIBLE:View.GONE);
        share_qqhy.setVisibility(showShowDel?View.GONE:View.VISIBLE);
        share_jb.setVisibility(showReport?View.VISIBLE:View.GONE);
        share_bgxq.setVisibility(!showInterested?View.GONE:View.VISIBLE);


        // Each handler checks the listener at click time, so a listener set later through
        // setOnShareListener still receives clicks, and with none set clicks are ignored. None of
        // these handlers dismisses the popup; closing it is left to the listener.
        share_hyqz.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
              if(onShareListener!=null){
                  onShareListener.shareClick(1);
              }
            }
        });

        share_qqhy.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onShareListener!=null){
                    onShareListener.shareClick(4);
                }
            }
        });
        share_qqkj.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onShareListener!=null){
                    onShareListener.shareClick(5);
                }
            }
        });
        share_xlwb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onShareListener!=null){
                    onShareListener.shareClick(6);
                }
            }
        });
        share_sc.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onShareListener!=null){
                    onShareListener.shareClick(7);
                }
            }
        });
        share_jb.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onShareListener!=null){
                    onShareListener.shareClick(8);
                }
            }
        });
        //兴趣
        share_bgxq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onShareListener!=null){
                    onShareListener.shareClick(9);
                }
            }
        });
        //转发
        share_forward.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onShareListener!=null){
                    onShareListener.shareClick(10);
                }
            }
        });
        // Only this entry calls cancelShare instead of shareClick.
        share_cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onShareListener!=null){
                    onShareListener.cancelShare();
                }
            }
        });

    }

    /**
     * XPopupUtils.dp2px converts 345dp to pixels for the current screen density.
     */
    @Override
    protected int getMaxHeight() {
        if (fullScreen) {
            return ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            return XPopupUtils.dp2px(getContext(), 345);
        }
    }

    /**
     * Runs after the show animation because getMeasuredWidth is only meaningful once the layout
     * has been measured. For example, a first row 1080px wide gives each visible second-row child
     * a width of 270px. Hidden children are skipped, so the visible ones stay aligned with four
     * columns instead of stretching to fill the row.
     */
    @Override
    protected void doAfterShow() {
        super.doAfterShow();

        if (secondLineLayout != null) {
            int firstWidth = firstLineLayout.getMeasuredWidth();
            int itemWidth = firstWidth / 4;

            int bottomSize = secondLineLayout.getChildCount();
            for (int i = 0; i < bottomSize; i++) {
                View view = secondLineLayout.getChildAt(i);
                if (view.getVisibility() == View.VISIBLE) {
                    ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                    layoutParams.width = itemWidth;
                    view.setLayoutParams(layoutParams);
                }
            }
        }
    }


    public boolean isFullScreen() {
        return fullScreen;
    }

    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
    }

    /**
     * shareClick receives one of 1, 4, 5, 6, 7, 8, 9 or 10, according to the entry tapped.
     */
    public interface OnShareListener{
        void shareClick(int type);
        void cancelShare();
    }


    public OnShareListener getOnShareListener() {
        return onShareListener;
    }

    /**
     * Replaces the listener used by all click handlers, because they read the field when clicked.
     */
    public void setOnShareListener(OnShareListener onShareListener) {
        this.onShareListener = onShareListener;
    }
}
