/*
 * Native bindings: the constructor runs setup with package name and key, loadData takes license
 * JSON, and verify returns an int per feature.
 */
package com.nortevia.licensing;

public class NativeValidator {

    public NativeValidator(String packageName, String pubKey) {
        setup(packageName, pubKey);
    }

    public native void setup(String packageName, String pubKey);

    public native void loadData(String json);

    public native int verify(String feature);

    private native void initLogger();
}
