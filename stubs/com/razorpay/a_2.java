// Stand-in for the payment checkout SDK's analytics events.
package com.razorpay;

public enum a_2 {
    ALERT_PAYMENT_CONTINUE,
    ALERT_PAYMENT_CANCELLED,
    OTPELF_LOCAL_SAVE_FAILED
}
