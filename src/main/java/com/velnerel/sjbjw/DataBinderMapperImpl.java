/*
 * Turns a layout resource id and an inflated root view into the binding object for that layout.
 * Each layout id is first translated into a small local index through INTERNAL_LAYOUT_ID_LOOKUP.
 * That index picks a switch case, which checks the root's tag before constructing the binding. The
 * single-view getDataBinder serves all twenty layouts, while the array overload serves only the
 * three row layouts. getLayoutId and convertBrIdToString do the reverse lookups, from tag to
 * layout id and from variable id to name, through two nested holder classes that the JVM loads on
 * first use.
 */
package com.velnerel.sjbjw;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's binding lookup: each data-binding layout id maps to its BindingImpl, checked against
 * the root tag layout/<name>_0. Row layouts that are included (mine_item, select_item_merge,
 * send_item_merge) are bound from an array of their top-level views; a single view is wrapped.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout does not belong to this mapper. A new layout needs a fresh index here, a put in the
   * static block, a case in getDataBinder and an entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 1;

  private static final int LAYOUT_ACTIVITYCHOOSEFILE = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYQRCODE = 4;

  private static final int LAYOUT_ACTIVITYSEARCHNEWDEVICE = 5;

  private static final int LAYOUT_ACTIVITYSEARCHOLDDEVICE = 6;

  private static final int LAYOUT_ACTIVITYSENDANDRECEIV = 7;

  private static final int LAYOUT_ACTIVITYVIP = 8;

  private static final int LAYOUT_DIALOGFREESUBMISSIONRULE = 9;

  private static final int LAYOUT_DIALOGPERMISSION = 10;

  private static final int LAYOUT_DIALOGSEARCHTIPS = 11;

  private static final int LAYOUT_EMPTYFILEACTIVITY = 12;

  private static final int LAYOUT_FRAGMENTMINE = 13;

  private static final int LAYOUT_MINEITEM = 14;

  private static final int LAYOUT_SELECTITEMMERGE = 15;

  private static final int LAYOUT_SELECTVIDEOACTIVITY = 16;

  private static final int LAYOUT_SENDACTIVITY = 17;

  private static final int LAYOUT_SENDITEMMERGE = 18;

  private static final int LAYOUT_TRANSERRO = 19;

  private static final int LAYOUT_TRANSSUCCESS = 20;

  /**
   * Maps R.layout ids, which are arbitrary resource integers, to the dense indices 1 to 20 so the
   * switches can use constant cases. It is filled once in the static block below and only read
   * after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.sjbjw.R.layout.activity_change_phone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.sjbjw.R.layout.activity_choose_file, LAYOUT_ACTIVITYCHOOSEFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.sjbjw.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.sjbjw.R.layout.activity_qr_code, LAYOUT_ACTIVITYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.sjbjw.R.layout.activity_search_new_device, LAYOUT_ACTIVITYSEARCHNEWDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.sjbjw.R.layout.activity_search_old_device, LAYOUT_ACTIVITYSEARCHOLDDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.sjbjw.R.layout.activity_sendandreceiv, LAYOUT_ACTIVITYSENDANDRECEIV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.sjbjw.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.sjbjw.R.layout.dialog_free_submission_rule, LAYOUT_DIALOGFREESUBMISSIONRULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.sjbjw.R.layout.dialog_permission, LAYOUT_DIALOGPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.sjbjw.R.layout.dialog_search_tips, LAYOUT_DIALOGSEARCHTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.sjbjw.R.layout.empty_file_activity, LAYOUT_EMPTYFILEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.sjbjw.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.sjbjw.R.layout.mine_item, LAYOUT_MINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.sjbjw.R.layout.select_item_merge, LAYOUT_SELECTITEMMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.sjbjw.R.layout.select_video_activity, LAYOUT_SELECTVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.sjbjw.R.layout.send_activity, LAYOUT_SENDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.sjbjw.R.layout.send_item_merge, LAYOUT_SENDITEMMERGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.sjbjw.R.layout.trans_erro, LAYOUT_TRANSERRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.velnerel.sjbjw.R.layout.trans_success, LAYOUT_TRANSSUCCESS);
  }

  /**
   * Returns null when the layout id is not in the table, and throws when a known layout's root has
   * no tag or the wrong tag. For example, an R.layout id absent from the table gives index 0,
   * skips the whole block and reaches the final return null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root's tag holds layout/, the layout name and _0. It is the only check that the view
      // really came from the layout whose id was passed in.
      final Object tag = view.getTag();
      if(tag == null) {
        // Reached when a known layout id is paired with a view that carries no tag, such as a view
        // that was not inflated from that layout.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGEPHONE: {
          if ("layout/activity_change_phone_0".equals(tag)) {
            return new com.velnerel.sjbjw.databinding.ActivityChangePhoneBindingImpl(component, view);
          }
          // The same pattern repeats in every case: a matching tag string constructs the binding,
          // and anything else, such as the tag of a different layout, throws with the tag that was
          // received.
          throw new IllegalArgumentException("The tag for activity_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSEFILE: {
          if ("layout/activity_choose_file_0".equals(tag)) {
            return new com.velnerel.sjbjw.databinding.ActivityChooseFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.velnerel.sjbjw.databinding.ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQRCODE: {
          if ("layout/activity_qr_code_0".equals(tag)) {
            return new com.velnerel.sjbjw.databinding.ActivityQrCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qr_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHNEWDEVICE: {
          if ("layout/activity_search_new_device_0".equals(tag)) {
            return new com.velnerel.sjbjw.databinding.ActivitySearchNewDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_new_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHOLDDEVICE: {
          if ("layout/activity_search_old_device_0".equals(tag)) {
            return new com.velnerel.sjbjw.databinding.ActivitySearchOldDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_old_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSENDANDRECEIV: {
          if ("layout/activity_sendandreceiv_0".equals(tag)) {
            return new com.velnerel.sjbjw.databinding.ActivitySendandreceivBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sendandreceiv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new com.velnerel.sjbjw.databinding.ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFREESUBMISSIONRULE: {
          if ("layout/dialog_free_submission_rule_0".equals(tag)) {
            // This case constructs DialogAdBindingImpl. Only the tag string is matched against the
            // layout name; the class name plays no part in the check.
            return new com.velnerel.sjbjw.databinding.DialogAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_free_submission_rule is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPERMISSION: {
          if ("layout/dialog_permission_0".equals(tag)) {
            return new com.velnerel.sjbjw.databinding.DialogPermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSEARCHTIPS: {
          if ("layout/dialog_search_tips_0".equals(tag)) {
            return new com.velnerel.sjbjw.databinding.DialogSearchTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_search_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYFILEACTIVITY: {
          if ("layout/empty_file_activity_0".equals(tag)) {
            return new com.velnerel.sjbjw.databinding.EmptyFileActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_file_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new com.velnerel.sjbjw.databinding.FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            // The three row layouts take their views as an array. Here the single root is wrapped
            // in a one-element array so the same constructor serves both overloads.
            return new com.velnerel.sjbjw.databinding.MineItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTITEMMERGE: {
          if ("layout/select_item_merge_0".equals(tag)) {
            return new com.velnerel.sjbjw.databinding.SelectItemMergeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for select_item_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTVIDEOACTIVITY: {
          if ("layout/select_video_activity_0".equals(tag)) {
            return new com.velnerel.sjbjw.databinding.SelectVideoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_video_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDACTIVITY: {
          if ("layout/send_activity_0".equals(tag)) {
            return new com.velnerel.sjbjw.databinding.SendActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for send_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDITEMMERGE: {
          if ("layout/send_item_merge_0".equals(tag)) {
            return new com.velnerel.sjbjw.databinding.SendItemMergeBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for send_item_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSERRO: {
          if ("layout/trans_erro_0".equals(tag)) {
            return new com.velnerel.sjbjw.databinding.TransErroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trans_erro is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSSUCCESS: {
          if ("layout/trans_success_0".equals(tag)) {
            return new com.velnerel.sjbjw.databinding.TransSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for trans_success is invalid. Received: " + tag);
        }
      }
    }
    // Every index from 1 to 20 has a case above, so this line is reached only for layout ids
    // missing from the table. Returning null lets the caller treat the layout as unknown to this
    // mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only mine_item, select_item_merge and send_item_merge have cases here. Any other layout in
    // the table falls through the switch and returns null instead of throwing.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the rest of the array is passed to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MINEITEM: {
          if ("layout/mine_item_0".equals(tag)) {
            return new com.velnerel.sjbjw.databinding.MineItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for mine_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTITEMMERGE: {
          if ("layout/select_item_merge_0".equals(tag)) {
            return new com.velnerel.sjbjw.databinding.SelectItemMergeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for select_item_merge is invalid. Received: " + tag);
        }
        case  LAYOUT_SENDITEMMERGE: {
          if ("layout/send_item_merge_0".equals(tag)) {
            return new com.velnerel.sjbjw.databinding.SendItemMergeBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for send_item_merge is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Does the reverse of the tag check, turning layout/<name>_0 into the R.layout id, with 0 for a
   * null or unknown tag. For example, layout/trans_success_0 gives R.layout.trans_success, while
   * layout/trans_success_1 gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup loads that class and fills its map, so the cost of
    // building the table is paid once.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the variable name for a BR id. Ids in the gaps, such as 2 or 9, and negative ids give
   * null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No library module of this app has layouts of its own to bind.
    return new ArrayList<DataBinderMapper>(0);
  }

  /**
   * The numbers here must match the constants in BR. For example, 8 is page, the id that the
   * bindings' setVariable compares against.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray keeps its keys sorted and finds them by binary search, and the capacity of 7
     * matches the seven puts below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "imageName");
      sKeys.put(4, "name");
      sKeys.put(7, "onclick");
      sKeys.put(8, "page");
      sKeys.put(10, "viewModel");
      sKeys.put(11, "viewmoddle");
    }
  }

  /**
   * Holds one entry per layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout added to one table but not
   * the other makes getLayoutId and getDataBinder disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 20 becomes a table of 32 buckets with a resize threshold of 24, so
     * the twenty puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      sKeys.put("layout/activity_change_phone_0", com.velnerel.sjbjw.R.layout.activity_change_phone);
      sKeys.put("layout/activity_choose_file_0", com.velnerel.sjbjw.R.layout.activity_choose_file);
      sKeys.put("layout/activity_main_0", com.velnerel.sjbjw.R.layout.activity_main);
      sKeys.put("layout/activity_qr_code_0", com.velnerel.sjbjw.R.layout.activity_qr_code);
      sKeys.put("layout/activity_search_new_device_0", com.velnerel.sjbjw.R.layout.activity_search_new_device);
      sKeys.put("layout/activity_search_old_device_0", com.velnerel.sjbjw.R.layout.activity_search_old_device);
      sKeys.put("layout/activity_sendandreceiv_0", com.velnerel.sjbjw.R.layout.activity_sendandreceiv);
      sKeys.put("layout/activity_vip_0", com.velnerel.sjbjw.R.layout.activity_vip);
      sKeys.put("layout/dialog_free_submission_rule_0", com.velnerel.sjbjw.R.layout.dialog_free_submission_rule);
      sKeys.put("layout/dialog_permission_0", com.velnerel.sjbjw.R.layout.dialog_permission);
      sKeys.put("layout/dialog_search_tips_0", com.velnerel.sjbjw.R.layout.dialog_search_tips);
      sKeys.put("layout/empty_file_activity_0", com.velnerel.sjbjw.R.layout.empty_file_activity);
      sKeys.put("layout/fragment_mine_0", com.velnerel.sjbjw.R.layout.fragment_mine);
      sKeys.put("layout/mine_item_0", com.velnerel.sjbjw.R.layout.mine_item);
      sKeys.put("layout/select_item_merge_0", com.velnerel.sjbjw.R.layout.select_item_merge);
      sKeys.put("layout/select_video_activity_0", com.velnerel.sjbjw.R.layout.select_video_activity);
      sKeys.put("layout/send_activity_0", com.velnerel.sjbjw.R.layout.send_activity);
      sKeys.put("layout/send_item_merge_0", com.velnerel.sjbjw.R.layout.send_item_merge);
      sKeys.put("layout/trans_erro_0", com.velnerel.sjbjw.R.layout.trans_erro);
      sKeys.put("layout/trans_success_0", com.velnerel.sjbjw.R.layout.trans_success);
    }
  }
}
