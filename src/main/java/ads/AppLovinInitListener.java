/*
 * Logs SDK readiness under AdsInit, naming this subclass in the message.
 */
package ads;

public class AppLovinInitListener extends AdMobInitListener {
}
