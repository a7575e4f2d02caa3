/*
 * Response holder carrying code, message and one CloudDraftItem payload.
 */
package com.veltaza.torrelia.aliyun_editor.editor.draft;

public class CloudUploadDraftResult {
    public int code;
    public String msg;
    public CloudDraftItem data;
}
