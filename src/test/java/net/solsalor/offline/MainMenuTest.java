/*
 * Drives the main menu activity under Robolectric. Each test opens it with Jalan.mulai, then
 * presses a tile, drawer item, slide, options item or back. It then checks what followed through
 * the intent Jalan.dimulai returns, the latest toast or dialog, the alarm manager's shadow or the
 * database. Robolectric gives every test a fresh application, so favourites, settings and alarms
 * written in one test don't reach the next. videoSiap swaps the menu's rewarded video for one
 * whose callbacks the test fires by hand.
 */
package net.solsalor.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.afollestad.materialdialogs.DialogAction;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.material.navigation.NavigationView;

import net.solsalor.offline.config.PreAmbilAds;
import net.solsalor.offline.config.admob;
import net.solsalor.offline.daftarlist.ListArticles;
import net.solsalor.offline.daftarlist.ListCategories;
import net.solsalor.offline.daftarlist.ListFavoriteArticles;
import net.solsalor.offline.daftarlist.Randomku;
import net.solsalor.offline.database.DataBaseHelper;
import net.solsalor.offline.pengaturan.TentangAplikasi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import ss.com.bannerslider.Slider;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    /**
     * The application of the running test; database helpers and system services are taken from it
     * so they match what the activity sees.
     */
    static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Shadow of the application's alarm manager, through which tests read what the menu scheduled;
     * getNextScheduledAlarm gives null when nothing was set.
     */
    static ShadowAlarmManager alarm() {
        return shadowOf((AlarmManager) context().getSystemService(Context.ALARM_SERVICE));
    }

    /** What the README's start command prints: the main menu as the launcher opens it. */
    @Test
    public void launcherOpensMainMenuWithSliderTilesDrawerAndReminder() {
        MainMenuSamping menu = Jalan.mulai();
        Slider slider = menu.findViewById(R.id.banner_slider1);
        GridView grid = menu.findViewById(R.id.gridbuttons);
        Menu drawer = ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu();

        // A printable summary built while the screen is checked; only the assertions decide the
        // result, not this text.
        StringBuilder tampil = new StringBuilder("Title: " + menu.getTitle() + "\nSlides: " + slider.getChildCount() + "\nTiles:");
        String[] tiles = {"Kategori", "Random", "Shortcut", "Favoritku"};
        // Each tile view is made fresh by the adapter (null convertView) and checked in adapter
        // order against tiles, so a fifth adapter item would run past the array and throw.
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            TextView judul = grid.getAdapter().getView(i, null, grid).findViewById(R.id.gridTitle);
            assertEquals(tiles[i], judul.getText().toString());
            tampil.append(" ").append(judul.getText());
        }
        tampil.append("\nDrawer:");
        for (int i = 0; i < drawer.size(); i++) {
            MenuItem item = drawer.getItem(i);
            // Hidden top-level items are left out of the summary, but the inner loop still lists
            // their submenu entries.
            if (item.isVisible()) {
                tampil.append(" [").append(item.getTitle()).append("]");
            }
            // The hasSubMenu check sits in the loop condition, so items without a submenu skip the
            // loop before getSubMenu is called.
            for (int j = 0; item.hasSubMenu() && j < item.getSubMenu().size(); j++) {
                tampil.append(" [").append(item.getSubMenu().getItem(j).getTitle()).append("]");
            }
        }
        System.out.println(tampil);

        assertEquals("Tutorial Offline", menu.getTitle().toString());
        assertEquals(5, slider.getChildCount());
        assertEquals(4, grid.getAdapter().getCount());
        // A GridView lays out only the children that show: all four tiles are on the screen.
        assertEquals(4, grid.getChildCount());
        assertTrue(drawer.findItem(R.id.action_riwayat).isVisible());
        ShadowAlarmManager.ScheduledAlarm pengingat = alarm().getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_HALF_DAY, pengingat.getIntervalMs());
        // Integer division truncates: a trigger 4.9 s ahead counts as 4, so the 3-to-5 window
        // leaves room for time spent between scheduling and this line.
        long detik = (pengingat.getTriggerAtMs() - System.currentTimeMillis()) / 1000;
        assertTrue(detik >= 3 && detik <= 5);
    }

    @Test
    public void adsComeFromTheApplicationAndBannersFollowTheirLoad() {
        MainMenuSamping menu = Jalan.mulai();
        PreAmbilAds aplikasi = (PreAmbilAds) menu.getApplication();
        // Two calls giving the same object shows the application keeps one interstitial rather
        // than making one per call.
        assertSame(aplikasi.getInterstitialAd(), aplikasi.getInterstitialAd());
        assertFalse(aplikasi.getVideoIklan().isLoaded());
        LinearLayout tempat = new LinearLayout(menu);
        // Both banner calls write into the same container; the AdMob one leaves it empty here, so
        // the count of 1 afterwards is the second call's view alone.
        admob.admobBannerCall(menu, tempat);
        assertEquals(0, tempat.getChildCount());
        admob.fbBannerCall(menu, tempat);
        assertEquals(1, tempat.getChildCount());
    }

    @Test
    public void historyAndReminderFollowTheSettingsRow() {
        DataBaseHelper.setmDatabase(context());
        // The settings row is changed before Jalan.mulai, since the assertions expect the menu to
        // show both Nonaktif values from the start: no history item and no reminder.
        new DataBaseHelper(context()).getWritableDatabase()
                .execSQL("update font set riwayat_aktif = 'Nonaktif', alarm_aktif = 'Nonaktif' where id = 1");
        MainMenuSamping menu = Jalan.mulai();
        assertFalse(((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().findItem(R.id.action_riwayat).isVisible());
        // With the reminder off nothing is scheduled at all, so the shadow gives null rather than
        // an alarm with another interval.
        assertNull(alarm().getNextScheduledAlarm());
    }

    @Test
    public void tilesOpenTheirScreens() {
        MainMenuSamping menu = Jalan.mulai();
        // Tiles are addressed by adapter position; Kategori (0) and Shortcut (2) both lead to
        // categories and differ only in the id_chapter extra.
        Jalan.tekanTile(menu, 0);
        Intent kategori = Jalan.dimulai(menu);
        assertEquals(ListCategories.class.getName(), kategori.getComponent().getClassName());
        // The default 0 matches no expected value, so a missing extra fails instead of passing by
        // chance.
        assertEquals(1, kategori.getIntExtra("id_chapter", 0));
        Jalan.tekanTile(menu, 2);
        assertEquals(2, Jalan.dimulai(menu).getIntExtra("id_chapter", 0));
        Jalan.tekanTile(menu, 3);
        assertEquals(ListFavoriteArticles.class.getName(), Jalan.dimulai(menu).getComponent().getClassName());
        // Case 4 of the grid's switch: the four tiles don't reach it, its intent does.
        Jalan.tekanTile(menu, 4);
        assertEquals("Berat Badan Ideal", Jalan.buka(menu, BMI_kalkulator.class).getTitle().toString());
    }

    @Test
    public void randomTileAsksThenOpensRandomku() {
        MainMenuSamping menu = Jalan.mulai();
        Jalan.tekanTile(menu, 1);
        Jalan.tekanDialog(DialogAction.POSITIVE);
        int id = Jalan.dimulai(menu).getIntExtra("id", -1);
        // The id is random, so only its range is checked, 0 to 161 with both ends included.
        assertTrue(id >= 0 && id <= 161);
        // Without a rewarded video swapped in, confirming also finishes the menu; in the rewarded
        // test it stays open until the reward.
        assertTrue(menu.isFinishing());
    }

    /** A loaded rewarded video in the menu's place; show() hands back the callback it was given. */
    static RewardedAdCallback[] videoSiap(MainMenuSamping menu) {
        // A one-element array lets the anonymous ad hand the callback out; a captured local could
        // not be reassigned.
        RewardedAdCallback[] tayang = new RewardedAdCallback[1];
        // The name must match the activity's field or the reflective set fails; the replacement
        // reports itself loaded, so the menu calls its show.
        ReflectionHelpers.setField(menu, "mRewardedVideoAd", new RewardedAd(menu, "") {
            @Override
            public boolean isLoaded() {
                return true;
            }

            @Override
            public void show(Activity activity, RewardedAdCallback callback) {
                tayang[0] = callback;
            }
        });
        return tayang;
    }

    @Test
    public void rewardedVideoOpensTheScreenOnlyOnItsRewardAndKeepsTheMenuUntilThen() {
        MainMenuSamping menu = Jalan.mulai();
        RewardedAdCallback[] tayang = videoSiap(menu);
        Jalan.tekanTile(menu, 1);
        Jalan.tekanDialog(DialogAction.POSITIVE);
        tayang[0].onRewardedAdClosed();
        assertNull(Jalan.dimulai(menu));
        assertFalse(menu.isFinishing());
        // The video tutorial item goes through the same ask-then-video steps, and its show
        // replaces the callback stored from the random tile.
        Jalan.pilihDrawer(menu, R.id.videotutorialku);
        Jalan.tekanDialog(DialogAction.POSITIVE);
        tayang[0].onRewardedAdClosed();
        assertNull(Jalan.dimulai(menu));
        assertFalse(menu.isFinishing());

        // The reward arrives on the drawer item's callback, so the video tutorial screen opens,
        // not Randomku, and only now does the menu finish.
        tayang[0].onUserEarnedReward(null);
        Jalan.buka(menu, tutorialyoutube.class);
        assertTrue(menu.isFinishing());
    }

    @Test
    public void randomTileOfflineWarnsAndStillOpensRandomku() {
        MainMenuSamping menu = Jalan.mulai();
        // With no active network the device looks offline to the menu.
        shadowOf((ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Jalan.tekanTile(menu, 1);
        Jalan.tekanDialog(DialogAction.POSITIVE);
        assertEquals("Tidak ada koneksi internet", ShadowToast.getTextOfLatestToast());
        Jalan.buka(menu, Randomku.class);
        // Offline, the menu warns and opens Randomku but stays open, unlike the online path at the
        // random tile where it finishes.
        assertFalse(menu.isFinishing());
    }

    @Test
    public void drawerItemsOpenTheirScreensAndLinks() {
        MainMenuSamping menu = Jalan.mulai();
        Jalan.pilihDrawer(menu, R.id.seharihari);
        assertEquals(2, Jalan.dimulai(menu).getIntExtra("id_chapter", 0));
        Jalan.pilihDrawer(menu, R.id.mahfuzot);
        Intent mutiara = Jalan.dimulai(menu);
        assertEquals(ListArticles.class.getName(), mutiara.getComponent().getClassName());
        assertEquals(72, mutiara.getIntExtra("id_cat", 0));
        Jalan.pilihDrawer(menu, R.id.nav_share);
        // The started intent wraps the share intent under EXTRA_INTENT, as a chooser does, so the
        // text is read from the inner one.
        Intent share = Jalan.dimulai(menu).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=net.solsalor.offline"));
        Jalan.pilihDrawer(menu, R.id.nav_rating);
        assertEquals("https://play.google.com/store/apps/details?id=net.solsalor.offline", Jalan.dimulai(menu).getDataString());
        Jalan.pilihDrawer(menu, R.id.nav_applainnya);
        // The other-apps and privacy items are only checked to be view intents, not for their
        // address.
        assertEquals(Intent.ACTION_VIEW, Jalan.dimulai(menu).getAction());
        Jalan.pilihDrawer(menu, R.id.nav_Privacy);
        assertEquals(Intent.ACTION_VIEW, Jalan.dimulai(menu).getAction());
        Jalan.pilihDrawer(menu, R.id.nav_kontak);
        assertEquals("kontak@mail.example", Jalan.dimulai(menu).getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        Jalan.pilihDrawer(menu, R.id.gameaja);
        assertEquals("Game Belum Tersedia, Tunggu Update Selanjutnya!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void slidesOpenStorePages() {
        MainMenuSamping menu = Jalan.mulai();
        Slider slider = menu.findViewById(R.id.banner_slider1);
        for (int slide = 0; slide < 5; slide++) {
            slider.setSelectedSlide(slide);
            slider.performClick();
            // Slide 0 links to a developer page, slides 1 to 4 to single app pages.
            assertTrue(Jalan.dimulai(menu).getDataString().startsWith(slide == 0
                    ? "https://play.google.com/store/apps/dev?id=" : "https://play.google.com/store/apps/details?id="));
        }
    }

    @Test
    public void optionsSettingsOpensAbout() {
        MainMenuSamping menu = Jalan.mulai();
        // The settings item sits in the activity's options menu and is clicked through its shadow,
        // unlike the toolbar menus of the article screens.
        shadowOf(menu).clickMenuItem(R.id.action_settings);
        TentangAplikasi tentang = Jalan.buka(menu, TentangAplikasi.class);
        String teks = ((TextView) tentang.findViewById(R.id.tentang)).getText().toString();
        assertTrue(teks.startsWith("Tutorial Offline") && teks.endsWith("Versi 1.0"));
    }

    @Test
    public void backClosesTheDrawerFirstThenAsksBeforeLeaving() {
        MainMenuSamping menu = Jalan.mulai();
        DrawerLayout drawer = menu.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        menu.onBackPressed();
        // The drawer's closing animation doesn't run here: no dialog shows that back went to it.
        assertNull(ShadowDialog.getLatestDialog());
        drawer.closeDrawer(GravityCompat.START, false);

        menu.onBackPressed();
        // With the drawer shut, back asks before leaving; the dialog's negative button leads to
        // the app's store page.
        Jalan.tekanDialog(DialogAction.NEGATIVE);
        assertEquals("https://play.google.com/store/apps/details?id=net.solsalor.offline", Jalan.dimulai(menu).getDataString());
        // The drawer's exit item asks too, and confirming finishes the menu.
        Jalan.pilihDrawer(menu, R.id.nav_exit);
        Jalan.tekanDialog(DialogAction.POSITIVE);
        assertTrue(menu.isFinishing());
    }
}
