/*
 * Holds a syamantak reference together with a long value and has no behavior.
 */
package com.brinerio.wallpaper.pierbackground.dockwallpaper;

public class devesh
{
    public syamantak mammals;

    public long polish;




}
