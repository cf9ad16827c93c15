// Stand-in for the Baidu location SDK (a device service, not served here): a place near a fix. The
// stand-in's fixes list none.
package com.baidu.location;

public class Poi {
    private String name;

    public String getName() {
        return name;
    }
}
