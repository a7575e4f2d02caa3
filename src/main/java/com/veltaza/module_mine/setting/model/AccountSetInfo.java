/*
 * Plain data holder for one account-security setting entry, with public mutable fields and no
 * behaviour.
 */
package com.veltaza.module_mine.setting.model;

// 账号安全
public class AccountSetInfo {
    public String id;
    public String name;
    public String type;
    public String tips; // 提示说明
    public boolean isChecked;
    public boolean isMultilingual;
    public String language; // 多语言切换 多语言
    public int parentId;
}
