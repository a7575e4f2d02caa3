/*
 * Declares both sides of the post-news screen. The presenter offers a single-file upload, a
 * multi-file upload and the release request, and the view has a start, a success and an error
 * callback for each. Only the multi-file success carries data, an array of strings.
 */
package com.veltaza.module_circle.component.news;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

import java.io.File;
import java.util.List;

public interface PostNewsContract {

    interface IView extends BaseView {
        void toolOssUploadSuccess();
        void toolOssUploadError(String message);
        void toolOssUploadStart();
        void toolOssUploadsStart();
        void toolOssUploadsSuccess(String[] data);
        void toolOssUploadsError(String message);
        void sendDynamicRelease2Start();
        void sendDynamicRelease2Error(String message);
        void sendDynamicRelease2Success();
    }

    interface Presenter extends BasePresenter<IView> {
        void toolOssUpload(String dirtype, File file);
        void toolOssUploads(List<File> file);
        void sendDynamicRelease2(String videoUrl, String picUrl, String vDynamicContent, String vAddress, String vAdcode, String vDimension, String type);
    }
}
