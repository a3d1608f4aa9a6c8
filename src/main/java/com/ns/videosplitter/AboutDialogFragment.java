package com.ns.videosplitter;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.databinding.layout.InstructionsDialogBinding;

import com.ns.status.videosplitter.R;

/**
 * The help dialog: the instructions_dialog layout, bound through AppDataBinderMapper, under the
 * about or the help title as the "isAbout" argument says.
 */
public class AboutDialogFragment extends b.k.a.c_2 {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        InstructionsDialogBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.instructions_dialog, null, false);
        b.a.a.l.a_2 builder = new b.a.a.l.a_2(getActivity());
        builder.a.f = getString(getArguments() != null && getArguments().getBoolean("isAbout")
                ? R.string.about_title : R.string.help_title);
        builder.a.z = binding.getRoot();
        builder.a.i = getString(R.string.label_ok);
        return builder.a();
    }
}
