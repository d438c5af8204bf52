/*
 * Shows a chapter's categories in a two-column grid. A tap opens ListArticles with the category's
 * name as the "title" extra and its id as "id_cat", the two extras that screen reads. The
 * categories are loaded once in onCreate.
 */
package net.solsalor.offline.daftarlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import net.solsalor.offline.LayarBerjudul;
import net.solsalor.offline.R;
import net.solsalor.offline.adapter.ListCategorieAdapter;
import net.solsalor.offline.database.DataBaseHelper;
import net.solsalor.offline.module.Categorie;

/**
 * The categories of the "id_chapter" extra; a tap opens the category's articles.
 */
public class ListCategories extends LayarBerjudul implements ListCategorieAdapter.ItemClickListener {

    List<Object> categories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewBerjudul(R.layout.activity_daftar);

        // When the "id_chapter" extra is missing, chapter 1 is used, whereas ListArticles falls
        // back to category 0.
        categories = new DataBaseHelper(this).getCategories(getIntent().getIntExtra("id_chapter", 1));
        ListCategorieAdapter adapter = new ListCategorieAdapter(this, categories);
        adapter.setClickListener(this);
        RecyclerView daftar = findViewById(R.id.daftar);
        daftar.setLayoutManager(new GridLayoutManager(this, 2));
        daftar.setAdapter(adapter);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes the same list the adapter was given, so the cast holds.
        Categorie categorie = (Categorie) categories.get(position);
        Intent intent = new Intent(this, ListArticles.class);
        // setContentViewBerjudul in the next screen turns this extra into its title.
        intent.putExtra("title", categorie.getName());
        intent.putExtra("id_cat", categorie.getId());
        startActivity(intent);
    }
}
