// Stand-in for the payment checkout SDK's script holder.
package com.razorpay;

import android.content.Context;

public final class d0_2 {
    public Context a;
    public String b;
}
