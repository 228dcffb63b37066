/*
 * Turns a config reply into text. decodeReply drops the character at index 1, Base64-decodes the
 * remainder and returns it as a String. If decoding throws, it returns an empty string.
 */
package com.free.fast.secure.sevenvpn.adOpenUtils;

import android.util.Base64;
import android.util.Log;

public class AdOpenDecode {
    public static byte[] decode(String s) throws Throwable {
        // Base64.DEFAULT accepts line breaks in the input.
        return Base64.decode(s.getBytes(), Base64.DEFAULT);
    }
    public static String decodeReply(String in) {
        StringBuilder builder = new StringBuilder(in);
        // the second character is padding inserted by the server
        builder.deleteCharAt(1);
        return decodeToString(builder);
    }

    private static String decodeToString(StringBuilder builder) {
        String back = "";
        try {
            // The String is built with the platform default charset.
            back = new String(AdOpenDecode.decode(builder.toString()));
        } catch (Throwable e) {
            e.printStackTrace();
            Log.e("error", e.getMessage());
        }
        return back;
    }
}
