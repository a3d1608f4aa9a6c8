/*
 * Formats a picker value with a printf-style pattern, in the locale that NumberPicker.getLocale
 * reports for the given picker.
 */
package app.scroller;

import com.ns.videosplitter.numberpicker.NumberPicker;

public class PickerFormatter implements NumberPicker.Formatter {
    public final NumberPicker picker;
    public final String formatString;

    public PickerFormatter(NumberPicker picker, String format) {
        this.picker = picker;
        this.formatString = format;
    }

    @Override
    public String format(int value) {
        // The pattern must take one integer argument; value is boxed to fill it.
        return String.format(NumberPicker.getLocale(picker), formatString, (value));
    }
}
