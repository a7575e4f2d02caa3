/*
 * Screen where the user enters a code in a FourCodeView to find a face-to-face group nearby.
 * initView asks for fine and coarse location permission, and only when both are granted does it
 * request a location and keep the fix in location. When input completes, handleInputComplete takes
 * coordinates from that fix or from LocationManager's last location and passes them to the
 * presenter. On success the screen opens JoinGroupFaceToFaceActivity with the returned groups, and
 * a CreatGroupFaceToFaceCompleteEvent closes this screen.
 */
package com.veltaza.torrelia.im.component.facetoface_create;

import android.Manifest;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.StatusBarUtil;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.facetoface_create.bean.InputNumResponse;
import com.veltaza.torrelia.im.component.facetoface_create.event.CreatGroupFaceToFaceCompleteEvent;
import com.veltaza.torrelia.im.component.facetoface_join.JoinGroupFaceToFaceActivity;
import com.veltaza.module_common.manager.LocationManager;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.utils.LocationUtil;
import com.veltaza.module_common.widget.passwordview.FourCodeView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateGroupFaceToFaceActivity extends BaseMvpActivity<CreateGroupFace2FacePresenter> implements CreateGroupFaceToFaceContract.IView {

    private TitleView title;
    private FourCodeView fourCodeView;

    private ActivityResultLauncher<String[]> registerLocation;
    /**
     * Stays null until permission is granted and the location callback delivers a fix.
     */
    private AMapLocation location;

    @Override
    protected void creatPresent() {
        basePresenter = new CreateGroupFace2FacePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_group_face_to_face;
    }

    @Override
    protected void initView() {
        super.initView();

        StatusBarUtil.setImmersiveStatusBar(this, true);
        // Paired with the unregister in onDestroy so onReceiveEvent can close the screen while it
        // exists.
        EventBusHelper.register(this);

        title.setOnIvLeftClickedListener(() -> finish());
        fourCodeView.setOnPayPasswordListener(new FourCodeView.OnPayPasswordListener() {
            @Override
            public void onInput(String password) {
                handleInputComplete(password);
            }

            @Override
            public void onCancel() {

            }
        });

        //注册ActivityResult
        registerLocation = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            // A permission missing from the result map yields null, which Boolean.TRUE.equals
            // treats as denied, so only a toast is shown.
            if (Boolean.TRUE.equals(result.get(Manifest.permission.ACCESS_COARSE_LOCATION)) && Boolean.TRUE.equals(result.get(Manifest.permission.ACCESS_FINE_LOCATION))) {
                //定位权限开启
                LocationUtil.requestLocation(this, location -> CreateGroupFaceToFaceActivity.this.location = location);
            } else {
                ToastUtils.showShort("请开启定位权限");
            }
        });

        //开启定位
        registerLocation.launch(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    /**
     * 处理对码
     */
    private void handleInputComplete(String content) {
        // The screen's own fix wins. LocationManager's cached fix is the fallback, and only when
        // neither is usable does the user get a toast and no request is sent.
        double[] result = getCoordinatebyLocation(location);
        if (result != null) {
            // getLoginResult must not return null here, or reading memberId throws.
            basePresenter.createGroupInputNum(Session.INSTANCE.getLoginResult().memberId, content, result[0], result[1]);
        } else {
            result = getCoordinatebyLocation(LocationManager.getInstance().LastLocation());
            if (result != null) {
                basePresenter.createGroupInputNum(Session.INSTANCE.getLoginResult().memberId, content, result[0], result[1]);
            } else {
                ToastUtils.showShort("无法获取当前定位信息");
            }
        }
    }

    private double[] getCoordinatebyLocation(AMapLocation location) {
        // A fix at latitude 31.2 and longitude 121.5 yields [31.2, 121.5]. A null location or a
        // nonzero error code yields null, which callers treat as no fix.
        double[] tar = new double[2];
        if (location != null && location.getErrorCode() == 0) {
            tar[0] = location.getLatitude();
            tar[1] = location.getLongitude();
            return tar;
        }
        return null;
    }

    @Override
    public void onInputNumSucc(InputNumResponse response, String code) {
        // A null response or list shows the no-groups toast, but an empty list still opens the
        // join screen.
        if (response != null && response.getList() != null) {
            hideSoftKeyboard();
            JoinGroupFaceToFaceActivity.start(this, code, response.getList());
        } else {
            showToast("没有可加入的群");
        }
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming here and stopping in onStop ties the shared LocationManager's updates to this
        // screen's visibility.
        LocationManager.getInstance().resume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocationManager.getInstance().stop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBusHelper.unregister(this);
    }

    /**
     * Delivered on the main thread, so finish runs there whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(CreatGroupFaceToFaceCompleteEvent event) {
        finish();
    }

    @Override
    public void bindView(View bindSource) {
        // initView uses title and fourCodeView, so both must be bound before it runs.
        title = bindSource.findViewById(R.id.title);
        fourCodeView = bindSource.findViewById(R.id.code_input);
    }
}
