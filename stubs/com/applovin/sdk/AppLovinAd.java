// Stand-in for the AppLovin SDK.
package com.applovin.sdk;

public class AppLovinAd {

    public static final int NO_FILL = 204;

    private final String zoneId;

    public AppLovinAd(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneId() {
        return zoneId;
    }
}
