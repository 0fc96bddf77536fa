package com.mitano.lib_userplatform;

/**
 * Colour resource ids as aapt assigned them. They are only valid if they match the packaged
 * resources; a stale value points to another colour or to none. The fields are compile-time
 * constants, so callers copy the value into their own code. Changing one means recompiling every
 * class that reads it.
 */
public final class ColorRes {

	// aapt resource value: 0x7f0d0067
	public static final int abc_background_cache_hint_selector_material_dark = 0x7f0d0067;

	// aapt resource value: 0x7f0d0068
	public static final int abc_background_cache_hint_selector_material_light = 0x7f0d0068;

	// aapt resource value: 0x7f0d0000
	public static final int abc_input_method_navigation_guard = 0x7f0d0000;

	// aapt resource value: 0x7f0d0069
	public static final int abc_primary_text_disable_only_material_dark = 0x7f0d0069;

	// aapt resource value: 0x7f0d006a
	public static final int abc_primary_text_disable_only_material_light = 0x7f0d006a;

	// aapt resource value: 0x7f0d006b
	public static final int abc_primary_text_material_dark = 0x7f0d006b;

	// aapt resource value: 0x7f0d006c
	public static final int abc_primary_text_material_light = 0x7f0d006c;

	// aapt resource value: 0x7f0d006d
	public static final int abc_search_url_text = 0x7f0d006d;

	// aapt resource value: 0x7f0d0001
	public static final int abc_search_url_text_normal = 0x7f0d0001;

	// aapt resource value: 0x7f0d0002
	public static final int abc_search_url_text_pressed = 0x7f0d0002;

	// aapt resource value: 0x7f0d0003
	public static final int abc_search_url_text_selected = 0x7f0d0003;

	// aapt resource value: 0x7f0d006e
	public static final int abc_secondary_text_material_dark = 0x7f0d006e;

	// aapt resource value: 0x7f0d006f
	public static final int abc_secondary_text_material_light = 0x7f0d006f;

	// aapt resource value: 0x7f0d0004
	public static final int accent_material_dark = 0x7f0d0004;

	// aapt resource value: 0x7f0d0005
	public static final int accent_material_light = 0x7f0d0005;

	// aapt resource value: 0x7f0d0007
	public static final int background_floating_material_dark = 0x7f0d0007;

	// aapt resource value: 0x7f0d0008
	public static final int background_floating_material_light = 0x7f0d0008;

	// aapt resource value: 0x7f0d0009
	public static final int background_material_dark = 0x7f0d0009;

	// aapt resource value: 0x7f0d000a
	public static final int background_material_light = 0x7f0d000a;

	// aapt resource value: 0x7f0d000c
	public static final int bg_red = 0x7f0d000c;

	// aapt resource value: 0x7f0d0011
	public static final int bright_foreground_disabled_material_dark = 0x7f0d0011;

	// aapt resource value: 0x7f0d0012
	public static final int bright_foreground_disabled_material_light = 0x7f0d0012;

	// aapt resource value: 0x7f0d0013
	public static final int bright_foreground_inverse_material_dark = 0x7f0d0013;

	// aapt resource value: 0x7f0d0014
	public static final int bright_foreground_inverse_material_light = 0x7f0d0014;

	// aapt resource value: 0x7f0d0015
	public static final int bright_foreground_material_dark = 0x7f0d0015;

	// aapt resource value: 0x7f0d0016
	public static final int bright_foreground_material_light = 0x7f0d0016;

	// aapt resource value: 0x7f0d0018
	public static final int btnpressed = 0x7f0d0018;

	// aapt resource value: 0x7f0d0019
	public static final int button_material_dark = 0x7f0d0019;

	// aapt resource value: 0x7f0d001a
	public static final int button_material_light = 0x7f0d001a;

	// aapt resource value: 0x7f0d001b
	public static final int circular_blue = 0x7f0d001b;

	// aapt resource value: 0x7f0d001c
	public static final int circular_green = 0x7f0d001c;

	// aapt resource value: 0x7f0d001d
	public static final int circular_red = 0x7f0d001d;

	// aapt resource value: 0x7f0d001e
	public static final int circular_yellow = 0x7f0d001e;

	// aapt resource value: 0x7f0d0029
	public static final int dim_foreground_disabled_material_dark = 0x7f0d0029;

	// aapt resource value: 0x7f0d002a
	public static final int dim_foreground_disabled_material_light = 0x7f0d002a;

	// aapt resource value: 0x7f0d002b
	public static final int dim_foreground_material_dark = 0x7f0d002b;

	// aapt resource value: 0x7f0d002c
	public static final int dim_foreground_material_light = 0x7f0d002c;

	// aapt resource value: 0x7f0d002d
	public static final int grey = 0x7f0d002d;

	// aapt resource value: 0x7f0d002e
	public static final int greyDiv = 0x7f0d002e;

	// aapt resource value: 0x7f0d002f
	public static final int highlighted_text_material_dark = 0x7f0d002f;

	// aapt resource value: 0x7f0d0030
	public static final int highlighted_text_material_light = 0x7f0d0030;

	// aapt resource value: 0x7f0d0031
	public static final int hint_foreground_material_dark = 0x7f0d0031;

	// aapt resource value: 0x7f0d0032
	public static final int hint_foreground_material_light = 0x7f0d0032;

	// aapt resource value: 0x7f0d0039
	public static final int link_text_material_dark = 0x7f0d0039;

	// aapt resource value: 0x7f0d003a
	public static final int link_text_material_light = 0x7f0d003a;

	// aapt resource value: 0x7f0d0040
	public static final int material_blue_grey_800 = 0x7f0d0040;

	// aapt resource value: 0x7f0d0041
	public static final int material_blue_grey_900 = 0x7f0d0041;

	// aapt resource value: 0x7f0d0042
	public static final int material_blue_grey_950 = 0x7f0d0042;

	// aapt resource value: 0x7f0d0043
	public static final int material_deep_teal_200 = 0x7f0d0043;

	// aapt resource value: 0x7f0d0044
	public static final int material_deep_teal_500 = 0x7f0d0044;

	// aapt resource value: 0x7f0d0049
	public static final int primary_dark_material_dark = 0x7f0d0049;

	// aapt resource value: 0x7f0d004a
	public static final int primary_dark_material_light = 0x7f0d004a;

	// aapt resource value: 0x7f0d004b
	public static final int primary_material_dark = 0x7f0d004b;

	// aapt resource value: 0x7f0d004c
	public static final int primary_material_light = 0x7f0d004c;

	// aapt resource value: 0x7f0d004d
	public static final int primary_text_default_material_dark = 0x7f0d004d;

	// aapt resource value: 0x7f0d004e
	public static final int primary_text_default_material_light = 0x7f0d004e;

	// aapt resource value: 0x7f0d004f
	public static final int primary_text_disabled_material_dark = 0x7f0d004f;

	// aapt resource value: 0x7f0d0050
	public static final int primary_text_disabled_material_light = 0x7f0d0050;

	// aapt resource value: 0x7f0d0051
	public static final int red = 0x7f0d0051;

	// aapt resource value: 0x7f0d0052
	public static final int ripple_material_dark = 0x7f0d0052;

	// aapt resource value: 0x7f0d0053
	public static final int ripple_material_light = 0x7f0d0053;

	// aapt resource value: 0x7f0d0054
	public static final int secondary_text_default_material_dark = 0x7f0d0054;

	// aapt resource value: 0x7f0d0055
	public static final int secondary_text_default_material_light = 0x7f0d0055;

	// aapt resource value: 0x7f0d0056
	public static final int secondary_text_disabled_material_dark = 0x7f0d0056;

	// aapt resource value: 0x7f0d0057
	public static final int secondary_text_disabled_material_light = 0x7f0d0057;

	// aapt resource value: 0x7f0d0059
	public static final int switch_thumb_disabled_material_dark = 0x7f0d0059;

	// aapt resource value: 0x7f0d005a
	public static final int switch_thumb_disabled_material_light = 0x7f0d005a;

	// aapt resource value: 0x7f0d007c
	public static final int switch_thumb_material_dark = 0x7f0d007c;

	// aapt resource value: 0x7f0d007d
	public static final int switch_thumb_material_light = 0x7f0d007d;

	// aapt resource value: 0x7f0d005b
	public static final int switch_thumb_normal_material_dark = 0x7f0d005b;

	// aapt resource value: 0x7f0d005c
	public static final int switch_thumb_normal_material_light = 0x7f0d005c;

	// aapt resource value: 0x7f0d0063
	public static final int transparency = 0x7f0d0063;

	// aapt resource value: 0x7f0d0066
	public static final int white = 0x7f0d0066;
}
