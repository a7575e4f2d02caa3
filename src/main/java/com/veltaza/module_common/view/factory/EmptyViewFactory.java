/*
 * Builds the placeholder views shown when a list or screen has no content, each static method
 * pairing an image resource with a fixed or caller-supplied title and subtitle. Two widget types
 * come out of it: EmptyView for general screens and LiveRecommEmptyView for the live-room lists,
 * where some variants also pass a background color or an extra flag. Nothing is cached, so each
 * call constructs a new view for the given context.
 */
package com.veltaza.module_common.view.factory;

import android.content.Context;
import android.view.View;

import com.veltaza.module_common.R;
import com.veltaza.module_common.widget.EmptyView;
import com.veltaza.module_common.widget.LiveRecommEmptyView;

public class EmptyViewFactory {

    public static View createFavEmptyView(Context context) {
        return new EmptyView(context, R.drawable.icon_empty_fav, "暂无收藏", "把喜欢的添加到收藏夹吧～");
    }


    public static EmptyView createCommonEmptyView(Context context) {
        return new EmptyView(context, R.mipmap.img_no_data_common, "暂无内容", "看看其他的吧～");
    }

    /**
     * Uses the common no-data image with the caller's title and an empty subtitle.
     */
    public static EmptyView createCommonEmptyView(Context context, String hint) {
        return new EmptyView(context, R.mipmap.img_no_data_common, hint, "");
    }
    /**
     * Unlike the other common overloads, this one uses the img_conmmon_flow image instead of the
     * no-data image.
     */
    public static EmptyView createCommonEmptyView(Context context, String hint, String hint1) {
        return new EmptyView(context, R.mipmap.img_conmmon_flow, hint, hint1);
    }

    /**
     * Lets the caller choose the image resource as well as both texts.
     */
    public static EmptyView createCommonEmptyView(Context context, int icon, String hint, String hint1) {
        return new EmptyView(context, icon, hint, hint1);
    }

    public static EmptyView createRecordEmptyView(Context context) {
        return new EmptyView(context, R.mipmap.img_no_data_common, "暂无付费回放", "");
    }

    /**
     * The title is left empty here, so only the subtitle text carries the message.
     */
    public static EmptyView createRedPointIncomeEmptyView(Context context) {
        return new EmptyView(context, R.mipmap.img_fhd_shouyi, "", "您持有的分红点数量未达到本月分红门槛，请再接再厉！");
    }

    public static View createLiveRecommEmptyView(Context context) {
        return new LiveRecommEmptyView(context, R.drawable.icon_empty_live_recomm, "暂无主播开播", "快去关注更多有趣的人");
    }

    public static View createColorLiveRecommEmptyView(Context context,int color) {
        return new LiveRecommEmptyView(context, R.drawable.icon_empty_live_recomm, color, "暂无主播开播", "快去关注更多有趣的人");
    }

    public static View createLiveSearchEmptyView(Context context) {
        return new LiveRecommEmptyView(context, R.drawable.icon_empty_live_recomm, "暂无搜索结果", "请换个关键词试试吧");
    }

    /**
     * Same texts as createLiveSearchEmptyView, but passes 0xfff7f7f7 as the color argument.
     */
    public static View createGrayLiveSearchEmptyView(Context context) {
        return new LiveRecommEmptyView(context, R.drawable.icon_empty_live_recomm,
                0xfff7f7f7, "暂无搜索结果", "请换个关键词试试吧");
    }

    public static View createLiveFollowEmptyView(Context context) {
        return new LiveRecommEmptyView(context, R.drawable.icon_empty_live_recomm, "暂无关注的人开播", "快去关注更多有趣的人");
    }

    public static View createGrayLiveFollowEmptyView(Context context) {
        return new LiveRecommEmptyView(context, R.drawable.icon_empty_live_recomm,0xfff7f7f7, "暂无关注的人开播", "快去关注更多有趣的人");
    }

    /**
     * Uses the icon_no_follow image rather than the live-recommendation icon used by the
     * neighbouring methods.
     */
    public static View createLiveEmptyView(Context context,String noData,String noData2) {
        return new LiveRecommEmptyView(context, R.drawable.icon_no_follow, noData, noData2);
    }

    public static View createColorLiveEmptyView(Context context,int color,String noData,String noData2) {
        return new LiveRecommEmptyView(context, R.drawable.icon_empty_live_recomm,color, noData, noData2);
    }

    /**
     * Passes an extra true flag to the LiveRecommEmptyView constructor, and that widget decides
     * what the flag changes.
     */
    public static View createLiveSearchEmptyView2(Context context,String noData,String noData2) {
        return new LiveRecommEmptyView(context, R.drawable.icon_empty_live_recomm, noData, noData2,true);
    }


    public static View createIMEmptyView(Context context) {
        return new EmptyView(context, R.drawable.ic_im_conmmon, "聊天列表为空", "赶快寻找好友开始聊天吧～");
    }

}
