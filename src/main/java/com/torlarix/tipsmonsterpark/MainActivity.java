package com.torlarix.tipsmonsterpark;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.facebook.ads.AdSettings;

/**
 * Launcher screen with one button that opens MenuActivity. It also holds the FAN test device
 * setup that the other screens call before every FAN loadAd.
 */
public class MainActivity extends AppCompatActivity {

    private Button btnOpenMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        btnOpenMenu = findViewById(R.id.btnOpenMenu);
        btnOpenMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, MenuActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Registers this device as a FAN test device, so that FAN serves it test ads.
     */
    public static void OnSetTestDevice()
    {
        AdSettings.addTestDevice("YOUR_FAN_TEST_DEVICE_HASHED_ID");
    }
}
