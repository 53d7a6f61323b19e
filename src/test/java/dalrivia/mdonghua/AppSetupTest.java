/*
 * Robolectric tests of what the application sets up: the crash handler, the screen size and
 * foreground activity, the activity stack, the shared Volley image loader and the ad filter's
 * lookups.
 */
package dalrivia.mdonghua;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;
import android.util.Log;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;

import configserver.ConfigServer;

@RunWith(RobolectricTestRunner.class)
public class AppSetupTest {

    @Test
    public void uncaughtExceptionIsLoggedAndHandedOn() {
        // Starting the application must already have made a qAppException the default handler.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof qAppException);
        final AtomicReference<Throwable> handedOn = new AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // The recorder is installed before the qAppException is built, because its constructor
        // captures the current default; that is how the crash reaches handedOn.
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> handedOn.set(throwable));
        try {
            RuntimeException crash = new RuntimeException("crash");
            qAppException.qgetAppExceptionHandler(RuntimeEnvironment.getApplication())
                    .uncaughtException(Thread.currentThread(), crash);
            assertSame(crash, handedOn.get());
            ShadowLog.LogItem logged = ShadowLog.getLogsForTag("qAppException").get(0);
            assertEquals(Log.ERROR, logged.type);
            assertSame(crash, logged.throwable);
        } finally {
            // Restores the app's handler so later tests see it.
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void applicationKnowsItsScreenAndForegroundActivity() {
        qApplicationController app = qApplicationController.getInstance();
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertTrue(qApplicationController.qsScreenWidth > 0 && qApplicationController.qsScreenHeight > 0);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // After setup the activity is resumed and the app reports it as current; after pause it
        // reports none.
        assertSame(controller.get(), app.qgetmActivity());
        controller.pause();
        assertNull(app.qgetmActivity());
        controller.destroy();
    }

    @Test
    public void activityStackFollowsTheLifecycle() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertSame(controller.get(), qAppManager.qgetAppManager().currentActivity());
        assertSame(controller.get(), qAppManager.getActivity(Activity.class));
        controller.destroy();
        // Destroying the only Activity instance takes it off the stack, so the lookup by class
        // returns null.
        assertNull(qAppManager.getActivity(Activity.class));
    }

    @Test
    public void imageLoaderFetchesAndCaches() throws Exception {
        // The loader's request is expected to be answered by this server, started with tuan1.png
        // as its content.
        HttpServer server = ConfigServer.start(new File("src/main/res/drawable/tuan1.png"));
        try {
            ImageLoader loader = qApplicationController.getInstance().qgetImageLoader();
            // The loader is one shared instance; a second call returns the same object.
            assertSame(loader, qApplicationController.getInstance().qgetImageLoader());
            String url = "http://media.example/baobaokan/touhua/image/329209900.jpg";
            assertFalse(loader.isCached(url, 0, 0));
            final AtomicReference<Bitmap> loaded = new AtomicReference<>();
            loader.get(url, new ImageLoader.ImageListener() {
                @Override
                public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                    loaded.set(response.getBitmap());
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                    throw new AssertionError(error);
                }
            });
            // At most 200 rounds: 25 ms of real sleep lets the network thread work, and 100 ms of
            // looper time lets the response be delivered, so real waiting stops after about 5 s.
            for (int i = 0; i < 200 && loaded.get() == null; i++) {
                Thread.sleep(25);
                // The loader hands responses on in batches, 100 ms apart.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            // The decoded bitmap is expected to be 48 pixels wide, as the served picture is.
            assertEquals(48, loaded.get().getWidth());
            // A successful load leaves the bitmap in the loader's cache; 0, 0 means no size limit.
            assertTrue(loader.isCached(url, 0, 0));
        } finally {
            // Stopped in finally, so a failed assertion still frees the server.
            server.stop(0);
        }
    }

    @Test
    public void adFilterFindsAdsAndTheirReplacements() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(WHUVaADFilterTool.getClearAdDivJs(context).contains("document.getElementById('ad_banner')"));
        assertTrue(WHUVaADFilterTool.hasAd(context, "http://ads.example/banner.js"));
        assertFalse(WHUVaADFilterTool.hasAd(context, "http://media.example/baobaokan/touhua/329209900.mp4"));
        // hasAdth matches the ad video and, as read right after, leaves the replacement address in
        // the static murl.
        assertTrue(WHUVaADFilterTool.hasAdth(context, "http://ads.example/video/1.mp4"));
        assertEquals("http://media.example/blank.mp4", WHUVaADFilterTool.murl);
    }
}
