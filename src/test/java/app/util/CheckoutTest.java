/*
 * Drives Dispatcher through two kinds of checkout work under Robolectric: alert callbacks on a
 * payment presenter, and download handling that keeps a script in the holder, saves it under the
 * files directory and records its version in the "checkout_preferences" store. Events are read
 * back from ShadowLog under the "CheckoutAnalytics" tag, so events() returns every line logged so
 * far in the test, in order. The download helper resets holder.b to "old" before each call, which
 * lets a test tell a kept script from a rejected one.
 */
package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final SharedPreferences preferences = context.getSharedPreferences("checkout_preferences", 0);
    private final com.razorpay.d0_2 holder = new com.razorpay.d0_2();

    private static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("CheckoutAnalytics")) {
            events.add(item.msg);
        }
        return events;
    }

    /**
     * The tests pass kind 12 where they expect the otpelf_version entry and kind 0 where they
     * expect magic_version.
     */
    private void download(String version, String body, int kind) {
        holder.a = context;
        holder.b = "old";
        com.razorpay.n0_2 response = new com.razorpay.n0_2();
        response.b = body;
        new Dispatcher(version, holder, kind).c(response);
    }

    @Test
    public void alertCallbacksTrackAndCancelTwice() {
        List<String> calls = new ArrayList<>();
        com.razorpay.w_2 presenter = new com.razorpay.w_2() {
            @Override
            public void o() {
                calls.add("close");
            }

            @Override
            public void f() {
                calls.add("dismiss");
            }
        };
        presenter.b = new com.razorpay.e_2() {
            @Override
            public void e(int mode) {
                calls.add("e " + mode);
            }

            @Override
            public void d(String url, int mode) {
                calls.add(url + " " + mode);
            }
        };
        Map paymentData = Collections.singletonMap("amount", 100);
        presenter.a = paymentData;
        presenter.q = true;
        // The same map is set on the presenter and given to the Dispatcher. The events log it as
        // JSON, {"amount":100}.
        Dispatcher alert = new Dispatcher(paymentData, presenter, 0);

        alert.b();
        assertEquals(Arrays.asList("ALERT_PAYMENT_CONTINUE {\"amount\":100}"), events());

        // The first cancel expects this exact callback order, ending in the dismiss, and expects
        // presenter.q to be false afterwards. With q now false, the second call produces only
        // close and dismiss and leaves presenter.a null.
        alert.f();
        assertEquals(Arrays.asList("e 1", "about:blank 2", "javascript: window.onpaymentcancel() 1", "dismiss"), calls);
        assertFalse(presenter.q);
        assertEquals("ALERT_PAYMENT_CANCELLED {\"amount\":100}", events().get(1));

        calls.clear();
        alert.f();
        assertEquals(Arrays.asList("close", "dismiss"), calls);
        assertNull(presenter.a);
    }

    @Test
    public void otpScriptIsSavedAndRecordedUnlessSaveFails() throws Exception {
        download("7", "otp();", 12);
        assertEquals("otp();", holder.b);
        assertEquals("7", preferences.getString("otpelf_version", null));
        File saved = new File(context.getFilesDir(), com.razorpay.g_2.s("7", com.razorpay.m1_2.f().l));
        assertEquals("otp();", new String(Files.readAllBytes(saved.toPath()), "UTF-8"));

        // A directory already at the target path makes the file write fail. The test then expects
        // the holder to keep "old", the recorded version to stay "7" and an
        // OTPELF_LOCAL_SAVE_FAILED event.
        new File(context.getFilesDir(), com.razorpay.g_2.s("8", com.razorpay.m1_2.f().l)).mkdirs();
        download("8", "otp2();", 12);
        assertEquals("old", holder.b);
        assertEquals("7", preferences.getString("otpelf_version", null));
        assertTrue(events().contains("OTPELF_LOCAL_SAVE_FAILED"));

        // A null body must leave the recorded version at "7".
        download("9", null, 12);
        assertEquals("7", preferences.getString("otpelf_version", null));
    }

    @Test
    public void magicScriptIsDecodedBeforeItIsKept() throws Exception {
        // NO_WRAP keeps the encoding on one line with no trailing newline. The holder should
        // receive the decoded text, while the saved file keeps the body exactly as it was
        // downloaded.
        String body = Base64.encodeToString("magic();".getBytes("UTF-8"), Base64.NO_WRAP);
        download("3", body, 0);
        assertEquals("magic();", holder.b);
        assertEquals("3", preferences.getString("magic_version", null));
        File saved = new File(context.getFilesDir(), com.razorpay.g_2.s("3", com.razorpay.j1_2.f().p));
        assertEquals(body, new String(Files.readAllBytes(saved.toPath()), "UTF-8"));

        // Each download first resets holder.b to "old", so the holder check below covers only the
        // null body. The version check covers both the undecodable body and the null one.
        download("4", "%not base64%", 0);
        download("5", null, 0);
        assertEquals("old", holder.b);
        assertEquals("3", preferences.getString("magic_version", null));
    }
}
