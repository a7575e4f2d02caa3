/*
 * Declares the requests a presenter makes to fetch the bound center, bind one and list centers;
 * each request answers through its matching IView callback with status, code and message.
 */
package com.veltaza.module_mine.ui.mcn

import com.veltaza.library.base.BasePresenter
import com.veltaza.library.base.BaseView
import com.veltaza.library.net.HttpStatus
import com.veltaza.module_common.ui.mvp.modle.CenterBean
import com.veltaza.module_common.ui.mvp.modle.OperatorCenterBean

interface OperatorCenterContract {
    interface IView:BaseView{
        /**
         * Unlike the other two callbacks, this one receives the code as an Int.
         */
        fun getBindCenterCallBack(status: HttpStatus?, code: Int, msg: String?, data: CenterBean?)
        fun bindCenterCallBack(status: HttpStatus?, code: String?, msg: String?)
        fun queryCenterListCallBack(status: HttpStatus?, code: String?, msg: String?, data: OperatorCenterBean?)
    }

    interface Presenter : BasePresenter<IView> {
        fun getBindCenter(params: Map<String, String>?)
        fun bindCenter(json: String?)
        fun queryCenterListNew(json: String?)
    }
}
