/*
 * Provides phone-number helpers keyed by region calling code and reads the device contact list. A
 * static table gives the expected digit count for a few regions, with 11 assumed elsewhere, and
 * checkRegion enforces that count only for regions in the table. getPhone queries the contacts
 * provider for number and display name, strips spaces, and filters out unusable entries.
 */
package com.veltaza.module_common.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.veltaza.module_common.ui.mvp.modle.LocalPhoneUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PhoneUtil {
    /**
     * Maps a region code to the required number length; a region absent here has no length rule in
     * checkRegion but gets 11 from getRegionPhoneSize.
     */
    private static final Map<String, Integer> sPhoneNumMap = new HashMap<>();
    private static final Set<String> sVoiceSupportRegion = new HashSet<>();
    private static Uri phoneUri;
    private static final String NUM = "data1";
    private static final String NAME = "display_name";

    static {
        sPhoneNumMap.put("852", 8);
        sPhoneNumMap.put("853", 8);
        sPhoneNumMap.put("886", 11);
        sPhoneNumMap.put("1", 10);


        sVoiceSupportRegion.add("86");

        phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    }


    /**
     * Example: "852" gives 8, while "86" is not in the table and falls back to 11.
     */
    public static int getRegionPhoneSize(String region) {
        Integer integer = sPhoneNumMap.get(region);
        if (integer != null) {
            return integer;
        }
        return 11;
    }


    /**
     * 判断手机号码是否符合地区编号规则
     *
     * @param region      地区编号
     * @param phoneNumber 手机号码
     * @return
     */
    public static boolean checkRegion(String region, String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return false;
        }
        Integer integer = sPhoneNumMap.get(region);
        // Length is checked after trimming only the ends, so inner spaces count: for region "852",
        // "1234 5678" has length 9 and fails, while "12345678" passes. An unlisted region accepts
        // any non-empty number.
        if (integer != null && phoneNumber.trim().length() != integer) {
            return false;
        }
        return true;
    }

    /**
     * 判断地区是否支持语音播报
     * @param region
     * @return
     */
    public static boolean checkVoiceEnableByRegion(String region) {
        return sVoiceSupportRegion.contains(region);
    }


    /**
     * 获取手机联系人
     *
     * @param context
     */
    public static List<LocalPhoneUserInfo> getPhone(Context context) {
        if (context == null) {
            return new ArrayList<>();
        }
        List<LocalPhoneUserInfo> localUserInfoList = new ArrayList<>();
        // 得到ContentResolver对象
        ContentResolver cr = context.getContentResolver();
        // 查询电话本中的号码和姓名
        Cursor cursor = cr.query(phoneUri, new String[]{NUM, NAME}, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                LocalPhoneUserInfo localPhoneUserInfo = new LocalPhoneUserInfo(
                        cursor.getString(cursor.getColumnIndex(NAME)),
                        cursor.getString(cursor.getColumnIndex(NUM))
                );
                // Spaces are removed before the filters below, so " 0123" becomes "0123" and is
                // then dropped by the leading-zero rule; an empty number is kept as it is.
                String phoneNumber = localPhoneUserInfo.getPhoneNumber();
                //处理掉手机号码中带的空格
                if (!TextUtils.isEmpty(phoneNumber)) {
                    phoneNumber = phoneNumber.replaceAll(" ", "");
                    localPhoneUserInfo.setPhoneNumber(phoneNumber);
                }
                String userName = localPhoneUserInfo.getUserName();

                if (phoneNumber == null) {
                    continue;
                }

                if (phoneNumber.startsWith("0")) {// 过滤以0开头的号码
                    continue;
                }
                //屏蔽官方和客服
                if (userName != null && (userName.contains("客服") || userName.contains("官方"))) {
                    continue;
                }

                localUserInfoList.add(localPhoneUserInfo);
            }
            cursor.close();
        }

        return localUserInfoList;
    }
}
