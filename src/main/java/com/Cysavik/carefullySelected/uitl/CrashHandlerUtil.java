/*
 * Installs itself as the process-wide default uncaught-exception handler, remembering the one
 * before it, and on a crash writes the stack trace to the log before passing the exception along.
 * init must run first, because uncaughtException reads the stored context.
 */
package com.Cysavik.carefullySelected.uitl;

import android.content.Context;
import android.util.Log;

/**
 * Uncaught-exception handler: logs the crash, then hands it to the handler that was in place
 * before.
 */
public class CrashHandlerUtil implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandlerUtil";

    private static CrashHandlerUtil instance;

    private Context mContext;
    private Thread.UncaughtExceptionHandler mDefaultHandler;

    public static synchronized CrashHandlerUtil getInstance() {
        if (instance == null) {
            instance = new CrashHandlerUtil();
        }
        return instance;
    }

    public void init(Context context) {
        mContext = context.getApplicationContext();
        // The check keeps a second init from storing this handler as its own predecessor, which
        // would make it call itself forever.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, mContext.getPackageName() + " crashed in thread " + thread.getName(), ex);
        if (mDefaultHandler != null) {
            mDefaultHandler.uncaughtException(thread, ex);
        }
    }
}
