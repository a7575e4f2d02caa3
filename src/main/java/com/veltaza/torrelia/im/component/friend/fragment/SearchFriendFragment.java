/*
 * Lets the user start finding friends from a search bar, a QR-scan entry or the phone's contacts.
 * The search bar is made read-only, so a tap on it or on its text field only routes to the global
 * search screen. The scan entry and the contacts path each show a permission tip popup, request
 * the permission and dismiss the popup in the result callback. On a grant, the scan path opens the
 * QR scanner. The contacts path reads phone numbers on an AsyncTask, joins them and passes them
 * with the member id to MineDatasPresenter, which answers through contactFriends and
 * onCompleteContactFriends.
 */
package com.veltaza.torrelia.im.component.friend.fragment;

import android.Manifest;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.widget.PopupWindow;

import androidx.cardview.widget.CardView;

import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.library.common.Session;
import com.veltaza.library.util.FastClickUtil;
import com.veltaza.library.util.PermissionUtils;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.friend.MineDatasPresenter;
import com.veltaza.torrelia.im.component.friend.view.SearchBarView;
import com.veltaza.torrelia.im.component.friendbycontact.MyContactFriendssActivity;
import com.veltaza.module_common.ui.mvp.modle.LocalPhoneUserInfo;
import com.veltaza.module_common.ui.mvp.modle.MineDatasModel;
import com.veltaza.module_common.utils.PhoneUtil;
import com.therouter.TheRouter;

import java.util.List;

/**
 * Implements the presenter callback so that contact-lookup results come back to this fragment.
 */
public class SearchFriendFragment extends BaseMvpFragment implements MineDatasPresenter.OnContactFrinedsCallBack {
    private View mLayoutScan;
    private View mSearchbar;
    private View mSearchId;
    private CardView layoutScan;
    private SearchBarView searchbar;
    private MineDatasPresenter mineDatasPresenter;
    /**
     * Kept so that onDestroy can cancel a contact load that is still running.
     */
    private AsyncTask contactAsyncTask;
    /**
     * Set when a contact load starts and cleared in contactFriends, so a second grant callback
     * cannot start a parallel load.
     */
    private boolean isLoading;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_friend;
    }

    @Override
    protected void initView() {
        // The presenter takes this fragment as its callback target, which is why creatPresent is
        // left empty.
        mineDatasPresenter = new MineDatasPresenter(this);
        // Input type TYPE_NULL stops text entry, so a tap on the field only triggers the click
        // listener.
        searchbar.setEditable(false);
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void creatPresent() {
    }

    @Override
    public void handError(int action) {

    }

    @Override
    public void toLogin() {

    }


    @Override
    public void bindView(View bindSource) {
        // The typed fields and the plain View fields point at the same two views: the typed ones
        // are used for calls, the View ones for listeners.
        searchbar = bindSource.findViewById(R.id.searchbar);
        layoutScan = bindSource.findViewById(R.id.layout_scan);
        mSearchbar = bindSource.findViewById(R.id.searchbar);
        mSearchId = bindSource.findViewById(R.id.search_id);
        mLayoutScan = bindSource.findViewById(R.id.layout_scan);
        mSearchbar.setOnClickListener(v -> onViewClicked(v));
        // The inner text field needs its own listener because it can take the tap before the bar
        // does.
        mSearchId.setOnClickListener(v -> onViewClicked(v));
        mLayoutScan.setOnClickListener(v -> {
            // Taps that FastClickUtil reports as too quick are ignored, so the permission flow is
            // not started twice.
            if (!FastClickUtil.isFastClick()) {
                clickScanQRCode(v);
            }
        });
    }

    private void onViewClicked(View v) {
        // Both search targets open the same screen with the fixed type value 3.
        TheRouter.build("/module_im/EMGlobalSearchActivity").withInt("type", 3).navigation();
    }

    private void clickScanQRCode(View view) {
        // The tip popup is shown before the request and dismissed in the callback whether or not
        // the permission was granted.
        PopupWindow cameraPW = PermissionUtils.showTipWindow(view.getContext(), view, new String[]{Manifest.permission.CAMERA});
        PermissionUtils.checkSelfPermission(getActivity(), new String[]{Manifest.permission.CAMERA}, 0, new PermissionUtils.PermissionsCallback() {
            @Override
            public void callback(int requestCode, String[] permissions, int[] grantResults) {
                cameraPW.dismiss();
                if (PermissionUtils.checkGranted(grantResults)) {
                    toScan();
                }
            }
        });
    }

    private void clickContract(View view) {
        PopupWindow contractPW = PermissionUtils.showTipWindow(view.getContext(), view, new String[]{Manifest.permission.READ_CONTACTS});
        PermissionUtils.checkSelfPermission(getActivity(), new String[]{Manifest.permission.READ_CONTACTS}, 0, new PermissionUtils.PermissionsCallback() {
            @Override
            public void callback(int requestCode, String[] permissions, int[] grantResults) {
                contractPW.dismiss();
                // The load starts only when the permission is granted and no other load is
                // running.
                if (PermissionUtils.checkGranted(grantResults) && !isLoading) {
                    isLoading = true;
                    contactAsyncTask = loadAsync();
                }
            }
        });
    }

    private AsyncTask loadAsync() {
        // The context is read on the main thread before the task starts, because doInBackground
        // runs on a worker thread.
        final Context context = getContext();
        AsyncTask<String, Integer, List<LocalPhoneUserInfo>> task = new AsyncTask<String, Integer, List<LocalPhoneUserInfo>>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showLoading();
            }

            @Override
            protected List<LocalPhoneUserInfo> doInBackground(String... strings) {
                // Runs off the UI thread, and onPostExecute receives the returned list back on the
                // UI thread.
                return PhoneUtil.getPhone(context);
            }

            @Override
            protected void onPostExecute(List<LocalPhoneUserInfo> lpList) {
                super.onPostExecute(lpList);
                doAfterloadContact(lpList);
            }
        };
        task.execute();
        return task;
    }

    /**
     * Holds the last contact list that was delivered to doAfterloadContact.
     */
    List<LocalPhoneUserInfo> lpList;

    /**
     * 处理获取到本地通信结果
     */
    private void doAfterloadContact(List<LocalPhoneUserInfo> lpList) {

        this.lpList = lpList;
        // A null list or a detached fragment only hides the loading indicator, and no request is
        // sent.
        if (lpList != null && this.isAdded()) {
            // The numbers are joined with commas and no trailing comma, for example two contacts
            // 111 and 222 give "111,222", and an empty list sends "".
            String phones = "";
            for (int i = 0; i < this.lpList.size(); i++) {
                LocalPhoneUserInfo lpui = this.lpList.get(i);
                if (i == this.lpList.size() - 1) {
                    phones += lpui.getPhoneNumber();
                } else {
                    phones += lpui.getPhoneNumber() + ",";
                }
            }
            // The member id comes from the current login session.
            String memberId = Session.INSTANCE.getLoginResult().memberId;
            mineDatasPresenter.getMyFriendsFromContactPhone(phones, memberId);

        } else {
            hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // cancel(true) also interrupts the worker, and a cancelled AsyncTask does not call
        // onPostExecute, so no presenter request follows.
        if (contactAsyncTask != null && contactAsyncTask.isCancelled() == false) {
            contactAsyncTask.cancel(true);
        }
    }

    private void toScan() {
        TheRouter.build("/module_common/ScanQRCodeActivity").navigation();
    }

    @Override
    public void contactFriends(MineDatasModel mineDatasModel, String phone) {
        // The flag is reset even when the fragment is detached, so a later grant can load again.
        isLoading = false;
        if (isAdded()) {
            if (mineDatasModel != null && mineDatasModel.getList() != null && mineDatasModel.getList().size() != 0) {
                // The matched friends open in the contacts-friends screen with request code 1000.
                MyContactFriendssActivity.startActivityForResult(getActivity(), mineDatasModel, 1000);
            } else {
                showTipMsg("未找到通讯录好友");
            }
        }
    }

    @Override
    public void onCompleteContactFriends() {
        // The presenter calls this after the lookup finishes, so the indicator shown in
        // onPreExecute is hidden here.
        hideLoading();
    }


}
