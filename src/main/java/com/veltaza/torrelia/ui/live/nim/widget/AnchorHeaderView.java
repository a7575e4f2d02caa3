/*
 * Top bar of the anchor's live room. It shows the logged-in user's avatar and nickname, the like
 * and online counts, and up to three gift contributors in a horizontal list. Taps on the owner
 * area, the fans-group icon, the online count and a contributor avatar go to Callback; an avatar
 * tap passes the RankBean at that position. rankList is shared by the adapter and the item click
 * listener, so positions in the list and in rankList agree. doTopGradualEffect is optional: it
 * adds a decoration that fades the list out at its right edge.
 */
package com.veltaza.torrelia.ui.live.nim.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.StringUtil;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.utils.ImageSpecUtil;
import com.veltaza.module_common.widget.ClickUtils;
import com.veltaza.module_live.adapter.GiftAudienceAdapter;
import com.veltaza.module_live.model.RankBean;
import com.veltaza.module_live.util.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class AnchorHeaderView extends RelativeLayout implements View.OnClickListener {

    private Callback callback;
    /**
     * updateGiftRank copies at most this many entries into rankList.
     */
    private static final int MAX_CONTRIBUTORS = 3;
    private GiftAudienceAdapter giftAudienceAdapter;
    private final List<RankBean> rankList = new ArrayList<>();
    private TextView likeNumText, tv_follow, masterNameText, onlineCountText;
    private RecyclerView rv_member_rank;
    private ViewGroup roomOwnerLayout;
    private ImageView iv_fans_group;
    private ImageView master_head;

    /**
     * Save count from saveLayer in onDraw, restored in onDrawOver of the same frame.
     */
    private int layerId;
    Paint mPaint;
    /**
     * Width the cached linearGradient was built for; a different list width rebuilds it.
     */
    private int preWidth = 0;
    private LinearGradient linearGradient;

    public AnchorHeaderView(Context context) {
        super(context);
        init();
    }

    public AnchorHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AnchorHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.live_top_layout, this);
        roomOwnerLayout = (ViewGroup) findViewById(R.id.room_owner_layout);
        roomOwnerLayout.setOnClickListener(this);
        master_head = (ImageView) findViewById(R.id.master_head);

        // The layout editor has no login session, so the preview stops after the header views and
        // the other fields stay null there.
        if (isInEditMode()) return;

        ImageLoaderUtil.loadCircleImg(master_head, ImageSpecUtil.getMinThumbNail(Session.INSTANCE.getLoginResult().getMrAvatar()));
        masterNameText = (TextView) findViewById(R.id.master_name);
        masterNameText.setText(Session.INSTANCE.getLoginResult().getNickName());
        likeNumText = (TextView) findViewById(R.id.like_num_text);

        tv_follow = (TextView) findViewById(R.id.tv_follow);
        tv_follow.setVisibility(View.GONE);
        tv_follow.setOnClickListener(this);
        iv_fans_group = (ImageView) findViewById(R.id.iv_fans_group);
        iv_fans_group.setOnClickListener(this);
        onlineCountText = (TextView) findViewById(R.id.online_count_text);
        onlineCountText.setOnClickListener(this);
        rv_member_rank = (RecyclerView) findViewById(R.id.rv_member_rank);
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_member_rank.setLayoutManager(layout);
        giftAudienceAdapter = new GiftAudienceAdapter(rankList);
        // Position indexes rankList, the same list the adapter was given.
        giftAudienceAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (callback != null) {
                callback.onClickGiftRankAvatar(rankList.get(position));
            }
        });
        rv_member_rank.setAdapter(giftAudienceAdapter);
    }

    public void doTopGradualEffect() {
        mPaint = new Paint();
        Xfermode xfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_IN);
        mPaint.setXfermode(xfermode);
        rv_member_rank.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDraw(c, parent, state);
                // Items are drawn into this offscreen layer after onDraw, so onDrawOver can mask
                // them before they reach the canvas.
                layerId = c.saveLayer(0, 0, parent.getWidth(), parent.getHeight(), null, Canvas.ALL_SAVE_FLAG);
            }

            @Override
            public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
                super.onDrawOver(c, parent, state);
                if (linearGradient == null || preWidth != parent.getWidth()) {
                    // The fade runs from the right edge minus half of 34 dp to the right edge,
                    // opaque to transparent. For a 300 px list where 34 dp is 102 px, it runs from
                    // x 249 to 300, and CLAMP keeps everything left of 249 fully opaque.
                    linearGradient = new LinearGradient(parent.getWidth() - DensityUtil.dp2px(getContext(), 34) / 2, 0, parent.getWidth(), 0,
                            new int[]{0xFF000000, 0x00000000},
                            null,
                            Shader.TileMode.CLAMP);
                    preWidth = parent.getWidth();
                }
                mPaint.setXfermode(xfermode);
                mPaint.setShader(linearGradient);
                // With DST_IN the drawn items keep their colour and take the gradient's alpha, so
                // they fade toward the right edge; restoreToCount then composites the masked layer
                // back.
                c.drawRect(0, 0, parent.getRight(), parent.getBottom(), mPaint);
                mPaint.setXfermode(null);
                c.restoreToCount(layerId);
            }

            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
            }
        });
    }

    public void updateLikeCount(String likeCount) {
        String countStr = likeCount;
        try {
            long i = Long.parseLong(likeCount);
            // Negative numbers show as 0; text that is not a number, including empty or null,
            // skips formatting and is shown as given.
            countStr = StringUtil.meteringNumber(Math.max(0, i));
        } catch (NumberFormatException e) {

        }
        likeNumText.setText("本场点赞" + " " + countStr);
    }

    public void updateOnlineCount(int onlineCount) {
        // Negative counts display as 0.
        onlineCountText.setText(String.valueOf(Math.max(0, onlineCount)));
    }

    public void updateGiftRank(List<RankBean> rankBeans) {
        // An empty list leaves the previous ranking in place; otherwise the first three entries
        // replace it. For example, five entries keep indexes 0 to 2, and two entries keep both.
        if (rankBeans.size() > 0) {
            rankList.clear();
            for (int i = 0; i < MAX_CONTRIBUTORS; i++) {
                if (rankBeans.size() > i) {
                    rankList.add(rankBeans.get(i));
                }
            }
            giftAudienceAdapter.setList(rankList);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are ignored until a callback is set.
        if (callback == null) return;
        if (!ClickUtils.clickEnable()) return;
        if (roomOwnerLayout == v) {
            callback.onClickHeader();
        } else if (iv_fans_group == v) {
            callback.onClickFansGroup();
        } else if (onlineCountText == v) {
            callback.onClickOnlineText();
        }
    }

    public interface Callback {
        void onClickGiftRankAvatar(RankBean rankBean);

        void onClickHeader();

        void onClickFansGroup();

        void onClickOnlineText();
    }
}
