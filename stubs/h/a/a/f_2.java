/*
 * Stand-in for EasyPermissions' R.string under its obfuscated name: the library's two strings,
 * which the app's resources hold.
 */
package h.a.a;

import com.ns.status.videosplitter.R;

public class f_2 {
    public static final int rationale_ask_again = R.string.rationale_ask_again;
    public static final int title_settings_dialog = R.string.title_settings_dialog;
}
