// Stand-in for the net.simonvt.numberpicker library, written from the app's calls.
package net.simonvt.numberpicker;

/**
 * The picker's value formatter (obfuscated name kept, as the app imports it): turns a value
 * into the text shown for it. Set with NumberPicker.a(g).
 */
public interface g {
    String a(int value);
}
