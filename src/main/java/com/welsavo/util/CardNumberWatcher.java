/*
 * Formats digits typed into an EditText as groups of four separated by spaces, keeping the cursor
 * after the digit it followed. Android calls beforeTextChanged, onTextChanged and afterTextChanged
 * in that order for each edit: the first records the old length and space count and empties the
 * buffer, the second copies the new text into the buffer and decides whether to reformat, the
 * third strips and reinserts spaces and writes the text back.
 */
package com.welsavo.util;

import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

public class CardNumberWatcher
        implements TextWatcher {

    private EditText editText;

    int lastLength = 0;

    int currentLength = 0;

    boolean needsFormat = false;

    int cursorPos = 0;

    private StringBuffer buffer = new StringBuffer();

    private char chars[];
    
    int spaceCount = 0;

    public CardNumberWatcher(EditText vo) {
        this.editText = vo;
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        currentLength = arg0.length();
        buffer.append(arg0.toString());
        // Reformats only when the length changed and is over 3. needsFormat stays true while
        // afterTextChanged calls setText, so the nested round takes the else branch and does not
        // reformat again.
        if (currentLength != lastLength && currentLength > 3 && !needsFormat) {
            needsFormat = true;
        } else {
            needsFormat = false;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
        lastLength = arg0.length();
        if (buffer.length() > 0) {
            buffer.delete(0, buffer.length());
        }
        spaceCount = 0;
        for (int i = 0; i < arg0.length(); i++) {
            if (arg0.charAt(i) == ' ') {
                spaceCount++;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable arg0) {
        int offset = 0;
        if (needsFormat) {
            cursorPos = editText.getSelectionEnd();
            for (int i = 0; i < buffer.length();) {
                if (buffer.charAt(i) == ' ') {
                    buffer.deleteCharAt(i);
                } else {
                    i++;
                }
            }
            // Each insert shifts later characters, so indices 4, 9, 14 and 19 fall after every
            // fourth digit: "12345" becomes "1234 5".
            for (int i = 0; i < buffer.length(); i++) {
                if (i == 4 || i == 9 || i == 14
                        || i == 19) {
                    buffer.insert(i, ' ');
                    offset++;
                }
            }
            // The cursor moves right by the spaces added beyond those before the edit: typing a
            // fifth digit after "1234" gives offset 1 and spaceCount 0, so the cursor goes from 5
            // to 6.
            if (offset > spaceCount) {
                cursorPos += (offset - spaceCount);
            }
            chars = new char[buffer.length()];
            buffer.getChars(0, buffer.length(), chars, 0);
            String str = buffer.toString();
            if (cursorPos > str.length()) {
                cursorPos = str.length();
            } else if (cursorPos < 0) {
                cursorPos = 0;
            }
            editText.setText(str);
            Editable etable = editText.getText();
            Selection.setSelection(etable, cursorPos);
            needsFormat = false;
        }
    }
}
