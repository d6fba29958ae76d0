/*
 * Builds a screen of eight tiles whose labels and link suffixes all come from the "catalyst"
 * shared preferences. Tapping a tile's image passes its suffix to westlife, which tries the stored
 * target package first and otherwise opens a fallback link. onCreate also reads a JSON blob under
 * "springs" into syamantak and, when a chain of cement checks passes, calls cement.limitation and
 * cement.strategy. The share menu sends shareText followed by the app's package name. Every string
 * field is filled in onCreate, so westlife and the menu handler depend on onCreate having run
 * first.
 */
package com.brinerio.wallpaper.pierbackground.dockwallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

public class sterling extends Activity {
    SharedPreferences.Editor editor ;
    SharedPreferences preferences;
    /**
     * Default for every getString read, so a missing key yields "" rather than null.
     */
    String emptyValue;
    String warnValue;
    String meruValue;
    String deepLinkPrefix ; // "shifted"
    /**
     * Has two roles: it prefixes the shared text in the menu, and it is the fallback link prefix
     * in westlife when no activity from targetPackage matches.
     */
    String shareText  ; // "selects"
    String shareType ; // "shah"
    /**
     * westlife compares this package name against each resolved activity's package.
     */
    String targetPackage ; // "vijay"
    String dynamicsValue ; // "dynamics"
    String betaValue ; // "beta"
    String cigaretteValue ; // "cigarette"

    /**
     * Closes the screen, as the sound button does.
     */
    public void exits(View view) {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mama);

        Button btSound =findViewById(R.id.sound);
        btSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }});

        // Every read below uses this one "catalyst" file.
        preferences = getSharedPreferences ( "catalyst", Context.MODE_PRIVATE );
        emptyValue = "";
        warnValue = preferences.getString ( "warn", emptyValue );
        meruValue = preferences.getString ( "meru", emptyValue );
        deepLinkPrefix = preferences.getString("shifted",  emptyValue  );
        shareText  = preferences.getString ("selects", emptyValue  );
        betaValue = preferences.getString ( "beta", emptyValue  );
        cigaretteValue = preferences.getString ( "cigarette" , emptyValue  );
        targetPackage = preferences.getString ( "vijay", emptyValue );
        shareType = preferences.getString ( "shah", emptyValue  );
        dynamicsValue = preferences.getString ( "dynamics",  emptyValue  );

        // Copies the "warn" value to key "devang"; apply updates the in-memory preferences at once
        // and writes to disk in the background.
        getSharedPreferences ( "catalyst", Context.MODE_PRIVATE ).edit().putString ( "devang", warnValue ).apply();

        // Each tile has a label, a title that is the same "rebanta" string on every tile, and an
        // image whose click opens the suffix stored under its own key; this tile uses label
        // "breakdown" and suffix "remarked".
        TextView labTextView =  findViewById(R.id.implicit );
        labTextView.setText ( preferences.getString ( "breakdown", emptyValue ) );
        TextView timeTextView =  findViewById(R.id.skilled );
        timeTextView.setText ( preferences.getString ( "creole", emptyValue ) );
        final ImageView imageView = findViewById ( R.id.stockings );
        TextView titleText = findViewById(R.id.extract);
        titleText.setText(preferences.getString("rebanta",emptyValue ));
        imageView.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                westlife(sterling.this,preferences.getString("remarked", emptyValue  )  );

            }
        } );

        // Same pattern for the second tile: label "idiot", suffix "percentile".
        TextView labTextView1 =  findViewById(R.id.xavier );
        labTextView1.setText ( preferences.getString ( "idiot", emptyValue ) );
        final ImageView imageView1 = findViewById ( R.id.uptake );
        TextView titleText1 = findViewById(R.id.travelling);
        titleText1.setText(preferences.getString("rebanta",emptyValue ));
        imageView1.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                westlife(sterling.this, preferences.getString( "percentile", emptyValue) );

            }
        } );


        TextView labTextView2 =  findViewById(R.id.damian );
        labTextView2.setText ( preferences.getString ( "related", emptyValue ) );
        final ImageView imageView2 = findViewById ( R.id.somansh );
        TextView titleText2 = findViewById(R.id.briefs);
        titleText2.setText(preferences.getString("rebanta",emptyValue ));
        imageView2.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                westlife(sterling.this, preferences.getString( "mint", emptyValue ) );

            }
        } );
        TextView labTextView3 =  findViewById(R.id.jaigath );
        labTextView3.setText ( preferences.getString ( "establish", emptyValue ) );
        final ImageView imageView3 = findViewById ( R.id.brings );
        TextView titleText3 = findViewById(R.id.repeating);
        titleText3.setText(preferences.getString("rebanta",emptyValue ));
        imageView3.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                westlife(sterling.this, preferences.getString( "category", emptyValue ) );

            }
        } );
        TextView labTextView4 =  findViewById(R.id.becomes );
        labTextView4.setText ( preferences.getString ( "mechanism", emptyValue ) );
        final ImageView imageView4 = findViewById ( R.id.acute );
        TextView titleText4 = findViewById(R.id.prakat);
        titleText4.setText(preferences.getString("rebanta" ,emptyValue ) );
        imageView4.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                westlife(sterling.this,  preferences.getString( "asitashit", emptyValue ) );

            }
        } );
        TextView labTextView5 =  findViewById(R.id.fate );
        labTextView5.setText ( preferences.getString ( "brandy", emptyValue ) );
        final ImageView imageView5 = findViewById ( R.id.thyroid );
        TextView titleText5 = findViewById(R.id.taliban);
        titleText5.setText(preferences.getString("rebanta",emptyValue ));
        imageView5.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                westlife(sterling.this,   preferences.getString( "wellington", emptyValue) );

            }
        } );
        TextView labTextView6 =  findViewById(R.id.metabolism );
        labTextView6.setText ( preferences.getString ( "protein", emptyValue ) );
        final ImageView imageView6 = findViewById ( R.id.mahabalesvara );
        TextView titleText6 = findViewById(R.id.sloan);
        titleText6.setText(preferences.getString("rebanta" ,emptyValue));
        imageView6.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                westlife(sterling.this, preferences.getString( "termed", emptyValue  )  );

            }
        } );
        TextView labTextView7 =  findViewById(R.id.secondary );
        labTextView7.setText ( preferences.getString ( "domination", emptyValue ) );
        final ImageView imageView7 = findViewById ( R.id.housed );
        TextView titleText7 = findViewById(R.id.lawyers);
        titleText7.setText(preferences.getString("rebanta",emptyValue ));
        imageView7.setOnClickListener ( new View.OnClickListener () {
            @Override
            public void onClick(View view) {
                westlife(sterling.this, preferences.getString( "marvelous", emptyValue ) );

            }
        } );
        // The root layout is set to black in code.
        RelativeLayout background =  findViewById ( R.id.mainLL );
        background.setBackgroundColor ( Color.BLACK );

        Gson gson = new Gson();
        // A JSON object must be stored under "springs" before this screen opens, because frames is
        // used on the next line without a null check.
        syamantak frames = gson.fromJson(preferences.getString("springs", emptyValue),syamantak.class);
        // Ensures infusion always receives a non-null string.
        if (frames.sarvanavel41 == null) { frames.sarvanavel41 = "";
        }
        cement.updated ( this );
        // mHandler is built only from sarvanavel41 and supplies the limits and arguments used in
        // the check below.
        infusion mHandler = new infusion ( frames.sarvanavel41
        );
        // Run the stored action only when all configured limits and flags allow it
        if (   cement.dairy ( this, meruValue  ) < mHandler.crude &&
                cement.postal ( this, meruValue  ) < mHandler.padded &&
                preferences.getLong ( "puzzle", 0 ) < 1 &&
                preferences.getBoolean ( "complied",false ) &&
                cement.dusk ( this, meruValue  , mHandler.pink,
                        mHandler.ecard, mHandler.splitter ) ) {
            // Reached only when every test passes; because && short-circuits, cement.dusk is not
            // called at all when an earlier test fails, for example when "puzzle" is stored as 1
            // or "complied" is missing.
            cement.limitation ( mHandler.snmp );
            cement.strategy ( mHandler.reels, this, mHandler.aalap, meruValue  );
        }
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The action_share item of this menu is handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.printers, menu);
        return super.onCreateOptionsMenu(menu);
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_share) {
            Intent shareIntent = new Intent () ;
            shareIntent.setAction ( Intent.ACTION_SEND ) ;
            // The package name is appended with no separator, so with shareText "abc=" the extra
            // text becomes "abc=" followed directly by the package name.
            shareIntent.putExtra ( Intent.EXTRA_TEXT,shareText  + getPackageName () ) ;
            // The MIME type comes from the "shah" preference.
            shareIntent.setType ( shareType  ) ;
            // No chooser is used; if no activity matches the type, nothing is shared.
            try {
                startActivity ( shareIntent ) ;
            } catch (ActivityNotFoundException e) {
            }
            return true;
        }
        // Any other item falls through to default handling.
        return super.onOptionsItemSelected(item);
    }
    @Override
    protected void onPause() {
        super.onPause();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    // Opens the link in the target app if it can handle it, otherwise falls back to the plain link
    public void westlife(Context context, String s) {
        boolean launched = false;
        // The prefix and s are joined with no separator; with an empty s the link is just the
        // prefix.
        final Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse( deepLinkPrefix + s ));
        PackageManager packageManager = context.getPackageManager();
        // Flag 0 lists all activities that can view the link, not only those declared as defaults.
        List<ResolveInfo> resolveInfos = packageManager.queryIntentActivities(intent, 0);
        for (ResolveInfo resolveInfo : resolveInfos) {
            if (resolveInfo.activityInfo.applicationInfo.packageName
                    .equals( targetPackage    )) {
                ActivityInfo activity = resolveInfo.activityInfo;
                ComponentName name = new ComponentName(activity.applicationInfo.packageName, activity.name);
                // NEW_TASK allows launching from a non-Activity context; RESET_TASK_IF_NEEDED and
                // CLEAR_TOP bring the target's existing task forward and remove activities above
                // the matched one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.setComponent(name);
                context.startActivity(intent);
                launched = true;
                // The first activity from targetPackage wins; any later matches are ignored.
                break;
            }}
        if (!launched) {
            // Unlike the share menu, this call is not wrapped in a try, so if nothing can view the
            // fallback link, ActivityNotFoundException propagates to the click handler.
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(shareText + s)));
        }}

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every result is passed to cement.cabinets; the superclass method is not called.
        cement.cabinets(requestCode, resultCode, intent);
    }
}
