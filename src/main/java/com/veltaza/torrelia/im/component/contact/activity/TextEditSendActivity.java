/*
 * Lets the user type one text and send it to a set of chat accounts at once. start puts the
 * account list, an optional prefilled text and the selected contact entries into the intent, and
 * onHandleIntent reads them back. Confirming runs sendRecord, which builds a short name summary
 * and asks the presenter to send. When the presenter reports success through onSendSucc, one
 * single-chat text message is sent per account through EMClient, a MultiSendEvent is posted, and
 * the screen closes.
 */
package com.veltaza.torrelia.im.component.contact.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.veltaza.library.common.Session;
import com.veltaza.library.ui.TitleView;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.bean.ContactSendEntity;
import com.veltaza.torrelia.im.component.contact.event.MultiSendEvent;
import com.veltaza.torrelia.im.component.contact.presenter.TextEditSendPresenter;
import com.veltaza.torrelia.im.component.contact.presenter.contract.TextEditSendContract;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class TextEditSendActivity extends BaseMvpActivity<TextEditSendPresenter> implements TextEditSendContract.IView {

    private TitleView tvTitle;
    private EditText etContent;

    /**
     * Recipients of the chat messages in onSendSucc, read from the data extra.
     */
    private ArrayList<String> accounts;
    /**
     * Used for the name summary and the count passed to the presenter. When the extra is absent
     * this stays null, and sendRecord then does nothing.
     */
    private ArrayList<ContactSendEntity> selectItems;
    private String content;

    public static void start(Context context, ArrayList<String> accounts, ArrayList<ContactSendEntity> selectItems, String content) {
        Intent starter = new Intent(context, TextEditSendActivity.class);
        starter.putStringArrayListExtra("data", accounts);
        starter.putExtra("content", content);
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_send", selectItems);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected void creatPresent() {
        basePresenter = new TextEditSendPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_text_edit_send;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        accounts = intent.getStringArrayListExtra("data");
        content = intent.getStringExtra("content");
        Serializable key_send = intent.getSerializableExtra("key_send");
        if (key_send != null) {
            // Unchecked cast; the extra must hold an ArrayList of ContactSendEntity, or a later
            // read fails with ClassCastException.
            selectItems = (ArrayList<ContactSendEntity>) key_send;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        tvTitle.setTitle("一键发送");
        tvTitle.setRightText("确定");
        // Blank or whitespace-only input is ignored. Otherwise the keyboard is hidden and the
        // trimmed text is sent.
        tvTitle.setRightOnClickListener(v -> {
            String trim = etContent.getText().toString().trim();
            if (TextUtils.isEmpty(trim)) {
                return;
            }
            hideSoftKeyboard();
            sendRecord(trim);
        });

        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = s.toString().trim();
                if (TextUtils.isEmpty(trim)) {

                } else {
                }

            }
        });
        // Fills the editor with the text passed to start, if there is one.
        if (!TextUtils.isEmpty(content)) {
            etContent.setText(content);
        }

    }

    @Override
    public void handleError(String message) {
        ToastUtils.showShort(message);
    }


    /**
     * Closes the screen when the view with the iv_back id is clicked.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            finish();
        }
    }

    private void sendRecord(String trim) {
        if (selectItems != null) {
            Log.d("cwwtag", "TextEditSendActivity_selectItems_size" + selectItems.size());
        }
        // Nothing is sent without at least one selected entry, even when the text is valid.
        if (selectItems == null || selectItems.size() <= 0) {
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        int maxNum = 0;
        // Collects at most the first five names, each followed by a comma.
        for (ContactSendEntity userInfo : selectItems) {
            stringBuilder.append(userInfo.getName());
            stringBuilder.append(",");
            maxNum++;
            if (maxNum == 5) {//最多展示5个
                break;
            }
        }
        // Drops the trailing comma. For seven entries A to G this gives A,B,C,D,E, while the count
        // passed on stays 7. The list is non-empty here, so the builder always ends with a comma
        // to remove.
        String nameDesc = stringBuilder.substring(0, stringBuilder.length() - 1);
        // memberId comes from the Session login result, which must be present.
        basePresenter.sendText(trim, nameDesc, Session.INSTANCE.getLoginResult().memberId,selectItems.size());
    }

    @Override
    public void onSendSucc(String sendDesc) {
        // The text sent to the accounts is the sendDesc the presenter returns, not the typed text.
        if (accounts != null && accounts.size() > 0) {
            for (String account : accounts) {
                EMMessage message = EMMessage.createTextSendMessage(sendDesc, account);
                message.setChatType(EMMessage.ChatType.Chat);
                message.setTo(account);
                // Each message is handed to the chat manager without waiting for delivery; the
                // toast, the event and finish follow right after the loop.
                EMClient.getInstance().chatManager().sendMessage(message);
            }
        }
        ToastUtils.showShort("发送完成");
        // Tells subscribers that the bulk send has finished.
        EventBus.getDefault().post(new MultiSendEvent());
        finish();
    }

    @Override
    public void bindView(View rootView) {
        tvTitle = (TitleView) rootView.findViewById(R.id.titleView);
        etContent = (EditText) rootView.findViewById(R.id.et_content);
    }
}
