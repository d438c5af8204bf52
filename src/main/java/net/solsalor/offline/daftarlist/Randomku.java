/*
 * Shows one entry of the tbcoreldraw table as a styled HTML page in a WebView. It can read the
 * entry aloud, share it, search its title on the web, keep it as a favourite and jump to a
 * randomly picked entry. onCreate reads the entry and the settings row, records a history item,
 * builds the page, wires the bottom navigation and ads, and creates the speech engine last. The
 * menu and navigation callbacks then rely on fields set there: id, judulnya, htmlku, favoriteku
 * and txtToSuara. An interstitial is shown on random jumps according to a counter shared through
 * the static admob fields.
 */
package net.solsalor.offline.daftarlist;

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

public class Randomku extends AppCompatActivity {

    /**
     * Holds column 4 of the loaded tbcoreldraw row.
     */
    int id_categori;
    /**
     * Drawable resource ids for the toolbar's up indicator; onCreate sets all three to the same
     * clear icon.
     */
    int arrow;
    int rtl, ltr;
    /**
     * True while the current id is stored as a favourite. It is set in onCreateOptionsMenu and
     * flipped by the favourite action only when the database call reports success.
     */
    boolean favorite = false;
    Button btsalin , btsuaraStop,  btshare, btrating;

    private DataBaseHelper mDBHelper;
    SQLiteDatabase mDatabase;
    DataBaseHelper helper;

    InterstitialAd mInterstitialAd;
    AdView mAdView;
    AdRequest adRequest;

    WebView browser;

    private SpaceNavigationView spaceNavigationView;
    private SpaceNavigationView spaceNavigationView2;

    MenuItem Tombol_suara, Tombol_stop, Tombol_favorit;

    /**
     * Filled from the database in onCreate: ukuranfont, favoriteku, suara and salin come from the
     * settings row, and the rest come from the entry row.
     */
    String judulnya, penyakit,namalatin, namalokal, pemanfaatan, komposisi, uraian, ukuranfont, favoriteku, salin, suara, icon;
    String noharokah, family;
    String artinya;

    /**
     * Entry id taken from the "id" intent extra, or 0 when the extra is absent.
     */
    int id , kategori;


    ClipboardManager Clipboardku;
    ClipData Clipdataku;
    LinearLayout Adviewfb;
    Toolbar toolbar;
    /**
     * The entry body parsed from HTML; String.valueOf turns it into plain text for speech and
     * sharing.
     */
    Spanned htmlku;

    /**
     * Kept so the favourite action can swap the icon of menu item 0 after the menu has been built.
     */
    Menu menu;

    /**
     * Created at the end of onCreate, stopped whenever the screen is left, and shut down in
     * onDestroy.
     */
    TextToSpeech txtToSuara;
    ActionBar actionBar;

    VectorDrawableCompat bgTombolSalin,
            bgTombolSuaraStop, bgTombolSuara, bgTombolShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ltr = R.drawable.ic_clear;
        rtl = R.drawable.ic_clear; //back arrow drawable resource id to be used in RTL layout direction
        arrow = R.drawable.ic_clear; //back arrow drawable resource id to be used in current layout direction

        // Runs before setContentView, so the layout is inflated under the forced right-to-left
        // decor direction.
        if( SettingsClasse.supportRTL){
            forceRTLIfSupported(); //force RTL layout design
            arrow = rtl; //back arrow drawable resource id to use
        }

        setContentView(R.layout.activity_details);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        actionBar = getActionBar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Uses the clear icon for the up button in both layout directions.
        getSupportActionBar().setHomeAsUpIndicator(arrow);


        mAdView = findViewById(R.id.adView3);

        //cara baru kontrol Rating
        Bundle extras2 = new Bundle();
        extras2.putString("max_ad_content_rating", "TT");

        adRequest = new AdRequest.Builder()

                .build();
        mAdView.loadAd(adRequest);

        mDBHelper = new DataBaseHelper(this);
        // A writable handle is needed because this screen adds history and favourite rows.
        mDatabase = mDBHelper.getWritableDatabase();

        // get ID intent
        id = getIntent().getIntExtra("id", 0);

        // untuk database
        String query = "select * from tbcoreldraw where id="+id;
        // The id is an int, so the concatenated query only ever contains digits.
        Cursor artikel = mDatabase.rawQuery(query, null);

        // ambil value berdasar key
        Cursor loadfont = mDatabase.rawQuery("select * from font where id=1", null);
        // Assumes the settings row with id 1 exists; reading a column from an empty cursor throws.
        loadfont.moveToFirst();
        // Settings columns by index: 1 font size, 4 favourite switch, 6 speech switch, 7 copy
        // switch.
        ukuranfont = loadfont.getString(1);
        favoriteku = loadfont.getString(4);

        // Switch suara
        suara = loadfont.getString(6);
        // Switch salin
        salin = loadfont.getString(7);

        // Assumes a row exists for this id. Entry columns are 1 icon, 2 title, 4 category and 5
        // body.
        artikel.moveToFirst();
        icon = artikel.getString(1);
        judulnya = artikel.getString(2);
        setTitle(judulnya);
        uraian = artikel.getString(5);


        // id_category check for
        id_categori = artikel.getInt(4);
        // Both cursors can be closed here because every value needed has been copied into fields.
        artikel.close();
        loadfont.close();

        // Riyawat (history)
        mDBHelper.addRiawayatItem(id, admob.mRiyawat, judulnya);

       // Parsed once here and reused by the speech and share actions.
       htmlku = Html.fromHtml(uraian);

        // inisialisasi browser
        browser = findViewById(R.id.webView1);
        browser.getSettings().setJavaScriptEnabled(true);
        browser.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        browser.getSettings().setLoadWithOverviewMode(true);
        browser.getSettings().setUseWideViewPort(true);

        // Every link tap returns true, so the WebView never follows links on its own. Any URL
        // without that text goes to an external app through ACTION_VIEW, and the others are loaded
        // into this WebView.
        browser.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (!url.contains("googles.com") ){
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(browserIntent);
                } else {
                    view.loadUrl(url);
                }
                return true;

            }

        });


        // Interstitial ad
        mInterstitialAd = new InterstitialAd(this);
        // When the interstitial closes, a new one is requested so the next show has a loaded ad.
        mInterstitialAd.setAdUnitId(getString(R.string.intersitial_ad_details));
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });

        requestNewInterstitial();

        // space navigationView and circle navigationView
        spaceNavigationView = findViewById(R.id.space);
        // Navigation item 0 is search and item 1 is share; the index checks in the click callbacks
        // depend on this order.
        spaceNavigationView.initWithSaveInstanceState(savedInstanceState);
        spaceNavigationView.addSpaceItem(new SpaceItem("CARI", R.drawable.ic_search));
        spaceNavigationView.addSpaceItem(new SpaceItem("BAGIKAN", R.drawable.ic_about_share));
        spaceNavigationView.shouldShowFullBadgeText(true);
        // centerbutton
        spaceNavigationView.setCentreButtonIconColorFilterEnabled(false);
        spaceNavigationView.setCentreButtonIcon(R.drawable.ic_random);
        // Yields an int from 0 to 161, for example 0.5 × 162 = 81. It is drawn once per onCreate,
        // so every centre tap on this screen opens the same id.
        final int randomInt = (int) (Math.random() * 162.0);

        spaceNavigationView.setSpaceOnClickListener(new SpaceOnClickListener() {
            @Override
            public void onCentreButtonClick() {
                // Starts a new instance of this screen on top of the current one, with the random
                // id.
                Intent intent = new Intent(Randomku.this, Randomku.class);
                intent.putExtra("id", randomInt);
                startActivity(intent);

                // Admob count
                if (admob.mCount == Awalnya.IklanIntertisialAksi) {
                    // Iklan Intertisial
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                    admob.mCount = 0;
                }
                admob.mCount++;
                // Advances the history counter that the next screen passes to addRiawayatItem.
                admob.mRiyawat++;
                // Safe to call here because callbacks run after onCreate has assigned txtToSuara.
                txtToSuara.stop();
                Toast.makeText(Randomku.this, "Random", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onItemClick(int i, String s) {
                Log.d("onItemClick ", i + " " +s);
                if (i == 0){

                    // Searches the web for "ms word" plus the URL-encoded title.
                    Uri uriku =Uri.parse("https://www.google.com/search?q=ms+word+"+Uri.encode(judulnya));
                    Intent intent_buka = new Intent(Intent.ACTION_VIEW, uriku);
                    startActivity(intent_buka);
                    Toast.makeText(getApplicationContext(), "Menggunakan Mesin Pencari!", Toast.LENGTH_SHORT).show();
                    txtToSuara.stop();
                } else if( i == 1){
                    shareajalah();
                    txtToSuara.stop();
                }

            }

            // Tapping an already selected item repeats the same search or share, but speech is not
            // stopped in this path.
            @Override
            public void onItemReselected(int i, String s) {
                Log.d("onItemReselected ", i + " " +s);
                if (i == 0){

                    Uri uriku =Uri.parse("https://www.google.com/search?q=ms+word+"+Uri.encode(judulnya));
                    Intent intent_buka = new Intent(Intent.ACTION_VIEW, uriku);
                    startActivity(intent_buka);
                    Toast.makeText(getApplicationContext(), "Menggunakan Mesin Pencari!", Toast.LENGTH_SHORT).show();
                } else if( i == 1){
                    shareajalah();

                }
            }
        });

        // Kerangka HTML atau STYLE HTML
        StringBuilder  sb = new StringBuilder();
        sb.append("<html>");
        sb.append("<head><meta name='viewport' content='width=device-width, user-scalable=no' ><link href='gaya.css' rel='stylesheet' type='text/css'><style> hr.style-two {\n" +
                "    border: 0;\n" +
                "    height: 1px;\n" +
                "    background-image: linear-gradient(to right, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.75), rgba(0, 0, 0, 0));\n" +
                "}</style> </head>");
        sb.append("<body style='padding-bottom:20px; font-size:17px; background : transparent;  line-height:1.6em;'>");
        sb.append("<center>");
        // The title is inserted as-is, so any markup in it is rendered.
        sb.append(judulnya);
        sb.append("<hr class='style-two'></center>");
        // A null or empty body is left out, and only the title and the padding breaks appear.
        if(!TextUtils.isEmpty(uraian)){
            sb.append(uraian);
            sb.append("<br/>");
        }

        sb.append("<br/>");
        sb.append("<br/>");
        sb.append("<br/>");
        sb.append("<br/>");
        sb.append("</body>");
        sb.append("</html>");
        // The asset base URL lets the relative gaya.css link load from the app's assets folder.
        browser.loadDataWithBaseURL("file:///android_asset/", sb.toString(), "text/html", "UTF-8", null);

        // Teks To Suara
        txtToSuara = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if(status != TextToSpeech.ERROR) {
                    txtToSuara.setLanguage(new Locale("ind", "IDN"));

                }else{
                    Toast.makeText(getApplicationContext(), "Aduh Error! Androidmu kurang canggih!", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    /**
     * Builds a fresh request for each load of the interstitial.
     */
    private void requestNewInterstitial() {
        Bundle extras2 = new Bundle();
        extras2.putString("max_ad_content_rating", "TT");

        adRequest = new AdRequest.Builder()

                .build();
        mInterstitialAd.loadAd(adRequest);
    }


    // share the app link together with the article text
    private void shareajalah(){
        // Sends the store link built from this package name, followed by the plain text of the
        // body, as a plain-text share through a chooser.
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        String data = " Download App " + getString(R.string.app_desc) +" \n"
                +" https://play.google.com/store/apps/details?id="+getPackageName()+" \n";
        String judul= "Download App";
        String urai = String.valueOf(htmlku);
        i.putExtra(Intent.EXTRA_SUBJECT, judul );
        i.putExtra(Intent.EXTRA_TEXT, data + urai);
        startActivity(Intent.createChooser(i, "Share Via"));
    }

    private void forceRTLIfSupported(){
        // Layout direction on views is only available from API 17, so older devices keep the
        // default direction.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1){
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    // creating of options for  item action bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Stored so later favourite toggles can change the icon without rebuilding the menu.
        this.menu = menu;
        getMenuInflater().inflate(R.menu.details, menu);

        // pop menu
        Tombol_suara = menu.findItem(R.id.suara_play);
        Tombol_stop = menu.findItem(R.id.suara_stop);

        // The favourite action is made visible only when the settings flag contains "Active".
        // Otherwise it keeps the visibility given by the menu resource.
        if (favoriteku.contains("Active")){
            menu.findItem(R.id.action_Favorite).setVisible(true);
        }

        // favorite check

        if (getIntent().getBooleanExtra("favorite", false) || mDBHelper.getFavoritesItemsByItemId(id)) {
            //ID IS FAVORITE, SHOW FULL FAVORITE
            //ITEM
            favorite = true;

            // The filled icon goes on menu item 0, the same item the favourite action updates
            // later.
            VectorDrawableCompat vector = VectorDrawableCompat.create(getResources(), R.drawable.ic_favorite_checked, getTheme());

            menu.getItem(0).setIcon(vector);
        }

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every handled case returns true. Unknown ids show a toast and then fall through to the
        // superclass.
        switch (item.getItemId()){
            case R.id.fullscreenku:
                // Hides the navigation bar and toolbar; nothing here restores them, and the toast
                // tells the user to rotate the screen.
                spaceNavigationView.setVisibility(View.GONE); spaceNavigationView.animate();
                toolbar.setVisibility(View.GONE); toolbar.animate();
                Toast.makeText(this, "Putar Layar untuk Mengembalikan", Toast.LENGTH_SHORT).show();
                return true;

            case R.id.suara_play:
                // API 21 and later use the four-argument speak with a null utterance id, and older
                // versions use the three-argument form. QUEUE_FLUSH drops any speech already
                // queued.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    txtToSuara.speak(String.valueOf(htmlku), TextToSpeech.QUEUE_FLUSH, null, null);
                } else {
                    txtToSuara.speak(String.valueOf(htmlku), TextToSpeech.QUEUE_FLUSH, null);
                }

                // Swaps the play and stop items so only the action that makes sense is shown.
                Tombol_stop.setVisible(true);
                Tombol_suara.setVisible(false);
                return true;
            case R.id.suara_stop:
                Tombol_stop.setVisible(false);
                Tombol_suara.setVisible(true);
                txtToSuara.stop();
                return true;
            case R.id.Informasi:
                Intent intent = new Intent(this, MainMenuSamping.class);
                intent.putExtra("title", "judul");
                // Clearing the task makes the main menu the only screen left in the back stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
                txtToSuara.stop();
                return true;
            case android.R.id.home:
                // Up navigation closes this screen, stops speech and opens the main menu.
                finish();
                txtToSuara.stop();
                startActivity(new Intent(Randomku.this, MainMenuSamping.class));
                return true;
            case R.id.action_Favorite:
                // Both branches change the flag and icon only when the database call returns true,
                // so a failed add or delete leaves the state unchanged.
                if (!favorite) {
                    // ADD TO FAVORITE LIST
                    if (mDBHelper.addFavoriteitem(id)) {
                        mDBHelper.addFavoriteitemArtikel(id);
                        favorite = true;

                        VectorDrawableCompat vector = VectorDrawableCompat.create(getResources(), R.drawable.ic_favorite_checked, getTheme());

                        menu.getItem(0).setIcon(vector);

                        // ITEM ADDED TO FAVORITE LIST
                        Toast.makeText(this, "Save to Favorite!", Toast.LENGTH_LONG).show();

                    }
                } else {
                    if (mDBHelper.deleteFavoriteitem(id)) {
                        mDBHelper.deleteFavoriteitemArtikel(id);
                        favorite = false;

                        VectorDrawableCompat vector = VectorDrawableCompat.create(getResources(), R.drawable.ic_favorite, getTheme());

                        menu.getItem(0).setIcon(vector);

                        // ITEM DELETED FROM FAVORITE LIST
                        Toast.makeText(this, "Delete from Favorite!", Toast.LENGTH_LONG).show();

                    }
                }

                return true;
            default:
                Toast.makeText(this, "Sorry some Error block app", Toast.LENGTH_LONG).show();
        }

        return super.onOptionsItemSelected(item);

    }

    @Override
    public void onBackPressed() {
        // Back behaves like up: it closes the screen, stops speech and opens the main menu.
        finish();
        txtToSuara.stop();
        startActivity(new Intent(this, MainMenuSamping.class));
    }

    @Override
    protected void onDestroy() {
        // Releases the speech engine's service connection along with the screen.
        txtToSuara.shutdown();
        super.onDestroy();
    }


}
