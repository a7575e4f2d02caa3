/*
 * Abstract callback base whose data type is fixed to Object.
 */
package com.veltaza.library.net.callback;

public abstract class HttpEmptyCallBack extends HttpCallBack<Object>
{

}
