/*
 * Keeps one static stack of live activities: the application controller's lifecycle callbacks add
 * each created activity and remove it on destroy, so the top is the newest activity still alive.
 */
package dalrivia.mdonghua;

import android.app.Activity;

import java.util.Stack;

public class qAppManager {

    private static qAppManager qinstance;

    private static Stack<Activity> qactivityStack = new Stack<>();

    private qAppManager() {
    }

    //单例模式
    public static qAppManager qgetAppManager() {

        if (qinstance == null) {
            qinstance = new qAppManager();
        }

        return qinstance;
    }

    //添加Activity到堆栈
    public void addActivity(Activity activity) {
        qactivityStack.add(activity);
    }

    //从堆栈移除Activity
    public void removeActivity(Activity activity) {
        qactivityStack.remove(activity);
    }

    //获取当前Activity
    public Activity currentActivity() {
        // Throws NoSuchElementException when the stack is empty, for example before any activity
        // has been created.
        return qactivityStack.lastElement();
    }


    public static Activity getActivity(Class<?> tClass) {
        if (null != qactivityStack)
            for (Activity activity : qactivityStack) {
                // Matches the exact class only, so a subclass instance is skipped, and the oldest
                // matching instance is returned first.
                if (activity.getClass().equals(tClass)) {
                    return activity;
                }
            }
        return null;
    }
}
