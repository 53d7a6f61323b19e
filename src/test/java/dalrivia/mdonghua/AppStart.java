/*
 * Drives start-up like a user: launch, agree to the first dialog, follow each activity that opens
 * for a fixed time, then dump the last screen. Looper time is advanced by hand, so delayed posts
 * such as a splash timer fire inside the loop.
 */
package dalrivia.mdonghua;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import configserver.ConfigServer;

/**
 * The app's start in its host: Robolectric launches the manifest's launcher activity with the
 * config server from stubs/ running, agrees to the privacy dialog, follows the screens that open,
 * prints the last one and its texts, and saves it as target/start-screen.png.
 * Kept out of the plain test run: mvn test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        HttpServer server = ConfigServer.start(ConfigServer.PAGE);
        // The manifest's launcher intent picks the first activity, so the test follows whatever
        // entry is configured.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class), intent).setup().get();
        // Only the latest dialog is checked; when it is showing, its texts are printed and
        // textview_ok is clicked to agree.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("dialog: " + texts(dialog.getWindow().getDecorView()));
            dialog.findViewById(R.id.textview_ok).performClick();
        }
        // All 400 rounds run even when nothing new opens: 10 s of real sleep and 40 s of looper
        // time in all, so a 2000 ms splash delay passes after 20 rounds.
        for (int i = 0; i < 400; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            // A newly started activity replaces the one being followed; the previous one is left
            // as it is, not destroyed.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                System.out.println("opens: " + next.getComponent().getShortClassName());
                activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                        .asSubclass(Activity.class), next).setup().get();
            }
        }
        server.stop(0);

        View screen = activity.getWindow().getDecorView();
        System.out.println("screen: " + activity.getClass().getSimpleName());
        System.out.println("texts: " + texts(screen));
        // The decor view must already be laid out with a non-zero size, or createBitmap throws.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("saved: target/start-screen.png");
    }

    private static String texts(View view) {
        // Only TextViews that are shown contribute, in brackets; a hidden one yields an empty
        // string, and buttons count because they are TextViews.
        if (view instanceof TextView && view.isShown()) {
            return "[" + ((TextView) view).getText() + "] ";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
