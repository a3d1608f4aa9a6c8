/*
 * Stand-in for AppCompat's AlertDialog and its Builder (l.a_2) under their obfuscated names. The
 * dialog is the framework's android.app.AlertDialog; the builder's AlertParams are applied to it
 * when the dialog is created.
 */
package b.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertController;

public class l extends AlertDialog {
    public final AlertController c;

    public l(Context context) {
        super(context);
        c = new AlertController(this);
    }

    /** setButton */
    public void a(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        setButton(whichButton, text, listener);
    }

    public static class a_2 {
        public final AlertController.AlertParams a;

        public a_2(Context context) {
            a = new AlertController.AlertParams(context);
        }

        /** create */
        public l a() {
            l dialog = new l(a.context);
            if (a.f != null) {
                dialog.setTitle(a.f);
            }
            if (a.h != null) {
                dialog.setMessage(a.h);
            }
            if (a.i != null) {
                dialog.setButton(BUTTON_POSITIVE, a.i, a.k);
            }
            if (a.l != null) {
                dialog.setButton(BUTTON_NEGATIVE, a.l, a.n);
            }
            if (a.z != null) {
                dialog.setView(a.z);
            } else if (a.y != 0) {
                dialog.setView(android.view.LayoutInflater.from(a.context).inflate(a.y, null));
            }
            return dialog;
        }

        /** show */
        public l b() {
            l dialog = a();
            dialog.show();
            return dialog;
        }
    }
}
