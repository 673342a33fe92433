package sdkinit;

/** The AppLovin SDK key that each primary network's branch passes. Plain placeholders. */
public class AppLovinKeys {

    /**
     * Which key gets passed depends on the primary network's branch; the test expects it whenever
     * APPLOVIN-M is the backup.
     */
    public static String forUnity = "sdk-key-unity";
    public static String forAdMob = "sdk-key-admob";
    public static String forFacebook = "sdk-key-facebook";
    public static String forStartApp = "sdk-key-startapp";
    public static String forIronSource = "sdk-key-ironsource";
    public static String forAppLovin = "sdk-key-applovin";
    public static String forGoogleAds = "sdk-key-googleads";
    public static String forAppLovinMax = "sdk-key-applovinmax";
}
