/*
 * Lists articles in a vertical RecyclerView and opens Details with the id of the tapped row. The
 * list is read once in onCreate through bacaArtikel, which a subclass overrides to change the
 * source. The same list object goes to the adapter and is indexed on click, so adapter positions
 * match list indices.
 */
package net.solsalor.offline.daftarlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.solsalor.offline.LayarBerjudul;
import net.solsalor.offline.R;
import net.solsalor.offline.adapter.ListArticleAdapter;
import net.solsalor.offline.database.DataBaseHelper;
import net.solsalor.offline.module.ItemListview;

/**
 * The articles of the "id_cat" extra; a tap opens the article. ListRiwayatArticles shows the
 * history the same way.
 */
public class ListArticles extends LayarBerjudul implements ListArticleAdapter.ItemClickListener {

    /**
     * Each element is an ItemListview, since both readers in DataBaseHelper build that type.
     */
    List<Object> articles;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewBerjudul(R.layout.activity_daftar);
        // Read only once here, so the list isn't refreshed when the user comes back from Details.
        articles = bacaArtikel(new DataBaseHelper(this));
        ListArticleAdapter adapter = new ListArticleAdapter(this, articles);
        adapter.setClickListener(this, this);
        RecyclerView daftar = findViewById(R.id.daftar);
        daftar.setLayoutManager(new LinearLayoutManager(this));
        daftar.setAdapter(adapter);
    }

    List<Object> bacaArtikel(DataBaseHelper helper) {
        // Without the extra, category 0 is queried.
        return helper.getArticles(getIntent().getIntExtra("id_cat", 0));
    }

    @Override
    public void onItemClick(View view, int position) {
        Intent intent = new Intent(this, Details.class);
        // Details receives only the id and looks the article up itself.
        intent.putExtra("id", ((ItemListview) articles.get(position)).getId());
        startActivity(intent);
    }

    @Override
    public void onSuka(View view, int position) {
        // the rows have no like button
    }
}
