/*
 * A merged helper of the obfuscated build, kept under its name. a(Activity) is the ads call, a plain
 * stand-in that loads no ad. The rest does its work: a(Context, Uri) gives a video's file path,
 * a(Activity, int) shows a loading dialog and a() dismisses it, and the permission calls stand in
 * for EasyPermissions over the framework: a(Context, String[]) checks, a(Activity, String, int,
 * String[]) requests (with its rationale) and a(int, String[], int[], Object[]) hands the result to
 * the receivers' callbacks and runs their methods annotated with that request code.
 */
package c.f.b.b.g.a;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import h.a.a.a_2;
import h.a.a.d_2;
import h.a.a.e_2;

public class dQ {
    public static ProgressDialog loadingDialog;

    /** Ads: none are loaded here. */
    public static void a(Activity activity) {
    }

    public static void a(Activity activity, int messageId) {
        a();
        loadingDialog = new ProgressDialog(activity);
        loadingDialog.setMessage(activity.getString(messageId));
        loadingDialog.show();
    }

    public static void a() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /** The path of a file: Uri, of a plain path, or the _data column of a content: Uri. */
    public static String a(Context context, Uri uri) {
        if (!"content".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    public static boolean a(Context context, String[] perms) {
        for (String perm : perms) {
            if (context.checkSelfPermission(perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void a(Activity host, String rationale, int requestCode, String[] perms) {
        if (a(host, perms)) {
            int[] granted = new int[perms.length];
            a(requestCode, perms, granted, new Object[]{host});
            return;
        }
        boolean showRationale = false;
        for (String perm : perms) {
            showRationale |= host.shouldShowRequestPermissionRationale(perm);
        }
        if (!showRationale) {
            host.requestPermissions(perms, requestCode);
            return;
        }
        new AlertDialog.Builder(host)
                .setMessage(rationale)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if (host instanceof e_2) {
                        ((e_2) host).b(requestCode);
                    }
                    host.requestPermissions(perms, requestCode);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (host instanceof e_2) {
                        ((e_2) host).e(requestCode);
                    }
                    if (host instanceof d_2) {
                        ((d_2) host).a(requestCode, Arrays.asList(perms));
                    }
                })
                .show();
    }

    public static void a(int requestCode, String[] permissions, int[] grantResults, Object[] receivers) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            (grantResults[i] == PackageManager.PERMISSION_GRANTED ? granted : denied).add(permissions[i]);
        }
        for (Object receiver : receivers) {
            if (receiver instanceof d_2) {
                if (!granted.isEmpty()) {
                    ((d_2) receiver).b(requestCode, granted);
                }
                if (!denied.isEmpty()) {
                    ((d_2) receiver).a(requestCode, denied);
                }
            }
            if (!granted.isEmpty() && denied.isEmpty()) {
                runAnnotatedMethods(receiver, requestCode);
            }
        }
    }

    private static void runAnnotatedMethods(Object receiver, int requestCode) {
        for (Method method : receiver.getClass().getDeclaredMethods()) {
            a_2 annotation = method.getAnnotation(a_2.class);
            if (annotation != null && annotation.value() == requestCode) {
                try {
                    method.setAccessible(true);
                    method.invoke(receiver);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }
}
