/*
 * Performs the three network calls behind the shop-info screen: uploading a logo as a multipart
 * form, fetching categories, and submitting the application as JSON. Each call is unwrapped by
 * ResponseTransformer and tied to the view's lifecycle through bindAutoDispose. It reports either
 * the matching success callback or the throwable's message to errorMsg.
 */
package com.veltaza.module_shop.ui.open_shop_updata;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.veltaza.library.gm.GmPresenter;
import com.veltaza.library.gm.ResponseTransformer;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.module_common.network.service.UPLoadFileService;
import com.veltaza.module_common.utils.BitmapUtils;
import com.veltaza.module_shop.api.GoodsService;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UpDataShopInfoPresenter extends GmPresenter<UpDataShopInfoContract.View> implements UpDataShopInfoContract.Presenter {
    /**
     * Both services are created once per presenter instance, against the same base URL.
     */
    UPLoadFileService upLoadFileService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, UPLoadFileService.class);
    GoodsService apiService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, GoodsService.class);

    @Override
    public void loadImage(String s, File file) {
        // s is the file name and drives the extension check. With isCompress false, the image is
        // uploaded uncompressed.
        MultipartBody.Part fileBody = createFileBody(s, file, false);
        Map<String, String> map = new HashMap<>();
        // The refBusiness form field is sent with value "shop" alongside the file part.
        map.put("refBusiness", "shop");
        Map<String, RequestBody> stringRequestBodyMap = HttpHelper.toHttpParams(map);
        upLoadFileService.toolOssUpload(fileBody, stringRequestBodyMap)
                .compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(url -> mView.loadPictureSuccess(url), throwable -> mView.errorMsg(throwable.getMessage()));
    }

    @Override
    public void principalCategory() {
        apiService.getPrincipalCategory().compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(data -> mView.loadPrincipalCategory(data), throwable -> mView.errorMsg(throwable.getMessage()));
    }

    @Override
    public void applyOpenShop(String businessLicense, String contactAddress, String contactName, String contactPhone, String corporateName, String corporatePhone, String description, String legalPersonName, String logo, String mainCategoryId, String name, String remarks, String sellerType) {
        // Every parameter becomes one JSON key of the same meaning, converted by convertToJson;
        // logo and remarks may still be null here.
        HashMap<String, String> stringHashMap = new HashMap<>();
        stringHashMap.put("businessLicense", businessLicense);
        stringHashMap.put("contactAddress", contactAddress);
        stringHashMap.put("contactName", contactName);
        stringHashMap.put("contactPhone", contactPhone);
        stringHashMap.put("corporateName", corporateName);
        stringHashMap.put("corporatePhone", corporatePhone);
        stringHashMap.put("description", description);
        stringHashMap.put("legalPersonName", legalPersonName);
        stringHashMap.put("logo", logo);
        stringHashMap.put("mainCategoryId", mainCategoryId);
        stringHashMap.put("name", name);
        stringHashMap.put("remarks", remarks);
        stringHashMap.put("sellerType", sellerType);
        apiService.applyOpenShop(convertToJson(stringHashMap)).compose(ResponseTransformer.flowableHandleResult())
                .to(mView.bindAutoDispose())
                .subscribe(data -> mView.applyOpenShopSuccess(data), throwable -> mView.errorMsg(throwable.getMessage()));
    }

    public MultipartBody.Part createFileBody(String mediaPath, File file, boolean isCompress) {
        // An empty name produces no part at all.
        if (TextUtils.isEmpty(mediaPath)) return null;
        RequestBody requestBody = null;
        // The extension is the last dot-separated segment, lowercased. "logo.png" gives "png",
        // "a.b.PNG" gives "png", and a name without a dot gives "" (sent as image/jpg).
        String[] list = mediaPath.split("[.]");
        String name = "";
        if (list.length >= 2) {
            name = list[list.length - 1].toLowerCase(Locale.ROOT);
        }
        // Only non-video files with isCompress set are decoded and compressed. If decoding or
        // compression fails, the result is null. After compression, the part takes the compressed
        // file's name, while the content type still comes from the original extension.
        if (!name.equals("mp4") && !name.equals("MP4") && isCompress) {
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
            if (bitmap == null) return null;
            File file1 = BitmapUtils.compressImage(bitmap);
            if (file1 == null) {
                return null;
            } else {
                mediaPath = file1.getName();
                file = file1;
            }
        }
        // The name is already lowercased; unknown extensions such as "jpg" fall through to image/jpg.
        switch (name) {
            case "MP4":
                requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                break;
            // Videos are sent with a generic multipart/form-data type rather than a video type.
            case "mp4":
                requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                break;
            case "png":
                requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                break;
            case "jpeg":
                requestBody = RequestBody.create(MediaType.parse("image/jpeg"), file);
                break;
            default:
                requestBody = RequestBody.create(MediaType.parse("image/jpg"), file);
                break;
        }

        // The server receives the file under the form field "data", using mediaPath as its file
        // name.
        return MultipartBody.Part.createFormData("data", mediaPath, requestBody);
    }
}
