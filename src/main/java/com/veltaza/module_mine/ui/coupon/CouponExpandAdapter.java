/*
 * Feeds an ExpandableListView. Each group is a CouponGroupModel, shown as a shop or platform
 * header, and its children are the coupons from getActivityCouponsList. Group and child views
 * reuse convertView and cache their widgets in a holder stored in the view tag. Each child is
 * styled by its status string. Clicks on the header link or a coupon's use button open the shop
 * detail screen with a "shopsId" bundle.
 */
package com.veltaza.module_mine.ui.coupon;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.module_common.ui.mvp.modle.CouponGroupModel;
import com.veltaza.module_common.ui.mvp.modle.CouponModelListBean;
import com.veltaza.module_common.utils.ActivityUtils;
import com.veltaza.module_common.utils.icezutils.DateUtil;
import com.veltaza.module_mine.R;

import java.util.List;

public class CouponExpandAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    /**
     * Kept exactly as passed. A null list is treated as having no groups by the count methods.
     */
    private List<CouponGroupModel> groupModelList;

    public CouponExpandAdapter(Context context, List<CouponGroupModel> couponModel) {
        this.mContext = context;
        this.groupModelList = couponModel;
    }

    @Override
    public int getGroupCount() {
        return groupModelList != null ? groupModelList.size() : 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Returns 0 before indexing when the list is null or the position is out of range.
        if (groupModelList == null || groupPosition < 0 || groupModelList.size() <= groupPosition)
            return 0;
        List<CouponModelListBean> childlist = groupModelList.get(groupPosition).getActivityCouponsList();

        // Gives the child count, or 0 when the child list is null; the inner size check also
        // yields 0 for an empty list.
        return childlist == null ? 0 : (childlist.size() > 0 ? childlist.size() : 0);
    }

    @Override
    public CouponGroupModel getGroup(int groupPosition) {

        // Does no range check, so callers must pass a position below getGroupCount().
        return groupModelList != null ? groupModelList.get(groupPosition) : null;
    }

    @Override
    public CouponModelListBean getChild(int groupPosition, int childPosition) {
        // Assumes groupModelList is not null. It returns null for a null or empty child list, and
        // otherwise requires childPosition to be in range.
        List<CouponModelListBean> childlist = groupModelList.get(groupPosition).getActivityCouponsList();
        return (childlist != null && childlist.size() > 0) ? childlist.get(childPosition) : null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Packs the group and child positions into one long id. With hasStableIds true, these ids
        // only stay stable while the list order is unchanged.
        return getCombinedChildId(groupPosition, childPosition);
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder mGroupHolder;
        // A recycled view already carries its GroupHolder in its tag, and a new view gets one
        // attached.
        if (convertView != null) {
            mGroupHolder = (GroupHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.couponf_group_item, parent, false);
            mGroupHolder = new GroupHolder(convertView);
            convertView.setTag(mGroupHolder);
        }
        final CouponGroupModel groupModel = getGroup(groupPosition);
        if (groupModel != null) {
            // The header's logo and name are set only when the group has at least one coupon. The
            // first coupon's sellerId decides the header type for the whole group.
            if (groupModel.getActivityCouponsList().size() > 0) {
                // sellerId 0 marks a platform coupon rather than a shop coupon
                if (groupModel.getActivityCouponsList().get(0).getSellerId() == 0) {
                    mGroupHolder.coupon_i_jd.setVisibility(View.GONE);
                    mGroupHolder.coupon_i_name.setText("示例平台");
                    // A platform group hides the shop link and shows a fixed name and icon. A shop
                    // group loads its logo with rounded corners (value 8) and shows the link.
                    mGroupHolder.coupon_i_iv.setImageResource(R.mipmap.miaoy_icon);
                } else {
                    ImageLoaderUtil.loadRoundImg(mGroupHolder.coupon_i_iv, groupModel.getShopsLogo(), 8);
                    mGroupHolder.coupon_i_name.setText(groupModel.getShopsName());
                    mGroupHolder.coupon_i_jd.setVisibility(View.VISIBLE);
                }
            }


            // The listener is replaced on every bind, so a recycled header always opens the shop
            // of the group it currently shows.
            mGroupHolder.coupon_i_jd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("shopsId", groupModel.getShops());
                    // The target activity is named by a string and opened through
                    // ActivityUtils.jump, so this module needs no compile-time reference to it.
                    ActivityUtils.jump(mContext, "com.veltaza.module_shop.mvp.activity.ShopMerchantDetailActivity", bundle);
                }
            });
        }
        return convertView;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder mChildHolder;
        if (convertView != null) {
            mChildHolder = (ChildHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.couponf_child_item, parent, false);
            mChildHolder = new ChildHolder(convertView);

            convertView.setTag(mChildHolder);
        }
        final CouponModelListBean couponModel = getChild(groupPosition, childPosition);
        if (couponModel != null) {
            mChildHolder.coupon_i_price.setText(couponModel.getCouponsFaceValue());
            // For example, a threshold of 100 shows as "满100可用".
            mChildHolder.coupon_i_tj.setText("满" + couponModel.getCouponsUsingThreshold() + "可用");
            // Both dates are formatted as yyyy-MM-dd by DateUtil and joined into "start 至end 使用".
            String state_minuts = DateUtil.getInstanceFor().getTargetTimer(couponModel.getCouponsStartDate(), "yyyy-MM-dd");
            String end_minuts = DateUtil.getInstanceFor().getTargetTimer(couponModel.getCouponsEndDate(), "yyyy-MM-dd");
            mChildHolder.coupon_i_rq.setText(state_minuts + " 至" + end_minuts + " 使用");
            mChildHolder.coupon_i_type.setText(couponModel.getCouponsName());
            // Only status "1" shows the coupon_i_ljsy button and colours the value 0xffFA5946.
            // Statuses "2" and "3" grey out the threshold, hide the button, and set different
            // backgrounds. Any other status leaves the recycled view's previous styling in place.
            if (couponModel.getActivityCouponsStatus().equals("2")) {
                mChildHolder.coupon_i_yhjll.setBackgroundResource(R.mipmap.yhqysy_icon);
                mChildHolder.coupon_i_tj.setTextColor(0xff999999);
                mChildHolder.coupon_tv_price_icon.setTextColor(0xff323232);
                mChildHolder.coupon_i_price.setTextColor(0xff323232);
                mChildHolder.coupon_i_ljsy.setVisibility(View.GONE);
            } else if (couponModel.getActivityCouponsStatus().equals("1")) {
                mChildHolder.coupon_i_yhjll.setBackgroundResource(R.mipmap.yhqwsy_icon);
                mChildHolder.coupon_i_tj.setTextColor(0xff323232);
                mChildHolder.coupon_tv_price_icon.setTextColor(0xffFA5946);
                mChildHolder.coupon_i_price.setTextColor(0xffFA5946);
                mChildHolder.coupon_i_ljsy.setVisibility(View.VISIBLE);
            } else if (couponModel.getActivityCouponsStatus().equals("3")) {
                mChildHolder.coupon_i_tj.setTextColor(0xff999999);
                mChildHolder.coupon_tv_price_icon.setTextColor(0xff323232);
                mChildHolder.coupon_i_price.setTextColor(0xff323232);
                mChildHolder.coupon_i_ljsy.setVisibility(View.GONE);
                mChildHolder.coupon_i_yhjll.setBackgroundResource(R.mipmap.yhqygq_icon);
            }
            // The last child gets the couponf_child_shape background and the others get plain
            // white. For example, with three children, position 2 matches 2 + 1 == 3 and gets the
            // shape.
            if (getChildrenCount(groupPosition) == childPosition + 1) {
                mChildHolder.couponf_child_linear.setBackgroundResource(R.drawable.couponf_child_shape);
            } else {
                mChildHolder.couponf_child_linear.setBackgroundColor(Color.parseColor("#FFFFFF"));
            }
            // Rebound on every bind for the same reason as the header link. This one uses the
            // coupon's own getShopsId rather than the group's getShops.
            mChildHolder.coupon_i_ljsy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("shopsId", couponModel.getShopsId());
                    ActivityUtils.jump(mContext, "com.veltaza.module_shop.mvp.activity.ShopMerchantDetailActivity", bundle);
                }
            });
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets ExpandableListView deliver child click events.
        return true;
    }


    /**
     * Caches the findViewById lookups so they run once per inflated view rather than on every
     * bind.
     */
    private class GroupHolder {
        private ImageView coupon_i_iv;
        private TextView coupon_i_name, coupon_i_jd;

        public GroupHolder(View view) {
            coupon_i_iv = (ImageView) view.findViewById(R.id.coupon_i_iv);
            coupon_i_name = (TextView) view.findViewById(R.id.coupon_i_name);
            coupon_i_jd = (TextView) view.findViewById(R.id.coupon_i_jd);
        }
    }

    private class ChildHolder {
        private TextView coupon_tv_price_icon, coupon_i_price, coupon_i_tj, coupon_i_type, coupon_i_rq, coupon_i_ljsy;
        private LinearLayout coupon_i_yhjll, couponf_child_linear;

        public ChildHolder(View view) {
            coupon_tv_price_icon = (TextView) view.findViewById(R.id.coupon_tv_price_icon);
            coupon_i_price = (TextView) view.findViewById(R.id.coupon_i_price);
            coupon_i_tj = (TextView) view.findViewById(R.id.coupon_i_tj);
            coupon_i_type = (TextView) view.findViewById(R.id.coupon_i_type);
            coupon_i_rq = (TextView) view.findViewById(R.id.coupon_i_rq);
            coupon_i_ljsy = (TextView) view.findViewById(R.id.coupon_i_ljsy);
            coupon_i_yhjll = (LinearLayout) view.findViewById(R.id.coupon_i_yhjll);
            couponf_child_linear = (LinearLayout) view.findViewById(R.id.couponf_child_linear);
        }
    }


}
