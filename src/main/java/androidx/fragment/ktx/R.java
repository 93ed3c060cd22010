package androidx.fragment.ktx;

public final class R {
  private R() {
  }

  public static final class anim {
    public static final int fragment_close_enter = 0x7f01001c;

    public static final int fragment_close_exit = 0x7f01001d;

    public static final int fragment_fade_enter = 0x7f01001e;

    public static final int fragment_fade_exit = 0x7f01001f;

    public static final int fragment_fast_out_extra_slow_in = 0x7f010020;

    public static final int fragment_open_enter = 0x7f010021;

    public static final int fragment_open_exit = 0x7f010022;

    private anim() {
    }
  }

  public static final class attr {
    public static final int alpha = 0x7f040029;

    public static final int font = 0x7f040133;

    public static final int fontProviderAuthority = 0x7f040135;

    public static final int fontProviderCerts = 0x7f040136;

    public static final int fontProviderFetchStrategy = 0x7f040137;

    public static final int fontProviderFetchTimeout = 0x7f040138;

    public static final int fontProviderPackage = 0x7f040139;

    public static final int fontProviderQuery = 0x7f04013a;

    public static final int fontStyle = 0x7f04013b;

    public static final int fontVariationSettings = 0x7f04013c;

    public static final int fontWeight = 0x7f04013d;

    public static final int ttcIndex = 0x7f0402b2;

    private attr() {
    }
  }

  public static final class color {
    public static final int notification_action_color_filter = 0x7f0600bc;

    public static final int notification_icon_bg_color = 0x7f0600bd;

    public static final int ripple_material_light = 0x7f0600c7;

    public static final int secondary_text_default_material_light = 0x7f0600c9;

    private color() {
    }
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f070055;

    public static final int compat_button_inset_vertical_material = 0x7f070056;

    public static final int compat_button_padding_horizontal_material = 0x7f070057;

    public static final int compat_button_padding_vertical_material = 0x7f070058;

    public static final int compat_control_corner_material = 0x7f070059;

    public static final int compat_notification_large_icon_max_height = 0x7f07005a;

    public static final int compat_notification_large_icon_max_width = 0x7f07005b;

    public static final int notification_action_icon_size = 0x7f07012e;

    public static final int notification_action_text_size = 0x7f07012f;

    public static final int notification_big_circle_margin = 0x7f070130;

    public static final int notification_content_margin_start = 0x7f070131;

    public static final int notification_large_icon_height = 0x7f070132;

    public static final int notification_large_icon_width = 0x7f070133;

    public static final int notification_main_column_padding_top = 0x7f070134;

    public static final int notification_media_narrow_margin = 0x7f070135;

    public static final int notification_right_icon_size = 0x7f070136;

    public static final int notification_right_side_padding_top = 0x7f070137;

    public static final int notification_small_icon_background_padding = 0x7f070138;

    public static final int notification_small_icon_size_as_large = 0x7f070139;

    public static final int notification_subtext_size = 0x7f07013a;

    public static final int notification_top_pad = 0x7f07013b;

    public static final int notification_top_pad_large_text = 0x7f07013c;

    private dimen() {
    }
  }

  public static final class drawable {
    public static final int notification_action_background = 0x7f0800cc;

    public static final int notification_bg = 0x7f0800cd;

    public static final int notification_bg_low = 0x7f0800ce;

    public static final int notification_bg_low_normal = 0x7f0800cf;

    public static final int notification_bg_low_pressed = 0x7f0800d0;

    public static final int notification_bg_normal = 0x7f0800d1;

    public static final int notification_bg_normal_pressed = 0x7f0800d2;

    public static final int notification_icon_background = 0x7f0800d3;

    public static final int notification_template_icon_bg = 0x7f0800d4;

    public static final int notification_template_icon_low_bg = 0x7f0800d5;

    public static final int notification_tile_bg = 0x7f0800d6;

    public static final int notify_panel_notification_icon_bg = 0x7f0800d7;

    private drawable() {
    }
  }

  public static final class id {
    public static final int accessibility_action_clickable_span = 0x7f0a005d;

    public static final int accessibility_custom_action_0 = 0x7f0a005e;

    public static final int accessibility_custom_action_1 = 0x7f0a005f;

    public static final int accessibility_custom_action_10 = 0x7f0a0060;

    public static final int accessibility_custom_action_11 = 0x7f0a0061;

    public static final int accessibility_custom_action_12 = 0x7f0a0062;

    public static final int accessibility_custom_action_13 = 0x7f0a0063;

    public static final int accessibility_custom_action_14 = 0x7f0a0064;

    public static final int accessibility_custom_action_15 = 0x7f0a0065;

    public static final int accessibility_custom_action_16 = 0x7f0a0066;

    public static final int accessibility_custom_action_17 = 0x7f0a0067;

    public static final int accessibility_custom_action_18 = 0x7f0a0068;

    public static final int accessibility_custom_action_19 = 0x7f0a0069;

    public static final int accessibility_custom_action_2 = 0x7f0a006a;

    public static final int accessibility_custom_action_20 = 0x7f0a006b;

    public static final int accessibility_custom_action_21 = 0x7f0a006c;

    public static final int accessibility_custom_action_22 = 0x7f0a006d;

    public static final int accessibility_custom_action_23 = 0x7f0a006e;

    public static final int accessibility_custom_action_24 = 0x7f0a006f;

    public static final int accessibility_custom_action_25 = 0x7f0a0070;

    public static final int accessibility_custom_action_26 = 0x7f0a0071;

    public static final int accessibility_custom_action_27 = 0x7f0a0072;

    public static final int accessibility_custom_action_28 = 0x7f0a0073;

    public static final int accessibility_custom_action_29 = 0x7f0a0074;

    public static final int accessibility_custom_action_3 = 0x7f0a0075;

    public static final int accessibility_custom_action_30 = 0x7f0a0076;

    public static final int accessibility_custom_action_31 = 0x7f0a0077;

    public static final int accessibility_custom_action_4 = 0x7f0a0078;

    public static final int accessibility_custom_action_5 = 0x7f0a0079;

    public static final int accessibility_custom_action_6 = 0x7f0a007a;

    public static final int accessibility_custom_action_7 = 0x7f0a007b;

    public static final int accessibility_custom_action_8 = 0x7f0a007c;

    public static final int accessibility_custom_action_9 = 0x7f0a007d;

    public static final int action_container = 0x7f0a0086;

    public static final int action_divider = 0x7f0a0088;

    public static final int action_image = 0x7f0a0089;

    public static final int action_text = 0x7f0a008f;

    public static final int actions = 0x7f0a0090;

    public static final int async = 0x7f0a00a0;

    public static final int blocking = 0x7f0a00a4;

    public static final int chronometer = 0x7f0a00c5;

    public static final int dialog_button = 0x7f0a00f0;

    public static final int forever = 0x7f0a0109;

    public static final int fragment_container_view_tag = 0x7f0a010b;

    public static final int icon = 0x7f0a0119;

    public static final int icon_group = 0x7f0a011a;

    public static final int info = 0x7f0a01d2;

    public static final int italic = 0x7f0a01d4;

    public static final int line1 = 0x7f0a021c;

    public static final int line3 = 0x7f0a021d;

    public static final int normal = 0x7f0a0252;

    public static final int notification_background = 0x7f0a0253;

    public static final int notification_main_column = 0x7f0a0254;

    public static final int notification_main_column_container = 0x7f0a0255;

    public static final int right_icon = 0x7f0a0279;

    public static final int right_side = 0x7f0a027a;

    public static final int tag_accessibility_actions = 0x7f0a02ca;

    public static final int tag_accessibility_clickable_spans = 0x7f0a02cb;

    public static final int tag_accessibility_heading = 0x7f0a02cc;

    public static final int tag_accessibility_pane_title = 0x7f0a02cd;

    public static final int tag_screen_reader_focusable = 0x7f0a02ce;

    public static final int tag_transition_group = 0x7f0a02cf;

    public static final int tag_unhandled_key_event_manager = 0x7f0a02d0;

    public static final int tag_unhandled_key_listeners = 0x7f0a02d1;

    public static final int text = 0x7f0a02dc;

    public static final int text2 = 0x7f0a02dd;

    public static final int time = 0x7f0a035d;

    public static final int title = 0x7f0a035f;

    public static final int visible_removing_fragment_view_tag = 0x7f0a03be;

    private id() {
    }
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 0x7f0b0016;

    private integer() {
    }
  }

  public static final class layout {
    public static final int custom_dialog = 0x7f0d0033;

    public static final int notification_action = 0x7f0d0079;

    public static final int notification_action_tombstone = 0x7f0d007a;

    public static final int notification_template_custom_big = 0x7f0d007b;

    public static final int notification_template_icon_group = 0x7f0d007c;

    public static final int notification_template_part_chronometer = 0x7f0d007d;

    public static final int notification_template_part_time = 0x7f0d007e;

    private layout() {
    }
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 0x7f1201a2;

    private string() {
    }
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f130158;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f130159;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f13015a;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f13015b;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f13015c;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f130239;

    public static final int Widget_Compat_NotificationActionText = 0x7f13023a;

    private style() {
    }
  }

  public static final class styleable {
    public static final int ColorStateListItem_alpha = 0x00000002;

    public static final int ColorStateListItem_android_alpha = 0x00000001;

    public static final int ColorStateListItem_android_color = 0x00000000;

    public static final int[] ColorStateListItem = {
      0x010101a5, 0x0101031f, 0x7f040029
    };

    public static final int FontFamilyFont_android_font = 0x00000000;

    public static final int FontFamilyFont_android_fontStyle = 0x00000002;

    public static final int FontFamilyFont_android_fontVariationSettings = 0x00000004;

    public static final int FontFamilyFont_android_fontWeight = 0x00000001;

    public static final int FontFamilyFont_android_ttcIndex = 0x00000003;

    public static final int FontFamilyFont_font = 0x00000005;

    public static final int FontFamilyFont_fontStyle = 0x00000006;

    public static final int FontFamilyFont_fontVariationSettings = 0x00000007;

    public static final int FontFamilyFont_fontWeight = 0x00000008;

    public static final int FontFamilyFont_ttcIndex = 0x00000009;

    public static final int FontFamily_fontProviderAuthority = 0x00000000;

    public static final int FontFamily_fontProviderCerts = 0x00000001;

    public static final int FontFamily_fontProviderFetchStrategy = 0x00000002;

    public static final int FontFamily_fontProviderFetchTimeout = 0x00000003;

    public static final int FontFamily_fontProviderPackage = 0x00000004;

    public static final int FontFamily_fontProviderQuery = 0x00000005;

    public static final int Fragment_android_id = 0x00000001;

    public static final int Fragment_android_name = 0x00000000;

    public static final int Fragment_android_tag = 0x00000002;

    public static final int GradientColorItem_android_color = 0x00000000;

    public static final int GradientColorItem_android_offset = 0x00000001;

    public static final int GradientColor_android_centerColor = 0x00000007;

    public static final int GradientColor_android_centerX = 0x00000003;

    public static final int GradientColor_android_centerY = 0x00000004;

    public static final int GradientColor_android_endColor = 0x00000001;

    public static final int GradientColor_android_endX = 0x0000000a;

    public static final int GradientColor_android_endY = 0x0000000b;

    public static final int GradientColor_android_gradientRadius = 0x00000005;

    public static final int GradientColor_android_startColor = 0x00000000;

    public static final int GradientColor_android_startX = 0x00000008;

    public static final int GradientColor_android_startY = 0x00000009;

    public static final int GradientColor_android_tileMode = 0x00000006;

    public static final int GradientColor_android_type = 0x00000002;

    public static final int[] FontFamily = {
      0x7f040135, 0x7f040136, 0x7f040137, 0x7f040138, 0x7f040139,
      0x7f04013a
    };

    public static final int[] FontFamilyFont = {
      0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570,
      0x7f040133, 0x7f04013b, 0x7f04013c, 0x7f04013d, 0x7f0402b2
    };

    public static final int[] Fragment = {
      0x01010003, 0x010100d0, 0x010100d1
    };

    public static final int[] GradientColor = {
      0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3,
      0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511,
      0x01010512, 0x01010513
    };

    public static final int[] GradientColorItem = {
      0x010101a5, 0x01010514
    };

    private styleable() {
    }
  }
}
