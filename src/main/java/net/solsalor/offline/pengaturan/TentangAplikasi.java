/*
 * Builds the about text from the app's string resources and the installed version name.
 */
package net.solsalor.offline.pengaturan;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import net.solsalor.offline.LayarBerjudul;
import net.solsalor.offline.R;

/**
 * About the app: its name, description and version.
 */
public class TentangAplikasi extends LayarBerjudul {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewBerjudul(R.layout.activity_tentang);
        // Set after setContentViewBerjudul, so it replaces whatever title the "title" extra gave.
        setTitle("Tentang Aplikasi");

        String versi = "";
        try {
            // If versionName is null, the concatenation below prints "null".
            versi = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always installed
        }
        TextView tentang = findViewById(R.id.tentang);
        tentang.setText(getString(R.string.app_name) + "\n\n" + getString(R.string.app_desc) + "\n\nVersi " + versi);
    }
}
