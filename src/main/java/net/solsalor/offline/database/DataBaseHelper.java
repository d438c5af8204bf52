/*
 * Owns the SQLite file. It is built once from a SQL asset and then serves categories, articles,
 * favourites and reading history. Favourites are kept in two places, as rows in favorit and as the
 * favorit flag column of tbcoreldraw, and each add or delete method touches only one of them, so a
 * caller that changes one must also call the matching method for the other to keep them in step.
 * All article lists go through bacaArtikel(Cursor), which expects the columns in the order id,
 * icon, title, text, flag.
 */
package net.solsalor.offline.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.solsalor.offline.module.Categorie;
import net.solsalor.offline.module.ItemListview;

/**
 * The app's database. It is made on first start from the statements in assets/database.sql.
 * The methods below do not close the database, because the screens keep using the same open
 * instance that getWritableDatabase() hands out.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

    private static final String DBNAME = "offline.db";
    /**
     * onUpgrade is empty, so raising this number runs no statements, and changes to database.sql
     * never reach a database that already exists.
     */
    private static final int DBVERSION = 1;

    private Context mContext;

    public DataBaseHelper(Context context) {
        super(context, DBNAME, null, DBVERSION);
        this.mContext = context;
    }

    /**
     * Opening the writable database runs onCreate when the app has no database yet.
     */
    public static void setmDatabase(Context context) {
        // The helper is closed right away because the connection was opened only to trigger
        // creation.
        DataBaseHelper helper = new DataBaseHelper(context);
        helper.getWritableDatabase();
        helper.close();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Statements end with ';' at the end of a line. onCreate runs inside a transaction, so a
        // failure here leaves no half-made database behind.
        String[] statements = bacaAsset("database.sql").split(";[ \\t]*\\n");
        for (String statement : statements) {
            String sql = statement.trim();
            // Whitespace-only pieces between statements are skipped.
            if (!sql.isEmpty()) {
                db.execSQL(sql);
            }
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    private String bacaAsset(String nama) {
        StringBuilder builder = new StringBuilder();
        try {
            InputStream input = mContext.getAssets().open(nama);
            BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
            String baris;
            while ((baris = reader.readLine()) != null) {
                // readLine drops line endings, including a '\r' before '\n', so putting back a
                // plain "\n" keeps the split pattern matching even for CRLF files.
                builder.append(baris);
                builder.append("\n");
            }
            reader.close();
        } catch (IOException e) {
            // A missing or unreadable asset aborts onCreate with an unchecked exception, and no
            // database is left behind.
            throw new RuntimeException("Tidak bisa membaca " + nama, e);
        }
        return builder.toString();
    }

    public void addRiawayatItem(int id, int kategori, String judul) {
        // Every call inserts a new row, so repeated readings pile up; getRiwayatArticles collapses
        // them.
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id_artikel", id);
        values.put("kategori", kategori);
        values.put("judul", judul);
        db.insert("riwayat", null, values);
    }

    public boolean getFavoritesItemsByItemId(int id) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT id_artikel FROM favorit WHERE id_artikel = ?",
                new String[]{String.valueOf(id)});
        // moveToFirst is true only when at least one row matched.
        boolean ada = cursor.moveToFirst();
        cursor.close();
        return ada;
    }

    public boolean addFavoriteitem(int id) {
        // Returns false without writing when the article is already a favourite; a failed insert
        // (-1) also returns false.
        if (getFavoritesItemsByItemId(id)) {
            return false;
        }
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("id_artikel", id);
        return db.insert("favorit", null, values) != -1;
    }

    public void addFavoriteitemArtikel(int id) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("favorit", 1);
        // Sets only the flag column; an id with no row updates nothing and raises no error.
        db.update("tbcoreldraw", values, "id = ?", new String[]{String.valueOf(id)});
    }

    public boolean deleteFavoriteitem(int id) {
        SQLiteDatabase db = getWritableDatabase();
        // True when at least one row was removed, false if the article wasn't a favourite.
        return db.delete("favorit", "id_artikel = ?", new String[]{String.valueOf(id)}) > 0;
    }

    public void deleteFavoriteitemArtikel(int id) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("favorit", 0);
        db.update("tbcoreldraw", values, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * The chapter's categories, each with its number of articles counted from tbcoreldraw.
     */
    public List<Object> getCategories(int idChapter) {
        List<Object> list = new ArrayList<Object>();
        SQLiteDatabase db = getReadableDatabase();
        // The correlated subquery counts articles per category, so a category with no articles
        // still appears, with 0.
        Cursor cursor = db.rawQuery("SELECT id, nama, icon, "
                        + "(SELECT COUNT(*) FROM tbcoreldraw WHERE tbcoreldraw.id_kategori = kategori.id) "
                        + "FROM kategori WHERE id_chapter = ? ORDER BY id",
                new String[]{String.valueOf(idChapter)});
        while (cursor.moveToNext()) {
            list.add(new Categorie(cursor.getInt(0), cursor.getString(1), cursor.getString(2), cursor.getInt(3)));
        }
        cursor.close();
        return list;
    }

    public List<Object> getArticles(int idCategorie) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT id, icon, judul, isi, favorit FROM tbcoreldraw "
                        + "WHERE id_kategori = ? ORDER BY id",
                new String[]{String.valueOf(idCategorie)});
        // Copied into a List<Object> because a List<ItemListview> can't be returned as one
        // directly.
        return new ArrayList<Object>(bacaArtikel(cursor));
    }

    /**
     * Here artinya holds the article's category name, which the favourite list shows.
     */
    public List<ItemListview> getFavoriteArticles() {
        SQLiteDatabase db = getReadableDatabase();
        // The inner joins leave out any favourite whose article or category row is missing;
        // kategori.nama fills the artinya slot.
        Cursor cursor = db.rawQuery("SELECT tbcoreldraw.id, tbcoreldraw.icon, tbcoreldraw.judul, kategori.nama, tbcoreldraw.favorit "
                + "FROM favorit "
                + "JOIN tbcoreldraw ON tbcoreldraw.id = favorit.id_artikel "
                + "JOIN kategori ON kategori.id = tbcoreldraw.id_kategori "
                + "ORDER BY tbcoreldraw.id", null);
        return bacaArtikel(cursor);
    }

    /**
     * Each article with history rows appears once, the most recently read first.
     */
    public List<Object> getRiwayatArticles() {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT tbcoreldraw.id, tbcoreldraw.icon, tbcoreldraw.judul, tbcoreldraw.isi, tbcoreldraw.favorit "
                + "FROM tbcoreldraw "
                + "JOIN (SELECT id_artikel, MAX(rowid) AS terakhir FROM riwayat GROUP BY id_artikel) AS baca "
                + "ON baca.id_artikel = tbcoreldraw.id "
                + "ORDER BY baca.terakhir DESC", null);
        return new ArrayList<Object>(bacaArtikel(cursor));
    }

    /**
     * Rows of id, icon, title, artinya and favourite flag, as ItemListview; closes the cursor.
     */
    private List<ItemListview> bacaArtikel(Cursor cursor) {
        List<ItemListview> list = new ArrayList<ItemListview>();
        while (cursor.moveToNext()) {
            // Any flag value other than 1 counts as not a favourite.
            list.add(new ItemListview(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getInt(4) == 1));
        }
        // The cursor is closed here, so callers must not read from it afterwards.
        cursor.close();
        return list;
    }
}
