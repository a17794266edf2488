package com.jalretec.huabai;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int SVerticalTextView_maxTextSize = 0x7f030000;
        public static int SVerticalTextView_minTextSize = 0x7f030001;
        public static int SVerticalTextView_textColor = 0x7f030002;
        public static int clbottomLeftRadius = 0x7f0300fd;
        public static int clbottomRightRadius = 0x7f0300fe;
        public static int clradius = 0x7f03010e;
        public static int cltopLeftRadius = 0x7f03010f;
        public static int cltopRightRadius = 0x7f030110;
        public static int left_bottom_radius = 0x7f0302f7;
        public static int left_top_radius = 0x7f0302f8;
        public static int radius = 0x7f0303f7;
        public static int right_bottom_radius = 0x7f03040c;
        public static int right_top_radius = 0x7f03040d;
    }

    public static final class color {
        private color() {}

        public static int backgroundcolor = 0x7f050021;
        public static int black = 0x7f050022;
        public static int bottom_nav_item_color = 0x7f05002f;
        public static int button_color1 = 0x7f050036;
        public static int purple_200 = 0x7f050325;
        public static int purple_500 = 0x7f050326;
        public static int purple_700 = 0x7f050327;
        public static int tab_noselectcolor = 0x7f050337;
        public static int tab_selectcolor = 0x7f050338;
        public static int teal_200 = 0x7f050339;
        public static int teal_700 = 0x7f05033a;
        public static int white = 0x7f050359;
    }

    public static final class drawable {
        private drawable() {}

        public static int agreeback = 0x7f070078;
        public static int bg_close = 0x7f07007b;
        public static int bg_f5f5f5_topcircle_15 = 0x7f07007c;
        public static int bg_fbfbfb_bottomcircle_15 = 0x7f07007d;
        public static int bg_item_circle10 = 0x7f07007e;
        public static int bg_mine_add1 = 0x7f07007f;
        public static int bg_mine_sign = 0x7f070080;
        public static int bg_tab1_topback = 0x7f070081;
        public static int bg_white_bottomcircle_10 = 0x7f070082;
        public static int bg_white_bottomcircle_15 = 0x7f070083;
        public static int bg_white_circle = 0x7f070084;
        public static int bg_white_circle10 = 0x7f070085;
        public static int bg_white_circle_15 = 0x7f070086;
        public static int bg_white_topcircle_15 = 0x7f070087;
        public static int bg_yzm = 0x7f070088;
        public static int bottom_main_tabbar_item1 = 0x7f070089;
        public static int bottom_main_tabbar_item2 = 0x7f07008a;
        public static int bottom_main_tabbar_item3 = 0x7f07008b;
        public static int bottom_main_tabbar_item4 = 0x7f07008c;
        public static int bottom_main_tabbar_item5 = 0x7f07008d;
        public static int bt_nosign = 0x7f07008e;
        public static int bt_yessign = 0x7f07008f;
        public static int checkbox_selector = 0x7f07009a;
        public static int circle_909190 = 0x7f07009b;
        public static int circle_9b9c9b = 0x7f07009c;
        public static int company_nocheck = 0x7f07009d;
        public static int ic_launcher_background = 0x7f0700aa;
        public static int ic_launcher_foreground = 0x7f0700ab;
        public static int item_tab2back = 0x7f0700b4;
        public static int layout_custom_dialog_bg = 0x7f0700b5;
        public static int login_back = 0x7f0700b6;
        public static int login_bg = 0x7f0700b7;
        public static int mine_back = 0x7f0700ce;
        public static int ps_image_placeholder = 0x7f070131;
        public static int ratingbar_drawable = 0x7f070143;
        public static int singin_back = 0x7f070157;
        public static int tab2_bg15 = 0x7f070158;
        public static int test_toast_background = 0x7f07015a;
        public static int top_33ffffff_circle_15 = 0x7f07015d;
    }

    public static final class id {
        private id() {}

        public static int againpassword = 0x7f08005b;
        public static int agree = 0x7f08005c;
        public static int allrecycle = 0x7f080061;
        public static int avatar = 0x7f08006f;
        public static int banner = 0x7f080070;
        public static int bannerTitle = 0x7f080071;
        public static int btnGoWork = 0x7f08008e;
        public static int captcha = 0x7f08009c;
        public static int checkbox = 0x7f0800a8;
        public static int close = 0x7f0800b0;
        public static int container = 0x7f0800b7;
        public static int content = 0x7f0800b8;
        public static int et_name = 0x7f0800f5;
        public static int et_search = 0x7f0800f6;
        public static int et_yzm = 0x7f0800f7;
        public static int flrecycle = 0x7f08010c;
        public static int forgotpassword = 0x7f080110;
        public static int headimg = 0x7f08011f;
        public static int image = 0x7f08012c;
        public static int img1 = 0x7f080134;
        public static int img2 = 0x7f080135;
        public static int img3 = 0x7f080136;
        public static int img4 = 0x7f080137;
        public static int img_no_message = 0x7f08013b;
        public static int iv_icon = 0x7f08014d;
        public static int iv_sc = 0x7f080152;
        public static int jk = 0x7f080154;
        public static int jr = 0x7f080155;
        public static int layout = 0x7f080159;
        public static int leftback = 0x7f08015f;
        public static int lines = 0x7f080164;
        public static int lishi = 0x7f080165;
        public static int lishitag = 0x7f080166;
        public static int llagainpassword = 0x7f08016c;
        public static int llavatar = 0x7f08016d;
        public static int llsearch = 0x7f08016e;
        public static int llyzm = 0x7f08016f;
        public static int login = 0x7f080178;
        public static int logout = 0x7f080179;
        public static int main = 0x7f08017d;
        public static int message = 0x7f08019a;
        public static int more = 0x7f0801a5;
        public static int nav_host_fragment_activity_main = 0x7f0801c1;
        public static int nav_view = 0x7f0801c3;
        public static int navigation_tab1 = 0x7f0801cb;
        public static int navigation_tab2 = 0x7f0801cc;
        public static int navigation_tab3 = 0x7f0801cd;
        public static int navigation_tab4 = 0x7f0801ce;
        public static int navigation_tab5 = 0x7f0801cf;
        public static int no = 0x7f0801d3;
        public static int numIndicator = 0x7f0801dc;
        public static int oldpassword = 0x7f0801de;
        public static int password = 0x7f0801fd;
        public static int phonenum = 0x7f080204;
        public static int pingjia = 0x7f080206;
        public static int queding = 0x7f08021e;
        public static int recycle = 0x7f080222;
        public static int recycler = 0x7f080223;
        public static int refresh = 0x7f080225;
        public static int refreshLayout = 0x7f080226;
        public static int rightimg = 0x7f08022d;
        public static int righttext = 0x7f08022e;
        public static int rm = 0x7f080230;
        public static int setting = 0x7f080254;
        public static int singinsuccess = 0x7f08025c;
        public static int sousuo = 0x7f080266;
        public static int tabs = 0x7f08028d;
        public static int text = 0x7f08029b;
        public static int text1 = 0x7f08029c;
        public static int text2 = 0x7f08029d;
        public static int text3 = 0x7f08029e;
        public static int text4 = 0x7f08029f;
        public static int textview1 = 0x7f0802b1;
        public static int textview2 = 0x7f0802b2;
        public static int time = 0x7f0802b3;
        public static int tishi = 0x7f0802b5;
        public static int title = 0x7f0802b6;
        public static int titleView = 0x7f0802b8;
        public static int tool = 0x7f0802bd;
        public static int toolbar = 0x7f0802be;
        public static int tv_birthday = 0x7f0802d1;
        public static int tv_content = 0x7f0802d2;
        public static int tv_name = 0x7f0802d9;
        public static int tv_no_message = 0x7f0802da;
        public static int tvtext = 0x7f0802df;
        public static int user_jianjie = 0x7f0802f2;
        public static int user_name = 0x7f0802f3;
        public static int user_title = 0x7f0802f4;
        public static int viewpage = 0x7f080302;
        public static int views = 0x7f080303;
        public static int web_view = 0x7f080306;
        public static int xieyi = 0x7f080314;
        public static int xishu = 0x7f080315;
        public static int yinsi = 0x7f080317;
        public static int yltime = 0x7f080318;
        public static int ys = 0x7f080319;
        public static int zhuce = 0x7f08031b;
    }

    public static final class layout {
        private layout() {}

        public static int activity_about = 0x7f0b001c;
        public static int activity_fenlei = 0x7f0b001d;
        public static int activity_forgot = 0x7f0b001e;
        public static int activity_imagetext = 0x7f0b001f;
        public static int activity_like = 0x7f0b0020;
        public static int activity_login = 0x7f0b0021;
        public static int activity_main = 0x7f0b0022;
        public static int activity_message = 0x7f0b0023;
        public static int activity_messagemsg = 0x7f0b0024;
        public static int activity_more = 0x7f0b0025;
        public static int activity_seach = 0x7f0b0026;
        public static int activity_setting = 0x7f0b0027;
        public static int activity_splash = 0x7f0b0028;
        public static int activity_user_info = 0x7f0b0029;
        public static int activity_zhuce = 0x7f0b002a;
        public static int banner_image_title_num = 0x7f0b002b;
        public static int compay_tabitem = 0x7f0b002d;
        public static int empty_layout = 0x7f0b003e;
        public static int fragment_tab1 = 0x7f0b003f;
        public static int fragment_tab1_child = 0x7f0b0040;
        public static int fragment_tab2 = 0x7f0b0041;
        public static int fragment_tab3 = 0x7f0b0042;
        public static int fragment_tab4 = 0x7f0b0043;
        public static int fragment_tab5 = 0x7f0b0044;
        public static int item_banner2 = 0x7f0b0046;
        public static int item_fenlei = 0x7f0b0049;
        public static int item_fenleicontent = 0x7f0b004a;
        public static int item_home = 0x7f0b004b;
        public static int item_home1 = 0x7f0b004c;
        public static int item_home2 = 0x7f0b004d;
        public static int item_horizontal = 0x7f0b004e;
        public static int item_like = 0x7f0b004f;
        public static int item_message = 0x7f0b0050;
        public static int item_mine = 0x7f0b0051;
        public static int item_msg = 0x7f0b0052;
        public static int item_setting = 0x7f0b0053;
        public static int item_tab2 = 0x7f0b0054;
        public static int item_tab3 = 0x7f0b0055;
        public static int item_tab3child = 0x7f0b0056;
        public static int layout_settings_dialog = 0x7f0b0067;
        public static int layout_singin_dialog = 0x7f0b0068;
        public static int layout_zhuxiao_dialog = 0x7f0b006f;
        public static int title_view = 0x7f0b00d1;
        public static int titles_view = 0x7f0b00d2;
        public static int xieyidialog = 0x7f0b00dc;
    }

    public static final class menu {
        private menu() {}

        public static int bottom_nav_menu = 0x7f0d0000;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int authcode = 0x7f0e0000;
        public static int bg_imagetext = 0x7f0e0001;
        public static int bg_login = 0x7f0e0002;
        public static int bg_mine_add = 0x7f0e0003;
        public static int bg_mine_top = 0x7f0e0004;
        public static int bg_text1 = 0x7f0e0005;
        public static int bg_text2 = 0x7f0e0006;
        public static int book = 0x7f0e0007;
        public static int check_no = 0x7f0e0008;
        public static int check_yes = 0x7f0e0009;
        public static int forgot_text = 0x7f0e000a;
        public static int headimg = 0x7f0e000b;
        public static int home_topbgimg = 0x7f0e000c;
        public static int home_topbgimg2 = 0x7f0e000d;
        public static int hot = 0x7f0e000e;
        public static int ic_dialog_close = 0x7f0e000f;
        public static int ic_launcher = 0x7f0e0010;
        public static int ic_launcher_round = 0x7f0e0011;
        public static int icon_1 = 0x7f0e0015;
        public static int icon_2 = 0x7f0e0016;
        public static int icon_about = 0x7f0e0017;
        public static int icon_agreement = 0x7f0e0018;
        public static int icon_anquan = 0x7f0e0019;
        public static int icon_lb = 0x7f0e001a;
        public static int icon_like = 0x7f0e001b;
        public static int icon_like1 = 0x7f0e001c;
        public static int icon_like2 = 0x7f0e001d;
        public static int icon_logout = 0x7f0e001e;
        public static int icon_message = 0x7f0e001f;
        public static int icon_modify = 0x7f0e0020;
        public static int icon_privacy = 0x7f0e0021;
        public static int icon_rightin = 0x7f0e0022;
        public static int icon_sc = 0x7f0e0023;
        public static int icon_sc1 = 0x7f0e0024;
        public static int icon_sc2 = 0x7f0e0025;
        public static int icon_search = 0x7f0e0026;
        public static int icon_setting = 0x7f0e0027;
        public static int icon_shuaxin = 0x7f0e0028;
        public static int icon_sign_in = 0x7f0e0029;
        public static int icon_souce = 0x7f0e002a;
        public static int item_img = 0x7f0e0030;
        public static int left_back = 0x7f0e0031;
        public static int login_text = 0x7f0e0032;
        public static int logo = 0x7f0e0033;
        public static int mine_like_bg = 0x7f0e0034;
        public static int mine_ls_bg = 0x7f0e0035;
        public static int mine_sign_back = 0x7f0e0036;
        public static int mine_text1 = 0x7f0e0037;
        public static int mip_bg_mine_add1 = 0x7f0e0038;
        public static int msgfanhui = 0x7f0e0039;
        public static int password = 0x7f0e003a;
        public static int right_img = 0x7f0e003b;
        public static int rightback_white = 0x7f0e003c;
        public static int sign_text_bg = 0x7f0e003d;
        public static int singin_bottomback = 0x7f0e003e;
        public static int singin_topback = 0x7f0e003f;
        public static int splash_background = 0x7f0e0040;
        public static int star = 0x7f0e0041;
        public static int star1 = 0x7f0e0042;
        public static int star2 = 0x7f0e0043;
        public static int tab1_default = 0x7f0e0044;
        public static int tab1_fl1 = 0x7f0e0045;
        public static int tab1_fl2 = 0x7f0e0046;
        public static int tab1_fl3 = 0x7f0e0047;
        public static int tab1_fl4 = 0x7f0e0048;
        public static int tab1_head = 0x7f0e0049;
        public static int tab1_highlight = 0x7f0e004a;
        public static int tab1_left = 0x7f0e004b;
        public static int tab1_right = 0x7f0e004c;
        public static int tab2_default = 0x7f0e004d;
        public static int tab2_highlight = 0x7f0e004e;
        public static int tab3_default = 0x7f0e004f;
        public static int tab3_highlight = 0x7f0e0050;
        public static int tab3_textback = 0x7f0e0051;
        public static int tab4_default = 0x7f0e0052;
        public static int tab4_highlight = 0x7f0e0053;
        public static int tab5_default = 0x7f0e0054;
        public static int tab5_highlight = 0x7f0e0055;
        public static int tab_img1 = 0x7f0e0056;
        public static int tab_img2 = 0x7f0e0057;
        public static int tab_img3 = 0x7f0e0058;
        public static int tab_img4 = 0x7f0e0059;
        public static int text_msgback = 0x7f0e005a;
        public static int text_noselectback = 0x7f0e005b;
        public static int text_selectback = 0x7f0e005c;
        public static int textlines = 0x7f0e005d;
        public static int username = 0x7f0e005e;
        public static int zhanweilist = 0x7f0e005f;
        public static int zhuce_text = 0x7f0e0060;
    }

    public static final class string {
        private string() {}

        public static int app_name = 0x7f11001c;
        public static int hello_blank_fragment = 0x7f110036;
        public static int messageStr = 0x7f110061;
        public static int tabbar_item1_title = 0x7f110117;
        public static int tabbar_item2_title = 0x7f110118;
        public static int tabbar_item3_title = 0x7f110119;
        public static int tabbar_item4_title = 0x7f11011a;
        public static int tabbar_item5_title = 0x7f11011b;
    }

    public static final class style {
        private style() {}

        public static int SplashTheme = 0x7f1201a1;
        public static int Theme_Huaban = 0x7f12023b;
        public static int Theme_Maint = 0x7f12023c;
        public static int pingjiabar = 0x7f120474;
    }

    public static final class styleable {
        private styleable() {}

        public static int[] Custom_Round_Image_View = { 0x7f0302f7, 0x7f0302f8, 0x7f0303f7, 0x7f03040c, 0x7f03040d };
        public static int Custom_Round_Image_View_left_bottom_radius = 0;
        public static int Custom_Round_Image_View_left_top_radius = 1;
        public static int Custom_Round_Image_View_radius = 2;
        public static int Custom_Round_Image_View_right_bottom_radius = 3;
        public static int Custom_Round_Image_View_right_top_radius = 4;
        public static int[] RoundedCornerLayout = { 0x7f0300fd, 0x7f0300fe, 0x7f03010e, 0x7f03010f, 0x7f030110 };
        public static int RoundedCornerLayout_clbottomLeftRadius = 0;
        public static int RoundedCornerLayout_clbottomRightRadius = 1;
        public static int RoundedCornerLayout_clradius = 2;
        public static int RoundedCornerLayout_cltopLeftRadius = 3;
        public static int RoundedCornerLayout_cltopRightRadius = 4;
        public static int[] SVerticalTextView = { 0x7f030000, 0x7f030001, 0x7f030002 };
        public static int SVerticalTextView_SVerticalTextView_maxTextSize = 0;
        public static int SVerticalTextView_SVerticalTextView_minTextSize = 1;
        public static int SVerticalTextView_SVerticalTextView_textColor = 2;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 0x7f140000;
        public static int data_extraction_rules = 0x7f140001;
        public static int net_config = 0x7f140002;
    }
}
