/*
 * Wraps a single public list of GroupAdListEntry items, null until assigned.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.List;

public class GrouAdlistBean implements Serializable {

	public List<GroupAdListEntry> list;

}
