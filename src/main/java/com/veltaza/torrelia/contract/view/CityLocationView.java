/*
 * Screen side of the location list: receives the fetched CityLocationEntity from
 * CityLocationPresenter.
 */
package com.veltaza.torrelia.contract.view;

import com.veltaza.module_common.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.CityLocationEntity;

public interface CityLocationView extends BaseView {

    void onCityList(CityLocationEntity cityLocationEntity);
}
