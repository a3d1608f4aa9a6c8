/*
 * Implements c_2 for an ImprovedTrimmer: a() forwards a fixed error message to the trimmer's trim
 * listener when one is set, and always returns false.
 */
package app.trim.improved;

import com.ns.videosplitter.improve.ImprovedTrimmer;

import c.e.a.a.b.c_2;

public class ImprovedErrorListener implements c_2 {
    public final ImprovedTrimmer trimmer;

    public ImprovedErrorListener(ImprovedTrimmer trimmer) {
        this.trimmer = trimmer;
    }

    @Override
    public boolean a() {
        // With no trim listener the message is dropped and only false is returned.
        if (ImprovedTrimmer.getTrimListener(trimmer) != null) {
            ImprovedTrimmer.getTrimListener(trimmer).onError("Something went wrong.Please Try again!");
        }
        return false;

    }


}
