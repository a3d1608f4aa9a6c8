package app.trim.core.k4l.lib.trimmer.view;

/**
 * One thumb of the range bar: value is a percent (0 to 100) of the track, pos its offset in px from
 * the track start.
 */
public class ThumbData {
    public int index;
    public float value;
    public float pos;
    public int width;
}
