/*
 * Dialog click handler that dismisses the dialog for any button; the activity passed to the
 * constructor is not kept.
 */
package app.matisse.loader;

import android.content.DialogInterface;

import com.zhihu.matisse.ui.MatisseActivityOri;

public class DismissClickListener implements DialogInterface.OnClickListener {
    public DismissClickListener(final MatisseActivityOri activity) {
        //not used
    }

    @Override
    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
