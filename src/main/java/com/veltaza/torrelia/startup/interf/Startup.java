/*
 * Adds a name, a typed create(Context) output, and dependency classes with their count.
 */
package com.veltaza.torrelia.startup.interf;

import android.content.Context;

import java.util.List;

public interface Startup<T> extends Dispatcher{
    String getTaskName(); //获取启动的任务名字

    T create(Context context); //返回泛型类作为依赖输出类

    List<Class<? extends Startup<?>>> dependencies(); //返回依赖

    int getDependenciesCount(); //依赖的数量
}
