// Stand-in for Facebook Audience Network's AdError (see README): there is no ad service here.
package com.facebook.ads;

public class AdError {
}
