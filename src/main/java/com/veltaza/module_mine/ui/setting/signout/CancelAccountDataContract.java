package com.veltaza.module_mine.ui.setting.signout;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.UserAccountInfo;
import com.veltaza.module_common.ui.mvp.modle.WalletEntity;

/**
 * Describe:
 * 注销数据统计页面
 */
public class CancelAccountDataContract {
    // 定义View需要实现的方法
    public interface IView extends BaseView {
        // 用户个人数据回调
        public void onUserAccountInfo(UserAccountInfo data);

        // 用户账户余额回调
        public void onAccountBalance(WalletEntity data);
    }

    // 定义Presenter需要实现的方法
    public interface Presenter {
    }
}
