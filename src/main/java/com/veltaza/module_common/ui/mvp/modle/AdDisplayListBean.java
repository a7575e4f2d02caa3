/*
 * Groups ad settings into eight public lists of AdDisplayBean, adPosition0 to adPosition7, each of
 * which stays null until assigned.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

public class AdDisplayListBean implements Serializable {
    public List<AdDisplayBean> adPosition0;
    public List<AdDisplayBean> adPosition1;
    public List<AdDisplayBean> adPosition2;
    public List<AdDisplayBean> adPosition3;
    public List<AdDisplayBean> adPosition4;
    public List<AdDisplayBean> adPosition5;
    public List<AdDisplayBean> adPosition6;
    public List<AdDisplayBean> adPosition7;
}
