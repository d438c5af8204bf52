package net.solsalor.offline;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Launcher screen: it opens the main menu and closes itself.
 */
public class Awalnya extends AppCompatActivity {

    /**
     * Random jumps between two interstitial attempts in Details (see admob.mCount).
     */
    public static int IklanIntertisialAksi = 3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(this, MainMenuSamping.class));
        finish();
    }
}
