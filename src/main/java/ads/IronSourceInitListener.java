/*
 * Inherits the readiness log; its message names IronSourceInitListener.
 */
package ads;

public class IronSourceInitListener extends AdMobInitListener {
}
