// Stand-in for the payment checkout SDK's analytics and preferences; events are only logged.
package com.razorpay;

import android.content.Context;
import android.util.Log;

import java.util.Map;

import org.json.JSONObject;

public final class q_2 {
    public static JSONObject q(Map paymentData) {
        return new JSONObject(paymentData);
    }

    public static void B(a_2 event, JSONObject properties) {
        Log.i("CheckoutAnalytics", event + " " + properties);
    }

    public static void z(a_2 event) {
        Log.i("CheckoutAnalytics", event.toString());
    }

    public static void m(Context context, String key, String value) {
        context.getSharedPreferences("checkout_preferences", 0).edit().putString(key, value).apply();
    }
}
