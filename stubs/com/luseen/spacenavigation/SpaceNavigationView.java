// Stand-in for SpaceNavigation's bottom bar: item buttons around a centre button (this project's stubs/, not the real library).
package com.luseen.spacenavigation;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds one text button per added item, half of them before a centre image button and the rest
 * after it, and rebuilds the bar on each item or icon change. Taps go to the listener, and a
 * repeat tap on the selected item counts as a reselection. initWithSaveInstanceState,
 * shouldShowFullBadgeText and setCentreButtonIconColorFilterEnabled do nothing in this stub,
 * unlike SpaceNavigation, which uses them for saved state, badge text and the centre icon tint.
 */
public class SpaceNavigationView extends LinearLayout {
    private final List<SpaceItem> items = new ArrayList<>();
    private int centreIcon;
    private int selected = -1;
    private SpaceOnClickListener listener;

    public SpaceNavigationView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public SpaceNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void initWithSaveInstanceState(Bundle savedInstanceState) {
    }

    public void addSpaceItem(SpaceItem item) {
        items.add(item);
        rebuild();
    }

    public void shouldShowFullBadgeText(boolean show) {
    }

    public void setCentreButtonIconColorFilterEnabled(boolean enabled) {
    }

    public void setCentreButtonIcon(int drawableRes) {
        centreIcon = drawableRes;
        rebuild();
    }

    public void setSpaceOnClickListener(SpaceOnClickListener listener) {
        this.listener = listener;
    }

    private void rebuild() {
        removeAllViews();
        int half = items.size() / 2;
        for (int i = 0; i < half; i++) {
            addItemButton(i);
        }
        addCentreButton();
        for (int i = half; i < items.size(); i++) {
            addItemButton(i);
        }
    }

    private void addCentreButton() {
        ImageButton centre = new ImageButton(getContext());
        if (centreIcon != 0) {
            centre.setImageResource(centreIcon);
        }
        centre.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCentreButtonClick();
                }
            }
        });
        addView(centre, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void addItemButton(final int index) {
        final SpaceItem item = items.get(index);
        TextView button = new TextView(getContext());
        button.setText(item.itemName);
        button.setGravity(Gravity.CENTER);
        button.setCompoundDrawablesWithIntrinsicBounds(0, item.itemIcon, 0, 0);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean again = selected == index;
                selected = index;
                if (listener == null) {
                    return;
                }
                if (again) {
                    listener.onItemReselected(index, item.itemName);
                } else {
                    listener.onItemClick(index, item.itemName);
                }
            }
        });
        addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }
}
