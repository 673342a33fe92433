package config;

/** The ad networks that serve the app, with their ids and keys: plain placeholders. */
public class AdConfig {

    /** ADMOB, GOOGLE-ADS, APPLOVIN-D(-NB), APPLOVIN-M(-NB), UNITY, FACEBOOK, STARTAPP or IRON. */
    public static String mainNetwork = "ADMOB";
    /** One of the same names. */
    public static String backupNetwork = "APPLOVIN-M";
    /**
     * The interstitial unit id the main network loads first.
     */
    public static String mainInterstitialId = "main-interstitial";
    /** Native or banner ids. */
    public static String mainBannerId = "main-banner";
    /**
     * Tried once on the backup network, after the main interstitial fails.
     */
    public static String backupInterstitialId = "backup-interstitial";
    public static String backupBannerId = "backup-banner";
    /** For ADMOB and APPLOVIN-M. */
    public static String mainNativeId = "main-native";
    /** For UNITY, STARTAPP and IRON. */
    public static String mainSdkKey = "main-sdk-key";
    /**
     * The backup network's key when UNITY, STARTAPP or IRON serves as backup.
     */
    public static String backupSdkKey = "backup-sdk-key";
    /** The ADMOB requests' keywords. */
    public static String keyword1 = "skins";
    public static String keyword2 = "avatars";
    public static String keyword3 = "addons";
    public static String keyword4 = "maps";
    public static String keyword5 = "games";
    /** "1" to open redirectUrl instead of the home screen, else "0". */
    public static String redirect = "0";
    public static String redirectUrl = "https://example.com/";
}
