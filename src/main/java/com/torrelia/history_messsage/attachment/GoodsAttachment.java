/*
 * Maps a type-45 attachment's product fields to and from the inner "data" object. Four fields are
 * strings, but salePrice is a primitive long, so it always holds a value: parseData stores 0 when
 * the key is absent or null, and packData then writes 0 instead of leaving the key empty. A price
 * of 0 therefore cannot be told apart from a missing one.
 */
package com.torrelia.history_messsage.attachment;

import com.alibaba.fastjson.JSONObject;

/**
 * 分享商品给客服，类型 45
 **/
public class GoodsAttachment extends InternalAttachment {

    private static final String KEY_ID = "id";
    private static final String KEY_PRODUCT_NAME = "productName";
    private static final String KEY_SALE_PRICE = "salePrice";
    private static final String KEY_THUMB_COVER = "thumbCover";
    private static final String KEY_SELLER_GOODS_ID = "sellerGoodsId";

    private String id;
    private String productName;
    /**
     * getLongValue accepts a JSON number or a numeric string, so both 1999 and "1999" become 1999.
     */
    private long salePrice;
    private String thumbCover;
    private String sellerGoodsId;

    public GoodsAttachment() {
        super(45);
    }

    public String getId() {
        return id;
    }

    public String getProductName() {
        return productName;
    }

    public long getSalePrice() {
        return salePrice;
    }

    public String getThumbCover() {
        return thumbCover;
    }

    public String getSellerGoodsId() {
        return sellerGoodsId;
    }

    /**
     * data must be non-null. Absent keys leave null (or false / 0) fields.
     */
    @Override
    public void parseData(JSONObject data) {
        id = data.getString(KEY_ID);
        productName = data.getString(KEY_PRODUCT_NAME);
        salePrice = data.getLongValue(KEY_SALE_PRICE);
        thumbCover = data.getString(KEY_THUMB_COVER);
        sellerGoodsId = data.getString(KEY_SELLER_GOODS_ID);
    }

    @Override
    protected JSONObject packData() {
        JSONObject data = new JSONObject();
        data.put(KEY_ID, id);
        data.put(KEY_PRODUCT_NAME, productName);
        data.put(KEY_SALE_PRICE, salePrice);
        data.put(KEY_THUMB_COVER, thumbCover);
        data.put(KEY_SELLER_GOODS_ID, sellerGoodsId);
        return data;
    }
}
