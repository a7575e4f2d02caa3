/*
 * Implements the activity_aliyun_player binding. The constructor collects 29 views into a slots
 * array, hands them to the abstract parent, clears the binding tags and schedules a full bind.
 * Setting the view model, or a change in either observed LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and recomputes only the
 * affected groups. One group reads videoDataPrivate for the title, the formatted comment and like
 * counts, and the like icon. The other reads videoLiveData for the avatar and nickname. All flag
 * reads and writes go through the instance lock.
 */
package com.veltaza.torrelia.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veltaza.torrelia.R;

public class ActivityAliyunPlayerBindingImpl extends ActivityAliyunPlayerBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots in the bindings array, covering slots 7 to 28. Slots 0 to 6 are the
     * views that carry binding expressions, which mapBindings finds from the layout's binding tags
     * instead. These are exactly the views whose tags are cleared in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_player_textureview, 7);
        sViewsWithIds.put(R.id.txt_gift, 8);
        sViewsWithIds.put(R.id.fl_like, 9);
        sViewsWithIds.put(R.id.lav_like, 10);
        sViewsWithIds.put(R.id.flow2, 11);
        sViewsWithIds.put(R.id.alivc_info_large_seekbar, 12);
        sViewsWithIds.put(R.id.img_paly_control, 13);
        sViewsWithIds.put(R.id.txt_time, 14);
        sViewsWithIds.put(R.id.img_back, 15);
        sViewsWithIds.put(R.id.img_more, 16);
        sViewsWithIds.put(R.id.imageView12, 17);
        sViewsWithIds.put(R.id.fl_follow, 18);
        sViewsWithIds.put(R.id.imageView9, 19);
        sViewsWithIds.put(R.id.lav_add_follow, 20);
        sViewsWithIds.put(R.id.imageView11, 21);
        sViewsWithIds.put(R.id.fl_fragment_hide, 22);
        sViewsWithIds.put(R.id.fl_fragment, 23);
        sViewsWithIds.put(R.id.imageView10, 24);
        sViewsWithIds.put(R.id.tv_1, 25);
        sViewsWithIds.put(R.id.tv_value, 26);
        sViewsWithIds.put(R.id.tv_time, 27);
        sViewsWithIds.put(R.id.g_vip, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAliyunPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the size of the slots array, indices 0 through 28, which covers the root, the six
        // tagged views and the 22 ID-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityAliyunPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observer slots. Slot 0 is for videoDataPrivate and slot 1 for
        // videoLiveData, matching the IDs used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.SeekBar) bindings[12]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[23]
            , (android.view.View) bindings[22]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.helper.widget.Flow) bindings[11]
            , (androidx.constraintlayout.widget.Group) bindings[28]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.view.TextureView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find these views, leaving their tags
        // free for other code.
        this.imageView8.setTag(null);
        this.imgLike.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView28.setTag(null);
        this.txtComment.setTag(null);
        this.txtLike.setTag(null);
        this.txtTitle.setTag(null);
        // Tags the root with this binding so the binding can later be retrieved from the view.
        setRootTag(root);
        // Forces the first full bind, so the views show view-model data, or the defaults for a
        // null model, once bindings run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both masks 0xd and 0xe, so the next executeBindings recomputes
                // both the video-data group and the avatar and nickname group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending whenever any dirty bit remains that executeBindings has not yet
            // cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ID 1 is the only one this layout declares. Any other ID leaves the binding
        // unchanged and reports false.
        if (1 == variableId) {
            setAliyunPlayerLandViewModel((com.veltaza.torrelia.ui.shortvideo.play.AliyunPlayerLandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAliyunPlayerLandViewModel(@Nullable com.veltaza.torrelia.ui.shortvideo.play.AliyunPlayerLandViewModel AliyunPlayerLandViewModel) {
        this.mAliyunPlayerLandViewModel = AliyunPlayerLandViewModel;
        synchronized(this) {
            // Bit 0x4 is inside both 0xd and 0xe, so swapping the view model re-reads both
            // LiveData fields and moves both observer registrations.
            mDirtyFlags |= 0x4L;
        }
        // Notifies anyone observing this binding's property 1 before the rebind is queued.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot registered in executeBindings. An unknown slot is
        // ignored and false is returned.
        switch (localFieldId) {
            case 0 :
                return onChangeAliyunPlayerLandViewModelVideoDataPrivate((androidx.lifecycle.MutableLiveData<com.veltaza.module_common.ui.mvp.modle.VideoListBean.ListBean>) object, fieldId);
            case 1 :
                return onChangeAliyunPlayerLandViewModelVideoLiveData((androidx.lifecycle.LiveData<com.veltaza.module_common.ui.mvp.modle.VideoListBean.ListBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAliyunPlayerLandViewModelVideoDataPrivate(androidx.lifecycle.MutableLiveData<com.veltaza.module_common.ui.mvp.modle.VideoListBean.ListBean> AliyunPlayerLandViewModelVideoDataPrivate, int fieldId) {
        // fieldId 0 means the observed LiveData's value changed as a whole. Only then is the flag
        // set and true returned, which leads the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAliyunPlayerLandViewModelVideoLiveData(androidx.lifecycle.LiveData<com.veltaza.module_common.ui.mvp.modle.VideoListBean.ListBean> AliyunPlayerLandViewModelVideoLiveData, int fieldId) {
        // Same rule as above, but a change here sets bit 0x2, so only the avatar and nickname
        // group is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step. A change that arrives while the views
            // are being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable aliyunPlayerLandViewModelVideoDataPrivateIsLikesInt1ImgLikeAndroidDrawableIcLikeShortVideoImgLikeAndroidDrawableIcUnlike = null;
        androidx.lifecycle.MutableLiveData<com.veltaza.module_common.ui.mvp.modle.VideoListBean.ListBean> aliyunPlayerLandViewModelVideoDataPrivate = null;
        java.lang.String aliyunPlayerLandViewModelVideoLiveDataMrAvatar = null;
        int aliyunPlayerLandViewModelVideoDataPrivateIsLikes = 0;
        java.lang.String numUtilsNumberFilterAliyunPlayerLandViewModelVideoDataPrivateLikesNum = null;
        com.veltaza.module_common.ui.mvp.modle.VideoListBean.ListBean aliyunPlayerLandViewModelVideoDataPrivateGetValue = null;
        int aliyunPlayerLandViewModelVideoDataPrivateLikesNum = 0;
        boolean aliyunPlayerLandViewModelVideoDataPrivateIsLikesInt1 = false;
        int aliyunPlayerLandViewModelVideoDataPrivateCommentNum = 0;
        com.veltaza.torrelia.ui.shortvideo.play.AliyunPlayerLandViewModel aliyunPlayerLandViewModel = mAliyunPlayerLandViewModel;
        java.lang.String aliyunPlayerLandViewModelVideoLiveDataNickName = null;
        java.lang.String aliyunPlayerLandViewModelVideoDataPrivateTitle = null;
        androidx.lifecycle.LiveData<com.veltaza.module_common.ui.mvp.modle.VideoListBean.ListBean> aliyunPlayerLandViewModelVideoLiveData = null;
        java.lang.String numUtilsNumberFilterAliyunPlayerLandViewModelVideoDataPrivateCommentNum = null;
        com.veltaza.module_common.ui.mvp.modle.VideoListBean.ListBean aliyunPlayerLandViewModelVideoLiveDataGetValue = null;

        // Mask 0xf covers the four change sources in flags 0 to 3. Without one of them nothing is
        // recomputed, though the apply blocks below still test their own masks.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines videoDataPrivate (0x1), the view model (0x4) and invalidateAll (0x8). A
            // change in videoLiveData alone, 0x2, skips this block.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (aliyunPlayerLandViewModel != null) {
                        // read AliyunPlayerLandViewModel.videoDataPrivate
                        aliyunPlayerLandViewModelVideoDataPrivate = aliyunPlayerLandViewModel.getVideoDataPrivate();
                    }
                    // Moves observer slot 0 to the current LiveData. When the view model is null
                    // or replaced, the registration follows the current value rather than the old
                    // one.
                    updateLiveDataRegistration(0, aliyunPlayerLandViewModelVideoDataPrivate);


                    if (aliyunPlayerLandViewModelVideoDataPrivate != null) {
                        // read AliyunPlayerLandViewModel.videoDataPrivate.getValue()
                        aliyunPlayerLandViewModelVideoDataPrivateGetValue = aliyunPlayerLandViewModelVideoDataPrivate.getValue();
                    }


                    // With no view model, no LiveData or a null value, the locals keep their
                    // defaults: null title, zero counts and isLikes 0, which selects the unlike
                    // icon below.
                    if (aliyunPlayerLandViewModelVideoDataPrivateGetValue != null) {
                        // read AliyunPlayerLandViewModel.videoDataPrivate.getValue().title
                        aliyunPlayerLandViewModelVideoDataPrivateTitle = aliyunPlayerLandViewModelVideoDataPrivateGetValue.getTitle();
                        // read AliyunPlayerLandViewModel.videoDataPrivate.getValue().isLikes
                        aliyunPlayerLandViewModelVideoDataPrivateIsLikes = aliyunPlayerLandViewModelVideoDataPrivateGetValue.isLikes();
                        // read AliyunPlayerLandViewModel.videoDataPrivate.getValue().commentNum
                        aliyunPlayerLandViewModelVideoDataPrivateCommentNum = aliyunPlayerLandViewModelVideoDataPrivateGetValue.getCommentNum();
                        // read AliyunPlayerLandViewModel.videoDataPrivate.getValue().likesNum
                        aliyunPlayerLandViewModelVideoDataPrivateLikesNum = aliyunPlayerLandViewModelVideoDataPrivateGetValue.getLikesNum();
                    }


                    // read AliyunPlayerLandViewModel.videoDataPrivate.getValue().isLikes == 1
                    aliyunPlayerLandViewModelVideoDataPrivateIsLikesInt1 = (aliyunPlayerLandViewModelVideoDataPrivateIsLikes) == (1);
                    // read NumUtils.numberFilter(AliyunPlayerLandViewModel.videoDataPrivate.getValue().commentNum)
                    numUtilsNumberFilterAliyunPlayerLandViewModelVideoDataPrivateCommentNum = com.veltaza.module_live.util.NumUtils.numberFilter(aliyunPlayerLandViewModelVideoDataPrivateCommentNum);
                    // read NumUtils.numberFilter(AliyunPlayerLandViewModel.videoDataPrivate.getValue().likesNum)
                    numUtilsNumberFilterAliyunPlayerLandViewModelVideoDataPrivateLikesNum = com.veltaza.module_live.util.NumUtils.numberFilter(aliyunPlayerLandViewModelVideoDataPrivateLikesNum);
                // Records in the local copy of the flags which drawable branch was taken: 0x20
                // when liked, 0x10 otherwise.
                if((dirtyFlags & 0xdL) != 0) {
                    if(aliyunPlayerLandViewModelVideoDataPrivateIsLikesInt1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read AliyunPlayerLandViewModel.videoDataPrivate.getValue().isLikes == 1 ? @drawable/ic_like_short_video : @drawable/ic_unlike
                    aliyunPlayerLandViewModelVideoDataPrivateIsLikesInt1ImgLikeAndroidDrawableIcLikeShortVideoImgLikeAndroidDrawableIcUnlike = aliyunPlayerLandViewModelVideoDataPrivateIsLikesInt1 ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgLike.getContext(), R.drawable.ic_like_short_video)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgLike.getContext(), R.drawable.ic_unlike));
            }

            // 0xe combines videoLiveData (0x2), the view model (0x4) and invalidateAll (0x8). A
            // change in videoDataPrivate alone, 0x1, leaves the avatar and nickname untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (aliyunPlayerLandViewModel != null) {
                        // read AliyunPlayerLandViewModel.videoLiveData
                        aliyunPlayerLandViewModelVideoLiveData = aliyunPlayerLandViewModel.getVideoLiveData();
                    }
                    // Moves observer slot 1 to the current videoLiveData, in the same way as slot
                    // 0 above.
                    updateLiveDataRegistration(1, aliyunPlayerLandViewModelVideoLiveData);


                    if (aliyunPlayerLandViewModelVideoLiveData != null) {
                        // read AliyunPlayerLandViewModel.videoLiveData.getValue()
                        aliyunPlayerLandViewModelVideoLiveDataGetValue = aliyunPlayerLandViewModelVideoLiveData.getValue();
                    }


                    // If the value is null, both strings stay null and are still pushed to the
                    // views below.
                    if (aliyunPlayerLandViewModelVideoLiveDataGetValue != null) {
                        // read AliyunPlayerLandViewModel.videoLiveData.getValue().nickName
                        aliyunPlayerLandViewModelVideoLiveDataNickName = aliyunPlayerLandViewModelVideoLiveDataGetValue.getNickName();
                        // read AliyunPlayerLandViewModel.videoLiveData.getValue().mrAvatar
                        aliyunPlayerLandViewModelVideoLiveDataMrAvatar = aliyunPlayerLandViewModelVideoLiveDataGetValue.getMrAvatar();
                    }
            }
        }
        // Views are updated outside the compute block so that every value is ready before any
        // setter runs. The avatar URL, possibly null, goes to imageView8 through the shared
        // loadPhoto extension.
        if ((dirtyFlags & 0xeL) != 0) {

            com.telrinor.common.ext.ImageExtKt.loadPhoto(this.imageView8, aliyunPlayerLandViewModelVideoLiveDataMrAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView28, aliyunPlayerLandViewModelVideoLiveDataNickName);
        }
        // Applies the icon, the two counts formatted through NumUtils.numberFilter, and the title,
        // all computed together in the 0xd block above.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgLike, aliyunPlayerLandViewModelVideoDataPrivateIsLikesInt1ImgLikeAndroidDrawableIcLikeShortVideoImgLikeAndroidDrawableIcUnlike);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtComment, numUtilsNumberFilterAliyunPlayerLandViewModelVideoDataPrivateCommentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLike, numUtilsNumberFilterAliyunPlayerLandViewModelVideoDataPrivateLikesNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, aliyunPlayerLandViewModelVideoDataPrivateTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aliyunPlayerLandViewModel.videoDataPrivate
        flag 1 (0x2L): aliyunPlayerLandViewModel.videoLiveData
        flag 2 (0x4L): aliyunPlayerLandViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): aliyunPlayerLandViewModel.videoDataPrivate.getValue().isLikes == 1 ? @drawable/ic_like_short_video : @drawable/ic_unlike
        flag 5 (0x20L): aliyunPlayerLandViewModel.videoDataPrivate.getValue().isLikes == 1 ? @drawable/ic_like_short_video : @drawable/ic_unlike
    flag mapping end*/
}
