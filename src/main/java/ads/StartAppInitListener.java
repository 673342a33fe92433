/*
 * Inherits the readiness log; its message names StartAppInitListener.
 */
package ads;

public class StartAppInitListener extends AdMobInitListener {
}
