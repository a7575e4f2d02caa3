/*
 * Declares an empty type with no members of its own; it only extends ListEntity and is
 * Serializable.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

import java.io.Serializable;

public class GroupAdEntry extends ListEntity implements Serializable {}
