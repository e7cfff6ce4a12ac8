// Stand-in for the payment checkout SDK's magic script settings.
package com.razorpay;

public final class j1_2 {
    private static final j1_2 INSTANCE = new j1_2();
    public String p = "magic.js";

    public static j1_2 f() {
        return INSTANCE;
    }
}
