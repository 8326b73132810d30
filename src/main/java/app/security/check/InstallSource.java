package app.security.check;

import com.velvono.crickettvbpc.utility.CricketExpert;

/**
 * Whether the package manager reports the Play Store as the app's installer.
 */
public class InstallSource {
    /**
     * Evaluated once, at class load; CricketExpert must already have run onCreate. An unknown
     * installer (null) compares false.
     */
    public static final boolean installedFromStore = "com.android.vending".equals(CricketExpert.getInstance().getPackageManager()
            .getInstallerPackageName(CricketExpert.getInstance().getPackageName()));
}
