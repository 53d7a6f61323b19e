/*
 * Broadcast receiver that checks mobile and Wi-Fi state on each broadcast. When neither is
 * connected, it shows a blocking dialog that offers wireless settings. The receiving context is
 * cast to Activity and kept in activity, so the receiver must be registered from an activity. Both
 * dialog buttons finish that activity.
 */
package dalrivia.mdonghua;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class WHUVaNetworkChange extends BroadcastReceiver {
    Activity activity;

    @Override
    public void onReceive(Context context, Intent intent) {
        // getNetworkInfo by type returns null when the device lacks that network type.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo networkInfo2 = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // The cast throws ClassCastException if the receiver runs with a context that is not an
        // Activity.
        this.activity = (Activity) context;
        // The dialog appears only when no existing type is connected. For example, disconnected
        // Wi-Fi with no mobile network triggers it, while connected mobile with Wi-Fi off does
        // not.
        if (networkInfo == null && networkInfo2 == null) {
            setNetworkMethod(context);
        } else if (networkInfo == null && networkInfo2 != null) {
            if (!networkInfo2.isConnected()) {
                setNetworkMethod(context);
            }
        } else if (networkInfo != null && networkInfo2 == null) {
            if (!networkInfo.isConnected()) {
                setNetworkMethod(context);
            }
        } else if (!networkInfo.isConnected() && !networkInfo2.isConnected()) {
            setNetworkMethod(context);
        } else {
            networkInfo2.isConnected();
            networkInfo.isConnected();
        }
    }

    public void setNetworkMethod(final Context context) {
        // setCancelable(false) forces a choice between the two buttons.
        new AlertDialog.Builder(context).setCancelable(false).setTitle(R.string.title).setMessage(R.string.action_settings).setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent;
                // Releases above GINGERBREAD_MR1 open wireless settings through the action string;
                // older ones target the settings component directly.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
                    intent = new Intent("android.settings.WIRELESS_SETTINGS");
                } else {
                    intent = new Intent();
                    intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.WirelessSettings"));
                    intent.setAction("android.intent.action.VIEW");
                }
                context.startActivity(intent);
                // The activity finishes right after settings opens, so returning does not land
                // back on it.
                WHUVaNetworkChange.this.activity.finish();
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                WHUVaNetworkChange.this.activity.finish();
            }
        }).show();
    }
}
