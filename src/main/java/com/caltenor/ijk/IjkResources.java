/*
 * Groups named int constants under the nested StringRes class so callers can refer to them by
 * name. Each is public static final with a literal initialiser, making it a compile-time constant
 * that javac copies into every class that reads it. A changed value therefore reaches those
 * classes only after they are recompiled.
 */
package com.caltenor.ijk;

/**
 * Final and holding nothing but the nested class, so it acts only as a namespace.
 */
public final class IjkResources {

  /**
   * Values rise in the same order the names sort. From pref_key_enable_background_play to the end,
   * each is exactly one more than the line before, so a new entry needs a value not already used
   * here.
   */
  public static final class StringRes {
    public static final int app_name = 2131231270;
    public static final int ijkplayer_dummy = 2131231280;
    /**
     * The pref_key, pref_summary and pref_title groups share suffixes such as
     * enable_background_play, which lets a setting's key, summary and title be matched by name.
     */
    public static final int pref_key_enable_background_play = 2131231304;
    public static final int pref_key_enable_detached_surface_texture = 2131231305;
    public static final int pref_key_enable_no_view = 2131231306;
    public static final int pref_key_enable_surface_view = 2131231307;
    public static final int pref_key_enable_texture_view = 2131231308;
    /**
     * last_directory, pixel_format and player have a key constant but no summary constant.
     */
    public static final int pref_key_last_directory = 2131231309;
    public static final int pref_key_media_codec_handle_resolution_change = 2131231310;
    public static final int pref_key_pixel_format = 2131231311;
    public static final int pref_key_player = 2131231312;
    public static final int pref_key_using_android_player = 2131231313;
    public static final int pref_key_using_media_codec = 2131231314;
    public static final int pref_key_using_media_codec_auto_rotate = 2131231315;
    public static final int pref_key_using_mediadatasource = 2131231316;
    public static final int pref_key_using_opensl_es = 2131231317;
    public static final int pref_summary_enable_background_play = 2131231318;
    public static final int pref_summary_enable_detached_surface_texture = 2131231319;
    public static final int pref_summary_enable_no_view = 2131231320;
    public static final int pref_summary_enable_surface_view = 2131231321;
    public static final int pref_summary_enable_texture_view = 2131231322;
    public static final int pref_summary_media_codec_handle_resolution_change = 2131231323;
    public static final int pref_summary_using_android_player = 2131231324;
    public static final int pref_summary_using_media_codec = 2131231325;
    public static final int pref_summary_using_media_codec_auto_rotate = 2131231326;
    public static final int pref_summary_using_mediadatasource = 2131231327;
    public static final int pref_summary_using_opensl_es = 2131231328;
    public static final int pref_title_enable_background_play = 2131231329;
    public static final int pref_title_enable_detached_surface_texture = 2131231330;
    public static final int pref_title_enable_no_view = 2131231331;
    public static final int pref_title_enable_surface_view = 2131231332;
    public static final int pref_title_enable_texture_view = 2131231333;
    /**
     * general, ijkplayer_audio and ijkplayer_video, like misc and render_view below, have a title
     * but no key or summary counterpart.
     */
    public static final int pref_title_general = 2131231334;
    public static final int pref_title_ijkplayer_audio = 2131231335;
    public static final int pref_title_ijkplayer_video = 2131231336;
    public static final int pref_title_media_codec_handle_resolution_change = 2131231337;
    public static final int pref_title_misc = 2131231338;
    public static final int pref_title_pixel_format = 2131231339;
    public static final int pref_title_player = 2131231340;
    public static final int pref_title_render_view = 2131231341;
    public static final int pref_title_using_android_player = 2131231342;
    public static final int pref_title_using_media_codec = 2131231343;
    public static final int pref_title_using_media_codec_auto_rotate = 2131231344;
    public static final int pref_title_using_mediadatasource = 2131231345;
    public static final int pref_title_using_opensl_es = 2131231346;
  }
}
