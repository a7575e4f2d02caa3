/*
 * Holds one product record as plain fields with getter and setter pairs. The fields cover identity
 * and shop links, price figures kept as strings, and stock counts. They also include int flags for
 * sale, featured, hot, new, shelved, deleted and similar states, and three lists for images, image
 * links and specifications. No accessor in the outer class transforms or validates a value: each
 * getter returns its field and each setter overwrites it. So the allowed values live only in the
 * field comments and in whatever fills the object. The three static nested classes follow the same
 * pattern and, like the outer class, extend ListEntity.
 */
package com.veltaza.module_common.ui.mvp.modle;

import com.veltaza.library.common.bean.ListEntity;

import java.util.List;

/**
 * Every field starts at Java's zero value, so an instance never filled reports 0 for each id,
 * count and flag, and null for each string and list. A 0 flag therefore reads the same as an
 * explicit "no".
 */
public class GoodsInfo extends ListEntity {

    /**
     * 商品 ID
     */
    private int goodsId;
    /**
     * 店铺 ID
     */
    private int shopsId;
    /**
     * 商品名称
     */
    private String goodsName;
    /**
     * 商品价格
     */
    private String goodsPrice;
    /**
     * 一级分类ID
     */
    private int goodsCategoryIdI;

    /**
     * goodsTypeId has no description of its own. It sits between the first-level category id and
     * the brand id and, like them, is a plain int reached only through its accessors.
     */
    private int goodsTypeId;
    /**
     * 品牌 ID
     */
    private int goodsBrandId;
    /**
     * 商品库存
     */
    private int goodsReserve;
    /**
     * 警告库存
     */
    private int goodsWarnReserve;
    /**
     * 商品详细介绍 App端
     */
    private String goodsDetailedApp;
    /**
     * 商品详细介绍 Web端
     */
    private String goodsDetailedWeb;
    /**
     * 商品封面图路径
     */
    private String goodsImageUrl;
    /**
     * 是否销售（1：是 0：否）
     */
    private int isSale;
    /**
     * 是否精品（1：是 0：否）
     */
    private int isBoutique;
    /**
     * 是否热销商品（1：是 0：否）
     */
    private int isSellWell;
    /**
     * 是否新品（1：是 0：否）
     */
    private int isNewProducts;
    /**
     * 是否上架（1：是 0：否）
     */
    private int isShelves;
    /**
     * 是否删除（1：是 0：否）
     */
    private int isDelete;
    /**
     * 商品排序号
     */
    private int goodsSort;
    /**
     * 是否参与限量购买（1：是， 0：否）
     */
    private int isQuota;
    /**
     * 商品售卖市场价
     */
    private String goodsMarketPrice;
    /**
     * 商品成本价
     */
    private String goodsCostPrice;
    /**
     * 购买商品运费
     */
    private String goodsFreight;
    /**
     * 购买商品运费 ID
     */
    private int freightId;
    /**
     * 0 不支持7天无理由退货，1 支持7天无理由
     */
    private int returnLabel;
    /**
     * 0 假一赔三，1 如实描述，2 尺码相符，3 退货承诺，4 发票
     */
    private int goodsService;
    /**
     * 拍下后应付金额
     */
    private String amountPayable;
    /**
     * 是否虚拟商品（1：是 0：否）
     */
    private int isVirtualGoods;
    /**
     * 是否包邮商品（1：是 0：否）
     */
    private int isFreeShippingGoods;
    /**
     * 是否成功（1：是 0：否）
     */
    private int isSuccess;
    /**
     * 备注
     */
    private String remarks;
    /**
     * 创建时间
     */
    private String createDate;
    /**
     * 用户 ID
     */
    private int createBy;

    /**
     * shopsName : null;
     */
    private String shopsName;
    /**
     * shopsLogo has no field comment. It is a string like shopsName, read and written only through
     * getShopsLogo and setShopsLogo.
     */
    private String shopsLogo;

    /**
     * 配置(0：默认，1：是会员价 不启用，2：启用会员价)
     */
    private int isMembershipPrice;

    /**
     * 收藏(0：默认，0：未收藏  1：收藏)
     */
    private int isCollection;

    /**
     * 月销量
     */
    private int monthlySalesVolume;

    /**
     * 组别 ID
     */
    private int groupId;

    /**
     * The three lists start as null. Each setter stores the caller's list reference as is, so
     * later changes to that list show through the getter.
     */
    private List<ImageListBean> imageList;

    private List<GoodsImageListBean> goodsImageList;

    private List<SpecsListBean> specsList;

    public int getMonthlySalesVolume() {
        return monthlySalesVolume;
    }

    public void setMonthlySalesVolume(int monthlySalesVolume) {
        this.monthlySalesVolume = monthlySalesVolume;
    }

    public String getGoodsDetailedApp() {
        return goodsDetailedApp;
    }

    public void setGoodsDetailedApp(String goodsDetailedApp) {
        this.goodsDetailedApp = goodsDetailedApp;
    }

    /**
     * The accessors for goodsSimpleDescription come before its field declaration. Java allows
     * this, because declaration order inside a class does not limit access from methods.
     */
    public String getGoodsSimpleDescription() {
        return goodsSimpleDescription;
    }

    public void setGoodsSimpleDescription(String goodsSimpleDescription) {
        this.goodsSimpleDescription = goodsSimpleDescription;
    }

    /**
     * 商品简单描述
     */
    private String goodsSimpleDescription;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getShopsId() {
        return shopsId;
    }

    public void setShopsId(int shopsId) {
        this.shopsId = shopsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    /**
     * Prices, freight and the payable amount are strings, so any arithmetic needs parsing first.
     * Nothing in the class checks their format, and an unset price is returned as null.
     */
    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public int getGoodsCategoryIdI() {
        return goodsCategoryIdI;
    }

    public void setGoodsCategoryIdI(int goodsCategoryIdI) {
        this.goodsCategoryIdI = goodsCategoryIdI;
    }

    public int getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(int goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public int getGoodsBrandId() {
        return goodsBrandId;
    }

    public void setGoodsBrandId(int goodsBrandId) {
        this.goodsBrandId = goodsBrandId;
    }

    /**
     * goodsReserve and goodsWarnReserve are independent ints. No method here compares stock
     * against the warning level, so any low-stock check is left to the caller.
     */
    public int getGoodsReserve() {
        return goodsReserve;
    }

    public void setGoodsReserve(int goodsReserve) {
        this.goodsReserve = goodsReserve;
    }

    public int getGoodsWarnReserve() {
        return goodsWarnReserve;
    }

    public void setGoodsWarnReserve(int goodsWarnReserve) {
        this.goodsWarnReserve = goodsWarnReserve;
    }

    public String getGoodsDetailedWeb() {
        return goodsDetailedWeb;
    }

    public void setGoodsDetailedWeb(String goodsDetailedWeb) {
        this.goodsDetailedWeb = goodsDetailedWeb;
    }

    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }

    /**
     * Flag getters like this one return the raw int. Per the field comments, 1 means yes and 0
     * means no. Any other value passes through unchanged, since no setter validates it.
     */
    public int getIsSale() {
        return isSale;
    }

    public void setIsSale(int isSale) {
        this.isSale = isSale;
    }

    public int getIsBoutique() {
        return isBoutique;
    }

    public void setIsBoutique(int isBoutique) {
        this.isBoutique = isBoutique;
    }

    public int getIsSellWell() {
        return isSellWell;
    }

    public void setIsSellWell(int isSellWell) {
        this.isSellWell = isSellWell;
    }

    public int getIsNewProducts() {
        return isNewProducts;
    }

    public void setIsNewProducts(int isNewProducts) {
        this.isNewProducts = isNewProducts;
    }

    public int getIsShelves() {
        return isShelves;
    }

    public void setIsShelves(int isShelves) {
        this.isShelves = isShelves;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public int getGoodsSort() {
        return goodsSort;
    }

    public void setGoodsSort(int goodsSort) {
        this.goodsSort = goodsSort;
    }

    public int getIsQuota() {
        return isQuota;
    }

    public void setIsQuota(int isQuota) {
        this.isQuota = isQuota;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public String getGoodsCostPrice() {
        return goodsCostPrice;
    }

    public void setGoodsCostPrice(String goodsCostPrice) {
        this.goodsCostPrice = goodsCostPrice;
    }

    public String getGoodsFreight() {
        return goodsFreight;
    }

    public void setGoodsFreight(String goodsFreight) {
        this.goodsFreight = goodsFreight;
    }

    public int getFreightId() {
        return freightId;
    }

    public void setFreightId(int freightId) {
        this.freightId = freightId;
    }

    /**
     * returnLabel is 0 when seven-day no-reason return is not supported and 1 when it is. The
     * getter hands back the int without mapping it to a boolean.
     */
    public int getReturnLabel() {
        return returnLabel;
    }

    public void setReturnLabel(int returnLabel) {
        this.returnLabel = returnLabel;
    }

    /**
     * Returns the stored service code unmapped. With the codes listed on the field, a value of 2
     * stands for the size-match promise and 4 for the invoice.
     */
    public int getGoodsService() {
        return goodsService;
    }

    public void setGoodsService(int goodsService) {
        this.goodsService = goodsService;
    }

    public String getAmountPayable() {
        return amountPayable;
    }

    public void setAmountPayable(String amountPayable) {
        this.amountPayable = amountPayable;
    }

    public int getIsVirtualGoods() {
        return isVirtualGoods;
    }

    public void setIsVirtualGoods(int isVirtualGoods) {
        this.isVirtualGoods = isVirtualGoods;
    }

    public int getIsFreeShippingGoods() {
        return isFreeShippingGoods;
    }

    public void setIsFreeShippingGoods(int isFreeShippingGoods) {
        this.isFreeShippingGoods = isFreeShippingGoods;
    }

    public int getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(int isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public int getCreateBy() {
        return createBy;
    }

    public void setCreateBy(int createBy) {
        this.createBy = createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getShopsName() {
        return shopsName;
    }

    public void setShopsName(String shopsName) {
        this.shopsName = shopsName;
    }

    /**
     * isMembershipPrice has three states: 0 default, 1 member price present but not enabled, and 2
     * enabled. Code that treats it as a 0/1 flag would miss the enabled case.
     */
    public int getIsMembershipPrice() {
        return isMembershipPrice;
    }

    public void setIsMembershipPrice(int isMembershipPrice) {
        this.isMembershipPrice = isMembershipPrice;
    }

    /**
     * isCollection uses 1 for collected and 0 both for the default and for not collected. A 0
     * therefore cannot tell an unset value from an explicit "not collected".
     */
    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public String getShopsLogo() {
        return shopsLogo;
    }

    public void setShopsLogo(String shopsLogo) {
        this.shopsLogo = shopsLogo;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    /**
     * Returns the stored list itself, not a copy, or null if no list was ever set.
     */
    public List<ImageListBean> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListBean> imageList) {
        this.imageList = imageList;
    }

    public List<GoodsImageListBean> getGoodsImageList() {
        return goodsImageList;
    }

    public void setGoodsImageList(List<GoodsImageListBean> goodsImageList) {
        this.goodsImageList = goodsImageList;
    }

    public List<SpecsListBean> getSpecsList() {
        return specsList;
    }

    public void setSpecsList(List<SpecsListBean> specsList) {
        this.specsList = specsList;
    }

    /**
     * ImageListBean describes one stored image with its id, album id, path and sort number. Its
     * accessors store and return values without checks.
     */
    public static class ImageListBean extends ListEntity {
        /**
         * 图片 ID
         */
        private int imageId;
        /**
         * 相册 ID
         */
        private int albumId;
        /**
         * 图片路径
         */
        private String imageUrl;
        /**
         * 排序号
         */
        private int sort;

        public int getImageId() {
            return imageId;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }

        public int getAlbumId() {
            return albumId;
        }

        public void setAlbumId(int albumId) {
            this.albumId = albumId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }

    /**
     * GoodsImageListBean links a product to an image. Like ImageListBean it carries imageId and
     * albumId, and it adds its own goodsImageId and the goodsId of the product.
     */
    public static class GoodsImageListBean extends ListEntity {
        /**
         * 商品相册 ID
         */
        private int goodsImageId;
        /**
         * 图片 ID
         */
        private int imageId;
        /**
         * 相册 ID
         */
        private int albumId;
        /**
         * 商品 ID
         */
        private int goodsId;

        public int getGoodsImageId() {
            return goodsImageId;
        }

        public void setGoodsImageId(int goodsImageId) {
            this.goodsImageId = goodsImageId;
        }

        public int getImageId() {
            return imageId;
        }

        public void setImageId(int imageId) {
            this.imageId = imageId;
        }

        public int getAlbumId() {
            return albumId;
        }

        public void setAlbumId(int albumId) {
            this.albumId = albumId;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }
    }

    /**
     * SpecsListBean holds one specification combination of a product, with its own prices, stock,
     * image and sort number. Its goodsId field refers back to the owning product.
     */
    public static class SpecsListBean extends ListEntity {
        /**
         * 商品规格表ID
         */
        private int specsId;
        /**
         * 规格组合数据
         */
        private String specsData;
        /**
         * 规格类型 Id
         */
        private int typeId;
        /**
         * 规格值集合
         */
        private String attributeId;
        /**
         * 商品售卖市场价
         */
        private String marketValue;
        /**
         * 商铺售卖市场价
         */
        private String shopPrice;
        /**
         * 促销售价
         */
        private String promotionalPrice;
        /**
         * 规格库存
         */
        private String specsReserve;
        /**
         * 警告库存
         */
        private int warnReserve;
        /**
         * 规格封面图路径
         */
        private String specsImageUrl;
        /**
         * 排序号
         */
        private int sort;
        /**
         * 商品 ID
         */
        private int goodsId;
        /**
         * 用户 ID
         */
        private int createBy;
        /**
         * 创建时间
         */
        private String createDate;

        public int getSpecsId() {
            return specsId;
        }

        public void setSpecsId(int specsId) {
            this.specsId = specsId;
        }

        public String getSpecsData() {
            return specsData;
        }

        public void setSpecsData(String specsData) {
            this.specsData = specsData;
        }

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public String getAttributeId() {
            return attributeId;
        }

        public void setAttributeId(String attributeId) {
            this.attributeId = attributeId;
        }

        /**
         * Spec prices are strings like the product prices, so callers must parse them before
         * comparing or summing.
         */
        public String getMarketValue() {
            return marketValue;
        }

        public void setMarketValue(String marketValue) {
            this.marketValue = marketValue;
        }

        public String getShopPrice() {
            return shopPrice;
        }

        public void setShopPrice(String shopPrice) {
            this.shopPrice = shopPrice;
        }

        public String getPromotionalPrice() {
            return promotionalPrice;
        }

        public void setPromotionalPrice(String promotionalPrice) {
            this.promotionalPrice = promotionalPrice;
        }

        /**
         * warnReserve is an int while the matching specsReserve stock is a String. A
         * stock-versus-warning comparison therefore needs the stock parsed first.
         */
        public int getWarnReserve() {
            return warnReserve;
        }

        public void setWarnReserve(int warnReserve) {
            this.warnReserve = warnReserve;
        }

        public String getSpecsImageUrl() {
            return specsImageUrl;
        }

        public void setSpecsImageUrl(String specsImageUrl) {
            this.specsImageUrl = specsImageUrl;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public int getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(int goodsId) {
            this.goodsId = goodsId;
        }

        public int getCreateBy() {
            return createBy;
        }

        public void setCreateBy(int createBy) {
            this.createBy = createBy;
        }

        public String getCreateDate() {
            return createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        /**
         * The specsReserve accessors are declared last, although the field sits among the prices.
         * Declaration order has no effect on behavior.
         */
        public String getSpecsReserve() {
            return specsReserve;
        }

        public void setSpecsReserve(String specsReserve) {
            this.specsReserve = specsReserve;
        }
    }
}
