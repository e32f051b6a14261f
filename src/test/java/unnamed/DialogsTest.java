package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.zentetix.wificlient.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private final List<Object> reported = new ArrayList<Object>();

    @Test
    public void eachDialogReportsTheChoiceMade() {
        Activity activity = Robolectric.setupActivity(Activity.class);

        CheckBoxDialog checkBox = new CheckBoxDialog(activity, 0) {
            public void onPositiveClick(boolean checked) { reported.add("ok " + checked); }
            public void onNegativeClick(boolean checked) { reported.add("cancel " + checked); }
        };
        checkBox.show();
        ((CheckBox) checkBox.findViewById(R.id.check_box)).setChecked(true);
        checkBox.findViewById(R.id.btn_ok).performClick();
        checkBox.findViewById(R.id.btn_cancel).performClick();

        ChoiceDialog choice = new ChoiceDialog(activity, 0, ApiConfig.CHOICE_SECOND) {
            public void onChoiceSelected(Byte selection) { reported.add(selection); }
        };
        choice.show();
        assertEquals(View.VISIBLE, choice.findViewById(R.id.second_open_check).getVisibility());
        choice.findViewById(R.id.first_option).performClick();
        assertEquals(View.VISIBLE, choice.findViewById(R.id.first_open_check).getVisibility());
        assertFalse(choice.isShowing());

        RadioChoiceDialog radio = new RadioChoiceDialog(activity, 0, 6) {
            public void onOptionSelected(int value) { reported.add(value); }
        };
        radio.show();
        RadioGroup group = (RadioGroup) radio.findViewById(R.id.dialog_rg);
        assertEquals(R.id.radio_6, group.getCheckedRadioButtonId());
        radio.findViewById(R.id.radio_10).performClick();
        assertFalse(radio.isShowing());

        TwoButtonDialog twoButton = new TwoButtonDialog(activity, 0) {
            public void onFirstClick() { reported.add("first"); }
            public void onSecondClick() { reported.add("second"); }
        };
        twoButton.show();
        twoButton.findViewById(R.id.btn_address_book).performClick();
        assertTrue(twoButton.isShowing());

        assertEquals("[ok true, cancel true, 1, 10, second]", reported.toString());
    }
}
