package com.velrator.iptvtitan.castffmpeg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.core.CastFFmpegException;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Cast remuxes through the native castffmpeg library; it is absent here, so cast reports unsupported. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CastFFmpegTest {

    @Test
    public void castIsReportedUnsupportedWithoutTheNativeLibrary() throws InterruptedException {
        assertFalse(CastFFmpeg.INSTANCE.ensureLibraryLoaded());
        // The failure is remembered: later calls answer at once, the same way.
        assertFalse(CastFFmpeg.INSTANCE.ensureLibraryLoaded());
        int[] ran = {0};
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> CastFFmpeg.INSTANCE.executeSuspend(() -> ++ran[0], continuation));
            fail("a remux without the native library must fail");
        } catch (Exception expected) { // Kotlin throws it unchecked
            assertTrue(expected instanceof CastFFmpegException);
            assertEquals("CastFFmpeg unavailable", expected.getMessage());
        }
        assertEquals("the block never runs", 0, ran[0]);
    }
}
