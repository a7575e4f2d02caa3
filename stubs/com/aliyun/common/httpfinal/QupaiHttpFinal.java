/*
 * Stand-in for the Aliyun short-video SDK, which is not served: its HTTP client holder. Setting
 * it up does nothing here; the SDK's network calls do not exist.
 */
package com.aliyun.common.httpfinal;

public final class QupaiHttpFinal {
    private static final QupaiHttpFinal INSTANCE = new QupaiHttpFinal();

    private QupaiHttpFinal() {
    }

    public static QupaiHttpFinal getInstance() {
        return INSTANCE;
    }

    public void initOkHttpFinal() {
    }
}
