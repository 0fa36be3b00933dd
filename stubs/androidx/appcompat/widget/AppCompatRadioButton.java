// Stand-in for the support library's AppCompatRadioButton (outside code).
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

public class AppCompatRadioButton extends RadioButton {
    public AppCompatRadioButton(Context context, AttributeSet set) {
        super(context, set);
    }
}
