/*
 * Inherits the readiness log; its message names GoogleAdsInitListener.
 */
package ads;

public class GoogleAdsInitListener extends AdMobInitListener {
}
