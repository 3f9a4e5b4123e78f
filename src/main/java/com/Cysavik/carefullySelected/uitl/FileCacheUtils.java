package com.Cysavik.carefullySelected.uitl;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Size and clearing of the app's stored preference files (the cache SetActivity shows).
 */
public class FileCacheUtils {

    /**
     * Deletes the files in the app's shared_prefs folder, the one SetActivity measures.
     */
    public static void cleanSharedPreference(Context context) {
        File[] files = new File(context.getFilesDir().getParent(), "shared_prefs").listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    file.delete();
                }
            }
        }
    }

    /**
     * Total size of the file or folder, e.g. "0.00B", "12.50KB", "3.20MB".
     */
    public static String getCacheSize(File file) {
        double size = getFolderSize(file);
        String[] units = {"B", "KB", "MB", "GB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new DecimalFormat("0.00").format(size) + units[unit];
    }

    private static long getFolderSize(File file) {
        File[] files = file.listFiles();
        if (files == null) {
            return file.isFile() ? file.length() : 0;
        }
        long size = 0;
        for (File child : files) {
            size += getFolderSize(child);
        }
        return size;
    }
}
