/*
 * Robolectric tests that drive screens reached from the main menu as a user would, through the
 * Jalan helpers. They cover the settings switches, the video tutorial page with its offline
 * fallback, the add-data page, the BMI calculator and the reminder notification. Several tests
 * start the app again with Jalan.mulai() inside one test, so settings one screen saved to the
 * database are read on the next start.
 */
package net.solsalor.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.google.android.material.navigation.NavigationView;

import net.solsalor.offline.daftarlist.ArtikelTest;
import net.solsalor.offline.pengaturan.SettingsActivity;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class LayarLainTest {

    /**
     * The visibility of the drawer's history entry is how the history switch's effect is observed.
     */
    static boolean adaHistory(MainMenuSamping menu) {
        return ((NavigationView) menu.findViewById(R.id.nav_view)).getMenu().findItem(R.id.action_riwayat).isVisible();
    }

    /**
     * performClick flips each switch, and its listener saves the new value at once; running the
     * same list twice restores every value.
     */
    static void geser(SettingsActivity pengaturan, int... switches) {
        for (int id : switches) {
            ((SwitchCompat) pengaturan.findViewById(id)).performClick();
        }
    }

    @Test
    public void pengaturanTurnsHistoryFavouriteButtonAndReminderOffAndOn() {
        MainMenuSamping menu = Jalan.mulai();
        Jalan.pilihDrawer(menu, R.id.action_pengaturan);
        SettingsActivity pengaturan = Jalan.buka(menu, SettingsActivity.class);
        assertEquals("Pengaturan", pengaturan.getTitle().toString());
        // History starts out on, so the first flip turns all three settings off.
        assertTrue(((SwitchCompat) pengaturan.findViewById(R.id.switchRiwayat)).isChecked());
        geser(pengaturan, R.id.switchRiwayat, R.id.switchFavorit, R.id.switchAlarm);
        // takes away the reminder that the first start set
        MainMenuTest.alarm().getNextScheduledAlarm();

        menu = Jalan.mulai();
        assertFalse(adaHistory(menu));
        // The alarm from the first start was already taken above, so null means this start
        // scheduled nothing.
        assertNull(MainMenuTest.alarm().getNextScheduledAlarm());
        assertFalse(ArtikelTest.menu(ArtikelTest.details()).findItem(R.id.action_Favorite).isVisible());

        // The earlier SettingsActivity is still used; its listeners write to the database it
        // opened and turn all three settings back on.
        geser(pengaturan, R.id.switchRiwayat, R.id.switchFavorit, R.id.switchAlarm);
        menu = Jalan.mulai();
        assertTrue(adaHistory(menu));
        assertNotNull(MainMenuTest.alarm().getNextScheduledAlarm());
        assertTrue(ArtikelTest.menu(ArtikelTest.details()).findItem(R.id.action_Favorite).isVisible());
    }

    @Test
    public void videoTutorialLoadsTheSearchFallsBackOfflineAndGoesBackToTheMenu() {
        MainMenuSamping menu = Jalan.mulai();
        Jalan.pilihDrawer(menu, R.id.videotutorialku);
        // Confirming the dialog finishes the menu and starts the video screen.
        Jalan.tekanDialog(DialogAction.POSITIVE);
        assertTrue(menu.isFinishing());
        tutorialyoutube video = Jalan.buka(menu, tutorialyoutube.class);
        assertEquals("Video Tutorial", video.getTitle().toString());
        WebView web = video.findViewById(R.id.webView1);
        ShadowWebView layar = shadowOf(web);
        // "tbm=vid" in the URL shows that a video search page was loaded.
        assertTrue(layar.getLastLoadedUrl().contains("tbm=vid"));

        // A connection error (-6) leaves the search page loaded; only the host-lookup failure
        // below switches to the bundled page.
        layar.getWebViewClient().onReceivedError(web, -6, "connect", "https://www.google.com/");
        assertTrue(layar.getLastLoadedUrl().contains("tbm=vid"));
        // A failed image on the page leaves the page; only the page's own request falls back.
        layar.getWebViewClient().onReceivedHttpError(web, (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (permintaan, cara, argumen) -> false), null);
        assertTrue(layar.getLastLoadedUrl().contains("tbm=vid"));
        layar.getWebViewClient().onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "host lookup", "https://www.google.com/");
        // The fallback is the asset page tes.html.
        assertEquals("file:///android_asset/tes.html", layar.getLastLoadedUrl());

        video.onBackPressed();
        assertTrue(video.isFinishing());
        // Going back from the video screen starts the main menu again, since that screen replaced
        // it.
        assertEquals(MainMenuSamping.class.getName(), Jalan.dimulai(video).getComponent().getClassName());
    }

    @Test
    public void tambahDataShowsItsPageInTheStoredFontSize() {
        MainMenuSamping menu = Jalan.mulai();
        Jalan.pilihDrawer(menu, R.id.tambahtulisan);
        TambahTutorial tambah = Jalan.buka(menu, TambahTutorial.class);
        assertEquals("Tambah Data", tambah.getTitle().toString());
        // The HTML that TambahTutorial passed to loadDataWithBaseURL.
        String html = shadowOf((WebView) tambah.findViewById(R.id.webView1)).getLastLoadDataWithBaseURL().data;
        // 17px comes from the stored font row in a fresh database.
        assertTrue(html.contains("<h1>Tambah Data</h1>") && html.contains("font-size:17px;"));
    }

    /**
     * The fields keep their text between calls, and each call overwrites both.
     */
    static String bmi(BMI_kalkulator layar, String kg, String cm) {
        ((EditText) layar.findViewById(R.id.berat)).setText(kg);
        ((EditText) layar.findViewById(R.id.tinggi)).setText(cm);
        layar.findViewById(R.id.hitung).performClick();
        return ((TextView) layar.findViewById(R.id.hasil)).getText().toString();
    }

    @Test
    public void bmiComputesTheIndexAndItsClassAndRefusesEmptyFields() {
        MainMenuSamping menu = Jalan.mulai();
        // Tile position 4 opens the BMI screen.
        Jalan.tekanTile(menu, 4);
        BMI_kalkulator layar = Jalan.buka(menu, BMI_kalkulator.class);
        assertEquals("BMI 22.9: Berat badan ideal", bmi(layar, "70", "175"));
        // 50 / 3.0625 ≈ 16.33, 85 / 3.0625 ≈ 27.76 and 100 / 3.0625 ≈ 32.65, each rounded to one
        // decimal.
        assertEquals("BMI 16.3: Berat badan kurang", bmi(layar, "50", "175"));
        assertEquals("BMI 27.8: Berat badan berlebih", bmi(layar, "85", "175"));
        assertEquals("BMI 32.7: Obesitas", bmi(layar, "100", "175"));
        // An empty field fails to parse and counts as 0; "0" cm is 0 m. Both take the prompt
        // branch.
        assertEquals("Isi berat dan tinggi badan terlebih dahulu", bmi(layar, "", "175"));
        assertEquals("Isi berat dan tinggi badan terlebih dahulu", bmi(layar, "70", "0"));
    }

    @Test
    public void reminderPostsANotificationThatOpensTheApp() throws Exception {
        Jalan.mulai();
        // Fires the alarm that the start scheduled, which delivers the broadcast to AlarmReciver;
        // idling the main looper lets the receiver run.
        MainMenuTest.alarm().getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) MainMenuTest.context().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Tutorial Offline", shadowOf(notification).getContentTitle().toString());
        // Tapping the notification reopens the launcher activity.
        assertEquals(Awalnya.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
