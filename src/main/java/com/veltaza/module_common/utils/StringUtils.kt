package com.veltaza.module_common.utils

import kotlin.text.Regex

/**
 * 按字符串长度(中文按2计算)的工具类
 */

object StringUtils {
    /**
      * 计算并返回字符串的显示长度
      * @param value 需要得到长度的字符串
      * @return int 得到的字符串长度
     */
    fun length(value: String):Int {
        var valueLength: Int = 0
        val chinese: String = "[\u0391-\uFFE5]"
        //获取字段值的长度，如果含中文字符，则每个中文字符长度为2，否则为1
        for (i in 0 until value.length){
            //获取一个字符
            val temp = value.substring(i, i + 1)
            //判断是否为中文字符
            if (temp.matches(Regex(chinese)) ){
                //中文字符长度为2
                valueLength += 2
            } else {
                //其他字符长度为1
                valueLength += 1
            }
        }
        return valueLength
    }

    /**
      * 计算显示长度超过限制时的字符下标
      * @param value 需要得到长度的字符串
      * @param limit 限制长度(中文按2计算)
      * @return int 显示长度首次超过限制的字符下标, 未超过时返回字符串长度
     */
    fun limitLengthIndex(value:String, limit: Int): Int {
        var valueLength: Int = 0
        val chinese: String = "[\u0391-\uFFE5]"
        //获取字段值的长度，如果含中文字符，则每个中文字符长度为2，否则为1
        for (i in 0 until value.length){
            //获取一个字符
            val temp = value.substring(i, i + 1)
            //判断是否为中文字符
            if (temp.matches(Regex(chinese)) ){
                //中文字符长度为2
                valueLength += 2
            } else {
                //其他字符长度为1
                valueLength += 1
            }
            if(valueLength > limit){
                return i
            }
        }
        return value.length
    }
}
