/*
 * Shows a list of languages read from a string-array resource and returns the chosen one to the
 * caller. initView first reads the current language and languageId from the launching intent. It
 * then attaches the adapter, wires the title bar and row listener, and builds the rows, marking
 * the row whose text equals the current language. Tapping a row only updates the language field.
 * Save returns language and languageId with result code 1001, while back closes without setting a
 * result.
 */
package com.veltaza.module_mine.setting.view.subview;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.setting.model.AccountSetInfo;
import com.veltaza.module_mine.setting.view.itemview.MultilingualAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultilingualActivity extends BaseMvpActivity {

    private TitleView title;
    private RecyclerView rcycleMsg;
    /**
     * Current selection. It is seeded from the intent extra and replaced on each row tap.
     */
    String language;
    /**
     * Save passes this back exactly as it was received; nothing in this screen changes it.
     */
    String languageId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_message_notify;
    }

    @Override
    protected void creatPresent() {
    }

    MultilingualAdapter multilingualAdapter;


    @Override
    protected void initView() {
        super.initView();
        language = getIntent().getStringExtra("language");
        languageId= getIntent().getStringExtra("languageId");
        rcycleMsg.setLayoutManager(new LinearLayoutManager(this));
        multilingualAdapter = new MultilingualAdapter(this);
        rcycleMsg.setAdapter(multilingualAdapter);
        // This must run after the adapter is created, because initLisener registers the row-click
        // callback on that adapter.
        initLisener();
        setMultlingualText();

    }
    private void initLisener() {
        title.setTitle(getResources().getString(R.string.multilingual));
        title.setTvRight(getResources().getString(R.string.save));
        title.setTvRightTitleColor(getResources().getColor(R.color.color_45a2fb));

        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
               finish();
            }
        });
        title.setOnTvRightClickedListener(new TitleView.OnTvRightClickedListener() {
            @Override
            public void onTvRightClicked() {
                Intent intent = new Intent();
                intent.putExtra("languageId", languageId);

                intent.putExtra("language", language);
                setResult(1001,intent);
                finish();
            }
        });

        multilingualAdapter.setAccountSetAdapterInterface(new MultilingualAdapter.MultilingualAdapterInterface() {
            @Override
            public void itemClick(AccountSetInfo accountSetInfo) {
                // Only the field changes here. The list is not rebuilt and the isMultilingual
                // flags are not touched.
                language=accountSetInfo.language;

            }
        });
    }
    /**
     * Filled by setMultlingualText with one entry per array string, then handed to the adapter.
     */
    List<AccountSetInfo> accountSetInfos=new ArrayList<>();

    private void  setMultlingualText(){

        List<String> stringList=Arrays.asList(getResources().getStringArray(R.array.multilingual_info));
        for (int i=0;i<stringList.size();i++){
            AccountSetInfo accountSetInfo=new AccountSetInfo();
            accountSetInfo.language=stringList.get(i).toString();
            // TextUtils.equals returns false when only one side is null, so a missing language
            // extra leaves every row unmarked. If the array repeats the current language, each
            // copy is marked.
            if(TextUtils.equals(language,(stringList.get(i)).toString())){
                accountSetInfo.isMultilingual=true;
            }else {
                accountSetInfo.isMultilingual=false;
            }
            accountSetInfos.add(accountSetInfo);
        }
        multilingualAdapter.setItems(accountSetInfos);
    }

    @Override
    public void bindView(View view) {

        title=view.findViewById(R.id.title);
        rcycleMsg=view.findViewById(R.id.rcycle_msg);
    }

}
