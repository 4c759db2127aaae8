/*
 * Resolves a layout resource id and its inflated root view to the binding class for that layout. A
 * static block fills two lookup tables through put: layout id to short layout name, and tag text
 * "layout/<name>_0" to layout id. getDataBinder goes from id to name and checks that the root
 * view's tag is the expected tag for that name. It then picks the binding in a switch on the name,
 * while getLayoutId does the reverse lookup from a tag. A name given to put needs a matching case
 * in the switch, or getDataBinder falls through to null.
 */
package androidx.databinding;

import android.util.SparseArray;
import android.view.View;

import java.util.HashMap;

/**
 * Maps each bound layout of the app to its binding, in the form the generated mapper has.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, so int keys need no boxing. The value is the short name that
   * getDataBinder uses both in the tag check and in the switch.
   */
  private static final SparseArray<String> INTERNAL_LAYOUT_NAMES = new SparseArray<>();

  /**
   * Keyed by the full tag text, e.g. "layout/activity_main_0", which is the form getLayoutId
   * receives.
   */
  private static final HashMap<String, Integer> LAYOUT_IDS = new HashMap<>();

  static {
    // Each line registers one layout in both tables, so adding a layout needs a line here and a
    // matching case in getDataBinder. If two names shared one id, the later put would replace the
    // earlier name in INTERNAL_LAYOUT_NAMES.
    put("fragment_wallpaper", com.wymental.lizipaper.R.layout.fragment_wallpaper);
    put("activity_main", com.wymental.lizipaper.R.layout.activity_main);
    put("activity_wallpaper_detail", com.wymental.lizipaper.R.layout.activity_wallpaper_detail);
    put("item_classroom", com.wymental.lizipaper.R.layout.item_classroom);
    put("fragment_template_list", com.wymental.lizipaper.R.layout.fragment_template_list);
    put("fragment_tab_template", com.wymental.lizipaper.R.layout.fragment_tab_template);
    put("activity_article_detail", com.wymental.lizipaper.R.layout.activity_article_detail);
    put("activity_classroom_list", com.wymental.lizipaper.R.layout.activity_classroom_list);
    put("fragment_classroom_list", com.wymental.lizipaper.R.layout.fragment_classroom_list);
    put("activity_template", com.wymental.lizipaper.R.layout.activity_template);
    put("activity_template_list", com.wymental.lizipaper.R.layout.activity_template_list);
    put("item_paint_manage", com.wymental.lizipaper.R.layout.item_paint_manage);
    put("item_paint_folder", com.wymental.lizipaper.R.layout.item_paint_folder);
    put("activity_works_folder", com.wymental.lizipaper.R.layout.activity_works_folder);
    put("activity_paint_detail", com.wymental.lizipaper.R.layout.activity_paint_detail);
    put("fragment_works", com.wymental.lizipaper.R.layout.fragment_works);
    put("fragment_tab_four", com.wymental.lizipaper.R.layout.fragment_tab_four);
    put("layout_work_more", com.wymental.lizipaper.R.layout.layout_work_more);
    put("activity_mine", com.wymental.lizipaper.R.layout.activity_mine);
    put("fragment_canvas_photo", com.wymental.lizipaper.R.layout.fragment_canvas_photo);
    put("layout_canvas_px", com.wymental.lizipaper.R.layout.layout_canvas_px);
    put("activity_px_canvas", com.wymental.lizipaper.R.layout.activity_px_canvas);
    put("activity_edit_canvas_size", com.wymental.lizipaper.R.layout.activity_edit_canvas_size);
    put("fragment_canvas_texture", com.wymental.lizipaper.R.layout.fragment_canvas_texture);
    put("fragment_canvas_size", com.wymental.lizipaper.R.layout.fragment_canvas_size);
    put("activity_create_canvas", com.wymental.lizipaper.R.layout.activity_create_canvas);
    put("fragment_board", com.wymental.lizipaper.R.layout.fragment_board);
    put("activity_save", com.wymental.lizipaper.R.layout.activity_save);
    put("activity_board", com.wymental.lizipaper.R.layout.activity_board);
    put("activity_works", com.wymental.lizipaper.R.layout.activity_works);
    put("activity_vip", com.wymental.lizipaper.R.layout.activity_vip);
    put("layout_title_bar", com.wymental.lizipaper.R.layout.layout_title_bar);
  }

  /**
   * Writes both directions in one step so the tables stay consistent. For example,
   * put("activity_main", id) stores id -> "activity_main" and "layout/activity_main_0" -> id. A
   * repeated name or id overwrites its earlier entry.
   */
  private static void put(String name, int layoutId) {
    INTERNAL_LAYOUT_NAMES.put(layoutId, name);
    LAYOUT_IDS.put("layout/" + name + "_0", layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id never passed to put gives null here, and the method then returns null instead of
    // throwing.
    String name = INTERNAL_LAYOUT_NAMES.get(layoutId);
    if (name == null) {
      return null;
    }
    // The tag must equal "layout/<name>_0" exactly. Any other tag, including null, fails the
    // equals and throws IllegalArgumentException naming the layout and the tag received.
    Object tag = view.getTag();
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    // Dispatches on the name, not the id. Every name registered in the static block has a case
    // here, and the bindings come from the basics, board and modulepay packages.
    switch (name) {
      case "fragment_wallpaper":
        return new com.brarefen.basics.databinding.FragmentWallpaperBindingImpl(component, view);
      case "activity_main":
        return new com.brarefen.basics.databinding.ActivityMainBindingImpl(component, view);
      case "activity_wallpaper_detail":
        return new com.brarefen.basics.databinding.ActivityWallpaperDetailBindingImpl(component, view);
      case "item_classroom":
        return new com.brarefen.basics.databinding.ItemClassroomBindingImpl(component, view);
      case "fragment_template_list":
        return new com.brarefen.basics.databinding.FragmentTemplateListBindingImpl(component, view);
      case "fragment_tab_template":
        return new com.brarefen.basics.databinding.FragmentTabTemplateBindingImpl(component, view);
      case "activity_article_detail":
        return new com.brarefen.basics.databinding.ActivityArticleDetailBindingImpl(component, view);
      case "activity_classroom_list":
        return new com.brarefen.basics.databinding.ActivityClassroomListBindingImpl(component, view);
      case "fragment_classroom_list":
        return new com.brarefen.basics.databinding.FragmentClassroomListBindingImpl(component, view);
      case "activity_template":
        return new com.brarefen.basics.databinding.ActivityTemplateBindingImpl(component, view);
      case "activity_template_list":
        return new com.brarefen.basics.databinding.ActivityTemplateListBindingImpl(component, view);
      case "item_paint_manage":
        return new com.brarefen.basics.databinding.ItemPaintManageBindingImpl(component, view);
      case "item_paint_folder":
        return new com.brarefen.basics.databinding.ItemPaintFolderBindingImpl(component, view);
      case "activity_works_folder":
        return new com.brarefen.basics.databinding.ActivityWorksFolderBindingImpl(component, view);
      case "activity_paint_detail":
        return new com.brarefen.basics.databinding.ActivityPaintDetailBindingImpl(component, view);
      case "fragment_works":
        return new com.brarefen.basics.databinding.FragmentWorksBindingImpl(component, view);
      case "fragment_tab_four":
        return new com.brarefen.basics.databinding.FragmentTabFourBindingImpl(component, view);
      case "layout_work_more":
        return new com.brarefen.basics.databinding.LayoutWorkMoreBindingImpl(component, view);
      case "activity_mine":
        return new com.brarefen.basics.databinding.ActivityMineBindingImpl(component, view);
      case "fragment_canvas_photo":
        return new com.brarefen.basics.databinding.FragmentCanvasPhotoBindingImpl(component, view);
      case "layout_canvas_px":
        return new com.brarefen.basics.databinding.LayoutCanvasPxBindingImpl(component, view);
      case "activity_px_canvas":
        return new com.brarefen.basics.databinding.ActivityPxCanvasBindingImpl(component, view);
      case "activity_edit_canvas_size":
        return new com.brarefen.basics.databinding.ActivityEditCanvasSizeBindingImpl(component, view);
      case "fragment_canvas_texture":
        return new com.brarefen.basics.databinding.FragmentCanvasTextureBindingImpl(component, view);
      case "fragment_canvas_size":
        return new com.brarefen.basics.databinding.FragmentCanvasSizeBindingImpl(component, view);
      case "activity_create_canvas":
        return new com.brarefen.basics.databinding.ActivityCreateCanvasBindingImpl(component, view);
      case "fragment_board":
        // These two layouts bind to classes in the board package, while activity_board, a few
        // cases below, uses basics.
        return new com.brarefen.board.databinding.FragmentBoardBindingImpl(component, view);
      case "activity_save":
        return new com.brarefen.board.databinding.ActivitySaveBindingImpl(component, view);
      case "activity_board":
        return new com.brarefen.basics.databinding.ActivityBoardBindingImpl(component, view);
      case "activity_works":
        return new com.brarefen.basics.databinding.ActivityWorksBindingImpl(component, view);
      case "activity_vip":
        // The only binding here from the modulepay package.
        return new com.brarefen.modulepay.databinding.ActivityVipBindingImpl(component, view);
      case "layout_title_bar":
        return new com.brarefen.basics.databinding.LayoutTitleBarBindingImpl(component, view);
    }
    // Reached only for a name that is in INTERNAL_LAYOUT_NAMES but has no case, which the current
    // tables do not contain.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag not in LAYOUT_IDS, yields 0. For example, "layout/activity_vip_0" gives
    // the activity_vip id, while "layout/activity_vip_1" gives 0.
    Integer layoutId = tag == null ? null : LAYOUT_IDS.get(tag);
    return layoutId == null ? 0 : layoutId;
  }
}
