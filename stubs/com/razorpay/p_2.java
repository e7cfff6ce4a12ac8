// Stand-in for the payment checkout SDK's download callback.
package com.razorpay;

public interface p_2 {
    void c(n0_2 response);
}
