/*
 * Shows a country-and-region picker for phone codes and hands the chosen code back to the screen
 * that opened it. A fixed list of three common entries sits in one list. The full list is read
 * from a JSON asset, given a first-letter group key through pinyin, sorted, and shown in a second
 * list with group headers and a side letter bar for jumping. Typing in the search box filters the
 * full list by name. Picking an entry in either list passes its tel value to
 * IntentUtil.callbackByParams under the "region" key, then closes the screen.
 */
package com.veltaza.module_login.view;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.AZItemEntity;
import com.veltaza.module_common.utils.icezutils.AZWaveSideBarView;
import com.veltaza.module_common.utils.icezutils.IntentUtil;
import com.veltaza.module_common.utils.icezutils.PinyinUtils;
import com.veltaza.module_login.R;
import com.veltaza.module_login.view.adapter.NormalCodeAdapter;
import com.veltaza.module_login.view.adapter.PhoneCodeAdapter;
import com.veltaza.module_login.view.model.AZTitleDecoration;
import com.veltaza.module_login.view.model.LettersComparator;
import com.veltaza.module_login.view.model.NormalListBean;
import com.veltaza.module_login.view.model.PhoneCodeModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneCodeActivity extends BaseMvpActivity implements TitleView.OnIvLeftClickedListener, OnItemClickListener {

    private RecyclerView rv_code_normal;
    private RecyclerView phone_code_rv;
    private AZWaveSideBarView phone_code_azsb;
    private TitleView title;
    private EditText phoneCodeEditSearch;
    /**
     * Raw entries parsed from the asset; replaced with the parsed list in initData.
     */
    private List<PhoneCodeModel.ListBean> phoneCodeModelList;

    PhoneCodeAdapter phoneCodeAdapter;
    /**
     * Full sorted list of wrapped entries; kept unfiltered so an empty search box can restore it.
     */
    List<AZItemEntity<PhoneCodeModel.ListBean>> list;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_code;
    }

    @Override
    protected void creatPresent() {
    }

    @Override
    protected void initView() {
        super.initView();
        title.setTitle("国家与地区");

        title.setOnIvLeftClickedListener(this);

        phoneCodeModelList = new ArrayList<>();
        list = new ArrayList<>();
        // The adapter starts on the empty list; initData later swaps in the parsed, sorted entries
        // through setList.
        phoneCodeAdapter = new PhoneCodeAdapter(R.layout.phone_code_item, list);
        phone_code_rv.setLayoutManager(new LinearLayoutManager(this));
        phone_code_rv.addItemDecoration(new AZTitleDecoration(new AZTitleDecoration.TitleAttributes(mContext)));//title分组

        phone_code_rv.setAdapter(phoneCodeAdapter);

        initRvNolmalCode();

        phoneCodeEditSearchListener();
    }

    /**
     * Sets up the short list of common regions shown separately from the alphabetical list.
     */
    private void initRvNolmalCode() {
        rv_code_normal.setLayoutManager(new LinearLayoutManager(this));
        normalCodeAdapter = new NormalCodeAdapter();
        rv_code_normal.setAdapter(normalCodeAdapter);
        addCodeData();
    }

    private void addCodeData() {
        List<NormalListBean> normalListBeanList = new ArrayList<>();
        NormalListBean ZHCodeBean = new NormalListBean("中国","86");
        NormalListBean HKCodeBean = new NormalListBean("中国香港","852");
        NormalListBean AMCodeBean = new NormalListBean("中国澳门","853");

        normalListBeanList.add(ZHCodeBean);
        normalListBeanList.add(HKCodeBean);
        normalListBeanList.add(AMCodeBean);
        normalCodeAdapter.setNewInstance(normalListBeanList);
        // Reads tel from this adapter's own data, so the position maps to one of the three fixed
        // entries.
        normalCodeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Map<String, Object> params = new HashMap<>();
                params.put("region", normalCodeAdapter.getData().get(position).getTel());
                new IntentUtil(mContext).callbackByParams(params,-1);
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();

        // getData parses the whole asset on the calling thread before anything is shown.
        phoneCodeModelList = getData().getList();


        // Each entry gets its group letter before sorting, so LettersComparator can order by that
        // letter.
        list = fillData(phoneCodeModelList);
        //排序
        Collections.sort(list, new LettersComparator());
        phoneCodeAdapter.setList(list);

        // The side bar reports a letter; the adapter looks up the first row in that group, and -1
        // means no such group, so nothing scrolls.
        phone_code_azsb.setOnLetterChangeListener(new AZWaveSideBarView.OnLetterChangeListener() {
            @Override
            public void onLetterChange(String letter) {
                int position = phoneCodeAdapter.getSortLettersFirstPosition(letter);
                if (position != -1) {
                    // An offset of 0 pins the group's first row to the top, while the plain
                    // scrollToPosition fallback only makes the row visible somewhere on screen.
                    if (phone_code_rv.getLayoutManager() instanceof LinearLayoutManager) {
                        ((LinearLayoutManager) phone_code_rv.getLayoutManager()).scrollToPositionWithOffset(position, 0);
                    } else {
                        phone_code_rv.getLayoutManager().scrollToPosition(position);
                    }
                }
            }
        });

        phoneCodeAdapter.setOnItemClickListener(this);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the screen becomes visible, so the search icon is set again after the
        // screen returns from the background.
        setDrawLeft(phoneCodeEditSearch,R.mipmap.phone_code_search_icon);
    }

    public void phoneCodeEditSearchListener() {
        phoneCodeEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当输入框里面的值为空，更新为原来的列表，否则为过滤数据列表
                if (s != null && !s.toString().equals("")) {
                    List<AZItemEntity<PhoneCodeModel.ListBean>> newList = new ArrayList<>();
                    for (AZItemEntity<PhoneCodeModel.ListBean> entity : list) {
                        // A substring match on the display name, e.g. typing "中" keeps every entry
                        // whose name contains that character; it always filters from the full
                        // list, not from the previous result.
                        if (entity.getValue().getName().contains(s)) {
                            newList.add(entity);
                        }
                    }
                    ((ArrayList) newList).trimToSize();
                    phoneCodeAdapter.setList(newList);

                    // setList already replaces the adapter data; the extra notifyDataSetChanged
                    // redraws the whole list again.
                    phoneCodeAdapter.notifyDataSetChanged();
                }else {
                    // An empty box restores the full sorted list, including its group order.
                    phoneCodeAdapter.setList(list);
                    phoneCodeAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void setDrawLeft(EditText editText, int res){
        // setCompoundDrawables draws with the drawable's own bounds, so the icon is sized here to
        // 40 by 40 pixels.
        Drawable drawable = getResources().getDrawable(res);
        /// 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, 40, 40);
        editText.setCompoundDrawables(drawable, null, null, null);

    }


    private List<AZItemEntity<PhoneCodeModel.ListBean>> fillData(List<PhoneCodeModel.ListBean> date) {
        List<AZItemEntity<PhoneCodeModel.ListBean>> sortList = new ArrayList<>();

        for (PhoneCodeModel.ListBean aDate : date) {
            AZItemEntity<PhoneCodeModel.ListBean> item = new AZItemEntity<>();
            item.setValue(aDate);
            // Takes the first pinyin character in upper case, e.g. a name whose pinyin begins with
            // "a" gets "A"; anything that is not a plain A–Z letter falls into the "#" group.
            String letters = PinyinUtils.getPingYin(aDate.getName()).substring(0, 1).toUpperCase();
            if (letters.matches("[A-Z]")) {
                item.setSortLetters(letters.toUpperCase());
            } else {
                item.setSortLetters("#");
            }
            sortList.add(item);
        }
        return sortList;
    }

    public PhoneCodeModel getData() {
        Gson gson = new Gson();

        return gson.fromJson(getJson(), PhoneCodeModel.class);
    }

    public String getJson() {
        StringBuilder newstringBuilder = new StringBuilder();
        try {
            // Joins the lines without line breaks, which is harmless for JSON whitespace; on
            // IOException the text read so far, possibly empty, is returned.
            InputStream inputStream = getResources().getAssets().open("PhoneCode.json");
            InputStreamReader isr = new InputStreamReader(inputStream);
            BufferedReader reader = new BufferedReader(isr);
            String jsonLine;
            while ((jsonLine = reader.readLine()) != null) {
                newstringBuilder.append(jsonLine);
            }
            reader.close();
            isr.close();
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return newstringBuilder.toString();
    }

    @Override
    public void onIvLeftClicked() {
        // The back arrow goes through IntentUtil.activityBack before finishing, instead of
        // returning a region.
        new IntentUtil(this).activityBack();
        finish();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        Map<String, Object> params = new HashMap<>();
        // The position indexes the adapter's current data, which may be a filtered list, so the
        // tapped entry is used rather than the same index in the full list.
        params.put("region", ((PhoneCodeModel.ListBean)phoneCodeAdapter.getData().get(position).getValue()).getTel());
        new IntentUtil(this).callbackByParams(params,-1);
        finish();
    }

    @Override
    public void bindView(View bindSource) {
        // Views are looked up here; initView and the listeners depend on these fields being set
        // first.
        phone_code_rv = bindSource.findViewById(R.id.phone_code_rv);
        phone_code_azsb = bindSource.findViewById(R.id.phone_code_azsb);
        title = bindSource.findViewById(R.id.title);
        phoneCodeEditSearch = bindSource.findViewById(R.id.phone_code_edit_search);
        rv_code_normal = bindSource.findViewById(R.id.phone_code_normal);
    }

    /**
     * Assigned in initRvNolmalCode; the click handler on the fixed list reads its data back.
     */
    private NormalCodeAdapter normalCodeAdapter;
}
