package com.brinerio.wallpaper.pierbackground.dockwallpaper;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

/**
 * Wait screen started for a result by cement.commons and cement.puffy. It shows the "descriptor"
 * extra and, after "ways" milliseconds, finishes with RESULT_OK so that cement.cabinets shows the
 * ad. Left earlier, it ends cancelled.
 */
public class castle extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.castle);
        ((TextView) findViewById(R.id.descriptor)).setText(getIntent().getStringExtra("descriptor"));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isFinishing()) {
                    setResult(RESULT_OK);
                    finish();
                }
            }
        }, getIntent().getLongExtra("ways", 0));
    }
}
