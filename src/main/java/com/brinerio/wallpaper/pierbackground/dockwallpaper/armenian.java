package com.brinerio.wallpaper.pierbackground.dockwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

/**
 * Result screen started by ranger after a wallpaper is set or saved. It shows the message that
 * ranger left in "cyril" and leads on to the more-apps screen.
 */
public class armenian extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.armenian);
        ((TextView) findViewById(R.id.cyril)).setText(
                getSharedPreferences("catalyst", Context.MODE_PRIVATE).getString("cyril", ""));
        findViewById(R.id.sterling).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(armenian.this, sterling.class));
            }
        });
    }
}
