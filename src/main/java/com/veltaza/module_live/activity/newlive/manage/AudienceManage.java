/*
 * Declares an empty public class with no fields, methods or state.
 */
package com.veltaza.module_live.activity.newlive.manage;

public class AudienceManage {
}
