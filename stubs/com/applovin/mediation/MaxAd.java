// Stand-in for AppLovin MAX.
package com.applovin.mediation;

public class MaxAd {

    private final String adUnitId;

    public MaxAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    /**
     * Fixed values here, where MAX reports the serving network and the ad's revenue.
     */
    public String getNetworkName() {
        return "none";
    }

    public double getRevenue() {
        return 0;
    }
}
