package com.veltaza.torrelia.aliyun_editor.editor.bean;

/** A video type (channel) as the server's vod type list returns it. */
public class VodType {
    private String typeId;
    private String typeName;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
