/*
 * Response holder whose payload is a plain string beside code and message.
 */
package com.veltaza.torrelia.aliyun_editor.editor.draft;

public class CloudUploadResResult {
    public int code;
    public String msg;
    public String data;
}
