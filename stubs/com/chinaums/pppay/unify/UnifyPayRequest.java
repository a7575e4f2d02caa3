/* Stand-in for the ChinaUMS unified pay plugin, which is not served. */
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel;
    public String payData;
}
