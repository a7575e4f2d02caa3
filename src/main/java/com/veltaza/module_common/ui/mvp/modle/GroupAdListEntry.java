package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;

/**
 * An advert of a group's advert list; the callers read none of its fields.
 */
public class GroupAdListEntry implements Serializable {
}
