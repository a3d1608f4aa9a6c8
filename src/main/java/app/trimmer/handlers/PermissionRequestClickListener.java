/*
 * Dialog button handler that calls b.g.a.b_2.a with the captured VideoTrimmerActivity, a
 * one-element array holding the stored permission, and the stored request code. The dialog and the
 * pressed button are ignored, so any button triggers the same call.
 */
package app.trimmer.handlers;

import android.content.DialogInterface;

import com.ns.videosplitter.trimmer.VideoTrimmerActivity;

public class PermissionRequestClickListener implements DialogInterface.OnClickListener {
    public final VideoTrimmerActivity activity;
    public final String permission;
    public final int requestCode;

    public PermissionRequestClickListener(final VideoTrimmerActivity activity, final String permission, final int requestCode) {
        this.activity = activity;
        this.permission = permission;
        this.requestCode = requestCode;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        b.g.a.b_2.a(activity, new String[]{permission},
                requestCode);
    }
}
