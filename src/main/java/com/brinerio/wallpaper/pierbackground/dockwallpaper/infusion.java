/*
 * Parses one comma-separated settings line into six longs and two strings. When the line has fewer
 * than eight fields or fails the checks on its first five, every field falls back to 0 or an empty
 * string.
 */
package com.brinerio.wallpaper.pierbackground.dockwallpaper;

public class infusion {

    long crude;
    long aalap;
    long padded;
    long pink;
    long ecard;
    long splitter;
    String snmp;
    String reels;

    /**
     * Every field has its spaces removed before use, so " 1, 2" parses like "1,2", and fields
     * after the eighth are ignored. For example "5, 10, 20, 1, 3, 2, Net, x" gives crude 5, aalap
     * 10, padded 20, pink 1, ecard 3, splitter 2, snmp "net" and reels "x".
     */
    public infusion(String rudra){
        String[] verse = rudra.split(",");
        if(verse.length > 7){
            // isNumeric checks only fields 0 to 2; fields 3 and 4 are checked only for being
            // non-blank. A non-numeric value in fields 3 to 5 makes parseLong throw
            // NumberFormatException out of the constructor.
            if(isNumeric(verse[0].replace(" ", "")) && isNumeric(verse[1].replace(" ", ""))
                    && isNumeric(verse[2].replace(" ", ""))
                    && !verse[3].replace(" ", "").equals("") && !verse[4].replace(" ", "").equals("")){
                this.crude = Long.parseLong(verse[0].replace(" ", ""));
                this.aalap = Long.parseLong(verse[1].replace(" ", ""));
                this.padded = Long.parseLong(verse[2].replace(" ", ""));
                this.pink = Long.parseLong(verse[3].replace(" ", ""));
                this.ecard = Long.parseLong(verse[4].replace(" ", ""));
                // Clamped so a parsed ecard is at least 1; the fallback branches leave it at 0.
                if(ecard < 1) ecard = 1;
                this.splitter = Long.parseLong(verse[5].replace(" ", ""));
                // Lowercased after spaces are removed; reels keeps its case.
                this.snmp = verse[6].replace(" ", "").toLowerCase();
                this.reels = verse[7].replace(" ", "");
            }
            else{
                crude = 0;
                aalap = 0;
                padded = 0;
                pink = 0;
                ecard = 0;
                splitter = 0;
                snmp = "";
                reels = "";
            }
        }
        else{
            crude = 0;
            aalap = 0;
            padded = 0;
            pink = 0;
            ecard = 0;
            splitter = 0;
            snmp = "";
            reels = "";
        }
    }




    /**
     * Accepts exactly what Long.parseLong accepts: a leading sign passes, while an empty string or
     * a value beyond the long range fails.
     */
    public boolean isNumeric(String str) {
        try {
            Long.parseLong(str);
            return true;
        }
        catch(NumberFormatException e)
        {
            return false;
        }
    }


}
