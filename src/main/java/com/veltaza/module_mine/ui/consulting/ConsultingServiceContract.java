/*
 * Pairs a presenter that queries all consulting columns from a parameter map with a view that
 * receives the result as an HttpStatus, a response code, a message and the column list.
 */
package com.veltaza.module_mine.ui.consulting;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.module_common.ui.mvp.modle.ConsultServiceEntity;

import java.util.ArrayList;
import java.util.Map;

public interface ConsultingServiceContract {

    interface Present extends BasePresenter<IView> {

        //查询所有栏目列表
        void queryColumList( Map<String, String> params);

    }

    interface IView extends BaseView {

        //查询所有栏目列表回调
        void queryColumListCallback(HttpStatus status, String code, String msg, ArrayList<ConsultServiceEntity> consultServiceEntityList);

    }

}
