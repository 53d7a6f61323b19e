/*
 * Memory cache for network images, measuring both capacity and entries in kilobytes, so the two
 * must keep the same unit.
 */
package dalrivia.mdonghua.fragment;

import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;

/**
 * Volley's image cache: keeps the most recently used bitmaps, up to an eighth of the heap (in KB).
 */
public class qLruBitmapCache extends LruCache<String, Bitmap> implements ImageLoader.ImageCache {

    public qLruBitmapCache() {
        // For example a 256 MB heap gives 262144 KB / 8 = 32768 KB.
        super((int) (Runtime.getRuntime().maxMemory() / 1024 / 8));
    }

    @Override
    protected int sizeOf(String key, Bitmap value) {
        // Integer division floors, so a bitmap under 1 KB counts as 0.
        return value.getRowBytes() * value.getHeight() / 1024;
    }

    @Override
    public Bitmap getBitmap(String url) {
        return get(url);
    }

    @Override
    public void putBitmap(String url, Bitmap bitmap) {
        put(url, bitmap);
    }
}
