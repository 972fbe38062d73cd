package android.support.v7.appcompat;

/**
 * Resource IDs of the V7 support library.
 */
public final class R {

    /**
     * Layout resource IDs of the V7 support library.
     */
    public static final class layout {

        /** Layout ID for abc_action_bar_title_item. */
        public static final int abc_action_bar_title_item = 2130968576;

        /** Layout ID for abc_action_bar_up_container. */
        public static final int abc_action_bar_up_container = 2130968577;

        /** Layout ID for abc_action_bar_view_list_nav_layout. */
        public static final int abc_action_bar_view_list_nav_layout = 2130968578;

        /** Layout ID for abc_action_menu_item_layout. */
        public static final int abc_action_menu_item_layout = 2130968579;

        /** Layout ID for abc_action_menu_layout. */
        public static final int abc_action_menu_layout = 2130968580;

        /** Layout ID for abc_action_mode_bar. */
        public static final int abc_action_mode_bar = 2130968581;

        /** Layout ID for abc_action_mode_close_item_material. */
        public static final int abc_action_mode_close_item_material = 2130968582;

        /** Layout ID for abc_activity_chooser_view. */
        public static final int abc_activity_chooser_view = 2130968583;

        /** Layout ID for abc_activity_chooser_view_list_item. */
        public static final int abc_activity_chooser_view_list_item = 2130968584;

        /** Layout ID for abc_alert_dialog_button_bar_material. */
        public static final int abc_alert_dialog_button_bar_material = 2130968585;

        /** Layout ID for abc_alert_dialog_material. */
        public static final int abc_alert_dialog_material = 2130968586;

        /** Layout ID for abc_dialog_title_material. */
        public static final int abc_dialog_title_material = 2130968587;

        /** Layout ID for abc_expanded_menu_layout. */
        public static final int abc_expanded_menu_layout = 2130968588;

        /** Layout ID for abc_list_menu_item_checkbox. */
        public static final int abc_list_menu_item_checkbox = 2130968589;

        /** Layout ID for abc_list_menu_item_icon. */
        public static final int abc_list_menu_item_icon = 2130968590;

        /** Layout ID for abc_list_menu_item_layout. */
        public static final int abc_list_menu_item_layout = 2130968591;

        /** Layout ID for abc_list_menu_item_radio. */
        public static final int abc_list_menu_item_radio = 2130968592;

        /** Layout ID for abc_popup_menu_header_item_layout. */
        public static final int abc_popup_menu_header_item_layout = 2130968593;

        /** Layout ID for abc_popup_menu_item_layout. */
        public static final int abc_popup_menu_item_layout = 2130968594;

        /** Layout ID for abc_screen_content_include. */
        public static final int abc_screen_content_include = 2130968595;

        /** Layout ID for abc_screen_simple. */
        public static final int abc_screen_simple = 2130968596;

        /** Layout ID for abc_screen_simple_overlay_action_mode. */
        public static final int abc_screen_simple_overlay_action_mode = 2130968597;

        /** Layout ID for abc_screen_toolbar. */
        public static final int abc_screen_toolbar = 2130968598;

        /** Layout ID for abc_search_dropdown_item_icons_2line. */
        public static final int abc_search_dropdown_item_icons_2line = 2130968599;

        /** Layout ID for abc_search_view. */
        public static final int abc_search_view = 2130968600;

        /** Layout ID for abc_select_dialog_material. */
        public static final int abc_select_dialog_material = 2130968601;

        /** Layout ID for notification_media_action. */
        public static final int notification_media_action = 2130968626;

        /** Layout ID for notification_media_cancel_action. */
        public static final int notification_media_cancel_action = 2130968627;

        /** Layout ID for notification_template_big_media. */
        public static final int notification_template_big_media = 2130968628;

        /** Layout ID for notification_template_big_media_narrow. */
        public static final int notification_template_big_media_narrow = 2130968629;

        /** Layout ID for notification_template_lines. */
        public static final int notification_template_lines = 2130968630;

        /** Layout ID for notification_template_media. */
        public static final int notification_template_media = 2130968631;

        /** Layout ID for notification_template_part_chronometer. */
        public static final int notification_template_part_chronometer = 2130968632;

        /** Layout ID for notification_template_part_time. */
        public static final int notification_template_part_time = 2130968633;

        /** Layout ID for select_dialog_item_material. */
        public static final int select_dialog_item_material = 2130968636;

        /** Layout ID for select_dialog_multichoice_material. */
        public static final int select_dialog_multichoice_material = 2130968637;

        /** Layout ID for select_dialog_singlechoice_material. */
        public static final int select_dialog_singlechoice_material = 2130968638;

        /** Layout ID for support_simple_spinner_dropdown_item. */
        public static final int support_simple_spinner_dropdown_item = 2130968640;
    }
}
