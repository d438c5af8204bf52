/*
 * Activity that shows a web video search page in a WebView under a toolbar with a back arrow. In
 * onCreate it mirrors the layout when RTL support is on, reads a font size from the local
 * database, attaches MyBrowser and then loads a fixed URL. MyBrowser shows the progress bar while
 * a page loads and the WebView once it finishes. It keeps google.com links inside the WebView,
 * hands other links to another app, and falls back to an asset page on a main-frame HTTP error or
 * a failed host lookup. Back and the home arrow both finish the activity and start
 * MainMenuSamping. It also holds a static builder for a "Tambah Data" HTML page in a given font
 * size.
 */
package net.solsalor.offline;

import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import net.solsalor.offline.database.DataBaseHelper;
import net.solsalor.offline.pengaturan.SettingsClasse;

public class tutorialyoutube extends AppCompatActivity {


    ActionBar actionBar ;
    WebView view;
    private DataBaseHelper mDBHelper;
    SQLiteDatabase mDatabase;
    TextView teksku;
    String alamatserver;

    /**
     * Holds the second column of the font table's row with id 1, as read in onCreate.
     */
    String ukuranfont;

    /**
     * ltr and rtl are drawable ids; arrow holds whichever one the toolbar ends up using.
     */
    int ltr;
    int rtl;
    int arrow;
    Menu menu;


    @SuppressLint({"SetJavaScriptEnabled", "NewApi"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pengertian);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        actionBar = getActionBar();


        // Show menu icon
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setTitle( getIntent().getStringExtra("title"));

        //Set icon according to layout direction (LTR, RTL)
        ltr = R.drawable.ic_arrow_back;
        rtl = R.drawable.ic_arrow_back_rtl;
        arrow = ltr;

        // When SettingsClasse.supportRTL is set, the window is mirrored and the back arrow is
        // swapped to its RTL drawable before being applied.
        if(SettingsClasse.supportRTL) {
            forceRTLIfSupported();
            arrow = rtl;
        }
        getSupportActionBar().setHomeAsUpIndicator(arrow);


        mDBHelper = new DataBaseHelper(this);


        mDatabase= mDBHelper.getWritableDatabase();

        // Requires a font row with id 1 and at least two columns. The result of moveToFirst is not
        // checked, so if the row is missing, getString throws.
        Cursor curko = mDatabase.rawQuery("select * from font where id=1",null);
        curko.moveToFirst();

        ukuranfont=curko.getString(1);
        curko.close();





        view = findViewById(R.id.webView1);
        view.getSettings().setJavaScriptEnabled(true);
        // The client is set before loadUrl so that the first page's start, finish and error
        // callbacks reach MyBrowser.
        view.setWebViewClient(new MyBrowser());


        alamatserver = getIntent().getStringExtra("alamatUrl");

        // Loads a fixed search URL; MyBrowser decides where any links followed from it open.
        view.loadUrl("https://www.google.com/search?safe=strict&tbm=vid&sxsrf=ALeKk02ZrVqH84gL7gVrLLFNVm_kD5tMhQ:1600932983534&q=video+tutorial+coreldraw+indonesia&spell=1&sa=X&ved=0ahUKEwiuqKuOpIHsAhVmxosKHTr8AAoQBQgpKAA&biw=1366&bih=625&dpr=1");

    }

    /**
     * The "Tambah Data" page that TambahTutorial shows, in the settings row's font size.
     */
    static String halamanTambahData(String ukuranfont) {
        // ukuranfont goes into the CSS unchanged, so it must carry its own unit: "16px" yields
        // "font-size:16px;". The relative image path huruf/add.jpg resolves only against the base
        // URL the page is loaded with.
        return "<html >"
                +"<head><meta name='viewport' content='width=device-width, user-scalable=no' ><style>hr.style-two {\n"
                +"    border: 0;\n"

                    +  "    height: 1px;\n"
                    +   "    background-image: linear-gradient(to right, rgba(0, 0, 0, 0), rgba(0, 0, 0, 0.75), rgba(0, 0, 0, 0));\n"
                    +   "}</style> </head>"
                +"<img src='huruf/add.jpg' style='width:100%; text-align:center;'> "
                +"<body style='padding-bottom:20px; font-size:"+ukuranfont+"; background : transparent;  line-height:1.6em;'>"
                +"<br/><br/><center><h1>"


                    + "Tambah Data" +


                    "</h1></center>"
                +"<hr class='style-two'> "
                +"<p>" +
                    "" +



                    "Kami membuka kesempatan bagi kamu yang ingin berbagi ilmu pengetahuan. Kamu bisa menambahkan tutorial CorelDraw dengan cara mengirim tulisan kamu ke email kami : <b>kontak@mail.example</b> (klik menu : kontak email) <br/>dengan syarat : <ul><li>tulisan tutorial lewat dokumen WORD dengan format .docx atau .doc " +
                    "disertai gambar </li>" +
                    " <li>Jangan lupa tuliskan nama nikname / namakeren kamu serta link sosmed / websiteagar kamu ikut promosi lewat aplikasi ini</li></ul>"
                +"<p></p>"

                +"<br/>"
                +"</body>"
                +"</html>";

    }



    private void forceRTLIfSupported()
    {
        // setLayoutDirection exists only from JELLY_BEAN_MR1 (API 17), so older devices keep the
        // default direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    /**
     * Controls loading for the WebView in this activity: it swaps the progress bar and the
     * WebView, routes links, and replaces failed pages with an offline asset.
     */
    private class MyBrowser extends WebViewClient {

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            // This also fires for failed subresource requests; only the page's own request falls
            // back to the offline asset.
            if (request.isForMainFrame()) {
                // Loading the asset starts a new page, so onPageStarted shows the progress bar
                // again until it finishes.
                view.loadUrl("file:///android_asset/tes.html");
            }

        }
        @Override
        public void onPageFinished(WebView view, String url) {


            super.onPageFinished(view, url);
            // Paired with onPageStarted: the WebView stays hidden from the start of each load
            // until it finishes, which also covers each redirect.
            findViewById(R.id.progressBar123).setVisibility(View.GONE);
            findViewById(R.id.webView1).setVisibility(View.VISIBLE);
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            findViewById(R.id.progressBar123).setVisibility(View.VISIBLE);
            findViewById(R.id.webView1).setVisibility(View.GONE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // This is a substring test on the whole URL, so any URL containing "google.com", even
            // in its query, stays in the WebView. Any other URL goes to an external app through
            // ACTION_VIEW, and startActivity throws ActivityNotFoundException if no app can handle
            // it.
            if (!url.contains("google.com")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
            } else {
                view.loadUrl(url);
            }

            // Returning true stops the WebView from loading the URL itself, so the google.com
            // branch must load it explicitly.
            return true;
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // The error code is logged for every error reported to this callback.
            Log.d("error code"," "+errorCode);
            // Only a host that can't be resolved (e.g. offline) shows the offline page; other
            // errors are just logged.
            if (errorCode == ERROR_HOST_LOOKUP) {
                view.loadUrl("file:///android_asset/tes.html");
            }
        }
    }

    @Override
    public void onBackPressed() {

        // Instead of returning through the back stack, the activity finishes and starts
        // MainMenuSamping explicitly.
        finish();
        Intent main= new Intent(this,MainMenuSamping.class);
        startActivity(main);

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // No menu resource is inflated here; the menu is only kept, and returning true lets it be
        // shown.
        this.menu = menu;

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {

            // The search item is consumed and does nothing.
            case R.id.action_search:
                return true;

            case android.R.id.home:
                finish();

                Intent main= new Intent(this,MainMenuSamping.class);
                startActivity(main);
                return true;
        }
        // Any item other than search and home shows this toast before being passed to the
        // superclass.
        Toast.makeText(this, "Sorry some Error block app",
                Toast.LENGTH_LONG).show();
        return super.onOptionsItemSelected(item);
    }



}
