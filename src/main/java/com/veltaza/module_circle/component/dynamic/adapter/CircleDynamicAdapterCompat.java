/*
 * Binds each circle dynamic post into a RecyclerView row built from circle_square_dynamic_item. A
 * row shows the author avatar, name, sex badge and age, the time and place, folding text, a media
 * block, like and comment counts, liker names and a nested reply list. The full convert overload
 * draws everything and routes every click to one OnItemClickListener. The payload overload redraws
 * only the comment or like parts. Both paths use the same helpers (displayWrapLayout,
 * displayLikeLayout, handleCommont, displayLine), so they apply the same visibility rules. Whether
 * the viewer liked a post is decided by comparing like entries with the member ID captured once at
 * construction from the session.
 */
package com.veltaza.module_circle.component.dynamic.adapter;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.DateUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.TimeUtil;
import com.veltaza.library.common.UiUtil;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.library.ui.viewgroup.WrapwordLayout;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.module_circle.R;
import com.veltaza.module_circle.component.comment.adapter.CircleZanWrapLayoutAdapter;
import com.veltaza.module_common.ui.mvp.modle.DynamicResult;
import com.veltaza.module_common.utils.icezutils.DateUtil;
import com.veltaza.module_common.widget.ClickUtils;
import com.veltaza.module_common.widget.ExpandMoreTextView;
import com.veltaza.module_common.widget.MyImageSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are bound from the adapter's data list; the constructor fixes a single item layout and
 * keeps the same list reference in the list field.
 */
public class CircleDynamicAdapterCompat extends BaseQuickAdapter<DynamicResult.ListBean, BaseViewHolder> {


    /**
     * Payload key passed with a notify call to redraw only the reply list and comment count of a
     * row.
     */
    public static final String PAYLOAD_COMMENT = "PAYLOAD_COMMENT";
    /**
     * Payload key for redrawing the like icon with its animation, the liker names, the background
     * and the like count.
     */
    public static final String PAYLOAD_LIKE = "PAYLOAD_LIKE";

    @Override
    protected void convert(BaseViewHolder holder, DynamicResult.ListBean item, List<?> payloads) {
        if (payloads == null) {
            return;
        }
        // Each payload is matched by string equality and other payload objects are skipped, so the
        // rest of the row keeps what the last full bind drew.
        for (Object payload : payloads) {
            if (PAYLOAD_COMMENT.equals(payload)) {
                refreshComment(holder, item);
            } else if (PAYLOAD_LIKE.equals(payload)) {
                // refreshLike only animates the icon and updates the divider; the following calls
                // rebuild the background and liker text so they match the new like list.
                refreshLike(holder, item);
                WrapwordLayout wl_zan = holder.getView(R.id.wl_zan);
                TextView tv_zan = holder.getView(R.id.tv_zan);
                View ll_wrap = holder.getView(R.id.ll_wrap);
                displayWrapLayout(item, ll_wrap);
                displayLikeLayout(item, wl_zan, tv_zan);


                // The like count is the size of the like list, and a null list is shown as 0.
                holder.setText(R.id.sd_i_dzs, item.getLikeList() == null ? "0" : String.valueOf(item.getLikeList().size()));
            }
        }

    }

    /**
     * Context used for Glide loads, dp conversion and the nested adapters.
     */
    private Context mContext;
    private List<DynamicResult.ListBean> list;
    /**
     * Read once in the constructor, so isLike compares against the member who was logged in when
     * the adapter was built.
     */
    private String mineMemberId;//登录人的用户ID
    private OnItemClickListener mListener;

    /**
     * Avatar width and height in pixels, converted from 60dp in the constructor.
     */
    int picturesSize;
    /**
     * Corner radius in pixels, converted from 8dp, for single images and video covers.
     */
    int radius;
    /**
     * Handed to every image grid adapter created during binding.
     */
    private LayoutInflater inflater;
    boolean showDiatnce;

    @Override
    protected void convert(BaseViewHolder helper, DynamicResult.ListBean item) {


        // Captured once per bind and closed over by every click listener and nested adapter, so
        // callbacks report the position the row had when it was last bound.
        int position = helper.getAdapterPosition();
        View rl_click_view = helper.getView(R.id.rl_click_view);
        ImageView rd_i_tx = helper.getView(R.id.rd_i_tx);
        GridView grid_view = helper.getView(R.id.grid_view);
        RelativeLayout sd_i_videorl = helper.getView(R.id.sd_i_videorl);
        ImageView sd_i_oneimg = helper.getView(R.id.sd_i_oneimg);

        TextView rd_i_name = helper.getView(R.id.rd_i_name);
        LinearLayout sd_i_sexll = helper.getView(R.id.sd_i_sexll);
        TextView sd_i_pls = helper.getView(R.id.sd_i_pls);
        TextView sd_i_dzs = helper.getView(R.id.sd_i_dzs);

        ImageView sd_i_sex = helper.getView(R.id.sd_i_sex);
        TextView sd_i_age = helper.getView(R.id.sd_i_age);
        TextView sd_i_date = helper.getView(R.id.sd_i_date);
        RelativeLayout sd_i_oneimgrl = helper.getView(R.id.sd_i_oneimgrl);
        ImageView video_item_iv = helper.getView(R.id.video_item_iv);
        ExpandMoreTextView sd_i_content = helper.getView(R.id.sd_i_content);
        ImageView sd_i_more = helper.getView(R.id.sd_i_more);
        ImageView sd_i_dziv = helper.getView(R.id.sd_i_dziv);
        WrapwordLayout wl_zan = helper.getView(R.id.wl_zan);
        TextView tv_zan = helper.getView(R.id.tv_zan);
        UIShapeLinearLayout ll_wrap = helper.getView(R.id.ll_wrap);
        RecyclerView rv_comment = helper.getView(R.id.rv_comment);
        View likeLine = helper.getView(R.id.line_like);
        String memberAvatar = item.getMemberAvatar();
        GlideUtils.loadCircleImage(
                memberAvatar,
                picturesSize,
                picturesSize,
                rd_i_tx,
                ImageView.ScaleType.CENTER,
                R.mipmap.icon_image_error);
        rd_i_name.setText(item.getMemberName());
        // A sex value of "1" selects the male icon and badge; any other value selects the female
        // pair.
        if (item.getMemberSex().equals("1")) {
            sd_i_sex.setImageResource(R.mipmap.w_man_icon);
            sd_i_sexll.setBackgroundResource(R.drawable.sd_man_sex_shape);
        } else {
            sd_i_sex.setImageResource(R.mipmap.w_woman_icon);
            sd_i_sexll.setBackgroundResource(R.drawable.sd_woman_sex_shape);
        }
        sd_i_pls.setText(item.getCommentNumber() == null ? "0" : item.getCommentNumber() + "");
        sd_i_dzs.setText(item.getLikeList() == null ? "0" : item.getLikeList().size() + "");
        //判断是否点赞
        boolean isLike = isLike(item);
        if (isLike) {
            sd_i_dziv.setImageResource(R.mipmap.icon_like_circle);
        } else {
            sd_i_dziv.setImageResource(R.mipmap.icon_like_dynamic_circle);
        }

        //年龄计算
        if (!TextUtils.isEmpty(item.getMemberBirth())) {
            // Only years are compared: the birth date is reformatted from yyyy-MM-dd to yyyy and
            // subtracted from the current year, so a birthday later this year still counts the
            // full difference.
            int year = DateUtil.getInstanceFor().getYear() - Integer.parseInt(DateUtil.getInstanceFor().getTargetTimer(
                    item.getMemberBirth(), "yyyy-MM-dd", "yyyy"));
            sd_i_age.setText(year + "");
        } else {
            sd_i_age.setText("0");
        }

        // TimeUtil.dataOne turns the create date into a numeric string, which is parsed as a long
        // and then formatted by DateUtils.getFormatTime.
        String time_address = DateUtils.getFormatTime(Long.parseLong(TimeUtil.dataOne(item.getCreateDate())));
        if (!TextUtils.isEmpty(item.getAddress())) {
            // A non-empty address is joined to the time with " · "; without one, only the time is
            // shown.
            time_address = time_address + " · " + item.getAddress();
        }
        sd_i_date.setText(time_address);
        sd_i_content.setFoldColor(Color.parseColor("#166DC5"));
        if (TextUtils.isEmpty(item.getDynamicContent())) {
            // Empty content hides the view so that no blank line takes up space.
            sd_i_content.setVisibility(View.GONE);
        } else {
            sd_i_content.setVisibility(View.VISIBLE);
            sd_i_content.setText(item.getDynamicContent());
            sd_i_content.setForbidFold(false);
            // Text longer than five lines folds; forbidFold false keeps folding enabled, and the
            // fold text is the label used to collapse it again.
            sd_i_content.setFoldLine(5);
            sd_i_content.setFoldText("收起");

        }


        // Type 2 shows pictures, type 3 shows a video cover, and any other type hides all three
        // media blocks.
        if (item.getDynamicType() == 2) {
            sd_i_videorl.setVisibility(View.GONE);
            sd_i_oneimgrl.setVisibility(View.GONE);
            grid_view.setVisibility(View.VISIBLE);
            if (item.getImgList() != null && !item.getImgList().isEmpty()) {
                // Two or more images go into the grid; exactly one image uses the larger
                // single-image view.
                if (item.getImgList().size() > 1) {
                    List<String> list = new ArrayList<>();
                    for (DynamicResult.ListBean.ImgListBean imgListBean : item.getImgList()) {
                        list.add(imgListBean.getImgUrl());
                    }
                    //只有2张图以及4张图设置2列显示
                    if (list.size() == 4 || list.size() == 2) {
                        // The grid's layout params are saved in a tag before the first 230dp
                        // override, and the tag is only written while empty, so it keeps the
                        // original params rather than the 230dp ones.
                        if (grid_view.getTag(R.id.grid_view) == null) {
                            grid_view.setTag(R.id.grid_view, grid_view.getLayoutParams());
                        }
                        // A fixed 230dp square is split across two columns, so two or four images
                        // form one or two rows.
                        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(UiUtil.dip2px(mContext, 230), UiUtil.dip2px(mContext, 230));
                        grid_view.setLayoutParams(linearParams);
                        grid_view.setNumColumns(2);
                    } else {
                        // Example: a row first bound with 4 images and then recycled for 3 gets
                        // its saved params back and three columns; a row never bound with 2 or 4
                        // images has no tag, so its params stay as they are.
                        Object originParams = grid_view.getTag(R.id.grid_view);
                        if (originParams instanceof ViewGroup.LayoutParams) {
                            grid_view.setLayoutParams((ViewGroup.LayoutParams) originParams);
                        }
                        grid_view.setNumColumns(3);
                    }
                    // A new image adapter is built on each bind from the URL list, the item, the
                    // row position and the shared listener.
                    CircleDynamicImageAdapter gridView_adapter = new CircleDynamicImageAdapter(mContext, inflater, list, item, position, mListener);
                    grid_view.setAdapter(gridView_adapter);
                    gridView_adapter.notifyDataSetChanged();
                } else {

                    grid_view.setVisibility(View.GONE);
                    sd_i_videorl.setVisibility(View.GONE);
                    sd_i_oneimgrl.setVisibility(View.VISIBLE);
                    String imgUrl = item.getImgList().get(0).getImgUrl();
                    // Center-crop runs before the rounded-corner transform, so the corners are cut
                    // on the cropped image; the error icon also serves as the placeholder while
                    // loading.
                    RequestOptions requestOptions = new RequestOptions()
                            .transforms(new CenterCrop(), new RoundedCorners(radius))
                            .placeholder(R.mipmap.icon_image_error);
                    Glide.with(mContext)
                            .load(imgUrl)
                            .apply(requestOptions)
                            .into(sd_i_oneimg);
                }
            } else {
                // A picture post with no images hides both picture views; the video block was
                // already set GONE above.
                grid_view.setVisibility(View.GONE);
                sd_i_oneimgrl.setVisibility(View.GONE);
            }
        } else if (item.getDynamicType() == 3) {
            sd_i_oneimgrl.setVisibility(View.GONE);
            grid_view.setVisibility(View.GONE);
            sd_i_videorl.setVisibility(View.VISIBLE);
            if (item.getImgList() != null && !item.getImgList().isEmpty()) {
                // The first entry's cover URL is preferred, and a null or blank cover falls back
                // to that entry's image URL.
                String imgUrl = item.getImgList().get(0).getCoverUrl();
                if (imgUrl == null || imgUrl.trim().length() == 0) {
                    imgUrl = item.getImgList().get(0).getImgUrl();
                }
                RequestOptions requestOptions = new RequestOptions()
                        .transforms(new CenterCrop(), new RoundedCorners(radius))
                        .placeholder(R.mipmap.icon_image_error);
                Glide.with(mContext)
                        .load(imgUrl)
                        .apply(requestOptions)
                        .into(video_item_iv);
            } else {
                // A video post with no media entries hides the video block as well.
                sd_i_videorl.setVisibility(View.GONE);
            }
        } else {
            sd_i_oneimgrl.setVisibility(View.GONE);
            grid_view.setVisibility(View.GONE);
            sd_i_videorl.setVisibility(View.GONE);
        }

        //点赞和评论部分
        displayWrapLayout(item, ll_wrap);
        displayLikeLayout(item, wl_zan, tv_zan);

        // Rebuilds the nested reply list; handleCommont applies the ten-reply limit for collapsed
        // posts.
        handleCommont(rv_comment, item, position);

        // The divider between likers and replies appears only when both exist.
        displayLine(item, likeLine);

        //******************************************监听*****************************************
        //动态，
        rl_click_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row body and the more icon both report through onItemViewClick; the receiver
                // tells them apart by the view passed in.
                if (mListener != null) {
                    mListener.onItemViewClick(v, position, item);
                }
            }
        });

        sd_i_more.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemViewClick(v, position, item);
            }
        });

        //点赞
        sd_i_dziv.setOnClickListener(v -> {
            // Only the like icon is also gated by ClickUtils.clickEnable(), so taps it rejects
            // send no like event.
            if (mListener != null && ClickUtils.clickEnable()) {
                mListener.onItemViewClick(v, position, item);
            }
        });

        //视频播放
        sd_i_videorl.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemViewClick(v, position, item);
            }
        });

        //只有一张图点击查看
        sd_i_oneimgrl.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemViewClick(v, position, item);
            }
        });

        //用户头像点击查看
        rd_i_tx.setOnClickListener(v -> {
            // Avatar and name taps use the same callback as the row, with the clicked view
            // identifying the source.
            if (mListener != null) {
                mListener.onItemViewClick(v, position, item);
            }
        });

        //用户昵称点击查看
        rd_i_name.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onItemViewClick(v, position, item);
            }
        });


    }

    /**
     * With likes, the names appear as spanned text in tv_zan, built by setItemZanList; wl_zan is
     * given an adapter but is set GONE in both branches. With no likes, both views are hidden.
     */
    private void displayLikeLayout(DynamicResult.ListBean item, WrapwordLayout wl_zan, TextView tv_zan) {
        if (item.getLikeList() != null && !item.getLikeList().isEmpty()) {
            wl_zan.setVisibility(View.GONE);
            tv_zan.setVisibility(View.VISIBLE);
            CircleZanWrapLayoutAdapter zanWrapLayoutAdapter = new CircleZanWrapLayoutAdapter(mContext, item.getLikeList(),
                    new CircleZanWrapLayoutAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(View view, DynamicResult.ListBean.LikeListBean item) {
                            // A tap on a liker chip forwards that like entry; the parameter named
                            // item here shadows the post.
                            mListener.onZanViewClick(view, item);


                        }
                    }, 0);
            wl_zan.setAdapter(zanWrapLayoutAdapter);
            zanWrapLayoutAdapter.notifyDataSetChanged();
            setItemZanList(item, tv_zan);
        } else {
            wl_zan.setVisibility(View.GONE);
            tv_zan.setVisibility(View.GONE);
        }

    }

    /**
     * Builds three leading spaces followed by the liker names joined by a full-width comma, with
     * no comma after the last name; likers A, B and C give "   A，B，C", and a single liker A gives
     * "   A".
     */
    private void setItemZanList(DynamicResult.ListBean item, TextView tv_zan) {


        String resultZan = "";
        //提取点赞
        if (item.getLikeList() != null) {
            //需要先加上空格
            if (item.getLikeList().size() > 0) {
                // The first space is later covered by the like icon span; the other two leave a
                // gap before the first name.
                resultZan = "   ";
            }
            for (int i = 0; i < item.getLikeList().size(); i++) {
                if (i == 0) {
                    if (item.getLikeList().size() > 1) {
                        resultZan = resultZan + item.getLikeList().get(i).getMemberName() + "，";
                    } else {
                        resultZan = resultZan + item.getLikeList().get(i).getMemberName();
                    }
                } else if (i == (item.getLikeList().size() - 1)) {
                    resultZan = resultZan + item.getLikeList().get(i).getMemberName();
                } else {
                    resultZan = resultZan + item.getLikeList().get(i).getMemberName() + "，";
                }
            }
        }

        SpannableString span2 = new SpannableString(resultZan);
        Log.d("cwwtag", "resultZan=" + resultZan);


        if (item.getLikeList() != null) {

            if (resultZan.length() > 0) {
                // The icon is drawn 16dp square and replaces only character 0.
                Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_like_dynamic_circle);
                drawable.setBounds(0, 0, SizeUtils.dp2px(16), SizeUtils.dp2px(16));
                //用点赞图标替换第一个占位空格
                span2.setSpan(new MyImageSpan(drawable), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }


            int searchFrom = 0;
            for (int i = 0; i < item.getLikeList().size(); i++) {

                DynamicResult.ListBean.LikeListBean likeListBean = item.getLikeList().get(i);
                String chatName;
                // Each name is rebuilt with the same comma rule as above so it can be found in the
                // joined text; any trailing comma becomes part of the bold, coloured and clickable
                // range.
                if (i == 0) {
                    if (item.getLikeList().size() > 1) {
                        chatName = item.getLikeList().get(i).getMemberName() + "，";
                    } else {
                        chatName = item.getLikeList().get(i).getMemberName();
                    }
                } else if (i == (item.getLikeList().size() - 1)) {
                    chatName = item.getLikeList().get(i).getMemberName();
                } else {
                    chatName = item.getLikeList().get(i).getMemberName() + "，";
                }


                // The range is found by text search starting after the previous name, so each
                // name maps to its own range. In "   A，B，C" the names cover 3–5, 5–7 and 7–8, and
                // these offsets are also stored on each like entry.
                if (!TextUtils.isEmpty(chatName) && resultZan.indexOf(chatName, searchFrom) >= 0) {
                    int start = resultZan.indexOf(chatName, searchFrom);
                    int end = start + chatName.length();
                    searchFrom = end;
                    likeListBean.setStart(start);
                    likeListBean.setEnd(end);
                    StyleSpan span = new StyleSpan(Typeface.BOLD);
                    span2.setSpan(new ForegroundColorSpan(Color.parseColor("#131313")), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    span2.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The loop index is copied into an effectively final local so the span can
                    // look the entry up again at click time.
                    int ll = i;
                    span2.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            try {
                                // At click time the entry is re-read from the current like list; a
                                // null entry or empty name ends the click, and any exception here,
                                // such as an index no longer present, is caught and dropped.
                                if (item.getLikeList().get(ll) == null || TextUtils.isEmpty(item.getLikeList().get(ll).getMemberName())) {
                                    return;
                                }
                                mListener.onZanViewClick(widget, item.getLikeList().get(ll));

                            } catch (Exception e) {

                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setUnderlineText(false);        //去除超链接的下划线
                        }
                    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE); //*要想赞的人员可以点击，必须设置*
                }
            }
        }


        // A ClickableSpan only receives taps when its TextView has a LinkMovementMethod.
        tv_zan.setMovementMethod(LinkMovementMethod.getInstance());

        // The spannable is appended to a builder, which keeps its spans, before being set as the
        // text.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(span2);

        tv_zan.setText(builder);
    }

    /**
     * Returns true as soon as one like entry's member ID equals mineMemberId; a null or empty like
     * list, or entries with null IDs, give false.
     */
    private boolean isLike(DynamicResult.ListBean item) {
        boolean isLike = false;
        if (item.getLikeList() != null && item.getLikeList().size() > 0) {
            for (DynamicResult.ListBean.LikeListBean likeListBean : item.getLikeList()) {
                if (likeListBean.getMemberId() != null && likeListBean.getMemberId().equals(mineMemberId)) {
                    isLike = true;
                    break;
                }
                isLike = false;
            }

        }
        return isLike;
    }

    private void displayLine(DynamicResult.ListBean item, View likeLine) {
        if ((item.getLikeList() != null && !item.getLikeList().isEmpty()) && (item.getReplyList() != null && !item.getReplyList().isEmpty())) {
            //有点赞并且有评论显示横线
            likeLine.setVisibility(View.VISIBLE);
        } else {
            likeLine.setVisibility(View.GONE);
        }
    }

    /**
     * The rounded background shows when there is at least one like or one reply.
     */
    private void displayWrapLayout(DynamicResult.ListBean item, View ll_wrap) {
        if ((item.getLikeList() != null && !item.getLikeList().isEmpty()) || (item.getReplyList() != null && !item.getReplyList().isEmpty())) {
            //有点赞或者有评论显示背景
            ll_wrap.setVisibility(View.VISIBLE);
        } else {
            ll_wrap.setVisibility(View.GONE);
        }
    }

    /**
     * Payload path for replies: updates the count and rebuilds the reply list with the holder's
     * current adapter position, then sets the background and divider; like views are left
     * untouched.
     */
    private void refreshComment(BaseViewHolder holder, DynamicResult.ListBean item) {
        UIShapeLinearLayout ll_wrap = holder.getView(R.id.ll_wrap);
        //评论数量
        holder.setText(R.id.sd_i_pls, item.getCommentNumber() == null ? "0" : item.getCommentNumber() + "");

        RecyclerView rv_comment = holder.getView(R.id.rv_comment);
        handleCommont(rv_comment, item, holder.getAdapterPosition());

        displayWrapLayout(item, ll_wrap);
        View likeLine = holder.getView(R.id.line_like);
        displayLine(item, likeLine);
    }

    /**
     * The icon switches to the liked image with the animation only when the current member is in
     * the like list; an unlike just swaps the icon without animation.
     */
    private void refreshLike(BaseViewHolder holder, DynamicResult.ListBean item) {
        ImageView ivLike = holder.getView(R.id.sd_i_dziv);
        LottieAnimationView lavLike = holder.getView(R.id.lav_like);

        boolean isLike = isLike(item);
        startLikeAnim(ivLike, lavLike, isLike);

        View likeLine = holder.getView(R.id.line_like);
        displayLine(item, likeLine);
    }

    private void startLikeAnim(ImageView ivLike, LottieAnimationView lavLike, boolean isLike) {
        if (isLike) {
            ivLike.setImageResource(R.mipmap.icon_like_circle);
            loadingLikeAnim(ivLike, lavLike, "lottie_anim_circle_zan.json");

        } else {
            ivLike.setImageResource(R.mipmap.icon_like_dynamic_circle);
        }
    }

    /**
     * Hides the static icon and plays the Lottie asset from the start in its place; when the
     * animation ends, the Lottie view is hidden and the icon shown again.
     */
    public void loadingLikeAnim(ImageView ivLike, LottieAnimationView lavLike, String likeAnimJson) {
        ivLike.setVisibility(View.INVISIBLE);
        lavLike.setVisibility(View.VISIBLE);
        // Safe mode makes Lottie catch errors thrown while drawing the animation.
        lavLike.setSafeMode(true);
        lavLike.setAnimation(likeAnimJson);
        lavLike.setProgress(0f);
        lavLike.playAnimation();
        // Old listeners are cleared before this one is added, so repeated likes on a recycled row
        // do not leave several end handlers swapping views.
        lavLike.removeAllAnimatorListeners();
        lavLike.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                lavLike.clearAnimation();
                lavLike.setVisibility(View.INVISIBLE);
                ivLike.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Chooses the rows passed to ReplyAdapter. An expanded post shows every reply plus one flag-3
     * entry at the end. A collapsed post with more than ten replies shows the first ten plus one
     * flag-2 entry, and other collapsed posts show all replies as they are.
     */
    private void handleCommont(RecyclerView rv_comment, DynamicResult.ListBean item, int pos) {
        List<DynamicResult.ListBean.ReplyListBean> replyList = item.getReplyList();
        if (replyList != null && !replyList.isEmpty()) {
            rv_comment.setVisibility(View.VISIBLE);

            if (item.isExpand()) {

                // The flag-3 entry is appended to the post's own reply list, so the last entry is
                // checked first to avoid adding another one on every rebind.
                if (replyList.get(replyList.size() - 1).getFlag() != 3) {
                    replyList.add(new DynamicResult.ListBean.ReplyListBean(3));
                }

                ReplyAdapter replyAdapter = new ReplyAdapter(pos, item, replyList);
                replyAdapter.setOriginList(replyList);
                rv_comment.setAdapter(replyAdapter);
            } else {
                List<DynamicResult.ListBean.ReplyListBean> originList = replyList;
                if (replyList.size() > 10) {
                    // subList is a view of the post's list, so it is copied before the flag-2
                    // entry is added, keeping that entry out of the model; for example, 15 replies
                    // give 11 rows (ten replies and the flag-2 entry), while originList still
                    // holds all 15.
                    List<DynamicResult.ListBean.ReplyListBean> listBean = replyList.subList(0, 10);

                    replyList = new ArrayList<DynamicResult.ListBean.ReplyListBean>(listBean);

                    DynamicResult.ListBean.ReplyListBean pullBn = new DynamicResult.ListBean.ReplyListBean();
                    pullBn.setFlag(2);
                    replyList.add(pullBn);
                }

                ReplyAdapter replyAdapter = new ReplyAdapter(pos, item, replyList);
                // The full list goes to setOriginList while the shortened one is displayed.
                replyAdapter.setOriginList(originList);

                rv_comment.setAdapter(replyAdapter);
            }
        } else {
            // With no replies, the nested list is hidden.
            rv_comment.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the logged-in member ID from Session once and converts the avatar size and corner
     * radius from dp to pixels for the given context.
     */
    public CircleDynamicAdapterCompat(Context context, List<DynamicResult.ListBean> data, boolean showDiatnce, OnItemClickListener listener) {

        super(R.layout.circle_square_dynamic_item, data);
        this.mContext = context;
        this.list = data;
        this.showDiatnce = showDiatnce;
        this.mListener = listener;
        this.mineMemberId = Session.INSTANCE.getLoginResult().memberId;
        inflater = LayoutInflater.from(context);
        picturesSize = UiUtil.dip2px(context, 60);
        radius = UiUtil.dip2px(context, 8);
    }


    /**
     * Row click callbacks; onItemViewClick carries the tapped view, so one method serves the body,
     * more icon, like icon, video, single image, avatar and name.
     */
    public interface OnItemClickListener {

        void onItemViewClick(View v, int position, DynamicResult.ListBean item);

        /**
         * Carries the tapped image's index and URL; this class hands the listener to
         * CircleDynamicImageAdapter for grid images.
         */
        void onItemImageClick(View v, int position, DynamicResult.ListBean item, int clickIndex, String url);

        /**
         * Carries the like entry whose name or chip was tapped.
         */
        void onZanViewClick(View view, DynamicResult.ListBean.LikeListBean item);


    }

    /**
     * Each time a row reattaches, the content view is disabled and then enabled again, which
     * forces an enabled-state change on the ExpandMoreTextView; a null from findView is skipped.
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        View view = holder.findView(R.id.sd_i_content);
        if (view != null) {
            view.setEnabled(false);
            view.setEnabled(true);
        }
    }


}
