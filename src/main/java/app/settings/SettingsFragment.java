/*
 * Settings screen fragment. onCreatePreferences builds the preference tree and gives each key its
 * own listener object, and the listeners call back into this fragment for its host or its
 * attributions dialog. The view-created override restores saved preference state before running
 * the pending bind steps. The menu overrides hide the cut action and pass the home item to the
 * host's back handling.
 */
package app.settings;

import android.content.Context;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.AlertController;
import androidx.preference.Preference;

import com.ns.status.videosplitter.R;

/**
 * The settings screen: its preferences, their click listeners and the attributions dialog.
 */
public class SettingsFragment extends b.r.q
       implements SettingsView {
    public AnalyticsPresenter presenter;

    static {
        Boolean.valueOf(false);
    }

    public SettingsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment SettingsFragment.
     */
    public static SettingsFragment newInstance() {
        SettingsFragment fragment = new SettingsFragment();
        // Attaches an empty Bundle through f, so the fragment always has an arguments bundle.
        fragment.f(new Bundle());
        return fragment;
    }

    /**
     * Creates the preferences from R.xml.settings and sets each one's click listener.
     */
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        setPreferencesFromResource(R.xml.settings, rootKey);
        setHasOptionsMenu(true);
        // Each key must match a preference in R.xml.settings, since the listener is set on
        // whatever a(key) returns.
        a("help").setOnPreferenceClickListener(new HelpClickListener(this));
        a("attributions").setOnPreferenceClickListener(new AttributionsClickListener(this));
        a("clear_files").setOnPreferenceClickListener(new ClearFilesClickListener(this));
        a("exception_logging").setOnPreferenceClickListener(new ExceptionLoggingClickListener(this));
        a("rate_app").setOnPreferenceClickListener(new RateAppClickListener(this));
        a("share_app").setOnPreferenceClickListener(new ShareAppClickListener(this));
    }

    @Override
    public void C() {
        I = true;
    }

    @Override
    public void a(Context context) {
        super.a(context);
    }
    @Override
    public void a(View view, Bundle savedInstanceState) {
        // Restore the saved preference hierarchy state and bind the preferences
        if (savedInstanceState != null) {
            // Preference hierarchy state is saved under this key; it is restored only when both
            // bundles and the preference exist.
            Bundle pSavedInstanceState = savedInstanceState.getBundle("android:preferences");
            if (pSavedInstanceState != null) {
                Preference p = Y.i;
                if (p != null) {
                    p.c(pSavedInstanceState);
                }
            }
        }
        // When aa is set, G() runs first, then the ha callback runs once and is cleared, so a
        // later view creation cannot repeat it.
        if (aa) {
            G();
            if (ha != null) {
                ha.run();
                ha = null;
            }
        }
        ba = true;

        b.a.a.a_2 actionBar = 
                c().y();
        // The result of c().y() is checked for null before use.
        if (actionBar != null)
            actionBar.c(true);


    }



    /**
     * Builds a dialog titled Attributions around a WebView that shows licenses.html from the app's
     * assets. Its single Close button dismisses the dialog.
     */
    private void buildAttributionsDialog() {
        final b.a.a.l.a_2 builder = new b.a.a.l.a_2(c());
        builder.a.f = "Attributions";
        final String filename = "file:android_asset/" + "licenses.html";
        WebView view = new WebView(c());
        view.loadUrl(filename);

        // Links clicked in the licenses page open in the same WebView rather than leaving the
        // dialog.
        view.setWebViewClient(new InAppWebViewClient(this));
        AlertController.AlertParams viewParams = builder.a;
        viewParams.z = view;
        viewParams.y = 0;
        viewParams.E = false;

        DismissClickListener dismissListener = new DismissClickListener(this);
        AlertController.AlertParams buttonParams = builder.a;
        buttonParams.l = "Close";
        buttonParams.n = dismissListener;
        builder.b();
    }

    @Override
    public boolean a(MenuItem menuItem) {
        // The home item triggers the host's back handling. Every case returns false, so the
        // selection is never marked consumed here.
        switch (menuItem.getItemId()) {
            case android.R.id.home: {
                c().onBackPressed();
                break;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public void a(Menu menu) {
        // findItem returns null when the menu has no such item, so the cut action is hidden only
        // if present.
        MenuItem cutMenuItem = menu.findItem(R.id.action_cut);
        if (cutMenuItem != null) {
            cutMenuItem.setVisible(false);
        }
    }

    /**
     * Static entry point for AttributionsClickListener, which reaches the dialog through this
     * method.
     */
    public static void showAttributions(SettingsFragment fragment) {
        fragment.buildAttributionsDialog();
    }
}
