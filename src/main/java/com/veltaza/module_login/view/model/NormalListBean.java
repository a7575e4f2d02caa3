package com.veltaza.module_login.view.model;

/**
 * One of the fixed shortcuts above the country code list: a name and its calling code without "+".
 */
public class NormalListBean {
    private String name;
    private String tel;

    public NormalListBean(String name, String tel) {
        this.name = name;
        this.tel = tel;
    }

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }
}
