// Stand-in for the payment checkout SDK's script file utilities.
package com.razorpay;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public final class g_2 {
    public static String s(String version, String name) {
        return version + "_" + name;
    }

    public static boolean v(Context context, String path, String content) {
        try (FileOutputStream output = new FileOutputStream(new File(context.getFilesDir(), path))) {
            output.write(content.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static String a(String body) {
        try {
            return new String(Base64.decode(body, Base64.DEFAULT), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
