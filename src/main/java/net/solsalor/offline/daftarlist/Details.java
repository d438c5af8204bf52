/*
 * Shows one article from the local SQLite database, chosen by the "id" intent extra. It reads that
 * row and a settings row, records a history entry, and wraps the article's HTML in a page that a
 * WebView loads with the asset folder as its base. A bottom bar opens a random article, starts a
 * web search or shares the text. The toolbar menu toggles the favorite, reads the text aloud or
 * hides the bars. The speech engine is created at the end of onCreate, is stopped by most
 * navigation actions and is shut down in onDestroy. An interstitial reloads after each close and
 * is shown from the random button according to a counter shared through admob.
 */
package net.solsalor.offline.daftarlist;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.luseen.spacenavigation.SpaceItem;
import com.luseen.spacenavigation.SpaceNavigationView;
import com.luseen.spacenavigation.SpaceOnClickListener;

import java.util.Locale;

import net.solsalor.offline.Awalnya;
import net.solsalor.offline.MainMenuSamping;
import net.solsalor.offline.R;
import net.solsalor.offline.config.admob;
import net.solsalor.offline.database.DataBaseHelper;
import net.solsalor.offline.pengaturan.SettingsClasse;

public class Details extends AppCompatActivity {

    String judulnya;
    String artinya;
    SQLiteDatabase mDatabase;
    private DataBaseHelper mDBHelper;

    String ukuranfont, favoriteku, suara, salin;

    Spanned htmlku;
    boolean favorite = false;
    WebView browser;
    MenuItem Tombol_favorit;
    MenuItem Tombol_suara, Tombol_stop;
    TextToSpeech txtToSuara;
    Toolbar toolbar;
    InterstitialAd mInterstitialAd;
    Button btsuaraStop, btsalin, btshare, btrating;
    VectorDrawableCompat bgTombolSuaraStop, bgTombolSuara, bgTombolShare, bgTombolSalin;
    Menu menu;
    ActionBar actionBar;
    private SpaceNavigationView spaceNavigationView;
    AdRequest adRequest;
    AdView mAdView;
    String uraian;
    String noharokah, namalatin, namalokal, pemanfaatan, penyakit, komposisi, family, icon;
    LinearLayout Adviewfb;
    ClipboardManager Clipboardku;
    ClipData Clipdataku;
    int id, arrow, kategori, id_categori;
    DataBaseHelper helper;
    private SpaceNavigationView spaceNavigationView2;
    /**
     * Both directions use the same drawable, so the up indicator looks the same whether or not RTL
     * is forced.
     */
    int ltr = R.drawable.ic_clear, rtl = R.drawable.ic_clear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        arrow = ltr;
        // Layout direction is set before setContentView, so the inflated views pick up RTL from
        // the decor view.
        if (SettingsClasse.supportRTL) {
            forceRTLIfSupported();
            arrow = rtl;
        }
        setContentView(R.layout.activity_details);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getActionBar();


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(arrow);

        mAdView = findViewById(R.id.adView3);
        Bundle bundle = new Bundle();
        bundle.putString("max_ad_content_rating", "TT");
        adRequest = new AdRequest.Builder().build();

        mAdView.loadAd(adRequest);

        this.mDBHelper = new DataBaseHelper(this);
        // The writable handle is needed because the same helper also inserts history and favorite
        // rows from this screen.
        this.mDatabase = this.mDBHelper.getWritableDatabase();

        // Falls back to 0 when the extra is missing, and that value is then used as the article id
        // in the query.
        id = getIntent().getIntExtra("id", 0);


        // Concatenating the int id is enough here because it can only hold digits.
        String query = "select * from tbcoreldraw where id=" + this.id;
        Cursor artikel = this.mDatabase.rawQuery(query, null);

        String query1 = "select * from font where id=1";
        Cursor loadfont = this.mDatabase.rawQuery(query1, null);

        // Row 1 of the font table holds the display settings; column 4 is later checked for
        // "Active" to decide whether the favorite menu item is visible.
        loadfont.moveToFirst();
        ukuranfont = loadfont.getString(1);
        favoriteku = loadfont.getString(4);
        suara = loadfont.getString(6);
        salin = loadfont.getString(7);

        // The code expects a row with this id to exist: if none exists, moveToFirst returns false
        // and the column reads below cannot succeed.
        artikel.moveToFirst();
        icon = artikel.getString(1);
        judulnya = artikel.getString(2);
        setTitle(judulnya);
        uraian = artikel.getString(5);
        id_categori = artikel.getInt(4);
        artikel.close();
        loadfont.close();
        // The history entry uses the title that was just read, so it has to run after the cursor
        // reads above.
        mDBHelper.addRiawayatItem(id, admob.mRiyawat, judulnya);

        // The parsed Spanned drops the tags, so String.valueOf(htmlku) gives the plain text used
        // for sharing and speech.
        htmlku = Html.fromHtml(uraian);

        browser = findViewById(R.id.webView1);

        browser.getSettings().setJavaScriptEnabled(true);
        browser.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        browser.getSettings().setLoadWithOverviewMode(true);
        browser.getSettings().setUseWideViewPort(true);

        // Returning true in every case stops the WebView from navigating by itself. URLs that do
        // not contain "googles.com" go to an external app through ACTION_VIEW, and the rest load
        // inside this view.
        browser.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.contains("googles.com")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.intersitial_ad_details));
        // Requesting a new ad when one closes means the next show has a fresh ad instead of the
        // one already used.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        // The first request goes out while the screen is built, so an ad may already be loaded
        // when the random button is pressed.
        requestNewInterstitial();

        spaceNavigationView = findViewById(R.id.space);
        // Passing the saved state lets the navigation bar restore its selected item after
        // recreation.
        spaceNavigationView.initWithSaveInstanceState(savedInstanceState);
        spaceNavigationView.addSpaceItem(new SpaceItem("CARI", R.drawable.ic_search));
        spaceNavigationView.addSpaceItem(new SpaceItem("BAGIKAN", R.drawable.ic_about_share));
        spaceNavigationView.shouldShowFullBadgeText(true);
        spaceNavigationView.setCentreButtonIconColorFilterEnabled(false);
        spaceNavigationView.setCentreButtonIcon(R.drawable.ic_random);

        // Computed once per screen, so every centre-button tap on this screen opens the same id,
        // somewhere in 0..161. For example, Math.random() returning 0.5 gives (int) 81.0 = 81.
        int randomInt = (int) (Math.random() * 162);

        spaceNavigationView.setSpaceOnClickListener(new SpaceOnClickListener() {
            @Override
            public void onCentreButtonClick() {
                // The new Details opens on top of this one rather than replacing it, so Back
                // returns to the current article.
                Intent randomku = new Intent(Details.this, Details.class);
                randomku.putExtra("id", randomInt);
                startActivity(randomku);
                // The shared counter is checked before it is incremented. When it equals the
                // threshold, the ad shows if loaded and the counter goes to 0, and the increment
                // below then makes it 1. From then on, the next show comes after the threshold
                // number of further taps. An ad that is not loaded is skipped, but the counter
                // still resets.
                if (admob.mCount == Awalnya.IklanIntertisialAksi) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    admob.mCount = 0;
                }
                admob.mCount = admob.mCount + 1;
                admob.mRiyawat = admob.mRiyawat + 1;
                // Speech is stopped so this screen's text does not keep playing over the new
                // article.
                txtToSuara.stop();
                Toast.makeText(Details.this, "Random", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onItemClick(int itemIndex, String itemName) {
                Log.d("onItemClick ", itemIndex + " " + itemName);

                switch (itemIndex) {
                    case 0:
                        // Uri.encode percent-encodes the title so spaces and symbols stay inside
                        // the query value; a title of "Pen Tool" becomes "Pen%20Tool".
                        String urlSearch = "https://www.google.com/search?q=corel+draw+" + Uri.encode(judulnya);
                        Uri uri = Uri.parse(urlSearch);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        Toast.makeText(getApplicationContext(), "Menggunakan Mesin Pencari!", Toast.LENGTH_SHORT).show();
                        txtToSuara.stop();
                        break;
                    case 1:
                        shareajalah();
                        txtToSuara.stop();
                        break;
                }
            }

            @Override
            public void onItemReselected(int itemIndex, String itemName) {
                Log.d("onItemReselected ", itemIndex + " " + itemName);
                switch (itemIndex) {
                    case 0:
                        String urlSearch = "https://www.google.com/search?q=corel+draw+" + Uri.encode(judulnya);
                        Uri uri = Uri.parse(urlSearch);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        Toast.makeText(getApplicationContext(), "Menggunakan Mesin Pencari!", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        shareajalah();
                        break;
                }
            }

        });

        // The page is built by hand around the stored body so the viewport, stylesheet and divider
        // style apply to every article.
        final StringBuilder builder = new StringBuilder();
        builder.append("<html>");
        builder.append("<head>");
        builder.append("<meta name='viewport' content='width=device-width, user-scalable=no' >");
        // The relative href resolves against the base URL given to loadDataWithBaseURL, so
        // gaya.css is read from the app's assets.
        builder.append("<link href='gaya.css' rel='stylesheet' type='text/css'>");
        builder.append(
                "<style> hr.style-two {\n" +
                        "    border: 0;\n" +
                        "    height: 1px;\n" +
                        "    background-image: linear-gradient(to right, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.75), rgba(0, 0, 0, 0));\n" +
                        "}</style> ");
        builder.append("</head>");
        builder.append("<body style='padding-bottom:20px; font-size:17px; background : transparent;  line-height:1.6em;'>");

        builder.append("<center>");
        builder.append("<hr class='style-two'></center>");

        // An empty or null body skips the append, so the page still renders with just the divider
        // and the spacing.
        if (!TextUtils.isEmpty(uraian)) {
            builder.append(uraian);
            builder.append("<br/>");

        }
        // The trailing breaks add blank space at the end so the last lines can be scrolled clear
        // of the bottom navigation bar.
        builder.append("<br/>");
        builder.append("<br/>");
        builder.append("<br/>");
        builder.append("<br/>");

        builder.append("</body>");

        builder.append("</html>");

        browser.loadDataWithBaseURL("file:///android_asset/", builder.toString(), "text/html", "UTF-8", null);
        // Initialisation is asynchronous, and the language is set only in onInit. A menu play tap
        // before that point goes to an engine that is not ready yet.
        txtToSuara = new TextToSpeech(this, new TextToSpeech.OnInitListener() {

            @Override
            public void onInit(int status) {
                if (status != TextToSpeech.ERROR) {
                    // The three-letter codes request Indonesian as spoken in Indonesia.
                    txtToSuara.setLanguage(new Locale("ind", "IDN"));
                } else {
                    Toast.makeText(getApplicationContext(), "Aduh Error! Androidmu kurang canggih!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Called at startup and after every close, so this single ad instance is reused across loads.
     */
    private void requestNewInterstitial() {
        Bundle bundle = new Bundle();
        bundle.putString("max_ad_content_rating", "TT");
        adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * The share text joins the store link for this package with the article's plain text from
     * htmlku.
     */
    private void shareajalah() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = " Download App " + getString(R.string.app_desc) + " \n https://play.google.com/store/apps/details?id=" + getPackageName() + " \n";
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Download App");
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody + htmlku);
        startActivity(Intent.createChooser(sharingIntent, "Share Via"));
    }

    /**
     * The SDK check keeps setLayoutDirection from running on systems older than API 17; the
     * annotation only tells lint that the guard is there.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void forceRTLIfSupported() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is kept in a field so the favorite handler can change the icon of item 0 later.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.details, menu);
        Tombol_suara = menu.findItem(R.id.suara_play);
        Tombol_stop = menu.findItem(R.id.suara_stop);

        // The favorite action is only made visible when the settings column read in onCreate
        // contains "Active".
        if (favoriteku.contains("Active")) {
            MenuItem menuItem = menu.findItem(R.id.action_Favorite);
            menuItem.setVisible(true);
        }

        // Either the caller says this is a favorite or the database has it, and in both cases the
        // flag and the checked icon start set. This assumes the favorite action is item 0 in the
        // inflated menu.
        if (getIntent().getBooleanExtra("favorite", false) || mDBHelper.getFavoritesItemsByItemId(id)) {
            favorite = true;
            VectorDrawableCompat vector = VectorDrawableCompat.create(getResources(), R.drawable.ic_favorite_checked, getTheme());
            menu.getItem(0).setIcon(vector);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.fullscreenku:
                spaceNavigationView.setVisibility(View.GONE);
                spaceNavigationView.animate();

                toolbar.setVisibility(View.GONE);
                toolbar.animate();
                Toast.makeText(Details.this, "Putar Layar untuk Mengembalikan", Toast.LENGTH_SHORT).show();

                return true;

            case R.id.Informasi:
                Intent i = new Intent(Details.this, MainMenuSamping.class);
                i.putExtra("title", "judul");
                // NEW_TASK together with CLEAR_TASK removes every activity in the current task, so
                // the side-menu screen becomes the only one left.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                txtToSuara.stop();
                return true;

            case android.R.id.home:
                finish();
                txtToSuara.stop();
                return true;

            // The flag and the icon change only when the first database call reports success; on
            // failure nothing changes and no toast appears. The second call keeps the article copy
            // in step with the favorite row.
            case R.id.action_Favorite:
                if (!favorite) {
                    if (mDBHelper.addFavoriteitem(id)) {
                        mDBHelper.addFavoriteitemArtikel(id);
                        favorite = true;
                        VectorDrawableCompat vector = VectorDrawableCompat.create(getResources(), R.drawable.ic_favorite_checked, getTheme());
                        menu.getItem(0).setIcon(vector);
                        Toast.makeText(Details.this, "Save to Favorite!", Toast.LENGTH_LONG).show();
                    }
                } else {
                    if (mDBHelper.deleteFavoriteitem(id)) {
                        mDBHelper.deleteFavoriteitemArtikel(id);
                        favorite = false;
                        VectorDrawableCompat vector = VectorDrawableCompat.create(getResources(), R.drawable.ic_favorite, getTheme());
                        menu.getItem(0).setIcon(vector);
                        Toast.makeText(Details.this, "Delete from Favorite!", Toast.LENGTH_LONG).show();
                    }
                }
                return true;
            case R.id.suara_play:
                // API 21 added the overload that takes a Bundle and an utterance id; QUEUE_FLUSH
                // drops anything already queued, so a repeat tap starts over from the beginning.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    txtToSuara.speak(String.valueOf(htmlku), TextToSpeech.QUEUE_FLUSH, null, null);
                } else {
                    txtToSuara.speak(String.valueOf(htmlku), TextToSpeech.QUEUE_FLUSH, null);

                }

                // The play and stop items swap so that only the action that makes sense right now
                // is shown.
                Tombol_stop.setVisible(true);
                Tombol_suara.setVisible(false);
                return true;

            case R.id.suara_stop:
                Tombol_stop.setVisible(false);
                Tombol_suara.setVisible(true);
                txtToSuara.stop();
                return true;

            default:
                // Any item not handled above shows this toast before falling through to the
                // default handling.
                Toast.makeText(Details.this, "Sorry some Error block app", Toast.LENGTH_LONG).show();
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        this.finish();
        txtToSuara.stop();
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine's service connection along with the screen.
        txtToSuara.shutdown();
        super.onDestroy();
    }

}
