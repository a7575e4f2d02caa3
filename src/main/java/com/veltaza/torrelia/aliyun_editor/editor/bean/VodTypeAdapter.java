/*
 * Single-selection list adapter: each row shows a VodType name, and that row's text view is marked
 * selected when its adapter position equals mPos. setSelect moves the selection and asks the
 * adapter to rebind only the old row and the new row, so other rows keep their state.
 */
package com.veltaza.torrelia.aliyun_editor.editor.bean;

import com.veltaza.torrelia.aliyun_editor.R;
import com.veltaza.torrelia.aliyun_player.common.baseAdapter.BaseQuickAdapter;
import com.veltaza.torrelia.aliyun_player.common.baseAdapter.BaseViewHolder;

import java.util.List;

public class VodTypeAdapter extends BaseQuickAdapter<VodType, BaseViewHolder> {
	private int mPos;
	private int mLastPos;
	/**
	 * Sentinel for "nothing selected"; since no adapter position is -1, every row renders
	 * unselected.
	 */
	public static final int POSITION_NO = -1;//没有默认选中

	public VodTypeAdapter(List<VodType> data) {
		super(R.layout.item_vod_type, data);
		// Called from the constructor, so a subclass override runs before that subclass's own
		// fields are initialised; the base version leaves nothing selected.
		int currentPos = setDefalutSelectPosition();
		mPos = mLastPos = currentPos;
	}

	@Override
	protected void convert(BaseViewHolder helper, VodType item) {
		final int position = helper.getAdapterPosition();
		helper.setText(R.id.tv_vod_type, item.getTypeName());
		helper.getView(R.id.tv_vod_type).setSelected(position == getSelectPosition());
	}

	public int setDefalutSelectPosition() {
		return POSITION_NO;
	}

	public boolean setSelect(int pos) {
		if (mPos != pos) {
			mLastPos = mPos;
			// With no earlier selection there is no old row to clear; otherwise mPos still holds
			// the old position here, so that row is redrawn as unselected.
			if (mLastPos != POSITION_NO) {
				notifyItemChanged(mPos);
			}
			mPos = pos;
			notifyItemChanged(pos);
			// Example: with row 0 selected, setSelect(2) redraws rows 0 and 2 and returns true;
			// calling setSelect(2) again returns false and redraws nothing.
			return true;
		}
		return false;
	}

	public int getSelectPosition() {
		return mPos;
	}
}
