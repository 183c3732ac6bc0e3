/*
 * Holds one static boolean flag shared across the process, false until setSdkAgree changes it.
 */
package com.sollevex.sdk.core.sdk;

public class SDKData {

    private static boolean sdkAgree;

    public static boolean getSdkAgree() {
        return sdkAgree;
    }

    public static void setSdkAgree(boolean agree) {
        sdkAgree = agree;
    }
}
