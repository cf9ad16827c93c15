/*
 * Appends one timestamped line per call to the file at path, making its parent folders first; a
 * failed write is logged and never thrown.
 */
package com.dratavia.ptx.push.core;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Keeps a log of the pushes received: each one is appended to the file, with the time it came.
 */
class PushFileUtil {
    private static final String TAG = "PushFileUtil";

    static void saveLog(String path, String content) {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            // If the folders cannot be made, opening the file below throws, and that IOException
            // is logged.
            dir.mkdirs();
        }
        // Uses the device's default time zone; Locale.US keeps the digits Western whatever the
        // device's locale.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        Writer writer = null;
        try {
            writer = new OutputStreamWriter(new FileOutputStream(file, true), "UTF-8");
            writer.write(time + " " + content + "\n");
        } catch (IOException e) {
            Log.e(TAG, "cannot write push log " + path, e);
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
