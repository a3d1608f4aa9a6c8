/*
 * Adds an Original check box that shares the parent's click listener. onClick hands every other
 * view to the parent; for the box it counts selected videos larger than spec.u megabytes using
 * selectedSizes. The overridden loadTask is also used by the parent's onCreate, and the task is
 * posted, so it runs after original has been found.
 */
package com.zhihu.matisse.ui;

import android.app.AlertDialog;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;

import app.matisse.loader.DismissClickListener;
import app.matisse.loader.MatisseOriLoadTask;

import com.ns.status.videosplitter.R;

/**
 * The picker screen with the "Original" box: it cannot be checked while a selected video is over
 * the spec's size limit (u MB); a dialog says how many are.
 */
public class MatisseActivityOri extends MatisseActivity {
    public CheckBox original;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        original = findViewById(R.id.original);
        original.setVisibility(View.VISIBLE);
        original.setOnClickListener(this);
    }

    @Override
    protected Runnable loadTask(Cursor albums) {
        return new MatisseOriLoadTask(this, albums);
    }

    @Override
    public void onClick(View v) {
        if (v != original) {
            super.onClick(v);
            return;
        }
        // Sizes are in bytes, so for u = 10 the limit is 10 * 1024 * 1024 = 10485760.
        long limit = spec.u * 1024L * 1024L;
        int over = 0;
        for (long size : selectedSizes) {
            if (size > limit) {
                over++;
            }
        }
        // Unchecking always goes through. Only a check while oversize videos are selected is
        // reversed, before the dialog is shown.
        if (original.isChecked() && over > 0) {
            original.setChecked(false);
            new AlertDialog.Builder(this)
                    .setMessage(getString(R.string.matisse_error_over_original_size, over, spec.u))
                    .setPositiveButton(android.R.string.ok, new DismissClickListener(this))
                    .show();
        } else if (spec.v != null) {
            spec.v.onCheck(original.isChecked());
        }
    }
}
