/*
 * Holds one count per order status, filled by Gson from a JSON object whose keys are the digits
 * "0" to "7". Each @SerializedName ties one key to one field, and the getter and setter pairs read
 * and write those fields. A key absent from the JSON leaves its field at 0, and keys outside the
 * mapped eight are ignored.
 */
package com.veltaza.library;

import com.google.gson.annotations.SerializedName;

public class OrderNumInfo {
    /**
     * Gson matches the JSON key in the annotation, not the field name. Renaming a field does not
     * affect parsing, but changing the string breaks parsing of existing data.
     */
    @SerializedName("0")
    private int Order_Status_Type_All;
    @SerializedName("1")
    private int Order_Status_Type_Payment;
    @SerializedName("2")
    private int Order_Status_Type_Cancel;
    @SerializedName("3")
    private int Order_Status_Type_SendTheGoods;
    @SerializedName("4")
    private int Order_Status_Type_GetTheGoods;
    @SerializedName("5")
    private int Order_Status_Type_ToEvaluate;
    @SerializedName("6")
    private int Order_Status_Type_Evaluated;
    /**
     * "7" is the highest mapped key, so a count under "8" or any other unmapped key is dropped
     * while parsing.
     */
    @SerializedName("7")
    private int Order_Status_Type_ToServer;

    /**
     * Accessors are plain pass-throughs. Gson fills the fields directly by reflection and does not
     * call these setters.
     */
    public int getOrder_Status_Type_All() {
        return Order_Status_Type_All;
    }

    public void setOrder_Status_Type_All(int Order_Status_Type_All) {
        this.Order_Status_Type_All = Order_Status_Type_All;
    }

    public int getOrder_Status_Type_Payment() {
        return Order_Status_Type_Payment;
    }

    public void setOrder_Status_Type_Payment(int Order_Status_Type_Payment) {
        this.Order_Status_Type_Payment = Order_Status_Type_Payment;
    }

    public int getOrder_Status_Type_Cancel() {
        return Order_Status_Type_Cancel;
    }

    public void setOrder_Status_Type_Cancel(int Order_Status_Type_Cancel) {
        this.Order_Status_Type_Cancel = Order_Status_Type_Cancel;
    }

    public int getOrder_Status_Type_SendTheGoods() {
        return Order_Status_Type_SendTheGoods;
    }

    public void setOrder_Status_Type_SendTheGoods(int Order_Status_Type_SendTheGoods) {
        this.Order_Status_Type_SendTheGoods = Order_Status_Type_SendTheGoods;
    }

    public int getOrder_Status_Type_GetTheGoods() {
        return Order_Status_Type_GetTheGoods;
    }

    public void setOrder_Status_Type_GetTheGoods(int Order_Status_Type_GetTheGoods) {
        this.Order_Status_Type_GetTheGoods = Order_Status_Type_GetTheGoods;
    }

    public int getOrder_Status_Type_ToEvaluate() {
        return Order_Status_Type_ToEvaluate;
    }

    public void setOrder_Status_Type_ToEvaluate(int Order_Status_Type_ToEvaluate) {
        this.Order_Status_Type_ToEvaluate = Order_Status_Type_ToEvaluate;
    }

    public int getOrder_Status_Type_Evaluated() {
        return Order_Status_Type_Evaluated;
    }

    public void setOrder_Status_Type_Evaluated(int Order_Status_Type_Evaluated) {
        this.Order_Status_Type_Evaluated = Order_Status_Type_Evaluated;
    }

    public int getOrder_Status_Type_ToServer() {
        return Order_Status_Type_ToServer;
    }

    public void setOrder_Status_Type_ToServer(int Order_Status_Type_ToServer) {
        this.Order_Status_Type_ToServer = Order_Status_Type_ToServer;
    }
}
