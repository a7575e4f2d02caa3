/*
 * Compares WifiMacAddress against the MAC address read straight from the wlan0 interface, and
 * checks the null-argument case of the connection lookup.
 */
package app.netinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import java.net.NetworkInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WifiMacAddressTest {

    @Test
    public void readsWlan0OrFallsBackToTheFixedAddress() throws Exception {
        NetworkInterface wlan0 = NetworkInterface.getByName("wlan0");
        byte[] hardware = wlan0 == null ? null : wlan0.getHardwareAddress();
        // Bytes become two-digit uppercase hex joined by colons: bytes 0x0A and 0x1B give "0A:1B".
        // With no wlan0 or no hardware address this stays empty, and an empty result is expected
        // too.
        StringBuilder expected = new StringBuilder();
        if (hardware != null) {
            for (byte b : hardware) expected.append(expected.length() > 0 ? ":" : "").append(String.format("%02X", b));
        }
        assertEquals(expected.toString(), WifiMacAddress.getWlan0MacAddress());

        Context context = RuntimeEnvironment.getApplication();
        String mac = WifiMacAddress.getMacAddress(context);
        // getMacAddress is expected to give the interface address when there is one, and the fixed
        // address otherwise.
        assertEquals(expected.length() > 0 ? expected.toString() : "10:10:10:10:10:10", mac);
    }

    @Test
    public void noWifiManagerGivesNoConnectionAddress() {
        // A null argument yields null rather than an exception.
        assertNull(WifiMacAddress.getConnectionMacAddress(null));
    }
}
