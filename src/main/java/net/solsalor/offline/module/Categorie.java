package net.solsalor.offline.module;

/**
 * One category cell. jumlah is the number of articles in the category.
 */
public class Categorie {

    private int id;
    private String name;
    private String icon;
    private int jumlah;

    public Categorie(int id, String name, String icon, int jumlah) {
        this.id = id;
        this.name = name;
        this.icon = icon;
        this.jumlah = jumlah;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }

    public int getJumlah() {
        return jumlah;
    }
}
