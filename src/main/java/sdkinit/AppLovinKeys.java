package sdkinit;

/** The AppLovin SDK key that each primary network's branch passes. Plain placeholders. */
public class AppLovinKeys {

    public static String i = "sdk-key-i";
    public static String j = "sdk-key-j";
    public static String k = "sdk-key-k";
    public static String l = "sdk-key-l";
    public static String m = "sdk-key-m";
    public static String n = "sdk-key-n";
    public static String o = "sdk-key-o";
    public static String p = "sdk-key-p";
}
