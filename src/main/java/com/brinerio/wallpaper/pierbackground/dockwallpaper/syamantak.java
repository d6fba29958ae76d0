/*
 * Plain Gson target for the "springs" JSON; sterling reads only sarvanavel41, replacing a missing
 * value with "".
 */
package com.brinerio.wallpaper.pierbackground.dockwallpaper;

public class syamantak {
    public  String watchdog;
    public  String smallest;
   public String sarvanavel11;
   public String sarvanavel12;
    public String sarvanavel21;
    public String sarvanavel22;
    public String sarvanavel31;
    public String sarvanavel32;
    public String sarvanavel41;
    public String sarvanavel42;
    public long pussycat;
    public long rainy;
    public long sioux;
    public  long graphs;
    public long levels;
     public String  epidemic;
    public String riddhiman;
}
