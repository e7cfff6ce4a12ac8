// Stand-in for the payment checkout SDK's alert callbacks.
package com.razorpay;

public interface i_2 {
    void b();

    void f();
}
