/* Stand-in for the ads library as the code names it: no ad server, loads always succeed. */
package com.google.android.gms.ads;

/** An ad request. */
public class d {
}
