/*
 * Declares the list operations a refresh helper needs from an adapter: replacing the data with
 * setList or setNewInstance, appending with addData, reading the data back, and getting the header
 * layout.
 */
package com.veltaza.module_common.utils.refresh;

import android.widget.LinearLayout;

import java.util.Collection;
import java.util.List;

@Deprecated
public interface IRefreshAdapter<T>{
     /**
      * 设置刷新数据
      */
     public void setList(Collection<? extends T> list) ;
     /**
      * 设置刷新数据
      */
     public void setNewInstance(List<T> list);
     /**
      * 添加刷新数据
      */
     public void addData(Collection<? extends T> data);
     /**
      * 获取顶部布局对象
      */
     public LinearLayout getHeaderLayout();
     /**
      * 获取数据
      */
     public List<T> getData();
}
