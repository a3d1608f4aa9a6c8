/*
 * Stand-in for the support library's BackStackRecord (the transaction that B hands out), over the
 * framework's android.app.FragmentTransaction.
 */
package b.k.a;

import android.app.Fragment;
import android.app.FragmentTransaction;

public class a_2 extends B {
    public final FragmentTransaction transaction;

    public a_2(FragmentTransaction transaction) {
        this.transaction = transaction;
    }

    /** doAddOp: opcmd 1 adds the fragment into the container (0: no container) under the tag. */
    public void a(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
    }

    @Override
    public int a() {
        return transaction.commit();
    }
}
