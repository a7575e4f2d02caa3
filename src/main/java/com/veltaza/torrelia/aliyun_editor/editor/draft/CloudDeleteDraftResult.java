/*
 * Response holder with a numeric code and message only.
 */
package com.veltaza.torrelia.aliyun_editor.editor.draft;

public class CloudDeleteDraftResult {
    public int code;
    public String msg;
}
