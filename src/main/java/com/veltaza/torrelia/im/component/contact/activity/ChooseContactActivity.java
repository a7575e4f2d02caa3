/*
 * Screen for picking a contact to send a profile card to. start() puts an origin string and a team
 * flag into the intent, onHandleIntent() reads them back, and initView() hosts a FriendFragment
 * set up with both values. Tapping a contact opens SendProfileCardDialog with the origin, the
 * chosen account and the flag. The activity registers on the event bus in initView() and
 * unregisters in onDestroy(). A sticky ProfileEvent or the cancel view closes it.
 */
package com.veltaza.torrelia.im.component.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.veltaza.library.common.StatusBarUtil;
import com.veltaza.library.factory.FragmentFactory;
import com.veltaza.library.util.EventBusHelper;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact_child.fragment.FriendFragment;
import com.veltaza.torrelia.im.widget.dialog.SendProfileCardDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class ChooseContactActivity extends Hilt_ChooseContactActivity {

    /**
     * Extra keys written by start() and read back in onHandleIntent(); both sides must agree.
     */
    private static final String KEY_TARGET = "data";
    private static final String KEY_TEAM_TAG = "team_tag";

    /**
     * Comes from the intent; getStringExtra returns null if the activity was started without this
     * extra.
     */
    private String origin;

    /**
     * Comes from the intent and defaults to false when the extra is missing.
     */
    private boolean isTeam;
    /**
     * The FriendFragment created in initView(), kept as a field after it is added.
     */
    Fragment fragment;

    private View mTvLeft;


    @Override
    protected void creatPresent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_contact;
    }

    /**
     * Launch entry; origin and isTeam come back through the intent extras in onHandleIntent().
     */
    public static void start(Context context, String origin, boolean isTeam) {
        Intent intent = new Intent(context, ChooseContactActivity.class);
        intent.putExtra(KEY_TARGET, origin);
        intent.putExtra(KEY_TEAM_TAG, isTeam);
        context.startActivity(intent);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        origin = intent.getStringExtra(KEY_TARGET);
        isTeam = intent.getBooleanExtra(KEY_TEAM_TAG, false);
    }

    @Override
    protected void initView() {
        // The base reads the intent (onHandleIntent) before the views below use origin and isTeam.
        super.initView();
        // Registration is paired with the unregister call in onDestroy(), so it must stay in this
        // lifecycle pair.
        EventBusHelper.register(this);
        StatusBarUtil.setImmersiveStatusBar(this, true);

        // The arguments put FriendFragment in send-profile mode and pass origin and isTeam through
        // unchanged.
        Bundle bundle = new Bundle();
        fragment = FragmentFactory.create(FriendFragment.class);
        bundle.putBoolean("isSendProfile", true);
        bundle.putString("origin", origin);
        bundle.putBoolean("isTeam", isTeam);
        fragment.setArguments(bundle);

        // instanceof is also false for null, so the listeners are attached only when the factory
        // returned a FriendFragment.
        if (fragment != null && fragment instanceof FriendFragment) {
            ((FriendFragment) fragment).setOnCardItemClickListeners((account, headImg, nick) -> {
                Log.d("cwwtag", "ChooseContactActivity_cardItemClick()");
            });

            ((FriendFragment) fragment).setOnContactItemClickListeners((activity, account) -> {
                Log.d("cwwtag", "ChooseContactActivity_contactItemClick()");
                showCardDialog(account);

            });

        }
        FragmentFactory.addFragmentAllowStateLoss(getSupportFragmentManager(), fragment, R.id.layout_container, getClass().getName());

    }




    @Override
    protected void initData() {

    }

    /**
     * The dialog receives origin wrapped in a one-element string list, the picked account under
     * "to", and the flag under "team_tag". For example, origin "A" and account "B" give origin=[A]
     * and to=B.
     */
    private void showCardDialog(String account) {
        Bundle bundle = new Bundle();
        ArrayList<String> arrayList = new ArrayList<>();
        arrayList.add(origin);
        bundle.putStringArrayList("origin", arrayList);
        bundle.putString("to", account);
        bundle.putBoolean("team_tag",isTeam);

        FragmentFactory.show(this, SendProfileCardDialog.class, bundle);
    }

    /**
     * Closes the screen without sending anything.
     */
    private void onViewClicked() {
        finish();
    }

    @Override
    public void bindView(View view) {
        mTvLeft = view.findViewById (R.id.tv_left); //取消按钮
        // The cancel view ends the activity through onViewClicked().
        mTvLeft.setOnClickListener(view1 -> onViewClicked());
    }


    /**
     * The subscription is sticky and delivered on the main thread. A ProfileEvent posted before
     * registration still arrives once the activity registers, and finish() runs on the UI thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(SendProfileCardDialog.ProfileEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops event delivery after the screen is gone.
        super.onDestroy();
        EventBusHelper.unregister(this);
    }
}
