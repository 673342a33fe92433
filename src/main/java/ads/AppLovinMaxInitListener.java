/*
 * Inherits the readiness log; its message names AppLovinMaxInitListener.
 */
package ads;

public class AppLovinMaxInitListener extends AdMobInitListener {
}
