/*
 * Dagger component interface declaring one members-injection method per activity of this module
 * that receives a presenter. It declares no modules, so each presenter it supplies must have an
 * injectable constructor.
 */
package com.veltaza.module_mine.dagger.component;

import com.veltaza.module_mine.ui.integral.MineIntegralActivity;
import com.veltaza.module_mine.ui.miaodou.MiaodouExchangeActivity;
import com.veltaza.module_mine.ui.miaodou.MineMdActivity;
import com.veltaza.module_mine.ui.redpoint.RedPointActivity;
import com.veltaza.module_mine.ui.setting.signout.CancelAccountConfirmActivity;
import com.veltaza.module_mine.ui.setting.signout.CancelAccountDataActivity;
import com.veltaza.module_mine.ui.setting.signout.CancelAccountResultActivity;
import com.veltaza.module_mine.ui.wallet.BrokerageItemDetailActivity;
import com.veltaza.module_mine.ui.wallet.MineWalletAccountActivity;
import com.veltaza.module_mine.ui.wallet.MineWalletActivity;
import com.veltaza.module_mine.ui.wallet.MineWithdrawActivity;
import com.veltaza.module_mine.ui.wallet.WalletDetailInfoActivity;

import dagger.Component;

import javax.inject.Singleton;

/**
 * Java picks the inject overload by the argument's static type, so a caller must pass the concrete
 * activity type. Although the component is Singleton-scoped, the implementation keeps no
 * instances, and each injection receives a newly built presenter.
 */
@Singleton
@Component(modules = {})
public interface BaseInjectComponent {

  // 钱包菜单
  void inject(MineWalletActivity activity);

  // 钱包账户
  void inject(MineWalletAccountActivity activity);

  // 提现
  void inject(MineWithdrawActivity activity);

  // 苗豆
  void inject(MineMdActivity activity);

  // 积分
  void inject(MineIntegralActivity activity);

  // 红点
  void inject(RedPointActivity activity);

  // 钱包详细
  void inject (WalletDetailInfoActivity activity);

  // 佣金详细
  void inject (BrokerageItemDetailActivity activity);

  // 苗豆兑换
  void inject (MiaodouExchangeActivity activity);

  // 注销确认
  void inject (CancelAccountConfirmActivity activity);

  // 注销数据
  void inject (CancelAccountDataActivity activity);

  // 注销结果
  void inject (CancelAccountResultActivity activity);

}
