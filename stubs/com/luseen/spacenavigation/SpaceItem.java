// Stand-in for SpaceNavigation's bar item: a name and an icon (this project's stubs/, not the real library).
package com.luseen.spacenavigation;

public class SpaceItem {
    final String itemName;
    final int itemIcon;

    public SpaceItem(String itemName, int itemIcon) {
        this.itemName = itemName;
        this.itemIcon = itemIcon;
    }
}
