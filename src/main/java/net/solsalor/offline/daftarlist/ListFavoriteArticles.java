package net.solsalor.offline.daftarlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import net.solsalor.offline.LayarBerjudul;
import net.solsalor.offline.R;
import net.solsalor.offline.adapter.ListFavoriteArticleAdapter;
import net.solsalor.offline.database.DataBaseHelper;

/**
 * The favourites saved from the article screens; a tap opens the article as a favourite.
 */
public class ListFavoriteArticles extends LayarBerjudul implements AdapterView.OnItemClickListener {

    ListView daftar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewBerjudul(R.layout.activity_daftar_favorit);
        daftar = findViewById(R.id.daftarFavorit);
        daftar.setOnItemClickListener(this);
    }

    /**
     * Read again on every return, so a favourite removed in Details is gone from the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        daftar.setAdapter(new ListFavoriteArticleAdapter(this, new DataBaseHelper(this).getFavoriteArticles()));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, Details.class);
        intent.putExtra("id", (int) id);
        intent.putExtra("favorite", true);
        startActivity(intent);
    }
}
