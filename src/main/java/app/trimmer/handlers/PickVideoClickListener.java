/*
 * On click, builds picker settings with the c.j.a classes, starting from the ConfigureOutput
 * screen and an MP4-only mime set. It assigns a series of fields on creator.b, among them a
 * PickerImageEngine, a ConfigurePathSelectionLogger and a ConfigureCheckedLogger. It then calls
 * creator.a(201) and sets fade-in and fade-out animations on the screen.
 */
package app.trimmer.handlers;

import android.content.pm.ActivityInfo;
import android.view.View;

import engine.PickerImageEngine;

import com.ns.status.videosplitter.R;
import com.ns.videosplitter.trimmer.ConfigureOutput;

import java.util.Set;

public class PickVideoClickListener implements View.OnClickListener {
    public final ConfigureOutput configureOutput;

    public PickVideoClickListener(final ConfigureOutput configureOutput) {
        this.configureOutput = configureOutput;
    }

    @Override
    public void onClick(View v) {
        c.j.a.a_2 matisse = new c.j.a.a_2(configureOutput);
        Set<c.j.a.b_2> mimeTypes = c.j.a.b_2.a(c.j.a.b_2.MP4);
        c.j.a.l creator = new c.j.a.l(matisse, mimeTypes, false);
        creator.b.f = false;
        creator.b.l = new c.j.a.c.a.c_2(true, "com.zhihu.matisse.sample.fileprovider", "test");
        creator.b(30);
        creator.b.e = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        creator.a(0.85F);
        creator.b.p = new PickerImageEngine();
        // spec and creator.b are the same object, so assignments made through either name change
        // one configuration.
        c.j.a.c.a.h_2 spec = creator.b;
        spec.r = new ConfigurePathSelectionLogger(this);
        spec.c_4 = true;
        spec.s = false;
        spec.u = 10;
        spec.t = true;
        creator.b.v = new ConfigureCheckedLogger(this);
        creator.a(201);

        configureOutput.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }
}
