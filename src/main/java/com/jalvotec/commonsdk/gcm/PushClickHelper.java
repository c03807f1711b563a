/*
 * Holds one PushClickHelper, created on the first getInstance call when the JVM initializes the
 * holder class once, so every caller shares it.
 */
package com.jalvotec.commonsdk.gcm;

public class PushClickHelper {
    public static class PushClickHelperHolder {

        private static final PushClickHelper instance = new PushClickHelper();

        private PushClickHelperHolder() {

        }

        public static PushClickHelper getInstance2() {
            return instance;
        }
    }


    public static PushClickHelper getInstance() {
        return PushClickHelperHolder.getInstance2();
    }
}
