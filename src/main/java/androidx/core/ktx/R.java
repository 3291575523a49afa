package androidx.core.ktx;

public final class R {

    public static final class attr {
        public static final int font = 2130968728;
        public static final int fontProviderAuthority = 2130968730;
        public static final int fontProviderCerts = 2130968731;
        public static final int fontProviderFetchStrategy = 2130968732;
        public static final int fontProviderFetchTimeout = 2130968733;
        public static final int fontProviderPackage = 2130968734;
        public static final int fontProviderQuery = 2130968735;
        public static final int fontStyle = 2130968736;
        public static final int fontWeight = 2130968737;
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099728;
        public static final int notification_icon_bg_color = 2131099729;
        public static final int ripple_material_light = 2131099741;
        public static final int secondary_text_default_material_light = 2131099743;
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165261;
        public static final int compat_button_inset_vertical_material = 2131165262;
        public static final int compat_button_padding_horizontal_material = 2131165263;
        public static final int compat_button_padding_vertical_material = 2131165264;
        public static final int compat_control_corner_material = 2131165265;
        public static final int notification_action_icon_size = 2131165319;
        public static final int notification_action_text_size = 2131165320;
        public static final int notification_big_circle_margin = 2131165321;
        public static final int notification_content_margin_start = 2131165322;
        public static final int notification_large_icon_height = 2131165323;
        public static final int notification_large_icon_width = 2131165324;
        public static final int notification_main_column_padding_top = 2131165325;
        public static final int notification_media_narrow_margin = 2131165326;
        public static final int notification_right_icon_size = 2131165327;
        public static final int notification_right_side_padding_top = 2131165328;
        public static final int notification_small_icon_background_padding = 2131165329;
        public static final int notification_small_icon_size_as_large = 2131165330;
        public static final int notification_subtext_size = 2131165331;
        public static final int notification_top_pad = 2131165332;
        public static final int notification_top_pad_large_text = 2131165333;
    }

    public static final class drawable {
        public static final int notification_action_background = 2131230833;
        public static final int notification_bg = 2131230834;
        public static final int notification_bg_low = 2131230835;
        public static final int notification_bg_low_normal = 2131230836;
        public static final int notification_bg_low_pressed = 2131230837;
        public static final int notification_bg_normal = 2131230838;
        public static final int notification_bg_normal_pressed = 2131230839;
        public static final int notification_icon_background = 2131230840;
        public static final int notification_template_icon_bg = 2131230841;
        public static final int notification_template_icon_low_bg = 2131230842;
        public static final int notification_tile_bg = 2131230843;
        public static final int notify_panel_notification_icon_bg = 2131230844;
    }

    public static final class id {
        public static final int action_container = 2131361818;
        public static final int action_divider = 2131361820;
        public static final int action_image = 2131361821;
        public static final int action_text = 2131361827;
        public static final int actions = 2131361828;
        public static final int async = 2131361836;
        public static final int blocking = 2131361841;
        public static final int chronometer = 2131361859;
        public static final int forever = 2131361908;
        public static final int icon = 2131361918;
        public static final int icon_group = 2131361919;
        public static final int info = 2131361925;
        public static final int italic = 2131361929;
        public static final int line1 = 2131361935;
        public static final int line3 = 2131361936;
        public static final int normal = 2131361950;
        public static final int notification_background = 2131361952;
        public static final int notification_main_column = 2131361953;
        public static final int notification_main_column_container = 2131361954;
        public static final int right_icon = 2131361975;
        public static final int right_side = 2131361976;
        public static final int tag_transition_group = 2131362028;
        public static final int text = 2131362031;
        public static final int text2 = 2131362032;
        public static final int time = 2131362039;
        public static final int title = 2131362040;
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427337;
    }

    public static final class layout {
        public static final int notification_action = 2131492911;
        public static final int notification_action_tombstone = 2131492912;
        public static final int notification_template_custom_big = 2131492919;
        public static final int notification_template_icon_group = 2131492920;
        public static final int notification_template_part_chronometer = 2131492924;
        public static final int notification_template_part_time = 2131492925;
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131623980;
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131689711;
        public static final int TextAppearance_Compat_Notification_Info = 2131689712;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131689714;
        public static final int TextAppearance_Compat_Notification_Time = 2131689717;
        public static final int TextAppearance_Compat_Notification_Title = 2131689719;
        public static final int Widget_Compat_NotificationActionContainer = 2131689837;
        public static final int Widget_Compat_NotificationActionText = 2131689838;
    }

    public static final class styleable {
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_font = 3;
        public static final int FontFamilyFont_fontStyle = 4;
        public static final int FontFamilyFont_fontWeight = 5;
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, R.attr.font, R.attr.fontStyle, R.attr.fontWeight};
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
    }
}
