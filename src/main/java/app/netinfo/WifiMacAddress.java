/*
 * Returns a Wi-Fi MAC address string for the device. On API 23 (M) and later it reads the hardware
 * address of the wlan0 network interface. On older releases it asks WifiManager for the connection
 * info and, when the address is empty, queries again up to three more times. getMacAddress wraps
 * this and substitutes a fixed address string whenever the result is null or empty, so its callers
 * never get an empty value.
 */
package app.netinfo;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class WifiMacAddress {

    public static String getMacAddress(Context context) {
        String mac = resolveMacAddress(context);
        // The pre-M path can return null as well as empty, and isEmpty catches both.
        if (TextUtils.isEmpty(mac)) {
            mac = "10:10:10:10:10:10";
        }
        return mac;
    }

    /**
     * Resolve the local Wi-Fi MAC address:
     * Older devices: read it from the Wi-Fi connection info, retrying a few times if it is empty.
     * Android 6.0+: read it from the wlan0 network interface.
     */
    public static String resolveMacAddress(final Context context) {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String macByte = getWlan0MacAddress();
            // On M and later an empty wlan0 result is replaced here already, so this branch never
            // returns null or empty.
            if (TextUtils.isEmpty(macByte))
                macByte = "10:10:10:10:10:10";
            return macByte;
        }else {
            final WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            // Try connected wifi first. In most cases this is enough.
            String address = getConnectionMacAddress(manager);
            if (!TextUtils.isEmpty(address)) {
                return address;
            }

            // Evaluated before the retries, so cleanupWifi runs only when this reported true.
            final boolean needCleanup = needsWifiCleanup(manager);
            int maxIteration = 3;
            // In the worst case there is the query above plus three here, with 100 ms sleeps
            // before the second and third, so four queries and about 200 ms asleep. If all of them
            // fail, address stays null.
            for (int i = 0; i < maxIteration; i++) {
                if (i != 0) {
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

                address = getConnectionMacAddress(manager);
                if (!TextUtils.isEmpty(address)) {
                    break;
                }
            }

            if (needCleanup) {
                cleanupWifi(manager);
            }

            return address;
        }
    }

    public static String getWlan0MacAddress(){
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface networkInterface : all) {
                if (!networkInterface.getName().equalsIgnoreCase("wlan0")) continue;

                // Null when the interface has no readable hardware address. Only the first
                // interface named wlan0, matched case-insensitively, is examined.
                byte[] macBytes = networkInterface.getHardwareAddress();
                if (macBytes == null) {
                    return "";
                }

                StringBuilder res1 = new StringBuilder();
                for (byte b : macBytes) {
                    // Each byte becomes two uppercase hex digits and a colon, so six bytes give 18
                    // characters, and dropping the trailing colon leaves 17. An empty array leaves
                    // the builder empty and yields an empty string.
                    res1.append(String.format("%02X:",b));
                }

                if (res1.length() > 0) {
                    res1.deleteCharAt(res1.length() - 1);
                }
                return res1.toString();
            }
        } catch (Exception e) {
        }
        // Reached when no wlan0 interface exists or when any exception is thrown, including one
        // from enumerating the interfaces.
        return "";
    }

    public static String getConnectionMacAddress(WifiManager manager) {
        try {
            WifiInfo info = manager.getConnectionInfo();
            // Gives null, not an empty string, when there is no connection info or its address is
            // empty. A NullPointerException, such as one from a null manager, also gives null.
            return info != null && !TextUtils.isEmpty(info.getMacAddress()) ? info.getMacAddress() : null;
        } catch (NullPointerException e) {
            return null;
        }
    }

    public static boolean needsWifiCleanup(WifiManager manager) {
        return false;
    }

    public static void cleanupWifi(WifiManager manager) {
    }
}
