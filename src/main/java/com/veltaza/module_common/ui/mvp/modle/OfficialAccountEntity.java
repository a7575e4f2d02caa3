/*
 * Carries two public lists, member ids as Long and accids as strings, both null until assigned.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.util.List;

/**
 * 自定义字段，用于公众号(官方账号)的推送信息
 */
public class OfficialAccountEntity {

    public List<Long> memberIds;

    public List<String> accids;
}
