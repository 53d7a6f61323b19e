package dalrivia.mdonghua;

import android.content.Context;
import android.util.Log;

/**
 * 未捕获异常处理: logs the crash, then hands it on to the handler that was set before.
 */
public class qAppException implements Thread.UncaughtExceptionHandler {

    private static final String TAG = qAppException.class.getSimpleName();

    private final Thread.UncaughtExceptionHandler qdefaultHandler;

    private qAppException() {
        qdefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    public static qAppException qgetAppExceptionHandler(Context context) {
        return new qAppException();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        Log.e(TAG, "uncaught exception in " + thread.getName(), throwable);
        if (qdefaultHandler != null) {
            qdefaultHandler.uncaughtException(thread, throwable);
        }
    }
}
