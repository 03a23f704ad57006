package com.google.accompanist.drawablepainter;

public final class R {
   private R() {
   }

   public static final class color {
      public static final int triangle_color = 2131100315;
      public static final int vector_tint_color = 2131100320;
      public static final int vector_tint_theme_color = 2131100321;

      private color() {
      }
   }

   public static final class id {
      public static final int accessibility_custom_action_0 = 2131296280;
      public static final int accessibility_custom_action_1 = 2131296281;
      public static final int accessibility_custom_action_10 = 2131296282;
      public static final int accessibility_custom_action_11 = 2131296283;
      public static final int accessibility_custom_action_12 = 2131296284;
      public static final int accessibility_custom_action_13 = 2131296285;
      public static final int accessibility_custom_action_14 = 2131296286;
      public static final int accessibility_custom_action_15 = 2131296287;
      public static final int accessibility_custom_action_16 = 2131296288;
      public static final int accessibility_custom_action_17 = 2131296289;
      public static final int accessibility_custom_action_18 = 2131296290;
      public static final int accessibility_custom_action_19 = 2131296291;
      public static final int accessibility_custom_action_2 = 2131296292;
      public static final int accessibility_custom_action_20 = 2131296293;
      public static final int accessibility_custom_action_21 = 2131296294;
      public static final int accessibility_custom_action_22 = 2131296295;
      public static final int accessibility_custom_action_23 = 2131296296;
      public static final int accessibility_custom_action_24 = 2131296297;
      public static final int accessibility_custom_action_25 = 2131296298;
      public static final int accessibility_custom_action_26 = 2131296299;
      public static final int accessibility_custom_action_27 = 2131296300;
      public static final int accessibility_custom_action_28 = 2131296301;
      public static final int accessibility_custom_action_29 = 2131296302;
      public static final int accessibility_custom_action_3 = 2131296303;
      public static final int accessibility_custom_action_30 = 2131296304;
      public static final int accessibility_custom_action_31 = 2131296305;
      public static final int accessibility_custom_action_4 = 2131296306;
      public static final int accessibility_custom_action_5 = 2131296307;
      public static final int accessibility_custom_action_6 = 2131296308;
      public static final int accessibility_custom_action_7 = 2131296309;
      public static final int accessibility_custom_action_8 = 2131296310;
      public static final int accessibility_custom_action_9 = 2131296311;
      public static final int androidx_compose_ui_view_composition_context = 2131296358;
      public static final int compose_view_saveable_id_tag = 2131296620;
      public static final int hide_in_inspector_tag = 2131296873;
      public static final int inspection_slot_table_set = 2131296957;
      public static final int wrapped_composition_tag = 2131298765;

      private id() {
      }
   }

   public static final class string {
      public static final int close_drawer = 2131820749;
      public static final int close_sheet = 2131820750;
      public static final int default_error_message = 2131820785;
      public static final int default_popup_window_title = 2131820787;
      public static final int dropdown_menu = 2131820808;
      public static final int in_progress = 2131820895;
      public static final int indeterminate = 2131820896;
      public static final int navigation_menu = 2131821271;
      public static final int not_selected = 2131821292;
      public static final int off = 2131821302;
      public static final int on = 2131821310;
      public static final int selected = 2131821498;
      public static final int tab = 2131821576;
      public static final int template_percent = 2131821581;

      private string() {
      }
   }

   public static final class style {
      public static final int DialogWindowTheme = 2131886321;

      private style() {
      }
   }
}
