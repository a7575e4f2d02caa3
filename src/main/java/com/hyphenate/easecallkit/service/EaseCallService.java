/*
 * Keeps a call alive in the foreground: each start command promotes the service with an ongoing
 * notification whose tap reopens the current call screen. The notification's target activity class
 * is looked up from EaseCallKit when the notification is built, so starting the service again
 * picks up whichever call screen is current at that moment.
 */
package com.hyphenate.easecallkit.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NotificationUtils;
import com.selrilio.ease_call_kit.R;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.ui.EaseBaseCallActivity;

public class EaseCallService extends Service {
	/**
	 * Fixed id, so repeated start commands replace the one notification rather than stacking
	 * several.
	 */
	private static final int NOTIFICATION_ID = 1 ;

	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported; the service is only ever started.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		LogUtils.e("EaseCallService--onCreate");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// 将服务设置为前台服务
		startForeground(NOTIFICATION_ID, createNotification());
		return START_STICKY; // 如果服务被杀掉，系统会尝试重建服务
	}

	// 创建点击返回通话的通知
	private Notification createNotification() {
		Class<? extends EaseBaseCallActivity> currentCallClass = EaseCallKit.getInstance().getCurrentCallClass();
		// 创建跳转到当前通话页面的Intent
		Intent intent = new Intent(this, currentCallClass);
		// Needed because the activity is launched from outside an activity context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("isClickByFloat",true);
		PendingIntent pendingIntent = PendingIntent.getActivity(EaseCallKit.getInstance().getAppContext(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

		return NotificationUtils.getNotification(NotificationUtils.ChannelConfig.DEFAULT_CHANNEL_CONFIG, builder -> {
			builder.setSmallIcon(R.drawable.icon_app_logo)
					.setContentTitle("通话进行中")
					.setContentText("点击返回到通话")
					.setContentIntent(pendingIntent)
					.setAutoCancel(false)
					.setPriority(NotificationCompat.PRIORITY_HIGH);
		});
	}
}
