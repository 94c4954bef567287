// Stand-in for Facebook Audience Network's Ad (see README): there is no ad service here.
package com.facebook.ads;

public interface Ad {
}
