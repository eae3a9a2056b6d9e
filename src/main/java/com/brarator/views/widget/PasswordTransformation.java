package com.brarator.views.widget;

import android.text.method.PasswordTransformationMethod;

/**
 * Shows an EditTextDel's text as dots.
 */
class PasswordTransformation extends PasswordTransformationMethod {
    /**
     * All masking comes from PasswordTransformationMethod; this class adds no behaviour.
     */
    PasswordTransformation(EditTextDel editText) {
    }
}
