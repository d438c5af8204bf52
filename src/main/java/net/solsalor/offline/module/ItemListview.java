package net.solsalor.offline.module;

/**
 * One article row of a list. artinya is the HTML body, or the category name in the favourite
 * list, and favorite is the article's favourite flag.
 */
public class ItemListview {

    private int id;
    private String icon;
    private String judulnya;
    private String artinya;
    private boolean favorite;

    public ItemListview(int id, String icon, String judulnya, String artinya, boolean favorite) {
        this.id = id;
        this.icon = icon;
        this.judulnya = judulnya;
        this.artinya = artinya;
        this.favorite = favorite;
    }

    public int getId() {
        return id;
    }

    public String getIcon() {
        return icon;
    }

    public String getJudulnya() {
        return judulnya;
    }

    public String getArtinya() {
        return artinya;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
