package com.veltaza.module_live.model;


/**
 * VideoClassifyBean, as the server sends it.
 */
public class VideoClassifyBean {

    private String typeId;
    private String typeName;
    private String longChains;

    public VideoClassifyBean() {
    }

    // A placeholder type shown before the server's list arrives: a name, no id.
    public VideoClassifyBean(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getLongChains() {
        return longChains;
    }

    public void setTypeId(int typeId) {
        this.typeId = String.valueOf(typeId);
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

}
