/*
 * Hosts one multi-select contact list page and returns the picked users to the caller. start packs
 * an Option and an optional Bundle into the launch intent. initArgs reads them back, using a
 * default Option when none was passed, and initFragment hands that Option to the single fragment
 * in the pager. The right title button takes the selection from that fragment and, if it is
 * non-empty, finishes with it as the result; the left button finishes without a result. Every
 * result this activity receives is passed on to the same fragment.
 */
package com.veltaza.torrelia.im.component.contact.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.common.bean.EaseUser;
import com.veltaza.library.base.FragmentAdapter;
import com.veltaza.library.factory.FragmentFactory;
import com.veltaza.library.view.NoScrollViewPager;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.core.item.ContactItemFilter;
import com.veltaza.torrelia.im.component.contact.fragments.MulSelectContactFragment;
import com.therouter.TheRouter;

import dagger.hilt.android.AndroidEntryPoint;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 联系人选择器
 */
@SuppressLint("NonConstantResourceId")
@AndroidEntryPoint
public class MultiContactSelectForGruopActivity extends Hilt_MultiContactSelectForGruopActivity implements View.OnClickListener {


    /**
     * Intent keys shared with callers; EXTRA_DATA is also the argument key under which the Option
     * reaches the fragment.
     */
    public static final String RESULT_DATA = "RESULT_DATA";
    public static final String EXTRA_DATA = "EXTRA_DATA";
    public static final String EXTRA_BUNDLE = "EXTRA_BUNDLE";
    public static final String EXTRA_BUNDLE_TYPE = "EXTRA_BUNDLE_TYPE";

    public static final String RESULT_NAME = "RESULT_NAME";

    /**
     * Passed to setResult as the result code, so the caller sees 102 in resultCode when a
     * selection is confirmed.
     */
    public static final int REQUEST_CODE_CREATE_GROUP = 102;

    private Bundle bundle;
    /**
     * Read from the caller's bundle under EXTRA_BUNDLE_TYPE; it stays 0 when no bundle was passed
     * or the key is absent, since Bundle.getInt defaults to 0.
     */
    private int bundleType;

    private TextView tv_left, tv_right;

    private NoScrollViewPager viewPager;

    private List<Fragment> fragments;

    private FragmentAdapter fragmentAdapter;

    /**
     * The only page in the pager; it is kept here so the confirm button and onActivityResult can
     * reach it, and both cast it to MulSelectContactFragment.
     */
    Fragment selectContactFragment;

    private Option option;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TheRouter.inject(this);
        // Builds the views and the fragment once router injection is done.
        initView();
    }

    /**
     * The context must be an Activity because it is cast for startActivityForResult; any other
     * context throws ClassCastException. Option is written as a Serializable extra, so any filter
     * it holds must be serializable as well.
     */
    public static void start(Context context, Option option, Bundle bundle, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_DATA, option);
        intent.putExtra(EXTRA_BUNDLE, bundle);
        intent.setClass(context, MultiContactSelectForGruopActivity.class);
        ((Activity) context).startActivityForResult(intent, requestCode);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_multi_contact_select_forgroup;
    }

    @Override
    protected void initView() {
        initViews();
        initFragment();

    }

    private void initArgs() {
        // A missing extra gives a default Option, so later code never sees null here.
        option = (Option) getIntent().getSerializableExtra(EXTRA_DATA);
        if (option == null) {
            option = new Option();
        }
        bundle = getIntent().getBundleExtra(EXTRA_BUNDLE);
        if (bundle != null) {
            bundleType = bundle.getInt(EXTRA_BUNDLE_TYPE);
        }

    }

    private void initViews() {
        // Arguments are read first because initFragment, which runs after this method, passes
        // option to the fragment.
        initArgs();
        viewPager = findViewById(R.id.viewPager);
        tv_right = findViewById(R.id.tv_right);
        tv_left = findViewById(R.id.tv_left);

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does nothing if the fragment is absent or the selection is null or
                // empty; only a selection of at least one user closes the screen.
                if (selectContactFragment != null) {
                    ArrayList<EaseUser> userList = ((MulSelectContactFragment) selectContactFragment).getSelectData();
                    if (userList != null && userList.size() > 0) {
                        ToastUtils.showShort("完成后，跳转到选择群成员");
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        // The caller reads the list back under the key selectData as a serialized
                        // ArrayList of EaseUser.
                        bundle.putSerializable("selectData", userList);
                        intent.putExtras(bundle);
                        MultiContactSelectForGruopActivity.this.setResult(REQUEST_CODE_CREATE_GROUP, intent);
                        finish();
                    }
                }
            }
        });
    }

    private void initFragment() {
        fragments = new ArrayList<>();
        Bundle bundle = new Bundle();
        // The fragment gets the Option under the same EXTRA_DATA key the launcher used.
        bundle.putSerializable(EXTRA_DATA, option);
        selectContactFragment = FragmentFactory.create(MulSelectContactFragment.class, bundle);
        fragments.add(selectContactFragment);
        fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        viewPager.setOffscreenPageLimit(0);
        viewPager.setAdapter(fragmentAdapter);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is also handed to the fragment with the same request code, result code and
        // data.
        if (selectContactFragment != null) {
            ((MulSelectContactFragment) selectContactFragment).onActivityResultFragment(requestCode, resultCode, data);
        }

    }

    @Override
    public void onClick(View v) {
    }


    /**
     * Serializable launch options. The defaults give a multi-select buddy list with 1 to 2000
     * picks, search shown, and confirmation blocked while nothing is selected.
     */
    public static class Option implements Serializable {
        public ContactSelectType type = ContactSelectType.BUDDY;    // 选择类型： 好友列表，群成员列表,群列表
        public String teamId = null;                                // 高级群tid
        public String title = "联系人选择器";                            // 标题
        public boolean multi = true;                                // 是否多选
        public int minSelectNum = 1;                                // 最小选择数量
        public String minSelectedTip = null;                        // 选择数量小于最小值时 Toast 提示信息
        public int maxSelectNum = 2000;                             // 最大选择上限
        public String maxSelectedTip = null;                        // 已经达到最大值时的 Toast 提示信息
        public boolean showContactSelectArea = true;                // 是否显示选择区域
        public ArrayList<String> alreadySelectedAccounts = null;    // 已经选中的Account列表
        public ContactItemFilter itemFilter = null;                 // 过滤器
        public ContactItemFilter itemDisableFilter = null;          // 不可选择项过滤器
        public boolean searchVisible = true;                        // 是否有搜索功能
        public boolean allowSelectEmpty = false;                    // 未选择任何联系人可点击确定
        public boolean maxSelectNumVisible = false;         // 是否显示右上角最大选择人数
        public boolean allowSelectTeam = true;                      // 允许选择群
        public Option() {
        }
    }

    public enum ContactSelectType implements Serializable {
        BUDDY,              // 好友列表
        TEAM_MEMBER,        // 群成员列表
        TEAM //群列表
    }

}
