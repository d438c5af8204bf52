package net.solsalor.offline;

import android.database.Cursor;
import android.os.Bundle;
import android.webkit.WebView;

import net.solsalor.offline.database.DataBaseHelper;

/**
 * The "Tambah Data" page: how to send a tutorial of one's own.
 */
public class TambahTutorial extends LayarBerjudul {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewBerjudul(R.layout.activity_pengertian);

        Cursor cursor = new DataBaseHelper(this).getReadableDatabase().rawQuery("select * from font where id=1", null);
        cursor.moveToFirst();
        WebView view = findViewById(R.id.webView1);
        // The asset base URL lets the page's huruf/add.jpg load from the assets.
        view.loadDataWithBaseURL("file:///android_asset/", tutorialyoutube.halamanTambahData(cursor.getString(1)), "text/html", "UTF-8", null);
        cursor.close();
    }
}
