package com.veltaza.module_login.view.model;

import java.util.List;

/**
 * The country code list read from assets/PhoneCode.json: {"list": [{"name": ..., "tel": ...}]}.
 */
public class PhoneCodeModel {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String tel;

        public String getName() {
            return name;
        }

        public String getTel() {
            return tel;
        }
    }
}
