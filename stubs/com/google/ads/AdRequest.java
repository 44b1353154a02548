// Stand-in for the ad SDK's AdRequest: an empty request, as the app builds it.
package com.google.ads;

public class AdRequest
{
}
