/*
 * Checks the article screens Details and Randomku, reached from the main menu the way a user gets
 * there. details() walks the menu, the drawer, the article list and its first row to a Details
 * screen. The static helpers read a screen's toolbar menu, the HTML its WebView was given, the
 * newest history row and the bottom bar's place. DaftarTest reuses details, baris-driven rows and
 * pilihMenu across both classes. Rebuilding a screen from the same intent checks that state
 * reached the database, and destroying one checks that its speech engine is shut down.
 */
package net.solsalor.offline.daftarlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.luseen.spacenavigation.SpaceNavigationView;

import net.solsalor.offline.Jalan;
import net.solsalor.offline.MainMenuSamping;
import net.solsalor.offline.R;
import net.solsalor.offline.config.admob;
import net.solsalor.offline.database.DataBaseHelper;
import net.solsalor.offline.module.ItemListview;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ArtikelTest {

    /**
     * Items are looked up in the toolbar's own menu, not the activity's options menu.
     */
    public static Menu menu(Activity layar) {
        return ((Toolbar) layar.findViewById(R.id.toolbar)).getMenu();
    }

    static void pilihMenu(Activity layar, int id) {
        // Runs the item with no flags as if the user had chosen it.
        menu(layar).performIdentifierAction(id, 0);
    }

    /** Details of article 144, the first of Kata-kata Mutiara, opened from its list. */
    public static Details details() {
        MainMenuSamping menu = Jalan.mulai();
        Jalan.pilihDrawer(menu, R.id.mahfuzot);
        ListArticles artikel = Jalan.buka(menu, ListArticles.class);
        DaftarTest.baris(artikel, 0).performClick();
        return Jalan.buka(artikel, Details.class);
    }

    static String halaman(Activity layar) {
        // The data last passed to loadDataWithBaseURL, so tests check substrings of the HTML, not
        // anything rendered.
        return shadowOf((WebView) layar.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL().data;
    }

    static String riwayatTerakhir(Activity layar) {
        // Row 0 of the history list, which DaftarTest shows is newest first, so it is the article
        // just opened.
        return ((ItemListview) new DataBaseHelper(layar).getRiwayatArticles().get(0)).getJudulnya();
    }

    /** The bottom bar lies on the screen, inside the window, below the page. */
    static void barDiLayar(Activity layar) {
        View bar = layar.findViewById(R.id.space);
        int[] letak = new int[2];
        bar.getLocationInWindow(letak);
        // Example: in an 800-pixel window a 56-pixel bar at y 744 ends at 800 and passes, while a
        // bar of height 0 fails even inside the window.
        assertTrue(bar.getHeight() > 0 && letak[1] + bar.getHeight() <= layar.getWindow().getDecorView().getHeight());
    }

    @Test
    public void detailsShowsTitleAndBodyAndWritesHistory() {
        Details details = details();
        assertEquals("Kata-kata Mutiara 1", details.getTitle().toString());
        assertTrue(halaman(details).contains("<p>Kata-kata Mutiara bagian 1."));
        assertEquals("Kata-kata Mutiara 1", riwayatTerakhir(details));
        barDiLayar(details);
    }

    @Test
    public void favouriteTogglesItsIconAndStaysAcrossReopening() {
        Details details = details();
        // The icon object is kept so the toggle can be seen as a different drawable object.
        Drawable kosong = menu(details).getItem(0).getIcon();
        assertTrue(menu(details).findItem(R.id.action_Favorite).isVisible());
        pilihMenu(details, R.id.action_Favorite);
        assertEquals("Save to Favorite!", ShadowToast.getTextOfLatestToast());
        assertNotSame(kosong, menu(details).getItem(0).getIcon());

        // A new activity from the same intent can only know the favourite from the database, so
        // this checks it was stored, not just set on the old screen.
        Details lagi = Robolectric.buildActivity(Details.class, details.getIntent()).setup().get();
        assertTrue(lagi.favorite);
        assertTrue(menu(lagi).getItem(0).getIcon() instanceof VectorDrawableCompat);

        pilihMenu(lagi, R.id.action_Favorite);
        assertEquals("Delete from Favorite!", ShadowToast.getTextOfLatestToast());
        assertFalse(new DataBaseHelper(lagi).getFavoritesItemsByItemId(144));
    }

    @Test
    public void speechPlaysAndStopsSwappingTheMenuItems() {
        Details details = details();
        // The shadow wraps the screen's own engine, so spoken text and stop state come from what
        // the screen did.
        ShadowTextToSpeech suara = shadowOf(details.txtToSuara);
        pilihMenu(details, R.id.suara_play);
        assertTrue(suara.getLastSpokenText().startsWith("Kata-kata Mutiara bagian 1."));
        // Play and stop swap visibility so only the one that applies shows.
        assertFalse(menu(details).findItem(R.id.suara_play).isVisible());
        assertTrue(menu(details).findItem(R.id.suara_stop).isVisible());
        pilihMenu(details, R.id.suara_stop);
        assertTrue(suara.isStopped());
        assertTrue(menu(details).findItem(R.id.suara_play).isVisible());
    }

    @Test
    public void fullScreenAndInformasi() {
        Details details = details();
        pilihMenu(details, R.id.fullscreenku);
        assertEquals(View.GONE, details.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.space).getVisibility());
        // Informasi is sent through onOptionsItemSelected directly; the flags must equal new task
        // plus clear task exactly, so any extra flag fails.
        details.onOptionsItemSelected(menu(details).findItem(R.id.Informasi));
        Intent utama = Jalan.dimulai(details);
        assertEquals(MainMenuSamping.class.getName(), utama.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, utama.getFlags());
    }

    @Test
    public void bottomBarSearchesSharesAndJumps() {
        Details details = details();
        SpaceNavigationView bar = details.findViewById(R.id.space);
        bar.getChildAt(0).performClick();
        // Child 0 searches the web; the URL's end pins the query as built, with + between the
        // fixed words and %20 inside the title.
        assertTrue(Jalan.dimulai(details).getDataString().endsWith("q=corel+draw+Kata-kata%20Mutiara%201"));
        bar.getChildAt(2).performClick();
        String dibagi = ((Intent) Jalan.dimulai(details).getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // Child 2 shares text holding the store address and ending with the article's plain body
        // and two newlines.
        assertTrue(dibagi.contains("details?id=net.solsalor.offline") && dibagi.endsWith("Kata-kata Mutiara bagian 1. Ini adalah isi tutorial singkat untuk dibaca tanpa internet.\n\n"));

        // At the threshold the interstitial's turn comes and the count starts again.
        admob.mCount = 3;
        // Traced: from 3 the first jump leaves 1 and the second 2; the second jump's intent
        // carries an id from 0 to 161 and shows a Random toast.
        bar.getChildAt(1).performClick();
        assertEquals(1, admob.mCount);
        bar.getChildAt(1).performClick();
        assertEquals(2, admob.mCount);
        int id = Jalan.dimulai(details).getIntExtra("id", -1);
        assertTrue(id >= 0 && id <= 161);
        assertEquals("Random", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailsBackCloses() {
        Details details = details();
        details.onBackPressed();
        assertTrue(details.isFinishing());
        // Back both finishes the screen and stops speech.
        assertTrue(shadowOf(details.txtToSuara).isStopped());
        // A screen that is gone releases its speech engine.
        Details habis = Robolectric.buildActivity(Details.class, details.getIntent()).setup().destroy().get();
        assertTrue(shadowOf(habis.txtToSuara).isShutdown());
    }

    @Test
    public void randomTileOpensRandomkuWhoseBackReturnsToTheMenu() {
        MainMenuSamping menu = Jalan.mulai();
        Jalan.tekanTile(menu, 1);
        Jalan.tekanDialog(DialogAction.POSITIVE);
        Randomku random = Jalan.buka(menu, Randomku.class);
        // The id changes per run, so the expected title and body come from the database row whose
        // id the intent carries.
        Cursor baris = new DataBaseHelper(random).getReadableDatabase().rawQuery("select judul, isi from tbcoreldraw where id = ?",
                new String[]{String.valueOf(random.getIntent().getIntExtra("id", -1))});
        baris.moveToFirst();
        assertEquals(baris.getString(0), random.getTitle().toString());
        // The page centres the title above a rule, and the row's body follows.
        assertTrue(halaman(random).contains("<center>" + baris.getString(0) + "<hr") && halaman(random).contains(baris.getString(1)));
        assertEquals(baris.getString(0), riwayatTerakhir(random));
        barDiLayar(random);

        ((SpaceNavigationView) random.findViewById(R.id.space)).getChildAt(1).performClick();
        assertEquals(Randomku.class.getName(), Jalan.dimulai(random).getComponent().getClassName());
        random.onBackPressed();
        assertTrue(random.isFinishing());
        assertEquals(MainMenuSamping.class.getName(), Jalan.dimulai(random).getComponent().getClassName());
        Randomku habis = Robolectric.buildActivity(Randomku.class, random.getIntent()).setup().destroy().get();
        assertTrue(shadowOf(habis.txtToSuara).isShutdown());
    }
}
