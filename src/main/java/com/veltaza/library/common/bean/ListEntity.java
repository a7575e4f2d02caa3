/*
 * Generic abstract Entity subtype adding a setter that replaces the param map.
 */
package com.veltaza.library.common.bean;

import java.util.Map;

public abstract class ListEntity<T> extends Entity {

	public void setParam(Map<String, String> param) {
		this.param = param;
	}

}
