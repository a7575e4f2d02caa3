/*
 * Declares the presenter and view for submitting feedback and uploading files. Feedback carries a
 * contact, a type, text, an image URL and device details, and an upload of a file list reports
 * back either a string array or an error message.
 */
package com.veltaza.module_mine.setting.presenter.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

import java.io.File;
import java.util.List;

public interface QuestionsAndFeedbackContract {
  interface Presenter extends BasePresenter<IView> {

    void creatFeedback(String contact, int type, String content, String imageUrl, String operatingSystemVersion,
                       String phoneModel);

    void toolOssUploads(List<File> files);

  }

  interface IView extends BaseView {


    void creatFeedbackSuccess();

    void creatFeedbackMessage(String message);

    void upLoadListSuccessResult(String[] result);

    void upLoadListerror(String message);


  }
}
