// Stand-in for the Baidu location SDK (a device service, not served here): how a LocationClient is
// to locate. The stand-in's one source of fixes is the park.location setting, so the coordinate
// type and GPS switch are accepted and make no difference; the scan span and the address switch
// are kept.
package com.baidu.location;

public class LocationClientOption {
    int scanSpan;
    boolean isNeedAddress;

    public void setCoorType(String coorType) {
    }

    /**
     * From 1000 ms up the client reports again after each span; below that, once per start.
     */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setOpenGps(boolean openGps) {
    }
}
