package com.nordetix.commenratedialoglib;

public final class R {
    public static final class anim {
        public static final int lib_start_anim = 0x7f050011;
    }
    public static final class color {
        public static final int lib_comment_dialog_title_color = 0x7f0d007d;
        public static final int lib_comment_dialog_title_desc_color = 0x7f0d007e;
        public static final int lib_comment_rate_button_normal = 0x7f0d007f;
        public static final int lib_comment_rate_button_press = 0x7f0d0080;
        public static final int lib_comment_rate_later_button_normal = 0x7f0d0081;
        public static final int lib_comment_rate_later_button_press = 0x7f0d0082;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin = 0x7f09001b;
        public static final int activity_vertical_margin = 0x7f09006f;
    }
    public static final class drawable {
        public static final int ic_launcher = 0x7f0200d6;
        public static final int lib_cmt_rate_btn_normal = 0x7f0200db;
        public static final int lib_cmt_rate_btn_press = 0x7f0200dc;
        public static final int lib_cmt_rate_later_btn_normal = 0x7f0200dd;
        public static final int lib_cmt_rate_later_btn_press = 0x7f0200de;
        public static final int lib_comment_dialog_bg = 0x7f0200df;
        public static final int lib_comment_dialog_good = 0x7f0200e0;
        public static final int lib_comment_dialog_gray_bg = 0x7f0200e1;
        public static final int lib_comment_dialog_star = 0x7f0200e2;
        public static final int lib_comment_dialog_star_unclick = 0x7f0200e3;
        public static final int lib_comment_rate_later_selector = 0x7f0200e4;
        public static final int lib_comment_rate_selector = 0x7f0200e5;
        public static final int rate_dialog_bounder = 0x7f0200f5;
        public static final int rate_it_click = 0x7f0200f6;
        public static final int rate_it_unclick = 0x7f0200f7;
        public static final int remind_me_later = 0x7f0200f8;
    }
    public static final class id {
        public static final int action_settings = 0x7f0e0167;
        public static final int btn_comment_later = 0x7f0e00fd;
        public static final int btn_comment_rate = 0x7f0e00fe;
        public static final int comment_dialog_start1 = 0x7f0e00f8;
        public static final int comment_dialog_start2 = 0x7f0e00f9;
        public static final int comment_dialog_start3 = 0x7f0e00fa;
        public static final int comment_dialog_start4 = 0x7f0e00fb;
        public static final int comment_dialog_start5 = 0x7f0e00fc;
    }
    public static final class layout {
        public static final int comment_dialog = 0x7f040035;
    }
    public static final class menu {
        public static final int main = 0x7f0f0002;
    }
    public static final class string {
        public static final int action_settings = 0x7f070057;
        public static final int app_name = 0x7f070059;
        public static final int comment_dialog_button_5_star = 0x7f070039;
        public static final int comment_dialog_button_remind_later = 0x7f07003a;
        public static final int comment_dialog_title = 0x7f07003b;
        public static final int comment_dialog_title_desc = 0x7f07003c;
        public static final int hello_world = 0x7f070095;
        public static final int lib_comment_dialog_button_5_star = 0x7f07009f;
        public static final int lib_comment_dialog_button_remind_later = 0x7f0700a0;
        public static final int lib_comment_dialog_title_desc = 0x7f0700a1;
        public static final int lib_comment_dialog_title_new = 0x7f0700a2;
        public static final int lib_main_actionbar_title = 0x7f0700a3;
        public static final int main_actionbar_title = 0x7f07004a;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f0a000c;
        public static final int AppTheme = 0x7f0a008e;
    }
}
