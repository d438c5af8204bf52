package net.solsalor.offline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.navigation.NavigationView;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Moves through the app as a user does: from the launcher, then into each screen that the
 * previous one started.
 */
public final class Jalan {

    /** Starts the app from its launcher and returns the main menu that the launcher opens. */
    public static MainMenuSamping mulai() {
        // The device creates Picasso's provider from the manifest; Robolectric doesn't.
        Robolectric.setupContentProvider(PicassoProvider.class);
        return buka(Robolectric.buildActivity(Awalnya.class).setup().get(), MainMenuSamping.class);
    }

    /** The screen that {@code dari} started last, created from the intent it was given. */
    public static <T extends Activity> T buka(Activity dari, Class<T> layar) {
        Intent intent = dimulai(dari);
        assertEquals(layar.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(layar, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The intent that {@code dari} started last. */
    public static Intent dimulai(Activity dari) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(dari).getNextStartedActivity();
    }

    public static void tekanTile(MainMenuSamping menu, int posisi) {
        GridView grid = menu.findViewById(R.id.gridbuttons);
        grid.performItemClick(null, posisi, posisi);
    }

    public static void pilihDrawer(MainMenuSamping menu, int id) {
        NavigationView nav = menu.findViewById(R.id.nav_view);
        nav.getMenu().performIdentifierAction(id, 0);
    }

    public static void tekanDialog(DialogAction tombol) {
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(tombol).performClick();
    }
}
