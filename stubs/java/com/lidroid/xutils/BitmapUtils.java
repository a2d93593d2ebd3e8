// Stand-in for xUtils 2.x, written from the app's own calls (not the original library).
package com.lidroid.xutils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.lidroid.xutils.bitmap.BitmapDisplayConfig;
import com.lidroid.xutils.bitmap.callback.BitmapLoadFrom;
import com.lidroid.xutils.bitmap.callback.DefaultBitmapLoadCallBack;

/**
 * Loads images from urls into views. Each display fetches the url with HttpURLConnection on a
 * background thread, decodes it, applies the configured bitmap factory and shows the result on
 * the main thread; on failure the configured failed drawable is shown. Nothing is cached.
 */
public class BitmapUtils {
    private static final String TAG = "BitmapUtils";
    private static final int TIMEOUT_MS = 15 * 1000;
    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "xutils-bitmap");
        t.setDaemon(true);
        return t;
    });
    /** Latest uri asked for per view, so a late answer for an older uri is dropped. */
    private static final Map<View, String> PENDING = new WeakHashMap<>();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private BitmapDisplayConfig defaultConfig = new BitmapDisplayConfig();

    public BitmapUtils(Context context) {
        this(context, null);
    }

    /** {@code diskCachePath} is not used; nothing is cached. */
    public BitmapUtils(Context context, String diskCachePath) {
    }

    /** Sets the display config used by {@code display}. */
    public BitmapUtils configDefaultDisplayConfig(BitmapDisplayConfig config) {
        this.defaultConfig = config != null ? config : new BitmapDisplayConfig();
        return this;
    }

    /** Clears the caches; nothing is cached here. */
    public void clearCache() {
    }

    /** Clears the memory cache; nothing is cached here. */
    public void clearMemoryCache() {
    }

    /** Clears the disk cache; nothing is cached here. */
    public void clearDiskCache() {
    }

    /** Shows the image at {@code uri} in {@code container}. */
    public <T extends View> void display(T container, String uri) {
        display(container, uri, new DefaultBitmapLoadCallBack<T>());
    }

    /** Shows the image at {@code uri} in {@code container}, reporting to {@code callBack}. */
    public <T extends View> void display(final T container, final String uri,
            final DefaultBitmapLoadCallBack<T> callBack) {
        if (container == null) {
            return;
        }
        final BitmapDisplayConfig config = defaultConfig;
        synchronized (PENDING) {
            PENDING.put(container, uri);
        }
        Drawable loading = config.getLoadingDrawable();
        if (loading != null) {
            runOnMain(() -> {
                if (container instanceof ImageView) {
                    ((ImageView) container).setImageDrawable(loading);
                } else {
                    container.setBackground(loading);
                }
            });
        }
        if (uri == null || uri.isEmpty()) {
            runOnMain(() -> finish(container, uri, null, config, callBack));
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try {
                bitmap = fetch(uri);
                if (bitmap != null && config.getBitmapFactory() != null) {
                    bitmap = config.getBitmapFactory().createBitmap(bitmap);
                }
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "cannot load " + uri, e);
                bitmap = null;
            }
            final Bitmap result = bitmap;
            mainHandler.post(() -> finish(container, uri, result, config, callBack));
        });
    }

    private <T extends View> void finish(T container, String uri, Bitmap bitmap, BitmapDisplayConfig config,
            DefaultBitmapLoadCallBack<T> callBack) {
        synchronized (PENDING) {
            String latest = PENDING.get(container);
            if (latest == null ? uri != null : !latest.equals(uri)) {
                return; // the view has been asked to show another uri since
            }
            PENDING.remove(container);
        }
        if (bitmap != null) {
            callBack.onLoadCompleted(container, uri, bitmap, config, BitmapLoadFrom.URI);
        } else {
            callBack.onLoadFailed(container, uri, config.getLoadFailedDrawable());
        }
    }

    private void runOnMain(Runnable r) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }

    private static Bitmap fetch(String uri) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(uri).openConnection();
        try {
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            conn.setInstanceFollowRedirects(true);
            int status = conn.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new IOException("HTTP " + status + " for " + uri);
            }
            try (InputStream in = conn.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } finally {
            conn.disconnect();
        }
    }
}
