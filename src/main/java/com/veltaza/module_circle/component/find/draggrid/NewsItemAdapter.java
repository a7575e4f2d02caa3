/*
 * Binds news rows in four layouts chosen by each item's type: an empty placeholder, a text-only
 * row, a row with one image and a row with three images. convert fills in the title, the pinned
 * tag, the time and the read count. For image rows it loads comma-separated image URLs with
 * rounded corners through GlideUtils. Tapping an image passes that image's index and the URIs of
 * all the row's images to the OnItemClick callback set through setOnItemPositionClick.
 */
package com.veltaza.module_circle.component.find.draggrid;

import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.DateUtils;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.module_circle.R;
import com.veltaza.module_common.ui.mvp.modle.ConsultInfoEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NewsItemAdapter extends BaseMultiItemQuickAdapter<ConsultInfoEntity.ListBean, BaseViewHolder> {

    private Activity mActivity;
    public static final int TYPE_EMPTY = 1;
    public static final int TYPE_ITEM_0_PIC = 2;
    public static final int TYPE_ITEM_1_PIC = 3;
    public static final int TYPE_ITEM_3_PIC = 4;
    /**
     * Corner radius in pixels; the constructor replaces it with 12dp converted for the screen
     * density.
     */
    private int px = 12;
    public OnItemClick onItemClick;


    /**
     * Layouts are registered here, before any row is bound; the activity is the context passed to
     * every image load.
     */
    public NewsItemAdapter(Activity activity, List<ConsultInfoEntity.ListBean> data) {
        super(data);
        px =
                SizeUtils.dp2px(12);
        // Each item's getItemType value selects one of these four layouts.
        addItemType(TYPE_EMPTY, R.layout.no_data_layout);
        addItemType(TYPE_ITEM_0_PIC, R.layout.item_news_type1);
        addItemType(TYPE_ITEM_1_PIC, R.layout.item_news_type2);
        addItemType(TYPE_ITEM_3_PIC, R.layout.item_news_type3);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, ConsultInfoEntity.ListBean item) {

        TextView newsTitle;
        TextView tv_time;
        TextView tv_scan_num;
        ImageView image_consult;
        ImageView image_consult1, image_consult2, image_consult3;
        RelativeLayout rlContent;
        // A null item leaves the recycled views exactly as they were last bound.
        if (item == null) {
            return;
        }
        // TYPE_EMPTY falls to default, so the placeholder layout is shown with nothing bound.
        switch (item.getItemType()) {

            case TYPE_ITEM_0_PIC:

                newsTitle = helper.getView(R.id.news_title);
                tv_time = helper.getView(R.id.tv_time);
                tv_scan_num = helper.getView(R.id.tv_scan_num);

                newsTitle.setText(item.getConsultingTitle());
                // setGone(false) makes the tag visible, so only items with isTop equal to 1 show
                // it.
                if (item.getIsTop() == 1) {
                    helper.setGone(R.id.tv_tag, false);
                } else {
                    helper.setGone(R.id.tv_tag, true);
                }

                tv_time.setText(DateUtils.caseTime2MDHM(item.getCreateDate()));

                // An empty count shows a bare 0, and any other value gets the read label in front,
                // so 25 becomes 阅读 25.
                if (TextUtils.isEmpty(item.getCheckNumber())) {
                    tv_scan_num.setText("0");
                } else {
                    tv_scan_num.setText("阅读 " + item.getCheckNumber());
                }

                break;
            case TYPE_ITEM_1_PIC:

                newsTitle = helper.getView(R.id.news_title);
                tv_time = helper.getView(R.id.tv_time);
                tv_scan_num = helper.getView(R.id.tv_scan_num);

                image_consult = helper.getView(R.id.image_consult);
                rlContent = helper.getView(R.id.rlContent);

                newsTitle.setText(item.getConsultingTitle());

                // The field holds comma-separated URLs; only the first is shown here, but a tap
                // passes all of them.
                String[] url_array = item.getConsultingImageUrl().split(",");

                GlideUtils.loadCenterCropAndRadiusImage(mActivity, url_array[0], px, image_consult, R.mipmap.icon_image_error);

                // The preference key is the logged-in member id followed by key_care; when it is
                // true, the top of the text block is constrained to the bottom of the image.
                boolean isCare = PreferenceUtils.getBoolean(Session.INSTANCE.getLoginResult().memberId + "key_care");
                if (isCare) {
                    ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) rlContent.getLayoutParams();
                    layoutParams.topToBottom = R.id.image_consult;
                }

                image_consult.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClick != null) {
                            // The list is built at tap time from the array captured during
                            // binding, so it holds the URLs of the item last bound to this view.
                            List<String> strings = Arrays.asList(url_array);
                            List<Uri> imageUriList = new ArrayList<>();
                            for (String url : strings) {
                                imageUriList.add(Uri.parse(url));
                            }
                            onItemClick.onImageClickLister(0, imageUriList);
                        }
                    }
                });


                if (item.getIsTop() == 1) {
                    helper.setGone(R.id.tv_tag, false);
                } else {
                    helper.setGone(R.id.tv_tag, true);
                }

                tv_time.setText(DateUtils.caseTime2MDHM(item.getCreateDate()));

                if (TextUtils.isEmpty(item.getCheckNumber())) {
                    tv_scan_num.setText("0");
                } else {
                    tv_scan_num.setText("阅读 " + item.getCheckNumber());
                }
                break;


            case TYPE_ITEM_3_PIC:
                newsTitle = helper.getView(R.id.news_title);
                tv_time = helper.getView(R.id.tv_time);
                tv_scan_num = helper.getView(R.id.tv_scan_num);
                image_consult1 = helper.getView(R.id.image_consult1);
                image_consult2 = helper.getView(R.id.image_consult2);
                image_consult3 = helper.getView(R.id.image_consult3);


                newsTitle.setText(item.getConsultingTitle());
                // Indexes 0 to 2 are read below, so this layout needs at least three URLs; fewer
                // makes the array access throw ArrayIndexOutOfBoundsException.
                String[] url_array2 = item.getConsultingImageUrl().split(",");

                GlideUtils.loadCenterCropAndRadiusImage(mActivity, url_array2[0], px, image_consult1, R.mipmap.icon_image_error);


                image_consult1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClick != null) {
                            List<String> strings = Arrays.asList(url_array2);
                            List<Uri> imageUriList = new ArrayList<>();
                            for (String url : strings) {
                                imageUriList.add(Uri.parse(url));
                            }
                            onItemClick.onImageClickLister(0, imageUriList);
                        }
                    }
                });

                // Each image reports its own index along with the full list: for a,b,c, tapping
                // the second image gives 1 and [a,b,c].
                GlideUtils.loadCenterCropAndRadiusImage(mActivity, url_array2[1], px, image_consult2, R.mipmap.icon_image_error);

                image_consult2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClick != null) {
                            List<String> strings = Arrays.asList(url_array2);
                            List<Uri> imageUriList = new ArrayList<>();
                            for (String url : strings) {
                                imageUriList.add(Uri.parse(url));
                            }
                            onItemClick.onImageClickLister(1, imageUriList);
                        }
                    }
                });
                GlideUtils.loadCenterCropAndRadiusImage(mActivity, url_array2[2], px, image_consult3, R.mipmap.icon_image_error);

                image_consult3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onItemClick != null) {
                            List<String> strings = Arrays.asList(url_array2);
                            List<Uri> imageUriList = new ArrayList<>();
                            for (String url : strings) {
                                imageUriList.add(Uri.parse(url));
                            }
                            onItemClick.onImageClickLister(2, imageUriList);
                        }
                    }
                });

                if (item.getIsTop() == 1) {
                    helper.setGone(R.id.tv_tag, false);
                } else {
                    helper.setGone(R.id.tv_tag, true);
                }

                tv_time.setText(DateUtils.caseTime2MDHM(item.getCreateDate()));
                if (TextUtils.isEmpty(item.getCheckNumber())) {
                    tv_scan_num.setText("0");
                } else {
                    tv_scan_num.setText("阅读 " + item.getCheckNumber());
                }

                break;
            default:

                break;
        }


    }

    /**
     * The click listeners read the field when tapped, so a callback set or replaced after binding
     * still takes effect; with none set, taps do nothing.
     */
    public void setOnItemPositionClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Receives the index of the tapped image within its row and the URIs of all that row's images,
     * in URL order.
     */
    public interface OnItemClick {
        void onImageClickLister(int position, List<Uri> imageUriList);
    }


}
