/*
 * Loads one logo three times through the application's own image loader against a local
 * MockWebServer, and checks where each result came from. setUp starts the server and clears the
 * loader's disk cache, so the first load must reach the network. tearDown stops the server and
 * closes any IPTVDatabase instance left open. The single test chains a network hit, then a
 * memory-cache hit, then a disk-cache hit, so its steps depend on that order.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;
import coil3.ImageLoader;
import com.velrator.iptvtitan.data.IPTVDatabase;
import com.velrator.iptvtitan.mobile.IptvTitanMobileApp;
import coil3.ImageLoaders;
import coil3.decode.DataSource;
import coil3.request.ImageRequest;
import coil3.request.ImageResult;
import coil3.request.SuccessResult;
import java.net.InetAddress;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Image loading on coil, with the loader the application's newImageLoader makes (its memory cache, the
 * image_cache disk cache, a 200 ms cross-fade); logos come from a local server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoadingTest {
    private static final byte[] PNG = Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", Base64.DEFAULT);
    private final Context context = RuntimeEnvironment.getApplication();
    private final MockWebServer server = new MockWebServer();
    private ImageLoader loader;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, and server.url later builds addresses on it.
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        loader = ((IptvTitanMobileApp) context).newImageLoader(context);
        // The disk cache lives under the app's cache directory, so an earlier run could otherwise
        // serve the first load and the NETWORK check would fail.
        loader.getDiskCache().clear();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        if (IPTVDatabase.instance != null) IPTVDatabase.instance.close();
        IPTVDatabase.instance = null;
    }

    private ImageResult load(String path) {
        // executeBlocking waits for the result, so each assert sees a finished load.
        return ImageLoaders.executeBlocking(loader, new ImageRequest.Builder(context).data(server.url(path).toString()).build());
    }

    @Test
    public void logoComesFromTheServerThenFromMemoryThenFromDisk() {
        server.enqueue(new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(PNG)));

        ImageResult first = load("/logos/news.png");
        assertTrue(String.valueOf(first), first instanceof SuccessResult);
        assertEquals(DataSource.NETWORK, ((SuccessResult) first).getDataSource());
        // The width check shows that the body was decoded into an image, not only fetched.
        assertEquals(1, first.getImage().getWidth());

        assertEquals(DataSource.MEMORY_CACHE, ((SuccessResult) load("/logos/news.png")).getDataSource());

        // Clearing only the memory cache makes the third load fall back to disk.
        loader.getMemoryCache().clear();
        assertEquals(DataSource.DISK, ((SuccessResult) load("/logos/news.png")).getDataSource());
        // One request for three loads shows that the second and third loads were served from the
        // caches.
        assertEquals(1, server.getRequestCount());
        assertTrue(new java.io.File(context.getCacheDir(), "image_cache").isDirectory());
    }
}
