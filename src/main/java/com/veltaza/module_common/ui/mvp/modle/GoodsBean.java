/*
 * Carries one goods record as mutable, serializable state: identifiers, prices, flags, share
 * links, images, service commitments and per-specification variants. Each value has a plain getter
 * and setter, with no validation, conversion or derived values. Most numeric and yes/no values are
 * kept as strings, so callers parse them; a few counters, codes and states are ints or booleans
 * and read 0 or false until set. Three static nested types model the image list, the
 * service-commitment list and the specification list. No method reads or changes more than one
 * field, so calls may come in any order.
 */
package com.veltaza.module_common.ui.mvp.modle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses MultiItemEntity and adds Serializable. No serialVersionUID is declared, so the
 * runtime derives one from the class's shape. Adding, removing or retyping a field changes it, and
 * copies serialized before that change then fail to deserialize with InvalidClassException.
 */
public class GoodsBean extends MultiItemEntity implements Serializable {

    /**
     * Being public static final with a constant value, this int is inlined into any class that
     * reads it at compile time. A change to 1 here only reaches callers after they are recompiled.
     */
    public static final int TYPE_FIRST_ORDER = 1;

    /**
     * Held as text, so a check for the marked value must compare strings, for example
     * "1".equals(isFirstTime), which also gives false while the field is still null.
     */
    private String isFirstTime;//是否是新手专区 1:是
    /**
     * This is the goods-level figure; each SpecBean in specsList carries its own firstTimePrice.
     * Setting one never updates the other, so callers choose which level to show.
     */
    private String firstTimePrice;//新手专区价格
    /**
     * Flag kept as a String, like most is-fields of this class. It is stored apart from
     * specialOfferPrice, and nothing here keeps the two consistent.
     */
    private String isSpecialOffer;
    private String specialOfferPrice;
    /**
     * id and goodsId are independent fields, and neither setter touches the other. Code that needs
     * the goods key must read the one its source filled.
     */
    private String id;
    private String memberId;

    private String goodsId;
    private String shopsGoodsClassificationIdI;
    /**
     * Kept as text together with quotaStartDate, quotaEndDate and isQuota. No method here parses
     * these values or checks that the current time lies between the two dates.
     */
    private String quotaNumber;//限购数量
    private String shopsName;
    /**
     * Declared as the List interface. setImageList stores the given reference and getImageList
     * hands back that same object, so edits through either side show in this bean.
     */
    private List<ImageListEntity> imageList;
    private String quotaStartDate;
    private String goodsImageUrl;
    /**
     * Prices in this class are strings and are kept exactly as set, for example "19.90". Any sum
     * or comparison must parse them first, and null means the price was never set.
     */
    private String goodsPrice;
    private String quotaEndDate;
    private String promotionalPrice;
    private String goodsName;
    private String sellerId;
    /**
     * The only sales counter held as an int, so it reads 0 when never set. salesVolumeAll and
     * goodsSales are strings and read null instead.
     */
    private int goodsSaleNumber;//商品累计销量
    private String isCollection;
    private String shopsId;
    private String goodsMarketPrice;

    /**
     * Primitive boolean, so a new instance reads false until setShowReturn(true) is called.
     */
    private boolean showReturn;//是否显示“欢天喜地退”标签
    /**
     * Quantity is text here. Parse it before arithmetic: "2" must become 2 before it is multiplied
     * by a parsed price.
     */
    private String goodsNum;//商品数量

    /**
     * Coupon face value and threshold are both text. Comparing them as strings would rank "100"
     * below "20", so parse them as numbers first.
     */
    private String couponsFaceValue;
    private String couponsUsingThreshold;

    private String salesVolumeAll;
    private String inventoryAll;
    private String goodsSales;

    private String goodsCategoryIdI;
    private String goodsCategoryIdIi;
    private String goodsCategoryIdIii;
    private String goodsTypeId;
    private String goodsBrandId;
    private String goodsSn;
    private String goodsReserve;
    private String goodsWeight;
    private String goodsWarnReserve;

    /**
     * Two separate detail bodies are held, one named for the app and one for the web. Neither
     * getter falls back to the other when its own field is null.
     */
    private String goodsDetailedApp; //app端商品详情
    private String goodsDetailedWeb; //web端商品详情
    private String isSale;
    private String isBoutique;
    private String isSellWell;
    private String isNewProducts;
    private String isQuota;
    private String goodsCommentNumber;

    private String goodsCostPrice;
    private String goodsThemeVideo;
    private String goodsFreight;
    private String freightId;

    private String returnLabel;
    private String goodsService;
    private String isLadderPrice;

    private String isFullReductionPrice;
    private String goodsIntegralNumber;
    private String goodsGrowthValue;
    private String integralMoney;
    private String isVirtualGoods;

    private String isFreeShippingGoods;
    private String goodsSimpleDescription;
    private String servicePromise;
    private String isSuccess;
    private String failureWhy;

    private String  remarks;
    private String updateBy;
    /**
     * List of ServiceCommitmentItem. Like imageList, the setter keeps the caller's reference
     * rather than copying it.
     */
    private List<ServiceCommitmentItem> serviceCommitmentList;

    private String updateDate;
    private String typeClassificationId;

    private String shopsGoodsClassificationIdIi;
    /**
     * The link and share fields that follow are plain strings. shortLink and shortLinkCode have
     * getters but no setters, so within this class they change only when an instance is restored
     * by Java deserialization.
     */
    private String selfLink;//商品自链接
    private String appLink;//商品APP链接
    private String shortLink;
    private String shortLinkCode;//短链code
    private String copyLink;//复制链接
    private String wxShareLink;//微信分享链接
    private String wxShareTitle;//微信分享（标题）
    private String wxShareDescribe;//微信分享（描述）

    /**
     * isDelete and isShelves are ints, unlike most other flags here. A fresh instance reads 0 for
     * both, and callers compare them with == rather than equals.
     */
    private int isDelete;
    private int isShelves;
    /**
     * Reads 0 until set; the setter accepts any int, negative values included.
     */
    private int selectionPosition;

    private String goodsUrl;

    /**
     * Int code, so an instance that never has it set reports entrance 0.
     */
    private int entrance;//统计分销业绩之 商品入口编码

    /**
     * sellerGoodsId, goodsActivityId, goodsSkuId, togetherId and shortChainsType below have
     * getters only. Nothing in this class assigns them, so they read null or 0 unless the fields
     * are filled by deserialization.
     */
    private String sellerGoodsId;//分销员的商品id
    private String goodsActivityId;//活动ID
    private String goodsSkuId;//商品规格ID
    private String togetherId;//同购ID
    /**
     * There is no setter and no range check. The code list runs from 0 to 16, and an unfilled
     * instance reads 0, which by that list is the shop share type.
     */
    private int shortChainsType;//短链生成之 分享类型  0.店铺 1.商城 2.直播 3.精选 4.魔力购 5.推广 6.限时购 7.热卖 8.清仓 9.爱拍 10.拍卖 11.畅销 12.新品 13.同购 14.全民竞拍 15.组合购 16.团购

    private String amountPayable;

    /**
     * 是否购买 1 商品是否购买   0商品没有购买
     */
    private String isFirstTimeGoods;

    /**
     * Per-instance boolean, false until setChecked(true). Two beans for the same goods keep
     * separate values.
     */
    private boolean checked;

    private String roomId;//房间id
    private String earningsMemberId;//发展会员id

    private String specDesc;

    /**
     * Goods-level specsData, separate from SpecBean.specsData on each entry of specsList.
     * setSpecsData on this bean does not change any entry.
     */
    private String specsData;

    /**
     * Typed as ArrayList rather than List, so setSpecsList accepts only an ArrayList or a
     * subclass. An Arrays.asList result or an unmodifiable list will not compile as an argument.
     */
    private ArrayList<SpecBean> specsList;

    /**
     * Held as text, so ordering beans by this string directly puts "10" before "9". Parse it to a
     * number for numeric order.
     */
    private String goodsSort;//排序

    private String profitShare;


    private String date;
    /**
     * An int flag, unlike the String is-fields, so it defaults to 0, which its comment marks as
     * no.
     */
    private int isShareBenefit;//1是 0否
    /**
     * 是否魔力购 1是魔力购
     */
    private String isMembershipPrice;

    private String attributeDetail;//商品属性描述

    /**
     * 订单详情id
     */
    private String orderDetailId;

    /**
     * 0不是秒杀商品,1是秒杀并且还没开始，2秒杀正在进行
     */
    private int flashBuyStatus;

    private String shopsLogo;

    public String getSellerGoodsId() {
        return sellerGoodsId;
    }

    public String getGoodsActivityId() {
        return goodsActivityId;
    }

    public String getGoodsSkuId() {
        return goodsSkuId;
    }

    public String getTogetherId() {
        return togetherId;
    }

    /**
     * Returns the raw code with no mapping; callers translate it using the list on the field.
     */
    public int getShortChainsType() {
        return shortChainsType;
    }


    public String getSelfLink() {
        return selfLink;
    }

    public void setSelfLink(String selfLink) {
        this.selfLink = selfLink;
    }

    public String getAppLink() {
        return appLink;
    }

    public void setAppLink(String appLink) {
        this.appLink = appLink;
    }

    public String getShortLinkCode() {
        return shortLinkCode;
    }

    public String getShortLink() {
        return shortLink;
    }

    public String getWxShareLink() {
        return wxShareLink;
    }

    public void setWxShareLink(String wxShareLink) {
        this.wxShareLink = wxShareLink;
    }

    public String getCopyLink() {
        return copyLink;
    }

    public void setCopyLink(String copyLink) {
        this.copyLink = copyLink;
    }

    public String getWxShareTitle() {
        return wxShareTitle;
    }

    public void setWxShareTitle(String wxShareTitle) {
        this.wxShareTitle = wxShareTitle;
    }

    public String getWxShareDescribe() {
        return wxShareDescribe;
    }

    public void setWxShareDescribe(String wxShareDescribe) {
        this.wxShareDescribe = wxShareDescribe;
    }

    public int getSelectionPosition() {
        return selectionPosition;
    }

    public void setSelectionPosition(int selectionPosition) {
        this.selectionPosition = selectionPosition;
    }

    /**
     * Reads shopsGrade, whose declaration comes after this method. Java allows a method to use a
     * field declared anywhere in the class body.
     */
    public int getShopsGrade() {
        return shopsGrade;
    }

    public void setShopsGrade(int shopsGrade) {
        this.shopsGrade = shopsGrade;
    }

    /**
     * Primitive int, so the grade reads 0 when never set.
     */
    private int shopsGrade;//店铺等级

    public int getGoodsSaleNumber() {
        return goodsSaleNumber;
    }

    public void setGoodsSaleNumber(int goodsSaleNumber) {
        this.goodsSaleNumber = goodsSaleNumber;
    }

    public List<ServiceCommitmentItem> getServiceCommitmentList() {
        return serviceCommitmentList;
    }

    public void setServiceCommitmentList(List<ServiceCommitmentItem> serviceCommitmentList) {
        this.serviceCommitmentList = serviceCommitmentList;
    }


    public String getFirstTimePrice() {
        return firstTimePrice;
    }

    public void setFirstTimePrice(String firstTimePrice) {
        this.firstTimePrice = firstTimePrice;
    }

    /**
     * Static nested type, so instances need no enclosing GoodsBean. It implements Serializable
     * because serializing imageList writes each element, and any element that is not serializable
     * fails with NotSerializableException.
     */
    public static class ImageListEntity implements Serializable {

        private String imageId;
        private String albumId;
        private String imageUrl;
        /**
         * Sort order stored as text, so a string comparison ranks "10" ahead of "2". Parse it
         * before sorting images by it.
         */
        private String sort;

        public String getImageId() {
            return imageId;
        }

        public void setImageId(String imageId) {
            this.imageId = imageId;
        }

        public String getAlbumId() {
            return albumId;
        }

        public void setAlbumId(String albumId) {
            this.albumId = albumId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }


    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }


    public String getGoodsImageUrl() {
        return goodsImageUrl;
    }

    public void setGoodsImageUrl(String goodsImageUrl) {
        this.goodsImageUrl = goodsImageUrl;
    }

    public String getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(String goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public String getPromotionalPrice() {
        return promotionalPrice;
    }

    public void setPromotionalPrice(String promotionalPrice) {
        this.promotionalPrice = promotionalPrice;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getSpecialOfferPrice() {
        return specialOfferPrice;
    }

    public void setSpecialOfferPrice(String specialOfferPrice) {
        this.specialOfferPrice = specialOfferPrice;
    }

    public String getQuotaNumber() {
        return quotaNumber;
    }

    public void setQuotaNumber(String quotaNumber) {
        this.quotaNumber = quotaNumber;
    }

    public String getGoodsMarketPrice() {
        return goodsMarketPrice;
    }

    public void setGoodsMarketPrice(String goodsMarketPrice) {
        this.goodsMarketPrice = goodsMarketPrice;
    }

    public String getQuotaStartDate() {
        return quotaStartDate;
    }

    public void setQuotaStartDate(String quotaStartDate) {
        this.quotaStartDate = quotaStartDate;
    }

    public String getInventoryAll() {
        return inventoryAll;
    }

    public void setInventoryAll(String inventoryAll) {
        this.inventoryAll = inventoryAll;
    }

    public String getGoodsSales() {
        return goodsSales;
    }

    public void setGoodsSales(String goodsSales) {
        this.goodsSales = goodsSales;
    }


    public String getCouponsFaceValue() {
        return couponsFaceValue;
    }

    public void setCouponsFaceValue(String couponsFaceValue) {
        this.couponsFaceValue = couponsFaceValue;
    }

    public String getCouponsUsingThreshold() {
        return couponsUsingThreshold;
    }

    public void setCouponsUsingThreshold(String couponsUsingThreshold) {
        this.couponsUsingThreshold = couponsUsingThreshold;
    }

    public String getSellerId() {
        return sellerId;
    }

    public void setSellerId(String sellerId) {
        this.sellerId = sellerId;
    }

    public String getShopsId() {
        return shopsId;
    }

    public void setShopsId(String shopsId) {
        this.shopsId = shopsId;
    }

    public String getGoodsCategoryIdI() {
        return goodsCategoryIdI;
    }

    public void setGoodsCategoryIdI(String goodsCategoryIdI) {
        this.goodsCategoryIdI = goodsCategoryIdI;
    }

    public String getGoodsCategoryIdIi() {
        return goodsCategoryIdIi;
    }

    public void setGoodsCategoryIdIi(String goodsCategoryIdIi) {
        this.goodsCategoryIdIi = goodsCategoryIdIi;
    }

    public String getGoodsCategoryIdIii() {
        return goodsCategoryIdIii;
    }

    public void setGoodsCategoryIdIii(String goodsCategoryIdIii) {
        this.goodsCategoryIdIii = goodsCategoryIdIii;
    }

    public String getGoodsTypeId() {
        return goodsTypeId;
    }

    public void setGoodsTypeId(String goodsTypeId) {
        this.goodsTypeId = goodsTypeId;
    }

    public String getGoodsBrandId() {
        return goodsBrandId;
    }

    public void setGoodsBrandId(String goodsBrandId) {
        this.goodsBrandId = goodsBrandId;
    }

    public String getGoodsSn() {
        return goodsSn;
    }

    public void setGoodsSn(String goodsSn) {
        this.goodsSn = goodsSn;
    }

    public String getGoodsReserve() {
        return goodsReserve;
    }

    public void setGoodsReserve(String goodsReserve) {
        this.goodsReserve = goodsReserve;
    }

    public String getGoodsWeight() {
        return goodsWeight;
    }

    public void setGoodsWeight(String goodsWeight) {
        this.goodsWeight = goodsWeight;
    }

    public String getGoodsWarnReserve() {
        return goodsWarnReserve;
    }

    public void setGoodsWarnReserve(String goodsWarnReserve) {
        this.goodsWarnReserve = goodsWarnReserve;
    }

    public String getGoodsDetailedApp() {
        return goodsDetailedApp;
    }

    public void setGoodsDetailedApp(String goodsDetailedApp) {
        this.goodsDetailedApp = goodsDetailedApp;
    }

    public String getGoodsDetailedWeb() {
        return goodsDetailedWeb;
    }

    public void setGoodsDetailedWeb(String goodsDetailedWeb) {
        this.goodsDetailedWeb = goodsDetailedWeb;
    }

    public String getIsSale() {
        return isSale;
    }

    public void setIsSale(String isSale) {
        this.isSale = isSale;
    }

    public String getIsBoutique() {
        return isBoutique;
    }

    public void setIsBoutique(String isBoutique) {
        this.isBoutique = isBoutique;
    }

    public String getIsSellWell() {
        return isSellWell;
    }

    public void setIsSellWell(String isSellWell) {
        this.isSellWell = isSellWell;
    }

    public String getIsNewProducts() {
        return isNewProducts;
    }

    public void setIsNewProducts(String isNewProducts) {
        this.isNewProducts = isNewProducts;
    }

    /**
     * Returns the int shelf flag. It reads 0 both when never set and when explicitly set to 0, so
     * the two cases cannot be told apart.
     */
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

    public String getIsQuota() {
        return isQuota;
    }

    public String getIsFirstTime() {
        return isFirstTime;
    }

    public void setIsFirstTime(String isFirstTime) {
        this.isFirstTime = isFirstTime;
    }

    public void setIsQuota(String isQuota) {
        this.isQuota = isQuota;
    }

    public String getQuotaEndDate() {
        return quotaEndDate;
    }

    public void setQuotaEndDate(String quotaEndDate) {
        this.quotaEndDate = quotaEndDate;
    }

    public String getGoodsCommentNumber() {
        return goodsCommentNumber;
    }

    public void setGoodsCommentNumber(String goodsCommentNumber) {
        this.goodsCommentNumber = goodsCommentNumber;
    }

    public String getGoodsCostPrice() {
        return goodsCostPrice;
    }

    public void setGoodsCostPrice(String goodsCostPrice) {
        this.goodsCostPrice = goodsCostPrice;
    }

    public String getGoodsThemeVideo() {
        return goodsThemeVideo;
    }

    public void setGoodsThemeVideo(String goodsThemeVideo) {
        this.goodsThemeVideo = goodsThemeVideo;
    }

    public String getGoodsFreight() {
        return goodsFreight;
    }

    public void setGoodsFreight(String goodsFreight) {
        this.goodsFreight = goodsFreight;
    }

    public String getFreightId() {
        return freightId;
    }

    public void setFreightId(String freightId) {
        this.freightId = freightId;
    }

    public String getReturnLabel() {
        return returnLabel;
    }

    public void setReturnLabel(String returnLabel) {
        this.returnLabel = returnLabel;
    }

    public String getGoodsService() {
        return goodsService;
    }

    public void setGoodsService(String goodsService) {
        this.goodsService = goodsService;
    }

    public String getIsLadderPrice() {
        return isLadderPrice;
    }

    public void setIsLadderPrice(String isLadderPrice) {
        this.isLadderPrice = isLadderPrice;
    }

    public String getIsFullReductionPrice() {
        return isFullReductionPrice;
    }

    public void setIsFullReductionPrice(String isFullReductionPrice) {
        this.isFullReductionPrice = isFullReductionPrice;
    }

    public String getGoodsIntegralNumber() {
        return goodsIntegralNumber;
    }

    public void setGoodsIntegralNumber(String goodsIntegralNumber) {
        this.goodsIntegralNumber = goodsIntegralNumber;
    }

    public String getGoodsGrowthValue() {
        return goodsGrowthValue;
    }

    public void setGoodsGrowthValue(String goodsGrowthValue) {
        this.goodsGrowthValue = goodsGrowthValue;
    }

    public String getIntegralMoney() {
        return integralMoney;
    }

    public void setIntegralMoney(String integralMoney) {
        this.integralMoney = integralMoney;
    }

    public String getIsVirtualGoods() {
        return isVirtualGoods;
    }

    public void setIsVirtualGoods(String isVirtualGoods) {
        this.isVirtualGoods = isVirtualGoods;
    }

    public String getIsFreeShippingGoods() {
        return isFreeShippingGoods;
    }

    public void setIsFreeShippingGoods(String isFreeShippingGoods) {
        this.isFreeShippingGoods = isFreeShippingGoods;
    }

    public String getGoodsSimpleDescription() {
        return goodsSimpleDescription;
    }

    public void setGoodsSimpleDescription(String goodsSimpleDescription) {
        this.goodsSimpleDescription = goodsSimpleDescription;
    }

    public String getServicePromise() {
        return servicePromise;
    }

    public void setServicePromise(String servicePromise) {
        this.servicePromise = servicePromise;
    }

    public String getIsSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(String isSuccess) {
        this.isSuccess = isSuccess;
    }

    public String getFailureWhy() {
        return failureWhy;
    }

    public void setFailureWhy(String failureWhy) {
        this.failureWhy = failureWhy;
    }

    /**
     * Static nested and Serializable for the same reason as ImageListEntity: every element of
     * serviceCommitmentList is written when the outer bean is serialized.
     */
    public static class ServiceCommitmentItem implements Serializable {

        /**
         * 服务ID
         */
        private String serviceCommitmentId;

        /**
         * 服务内容
         */
        private String serviceCommitmentContent;

        public String getServiceCommitmentId() {
            return serviceCommitmentId;
        }

        public void setServiceCommitmentId(String serviceCommitmentId) {
            this.serviceCommitmentId = serviceCommitmentId;
        }

        public String getServiceCommitmentContent() {
            return serviceCommitmentContent;
        }

        public void setServiceCommitmentContent(String serviceCommitmentContent) {
            this.serviceCommitmentContent = serviceCommitmentContent;
        }
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public String getTypeClassificationId() {
        return typeClassificationId;
    }

    public void setTypeClassificationId(String typeClassificationId) {
        this.typeClassificationId = typeClassificationId;
    }

    public String getShopsName() {
        return shopsName;
    }

    public void setShopsName(String shopsName) {
        this.shopsName = shopsName;
    }

    public String getShopsGoodsClassificationIdI() {
        return shopsGoodsClassificationIdI;
    }

    public void setShopsGoodsClassificationIdI(String shopsGoodsClassificationIdI) {
        this.shopsGoodsClassificationIdI = shopsGoodsClassificationIdI;
    }

    public String getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(String isCollection) {
        this.isCollection = isCollection;
    }

    public String getSalesVolumeAll() {
        return salesVolumeAll;
    }

    public void setSalesVolumeAll(String salesVolumeAll) {
        this.salesVolumeAll = salesVolumeAll;
    }

    /**
     * Separate from isFirstTime: one holds the purchase state named in its doc comment, the other
     * the new-user-zone mark. Neither getter consults the other.
     */
    public String getIsFirstTimeGoods() {
        return isFirstTimeGoods;
    }

    public void setIsFirstTimeGoods(String isFirstTimeGoods) {
        this.isFirstTimeGoods = isFirstTimeGoods;
    }

    public String getIsSpecialOffer() {
        return isSpecialOffer;
    }

    public void setIsSpecialOffer(String isSpecialOffer) {
        this.isSpecialOffer = isSpecialOffer;
    }


    public String getGoodsSort() {
        return goodsSort;
    }

    public void setGoodsSort(String goodsSort) {
        this.goodsSort = goodsSort;
    }

    /**
     * amountPayable is text like the other money fields; parse it before arithmetic.
     */
    public String getAmountPayable() {
        return amountPayable;
    }

    public void setAmountPayable(String amountPayable) {
        this.amountPayable = amountPayable;
    }


    public List<ImageListEntity> getImageList() {
        return imageList;
    }

    public void setImageList(List<ImageListEntity> imageList) {
        this.imageList = imageList;
    }

    /*商品规格*/
    public static class SpecBean implements Serializable {

        /**
         * 规格ID
         */
        private String specsId;

        /**
         * 规格名称
         */
        private String specsData;

        private String attributeId;
        /**
         * 规格库存
         */
        private String specsReserve;

        /**
         * 规格图片
         */
        private String specsImageUrl;

        /**
         * 新手售价
         */
        private String firstTimePrice;

        /**
         * 商品秒杀价
         **/
        private String flashSalePrice;

        /**
         * 商品秒杀数量
         **/
        private int flashSaleNumber;

        /**
         * The price fields from here on are per-specification strings. They sit beside the outer
         * bean's goods-level prices, and nothing copies values between the two levels.
         */
        private String marketValue;

        private String promotionalPrice;

        private String specialOfferPrice;

        /**
         * goodsId is repeated on each spec. Setting it here does not change the outer bean's
         * goodsId, so the two can differ.
         */
        private String goodsId;

        private String shopPrice;

        public String getSpecsId() {
            return specsId;
        }

        public void setSpecsId(String specsId) {
            this.specsId = specsId;
        }

        public String getSpecsData() {
            return specsData;
        }

        public void setSpecsData(String specsData) {
            this.specsData = specsData;
        }

        public String getAttributeId() {
            return attributeId;
        }

        public void setAttributeId(String attributeId) {
            this.attributeId = attributeId;
        }

        public String getSpecsReserve() {
            return specsReserve;
        }

        public void setSpecsReserve(String specsReserve) {
            this.specsReserve = specsReserve;
        }

        public String getSpecsImageUrl() {
            return specsImageUrl;
        }

        public void setSpecsImageUrl(String specsImageUrl) {
            this.specsImageUrl = specsImageUrl;
        }

        public String getFirstTimePrice() {
            return firstTimePrice;
        }

        public void setFirstTimePrice(String firstTimePrice) {
            this.firstTimePrice = firstTimePrice;
        }

        public String getFlashSalePrice() {
            return flashSalePrice;
        }

        public void setFlashSalePrice(String flashSalePrice) {
            this.flashSalePrice = flashSalePrice;
        }

        /**
         * Primitive int, so a spec with no flash-sale count reads 0.
         */
        public int getFlashSaleNumber() {
            return flashSaleNumber;
        }

        public void setFlashSaleNumber(int flashSaleNumber) {
            this.flashSaleNumber = flashSaleNumber;
        }

        public String getMarketValue() {
            return marketValue;
        }

        public void setMarketValue(String marketValue) {
            this.marketValue = marketValue;
        }

        public String getPromotionalPrice() {
            return promotionalPrice;
        }

        public void setPromotionalPrice(String promotionalPrice) {
            this.promotionalPrice = promotionalPrice;
        }

        public String getSpecialOfferPrice() {
            return specialOfferPrice;
        }

        public void setSpecialOfferPrice(String specialOfferPrice) {
            this.specialOfferPrice = specialOfferPrice;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getShopPrice() {
            return shopPrice;
        }

        public void setShopPrice(String shopPrice) {
            this.shopPrice = shopPrice;
        }
    }

    /**
     * Returns the text flag exactly as set. A test for the marked value should use "1".equals(...)
     * so that it stays false for null.
     */
    public String getIsMembershipPrice() {
        return isMembershipPrice;
    }

    public void setIsMembershipPrice(String isMembershipPrice) {
        this.isMembershipPrice = isMembershipPrice;
    }


    public String getShopsGoodsClassificationIdIi() {
        return shopsGoodsClassificationIdIi;
    }

    public void setShopsGoodsClassificationIdIi(String shopsGoodsClassificationIdIi) {
        this.shopsGoodsClassificationIdIi = shopsGoodsClassificationIdIi;
    }

    public String getShopsLogo() {
        return shopsLogo;
    }

    public void setShopsLogo(String shopsLogo) {
        this.shopsLogo = shopsLogo;
    }

    public int getEntrance() {
        return entrance;
    }

    public void setEntrance(int entrance) {
        this.entrance = entrance;
    }

    /**
     * quantity, specsId and specGoodsImageUrl are declared further down, after the poster marker.
     * These accessors still compile because a field's position in a class body does not limit its
     * use by methods.
     */
    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getSpecDesc() {
        return specDesc;
    }

    public void setSpecDesc(String specDesc) {
        this.specDesc = specDesc;
    }

    /**
     * Goods-level specsId, independent of SpecBean.specsId inside specsList; setting one leaves
     * the other untouched.
     */
    public String getSpecsId() {
        return specsId;
    }

    public void setSpecsId(String specsId) {
        this.specsId = specsId;
    }

    public String getSpecGoodsImageUrl() {
        return specGoodsImageUrl;
    }

    public void setSpecGoodsImageUrl(String specGoodsImageUrl) {
        this.specGoodsImageUrl = specGoodsImageUrl;
    }

    /*******************************************海报添加字段***********************************/
    private String quantity;//商品库存
    private String specsId;//商品规格ID
    private String specGoodsImageUrl;//商品规格图片

    public String getSpecsData() {
        return specsData;
    }

    public void setSpecsData(String specsData) {
        this.specsData = specsData;
    }

    public String getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(String goodsNum) {
        this.goodsNum = goodsNum;
    }

    public boolean isShowReturn() {
        return showReturn;
    }

    public void setShowReturn(boolean showReturn) {
        this.showReturn = showReturn;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing SpecBean entries through
     * the result changes this bean's specsList. It returns null until a list is set.
     */
    public ArrayList<SpecBean> getSpecsList() {
        return specsList;
    }

    public void setSpecsList(ArrayList<SpecBean> specsList) {
        this.specsList = specsList;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getEarningsMemberId() {
        return earningsMemberId;
    }

    public void setEarningsMemberId(String earningsMemberId) {
        this.earningsMemberId = earningsMemberId;
    }

    public String getAttributeDetail() {
        return attributeDetail;
    }

    public void setAttributeDetail(String attributeDetail) {
        this.attributeDetail = attributeDetail;
    }

    public String getOrderDetailId() {
        return orderDetailId;
    }

    public void setOrderDetailId(String orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public String getGoodsUrl() {
        return goodsUrl;
    }

    public void setGoodsUrl(String goodsUrl) {
        this.goodsUrl = goodsUrl;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getProfitShare() {
        return profitShare;
    }

    public void setProfitShare(String profitShare) {
        this.profitShare = profitShare;
    }

    /**
     * Returns 1 or 0 per the field comment, or any other int that was stored, since the setter
     * does not check.
     */
    public int getIsShareBenefit() {
        return isShareBenefit;
    }

    public void setIsShareBenefit(int isShareBenefit) {
        this.isShareBenefit = isShareBenefit;
    }

    /**
     * An unset instance reads 0, the first state in the field's comment; the getter applies no
     * mapping.
     */
    public int getFlashBuyStatus() {
        return flashBuyStatus;
    }

    /**
     * Stores any int without checking it, so a value such as 3 is kept and returned as is. Callers
     * that switch on the status must handle it.
     */
    public void setFlashBuyStatus(int flashBuyStatus) {
        this.flashBuyStatus = flashBuyStatus;
    }
}
