package cn.sybenor.capp.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class FClipboardUtils {
    /**
     * Puts the text on the clipboard as its plain-text primary clip.
     */
    public static void copyText(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }
}
