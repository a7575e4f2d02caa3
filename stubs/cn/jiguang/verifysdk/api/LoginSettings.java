/*
 * Stand-in for the JVerification one-tap carrier sign-in SDK, which is not served: the options
 * of loginAuth.
 */
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    private boolean autoFinish;

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }
}
