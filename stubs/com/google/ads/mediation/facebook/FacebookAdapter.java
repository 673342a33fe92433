// Stand-in for Mobile Ads' Facebook adapter.
package com.google.ads.mediation.facebook;

public class FacebookAdapter {
}
