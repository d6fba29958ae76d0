// Stand-in for the Audience Network SDK: what its callbacks name as the ad.
package com.facebook.ads;

public interface Ad {
}
