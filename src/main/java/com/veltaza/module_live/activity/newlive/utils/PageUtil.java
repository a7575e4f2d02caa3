/*
 * Cuts one page out of a gift list, with pageNum counting from 1; it returns null for a null or
 * empty list.
 */
package com.veltaza.module_live.activity.newlive.utils;

import com.veltaza.module_common.ui.mvp.modle.GiftEntity;

import java.util.List;

public class PageUtil {
    /**
     * For 25 items and a pageSize of 10 there are 3 pages: page 2 gives 10..20, page 3 gives
     * 20..25, and page 5 clamps to 25..25, an empty list. A pageSize of zero throws
     * ArithmeticException. The result is a subList view backed by the input list.
     */
    public static List<GiftEntity> startPage(List<GiftEntity> list,Integer pageNum,Integer pageSize){
        if(list==null)
            return null;
        if(list.size()==0)
            return null;
        Integer count = list.size(); //记录总数
        Integer pageCount=0; //页数
        int fromIndex; //开始索引
        int toIndex; //结束索引
        if(count%pageSize==0){
            pageCount=count/pageSize;
        }else{
            pageCount=count/pageSize+1;
        }

        if(pageNum!=pageCount){
            fromIndex=(pageNum-1)*pageSize;
            toIndex=pageSize+fromIndex;
        }else{
            //最后一页到记录末尾
            fromIndex=(pageNum-1)*pageSize;
            toIndex=count;
        }
        if(toIndex>count){
            toIndex=count;
        }
        // Clamping keeps subList from throwing when pageNum is past the last page.
        if(fromIndex>toIndex){
            fromIndex=toIndex;
        }

        return list.subList(fromIndex, toIndex);
    }
}
