// Stand-in for the payment checkout SDK's OTP script settings.
package com.razorpay;

public final class m1_2 {
    private static final m1_2 INSTANCE = new m1_2();
    public String l = "otpelf.js";

    public static m1_2 f() {
        return INSTANCE;
    }
}
