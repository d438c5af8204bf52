/*
 * Computes body-mass index each time the calculate button is tapped. Both fields are parsed
 * through angka, height is turned from centimetres into metres, and either the index with its
 * class or a prompt goes into the single result view. Input that can't be parsed, or is zero or
 * negative, stops before the division.
 */
package net.solsalor.offline;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Locale;

/**
 * Body-mass index from weight in kg and height in cm, with its class.
 */
public class BMI_kalkulator extends LayarBerjudul {

    EditText berat, tinggi;
    TextView hasil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewBerjudul(R.layout.activity_bmi);
        berat = findViewById(R.id.berat);
        tinggi = findViewById(R.id.tinggi);
        hasil = findViewById(R.id.hasil);
        findViewById(R.id.hitung).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hitung();
            }
        });
    }

    void hitung() {
        double kg = angka(berat);
        // Converts before squaring: 175 cm becomes 1.75 m.
        double meter = angka(tinggi) / 100;
        if (kg <= 0 || meter <= 0) {
            hasil.setText("Isi berat dan tinggi badan terlebih dahulu");
            return;
        }
        // Example: 70 / (1.75 × 1.75) = 70 / 3.0625 ≈ 22.86.
        double bmi = kg / (meter * meter);
        String kelas;
        // The bands are half-open, so exactly 18.5 counts as ideal, 25 as berlebih and 30 as
        // Obesitas.
        if (bmi < 18.5) {
            kelas = "Berat badan kurang";
        } else if (bmi < 25) {
            kelas = "Berat badan ideal";
        } else if (bmi < 30) {
            kelas = "Berat badan berlebih";
        } else {
            kelas = "Obesitas";
        }
        // Locale.US keeps a dot as the decimal mark on every device, so 22.86 prints as "BMI
        // 22.9".
        hasil.setText(String.format(Locale.US, "BMI %.1f: %s", bmi, kelas));
    }

    private static double angka(EditText isian) {
        try {
            return Double.parseDouble(isian.getText().toString());
        } catch (NumberFormatException e) {
            // an empty field counts as 0, which is refused
            return 0;
        }
    }
}
