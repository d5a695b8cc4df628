package com.ericsson.magictool;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int about_logo=0x7f020000;
        public static final int add_normal=0x7f020001;
        public static final int add_press=0x7f020002;
        public static final int addbutton_style=0x7f020003;
        public static final int addcloth_press=0x7f020004;
        public static final int addcloth_type=0x7f020005;
        public static final int addclothes_normal=0x7f020006;
        public static final int addshoes_normal=0x7f020007;
        public static final int addshoes_press=0x7f020008;
        public static final int addshoes_type=0x7f020009;
        public static final int addtrousers_normal=0x7f02000a;
        public static final int addtrousers_press=0x7f02000b;
        public static final int addtrousers_type=0x7f02000c;
        public static final int bottombar=0x7f02000d;
        public static final int bottombar_addcloth_normal=0x7f02000e;
        public static final int bottombar_addcloth_press=0x7f02000f;
        public static final int bottombar_addshoes_normal=0x7f020010;
        public static final int bottombar_addshoes_press=0x7f020011;
        public static final int bottombar_addtrousers_normal=0x7f020012;
        public static final int bottombar_addtrousers_press=0x7f020013;
        public static final int dialogselectmanner=0x7f020014;
        public static final int dialogselecttype=0x7f020015;
        public static final int firstbg=0x7f020016;
        public static final int gaddclothes_type=0x7f020017;
        public static final int gaddshoes_type=0x7f020018;
        public static final int gaddtrousers_type=0x7f020019;
        public static final int header1=0x7f02001a;
        public static final int ic_launcher=0x7f02001b;
        public static final int load=0x7f02001c;
        public static final int mydefault=0x7f02001d;
        public static final int nophoto_cloth=0x7f02001e;
        public static final int nophoto_shoes=0x7f02001f;
        public static final int nophoto_trousers=0x7f020020;
        public static final int rainbow=0x7f020021;
        public static final int select_album_noamal=0x7f020022;
        public static final int select_album_press=0x7f020023;
        public static final int select_camaer_noamal=0x7f020024;
        public static final int select_camaer_press=0x7f020025;
        public static final int selectcamera_type=0x7f020026;
        public static final int selectphoto_type=0x7f020027;
        public static final int title_icon=0x7f020028;
        public static final int topbar=0x7f020029;
        public static final int white=0x7f02002a;
    }
    public static final class id {
        public static final int addButton=0x7f070002;
        public static final int addclothes=0x7f07000c;
        public static final int addshoes=0x7f07000e;
        public static final int addtrousers=0x7f07000d;
        public static final int camera=0x7f07000a;
        public static final int clothes_gallery=0x7f070003;
        public static final int dialogview=0x7f070009;
        public static final int gaddclothes=0x7f070006;
        public static final int gaddshoes=0x7f070008;
        public static final int gaddtrouseres=0x7f070007;
        public static final int menu_settings=0x7f07000f;
        public static final int pants_gallery=0x7f070004;
        public static final int selectfromalbum=0x7f07000b;
        public static final int shoes_gallery=0x7f070005;
        public static final int tv_build=0x7f070001;
        public static final int tv_version=0x7f070000;
    }
    public static final class layout {
        public static final int activity_about=0x7f030000;
        public static final int activity_first_main=0x7f030001;
        public static final int activity_gallery=0x7f030002;
        public static final int activity_welcome=0x7f030003;
        public static final int dialog_select_manner=0x7f030004;
        public static final int dialog_select_type=0x7f030005;
    }
    public static final class menu {
        public static final int activity_main=0x7f060000;
    }
    public static final class string {
        public static final int about=0x7f040005;
        public static final int app_name=0x7f040000;
        public static final int cancel=0x7f040009;
        public static final int confirm=0x7f040008;
        public static final int exit=0x7f040006;
        public static final int hello_world=0x7f040001;
        public static final int issure=0x7f04000a;
        public static final int menu_settings=0x7f040002;
        public static final int sdcard=0x7f040003;
        public static final int tips=0x7f040007;
        public static final int versionName=0x7f040004;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f050000;
        public static final int AppTheme=0x7f050001;
    }
}
