/*
 * Shows the code the user typed and the members already in that face-to-face group, and lets the
 * user join. The start helper packs the code and the member list into intent extras, and initView
 * reads them before it fills the code label and the adapter. The join button calls the presenter
 * with the logged-in member id, the code and the current time. When the returned conversation id
 * is not empty, the screen opens the group chat and posts the completion event, which finishes
 * this and any other subscribed screen.
 */
package com.veltaza.torrelia.im.component.facetoface_join;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.common.Session;
import com.veltaza.library.common.StatusBarUtil;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.facetoface_create.bean.InputNumResponse;
import com.veltaza.torrelia.im.component.facetoface_create.event.CreatGroupFaceToFaceCompleteEvent;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.therouter.TheRouter;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class JoinGroupFaceToFaceActivity extends BaseMvpActivity<JoinGroupFace2FacePresenter> implements JoinGroupFaceToFaceContract.IView {

    //邀请码
    private static final String KEY_CODE = "key_code";
    //列表数据
    private static final String KEY_DATA = "key_data";
    //标题
    private TitleView title;
    //邀请码
    private TextView tvCode;
    private RecyclerView rv;
    private JoinGroupAdapter mAdapter;
    private List<InputNumResponse.ListBean> data;
    private String inputCode;
    private View mBtnJoin;


    /**
     * The list is stored as a Serializable extra, so the caller must pass a serializable List
     * implementation such as ArrayList, or the cast throws.
     */
    public static void start(Activity context, String inputCode, List<InputNumResponse.ListBean> data) {
        Intent intent = new Intent(context, JoinGroupFaceToFaceActivity.class);
        intent.putExtra(KEY_CODE, inputCode);
        intent.putExtra(KEY_DATA, (Serializable) data);
        context.startActivity(intent);
    }

    @Override
    protected void creatPresent() {
        basePresenter = new JoinGroupFace2FacePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_join_group_face_to_face;
    }

    @Override
    protected void initView() {
        super.initView();
        // Registration here pairs with the unregister in onDestroy; this activity also receives
        // the completion event that it posts itself.
        EventBusHelper.register(this);
        // Extras must be read before the lines below use inputCode and data.
        parseIntentDate();
        StatusBarUtil.setImmersiveStatusBar(this, true);
        title.setOnIvLeftClickedListener(() -> finish());
        // A missing code extra shows an empty label instead of failing.
        tvCode.setText(inputCode == null ? "" : inputCode);
        mAdapter = new JoinGroupAdapter(data);

        rv.setAdapter(mAdapter);

    }

    private void parseIntentDate() {
        Intent intent = getIntent();

        // Unchecked cast back from the Serializable written by start; a missing extra leaves data
        // null.
        data = (List<InputNumResponse.ListBean>) intent.getSerializableExtra(KEY_DATA);
        inputCode = intent.getStringExtra(KEY_CODE);
    }

    @Override
    public void onJoinGroupSucc(String response) {
        // The response is used as the conversation id; a null or empty value means no navigation
        // and no event.
        if(!TextUtils.isEmpty(response)){
            //加入成功，进入群聊并发送完成事件
            TheRouter.build("/module_im/ChatActivity").withString("conversationId", response).withInt("chatType", 2).navigation(this);

            // The post also reaches this activity's own onReceiveEvent, which finishes it after
            // the chat has been launched.
            EventBus.getDefault().post(new CreatGroupFaceToFaceCompleteEvent());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering after the base cleanup stops the bus from delivering to a destroyed
        // activity.
        EventBusHelper.unregister(this);
    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }

    @Override
    public void bindView(View bindSource) {
        title = bindSource.findViewById(R.id.title);
        tvCode = bindSource.findViewById(R.id.tv_code);
        rv = bindSource.findViewById(R.id.rv);
        mBtnJoin = bindSource.findViewById(R.id.btn_join);
        mBtnJoin.setOnClickListener(v -> joinGroup());
    }

    private void joinGroup() {
        // The date argument is the current time in epoch milliseconds; for example, a click at
        // 1,000 ms past the epoch sends 1000.
        basePresenter.joinGroup(Session.INSTANCE.getLoginResult().memberId,inputCode,Calendar.getInstance().getTime().getTime());
    }

    /**
     * Handled on the main thread because finish must run there; every registered screen closes on
     * the same event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onReceiveEvent(CreatGroupFaceToFaceCompleteEvent event) {
        finish();
    }

}
