/*
 * Plain stand-in for Google's measurement Analytics class, which the settings presenter takes; the
 * analytics service is not rebuilt here.
 */
package com.google.android.gms.measurement.module;

public class Analytics {
}
