// Stand-in for the payment checkout SDK's download response.
package com.razorpay;

public final class n0_2 {
    public String b;
}
