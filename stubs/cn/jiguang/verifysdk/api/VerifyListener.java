/*
 * Stand-in for the JVerification one-tap carrier sign-in SDK, which is not served: the result
 * callback of loginAuth.
 */
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject jObj);
}
