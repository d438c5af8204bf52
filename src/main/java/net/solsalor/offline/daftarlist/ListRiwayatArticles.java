package net.solsalor.offline.daftarlist;

import java.util.List;

import net.solsalor.offline.database.DataBaseHelper;

/**
 * The articles opened before, newest first; a tap opens the article again.
 */
public class ListRiwayatArticles extends ListArticles {

    @Override
    List<Object> bacaArtikel(DataBaseHelper helper) {
        return helper.getRiwayatArticles();
    }
}
