/*
 * Runs a wallpaper picker screen: bundled images are shown in a gallery, and the user can set one
 * as the wallpaper, save it to Downloads or share it. On creation it decodes a bundled raw
 * resource into the "catalyst" preferences, copies those settings into fields and builds the
 * gallery. It then loads a JSON settings record (syamantak) cached under "springs", refreshing it
 * from a Firebase node when a network and Play services are available. leap, haunted and onResume
 * compare that record's limits with cement counters before calling cement helpers, and gallery
 * redraws and later resumes repeat these checks. Preference counters are bumped before each
 * handoff to the armenian activity.
 */
package com.brinerio.wallpaper.pierbackground.dockwallpaper;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Random;

/**
 * One activity instance serves as both the gallery selection listener and the click listener for
 * all three buttons, so it owns all UI and task state.
 */
public class ranger extends Activity implements AdapterView.OnItemSelectedListener,
        View.OnClickListener {
    /**
     * Bitmap currently shown in riches; ImageLoadTask recycles it before putting a new one in the
     * view.
     */
    private Bitmap sendhilnathan;
    private ImageView riches;
    /**
     * Gallery whose selected position is used as an index into both ojayit and backbone.
     */
    private Gallery tagging;
    /**
     * Resource ids of full-size images, used for preview, wallpaper, save and share; each index is
     * a gallery position.
     */
    private ArrayList<Integer> ojayit;
    /**
     * Resource ids shown as gallery thumbnails; its size is the adapter's item count.
     */
    private ArrayList<Integer> backbone;
    /**
     * Preview decoding in onItemSelected runs only while this is false.
     */
    boolean shattered;

    String vidyadhar;
    String transition;

    /**
     * Version read from the remote "polish" child, or ctrl when the node has none.
     */
    Long holland;
    /**
     * Locally cached version from "iris"; it becomes ctrl when no record was cached.
     */
    Long lady;
    FirebaseDatabase ronnie;
    DatabaseReference teamwork;
    /**
     * Passed as the permission request code; onRequestPermissionsResult ignores the code and
     * relies on qays instead.
     */
    int highlight;
    boolean leon;

    SharedPreferences rajendra;
    /**
     * Preview decode task in flight; the task clears this reference itself when it finishes.
     */
    private ImageLoadTask websphere;

    devesh formal;
    devesh preschool;

    /**
     * Number of onResume calls since creation; onResume acts only from the second call on.
     */
    long addictive;
    long figurine;

    String calcium;

    String massage;
    String herd;
    String done;

    String comet;

    String walking;

    String existed;

    String coupling;
    String routes;
    String railroad;
    String nelly;
    String taught;
    String citysearch;
    String florists;
    String review;
    String dinner;
    String surrey;
    String curly;
    String kinshuk;
    String alibris;
    String socio;
    String dunn;
    String blessed;
    String begins;
    String demands;
    String iri;
    String distant;
    String margins;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Per-instance counters restart on each creation: addictive counts resumes and wishes
        // counts adapter-triggered haunted calls.
        addictive = 0;
        wishes = 0;
        // The preferences must be open before catalogs runs, because catalogs writes the decoded
        // settings into this same file.
        rajendra = getSharedPreferences("catalyst", Context.MODE_PRIVATE);
        catalogs();

        transition = "";
        // Each key below falls back to transition when it is absent.
        vidyadhar = rajendra.getString("delight", transition);
        coupling = rajendra.getString("effects", transition);
        routes = rajendra.getString("valentines", transition);
        railroad = rajendra.getString("mesh", transition);
        nelly = rajendra.getString("regardless", transition);
        vacation = rajendra.getString("requests", transition);
        taught = rajendra.getString("races", transition);
        faults = rajendra.getString("shelf", transition);
        citysearch = rajendra.getString("nagaraj", transition);
        walking = rajendra.getString("canoe", transition);
        existed = rajendra.getString("relocate", transition);
        florists = rajendra.getString("warn", transition);
        rajat = rajendra.getString("meru", transition);
        review = rajendra.getString("locating", transition);
        dinner = rajendra.getString("great", transition);
        surrey = rajendra.getString("ultrasonic", transition);
        curly = rajendra.getString("nithik", transition);
        kinshuk = rajendra.getString("losses", transition);
        massage = rajendra.getString("bible", transition);
        alibris = rajendra.getString("nothing", transition);
        calcium = rajendra.getString("louise", transition);
        socio = rajendra.getString("frederic", transition);
        dunn = rajendra.getString("financial", transition);
        dilawar = rajendra.getString("dynamics", transition);
        newark = rajendra.getString("champ", transition);
        blessed = rajendra.getString("idaspati", transition);
        begins = rajendra.getString("original", transition);
        herd = rajendra.getString("embraced", transition);
        demands = rajendra.getString("lima", transition);
        done = rajendra.getString("sits", transition);
        iri = rajendra.getString("teak", transition);
        distant = rajendra.getString("ameya", transition);
        partisan = rajendra.getString("urology", transition);
        margins = rajendra.getString("scientific", transition);
        // ctrl, figurine and biochem parse stored strings that fall back to vidyadhar; non-numeric
        // text makes parseLong or parseInt throw NumberFormatException and ends onCreate.
        ctrl = Long.parseLong(rajendra.getString("displays", vidyadhar));
        figurine = Long.parseLong(rajendra.getString("merriam", vidyadhar));
        biochem = Integer.parseInt(rajendra.getString("displays", vidyadhar));

        try {
            getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        complained = 0;
        cement.updated(this);

        // implant is drawn from 1..biochem; nextInt throws IllegalArgumentException if biochem is
        // zero or negative. leap later compares it with the record's pussycat.
        implant = new Random().nextInt(biochem) + 1;

        // This editor stays in gray and is reused by podcasting and leap, so it has to exist
        // before either of them runs.
        gray = rajendra.edit();
        gray.putString("devang", vacation);
        gray.putLong("minded", 1 + rajendra.getLong("minded", 0));

        gray.putLong("defenses", 0);

        gray.putLong("heavier", 0);
        gray.putLong("checksum", 0);
        // Each "manav"-prefixed key receives its own fresh random value in 1..biochem on every
        // launch.
        gray.putLong("manav" + railroad, new Random().nextInt(biochem) + 1);
        gray.putLong("manav" + nelly, new Random().nextInt(biochem) + 1);
        gray.putLong("manav" + taught, new Random().nextInt(biochem) + 1);
        gray.putLong("manav" + faults, new Random().nextInt(biochem) + 1);
        gray.putLong("manav" + walking, new Random().nextInt(biochem) + 1);
        gray.putLong("manav" + existed, new Random().nextInt(biochem) + 1);
        gray.putLong("manav" + rajat, new Random().nextInt(biochem) + 1);
        gray.putLong("manav" + review, new Random().nextInt(biochem) + 1);
        // complied is re-enabled on every launch and can be cleared again by leap; oman starts
        // false, so error toasts stay hidden until leap sets it.
        gray.putBoolean("complied", true);
        gray.putBoolean("oman", false);
        gray.putString("descriptor", rajendra.getString("generator", transition));
        gray.apply();
        // apply updates the in-memory preferences at once, so reads through rajendra see these
        // values before the disk write finishes.
        rajendra = getSharedPreferences("catalyst", Context.MODE_PRIVATE);
        // The UI is built before any network work, so the gallery can appear while the remote
        // check is still pending.
        interview();

        Gson gson = new Gson();
        String json = rajendra.getString("springs", transition);

        formal = new devesh();

        lady = 0L;
        // An empty "springs" string means nothing is cached, and lady stays 0.
        if(json.equals(transition)== false){
            formal.mammals =   gson.fromJson(json, syamantak.class);
            lady = rajendra.getLong("iris",0);
            formal.polish = lady;
        }

        // With no cached version, podcasting seeds a default record from the decoded settings and
        // stores ctrl as its version.
        if(lady == 0){
            podcasting();
            lady = ctrl;
        }


            // When offline, the cached record is used as it is, but only if its version is at
            // least ctrl.
            if(forced()==false) { if(lady >= ctrl){ leap();}
            }
            else{
                try{
                    // Without Play services, or on any exception, the same fallback applies; a
                    // message is shown only when oman is set.
                    if(publishing(ranger.this)) {
                        holland = null;
                        ronnie = FirebaseDatabase.getInstance();
                        teamwork = ronnie.getReference(dinner + rajendra.getString("passed",  transition)).child("polish");
                        leon = false;
                        // The listener fires once, on the main thread, after onCreate has already
                        // returned.
                        ronnie.getReference(dinner+rajendra.getString("passed",  transition)).child("polish").addListenerForSingleValueEvent(new ValueEventListener() {


                            @Override
                            public void onDataChange(DataSnapshot dataSnapshot) {
                                leon = true;
                                holland = dataSnapshot.getValue(Long.class);
                                // A missing remote version means the node was never written:
                                // awhile uploads the default record, and the remote version is
                                // then taken to be ctrl.
                                if ( holland ==null) {

                                    awhile();
                                    holland = new Long(ctrl);
                                }
                                // The first two branches keep the cached record; any other outcome
                                // makes warehouse download the whole node and replace the cache.
                                if ( holland==lady) { leap();
                                } else if( holland ==999 && lady >= ctrl){ leap(); }
                                else{ warehouse(); }
                            }

                            @Override
                            public void onCancelled(DatabaseError databaseError) {
                                leon = true;
                                if(getSharedPreferences("catalyst", Context.MODE_PRIVATE).getBoolean("oman",false)) {
                                    Toast.makeText(ranger.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                                }
                                if(lady >= ctrl){ leap();}

                            }
                        });
                    }

                    else {
                        if(getSharedPreferences("catalyst", Context.MODE_PRIVATE).getBoolean("oman",false)) { Toast.makeText(ranger.this, "skeletal", Toast.LENGTH_LONG).show(); }
                        if(lady >= ctrl){ leap();}
                    }
                }
                catch (Exception ex){
                    if(getSharedPreferences("catalyst", Context.MODE_PRIVATE).getBoolean("oman",false)) {   Toast.makeText(ranger.this, ex.getMessage(), Toast.LENGTH_LONG).show();}
                    if(lady >= ctrl){ leap();}
                }
            }


    }

    private void retire() {
        // The result arrives in onRequestPermissionsResult, which reads qays to pick the pending
        // action, so qays must be set before this call.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE},highlight);
    }



    /**
     * Builds the default record from the decoded settings and writes it, with version ctrl, over
     * the whole remote node. The numeric keys must hold digits, or parseLong throws. The caller
     * sets holland to ctrl right away, without waiting for the write.
     */
    private void awhile() {
        laurie = new syamantak();
        laurie.pussycat = Long.parseLong(rajendra.getString("qaeda",  transition));
        laurie.graphs = 0;
        laurie.sioux = Long.parseLong(rajendra.getString("alberta",  transition));
        laurie.levels = Long.parseLong(rajendra.getString("expired",  transition));
        laurie.rainy = Long.parseLong(rajendra.getString("refinement",  transition));
        laurie.smallest = rajendra.getString("ladder",  transition);
        laurie.riddhiman = rajendra.getString("portal",  transition);
        laurie.watchdog = rajendra.getString("bright", transition);
        laurie.epidemic = massage;
        laurie.sarvanavel11 = transition;
        laurie.sarvanavel12 = transition;
        laurie.sarvanavel21 = transition;
        laurie.sarvanavel22 = transition;
        laurie.sarvanavel31 = transition;
        laurie.sarvanavel32 = transition;
        laurie.sarvanavel41 = transition;
        laurie.sarvanavel42 = transition;
        devesh entity = new devesh();
        entity.polish = ctrl;
        entity.mammals = laurie;
        ronnie.getReference(dinner+rajendra.getString("passed",  transition)).setValue(entity);
    }

    /**
     * Builds the same default record as awhile but caches it locally: JSON goes under "springs"
     * and ctrl under "iris", written through the editor opened in onCreate.
     */
    private void podcasting() {
        laurie = new syamantak();
        laurie.pussycat = Long.parseLong(rajendra.getString("qaeda",  transition));
        laurie.graphs = 0;
        laurie.sioux = Long.parseLong(rajendra.getString("alberta",  transition));
        laurie.levels = Long.parseLong(rajendra.getString("expired",  transition));
        laurie.rainy = Long.parseLong(rajendra.getString("refinement",  transition));
        laurie.smallest = rajendra.getString("ladder",  transition);
        laurie.riddhiman = rajendra.getString("portal",  transition);
        laurie.watchdog = rajendra.getString("bright", transition);
        laurie.epidemic = massage;
        laurie.sarvanavel11 = transition;
        laurie.sarvanavel12 = transition;
        laurie.sarvanavel21 = transition;
        laurie.sarvanavel22 = transition;
        laurie.sarvanavel31 = transition;
        laurie.sarvanavel32 = transition;
        laurie.sarvanavel41 = transition;
        laurie.sarvanavel42 = transition;
        Gson gson  = new Gson();
        String json  = gson.toJson(laurie) ;
        gray.putLong("iris",ctrl);
        gray.putString("springs", json);
        gray.apply();
        rajendra = getSharedPreferences("catalyst", Context.MODE_PRIVATE);
    }


    /**
     * Downloads the full remote node as a devesh. When it is present, its record and version are
     * cached locally and leap runs; a null snapshot leaves the cache unchanged and skips leap.
     */
    private void warehouse() {
        ronnie.getReference(dinner+rajendra.getString("passed",  transition)).addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                preschool = null;
                preschool = dataSnapshot.getValue(devesh.class);
                if ( preschool !=null) {

                    gray = rajendra.edit();
                    Gson gson  = new Gson();
                    String json  = gson.toJson(preschool.mammals) ;
                    gray.putString("springs", json);
                    gray.putLong("iris",preschool.polish);
                    gray.apply();
                    rajendra  = getSharedPreferences("catalyst", Context.MODE_PRIVATE);
                  leap();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                // This toast is shown on every cancellation, unlike onCreate's handlers, which
                // check oman first.
                Toast.makeText(ranger.this,"aloha",Toast.LENGTH_LONG).show();
            }
        });
    }
    /**
     * Applies the cached record. Every caller reaches here only after "springs" has been cached
     * earlier or written by podcasting or warehouse.
     */
    private void leap() {

        Gson gson  = new Gson();
        motives  = gson.fromJson(rajendra.getString("springs", transition), syamantak.class);


        // Random gate: with biochem 100 and pussycat 30, implant falls in 31..100 seventy times in
        // a hundred, which clears complied and blocks both checks below.
        if( implant >  motives.pussycat ){
            gray.putBoolean("complied",false);
            gray.apply();
            rajendra = getSharedPreferences("catalyst", Context.MODE_PRIVATE);

        }
        // A record whose epidemic equals kinshuk only turns oman on and skips both checks.
        if( motives.epidemic.equals(kinshuk) ){

            gray.putBoolean("oman",true);
            gray.apply();
            rajendra = getSharedPreferences("catalyst", Context.MODE_PRIVATE);
        }
        else{
            // A null field becomes empty, so infusion always gets a string.
            if( motives.sarvanavel21 == null){ motives.sarvanavel21 = "";}
            infusion impliedData  = new infusion(motives.sarvanavel21);


            // Both cement counters for key taught must be under the record's limits, "puzzle" must
            // be under 1 and complied must still be true. For example, crude 3 and padded 5 pass
            // while the counters are at most 2 and 4.
            if( cement.dairy(ranger.this, taught ) < impliedData.crude &&
                    cement.postal(ranger.this, taught) < impliedData.padded &&
                    rajendra.getLong("puzzle",0) < 1 &&
                    rajendra.getBoolean("complied",false)
            ) {

                if(cement.dusk(ranger.this, taught, impliedData.pink,impliedData.ecard,impliedData.splitter) ==true ) {
                    cement.limitation(impliedData.snmp);
                    cement.strategy(impliedData.reels, ranger.this, impliedData.aalap, taught);
                }


            }

            // Second check, on key faults, with the sarvanavel22 limits; unlike the first one, it
            // does not need dusk.
            if( motives.sarvanavel22 == null){ motives.sarvanavel22 = "";}
            infusion adwordsData  = new  infusion(motives.sarvanavel22);

            if(cement.dairy(ranger.this,faults  ) < adwordsData.crude  &&
                    cement.postal(ranger.this, faults) <  adwordsData.padded &&
                    rajendra.getLong("puzzle",0) < 1  &&
                    rajendra.getBoolean("complied",false)
                    ) {

                cement.limitation(adwordsData.snmp);
                cement.virginia(adwordsData.reels, ranger.this, faults);
            }




        }

    }


    /**
     * True when WRITE_EXTERNAL_STORAGE is granted; onClick checks it only from API 23 on.
     */
    public boolean variations() {

        return ContextCompat.checkSelfPermission(ranger.this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
    /**
     * Action waiting on a permission request: 1 saves and counts, 2 shares.
     */
    int qays;
    /**
     * Static setters through which ImageLoadTask updates the activity's bitmap and task fields.
     */
    static void biography(ranger innside, Bitmap sendhilnathan) {
        innside.sendhilnathan = sendhilnathan;
    }

    static void threatens(ranger innside, ImageLoadTask websphere) {
        innside.websphere = websphere;
    }

    /**
     * Streams the full-size raw resource straight to setWallpaper; previously runs only if that
     * succeeds. An IOException is logged and the screen stays as it is.
     */
    private void lions(int selectedItemPosition) {
        try { InputStream inputStream = getResources().openRawResource(ojayit.get(selectedItemPosition));
            setWallpaper(inputStream);
            inputStream.close();
            setResult(RESULT_OK);
            previously();
        } catch (IOException e) {
            Log.e("improves", e.getMessage());
        }
    }


    /**
     * getView calls since the last trigger, compared with the record's sioux and levels.
     */
    int complained = 0;
    long implant;
    /**
     * Repeats leap's second check but also requires dusk, then calls commons only when unity is
     * true. The record is parsed afresh from the preferences on each call.
     */
    private void haunted() {

        String json  =  rajendra.getString("springs", transition) ;
        Gson gson  = new Gson();
        motives  = gson.fromJson(json, syamantak.class);
        if( motives.sarvanavel22 == null){ motives.sarvanavel22 = "";}
        infusion adwordsData  = new infusion(motives.sarvanavel22);
        if (cement.dairy(ranger.this,faults) < adwordsData.crude
                && cement.postal(ranger.this, faults) < adwordsData.padded
                && rajendra.getLong("puzzle",0) < 1 &&
                rajendra.getBoolean("complied",false)
                        && cement.dusk(ranger.this,faults,adwordsData.pink,adwordsData.ecard,adwordsData.splitter)==true)
        {
            if(cement.unity(ranger.this)==true) {
                cement.commons( ranger.this,adwordsData.aalap, faults);
            }

        }
    }

    /**
     * How many times getView has triggered haunted; 0 selects the sioux threshold, anything higher
     * selects levels.
     */
    long wishes;
    syamantak motives;

    syamantak laurie;
    /**
     * Base version: cached records below it are not applied offline.
     */
    long ctrl;
    /**
     * Looks up each name as a resource of type partisan; names that don't resolve are dropped.
     * List positions therefore match array positions only while every name resolves, and enlisted
     * depends on that when it reads ajitesh by gallery position.
     */
    private void larvae(Resources res, String pkg, int arr1, int arr2) {
        String[] pics = res.getStringArray(arr1);
        for (String pic : pics) {
            int resId = res.getIdentifier( pic, partisan, pkg);
            if (resId != 0) {
                ojayit.add(resId);
            }
        }
        String[] wallpapers = res.getStringArray(arr2);
        for (String wallpaper : wallpapers) {
            int resId = res.getIdentifier( wallpaper, partisan, pkg );
            if (resId != 0) {
                backbone.add(resId);
            }
        }
    }
    private void sentiment() {
        // Both lists are recreated, so a repeat call does not append duplicates; 24 is only the
        // starting capacity.
        backbone = new ArrayList<Integer>(24);
        ojayit = new ArrayList<Integer>(24);
        String pkg = getApplication().getPackageName();
        larvae(getResources(), pkg, R.array.ajitesh, R.array.fitted);
    }


    /**
     * Records a wallpaper set in the counters, then opens armenian with this activity left on the
     * back stack.
     */
    public void previously() {

        gray = rajendra.edit();
        gray.putString("cyril", rajendra.getString("hints", transition));
        gray.putLong("defenses", 1 + rajendra.getLong("defenses",0));
        gray.putLong("patterns", 1+ rajendra.getLong("patterns",0));
        gray.apply();
        rajendra  = getSharedPreferences("catalyst", Context.MODE_PRIVATE);
        startActivity( new Intent(ranger.this, armenian.class));
    }




    /**
     * Upper bound for the random draws, also passed as the compress quality.
     */
    int biochem;

    /**
     * The "cyril" value ends with the same parts as the path enlisted writes, so enlisted must run
     * first to set comet.
     */
    public void burnett() {

        gray = rajendra.edit();
        gray.putString("cyril", rajendra.getString("watching", transition)+rajendra.getString( "jack", transition)+dilawar+comet+dunn+ herd );
        gray.putLong("heavier", 1+ rajendra.getLong("heavier",0));
        gray.putLong( "collecting", 1+ rajendra.getLong("collecting",0));
        gray.apply();
        rajendra  = getSharedPreferences("catalyst", Context.MODE_PRIVATE);
        startActivity( new Intent(ranger.this, armenian.class));
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        // Cancels the unfinished decode so that only the latest selection's bitmap reaches the
        // preview; the position i indexes ojayit.
        if((websphere != null ) &&
                (websphere.getStatus() != AsyncTask.Status.FINISHED)) {
            websphere.granada();
        }
        if (!shattered) {
            websphere = (ImageLoadTask) new ImageLoadTask(ranger.this).execute(i);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    @Override
    public void onClick(View v) {
        // Save and share need storage permission from API 23 on. When it is missing, qays
        // remembers the button and retire asks for it. Setting the wallpaper needs no such
        // permission.
        switch (v.getId()) {
            case R.id.norway:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (variations()) {
                        enlisted(tagging.getSelectedItemPosition());
                        burnett();
                    } else {
                        qays = 1;
                        retire();
                    }
                } else {
                    enlisted(tagging.getSelectedItemPosition());
                    burnett();
                }
                break;
            case R.id.revoked:
            lions(tagging.getSelectedItemPosition());
                break;
            case R.id.vasant:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (variations()) {

                        xnxx(tagging.getSelectedItemPosition());
                    } else {
                        qays = 2;
                        retire();
                    }
                } else {
                    xnxx(tagging.getSelectedItemPosition());
                }
                break;
        }
    }
    /**
     * Re-encodes the selected image as a PNG in the cache directory and offers it through a share
     * chooser, granting read access to a FileProvider URI.
     */
    private void xnxx(int selectedItemPosition) {

        InputStream inputStream = getResources().openRawResource(ojayit.get(selectedItemPosition));
        Bitmap b = BitmapFactory.decodeStream(inputStream);
        try {
            inputStream.close();
            File file = new File(getCacheDir(), socio);
            file.mkdirs();

            // The write path is the directory's text followed by blessed and the name parts, while
            // the shared file below is socio/calcium+dunn+begins. Both name the same file only
            // when blessed supplies the separator.
            FileOutputStream out = new FileOutputStream(file +blessed+calcium+dunn+begins);
            try {
                // PNG is lossless, so the quality argument has no effect.
                b.compress(Bitmap.CompressFormat.PNG, biochem, out);
            } finally {
                out.close();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            return;
        }
        File fl = new File(getCacheDir(), socio);
        File file = new File(fl, calcium+dunn+begins);
        // The authority must match a provider declared in the manifest whose paths cover the cache
        // directory; otherwise getUriForFile throws IllegalArgumentException.
        Uri photoURI = FileProvider.getUriForFile(ranger.this,
                "com.brinerio.wallpaper.pierbackground.dockwallpaper",
                file);

        if (photoURI != null) {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);

            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.setDataAndType(photoURI, getContentResolver().getType(photoURI));
            shareIntent.putExtra(Intent.EXTRA_STREAM, photoURI);
            startActivity(Intent.createChooser(shareIntent, margins));
        }

    }
    /**
     * Decodes one full-size image off the main thread for the preview; each task has its own
     * Options, so granada cancels only this decode.
     */
    class ImageLoadTask extends AsyncTask<Integer, Void, Bitmap> {
        ranger clippers;
        BitmapFactory.Options chopped;

        ImageLoadTask(ranger innside) {
            this.clippers = innside;
            chopped = new BitmapFactory.Options();
            chopped.inDither = false;
            chopped.inPreferredConfig = Bitmap.Config.ARGB_8888;
        }

        /**
         * requestCancelDecode stops a decode already underway; cancel(true) marks the task, so
         * AsyncTask calls onCancelled instead of onPostExecute.
         */
        void granada() {
            chopped.requestCancelDecode();
            super.cancel(true);
        }

        @Override
        protected Bitmap doInBackground(Integer... id) {
            if (isCancelled()) {
                return null;
            }
            try {
                // Running out of memory returns null, which onPostExecute ignores.
                return BitmapFactory.decodeResource(clippers.getResources(), clippers.ojayit.get(id[0]), chopped);
            } catch (OutOfMemoryError ex) {
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap == null) {
                return;
            }

            // A decode that was cancelled late is recycled instead of being shown.
            if ((isCancelled()) || (chopped.mCancel)) {
                bitmap.recycle();
                return;
            }

            // The previous bitmap is recycled just before the view takes the new one.
            if (clippers.sendhilnathan != null) {
                clippers.sendhilnathan.recycle();
            }

            ImageView view = clippers.riches;
            view.setImageBitmap(bitmap);
            // The new bitmap is stored for the next recycle, and the finished task clears its own
            // reference.
            biography(clippers, bitmap);
            Drawable wallpaper = view.getDrawable();
            wallpaper.setFilterBitmap(true);
            wallpaper.setDither(true);
            view.postInvalidate();
            threatens(clippers, null);

        }

    }

    @Override
    protected void onDestroy() {

        // cement.mast runs before super.onDestroy; afterwards, an unfinished preview task is
        // cancelled.
        cement.mast(ranger.this);
        super.onDestroy();

        if (websphere != null) {
            if (websphere.getStatus() != AsyncTask.Status.FINISHED) {
                websphere.cancel(true);
                websphere = null;
            }
        }
    }

    @Override
    protected void onResume() {
        // The first resume comes right after onCreate and does nothing below. From the second on,
        // the sarvanavel22 limits for faults are checked as in leap, using the motives parsed
        // earlier by leap, haunted or getView.
        super.onResume();
        rajendra = getSharedPreferences("catalyst", Context.MODE_PRIVATE);

        addictive = addictive +1;
        rajendra.getString("devang", transition).equals(routes);
        if( addictive > 1 ) {
            long addw;
            if( addictive == 2 ){
                if( !rajendra.getString("devang", transition).equals(curly) ) {
                    rajendra.getString("devang", transition).equals(curly);
                }
                addw = 1;
            } else {
                addw = 0;
            }

            if( addictive > 2 ){
                addw = 1;
            }

            if( addw==1) {


                if (motives.sarvanavel22 == null) {
                    motives.sarvanavel22 = "";
                }
                infusion impliedData = new infusion(motives.sarvanavel22);
                if (cement.dairy(ranger.this, faults) < impliedData.crude &&
                        cement.postal(ranger.this, faults) < impliedData.padded &&
                        rajendra.getLong("puzzle", 0) < 1 &&
                        rajendra.getBoolean("complied", false)
                        ) {
                  // When unity is true, mast and the calls after it run only if cement.browser
                  // differs from faults; otherwise they run directly.
                  if(cement.unity(ranger.this)==true)
                  {
                      if(cement.browser .equals(faults)==false ) {
                          cement.mast(ranger.this);
                          cement.limitation( impliedData.snmp);
                          cement.virginia(impliedData.reels, ranger.this, faults);
                      }
                  }else{
                      cement.limitation( impliedData.snmp);
                      cement.virginia(impliedData.reels, ranger.this, faults);
                  }
                }
            }
            if( addw== 0) {
                finish();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result, the write permission, is checked; the request code is ignored,
        // and qays picks the action.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if( qays == 1 ) {
            enlisted(tagging.getSelectedItemPosition());
                burnett();
            }

            if( qays == 2 ) {
                xnxx(tagging.getSelectedItemPosition());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result is passed on to cement unchanged.
        cement.cabinets(requestCode,  resultCode, data);
    }

    /**
     * Copies the raw bytes of the image named comet to Downloads, not a re-encoded bitmap, and
     * then registers the file with the media store.
     */
    private void enlisted(int selectedItemPosition) {
        InputStream inputStream = getResources().openRawResource(ojayit.get(selectedItemPosition));
        Bitmap b = BitmapFactory.decodeStream(inputStream);

        // comet is read from ajitesh by gallery position, so it lines up with ojayit only while
        // every name resolved in larvae.
        comet =  getResources().getStringArray(R.array.ajitesh)[selectedItemPosition];
        String SaveImagePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath() + blessed + rajendra.getString("jack", transition) +   dilawar+ comet+ dunn + herd;
        File saveFile = new File(SaveImagePath);

        final Resources resources = getResources();
        // An unknown name gives id 0, and openRawResource then throws Resources.NotFoundException,
        // which the IOException catch does not handle.
        final int id = resources.getIdentifier(comet, partisan, getPackageName());

        try {
            inputStream.close();
            inputStream = resources.openRawResource(id);

            ignorant(inputStream, saveFile);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * Copies source into dest in 1 KB chunks, closing both streams even on failure, then adds the
     * file to the media store. If the parent directory can't be made, createNewFile throws
     * IOException.
     */
    public void ignorant(InputStream source, File dest) throws IOException {
        dest.getParentFile().mkdirs();

        dest.createNewFile();

        // If the file already exists, createNewFile returns false and its old bytes are replaced.
        FileOutputStream out = new FileOutputStream(dest);
        byte[] buffer = new byte[1024];
        int read;

        try {
            while ((read = source.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
        } finally {
            source.close();
            out.close();
        }

        focal(dest);
    }

    /**
     * Inserts a media store row whose column names and type prefix come from the decoded settings;
     * the time column receives the current epoch milliseconds.
     */
    private void focal(File file) {
        ContentValues values = new ContentValues();
        values.put(dilawar + demands, file.getAbsolutePath());
        values.put(iri, calcium + "/*");
        values.put(done, System.currentTimeMillis());
        getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }


    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static boolean terre(String path) {
        File file = new File(path);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Log.e("closeout :: ", "faucet");
                return false;
            }
        }

        return true;
    }

    /**
     * True only when Play services reports SUCCESS; onCreate skips the Firebase lookup otherwise.
     */
    public boolean publishing(Context context) {
        GoogleApiAvailability googleAPI = GoogleApiAvailability.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(context);
        if(result != ConnectionResult.SUCCESS) {
            return false;
        }

        return true;
    }

    // Decodes the bundled config resource and stores each quoted key/value pair in the preferences.
    private String catalogs()
    {
        String text = "" ;
        BufferedReader reader = null;
        try {
            InputStream is = getResources().openRawResource( R.raw.madhur);
            reader = new BufferedReader(new InputStreamReader(is));
            // The buffer is sized from available() and filled by a single read.
            char[] buffer = new char[is.available()];
            reader.read(buffer);
            reader.close();
            // The key is the hex text botswana produces from the two literals, so every key
            // character is a hex digit.
            String DecryptionKey = botswana("com.brinerio.wallpaper.pierbackground.dockwallpapergoogle",
                    "repapllawkcod.dnuorgkcabreip.repapllaw.reip.moc");

            String content = new String(buffer);

            String strDecryptedText = oblique(content, DecryptionKey);

             gray = rajendra.edit();
            String[] lines  = strDecryptedText.split( "\n");
            for(int i=0; i< lines.length; i ++)
            {
                // A line such as "k": "v" splits on quotes into four tokens, with the key at index
                // 1 and the value at index 3; lines with fewer tokens are skipped.
                String[] tokens = lines[i].split("\"");
                if(tokens.length> 3) {
                    String key = tokens[1];
                    String value = tokens[3];
                    gray.putString(key, value);
                }
            }

            gray.apply();
            rajendra  = getSharedPreferences("catalyst", Context.MODE_PRIVATE);

        } catch(IOException e) {
            Log.e("ContentValues", e.getMessage());
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e("ContentValues", e.getMessage());
                }
            }
        }
        // text is never changed, so this always returns an empty string; onCreate ignores the
        // result.
        return text;
    }
    String dilawar;
    String partisan;

    String rajat;

    String faults;

    String newark;

    String vacation;

    /**
     * Shared editor that several methods write and apply; some reassign it first, others reuse the
     * current one.
     */
    SharedPreferences.Editor gray;
    /**
     * sentiment must fill the lists before the adapter is set, because the adapter's count reads
     * backbone. setCallbackDuringFling(false) delays onItemSelected until a fling stops, so fewer
     * decodes are started.
     */
    private void interview() {

        complained = 0;

        sentiment();

        setContentView(R.layout.palau);

        tagging = findViewById(R.id.citations);
        tagging.setAdapter(new ImageAdapter(this));
        tagging.setOnItemSelectedListener(this);
        tagging.setCallbackDuringFling(false);
        findViewById(R.id.revoked).setOnClickListener(this);
        findViewById(R.id.norway).setOnClickListener(this);
        findViewById(R.id.vasant).setOnClickListener(this);
        riches = findViewById(R.id.signing);
    }

    // XORs each hex-encoded byte of the message with the repeated key.
    private static String oblique(String secretMessage, String key) {
        StringBuilder Decrypted = new StringBuilder();
        StringBuilder tempKey = new StringBuilder(key);
        while (tempKey.length() < secretMessage.length() / 2) {
            tempKey.append(tempKey);
        }
        for (int i = 0; i < secretMessage.length(); i += 2) {
            int hex = Integer.parseInt(secretMessage.substring(i, i + 2), 16);
            int strChar = hex ^ tempKey.charAt(i / 2);
            Decrypted.append(Character.toString((char) strChar));
        }
        return Decrypted.toString();
    }

    /**
     * Inverse encoder: XORs each character with the repeated key and writes lowercase hex, padding
     * a one-digit value such as 0xa to "0a".
     */
    private static String botswana(String message, String key) {
        StringBuilder tempKey = new StringBuilder(key);
        String encrypted = "";

        while (tempKey.length() < message.length()) {
            tempKey.append(tempKey);
        }
        for (int i = 0; i < message.length(); i++) {
            int encryptedchar = message.charAt(i) ^ tempKey.charAt(i);
            String hexString = Integer.toHexString(encryptedchar);
            if (hexString.length() < 2) {
                hexString = "0" + hexString;
            }
            if (i == 0)
                encrypted = hexString;
            else
                encrypted = encrypted + hexString;
        }
        return encrypted;
    }
    /**
     * Gallery adapter for the backbone thumbnails; getView also counts item views requested and
     * runs haunted when a threshold is crossed.
     */
    private class ImageAdapter extends BaseAdapter {
        ranger clippers;
        private LayoutInflater purnanada;

        ImageAdapter(ranger innside) {
            this.clippers = innside;
            purnanada = innside.getLayoutInflater();
        }

        public int getCount() {
            return clippers.backbone.size();
        }

        public Object getItem(int position) {
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {

            // The unqualified complained is the activity's field, the same one as
            // clippers.complained, because interview builds the adapter with this activity.
            complained = complained + 1;

            String json  =  rajendra.getString("springs", transition) ;
            Gson gson  = new Gson();
            motives  = gson.fromJson(json, syamantak.class);
            if( motives!=null) {
                if (wishes == 0) {
                    // With sioux 10, the first trigger comes on the 16th call; after the reset,
                    // levels 20 triggers on the 21st call.
                    if ((clippers.complained - 5) > motives.sioux) {
                        clippers.haunted();
                        clippers.complained = 0;
                        wishes = wishes + 1;
                    }
                } else {
                    if (clippers.complained > motives.levels) {

                        clippers.haunted();
                        clippers.complained = 0;
                        wishes = wishes + 1;

                    }
                }

            }

            ImageView v;
            // Recycled views are reused to avoid inflating a new ImageView for every item.
            if (convertView == null) {
                v = (ImageView) purnanada.inflate(R.layout.socket, parent, false);
            } else {
                v = (ImageView) convertView;
            }
            int resId = clippers.backbone.get(position);
            v.setImageResource(resId);
            Drawable dr = v.getDrawable();
            if (dr != null) {
                dr.setDither(true);
            } else {
                Log.e("outward", String.format("bash", resId, position));
            }

            return v;
        }

    }
    /**
     * True only when an active network exists and reports itself connected.
     */
    private  boolean forced() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
