/*
 * Retrofit interface for fetching the groups the current member belongs to.
 */
package com.veltaza.torrelia.im.component.contact_child.service;

import com.selrilio.ease_im_kit.common.bean.EMTeamItem;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.torrelia.im.component.contact_child.network.api.EMGroupContant;

import io.reactivex.rxjava3.core.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface EMGroupService {

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path. The caller
     * builds the raw request body, and the result arrives as a Flowable of an HttpResult wrapping
     * the EMTeamItem list.
     */
    @POST(EMGroupContant.EM_MYGROUP_LIST)
    Flowable<HttpResult<List<EMTeamItem>>> queryTeamGroupList(@Body RequestBody body);

}
