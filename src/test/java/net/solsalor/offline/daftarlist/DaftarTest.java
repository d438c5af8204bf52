/*
 * Checks the lists behind the main menu: categories, articles, favourites and history, each opened
 * through Jalan and checked by the text of its rows. baris and teks read RecyclerView rows by
 * adapter position, while the favourites list is a ListView read through its adapter. Favourites
 * saved in Details are followed into the Favoritku list and out again, and the last test calls
 * DataBaseHelper directly to pin the favourite rules.
 */
package net.solsalor.offline.daftarlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import net.solsalor.offline.Jalan;
import net.solsalor.offline.MainMenuSamping;
import net.solsalor.offline.R;
import net.solsalor.offline.database.DataBaseHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DaftarTest {

    /**
     * findViewHolderForAdapterPosition gives null for a row not laid out, so only rows on the
     * screen can be read; a later one throws a NullPointerException here.
     */
    static View baris(Activity layar, int posisi) {
        RecyclerView daftar = layar.findViewById(R.id.daftar);
        return daftar.findViewHolderForAdapterPosition(posisi).itemView;
    }

    static String teks(View baris, int id) {
        return ((TextView) baris.findViewById(id)).getText().toString();
    }

    @Test
    public void kategoriOpensCategoriesThenArticlesThenDetails() {
        MainMenuSamping menu = Jalan.mulai();
        Jalan.tekanTile(menu, 0);
        ListCategories kategori = Jalan.buka(menu, ListCategories.class);
        assertEquals("Kategori Tutorial", kategori.getTitle().toString());
        assertEquals(4, ((RecyclerView) kategori.findViewById(R.id.daftar)).getAdapter().getItemCount());
        // Position 1 is the second category, checked for both its name and its article count line.
        assertEquals("Microsoft Excel", teks(baris(kategori, 1), R.id.textView1));
        assertEquals("24 Tutorial", teks(baris(kategori, 1), R.id.nbArticles));

        baris(kategori, 1).performClick();
        ListArticles artikel = Jalan.buka(kategori, ListArticles.class);
        assertEquals("Microsoft Excel", artikel.getTitle().toString());
        assertEquals("Microsoft Excel 2", teks(baris(artikel, 1), R.id.judul));
        // Only rows that name an image show one.
        assertEquals(View.VISIBLE, baris(artikel, 0).findViewById(R.id.gambartanaman).getVisibility());
        assertEquals(View.GONE, baris(artikel, 1).findViewById(R.id.gambartanaman).getVisibility());

        baris(artikel, 1).performClick();
        assertEquals("Microsoft Excel 2", Jalan.buka(artikel, Details.class).getTitle().toString());
    }

    @Test
    public void shortcutTileShowsChapterTwo() {
        MainMenuSamping menu = Jalan.mulai();
        Jalan.tekanTile(menu, 2);
        ListCategories kategori = Jalan.buka(menu, ListCategories.class);
        assertEquals("Bahasa Arab Sehari-Hari", teks(baris(kategori, 1), R.id.textView1));
    }

    @Test
    public void kataKataMutiaraShowsCategory72() {
        MainMenuSamping menu = Jalan.mulai();
        Jalan.pilihDrawer(menu, R.id.mahfuzot);
        ListArticles artikel = Jalan.buka(menu, ListArticles.class);
        assertEquals(18, ((RecyclerView) artikel.findViewById(R.id.daftar)).getAdapter().getItemCount());
        assertEquals("Kata-kata Mutiara 1", teks(baris(artikel, 0), R.id.judul));
    }

    @Test
    public void favouriteSavedInDetailsShowsInFavoritkuUntilRemoved() {
        MainMenuSamping menu = Jalan.mulai();
        Jalan.tekanTile(menu, 3);
        ListView daftar = Jalan.buka(menu, ListFavoriteArticles.class).findViewById(R.id.daftarFavorit);
        // Each test gets a fresh database, so the favourites list starts empty.
        assertEquals(0, daftar.getAdapter().getCount());

        Jalan.pilihDrawer(menu, R.id.mahfuzot);
        ListArticles artikel = Jalan.buka(menu, ListArticles.class);
        baris(artikel, 0).performClick();
        ArtikelTest.pilihMenu(Jalan.buka(artikel, Details.class), R.id.action_Favorite);

        // The list is opened again through the tile so a new screen reads the table after the
        // save.
        Jalan.tekanTile(menu, 3);
        ListFavoriteArticles favorit = Jalan.buka(menu, ListFavoriteArticles.class);
        daftar = favorit.findViewById(R.id.daftarFavorit);
        View baris = daftar.getAdapter().getView(0, null, daftar);
        assertEquals("Kata-kata Mutiara 1", teks(baris, R.id.judul));
        assertEquals("Kategori : Kata-kata Mutiara", teks(baris, R.id.deskripsi));
        // The click passes the adapter's own item id; the Details it opens carries article 144 and
        // a favorite flag of true.
        daftar.performItemClick(baris, 0, daftar.getAdapter().getItemId(0));
        Details details = Jalan.buka(favorit, Details.class);
        assertEquals(144, details.getIntent().getIntExtra("id", 0));
        assertTrue(details.getIntent().getBooleanExtra("favorite", false));

        // Toggling from this Details removes the favourite, so a freshly opened list is empty
        // again.
        ArtikelTest.pilihMenu(details, R.id.action_Favorite);
        Jalan.tekanTile(menu, 3);
        daftar = Jalan.buka(menu, ListFavoriteArticles.class).findViewById(R.id.daftarFavorit);
        assertEquals(0, daftar.getAdapter().getCount());
    }

    @Test
    public void historyListsOpenedArticlesNewestFirst() {
        MainMenuSamping menu = Jalan.mulai();
        DataBaseHelper db = new DataBaseHelper(menu);
        // Article 5 is added twice, yet two rows remain, with Word 6 first and Excel 17 at
        // position 1: the repeat moves it to the top rather than adding a third row.
        db.addRiawayatItem(5, 1, "Microsoft Word 6");
        db.addRiawayatItem(40, 1, "Microsoft Excel 17");
        db.addRiawayatItem(5, 1, "Microsoft Word 6");
        Jalan.pilihDrawer(menu, R.id.action_riwayat);
        ListRiwayatArticles riwayat = Jalan.buka(menu, ListRiwayatArticles.class);
        assertEquals(2, ((RecyclerView) riwayat.findViewById(R.id.daftar)).getAdapter().getItemCount());
        assertEquals("Microsoft Word 6", teks(baris(riwayat, 0), R.id.judul));
        baris(riwayat, 1).performClick();
        // Opening a history row starts a screen with that article's id, 40 for Excel 17.
        assertEquals(40, Jalan.dimulai(riwayat).getIntExtra("id", 0));
    }

    @Test
    public void favouriteRulesRefuseDoublesAndMissingOnes() {
        DataBaseHelper db = new DataBaseHelper(Jalan.mulai());
        // Deleting an absent favourite reports false; the first add succeeds and a second add of
        // the same id is refused.
        assertFalse(db.deleteFavoriteitem(7));
        assertTrue(db.addFavoriteitem(7));
        assertFalse(db.addFavoriteitem(7));
        assertTrue(db.getFavoritesItemsByItemId(7));
        assertTrue(db.deleteFavoriteitem(7));
        assertFalse(db.getFavoritesItemsByItemId(7));
    }
}
