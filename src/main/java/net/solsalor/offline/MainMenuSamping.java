/*
 * Runs the app's main screen: a navigation drawer, a toolbar, a banner ad, an auto-advancing slide
 * banner of store links and a grid of tiles that open the app's lists. Several tile and drawer
 * choices first show the interstitial held by the PreAmbilAds application when it has loaded, and
 * open the target screen only after that ad closes. The random tile and the video tutorial entry
 * instead ask, through a dialog, to watch a rewarded video. onCreate reads one row of the local
 * database to decide whether the history item is shown and whether a repeating alarm is scheduled.
 * onResume asks for a fresh interstitial and rewarded video each time the screen returns.
 */
package net.solsalor.offline;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.material.navigation.NavigationView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import net.solsalor.offline.adapter.MainSliderAdapter;
import net.solsalor.offline.adapter.PicassoImageLoadingService;
import net.solsalor.offline.alarm.AlarmReciver;
import net.solsalor.offline.config.PreAmbilAds;
import net.solsalor.offline.daftarlist.ListArticles;
import net.solsalor.offline.daftarlist.ListCategories;
import net.solsalor.offline.daftarlist.ListFavoriteArticles;
import net.solsalor.offline.daftarlist.ListRiwayatArticles;
import net.solsalor.offline.daftarlist.Randomku;
import net.solsalor.offline.database.DataBaseHelper;
import net.solsalor.offline.module.GridsAdapter;
import net.solsalor.offline.module.Item;
import net.solsalor.offline.pengaturan.SettingsActivity;
import net.solsalor.offline.pengaturan.SettingsClasse;
import net.solsalor.offline.pengaturan.TentangAplikasi;

import ss.com.bannerslider.Slider;
import ss.com.bannerslider.event.OnSlideClickListener;

/**
 * Implements the drawer listener so that clicks in the NavigationView reach
 * onNavigationItemSelected, which onCreate registers.
 */
public class MainMenuSamping extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * uriUrl, launchBrowser and url are scratch fields that each slide click overwrites before
     * starting its view intent.
     */
    Uri uriUrl;
    /**
     * Taken from the application object, not created here, so other screens that use the same
     * application share this ad; onResume reloads it.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Also owned by the application; the application's loadVideoIklan is asked to reload it after
     * each close and on every resume.
     */
    private RewardedAd mRewardedVideoAd;
    PreAmbilAds application;
    Intent launchBrowser;
    String url;
    GridView grids;
    /**
     * Opened in onCreate; mDatabase is the writable handle used only for the settings query there.
     */
    private DataBaseHelper mDBHelper;
    SQLiteDatabase mDatabase;
    /**
     * Rebuilt by requestNewInterstitial, so after a resume it no longer holds the banner's
     * request.
     */
    AdRequest adRequest;
    /**
     * ltr and rtl hold back-arrow drawable ids; arrow holds whichever one matches the layout
     * direction chosen in onCreate.
     */
    int rtl, ltr, arrow;
    boolean flag;
    private Slider slider;

    public AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_menu_samping);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        // arrow starts as the left-to-right icon and switches to the right-to-left one only when
        // SettingsClasse.supportRTL is set.
        ltr = R.drawable.ic_arrow_back;
        rtl = R.drawable.ic_arrow_back_rtl;
        arrow = ltr;
        if (SettingsClasse.supportRTL){
            forceRTLIfSupported();
            arrow = rtl;
        }
        setTitle(getString(R.string.app_name));






        // Registers the image loader for the slider library before setupViews attaches the slide
        // adapter.
        Slider.init(new PicassoImageLoadingService(this));

        setupViews();



        DataBaseHelper.setmDatabase(this);


//loading Banner on top
        mAdView = findViewById(R.id.LihatIklan);
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "TT");
        adRequest = new AdRequest.Builder()

                .build();
        // Loads the top banner; the request is kept in adRequest until requestNewInterstitial
        // replaces it.
        mAdView.loadAd(adRequest);



        // The cast requires the manifest's application class to be PreAmbilAds; any other class
        // throws ClassCastException here.
        application = (PreAmbilAds) getApplication();
        mInterstitialAd = application.getInterstitialAd();
        mRewardedVideoAd = application.getVideoIklan();

        grids = findViewById(R.id.gridbuttons);
        // The list order from addGrids fixes the positions that selectGridItem switches on.
        GridsAdapter adapter = new GridsAdapter(MainMenuSamping.this, addGrids());
        grids.setAdapter(adapter);

        // Must run after grids is assigned above, since the listener is set on that view.
        selectGridItem();


        DrawerLayout drawers = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawers, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawers.addDrawerListener(toggle);
        // syncState makes the toolbar icon match whether the drawer is open right now.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer clicks go to this activity's onNavigationItemSelected.
        navigationView.setNavigationItemSelectedListener(this);


        mDBHelper = new DataBaseHelper(this);
        mDatabase = mDBHelper.getWritableDatabase();
        // Reads the single settings row with id 1; columns are fetched by index, so 5 and 8 depend
        // on the table's column order.
        String sql = "select * from font where id=1";
        Cursor cursor = mDatabase.rawQuery(sql, null);
        // The row must exist: the result of moveToFirst is not checked, and getString needs a
        // current row.
        cursor.moveToFirst();
        String riwayatactive = cursor.getString(5);
        String alarmChecked = cursor.getString(8);
        cursor.close();
        // The history item needs an exact "Active" match, while the alarm check below accepts any
        // value that contains "Active".
        if (riwayatactive.equals("Active")) {
            navigationView.getMenu().findItem(R.id.action_riwayat).setVisible(true);
        }
        alaramAktif(alarmChecked);

    }

    /**
     * Schedules the AlarmReciver broadcast when the stored alarm value contains "Active";
     * otherwise nothing is scheduled or cancelled.
     */
    private void alaramAktif(String alarmChecked) {
        if (alarmChecked.contains("Active")) {
            AlarmManager alarmMan = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            Intent intentAlram = new Intent(this, AlarmReciver.class);
            // Request code 100 with FLAG_UPDATE_CURRENT reuses one PendingIntent, so repeated
            // launches refer to the same broadcast rather than piling up new ones.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(this, 100, intentAlram, PendingIntent.FLAG_UPDATE_CURRENT);
            Calendar calendar = Calendar.getInstance();
            // Fire time is five seconds from now; for example a call at 08:00:00 gives 08:00:05.
            calendar.add(Calendar.SECOND, 5);
            // Both this exact alarm and the repeating one below use the same PendingIntent, and
            // AlarmManager keeps one alarm per matching PendingIntent, so the repeating schedule
            // is the one left in place.
            alarmMan.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
            // Repeats about every 12 hours, starting 5 seconds from now. The inexact form lets the
            // system batch the wakeups.
            alarmMan.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), AlarmManager.INTERVAL_HALF_DAY, pendingIntent);
        }
    }

    /**
     * Layout direction can only be set from API 17 (JELLY_BEAN_MR1); on older devices the layout
     * keeps its default direction.
     */
    private void forceRTLIfSupported() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    /**
     * Builds the tiles in display order; the first argument and two strings go to Item as given,
     * and positions 0 to 3 map to the switch in selectGridItem.
     */
    public List<Item> addGrids() {

        List<Item> items = new ArrayList<Item>();
        items.add(new Item(0, "z_folder", "Kategori"));
        items.add(new Item(1, "x_random", "Random"));
        items.add(new Item(2, "singkat", "Shortcut"));
        items.add(new Item(2, "z_favorit", "Favoritku"));
        return items;
    }

    /**
     * One listener serves every tile; the clicked position picks the screen to open and whether an
     * interstitial or rewarded video comes first.
     */
    private void selectGridItem() {
        grids.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                switch (position) {
                    case 0: {
                        final Intent intent = new Intent(getApplicationContext(), ListCategories.class);
                        intent.putExtra("title", "Kategori Tutorial");
                        intent.putExtra("id_chapter", 1);
                        // When the interstitial is ready, the screen opens only from onAdClosed;
                        // if it is not ready the screen opens at once, so a tap is never lost to a
                        // missing ad.
                        if (mInterstitialAd.isLoaded()) {
                            // setAdListener replaces any earlier listener, so only the most recent
                            // tap's screen opens when the shared ad closes.
                            mInterstitialAd.setAdListener(new AdListener() {
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    // Request code 1 is used for every screen started from this
                                    // menu.
                                    MainMenuSamping.this.startActivityForResult(intent, 1);
                                }
                            });
                            mInterstitialAd.show();
                        } else {
                            MainMenuSamping.this.startActivityForResult(intent, 1);
                        }
                        break;
                    }
                    case 1:
                        final Intent intentRandom = new Intent(getApplicationContext(), Randomku.class);
                        // Math.random() is in [0, 1), so the id lies in 0 to 161; a draw of 0.5
                        // gives id 81.
                        final int random = (int) (Math.random() * 162);
                        intentRandom.putExtra("id", random);

                        final VectorDrawableCompat drawableVideos = VectorDrawableCompat.create(getResources(), R.drawable.ic_play, getTheme());
                        new MaterialStyledDialog.Builder(MainMenuSamping.this)
                                .setTitle("Random Tutorial!")

                                .setDescription("Watch Video to Open Menu: Random Tutorial?")
                                .setIcon(drawableVideos)
                                .setHeaderDrawable(R.drawable.video)
                                .setPositiveText("Continue")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                        // The rewarded path is taken only when there is an active
                                        // network that reports both connected and available.
                                        ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                                        final NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
                                        if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable()) {
                                            // Without a loaded video the random screen opens
                                            // straight away instead of waiting.
                                            if (mRewardedVideoAd.isLoaded()) {
                                                mRewardedVideoAd.show(MainMenuSamping.this, new RewardedAdCallback() {
                                                    public void onRewardedAdClosed() {
                                                        // Asks the application to fetch the next video once
                                                        // this one closes, whether or not the reward was
                                                        // earned.
                                                        application.loadVideoIklan();
                                                    }

                                                    public void onUserEarnedReward(RewardItem rewardItem) {
                                                        // The random screen opens only on an earned reward;
                                                        // closing the video early leaves the user on this
                                                        // menu.
                                                        MainMenuSamping.this.startActivityForResult(intentRandom, 1);
                                                        finish();
                                                    }
                                                });
                                            } else {
                                                MainMenuSamping.this.startActivityForResult(intentRandom, 1);
                                                // Online, the menu finishes once the random screen
                                                // opens.
                                                finish();
                                            }
                                        } else {
                                            // Offline the random screen opens with no ad, and this
                                            // menu is not finished, so back returns here.
                                            Toast.makeText(MainMenuSamping.this, "Tidak ada koneksi internet", Toast.LENGTH_SHORT).show();
                                            startActivityForResult(intentRandom, 1);
                                        }
                                    }
                                })

                                .setNegativeText("Cancel")
                                .setCancelable(true)
                                .show();

                        break;
                    case 2: {
                        final Intent intent = new Intent(getApplicationContext(), ListCategories.class);
                        intent.putExtra("title", "Shortcut Keyboard");
                        // Same target as the first tile but with id_chapter 2 and an extra
                        // id_filter of 2.
                        intent.putExtra("id_filter", 2);
                        intent.putExtra("id_chapter", 2);
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.setAdListener(new AdListener() {
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    MainMenuSamping.this.startActivityForResult(intent, 1);
                                }
                            });
                            mInterstitialAd.show();
                        } else {
                            MainMenuSamping.this.startActivityForResult(intent, 1);
                        }
                        break;
                    }
                    case 3: {
                        // Favorites open in ListFavoriteArticles with only a title extra.
                        final Intent intent = new Intent(getApplicationContext(), ListFavoriteArticles.class);
                        intent.putExtra("title", "Favoritku");
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.setAdListener(new AdListener() {
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    MainMenuSamping.this.startActivityForResult(intent, 1);
                                }
                            });
                            mInterstitialAd.show();
                        } else {
                            MainMenuSamping.this.startActivityForResult(intent, 1);
                        }
                        break;
                    }
                    case 4: {
                        final Intent intent = new Intent(getApplicationContext(), BMI_kalkulator.class);
                        intent.putExtra("title", "Berat Badan Ideal");
                        if (mInterstitialAd.isLoaded()) {
                            mInterstitialAd.setAdListener(new AdListener() {
                                public void onAdClosed() {
                                    super.onAdClosed();
                                    MainMenuSamping.this.startActivityForResult(intent, 1);
                                }
                            });
                            mInterstitialAd.show();
                        } else {
                            MainMenuSamping.this.startActivityForResult(intent, 1);
                        }
                        break;
                    }

                }
            }
        });
    }
    /**
     * Builds a new request and loads it into the shared interstitial; called from onResume so an
     * ad shown earlier is replaced.
     */
    private void requestNewInterstitial() {
        Bundle extras = new Bundle();
        extras.putString("max_ad_content_rating", "TT");
        adRequest = new AdRequest.Builder()
                .build();
        this.mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Binds the slide banner: slides come from MainSliderAdapter and each click opens a fixed
     * store link for that position.
     */
    private void setupViews() {
        slider = findViewById(R.id.banner_slider1);
        slider.setAdapter(new MainSliderAdapter());

        slider.setSelectedSlide(0);
        // Slides advance every 5000 ms and stop at the last slide instead of wrapping to the
        // first.
        slider.setInterval(5000);
        slider.setLoopSlides(false);

        slider.setOnSlideClickListener(new OnSlideClickListener() {
            @Override
            public void onSlideClick(int position) {
                // Positions 0 to 4 each open one link in whatever app handles the view intent; any
                // other position does nothing.
                switch (position) {
                    case 0:
                        url = "https://play.google.com/store/apps/dev?id=0000000000000000000";
                        uriUrl = Uri.parse(url);
                        launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                        startActivity(launchBrowser);
                        break;
                    case 1:
                        url = "https://play.google.com/store/apps/details?id=com.example.app1";
                        uriUrl = Uri.parse(url);
                        launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                        startActivity(launchBrowser);
                        break;
                    case 2:
                        url = "https://play.google.com/store/apps/details?id=com.example.app2";
                        uriUrl = Uri.parse(url);
                        launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                        startActivity(launchBrowser);
                        break;
                    case 3:
                        url = "https://play.google.com/store/apps/details?id=com.example.app3";
                        uriUrl = Uri.parse(url);
                        launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                        startActivity(launchBrowser);
                        break;
                    case 4:
                        url = "https://play.google.com/store/apps/details?id=com.example.app4";
                        uriUrl = Uri.parse(url);
                        launchBrowser = new Intent(Intent.ACTION_VIEW, uriUrl);
                        startActivity(launchBrowser);
                        break;

                }
            }
        });

    }
    @Override
    protected void onResume() {
        // Runs on first start and every return from a child screen, so both ad types are requested
        // again each time.
        super.onResume();
        requestNewInterstitial();
        application.loadVideoIklan();
    }

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            AppRater.app_keluar(MainMenuSamping.this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main_menu_samping, menu);
        // Returning true shows the inflated menu in the toolbar.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();
        // The settings action opens TentangAplikasi; every item still falls through to the
        // superclass call below.
        if (id == R.id.action_settings) {
            Intent i = new Intent(getApplicationContext(), TentangAplikasi.class);
            startActivityForResult(i, 1);
        }
        return super.onOptionsItemSelected(item);
    }
 @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        Intent i = null;
        int id = item.getItemId();
        if (id == R.id.action_riwayat) {
            startActivity(new Intent(this, ListRiwayatArticles.class).putExtra("title", "History"));
        } else if (id == R.id.action_pengaturan) {
            startActivity(new Intent(this, SettingsActivity.class).putExtra("title", "Pengaturan"));
        }else if(id == R.id.videotutorialku){

            // Same rewarded-video flow as the random tile, but it targets tutorialyoutube with
            // startActivity and no request code.
            final VectorDrawableCompat drawableVideos = VectorDrawableCompat.create(getResources(), R.drawable.ic_play, getTheme());
            new MaterialStyledDialog.Builder(MainMenuSamping.this)
                    .setTitle("Video Tutorial!")

                    .setDescription("Will you watch Video to Open Menu: Video Tutorial?")
                    .setIcon(drawableVideos)
                    .setHeaderDrawable(R.drawable.video)
                    .setPositiveText("Continue")
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            ConnectivityManager conMgr = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
                            final NetworkInfo activeNetwork = conMgr.getActiveNetworkInfo();
                            if (activeNetwork != null && activeNetwork.isConnected() && activeNetwork.isAvailable()) {
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show(MainMenuSamping.this, new RewardedAdCallback() {
                                        public void onRewardedAdClosed() {
                                            application.loadVideoIklan();
                                        }

                                        public void onUserEarnedReward(RewardItem rewardItem) {
                                            // The tutorial opens only when the reward is earned;
                                            // closing the video early only triggers the reload
                                            // above.
                                            MainMenuSamping.this.startActivity(new Intent(MainMenuSamping.this, tutorialyoutube.class).putExtra("title", "Video Tutorial"));
                                            finish();
                                        }
                                    });
                                } else {
                                    MainMenuSamping.this.startActivity(new Intent(MainMenuSamping.this, tutorialyoutube.class).putExtra("title", "Video Tutorial"));
                                    // Unlike the random tile, this menu finishes in both the online
                                    // and offline branches, once the tutorial opens.
                                    finish();
                                }
                            } else {
                                // Offline, the tutorial opens without an ad.
                                Toast.makeText(MainMenuSamping.this, "Tidak ada koneksi internet", Toast.LENGTH_SHORT).show();
                                startActivity(new Intent(MainMenuSamping.this, tutorialyoutube.class).putExtra("title", "Video Tutorial"));
                                finish();
                            }
                        }
                    })

                    .setNegativeText("Cancel")
                    .setCancelable(true)
                    .show();

        }else if (id == R.id.nav_share) {
            // Builds a plain-text share message and lets the user pick an app through a chooser.
            i = new Intent(android.content.Intent.ACTION_SEND);
            i.setType("text/plain");
            // The text is the app description, " download" and the store link for this package,
            // for example ending in id=net.solsalor.offline.
            String sAux = getString(R.string.app_desc) + " download" + " \n https://play.google.com/store/apps/details?id=" + getPackageName()
                    + " \n";
            i.putExtra(android.content.Intent.EXTRA_SUBJECT, "Download Aplikasi");
            i.putExtra(android.content.Intent.EXTRA_TEXT, sAux);
            startActivity(Intent.createChooser(i, "Share via"));
        } else if (id == R.id.nav_rating) {
            // Rating is delegated to AppRater.rateLink.
            AppRater.rateLink(MainMenuSamping.this);
        } else if (id == R.id.gameaja) {
            Toast.makeText(this, "Game Belum Tersedia, Tunggu Update Selanjutnya!", Toast.LENGTH_SHORT).show();
        }else if (id == R.id.nav_exit) {
            // Exit from the drawer goes through the same AppRater.app_keluar call as the back
            // button.
            AppRater.app_keluar(MainMenuSamping.this);
        }else if (id==R.id.tambahtulisan){
            // Opens TambahTutorial with request code 1 and no interstitial.
            i = new Intent(getApplicationContext(),TambahTutorial.class);
            i.putExtra("title","Tambah Data");
            startActivityForResult(i,1);
        }else if (id==R.id.seharihari){
            final Intent intent = new Intent(getApplicationContext(), ListCategories.class);
            intent.putExtra("title", "Bahasa Arab Sehari-Hari");
            // Uses id_chapter 2 like the shortcut tile, but without the id_filter extra.
            intent.putExtra("id_chapter", 2);
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        super.onAdClosed();
                        MainMenuSamping.this.startActivityForResult(intent, 1);
                    }
                });
                mInterstitialAd.show();

            } else {
                MainMenuSamping.this.startActivityForResult(intent, 1);
            }
        }else if (id==R.id.mahfuzot){
            // Opens ListArticles rather than ListCategories, passing category id 72, behind the
            // same interstitial flow.
            final Intent intent = new Intent(getApplicationContext(), ListArticles.class);
            intent.putExtra("title", "Kata-kata Mutiara");
            intent.putExtra("id_cat", 72);
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.setAdListener(new AdListener() {
                    public void onAdClosed() {
                        super.onAdClosed();
                        MainMenuSamping.this.startActivityForResult(intent, 1);
                    }
                });
                mInterstitialAd.show();

            } else {
                MainMenuSamping.this.startActivityForResult(intent, 1);
            }
        } else if (id == R.id.nav_applainnya) {
            try {
                // The link comes from SettingsClasse.more_apps_link; the catch below keeps the
                // activity running if nothing can open it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SettingsClasse.more_apps_link)));
            } catch (ActivityNotFoundException e) {
                // no app can open the link
            }
        } else if (id == R.id.nav_kontak) {
            // Builds a plain-text mail intent addressed to SettingsClasse.contactMail with the app
            // description in the subject.
            Intent gmailIntent = new Intent(Intent.ACTION_SEND);
            gmailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{SettingsClasse.contactMail});
            gmailIntent.putExtra(Intent.EXTRA_SUBJECT, "Improvement App : " + getString(R.string.app_desc));
            gmailIntent.setType("text/plain");
            PackageManager pm = getPackageManager();
            List<ResolveInfo> activityList = pm.queryIntentActivities(gmailIntent, 0);
            ResolveInfo best = null;
            // prefer the Gmail app when it is installed
            for (final ResolveInfo info : activityList) {
                // Keeps the last activity whose package ends in ".gm" or whose class name contains
                // "gmail"; later matches overwrite earlier ones.
                if (info.activityInfo.packageName.endsWith(".gm") || info.activityInfo.name.toLowerCase().contains("gmail"))
                    best = info;
            }
            // With a match the intent is pinned to that activity; without one it is started as an
            // ordinary send intent.
            if (best != null)
                gmailIntent.setClassName(best.activityInfo.packageName, best.activityInfo.name);
            startActivity(gmailIntent);
        } else if (id == R.id.nav_Privacy) {
            try {
                // The policy URL comes from SettingsClasse.privacy_policy_url.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SettingsClasse.privacy_policy_url)));
            } catch (ActivityNotFoundException e) {
                // no app can open the link
            }
        }

        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        // The drawer closes after every entry, including those that only open a dialog or show a
        // toast.
        drawer.closeDrawer(GravityCompat.START);
        // Returning true makes the NavigationView show the clicked item as selected.
        return true;
    }

}
