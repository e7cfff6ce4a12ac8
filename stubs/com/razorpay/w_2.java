// Stand-in for the payment checkout SDK's checkout presenter.
package com.razorpay;

import android.util.Log;

public class w_2 {
    public boolean q;
    public Object b;
    public Object a;

    public static void b(w_2 presenter, Object paymentData) {
        presenter.a = paymentData;
    }

    public void o() {
        Log.i("Checkout", "checkout closed");
    }

    public void f() {
        Log.i("Checkout", "alert dismissed");
    }
}
