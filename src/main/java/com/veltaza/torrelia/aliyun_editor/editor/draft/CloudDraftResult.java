/*
 * Response holder; data starts as an empty list, so it is non-null unless replaced.
 */
package com.veltaza.torrelia.aliyun_editor.editor.draft;

import java.util.ArrayList;
import java.util.List;

public class CloudDraftResult {

    public int code;
    public List<CloudDraftItem> data = new ArrayList<>();
}
