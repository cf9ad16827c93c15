// Stand-in for the Baidu location SDK (a device service, not served here): told by LocationClient
// of each fix it has.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState);
}
