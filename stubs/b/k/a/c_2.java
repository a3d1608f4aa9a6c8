/*
 * Stand-in for the support library's DialogFragment under its obfuscated name, over the
 * framework's android.app.DialogFragment: fa is cancelable, ga shows as a dialog, f(Bundle) sets
 * the arguments and a(n, String) shows it.
 */
package b.k.a;

import android.app.DialogFragment;
import android.os.Bundle;

public class c_2 extends DialogFragment {
    public boolean fa = true;
    public boolean ga = true;

    /** setArguments */
    public void f(Bundle args) {
        setArguments(args);
    }

    /** show */
    public void a(n manager, String tag) {
        show(manager.fragmentManager, tag);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCancelable(fa);
        setShowsDialog(ga);
    }
}
