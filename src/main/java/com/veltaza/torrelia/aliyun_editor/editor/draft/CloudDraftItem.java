package com.veltaza.torrelia.aliyun_editor.editor.draft;

/**
 * One draft kept on the server, as the cloud draft calls answer it.
 */
public class CloudDraftItem {
}
