/*
 * Serializable base whose public param map carries string key-value pairs.
 */
package com.veltaza.library.common.bean;

import java.io.Serializable;
import java.util.Map;

public class Entity implements Serializable {
	public Map<String, String> param;
}
