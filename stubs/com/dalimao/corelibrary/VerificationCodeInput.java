// Stand-in for dalimao's VerificationCodeInput (not served by any registry here): the row of code boxes a layout holds.
package com.dalimao.corelibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class VerificationCodeInput extends LinearLayout {
    public VerificationCodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
