/*
 * Stand-in for AppCompat's AlertController and its AlertParams, with the obfuscated field names
 * that the code sets: f title, h message, i/k positive text and listener, l/n negative text and
 * listener, y view layout, z view, E view spacing.
 */
package androidx.appcompat.app;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AlertController {
    public final AlertDialog dialog;

    public AlertController(AlertDialog dialog) {
        this.dialog = dialog;
    }

    /** setMessage */
    public void a(CharSequence message) {
        dialog.setMessage(message);
    }

    public static class AlertParams {
        public final Context context;
        public CharSequence f;
        public CharSequence h;
        public CharSequence i;
        public DialogInterface.OnClickListener k;
        public CharSequence l;
        public DialogInterface.OnClickListener n;
        public int y;
        public View z;
        public boolean E;

        public AlertParams(Context context) {
            this.context = context;
        }
    }
}
