// Stand-in for the payment checkout SDK's checkout view, handed in by the app.
package com.razorpay;

public interface e_2 {
    void e(int mode);

    void d(String url, int mode);
}
