package net.solsalor.offline;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {

    @Before
    public void picasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    @Test
    public void launcherOpensMainMenu() {
        Awalnya awalnya = Robolectric.buildActivity(Awalnya.class).setup().get();
        Intent next = shadowOf(awalnya).getNextStartedActivity();
        MainMenuSamping menu = Robolectric.buildActivity(MainMenuSamping.class, next).setup().get();
        GridView grid = menu.findViewById(R.id.gridbuttons);
        assertEquals(4, grid.getAdapter().getCount());
    }
}
