/*
 * Stand-in for EasyPermissions' AppSettingsDialog under its obfuscated name: it carries the
 * dialog's texts and request code to AppSettingsDialogHolderActivity; h is the host, i its context
 * and f the request code.
 */
package h.a.a;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

public class c_2 implements Parcelable {
    public final int themeResId;
    public final String rationale;
    public final String title;
    public final String positiveButton;
    public final String negativeButton;
    public final int f;
    public final int flags;
    public Object h;
    public Context i;

    public c_2(Object host, int themeResId, String rationale, String title, String positiveButton,
               String negativeButton, int requestCode, int flags, Object unused) {
        this.themeResId = themeResId;
        this.rationale = rationale;
        this.title = title;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.f = requestCode;
        this.flags = flags;
        this.h = host;
        // A host that is not an Activity or android.app.Fragment fails here with a
        // ClassCastException, unlike the library, which throws IllegalStateException for an
        // unknown host.
        this.i = host instanceof Activity ? (Context) host : ((Fragment) host).getActivity();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelFlags) {
        dest.writeInt(themeResId);
        dest.writeString(rationale);
        dest.writeString(title);
        dest.writeString(positiveButton);
        dest.writeString(negativeButton);
        dest.writeInt(f);
        dest.writeInt(flags);
    }

    public static final Creator<c_2> CREATOR = new Creator<c_2>() {
        @Override
        public c_2 createFromParcel(Parcel in) {
            return new c_2(in);
        }

        @Override
        public c_2[] newArray(int size) {
            return new c_2[size];
        }
    };

    private c_2(Parcel in) {
        themeResId = in.readInt();
        rationale = in.readString();
        title = in.readString();
        positiveButton = in.readString();
        negativeButton = in.readString();
        f = in.readInt();
        flags = in.readInt();
    }
}
