/*
 * Drives a merchant bonus screen by sending MineService requests and passing each result, or the
 * error's message, to the attached view. Every request goes through ResponseTransformer and is
 * bound to the view's auto-dispose scope. The merchant id, the year-month filter and the current
 * page are shared state. setMerchantId and setYearMonth have to run before refresh, loadMore or
 * the QR-code bonus setters, because those methods read the stored values. getBonusDetails builds
 * each paged request and reports the page number with every batch of records.
 */
package com.veltaza.module_mine.ui.merchant;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.veltaza.library.gm.GmPresenter;
import com.veltaza.library.gm.ResponseTransformer;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.module_mine.api.MineService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MerchantBonusPresenter extends GmPresenter<MerchantBonusContract.IView> implements MerchantBonusContract.Presenter {
    /**
     * Number of records requested per page, sent as pageSize on every details request.
     */
    public static final int PAGESIZE = 15;
    /**
     * One-based page number: refresh and getRedPointList(…, true) reset it to 1, and loadMore
     * increments it.
     */
    private int page = 1;
    private String merchantId;
    /**
     * The last non-empty date filter; getBonusDetails overwrites it, so later refresh and loadMore
     * calls reuse it.
     */
    private String yearMonth;

    MineService apiService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, MineService.class);

    public void setYearMonth(String datatype) {
        this.yearMonth = datatype;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    @Inject
    public MerchantBonusPresenter() {
    }

    /**
     * Serializes the map with Gson and wraps the JSON text in a request body with a UTF-8 JSON
     * media type.
     */
    protected RequestBody convertToJson2(HashMap<String, Object> paramsMap) {
        Gson gson = new Gson();
        String strEntity = gson.toJson(paramsMap);
        MediaType JSON = MediaType.parse("application/json;charset=UTF-8");
        return RequestBody.create(JSON, strEntity);
    }

    public void getMerchantInfo() {
        apiService.getMerchantInfo()
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(it -> mView.onMerchantInfoSuccess(it), throwable -> mView.errorMsg(throwable.getMessage()));
    }

    public void getBonus(String merchantId) {
        apiService.getBonus(merchantId)
                .compose(ResponseTransformer.flowableHandleResultNoEntity())
                .to(mView.bindAutoDispose())
                .subscribe(httpResult -> mView.onBonus(httpResult.getData()), throwable -> mView.errorMsg(throwable.getMessage()));
    }

    public void getDetailByPageType() {
        // Fetches the document for page type "11" and passes the unwrapped entity to
        // onAgreementSuccess.
        apiService.getDetailByPageType("11")
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(httpResult -> mView.onAgreementSuccess(httpResult), throwable -> mView.errorMsg(throwable.getMessage()));
    }

    /**
     * Fixed-amount variant: both range bounds are passed as null.
     */
    public void setMerchantQrCodeBonus(String fixedValue, int type) {
        setMerchantQrCodeBonus(fixedValue, null, null, type);
    }

    /**
     * Range variant: the fixed value is passed as null.
     */
    public void setMerchantQrCodeBonus(String minBonusNum, String maxBonusNum, int type) {
        setMerchantQrCodeBonus(null, minBonusNum, maxBonusNum, type);
    }


    public void setMerchantQrCodeBonus(String fixedValue, String minBonusNum, String maxBonusNum, int type) {
        HashMap<String, String> map = new HashMap<>();
        map.put("merchantId", merchantId);
        map.put("type", String.valueOf(type));
        // Type 1 sends only the min/max range; any other type sends only fixedValue. For example,
        // type 0 with "5" gives merchantId, type "0" and fixedValue "5", and the range keys are
        // never added.
        if (type == 1) {
            map.put("maxBonusNum", maxBonusNum);
            map.put("minBonusNum", minBonusNum);
        } else {
            map.put("fixedValue", fixedValue);
        }

        apiService.setMerchantQrCodeBonus(convertToJson(map))
                .compose(ResponseTransformer.flowableHandleResultNoEntity())
                .to(mView.bindAutoDispose())
                .subscribe(httpResult -> mView.onQRCodeSuccess(httpResult.getData()), throwable -> mView.errorMsg(throwable.getMessage()));
    }


    /**
     * Restarts at page 1, using the stored filter and merchant id.
     */
    public void refresh() {
        page = 1;
        getBonusDetails(yearMonth, merchantId);
    }

    /**
     * Moves to the next page before requesting it.
     */
    public void loadMore() {
        page++;
        getBonusDetails(yearMonth, merchantId);
    }

    /**
     * When refresh is false, the page is left as is, so the current page is requested again rather
     * than the next one.
     */
    public void getRedPointList(String datatype, boolean refresh) {
        if (refresh) {
            page = 1;
        }
        getBonusDetails(datatype, merchantId);
    }

    public void getBonusDetails(String datatype, String merchantId) {
        Map<String, String> map = new HashMap<>();
        map.put("merchantId", merchantId);
        map.put("pageNum", String.valueOf(page));
        map.put("pageSize", String.valueOf(PAGESIZE));
        // An empty filter leaves dateStr out and keeps the stored yearMonth. A non-empty filter
        // replaces the stored value.
        if (!TextUtils.isEmpty(datatype)) {
            yearMonth = datatype;
            map.put("dateStr", datatype);
        }
        // The NoEntity transformer keeps the wrapper, so the records are taken from getData(). The
        // page passed to the view is read from the field when the response arrives.
        apiService.getBonusDetails(map)
                .compose(ResponseTransformer.flowableHandleResultNoEntity())
                .to(mView.bindAutoDispose())
                .subscribe(httpResult -> mView.onRedPointList(httpResult.getData(), page), throwable -> mView.errorMsg(throwable.getMessage()));
    }




    /**
     * Loads recharge settings and passes the unwrapped entity to onSettingSuccess.
     */
    public void rechargeSetting() {
        apiService.rechargeSetting()
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(it -> mView.onSettingSuccess(it), throwable -> mView.errorMsg(throwable.getMessage()));
    }
}
