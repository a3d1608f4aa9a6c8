/*
 * Generic holder typed to a SettingsView subtype, offering setListener for that type.
 */
package app.trim.base;

import app.settings.SettingsView;

public class ListenerHolder<T extends SettingsView> {

    public void setListener(T l) {

    }
}
