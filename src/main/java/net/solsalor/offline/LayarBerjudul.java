package net.solsalor.offline;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the screens added beside the article screens: the layout's toolbar is the action bar,
 * titled by the "title" extra, and its up arrow closes the screen.
 */
public class LayarBerjudul extends AppCompatActivity {

    protected void setContentViewBerjudul(int layout) {
        setContentView(layout);
        setSupportActionBar(findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(getIntent().getStringExtra("title"));
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
