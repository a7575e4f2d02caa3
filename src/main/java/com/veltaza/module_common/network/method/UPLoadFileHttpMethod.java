/*
 * Uploads files as multipart requests to UPLoadFileService. The single-file methods take the file
 * type from the extension of the given name. Unless the file is mp4, they can re-encode the image
 * through BitmapUtils.compressImage. They then send one part named "data" together with a
 * refBusiness text part built by HttpHelper.toHttpParams. The multi-file path builds parts named
 * data0, data1 and so on without compression: getOssUploads returns the Flowable, and
 * toolOssUploads hands it to tocompose. A null return in any of these methods means nothing was
 * sent.
 */
package com.veltaza.module_common.network.method;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.veltaza.library.base.net.BaseRtHttpMethod;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.library.net.ApiServiceFactory;
import com.veltaza.library.net.Constants;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.module_common.network.service.UPLoadFileService;
import com.veltaza.module_common.utils.BitmapUtils;

import io.reactivex.rxjava3.core.Flowable;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UPLoadFileHttpMethod extends BaseRtHttpMethod {


    /**
     * Created once per instance, and the holder below keeps a single instance for getInstance
     * callers.
     */
    UPLoadFileService upLoadFileService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, UPLoadFileService.class);

    private static class CircleHttpMethodHolder {
        private static final UPLoadFileHttpMethod INSTANCE = new UPLoadFileHttpMethod();
    }

    public static UPLoadFileHttpMethod getInstance() {
        return CircleHttpMethodHolder.INSTANCE;
    }


    /**
     * Returns null without a request when fileName is empty, when the file cannot be decoded as a
     * bitmap, or when compression yields no file.
     */
    public SimpleSubscriber toolOssUpload(SimpleSubscriber<HttpResult<String>> subscriber, String fileName, File file, boolean compress, String refBusiness) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        // The type is taken from the last dot-separated piece, lowercased, e.g. "a.b.PNG" gives
        // "png". A name without a dot gives "" and falls to the image/jpg branch.
        String[] sp = fileName.split("[.]");
        String s = "";
        if (sp.length >= 2) {
            s = sp[sp.length - 1].toLowerCase(Locale.ROOT);
        }
        // mp4 files are never compressed, whatever the compress flag says.
        if (!s.equals("mp4") && !s.equals("MP4")) {
            if (compress) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                if (bitmap == null) {
                    return null;
                }
                File sCamera = BitmapUtils.compressImage(bitmap);
                if (sCamera == null) {
                    return null;
                }
                // After compression, the part carries the compressed file's name. The media type,
                // however, is still chosen from the original extension s.
                file = sCamera;
                fileName = sCamera.getName();
            }
        }
        RequestBody fileParams;
        // Extension to media type: jpeg gives image/jpeg, png gives image/png, and mp4 gives
        // multipart/form-data. Anything else, including jpg and a name with no dot, falls back to
        // image/jpg.
        if (s.equals("jpeg")) {
            fileParams = RequestBody.create(MediaType.parse("image/jpeg"), file);
        } else if (s.equals("png")) {
            fileParams = RequestBody.create(MediaType.parse("image/png"), file);
        } else if (s.equals("mp4") || s.equals("MP4")) {
            fileParams = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        } else {
            fileParams = RequestBody.create(MediaType.parse("image/jpg"), file);
        }
        //上传文件
        MultipartBody.Part body = MultipartBody.Part.createFormData("data", fileName, fileParams);
        //附加的字符串参数
        Map<String, String> params = new HashMap<>();
        // refBusiness is sent as a separate text part. Its value is passed through as given, even
        // when null.
        params.put("refBusiness", refBusiness);
        Map<String, RequestBody> prams = HttpHelper.toHttpParams(params);
        // Sent together: the "data" file part and the converted text-part map.
        tocompose(upLoadFileService.toolOssUpload(body, prams), subscriber);
        return subscriber;
    }


    /**
     * Follows the same steps as toolOssUpload, but refBusiness is fixed to "avatar" and the call
     * goes to the avatar endpoint.
     */
    public SimpleSubscriber toolOssUploadAvatar(SimpleSubscriber<HttpResult<String>> subscriber, String fileName, File file, boolean compress) {
        if (TextUtils.isEmpty(fileName)) {
            return null;
        }
        String[] sp = fileName.split("[.]");
        String s = "";
        if (sp.length >= 2) {
            s = sp[sp.length - 1].toLowerCase(Locale.ROOT);
        }
        if (!s.equals("mp4") && !s.equals("MP4")) {
            if (compress) {
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                if (bitmap == null) {
                    return null;
                }
                File sCamera = BitmapUtils.compressImage(bitmap);
                if (sCamera == null) {
                    return null;
                }
                file = sCamera;
                fileName = sCamera.getName();
            }
        }
        RequestBody fileParams;
        if (s.equals("jpeg")) {
            fileParams = RequestBody.create(MediaType.parse("image/jpeg"), file);
        } else if (s.equals("png")) {
            fileParams = RequestBody.create(MediaType.parse("image/png"), file);
        } else if (s.equals("mp4") || s.equals("MP4")) {
            fileParams = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        } else {
            fileParams = RequestBody.create(MediaType.parse("image/jpg"), file);
        }
        //上传文件
        MultipartBody.Part body = MultipartBody.Part.createFormData("data", fileName, fileParams);
        //附加的字符串参数
        Map<String, String> params = new HashMap<>();
        params.put("refBusiness", "avatar");
        Map<String, RequestBody> prams = HttpHelper.toHttpParams(params);
        tocompose(upLoadFileService.toolOssUploadAvatar(body, prams), subscriber);
        return subscriber;
    }


    /**
     * Returns null when getOssUploads produced no Flowable, which happens for a null or empty
     * list.
     */
    public SimpleSubscriber toolOssUploads(SimpleSubscriber<HttpResult<String[]>> subscriber, List<File> files, String refBusiness) {
        Flowable<HttpResult<String[]>> flowable = getOssUploads(files, refBusiness);
        if (flowable == null) {
            return null;
        }

        tocompose(flowable, subscriber);
        return subscriber;
    }

    /**
     * Returns null for a null or empty list. Each file becomes its own part, named "data" plus its
     * index. Unlike the single-file methods, jpg maps to image/jpg, and any other extension, mp4
     * included, maps to multipart/form-data.
     */
    public Flowable<HttpResult<String[]>> getOssUploads(List<File> files, String refBusiness) {
        if (files == null || files.size() <= 0) {
            return null;
        }
        List<MultipartBody.Part> ps = new ArrayList<>();
        for (int i = 0; i < files.size(); i++) {
            String[] split = files.get(i).getName().split("[.]");
            String s = "";
            if (split.length >= 2) {
                s = split[split.length - 1].toLowerCase(Locale.ROOT);
            }
            File file = files.get(i);
            String fileName = file.getName();
            // Reads only the image bounds of each file; nothing is compressed on this path.
            int[] myS = computeSize(file);
            String.format(Locale.CHINA, "压缩后参数my：%d*%d, %dk", myS[0], myS[1], file.length() >> 10);
            RequestBody fileParams;
            if (s.equals("jpeg")) {
                fileParams = RequestBody.create(MediaType.parse("image/jpeg"), file);
            } else if (s.equals("png")) {
                fileParams = RequestBody.create(MediaType.parse("image/png"), file);
            } else if (s.equals("jpg")) {
                fileParams = RequestBody.create(MediaType.parse("image/jpg"), file);
            } else {
                fileParams = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            }

            //上传文件 fileName
            MultipartBody.Part body = null;
            try {
                // The file name is URL-encoded as UTF-8, so "my photo.jpg" becomes "my+photo.jpg".
                // Java requires every platform to support UTF-8, so the catch below is not
                // expected to run.
                body = MultipartBody.Part.createFormData("data" + i, URLEncoder.encode(fileName, "UTF-8"), fileParams);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            ps.add(body);
        }
        //附加的字符串参数
        Map<String, String> params = new HashMap<>();
        params.put("refBusiness", refBusiness);
        Map<String, RequestBody> prams = HttpHelper.toHttpParams(params);
        return upLoadFileService.toolOssUploads(ps, prams);
    }


    /**
     * Returns {width, height} from the file header without loading pixels, because
     * inJustDecodeBounds makes decodeFile fill only the out fields.
     */
    private int[] computeSize(File srcImg) {
        int[] size = new int[2];
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // inSampleSize表示缩略图大小为原始图片大小的几分之一，这里设置的是不缩放
        options.inSampleSize = 1;

        BitmapFactory.decodeFile(srcImg.getAbsolutePath(), options);
        size[0] = options.outWidth;
        size[1] = options.outHeight;
        return size;
    }


}
