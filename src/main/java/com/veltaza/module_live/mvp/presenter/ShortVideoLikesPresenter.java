/*
 * Pages through the likes of one short video, keeping the current page number in the presenter.
 * refreshVodLikes resets it to 1 and loadMoreVodLikes advances it, and both then call
 * queryVodLikes. That call requests pageNum with the fixed PAGE_SIZE of 20 and hands the result,
 * together with the page, to the view.
 */
package com.veltaza.module_live.mvp.presenter;

import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.base.BasePresenter;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.VodLikesBean;
import com.veltaza.module_live.mvp.contract.ShortVideoLikesContract;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ShortVideoLikesPresenter extends BasePresenter<ShortVideoLikesContract.View> {
	public static final int PAGE_SIZE=20;
	private int page=1;

	@Inject
	public ShortVideoLikesPresenter() {
	}

	public void refreshVodLikes(String vodId) {
		this.page =1;
		queryVodLikes(vodId);
	}

	public void loadMoreVodLikes(String vodId) {
		this.page ++;
		queryVodLikes(vodId);
	}

	private void queryVodLikes(String vodId) {
		Map<String,String> pa=new HashMap<>();
		pa.put("sourceId",vodId);
		pa.put("pageNum", String.valueOf(page));
		pa.put("pageSize", String.valueOf(PAGE_SIZE));
		HttpHelper.get(TorreLiaApi.VOD_LIKES, pa,composer, new CallbackAdapter<VodLikesBean>() {
			@Override
			public void onSuccess(VodLikesBean likes) {
				if (mContractView==null) return;
				mContractView.onVodLikes(likes,page);
			}

			@Override
			public void onError(String code, int status, String message) {
				if (mContractView == null) return;
				// Rolling back keeps the next load on the failed page. For example, page 1
				// advances to 2 on loadMore, a failure returns it to 1, and the next loadMore asks
				// for page 2 again.
				page--;
				mContractView.onVodLikesError(message);
			}
		});
	}
}
