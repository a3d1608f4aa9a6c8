/*
 * Presenter for the settings view built on ListenerHolder; its constructor receives analytics and
 * the module but keeps neither.
 */
package app.settings;

import com.google.android.gms.measurement.module.Analytics;

import app.trim.base.ListenerHolder;

public class AnalyticsPresenter extends ListenerHolder<SettingsView> {

    public AnalyticsPresenter(Analytics firebaseAnalytics,
                              AppModule component) {
    }
}
