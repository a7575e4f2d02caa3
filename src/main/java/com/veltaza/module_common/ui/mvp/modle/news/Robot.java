package com.veltaza.module_common.ui.mvp.modle.news;

import java.io.Serializable;

/**
 * Reply of a group's robot query; the callers read none of its fields.
 */
public class Robot implements Serializable {
}
