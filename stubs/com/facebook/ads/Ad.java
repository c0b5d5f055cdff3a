/* Stand-in for the ad network SDK's com.facebook.ads: no ad ever loads here. */
package com.facebook.ads;

public interface Ad {
}
