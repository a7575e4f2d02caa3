/*
 * Masks text with a CharSequence view over the source. That view reports the source's length but
 * returns the mark's first character at every index. subSequence wraps the cut part the same way,
 * and toString builds a string of marks, so the real characters never leave the wrapper.
 */
package com.veltaza.module_common.widget.passwordview;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

/**
 * Password transformation that shows every typed character as the given mark (e.g. "●").
 */
public class CustomPasswordTransformationMethod extends PasswordTransformationMethod {

    private final String transformation;

    public CustomPasswordTransformationMethod(String transformation) {
        this.transformation = transformation;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // Keeps a reference to the source rather than a copy, so length() follows the source as it
        // changes.
        return new PasswordCharSequence(source);
    }

    private class PasswordCharSequence implements CharSequence {

        private final CharSequence source;

        PasswordCharSequence(CharSequence source) {
            this.source = source;
        }

        @Override
        public int length() {
            return source.length();
        }

        @Override
        public char charAt(int index) {
            // Ignores the index and uses only the mark's first character. A mark of "●●" therefore
            // still shows one "●" per character.
            return transformation.charAt(0);
        }

        @Override
        public CharSequence subSequence(int start, int end) {
            return new PasswordCharSequence(source.subSequence(start, end));
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Builds one mark per source character, so "abc" becomes "●●●".
            for (int i = 0; i < length(); i++) {
                builder.append(charAt(i));
            }
            return builder.toString();
        }
    }
}
