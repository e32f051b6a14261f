/*
 * Holds integer identifiers for the app's style resources, in name order with ascending values.
 * Only text_flag_01 is assigned in the static block instead of in its declaration.
 */
package com.wellevio;

public final class R$style {
    public static final int AppBaseTheme = 2131230723;
    public static final int AppTheme = 2131230841;
    public static final int MMEditText = 2131230903;
    public static final int MMLine = 2131230904;
    public static final int MMLineEditPass = 2131230905;
    public static final int MMLineEditText = 2131230906;
    public static final int Theme_AppStartLoadTranslucent = 2131230968;
    public static final int coverGridView = 2131231043;
    public static final int exit_pop_anim = 2131231045;
    public static final int loading_dialog = 2131231046;
    public static final int main_bar = 2131231047;
    public static final int main_tab_text_style = 2131231048;
    public static final int mypopwindow_anim_style = 2131231049;
    public static final int progressBarHorizontal_color = 2131231050;
    public static final int text_btn_normal = 2131231051;
    /**
     * text_flag_01 is a blank final, so callers read 2131231052 at run time. It sits between
     * text_btn_normal (2131231051) and trim_pop_anim (2131231053).
     */
    public static final int text_flag_01;
    public static final int trim_pop_anim = 2131231053;

    static {
        text_flag_01 = 2131231052;
    }
}
