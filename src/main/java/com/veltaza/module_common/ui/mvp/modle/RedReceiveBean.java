/*
 * Wraps a public list of received red packet rows; the list is null until set.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

public class RedReceiveBean implements Serializable {

    public List<RedReceiveItemBean> list ;
}
