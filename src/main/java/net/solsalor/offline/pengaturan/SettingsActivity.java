package net.solsalor.offline.pengaturan;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import net.solsalor.offline.LayarBerjudul;
import net.solsalor.offline.R;
import net.solsalor.offline.database.DataBaseHelper;

/**
 * Switches for the settings row's flags that the app acts on. Each change is saved at once; the
 * main menu and the article screens read it when they next open.
 */
public class SettingsActivity extends LayarBerjudul {

    SQLiteDatabase mDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewBerjudul(R.layout.activity_pengaturan);
        mDatabase = new DataBaseHelper(this).getWritableDatabase();
        Cursor cursor = mDatabase.rawQuery("select * from font where id=1", null);
        cursor.moveToFirst();
        // Columns 4, 5 and 8: favourite button, history entry, reminder alarm.
        pasangSwitch(R.id.switchFavorit, cursor, 4);
        pasangSwitch(R.id.switchRiwayat, cursor, 5);
        pasangSwitch(R.id.switchAlarm, cursor, 8);
        cursor.close();
    }

    private void pasangSwitch(int idSwitch, Cursor cursor, int kolom) {
        final String sql = "update font set " + cursor.getColumnName(kolom) + " = ? where id=1";
        SwitchCompat tombol = findViewById(idSwitch);
        tombol.setChecked(cursor.getString(kolom).contains("Active"));
        tombol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mDatabase.execSQL(sql, new Object[]{isChecked ? "Active" : "Nonaktif"});
            }
        });
    }
}
