/*
 * Inherits the readiness log; its message names UnityInitListener.
 */
package ads;

public class UnityInitListener extends AdMobInitListener {
}
