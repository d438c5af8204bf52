package net.solsalor.offline.module;

/**
 * One tile of the main menu grid. drawableName is the name of a drawable resource.
 */
public class Item {

    private int id;
    private String drawableName;
    private String title;

    public Item(int id, String drawableName, String title) {
        this.id = id;
        this.drawableName = drawableName;
        this.title = title;
    }

    public String getDrawableName() {
        return drawableName;
    }

    public String getTitle() {
        return title;
    }
}
