/* Stand-in for the Facebook SDK's BaseRequestListener (see Facebook.java). */
package com.facebook.android;

public abstract class BaseRequestListener implements AsyncFacebookRunner.RequestListener {
}
