/*
 * Stand-in for the ExoMedia player's EMVideoView, handing on to the framework's
 * android.widget.VideoView (and its MediaPlayer). The obfuscated members a(), c(), f(), g() and
 * a(int) are isPlaying, pause, start, stopPlayback and seekTo; isVideoPlaying, pauseVideo and
 * resumeVideo are the names the main screen calls.
 */
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

import c.e.a.a.b.b_2;
import c.e.a.a.b.c_2;
import c.e.a.a.b.d_2;

public class EMVideoView extends VideoView {
    public EMVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean a() {
        return isPlaying();
    }

    public void c() {
        pause();
    }

    public void f() {
        start();
    }

    public void g() {
        stopPlayback();
    }

    public void a(int milliseconds) {
        seekTo(milliseconds);
    }

    public boolean isVideoPlaying() {
        return isPlaying();
    }

    public void pauseVideo() {
        pause();
    }

    public void resumeVideo() {
        resume();
    }

    public void setOnPreparedListener(d_2 listener) {
        setOnPreparedListener((MediaPlayer.OnPreparedListener) player -> listener.a());
    }

    public void setOnCompletionListener(b_2 listener) {
        setOnCompletionListener((MediaPlayer.OnCompletionListener) player -> listener.a());
    }

    public void setOnErrorListener(c_2 listener) {
        setOnErrorListener((MediaPlayer.OnErrorListener) (player, what, extra) -> listener.a());
    }
}
