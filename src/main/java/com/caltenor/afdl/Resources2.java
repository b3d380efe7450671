/*
 * Holds fixed integer identifiers, grouped by resource kind into static nested classes in the
 * manner of Android's R class, for other code to read as static fields. Apart from filling the
 * Styleable arrays when the class initialises, nothing here computes anything, and no call order
 * applies. Most fields are independent int constants. Styleable works differently: it pairs int
 * arrays of attribute ids with small index constants that pick positions in those arrays. Those
 * positions must stay in step with the array order.
 */
package com.caltenor.afdl;

/**
 * The outer class is final and every group is a static nested class, so values are reached as
 * Resources2.Anim.activity_fade_out and so on, with no instance. Each int field is static final
 * and set from a literal, which makes it a compile-time constant. Java copies such a value into
 * every class that reads it, so changing a number here has no effect on callers that are already
 * compiled until they are compiled again. These fields can also serve as switch case labels, where
 * two equal values in one switch fail to compile.
 */
public final class Resources2 {
        /**
         * Field order here does not follow numeric order. For example, slide_out_to_top is
         * 2131034158 and is listed first, while activity_fade_out is 2131034122 and is listed
         * last. A value must therefore be taken by its name, never derived from its neighbours.
         * activity_right_to_left (2131034124) and activity_left_to_right (2131034123) happen to
         * differ by one, but nothing in this class gives that gap any meaning.
         */
        public static final class Anim {
         /** 
            @ivar slide_out_to_top 
         */
         public static final int slide_out_to_top = 2131034158; 
         /** 
            @ivar slide_out_to_bottom 
         */
         public static final int slide_out_to_bottom = 2131034157; 
         /** 
            @ivar slide_in_from_top 
         */
         public static final int slide_in_from_top = 2131034151; 
         /** 
            @ivar slide_in_from_bottom 
         */
         public static final int slide_in_from_bottom = 2131034150; 
         /** 
            @ivar activity_right_to_left 
         */
         public static final int activity_right_to_left = 2131034124; 
         /** 
            @ivar activity_left_to_right 
         */
         public static final int activity_left_to_right = 2131034123; 
         /** 
            @ivar activity_fade_out 
         */
         public static final int activity_fade_out = 2131034122; 
       }
        /**
         * The numbers in the px_ names are not the field values: px_200 holds 2131296470 and
         * px_480 holds 2131296533. These values are keys, not sizes. Using one directly as a pixel
         * count would give a size of over two billion, so the real dimension has to be looked up
         * through the identifier.
         */
        public static final class Dimen {
         /** 
            @ivar circle_radius 
         */
         public static final int circle_radius = 2131296348; 
         /** 
            @ivar header_footer_top_bottom_padding 
         */
         public static final int header_footer_top_bottom_padding = 2131296385; 
         /** 
            @ivar header_footer_left_right_padding 
         */
         public static final int header_footer_left_right_padding = 2131296384; 
         /** 
            @ivar indicator_right_padding 
         */
         public static final int indicator_right_padding = 2131296395; 
         /** 
            @ivar indicator_internal_padding 
         */
         public static final int indicator_internal_padding = 2131296394; 
         /** 
            @ivar indicator_corner_radius 
         */
         public static final int indicator_corner_radius = 2131296393; 
         /** 
            @ivar px_200 
         */
         public static final int px_200 = 2131296470; 
         /** 
            @ivar px_190 
         */
         public static final int px_190 = 2131296465; 
         /** 
            @ivar px_480 
         */
         public static final int px_480 = 2131296533; 
       }
        /**
         * Every group uses plain int, so the compiler cannot tell a drawable identifier from a
         * layout or string identifier, or from a Styleable index. shadow_left here holds
         * 2130838221, while Styleable.SwipeBackLayout_shadow_left holds 2, an array position.
         * Passing one where the other is expected still compiles, but it reads the wrong entry or
         * an identifier that does not exist.
         */
        public static final class Drawable2 {
         /** 
            @ivar default_ptr_rotate
         */
         public static final int default_ptr_rotate = 2130837723;
         /** 
            @ivar default_ptr_flip 
         */
         public static final int default_ptr_flip = 2130837722; 
         /** 
            @ivar default_loading_bg 
         */
         public static final int default_loading_bg = 2130837720; 
         /** 
            @ivar default_image_press_color 
         */
         public static final int default_image_press_color = 2130837718; 
         /** 
            @ivar default_circly_image_press_color 
         */
         public static final int default_circly_image_press_color = 2130837716; 
         /** 
            @ivar common_progress_selector 
         */
         public static final int common_progress_selector = 2130837702; 
         /** 
            @ivar common_loading
         */
         public static final int common_loading = 2130837701;
         /** 
            @ivar shadow_right
         */
         public static final int shadow_right = 2130838222;
         /** 
            @ivar shadow_left 
         */
         public static final int shadow_left = 2130838221; 
         /** 
            @ivar shadow_bottom
         */
         public static final int shadow_bottom = 2130838220;
         /** 
            @ivar ptr_rotate_arrow
         */
         public static final int ptr_rotate_arrow = 2130838132; 
         /** 
            @ivar indicator_bg_top
         */
         public static final int indicator_bg_top = 2130837997; 
         /** 
            @ivar indicator_bg_bottom 
         */
         public static final int indicator_bg_bottom = 2130837996; 
         /** 
            @ivar indicator_arrow 
         */
         public static final int indicator_arrow = 2130837995; 
       }
        /**
         * Like the other groups, these are keys only. Layout.activity_empty (2130968607) and
         * String.app_name (2131231270) are both ints, so swapping a layout key for a string key
         * compiles and fails only when it is looked up.
         */
        public static final class Layout {
         /** 
            @ivar swipeback_layout 
         */
         public static final int swipeback_layout = 2130968867; 
         /** 
            @ivar pull_to_refresh_header_vertical 
         */
         public static final int pull_to_refresh_header_vertical = 2130968833; 
         /** 
            @ivar pull_to_refresh_header_horizontal 
         */
         public static final int pull_to_refresh_header_horizontal = 2130968832; 
         /** 
            @ivar fragment_base_title_bar_layout 
         */
         public static final int fragment_base_title_bar_layout = 2130968717; 
         /** 
            @ivar fragment_base_ptr_listview 
         */
         public static final int fragment_base_ptr_listview = 2130968716; 
         /** 
            @ivar activity_base_titlebar_layout
         */
         public static final int activity_base_titlebar_layout = 2130968603;
         /** 
            @ivar base_load_more_footer 
         */
         public static final int base_load_more_footer = 2130968620; 
         /** 
            @ivar default_loading_layout 
         */
         public static final int default_loading_layout = 2130968665; 
         /** 
            @ivar common_toast_layout 
         */
         public static final int common_toast_layout = 2130968651; 
         /** 
            @ivar activity_empty 
         */
         public static final int activity_empty = 2130968607; 
       }
        /**
         * This nested class is named String. Inside Resources2 and all of its nested classes, the
         * simple name String therefore means Resources2.String and not java.lang.String. Any text
         * field or parameter added in this file has to be written as java.lang.String. In other
         * files, refer to this class as Resources2.String so that the plain name String keeps
         * meaning java.lang.String.
         */
        public static final class String {
         /** 
            @ivar pull_to_refresh_from_bottom_release_label 
         */
         public static final int pull_to_refresh_from_bottom_release_label = 2131231349; 
         /** 
            @ivar pull_to_refresh_from_bottom_refreshing_label 
         */
         public static final int pull_to_refresh_from_bottom_refreshing_label = 2131231348; 
         /** 
            @ivar pull_to_refresh_from_bottom_pull_label 
         */
         public static final int pull_to_refresh_from_bottom_pull_label = 2131231347; 
         /** 
            @ivar pull_to_refresh_release_label 
         */
         public static final int pull_to_refresh_release_label = 2131230748; 
         /** 
            @ivar pull_to_refresh_refreshing_label 
         */
         public static final int pull_to_refresh_refreshing_label = 2131230747; 
         /** 
            @ivar pull_to_refresh_pull_label
         */
         public static final int pull_to_refresh_pull_label = 2131230746;
         /** 
            @ivar afdl_default_processing_txt 
         */
         public static final int afdl_default_processing_txt = 2131231268; 
         /** 
            @ivar afdl_default_loading_txt
         */
         public static final int afdl_default_loading_txt = 2131231267;
         /** 
            @ivar app_name 
         */
         public static final int app_name = 2131231270; 
       }
        /**
         * Several ids have generic names such as left, right, top, bottom, both, all and auto.
         * Each one is a separate identifier, not a flag, so combining them with bitwise operators
         * means nothing. For example, left (2131689570) | right (2131689571) gives 2131689571,
         * which is just right. The ids are also not in numeric order: swipe (2131690329) sits
         * between ids near 2131689600.
         */
        public static final class Id {
         /** 
            @ivar message 
         */
         public static final int message = 2131689833; 
         /** 
            @ivar top_line 
         */
         public static final int top_line = 2131689747; 
         /** 
            @ivar load_more_progressBar 
         */
         public static final int load_more_progressBar = 2131689748; 
         /** 
            @ivar load_more_footer 
         */
         public static final int load_more_footer = 2131689746; 
         /** 
            @ivar webview 
         */
         public static final int webview = 2131689500; 
         /** 
            @ivar scrollview 
         */
         public static final int scrollview = 2131689492; 
         /** 
            @ivar image_url_tag_id 
         */
         public static final int image_url_tag_id = 2131689481; 
         /** 
            @ivar gridview 
         */
         public static final int gridview = 2131689479; 
         /** 
            @ivar right 
         */
         public static final int right = 2131689571; 
         /** 
            @ivar left 
         */
         public static final int left = 2131689570; 
         /** 
            @ivar bottom 
         */
         public static final int bottom = 2131689564; 
         /** 
            @ivar center 
         */
         public static final int center = 2131689565; 
         /** 
            @ivar top 
         */
         public static final int top = 2131689573; 
         /** 
            @ivar linear 
         */
         public static final int linear = 2131689630; 
         /** 
            @ivar auto_center 
         */
         public static final int auto_center = 2131689634;
         /** 
            @ivar smart 
         */
         public static final int smart = 2131689633; 
         /** 
            @ivar rotate 
         */
         public static final int rotate = 2131689610; 
         /** 
            @ivar slayout 
         */
         public static final int slayout = 2131689611; 
         /** 
            @ivar swipe 
         */
         public static final int swipe = 2131690329; 
         /** 
            @ivar flip 
         */
         public static final int flip = 2131689609; 
         /** 
            @ivar pullUpFromBottom 
         */
         public static final int pullUpFromBottom = 2131689608; 
         /** 
            @ivar pullFromEnd 
         */
         public static final int pullFromEnd = 2131689606; 
         /** 
            @ivar pullDownFromTop 
         */
         public static final int pullDownFromTop = 2131689605; 
         /** 
            @ivar pullFromStart 
         */
         public static final int pullFromStart = 2131689607; 
         /** 
            @ivar manualOnly 
         */
         public static final int manualOnly = 2131689604; 
         /** 
            @ivar disabled 
         */
         public static final int disabled = 2131689603; 
         /** 
            @ivar both
         */
         public static final int both = 2131689602;
         /** 
            @ivar auto 
         */
         public static final int auto = 2131689553; 
         /** 
            @ivar all 
         */
         public static final int all = 2131689580; 
         /** 
            @ivar frame_parrent 
         */
         public static final int frame_parrent = 2131689976; 
         /** 
            @ivar ptr_list_view 
         */
         public static final int ptr_list_view = 2131689978; 
         /** 
            @ivar header_layout 
         */
         public static final int header_layout = 2131689977; 
         /** 
            @ivar fragment_title_bar_container 
         */
         public static final int fragment_title_bar_container = 2131689980; 
         /** 
            @ivar fragment_parent_container 
         */
         public static final int fragment_parent_container = 2131689979; 
         /** 
            @ivar activity_title_bar_container 
         */
         public static final int activity_title_bar_container = 2131689685; 
         /** 
            @ivar activity_content_container 
         */
         public static final int activity_content_container = 2131689686; 
         /** 
            @ivar activity_parent_container
         */
         public static final int activity_parent_container = 2131689684;
         /** 
            @ivar fragment_content_container 
         */
         public static final int fragment_content_container = 2131689981; 
         /** 
            @ivar pull_to_refresh_text
         */
         public static final int pull_to_refresh_text = 2131690276; 
         /** 
            @ivar pull_to_refresh_sub_text 
         */
         public static final int pull_to_refresh_sub_text = 2131690277; 
         /** 
            @ivar pull_to_refresh_progress
         */
         public static final int pull_to_refresh_progress = 2131690273; 
         /** 
            @ivar pull_to_refresh_image 
         */
         public static final int pull_to_refresh_image = 2131690272; 
         /** 
            @ivar pull_refresing_image 
         */
         public static final int pull_refresing_image = 2131690275; 
         /** 
            @ivar fl_inner 
         */
         public static final int fl_inner = 2131690271; 
         /** 
            @ivar progress_txt 
         */
         public static final int progress_txt = 2131689858; 
         /** 
            @ivar progress_img 
         */
         public static final int progress_img = 2131689857; 
         /** 
            @ivar parent_layout 
         */
         public static final int parent_layout = 2131689855; 
         /** 
            @ivar loading_layout 
         */
         public static final int loading_layout = 2131689856; 
         /** 
            @ivar text_layout 
         */
         public static final int text_layout = 2131690274; 
       }
        public static final class Styleable {
         /** 
            @ivar stl_SmartTabLayout_stl_clickable 
         */
         public static final int stl_SmartTabLayout_stl_clickable = 26;
         /** 
            @ivar stl_SmartTabLayout_stl_customTabTextLayoutId 
         */
         public static final int stl_SmartTabLayout_stl_customTabTextLayoutId = 23; 
         /** 
            @ivar stl_SmartTabLayout_stl_customTabTextViewId 
         */
         public static final int stl_SmartTabLayout_stl_customTabTextViewId = 24; 
         /** 
            @ivar stl_SmartTabLayout_stl_defaultTabBackground 
         */
         public static final int stl_SmartTabLayout_stl_defaultTabBackground = 17; 
         /** 
            @ivar stl_SmartTabLayout_stl_defaultTabTextAllCaps 
         */
         public static final int stl_SmartTabLayout_stl_defaultTabTextAllCaps = 18; 
         /** 
            @ivar stl_SmartTabLayout_stl_defaultTabTextColor 
         */
         public static final int stl_SmartTabLayout_stl_defaultTabTextColor = 19; 
         /** 
            @ivar stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding 
         */
         public static final int stl_SmartTabLayout_stl_defaultTabTextHorizontalPadding = 21; 
         /** 
            @ivar stl_SmartTabLayout_stl_defaultTabTextMinWidth 
         */
         public static final int stl_SmartTabLayout_stl_defaultTabTextMinWidth = 22; 
         /** 
            @ivar stl_SmartTabLayout_stl_defaultTabTextSize 
         */
         public static final int stl_SmartTabLayout_stl_defaultTabTextSize = 20; 
         /** 
            @ivar stl_SmartTabLayout_stl_distributeEvenly 
         */
         public static final int stl_SmartTabLayout_stl_distributeEvenly = 25; 
         /** 
            @ivar stl_SmartTabLayout_stl_dividerColor 
         */
         public static final int stl_SmartTabLayout_stl_dividerColor = 14; 
         /** 
            @ivar stl_SmartTabLayout_stl_dividerColors 
         */
         public static final int stl_SmartTabLayout_stl_dividerColors = 15; 
         /** 
            @ivar stl_SmartTabLayout_stl_dividerThickness 
         */
         public static final int stl_SmartTabLayout_stl_dividerThickness = 16; 
         /** 
            @ivar stl_SmartTabLayout_stl_drawDecorationAfterTab 
         */
         public static final int stl_SmartTabLayout_stl_drawDecorationAfterTab = 28; 
         /** 
            @ivar stl_SmartTabLayout_stl_indicatorAlwaysInCenter 
         */
         public static final int stl_SmartTabLayout_stl_indicatorAlwaysInCenter = 0; 
         /** 
            @ivar stl_SmartTabLayout_stl_indicatorColor 
         */
         public static final int stl_SmartTabLayout_stl_indicatorColor = 5; 
         /** 
            @ivar stl_SmartTabLayout_stl_indicatorColors 
         */
         public static final int stl_SmartTabLayout_stl_indicatorColors = 6; 
         /** 
            @ivar stl_SmartTabLayout_stl_indicatorCornerRadius 
         */
         public static final int stl_SmartTabLayout_stl_indicatorCornerRadius = 9; 
         /** 
            @ivar stl_SmartTabLayout_stl_indicatorGravity 
         */
         public static final int stl_SmartTabLayout_stl_indicatorGravity = 4; 
         /** 
            @ivar stl_SmartTabLayout_stl_indicatorInFront 
         */
         public static final int stl_SmartTabLayout_stl_indicatorInFront = 2; 
         /** 
            @ivar stl_SmartTabLayout_stl_indicatorInterpolation 
         */
         public static final int stl_SmartTabLayout_stl_indicatorInterpolation = 3; 
         /** 
            @ivar stl_SmartTabLayout_stl_indicatorThickness 
         */
         public static final int stl_SmartTabLayout_stl_indicatorThickness = 7; 
         /** 
            @ivar stl_SmartTabLayout_stl_indicatorWidth 
         */
         public static final int stl_SmartTabLayout_stl_indicatorWidth = 8; 
         /** 
            @ivar stl_SmartTabLayout_stl_indicatorWithoutPadding 
         */
         public static final int stl_SmartTabLayout_stl_indicatorWithoutPadding = 1; 
         /** 
            @ivar stl_SmartTabLayout_stl_overlineColor 
         */
         public static final int stl_SmartTabLayout_stl_overlineColor = 10; 
         /** 
            @ivar stl_SmartTabLayout_stl_overlineThickness 
         */
         public static final int stl_SmartTabLayout_stl_overlineThickness = 11; 
         /** 
            @ivar stl_SmartTabLayout_stl_titleOffset 
         */
         public static final int stl_SmartTabLayout_stl_titleOffset = 27; 
         /** 
            @ivar stl_SmartTabLayout_stl_underlineColor 
         */
         public static final int stl_SmartTabLayout_stl_underlineColor = 12; 
         /** 
            @ivar stl_SmartTabLayout_stl_underlineThickness 
         */
         public static final int stl_SmartTabLayout_stl_underlineThickness = 13; 
         /** 
            @ivar SwipeBackLayout_shadow_bottom 
         */
         public static final int SwipeBackLayout_shadow_bottom = 4; 
         /** 
            @ivar SwipeBackLayout_shadow_right 
         */
         public static final int SwipeBackLayout_shadow_right = 3; 
         /** 
            @ivar SwipeBackLayout_shadow_left 
         */
         public static final int SwipeBackLayout_shadow_left = 2; 
         /** 
            @ivar SwipeBackLayout_edge_flag 
         */
         public static final int SwipeBackLayout_edge_flag = 1; 
         /** 
            @ivar SwipeBackLayout_edge_size 
         */
         public static final int SwipeBackLayout_edge_size = 0; 
         /** 
            @ivar PullToRefresh_ptrScrollingWhileRefreshingEnabled 
         */
         public static final int PullToRefresh_ptrScrollingWhileRefreshingEnabled = 14; 
         /** 
            @ivar PullToRefresh_ptrSubHeaderTextAppearance 
         */
         public static final int PullToRefresh_ptrSubHeaderTextAppearance = 12; 
         /** 
            @ivar PullToRefresh_ptrHeaderTextAppearance 
         */
         public static final int PullToRefresh_ptrHeaderTextAppearance = 11; 
         /** 
            @ivar PullToRefresh_ptrOverScroll 
         */
         public static final int PullToRefresh_ptrOverScroll = 10; 
         /** 
            @ivar PullToRefresh_ptrDrawableEnd 
         */
         public static final int PullToRefresh_ptrDrawableEnd = 9; 
         /** 
            @ivar PullToRefresh_ptrDrawableStart
         */
         public static final int PullToRefresh_ptrDrawableStart = 8;
         /** 
            @ivar PullToRefresh_ptrSecondDrawable 
         */
         public static final int PullToRefresh_ptrSecondDrawable = 7; 
         /** 
            @ivar PullToRefresh_ptrDrawable 
         */
         public static final int PullToRefresh_ptrDrawable = 6; 
         /** 
            @ivar PullToRefresh_ptrShowIndicator
         */
         public static final int PullToRefresh_ptrShowIndicator = 5;
         /** 
            @ivar PullToRefresh_ptrMode 
         */
         public static final int PullToRefresh_ptrMode = 4; 
         /** 
            @ivar PullToRefresh_ptrHeaderSubTextColor 
         */
         public static final int PullToRefresh_ptrHeaderSubTextColor = 3; 
         /** 
            @ivar PullToRefresh_ptrHeaderTextColor 
         */
         public static final int PullToRefresh_ptrHeaderTextColor = 2; 
         /** 
            @ivar PullToRefresh_ptrHeaderBackground 
         */
         public static final int PullToRefresh_ptrHeaderBackground = 1; 
         /** 
            @ivar PullToRefresh_ptrRefreshableViewBackground 
         */
         public static final int PullToRefresh_ptrRefreshableViewBackground = 0; 
         /** 
            @ivar PullToRefresh_ptrAnimationStyle
         */
         public static final int PullToRefresh_ptrAnimationStyle = 13; 
         /** 
            @ivar PullToRefresh_ptrListViewExtrasEnabled
         */
         public static final int PullToRefresh_ptrListViewExtrasEnabled = 15; 
         /** 
            @ivar PullToRefresh_ptrRotateDrawableWhilePulling
         */
         public static final int PullToRefresh_ptrRotateDrawableWhilePulling = 16; 
         /** 
            @ivar PullToRefresh_ptrAdapterViewBackground
         */
         public static final int PullToRefresh_ptrAdapterViewBackground = 17; 
         /** 
            @ivar PullToRefresh_ptrDrawableTop 
         */
         public static final int PullToRefresh_ptrDrawableTop = 18; 
         /** 
            @ivar PullToRefresh_ptrDrawableBottom 
         */
         public static final int PullToRefresh_ptrDrawableBottom = 19; 
         /** 
            @ivar AfdlLoading_afdl_errorViewId 
         */
         public static final int AfdlLoading_afdl_errorViewId = 1; 
         /** 
            @ivar AfdlLoading_afdl_loadingViewId 
         */
         public static final int AfdlLoading_afdl_loadingViewId = 0; 
         /** 
            @ivar AfdlLoading_afdl_emptyViewId 
         */
         public static final int AfdlLoading_afdl_emptyViewId = 2; 
         /** 
            @ivar AfdlLoading 
         */
         public static final int[] AfdlLoading = new int[] { 0x7f0100dd, 0x7f0100de, 0x7f0100df }; 
	 /** 
	    @ivar PullToRefresh
	    @code
	     ptrRefreshableViewBackground
	     ptrHeaderBackground
	     ptrHeaderTextColor
	     ptrHeaderSubTextColor
	     ptrMode
	     ptrShowIndicator
	     ptrDrawable
	     ptrSecondDrawable
	     ptrDrawableStart
	     ptrDrawableEnd
	     ptrOverScroll
	     ptrHeaderTextAppearance
	     ptrSubHeaderTextAppearance
	     ptrAnimationStyle
	     ptrScrollingWhileRefreshingEnabled
	     ptrListViewExtrasEnabled
	     ptrRotateDrawableWhilePulling
	     ptrAdapterViewBackground
	     ptrDrawableTop
	     ptrDrawableBottom
	    @endcode
	 */
	 public static final int[] PullToRefresh = new int[] { 0x7f010224, 0x7f010225, 0x7f010226, 0x7f010227, 0x7f010228, 0x7f010229, 0x7f01022a, 0x7f01022b, 0x7f01022c, 0x7f01022d, 0x7f01022e, 0x7f01022f, 0x7f010230, 0x7f010231, 0x7f010232, 0x7f010233, 0x7f010234, 0x7f010235, 0x7f010236, 0x7f010237 };
   	 /**
 	    @ivar SwipeBackLayout    
 	    @code
 	     edge_size
 	     edge_flag
 	     shadow_left
 	     shadow_right
 	     shadow_bottom
 	    @endcode
  	 */
         public static final int[] SwipeBackLayout = new int[] { 0x7f0102ac, 0x7f0102ad, 0x7f0102ae, 0x7f0102af, 0x7f0102b0 };
	 /**
 	    @ivar stl_SmartTabLayout  
       @code
 	     stl_indicatorAlwaysInCenter      
 	     stl_indicatorWithoutPadding     
 	     stl_indicatorInFront      
 	     stl_indicatorInterpolation      
 	     stl_indicatorGravity         
 	     stl_indicatorColor 
 	     stl_indicatorColors
 	     stl_indicatorThickness      
 	     stl_indicatorWidth        
 	     stl_indicatorCornerRadius 
 	     stl_overlineColor        
 	     stl_overlineThickness 
 	     stl_underlineColor       
 	     stl_underlineThickness 
 	     stl_dividerColor         
 	     stl_dividerColors 
 	     stl_dividerThickness    
 	     stl_defaultTabBackground 
 	     stl_defaultTabTextAllCaps 
 	     stl_defaultTabTextColor  
 	     stl_defaultTabTextSize   
 	     stl_defaultTabTextHorizontalPadding 
 	     stl_defaultTabTextMinWidth 
 	     stl_customTabTextLayoutId 
 	     stl_customTabTextViewId 
         stl_distributeEvenly 
         stl_clickable 
         stl_titleOffset 
         stl_drawDecorationAfterTab 
      @endcode  
 	  */
         public static final int[] stl_SmartTabLayout = new int[] { 0x7f010321, 0x7f010322, 0x7f010323, 0x7f010324, 0x7f010325, 0x7f010326, 0x7f010327, 0x7f010328, 0x7f010329, 0x7f01032a, 0x7f01032b, 0x7f01032c, 0x7f01032d, 0x7f01032e, 0x7f01032f, 0x7f010330, 0x7f010331, 0x7f010332, 0x7f010333, 0x7f010334, 0x7f010335, 0x7f010336, 0x7f010337, 0x7f010338, 0x7f010339, 0x7f01033a, 0x7f01033b, 0x7f01033c, 0x7f01033d };
       }
        /**
         * Style.SwipeBackLayout is a single int (2131362094), while Styleable.SwipeBackLayout is
         * an int[] of five attribute ids. The two share a simple name but have different types.
         * Keep them qualified by their nested class wherever both are in use, so that each
         * reference resolves to the intended one.
         */
        public static final class Style {
         /** 
            @ivar SwipeBackLayout 
         */
         public static final int SwipeBackLayout = 2131362094; 
         /** 
            @ivar CustomDialog 
         */
         public static final int CustomDialog = 2131362035; 
       }
}
