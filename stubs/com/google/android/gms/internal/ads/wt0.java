// Stand-in for the Google Mobile Ads SDK (not served here): flag.
package com.google.android.gms.internal.ads;

public class wt0 {}
