package net.solsalor.offline.pengaturan;

/**
 * App-wide settings fixed at build time.
 */
public class SettingsClasse {
    public static boolean supportRTL = false;
    public static String more_apps_link = "https://play.google.com/store/apps/dev?id=0000000000000000000";
    public static String contactMail = "kontak@mail.example";
    public static String privacy_policy_url = "https://www.example.com/privacy-policy";
    // ad units of the ad stand-in in stubs/, which never loads
    public static String admBanner = "banner-admob";
    public static String fbBanner = "banner-facebook";
}
