/*
 * Inherits the readiness log; its message names FacebookInitListener.
 */
package ads;

public class FacebookInitListener extends AdMobInitListener {
}
