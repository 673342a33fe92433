package config;

/** The ad networks that serve the app, with their ids and keys: plain placeholders. */
public class AdConfig {

    /** Primary network: ADMOB, GOOGLE-ADS, APPLOVIN-D(-NB), APPLOVIN-M(-NB), UNITY, FACEBOOK, STARTAPP or IRON. */
    public static String a = "ADMOB";
    /** Backup network, one of the same names. */
    public static String b = "APPLOVIN-M";
    /** Main interstitial id. */
    public static String c = "main-interstitial";
    /** Main native or banner id. */
    public static String d = "main-banner";
    /** Backup interstitial id. */
    public static String e = "backup-interstitial";
    /** Backup native or banner id. */
    public static String f = "backup-banner";
    /** Main native unit, for ADMOB and APPLOVIN-M. */
    public static String g = "main-native";
    /** Primary SDK key, for UNITY, STARTAPP and IRON. */
    public static String h = "main-sdk-key";
    /** Backup SDK key. */
    public static String i = "backup-sdk-key";
    /** The five keywords of the ADMOB requests. */
    public static String j = "skins";
    public static String k = "avatars";
    public static String l = "addons";
    public static String m = "maps";
    public static String n = "games";
    /** "1" to open the address p instead of the home screen, else "0". */
    public static String o = "0";
    public static String p = "https://example.com/";
}
