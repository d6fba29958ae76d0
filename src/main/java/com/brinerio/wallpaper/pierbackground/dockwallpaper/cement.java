/*
 * Drives interstitial ads from one of three networks: the Google Mobile Ads SDK, the Facebook
 * Audience Network SDK or Unity Ads. The network is chosen by comparing the name set through
 * limitation() with the names that updated() reads from the "catalyst" preferences. strategy()
 * loads an ad and shows it as soon as it arrives, while virginia() only preloads one that unity()
 * can poll and commons() later shows. Before a show, puffy() and commons() bump per-day "protect"
 * counters, then either show at once through conducted() or first start the castle activity, whose
 * result must come back through cabinets(). Clicks and finished Unity views bump per-day
 * "samantha" counters that postal() reads, dairy() reads the "protect" ones, and dusk() keeps a
 * lifetime call counter that decides whether a show is due. All state is static, so the activity
 * passed in last and the hobbs flag decide which ad conducted() shows.
 */
package com.brinerio.wallpaper.pierbackground.dockwallpaper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import java.sql.Date;

/**
 * Has only static members. updated() and limitation() must run before the other methods, because
 * the network names, cocos and agreement they set are read everywhere else.
 */
public class cement {
    /**
     * Facebook interstitial preloaded by virginia(). conducted() shows it when hobbs is false, and
     * mast() destroys it.
     */
    private static InterstitialAd used;
    /**
     * Google interstitial created by strategy(). Its onAdLoaded hands off to puffy(), and
     * conducted() shows it when hobbs is true.
     */
    private static com.google.android.gms.ads.InterstitialAd lamb;
    /**
     * Google interstitial preloaded by virginia(). unity() polls it and conducted() shows it when
     * hobbs is false.
     */
    public static com.google.android.gms.ads.InterstitialAd mcgraw;
    /**
     * Rebuilt on every Google load in strategy() or virginia(), so it always holds the request
     * from the latest call.
     */
    private static AdRequest must;
    /**
     * Activity from the last strategy() or virginia() call. unity() and commons() compare its
     * class name with the caller's, and puffy() and conducted() show ads and start castle from it.
     */
    private static Activity constant;
    /**
     * Activity from the last commons() call, used to start the castle activity on that path.
     */
    private static Activity recently;
    private static String tariq;
    /**
     * Handle on the "catalyst" preferences. Most methods reassign it from the activity they
     * receive, so listeners read through whichever handle was set last.
     */
    private static SharedPreferences rajendra;
    /**
     * Appended to logged Google error codes and to exception messages.
     */
    private static String alibris;
    /**
     * Read only to serve as the default when "streak" is parsed into agreement.
     */
    private static String vidyadhar;
    /**
     * Network name that selects the Facebook branch. It also guards updated(): once assigned it is
     * no longer null, even if its key is missing, so loading happens once.
     */
    private static String emmanuel;
    /**
     * Network name that selects the Google branch.
     */
    private static String pcmcia;
    /**
     * Network name that selects the Unity branch.
     */
    private static String nate;
    /**
     * Network name chosen through limitation(). It is compared with equals(), so using the ad
     * methods before limitation() throws a NullPointerException, which the surrounding catch
     * blocks turn into a log or toast.
     */
    private static String scare;
    /**
     * Type passed to the latest strategy() or virginia() call.
     */
    public static String anne;
    /**
     * Type from strategy(). It names the per-day "samantha" counters that its listeners bump.
     */
    public static String polynomial;
    /**
     * Type from virginia(). It names the per-day counters bumped when its Google or Facebook ad is
     * clicked.
     */
    public static String browser;
    /**
     * Type last passed to commons() or puffy() before a show.
     */
    public static String penn;
    /**
     * Set to "-" in updated() and stripped from date strings to build day keys. Until then it is
     * null, and String.replace throws on a null target.
     */
    private static String cocos;
    /**
     * Selects which ad conducted() shows. puffy() sets it to true for the ad loaded by strategy();
     * commons() sets it to false for the ad preloaded by virginia().
     */
    private static boolean hobbs;
    /**
     * Reset in updated() and incremented by every strategy() or virginia() call. unity() reports
     * no ad while it is still 0.
     */
    private static int conflict;
    /**
     * Request code for the castle activity, parsed from "streak". cabinets() reacts only to
     * results that carry this code.
     */
    private static int agreement;
    /**
     * Facebook interstitial created by strategy() and shown directly from its own onAdLoaded.
     */
    private static InterstitialAd expects;
    /**
     * Context for toasts and for puffy()'s castle intent. It is set together with constant.
     */
    private static Context ions;
    /**
     * Application context of the commons() activity, used for toasts there and in conducted().
     */
    private static Context installs;
    /**
     * Set in updated(). It is the default for every preference string read and the replacement
     * text when cocos is stripped from dates.
     */
    private static String transition;

    /**
     * Unity placement id split from strategy()'s "gameId#placementId" argument. unity() clears it.
     */
    public static String jarvis="";
    /**
     * Unity placement id from virginia(). unity() polls it, and conducted() shows it when hobbs is
     * false.
     */
    public static String jagachandra ="";
    /**
     * Unity game id from virginia().
     */
    public static String bloggers="";
    /**
     * Unity game id from strategy(). It is cleared together with jarvis at each strategy() Unity
     * call and by unity().
     */
    public static String prizes = "";

    /**
     * Must be called before the ad methods. Only scare is lowercased; the stored names are
     * compared as they are, so a stored name with capitals never matches.
     */
    public static void limitation(String s)
    {
        scare =s.toLowerCase();
    }
    /**
     * Loads network names and settings from preferences once per process. Later calls do nothing
     * because emmanuel stays non-null.
     */
    public static void updated(Activity crashed)
    {
        if (emmanuel ==null)
        {
            rajendra = crashed.getSharedPreferences("catalyst", Context.MODE_PRIVATE);
            conflict =0;
            transition = "";
            alibris = rajendra.getString("nothing", transition);
            vidyadhar = rajendra.getString("delight", transition);
            emmanuel = rajendra.getString("shilling", transition);
            pcmcia = rajendra.getString("bishr", transition);
            nate = rajendra.getString("relies", transition);
            // "streak" falls back to the "delight" value. If neither holds an integer string,
            // parseInt throws NumberFormatException out of this method after emmanuel is already
            // set. Later calls then skip loading, agreement stays 0 and cocos stays null.
            agreement = Integer.parseInt(rajendra.getString("streak", vidyadhar));
            cocos = "-";
        }
    }

    /**
     * Returns today's count of show attempts that puffy() and commons() recorded for selectedType,
     * or 0 when there are none.
     */
    public static long dairy(Activity crashed, String selectedType)
    {
        // java.sql.Date prints as yyyy-mm-dd in the default time zone. Removing cocos gives an
        // eight-digit day, so every counter keyed this way starts again each calendar day.
        String aenean="protect"+new Date(System.currentTimeMillis()).toString().replace(cocos,transition)+selectedType;
        rajendra = crashed.getSharedPreferences("catalyst", Context.MODE_PRIVATE);
        return rajendra.getLong(aenean,0);
    }

    /**
     * Returns today's count of clicks and finished or failed Unity views recorded for selectedType
     * by the ad listeners, or 0 when there are none.
     */
    public static long postal(Activity crashed, String selectedType)
    {
        String aenean = "samantha" + new Date(System.currentTimeMillis()).toString().replace(cocos, transition) + selectedType;
        rajendra = crashed.getSharedPreferences("catalyst", Context.MODE_PRIVATE);
        return rajendra.getLong(aenean,0);
    }

    /**
     * Counts one more call for simian and reports whether a show is due. After the first siteid
     * calls, every ecard-th call is due, as long as the stored "manav" count for simian is below
     * splitter.
     */
    public static Boolean dusk(Activity crashed, String simian,Long siteid, Long ecard,Long splitter)
    {
        boolean polychaetes=false;
        rajendra = crashed.getSharedPreferences("catalyst", Context.MODE_PRIVATE);
        SharedPreferences.Editor eyck= rajendra.edit();
        String aenean="bestiality"+simian;
        // The key holds no day, so this counter keeps growing across days. apply() writes to disk
        // asynchronously, but the in-memory value updates at once.
        Long dallas=rajendra.getLong(aenean,0)+1;
        eyck.putLong(aenean,dallas);
        eyck.apply();

        rajendra = crashed.getSharedPreferences("catalyst", Context.MODE_PRIVATE);
        // A missing key reads as 0, so the splitter cap passes until some count is stored under
        // "manav".
        Long monarchs=(rajendra.getLong("manav"+simian,0));
       // Zero on the first call past siteid, so that call qualifies. With siteid 2 and ecard 3,
       // counts 3, 6 and 9 return true, while 1, 2, 4 and 5 return false. ecard must be nonzero,
       // since a zero divisor throws ArithmeticException. The Long arguments are unboxed, so a
       // null one throws NullPointerException.
       Long meat=(dallas-siteid-1);
        if (dallas>siteid && meat%ecard==0 &&monarchs<splitter )
        {
            polychaetes=true;
        }
        else
        {
            polychaetes=false;
        }
        return polychaetes;


    }

    /**
     * Loads an interstitial from the selected network and shows it once it is ready. cervical is
     * the ad unit id, or "gameId#placementId" for Unity. settle goes on to puffy() to decide
     * whether castle runs first.
     */
    public static void strategy(String cervical, Activity cabora, Long settle, String patted)
    {
        rajendra = cabora.getSharedPreferences("catalyst", Context.MODE_PRIVATE);
        try {
            // Listeners and conducted() read these statics later, so a second call before the
            // first ad arrives points them at the newer activity and type.
            constant = cabora;
            ions = cabora;
            polynomial =patted;
            anne =patted;
            // Any load request counts, which lets unity() report readiness.
            conflict ++;
            // No final else here, so an unmatched network name loads nothing and shows no message.
            if (scare.equals(pcmcia)) {
                lamb = new com.google.android.gms.ads.InterstitialAd(constant);
                lamb.setAdUnitId(cervical);
                must = new AdRequest.Builder().build();
                lamb.setAdListener(new AdListener() {
                    public void onAdLoaded() {
                        if (lamb != null)

                        {
                            // Going through puffy() counts the show attempt, sets hobbs and may
                            // run castle before conducted() calls lamb.show().
                            puffy(constant,settle,patted);
                        }


                    }

                    // This listener method executes when ad is failed to load
                    public void onAdFailedToLoad(int zr) {

                        // The Google SDK passes an integer error code here. The toast appears only
                        // when the stored "oman" flag is true, as on every error path in this
                        // class.
                        System.out.println(zr+alibris);
                        if(rajendra.getBoolean("oman", false)) {
                            Toast.makeText(
                                    ions,
                                    zr+alibris,
                                    Toast.LENGTH_LONG)
                                    .show();
                        }

                    }

                    public void onAdClosed() {
                        //ads closed successfully

                    }

                    public void onAdOpened() {
                        // Called when an ad opens an overlay that covers the screen.
                    }

                    // Bumps today's "samantha" counters both for polynomial and for the type named
                    // by the stored "macon" string; postal() reads these back.
                    public void onAdLeftApplication() {
                        SharedPreferences.Editor zefo= rajendra.edit();
                        String aenean="samantha"+new Date(System.currentTimeMillis()).toString().replace(cocos,transition)+polynomial;
                        Long dallas=rajendra.getLong(aenean,0)+1;
                        zefo.putLong(aenean,dallas);
                        String betrayed="samantha"+new Date(System.currentTimeMillis()).toString().replace(cocos,transition)+rajendra.getString("macon", transition);
                        dallas=rajendra.getLong(betrayed,0)+1;
                        zefo.putLong(betrayed,dallas);
                        zefo.apply();
                        // Re-reads the handle from constant, so later reads go through the latest
                        // activity.
                        rajendra = constant.getSharedPreferences("catalyst", Context.MODE_PRIVATE);
                    }

                });
                lamb.loadAd(must);

            } else if (scare.equals(emmanuel)) {
                // cervical is used as the Facebook placement id.
                expects = new InterstitialAd(constant, cervical);
                expects.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {


                        System.out.println(adError.getErrorMessage());

                        if(rajendra.getBoolean("oman", false)) {
                            Toast.makeText(
                                    ions,
                                    adError.getErrorMessage(),
                                    Toast.LENGTH_LONG)
                                    .show();
                        }

                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Shows directly instead of going through puffy(). This path neither bumps
                        // the "protect" counters nor runs castle, and it leaves hobbs unchanged.
                        if (expects != null) {

                            expects.show();
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        SharedPreferences.Editor zefo= rajendra.edit();
                        String aenean="samantha"+new Date(System.currentTimeMillis()).toString().replace(cocos,transition)+polynomial;
                        Long dallas=rajendra.getLong(aenean,0)+1;
                        zefo.putLong(aenean,dallas);
                        String betrayed="samantha"+new Date(System.currentTimeMillis()).toString().replace(cocos,transition)+rajendra.getString("macon", transition);
                        dallas=rajendra.getLong(betrayed,0)+1;
                        zefo.putLong(betrayed,dallas);
                        zefo.apply();
                        rajendra = constant.getSharedPreferences("catalyst", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
                expects.loadAd();

            } else if (scare.equals(nate)) {
                // split("#") drops trailing empty strings, so "id#" yields one element and falls
                // to the else branch. Two or more '#' signs also give a count other than 2.
                String []allahabad=cervical.split("#");
                // Cleared first so a malformed argument leaves no ids from an earlier call.
                prizes="";
                jarvis="";
                if (allahabad.length==2)
                {
                    prizes=allahabad[0];
                    jarvis=allahabad[1];

                    // When the placement is already ready, initialize is skipped and it is shown at
                    // once; otherwise onUnityAdsReady shows it.
                    if (!UnityAds.isReady((jarvis)))
                    {
                        // The fourth argument, the stored "oman" flag, is Unity's test-mode
                        // switch.
                        UnityAds.initialize(constant,prizes, new IUnityAdsListener() {
                            public void onUnityAdsReady(String placementId) {

                                if (placementId.equals(jarvis)) {
                                    UnityAds.show(constant, jarvis);


                                }
                            }

                            public void onUnityAdsStart(String placementId) {
                            }

                            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {


                                System.out.println(message);

                                if(rajendra.getBoolean("oman", false)) {
                                    Toast.makeText(
                                            ions,
                                            message,
                                            Toast.LENGTH_LONG)
                                            .show();
                                }
                            }


                            @Override
                            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                                // COMPLETED and ERROR both bump today's "samantha" counters;
                                // SKIPPED records nothing.
                                if (finishState==UnityAds.FinishState.COMPLETED)
                                {
                                    SharedPreferences.Editor zefo= rajendra.edit();
                                    String aenean="samantha"+new Date(System.currentTimeMillis()).toString().replace(cocos,transition)+polynomial;
                                    Long dallas=rajendra.getLong(aenean,0)+1;
                                    zefo.putLong(aenean,dallas);
                                    String betrayed="samantha"+new Date(System.currentTimeMillis()).toString().replace(cocos,transition)+rajendra.getString("macon", transition);
                                    dallas=rajendra.getLong(betrayed,0)+1;
                                    zefo.putLong(betrayed,dallas);
                                    zefo.apply();
                                    rajendra = constant.getSharedPreferences("catalyst", Context.MODE_PRIVATE);

                                }
                                else if (finishState==UnityAds.FinishState.SKIPPED)
                                {

                                }
                                else if (finishState==UnityAds.FinishState.ERROR)
                                {
                                    SharedPreferences.Editor zefo= rajendra.edit();
                                    String aenean="samantha"+new Date(System.currentTimeMillis()).toString().replace(cocos,transition)+polynomial;
                                    Long dallas=rajendra.getLong(aenean,0)+1;
                                    zefo.putLong(aenean,dallas);
                                    String betrayed="samantha"+new Date(System.currentTimeMillis()).toString().replace(cocos,transition)+rajendra.getString("macon", transition);
                                    dallas=rajendra.getLong(betrayed,0)+1;
                                    zefo.putLong(betrayed,dallas);
                                    zefo.apply();
                                    rajendra = constant.getSharedPreferences("catalyst", Context.MODE_PRIVATE);
                                }


                            }
                        },rajendra.getBoolean("oman",false));
                    }
                    else
                    {
                        // This show bypasses puffy(), so no "protect" count is recorded and castle
                        // does not run.
                        UnityAds.show(constant, jarvis);
                    }
                }
                else
                {
                    if(rajendra.getBoolean("oman", false)) {
                        // A missing '#' or a wrong part count only shows the stored "entertain"
                        // text, and only when "oman" is true.
                        Toast.makeText(ions, rajendra.getString("entertain",transition), Toast.LENGTH_LONG).show();
                    }
                }



            }
        } catch (Exception e) {


            // Any exception during setup, including a null scare, is printed and optionally shown
            // as a toast, never rethrown.
            System.out.println(e.getMessage());
            if(rajendra.getBoolean("oman", false)) {
                Toast.makeText(ions, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }



    }
    /**
     * Preloads an interstitial without showing it. unity() reports when it is ready and commons()
     * shows it. viqueen names the per-day click counters; crossbar has the same format as
     * strategy()'s cervical.
     */
    public static void virginia(String crossbar, Activity chartered, String viqueen) {
        rajendra = chartered.getSharedPreferences("catalyst", Context.MODE_PRIVATE);
        try {
            constant = chartered;
            ions = chartered;
            browser=viqueen;
            anne =viqueen;
            conflict ++;
            // Unlike strategy(), an unmatched network name reaches the else branch at the end and
            // may show the "entertain" text.
            if (scare.equals(pcmcia)) {
                mcgraw = new com.google.android.gms.ads.InterstitialAd(constant);
                mcgraw.setAdUnitId(crossbar);
                must = new AdRequest.Builder().build();
                mcgraw.setAdListener(new AdListener() {
                    // Left empty so the ad stays loaded until conducted() calls mcgraw.show()
                    // after commons().
                    public void onAdLoaded() {
                    }

                    // This listener method executes when ad is failed to load
                    public void onAdFailedToLoad(int zr) {


                        Log.e("istanbul", zr+alibris);


                        if(rajendra.getBoolean("oman", false)) {
                            Toast.makeText(
                                    ions,
                                    zr+alibris,
                                    Toast.LENGTH_LONG)
                                    .show();
                        }

                    }

                    public void onAdClosed() {
                        //ads closed successfully

                    }

                    public void onAdOpened() {
                        // Called when an ad opens an overlay that covers the screen.
                    }

                    // Counts clicks as strategy() does, but uses browser as the type.
                    public void onAdLeftApplication() {
                        SharedPreferences.Editor zefo= rajendra.edit();
                        String aenean="samantha"+new Date(System.currentTimeMillis()).toString().replace(cocos,transition)+ browser;
                        Long dallas=rajendra.getLong(aenean,0)+1;
                        zefo.putLong(aenean,dallas);
                        String betrayed="samantha"+new Date(System.currentTimeMillis()).toString().replace(cocos,transition)+rajendra.getString("macon", transition);
                        dallas=rajendra.getLong(betrayed,0)+1;
                        zefo.putLong(betrayed,dallas);
                        zefo.apply();
                        rajendra = constant.getSharedPreferences("catalyst", Context.MODE_PRIVATE);
                    }

                });
                mcgraw.loadAd(must);

            } else if (scare.equals(emmanuel)) {
                used = new InterstitialAd(constant, crossbar);
                used.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onInterstitialDisplayed(Ad ad) {

                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {

                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.e("istanbul", adError.getErrorMessage()+alibris);


                        if(rajendra.getBoolean("oman", false)) {
                            Toast.makeText(
                                    ions,
                                    adError.getErrorMessage(),
                                    Toast.LENGTH_LONG)
                                    .show();
                        }

                    }

                    // Empty for the same reason as the Google listener: display waits for
                    // conducted().
                    @Override
                    public void onAdLoaded(Ad ad) {

                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        SharedPreferences.Editor zefo= rajendra.edit();
                        String aenean="samantha"+new Date(System.currentTimeMillis()).toString().replace(cocos,transition)+ browser;
                        Long dallas=rajendra.getLong(aenean,0)+1;
                        zefo.putLong(aenean,dallas);
                        String betrayed="samantha"+new Date(System.currentTimeMillis()).toString().replace(cocos,transition)+rajendra.getString("macon", transition);
                        dallas=rajendra.getLong(betrayed,0)+1;
                        zefo.putLong(betrayed,dallas);
                        zefo.apply();
                        rajendra = constant.getSharedPreferences("catalyst", Context.MODE_PRIVATE);
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {

                    }
                });
                used.loadAd();

            } else if (scare.equals(nate)) {
                String []allahabad=crossbar.split("#");
                bloggers="";
                jagachandra ="";
                if (allahabad.length==2)
                {
                    bloggers=allahabad[0];
                    jagachandra =allahabad[1];

                    // When the placement is already ready, nothing is initialized, and unity()
                    // reports it ready.
                    if (!UnityAds.isReady((jagachandra )))
                    {
                        UnityAds.initialize(constant,bloggers, new IUnityAdsListener() {
                            // Empty, so a ready placement waits until conducted() shows it through
                            // jagachandra.
                            public void onUnityAdsReady(String placementId) {

                            }

                            public void onUnityAdsStart(String placementId) {
                            }

                            public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {


                                System.out.println(message);

                                if(rajendra.getBoolean("oman", false)) {
                                    Toast.makeText(
                                            ions,
                                            message,
                                            Toast.LENGTH_LONG)
                                            .show();
                                }
                            }


                            @Override
                            public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
                                // As in strategy(), COMPLETED and ERROR bump the "samantha"
                                // counters and SKIPPED does not.
                                if (finishState==UnityAds.FinishState.COMPLETED)
                                {
                                    SharedPreferences.Editor zefo= rajendra.edit();
                                    String aenean="samantha"+new Date(System.currentTimeMillis()).toString().replace(cocos,transition)+polynomial;
                                    Long dallas=rajendra.getLong(aenean,0)+1;
                                    zefo.putLong(aenean,dallas);
                                    String betrayed="samantha"+new Date(System.currentTimeMillis()).toString().replace(cocos,transition)+rajendra.getString("macon", transition);
                                    dallas=rajendra.getLong(betrayed,0)+1;
                                    zefo.putLong(betrayed,dallas);
                                    zefo.apply();
                                    rajendra = constant.getSharedPreferences("catalyst", Context.MODE_PRIVATE);

                                }
                                else if (finishState==UnityAds.FinishState.SKIPPED)
                                {

                                }
                                else if (finishState==UnityAds.FinishState.ERROR)
                                {
                                    SharedPreferences.Editor zefo= rajendra.edit();
                                    String aenean="samantha"+new Date(System.currentTimeMillis()).toString().replace(cocos,transition)+polynomial;
                                    Long dallas=rajendra.getLong(aenean,0)+1;
                                    zefo.putLong(aenean,dallas);
                                    String betrayed="samantha"+new Date(System.currentTimeMillis()).toString().replace(cocos,transition)+rajendra.getString("macon", transition);
                                    dallas=rajendra.getLong(betrayed,0)+1;
                                    zefo.putLong(betrayed,dallas);
                                    zefo.apply();
                                    rajendra = constant.getSharedPreferences("catalyst", Context.MODE_PRIVATE);
                                }


                            }
                        },rajendra.getBoolean("oman",false));
                    }



                }



            }
            else
            {
                // Reached only when no network name matches. The text comes from the "entertain"
                // preference.
                if(rajendra.getBoolean("oman", false)) {
                    Toast.makeText(ions, ions.getSharedPreferences("catalyst", Context.MODE_PRIVATE).getString("entertain",transition), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {


            // Exceptions are printed, logged with alibris appended and optionally shown as a
            // toast; none propagate.
            System.out.println(e.getMessage()) ;
            Log.e("istanbul", e.getMessage()+alibris);

            if(rajendra.getBoolean("oman", false)) {
                Toast.makeText(ions, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }



    }

    /**
     * Reports whether the ad preloaded by virginia() can be shown from sealing. Returns false when
     * no ad was requested, when sealing's class differs from the one that loaded the ad, or on any
     * exception.
     */
    public static boolean unity(Activity sealing)
    {
        if (constant==null) return false;
        if (sealing==null) return false;
        rajendra = sealing.getSharedPreferences("catalyst", Context.MODE_PRIVATE);
        // Compares class names, not instances, so a recreated instance of the same activity still
        // passes.
        if(!constant.getLocalClassName().equals(sealing.getLocalClassName()))return false;
        try {
            // strategy() calls also raise conflict, so a strategy() call alone gets past this
            // check.
            if (conflict ==0)return false;

            if (scare.equals(pcmcia)) {
                if (mcgraw==null) return false;
                // Only the ad from virginia() is polled; lamb and expects from strategy() are not
                // checked.
                return  mcgraw.isLoaded();

        }
        else if (scare.equals(emmanuel))
        {
            if (used==null) return false;
            return used.isAdLoaded();

        }
        else if (scare.equals(nate))
        {

            // As a side effect, the strategy() Unity ids are cleared; only jagachandra is checked.
            prizes="";
            jarvis="";

            return UnityAds.isReady(jagachandra);

        }
        else
        {
            if(rajendra.getBoolean("oman", false)) {
                Toast.makeText(sealing, rajendra.getString("entertain", transition), Toast.LENGTH_LONG).show();
            }
            return false;
        }
    }
    catch (Exception e)
    {
        Log.e("istanbul", e.getMessage()+alibris);
        if(rajendra.getBoolean("oman", false)) {
        Toast.makeText(sealing, e.getMessage(),Toast.LENGTH_LONG).show();
    }
    return false;
}
    }
    /**
     * Shows the ad preloaded by virginia(), after counting the attempt for spectator. When
     * prepayments is nonzero, castle starts first, and the ad follows only if its result reaches
     * cabinets() as RESULT_OK.
     */
    public static void commons(Activity crashed, long prepayments, String spectator)
    {
        rajendra = crashed.getSharedPreferences("catalyst", Context.MODE_PRIVATE);
        // Set before anything can fail, so even an early return leaves conducted() aimed at the
        // virginia() ad.
        hobbs=false;
        try {
            recently = crashed;
            installs = recently.getApplicationContext();
            // If constant is still null, the NullPointerException lands in the catch below, and
            // nothing is counted or shown.
            if(!constant.getLocalClassName().equals(recently.getLocalClassName()))
            {
                if(rajendra.getBoolean("oman", false)) {
                    // A caller of a different activity class gets the "chirayu" text instead of an
                    // ad, and no counter moves.
                    Toast.makeText(installs, rajendra.getString("chirayu", transition), Toast.LENGTH_LONG).show();
                }
                return;
            }




            penn =spectator;

            SharedPreferences.Editor zefo= rajendra.edit();
            // Today's "protect" counters for spectator and for the type in "macon" each go up by
            // one; dairy() reads the former.
            String aenean="protect"+new Date(System.currentTimeMillis()).toString().replace(cocos,transition)+spectator;
            Long dallas=rajendra.getLong(aenean,0)+1;
            zefo.putLong(aenean,dallas);
            String betrayed="protect"+new Date(System.currentTimeMillis()).toString().replace(cocos,transition)+rajendra.getString("macon", transition);
            dallas=rajendra.getLong(betrayed,0)+1;
            zefo.putLong(betrayed,dallas);
            zefo.apply();
            rajendra = crashed.getSharedPreferences("catalyst", Context.MODE_PRIVATE);

            if (prepayments !=0) {
                // Carries prepayments as "ways" and the stored "descriptor" string. conducted()
                // runs on this path only when cabinets() later receives agreement with RESULT_OK.
                Intent weft = new Intent(installs,castle.class);
                weft.putExtra("ways",prepayments);
                weft.putExtra("descriptor",rajendra.getString("descriptor", transition));
                // Started from recently, the commons() activity; puffy() starts it from constant
                // instead.
                recently.startActivityForResult(weft, agreement);
            }
            else {
                conducted();
            }
        }
        catch (Exception e)
        {
            Log.e("istanbul", e.getMessage() + alibris);
            if(rajendra.getBoolean("oman", false)) {
                Toast.makeText(installs, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Counterpart of commons() for the ad loaded by strategy(), reached from the Google onAdLoaded
     * callback. It counts the attempt for leveling, then shows through conducted() at once, or
     * after castle when trance is nonzero.
     */
    public static void puffy(Activity ain, long trance, String leveling)
    {
        rajendra = ain.getSharedPreferences("catalyst", Context.MODE_PRIVATE);
        hobbs=true;
        try {
            penn =leveling;
            SharedPreferences.Editor zefo= rajendra.edit();
            String aenean="protect"+new Date(System.currentTimeMillis()).toString().replace(cocos,transition)+leveling;
            Long dallas=rajendra.getLong(aenean,0)+1;
            zefo.putLong(aenean,dallas);
            String betrayed="protect"+new Date(System.currentTimeMillis()).toString().replace(cocos,transition)+rajendra.getString("macon", transition);
            dallas=rajendra.getLong(betrayed,0)+1;
            zefo.putLong(betrayed,dallas);
            zefo.apply();
            rajendra = ain.getSharedPreferences("catalyst", Context.MODE_PRIVATE);

            // Before castle starts, the "nithik" string is copied into "devang". conducted()
            // overwrites "devang" with "ultrasonic" just before the show.
            if (trance !=0) {
                rajendra.edit().putString("devang",rajendra.getString("nithik", transition)).apply();
                Intent weft = new Intent(ions,castle.class);
                weft.putExtra("ways",trance);
                weft.putExtra("descriptor",rajendra.getString("descriptor", transition));
                // Unlike commons(), no class-name check is made here. constant is the activity
                // from the latest strategy() or virginia() call.
                constant.startActivityForResult(weft, agreement);
            }
            else {
                conducted();
            }
        }
        catch (Exception e) {
            // Failures here are only shown as a toast, not logged.
            if(rajendra.getBoolean("oman", false)) {
                Toast.makeText(ions, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Releases the ads of the selected network. Google references are dropped, Facebook ads are
     * destroyed, Unity needs nothing, and an unknown name only shows the "entertain" text.
     */
    public static void mast(Activity swift)
    {
        try {
            // The null check lets this run even before limitation(), in which case it does
            // nothing.
            if (scare!=null) {
                if (scare.equals(pcmcia)) {

                    if (mcgraw!=null) {
                    // With the references cleared, unity() and conducted() skip the Google ads
                    // until a new strategy() or virginia() call.
                    mcgraw = null;
                }
                if (lamb!=null) {
                    lamb = null;
                }
                } else if (scare.equals(emmanuel)) {

                    // Both Facebook ads are destroyed, but the fields keep their references.
                    if (used!=null) used.destroy();
                    if (expects!=null) expects.destroy();

                }
                else if(!scare.equals(nate)){
                if(rajendra.getBoolean("oman", false)) {
                    Toast.makeText(swift, rajendra.getString("entertain", transition), Toast.LENGTH_LONG).show();
                }
            }
            }
        } catch (Exception e) {
            Log.e("istanbul", e.getMessage());
            if(rajendra.getBoolean("oman", false)) {
                Toast.makeText(swift, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Receives the castle activity's result. The ad is shown only when the request code equals
     * agreement and the result is RESULT_OK; any other result drops the show, and the intent is
     * not read.
     */
    static void cabinets(int savaged, int sart, Intent various) {
        if (savaged==agreement) {
            if (sart==Activity.RESULT_OK)
            {
                conducted();
            }
        }
    }

    /**
     * Performs the actual show for the selected network, with hobbs choosing between the
     * strategy() ad and the virginia() ad. Just before each show it stores the "ultrasonic" string
     * under "devang".
     */
    static void conducted() {
        try {
            String django=rajendra.getString("ultrasonic", transition);
            if (scare.equals(pcmcia)) {


                // A null ad is skipped without a message, so nothing is written to "devang"
                // either.
                if (hobbs) {
                    if (lamb!=null) {
                        rajendra.edit().putString("devang",django).apply();
                        lamb.show();
                    }
                } else {
                    if (mcgraw!=null) {
                        rajendra.edit().putString("devang",django).apply();
                        mcgraw.show();
                    }
                }


            } else if (scare.equals(emmanuel)) {
                if (hobbs) {
                    if (expects!=null) {
                        rajendra.edit().putString("devang",django).apply();
                        expects.show();
                    }

                }
                else {
                    if (used!=null) {
                        rajendra.edit().putString("devang", django).apply();
                        used.show();
                    }
                }
            }
            else if (scare.equals(nate)) {
                if (hobbs) {

                    // Unity shows have no readiness check here; on this path the placement id
                    // comes from jarvis.
                    rajendra.edit().putString("devang",django).apply();


                    UnityAds.show(constant, jarvis);
                }
                else {

                    rajendra.edit().putString("devang", django).apply();


                    // jagachandra, set by virginia(), supplies the placement for the preloaded
                    // path.
                    UnityAds.show(constant, jagachandra);



                }
            }
            else {
                if(rajendra.getBoolean("oman", false)) {
                    // installs is set only by commons(), so on a path driven by puffy() this toast
                    // uses the context from the last commons() call.
                    Toast.makeText(installs, rajendra.getString("entertain", transition), Toast.LENGTH_LONG).show();
                }
            }
        } catch (Exception e) {

            // Show errors are logged without alibris and optionally shown as a toast.
            Log.e("istanbul", e.getMessage());

            if(rajendra.getBoolean("oman", false)) {
                Toast.makeText(installs, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
    }
}
