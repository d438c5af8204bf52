/*
 * Offers leaving or rating the app from one dialog: the positive button finishes the given
 * activity, and the negative button calls rateLink with that same activity. rateLink builds a Play
 * Store web link from the running package name and sends it as a VIEW intent. Closing the dialog
 * any other way neither finishes the activity nor opens the link.
 */
package net.solsalor.offline;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Leaving the app and rating it on its store page.
 */
public class AppRater {

    /**
     * Asks before leaving: "Keluar" finishes the activity, "Beri Rating" opens the store page.
     */
    public static void app_keluar(final Activity activity) {
        new MaterialDialog.Builder(activity)
                .title(R.string.app_name)
                .content("Keluar dari aplikasi?")
                .positiveText("Keluar")
                .negativeText("Beri Rating")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        activity.finish();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        rateLink(activity);
                    }
                })
                .show();
    }

    public static void rateLink(Activity activity) {
        // The package name is taken at run time, so for a package named a.b the link ends in
        // details?id=a.b.
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        // An implicit VIEW intent lets the store app or a browser, whichever handles the link,
        // open the page.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
