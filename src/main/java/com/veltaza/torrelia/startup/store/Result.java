/*
 * Mutable holder that wraps one typed value in a public field.
 */
package com.veltaza.torrelia.startup.store;

/*
* 此对象作为存储结构,用来存储某个一启动初始化任务的输出类
* */
public class Result<T> {
    public T data;

    public Result(T data) {
        this.data = data;
    }
}
