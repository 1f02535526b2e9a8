package app.core

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The app start's identity check through DeviceManager as AppComponent makes it: here the app's signature isn't the
 * expected one, so verifyDevice ends in Failure before any user or network work; the device rules behind it
 * (the device limit) stay out of reach. Then the check's own rules (PlayerUtils5.verifyWithKeys).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DeviceManagerTest {
    private lateinit var devices: DeviceManager

    @Before
    fun setUp() {
        devices = AppComponent(RuntimeEnvironment.getApplication()).get(DeviceManager::class.java)
    }

    @Test
    fun verifyDeviceRefusesThisAppsIdentity() = runBlocking {
        assertEquals(DeviceManager.DeviceVerificationResult.Failure("Untrusted application identity"), devices.verifyDevice())
    }

    @Test
    fun withNoSignedInOwnerTheDeviceListIsNotLoadedAndNothingIsRemoved() = runBlocking {
        assertNull(devices.fetchDevices(false))
        assertFalse(devices.removeDevice("another-device"))
        // The device's own id is stable between calls.
        assertEquals(devices.getDeviceId(), devices.getDeviceId())
    }

    @Test
    fun verifyWithKeysRefusesMalformedInputBeforeTheNativeCheck() {
        val key = ArrayList<Any>(listOf(ByteArray(32)))
        assertFalse(PlayerUtils5.verifyWithKeys(null, key))
        assertFalse(PlayerUtils5.verifyWithKeys("  ", key))
        assertFalse(PlayerUtils5.verifyWithKeys("x".repeat(97), key))
        assertFalse(PlayerUtils5.verifyWithKeys("tv.iptvtitan.app", null))
        assertFalse(PlayerUtils5.verifyWithKeys("tv.iptvtitan.app", ArrayList<Any>()))
        assertFalse(PlayerUtils5.verifyWithKeys("tv.iptvtitan.app", ArrayList<Any>(listOf(ByteArray(31)))))
        assertFalse(PlayerUtils5.verifyWithKeys("tv.iptvtitan.app", ArrayList<Any>(List(17) { ByteArray(32) })))
    }

    @Test
    fun aWellFormedRequestWithoutTheNativeLibraryIsRefusedAndMarksItMissing() {
        NativeLib.status = 0
        assertFalse(PlayerUtils5.verifyWithKeys("tv.iptvtitan.app", ArrayList<Any>(listOf(ByteArray(32)))))
        assertEquals(-1, NativeLib.status)
        // Once marked missing, the check answers false without trying again.
        assertFalse(PlayerUtils5.verifyWithKeys("tv.iptvtitan.app", ArrayList<Any>(listOf(ByteArray(32)))))
    }
}
