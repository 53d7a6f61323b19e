/*
 * Crash handler that wraps whichever default handler was set when it was built, logging under the
 * class's simple name before passing the crash on; each call to the factory makes a new instance.
 */
package dalrivia.mdonghua;

import android.content.Context;
import android.util.Log;

/**
 * 未捕获异常处理: logs the crash, then hands it on to the handler that was set before.
 */
public class qAppException implements Thread.UncaughtExceptionHandler {

    private static final String TAG = qAppException.class.getSimpleName();

    private final Thread.UncaughtExceptionHandler defaultHandler;

    private qAppException() {
        // Captured once here; a default handler installed later is never passed to.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public static qAppException qgetAppExceptionHandler(Context context) {
        return new qAppException();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "uncaught exception in " + thread.getName(), throwable);
        // With no earlier handler the crash is only logged.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, throwable);
        }
    }
}
