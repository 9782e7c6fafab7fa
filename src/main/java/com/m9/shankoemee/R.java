package com.m9.shankoemee;

public final class R {
    private R() {
        // no instances
    }

    public static final class color {
        public static int amber_100 = 0x7f05001b;
        public static int amber_200 = 0x7f05001c;
        public static int amber_300 = 0x7f05001d;
        public static int amber_400 = 0x7f05001e;
        public static int amber_50 = 0x7f05001f;
        public static int amber_500 = 0x7f050020;
        public static int amber_600 = 0x7f050021;
        public static int amber_700 = 0x7f050022;
        public static int amber_800 = 0x7f050023;
        public static int amber_900 = 0x7f050024;
        public static int amber_A100 = 0x7f050025;
        public static int amber_A200 = 0x7f050026;
        public static int amber_A400 = 0x7f050027;
        public static int amber_A700 = 0x7f050028;
        public static int black = 0x7f05002f;
        public static int black_overlay = 0x7f050030;
        public static int blue_100 = 0x7f050031;
        public static int blue_200 = 0x7f050032;
        public static int blue_300 = 0x7f050033;
        public static int blue_400 = 0x7f050034;
        public static int blue_50 = 0x7f050035;
        public static int blue_500 = 0x7f050036;
        public static int blue_600 = 0x7f050037;
        public static int blue_700 = 0x7f050038;
        public static int blue_800 = 0x7f050039;
        public static int blue_900 = 0x7f05003a;
        public static int blue_A100 = 0x7f05003b;
        public static int blue_A200 = 0x7f05003c;
        public static int blue_A400 = 0x7f05003d;
        public static int blue_A700 = 0x7f05003e;
        public static int blue_grey_100 = 0x7f05003f;
        public static int blue_grey_200 = 0x7f050040;
        public static int blue_grey_300 = 0x7f050041;
        public static int blue_grey_400 = 0x7f050042;
        public static int blue_grey_50 = 0x7f050043;
        public static int blue_grey_500 = 0x7f050044;
        public static int blue_grey_600 = 0x7f050045;
        public static int blue_grey_700 = 0x7f050046;
        public static int blue_grey_800 = 0x7f050047;
        public static int blue_grey_900 = 0x7f050048;
        public static int brown_100 = 0x7f05004f;
        public static int brown_200 = 0x7f050050;
        public static int brown_300 = 0x7f050051;
        public static int brown_400 = 0x7f050052;
        public static int brown_50 = 0x7f050053;
        public static int brown_500 = 0x7f050054;
        public static int brown_600 = 0x7f050055;
        public static int brown_700 = 0x7f050056;
        public static int brown_800 = 0x7f050057;
        public static int brown_900 = 0x7f050058;
        public static int colorBackground = 0x7f050065;
        public static int colorPrimary = 0x7f050066;
        public static int colorPrimaryDark = 0x7f050067;
        public static int colorSecondary = 0x7f050068;
        public static int cyan_100 = 0x7f050074;
        public static int cyan_200 = 0x7f050075;
        public static int cyan_300 = 0x7f050076;
        public static int cyan_400 = 0x7f050077;
        public static int cyan_50 = 0x7f050078;
        public static int cyan_500 = 0x7f050079;
        public static int cyan_600 = 0x7f05007a;
        public static int cyan_700 = 0x7f05007b;
        public static int cyan_800 = 0x7f05007c;
        public static int cyan_900 = 0x7f05007d;
        public static int cyan_A100 = 0x7f05007e;
        public static int cyan_A200 = 0x7f05007f;
        public static int cyan_A400 = 0x7f050080;
        public static int cyan_A700 = 0x7f050081;
        public static int dark_purple_100 = 0x7f050082;
        public static int dark_purple_200 = 0x7f050083;
        public static int dark_purple_300 = 0x7f050084;
        public static int dark_purple_400 = 0x7f050085;
        public static int dark_purple_50 = 0x7f050086;
        public static int dark_purple_500 = 0x7f050087;
        public static int dark_purple_600 = 0x7f050088;
        public static int dark_purple_700 = 0x7f050089;
        public static int dark_purple_800 = 0x7f05008a;
        public static int dark_purple_900 = 0x7f05008b;
        public static int dark_purple_A100 = 0x7f05008c;
        public static int dark_purple_A200 = 0x7f05008d;
        public static int dark_purple_A400 = 0x7f05008e;
        public static int dark_purple_A700 = 0x7f05008f;
        public static int deep_orange_100 = 0x7f050090;
        public static int deep_orange_200 = 0x7f050091;
        public static int deep_orange_300 = 0x7f050092;
        public static int deep_orange_400 = 0x7f050093;
        public static int deep_orange_50 = 0x7f050094;
        public static int deep_orange_500 = 0x7f050095;
        public static int deep_orange_600 = 0x7f050096;
        public static int deep_orange_700 = 0x7f050097;
        public static int deep_orange_800 = 0x7f050098;
        public static int deep_orange_900 = 0x7f050099;
        public static int deep_orange_A100 = 0x7f05009a;
        public static int deep_orange_A200 = 0x7f05009b;
        public static int deep_orange_A400 = 0x7f05009c;
        public static int deep_orange_A700 = 0x7f05009d;
        public static int green_100 = 0x7f0500cc;
        public static int green_200 = 0x7f0500cd;
        public static int green_300 = 0x7f0500ce;
        public static int green_400 = 0x7f0500cf;
        public static int green_50 = 0x7f0500d0;
        public static int green_500 = 0x7f0500d1;
        public static int green_600 = 0x7f0500d2;
        public static int green_700 = 0x7f0500d3;
        public static int green_800 = 0x7f0500d4;
        public static int green_900 = 0x7f0500d5;
        public static int green_A100 = 0x7f0500d6;
        public static int green_A200 = 0x7f0500d7;
        public static int green_A400 = 0x7f0500d8;
        public static int green_A700 = 0x7f0500d9;
        public static int grey_100 = 0x7f0500da;
        public static int grey_200 = 0x7f0500db;
        public static int grey_300 = 0x7f0500dc;
        public static int grey_400 = 0x7f0500dd;
        public static int grey_50 = 0x7f0500de;
        public static int grey_500 = 0x7f0500df;
        public static int grey_600 = 0x7f0500e0;
        public static int grey_700 = 0x7f0500e1;
        public static int grey_800 = 0x7f0500e2;
        public static int grey_900 = 0x7f0500e3;
        public static int ic_launcher_new_background = 0x7f0500e6;
        public static int ic_stat_onesignal_default_background = 0x7f0500e7;
        public static int indigo_100 = 0x7f0500e8;
        public static int indigo_200 = 0x7f0500e9;
        public static int indigo_300 = 0x7f0500ea;
        public static int indigo_400 = 0x7f0500eb;
        public static int indigo_50 = 0x7f0500ec;
        public static int indigo_500 = 0x7f0500ed;
        public static int indigo_600 = 0x7f0500ee;
        public static int indigo_700 = 0x7f0500ef;
        public static int indigo_800 = 0x7f0500f0;
        public static int indigo_900 = 0x7f0500f1;
        public static int indigo_A100 = 0x7f0500f2;
        public static int indigo_A200 = 0x7f0500f3;
        public static int indigo_A400 = 0x7f0500f4;
        public static int indigo_A700 = 0x7f0500f5;
        public static int light_blue_100 = 0x7f0500f6;
        public static int light_blue_200 = 0x7f0500f7;
        public static int light_blue_300 = 0x7f0500f8;
        public static int light_blue_400 = 0x7f0500f9;
        public static int light_blue_50 = 0x7f0500fa;
        public static int light_blue_500 = 0x7f0500fb;
        public static int light_blue_600 = 0x7f0500fc;
        public static int light_blue_700 = 0x7f0500fd;
        public static int light_blue_800 = 0x7f0500fe;
        public static int light_blue_900 = 0x7f0500ff;
        public static int light_blue_A100 = 0x7f050100;
        public static int light_blue_A200 = 0x7f050101;
        public static int light_blue_A400 = 0x7f050102;
        public static int light_blue_A700 = 0x7f050103;
        public static int light_green_100 = 0x7f050104;
        public static int light_green_200 = 0x7f050105;
        public static int light_green_300 = 0x7f050106;
        public static int light_green_400 = 0x7f050107;
        public static int light_green_50 = 0x7f050108;
        public static int light_green_500 = 0x7f050109;
        public static int light_green_600 = 0x7f05010a;
        public static int light_green_700 = 0x7f05010b;
        public static int light_green_800 = 0x7f05010c;
        public static int light_green_900 = 0x7f05010d;
        public static int light_green_A100 = 0x7f05010e;
        public static int light_green_A200 = 0x7f05010f;
        public static int light_green_A400 = 0x7f050110;
        public static int light_green_A700 = 0x7f050111;
        public static int lime_100 = 0x7f050112;
        public static int lime_200 = 0x7f050113;
        public static int lime_300 = 0x7f050114;
        public static int lime_400 = 0x7f050115;
        public static int lime_50 = 0x7f050116;
        public static int lime_500 = 0x7f050117;
        public static int lime_600 = 0x7f050118;
        public static int lime_700 = 0x7f050119;
        public static int lime_800 = 0x7f05011a;
        public static int lime_900 = 0x7f05011b;
        public static int lime_A100 = 0x7f05011c;
        public static int lime_A200 = 0x7f05011d;
        public static int lime_A400 = 0x7f05011e;
        public static int lime_A700 = 0x7f05011f;
        public static int orange_100 = 0x7f050392;
        public static int orange_200 = 0x7f050393;
        public static int orange_300 = 0x7f050394;
        public static int orange_400 = 0x7f050395;
        public static int orange_50 = 0x7f050396;
        public static int orange_500 = 0x7f050397;
        public static int orange_600 = 0x7f050398;
        public static int orange_700 = 0x7f050399;
        public static int orange_800 = 0x7f05039a;
        public static int orange_900 = 0x7f05039b;
        public static int orange_A100 = 0x7f05039c;
        public static int orange_A200 = 0x7f05039d;
        public static int orange_A400 = 0x7f05039e;
        public static int orange_A700 = 0x7f05039f;
        public static int pink_100 = 0x7f0503a0;
        public static int pink_200 = 0x7f0503a1;
        public static int pink_300 = 0x7f0503a2;
        public static int pink_400 = 0x7f0503a3;
        public static int pink_50 = 0x7f0503a4;
        public static int pink_500 = 0x7f0503a5;
        public static int pink_600 = 0x7f0503a6;
        public static int pink_700 = 0x7f0503a7;
        public static int pink_800 = 0x7f0503a8;
        public static int pink_900 = 0x7f0503a9;
        public static int pink_A100 = 0x7f0503aa;
        public static int pink_A200 = 0x7f0503ab;
        public static int pink_A400 = 0x7f0503ac;
        public static int pink_A700 = 0x7f0503ad;
        public static int purple_100 = 0x7f0503b6;
        public static int purple_200 = 0x7f0503b7;
        public static int purple_300 = 0x7f0503b8;
        public static int purple_400 = 0x7f0503b9;
        public static int purple_50 = 0x7f0503ba;
        public static int purple_500 = 0x7f0503bb;
        public static int purple_600 = 0x7f0503bc;
        public static int purple_700 = 0x7f0503bd;
        public static int purple_800 = 0x7f0503be;
        public static int purple_900 = 0x7f0503bf;
        public static int purple_A100 = 0x7f0503c0;
        public static int purple_A200 = 0x7f0503c1;
        public static int purple_A400 = 0x7f0503c2;
        public static int purple_A700 = 0x7f0503c3;
        public static int red_100 = 0x7f0503c4;
        public static int red_200 = 0x7f0503c5;
        public static int red_300 = 0x7f0503c6;
        public static int red_400 = 0x7f0503c7;
        public static int red_50 = 0x7f0503c8;
        public static int red_500 = 0x7f0503c9;
        public static int red_600 = 0x7f0503ca;
        public static int red_700 = 0x7f0503cb;
        public static int red_800 = 0x7f0503cc;
        public static int red_900 = 0x7f0503cd;
        public static int red_A100 = 0x7f0503ce;
        public static int red_A200 = 0x7f0503cf;
        public static int red_A400 = 0x7f0503d0;
        public static int red_A700 = 0x7f0503d1;
        public static int teal_100 = 0x7f0503de;
        public static int teal_200 = 0x7f0503df;
        public static int teal_300 = 0x7f0503e0;
        public static int teal_400 = 0x7f0503e1;
        public static int teal_50 = 0x7f0503e2;
        public static int teal_500 = 0x7f0503e3;
        public static int teal_600 = 0x7f0503e4;
        public static int teal_700 = 0x7f0503e5;
        public static int teal_800 = 0x7f0503e6;
        public static int teal_900 = 0x7f0503e7;
        public static int teal_A100 = 0x7f0503e8;
        public static int teal_A200 = 0x7f0503e9;
        public static int teal_A400 = 0x7f0503ea;
        public static int teal_A700 = 0x7f0503eb;
        public static int white = 0x7f0503ee;
        public static int yellow_100 = 0x7f0503ef;
        public static int yellow_200 = 0x7f0503f0;
        public static int yellow_300 = 0x7f0503f1;
        public static int yellow_400 = 0x7f0503f2;
        public static int yellow_50 = 0x7f0503f3;
        public static int yellow_500 = 0x7f0503f4;
        public static int yellow_600 = 0x7f0503f5;
        public static int yellow_700 = 0x7f0503f6;
        public static int yellow_800 = 0x7f0503f7;
        public static int yellow_900 = 0x7f0503f8;
        public static int yellow_A100 = 0x7f0503f9;
        public static int yellow_A200 = 0x7f0503fa;
        public static int yellow_A400 = 0x7f0503fb;
        public static int yellow_A700 = 0x7f0503fc;

        private color() {}
    }

    public static final class dimen {
        public static int icon_size = 0x7f06009c;
        public static int icon_size_big = 0x7f06009d;
        public static int icon_size_small = 0x7f06009e;
        public static int margin_card_medium = 0x7f06021f;
        public static int margin_card_medium_2 = 0x7f060220;
        public static int margin_card_medium_2_n = 0x7f060221;
        public static int margin_card_medium_n = 0x7f060222;
        public static int margin_extra = 0x7f060223;
        public static int margin_large = 0x7f060224;
        public static int margin_large_2 = 0x7f060225;
        public static int margin_large_2_n = 0x7f060226;
        public static int margin_large_3 = 0x7f060227;
        public static int margin_large_3_n = 0x7f060228;
        public static int margin_large_n = 0x7f060229;
        public static int margin_medium = 0x7f06022a;
        public static int margin_medium_2 = 0x7f06022b;
        public static int margin_medium_2_n = 0x7f06022c;
        public static int margin_medium_3 = 0x7f06022d;
        public static int margin_medium_3_n = 0x7f06022e;
        public static int margin_medium_n = 0x7f06022f;
        public static int margin_small = 0x7f060230;
        public static int margin_small_n = 0x7f060231;
        public static int text_big = 0x7f06032b;
        public static int text_big_2 = 0x7f06032c;
        public static int text_big_3 = 0x7f06032d;
        public static int text_heading_1 = 0x7f06032e;
        public static int text_heading_2 = 0x7f06032f;
        public static int text_regular = 0x7f060330;
        public static int text_regular_2 = 0x7f060331;
        public static int text_regular_3 = 0x7f060332;
        public static int text_regular_4 = 0x7f060333;
        public static int text_small = 0x7f060334;
        public static int text_smaller = 0x7f060335;
        public static int width_button = 0x7f06033e;

        private dimen() {}
    }

    public static final class drawable {
        public static int ic_launcher_background = 0x7f0700a6;
        public static int ic_launcher_foreground = 0x7f0700a7;
        public static int ic_message = 0x7f0700ab;
        public static int ic_stat_onesignal_default = 0x7f0700b2;

        private drawable() {}
    }

    public static final class font {
        public static int font = 0x7f080000;
        public static int lato_regular = 0x7f080001;
        public static int roboto_medium = 0x7f080002;

        private font() {}
    }

    public static final class id {
        public static int btnAction = 0x7f090069;
        public static int btnCustomerSupport = 0x7f09006a;
        public static int btnPlayGame = 0x7f09006b;
        public static int layoutAction = 0x7f0900f6;
        public static int layoutMoreActions = 0x7f0900f7;
        public static int main = 0x7f090102;
        public static int mainLayout = 0x7f090103;
        public static int mainWebView = 0x7f090104;
        public static int nestedScrollView = 0x7f090147;
        public static int progress_bar = 0x7f09017c;
        public static int tvSubtitle = 0x7f0901fa;
        public static int tvVersion = 0x7f0901fb;
        public static int tv_title = 0x7f0901fc;

        private id() {}
    }

    public static final class layout {
        public static int activity_main = 0x7f0c001c;
        public static int activity_web_view = 0x7f0c001d;
        public static int layout_button = 0x7f0c0030;
        public static int layout_outline_button = 0x7f0c0031;
        public static int layout_text_button = 0x7f0c0032;

        private layout() {}
    }

    public static final class mipmap {
        public static int ic_launcher = 0x7f0e0000;
        public static int ic_launcher_new = 0x7f0e0001;
        public static int ic_launcher_new_foreground = 0x7f0e0002;
        public static int ic_launcher_new_round = 0x7f0e0003;
        public static int ic_stat_onesignal_default = 0x7f0e0004;
        public static int ic_stat_onesignal_default_foreground = 0x7f0e0005;
        public static int ic_stat_onesignal_default_round = 0x7f0e0006;

        private mipmap() {}
    }

    public static final class string {
        public static int app_name = 0x7f11001c;
        public static int com_google_firebase_crashlytics_mapping_file_id = 0x7f11002f;
        public static int customer_support = 0x7f110043;
        public static int dummy_button = 0x7f110044;
        public static int dummy_content = 0x7f110045;
        public static int gcm_defaultSenderId = 0x7f11004f;
        public static int google_api_key = 0x7f110050;
        public static int google_app_id = 0x7f110051;
        public static int google_crash_reporting_api_key = 0x7f110052;
        public static int google_storage_bucket = 0x7f110053;
        public static int goto_settings = 0x7f110054;
        public static int m9_skm_customer_support_description = 0x7f11006c;
        public static int m9_skm_customer_support_title = 0x7f11006d;
        public static int onesignal_app_id = 0x7f1100c4;
        public static int play_game = 0x7f1100cd;
        public static int project_id = 0x7f1100ce;
        public static int title_activity_splash = 0x7f1100d6;

        private string() {}
    }

    public static final class style {
        public static int Base_Theme_M9ShanKoeMee = 0x7f120059;
        public static int Theme_M9ShanKoeMee = 0x7f120228;
        public static int Widget_Theme_AppCompat_Light_NoActionBar_ActionBar_Fullscreen = 0x7f12045d;
        public static int Widget_Theme_AppCompat_Light_NoActionBar_ButtonBar_Fullscreen = 0x7f12045e;
        public static int progressDialogStyle = 0x7f12045f;

        private style() {}
    }

    public static final class xml {
        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140001;
        public static int themes = 0x7f140004;

        private xml() {}
    }
}
