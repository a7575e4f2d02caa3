package com.veltaza.module_live.model;


/**
 * LiveClassifyBean, as the server sends it.
 */
public class LiveClassifyBean {

    private String typeId;
    private String typeName;
    private boolean select;

    public LiveClassifyBean() {
    }

    // A fixed tab of the recommend view (negative ids), not sent by the server.
    public LiveClassifyBean(int typeId, String typeName) {
        this.typeId = String.valueOf(typeId);
        this.typeName = typeName;
    }

    // A placeholder type shown before the server's list arrives: a name, no id.
    public LiveClassifyBean(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

}
