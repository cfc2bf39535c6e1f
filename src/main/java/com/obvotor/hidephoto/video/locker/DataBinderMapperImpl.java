/*
 * Maps this app's data-binding layout resource ids to their generated binding classes for the
 * androidx data binding runtime. The static block fills layoutIdMap with each layout's R id mapped
 * to a private index from 1 to 7. getDataBinder turns a requested layout id into that index,
 * checks that the root view's tag names the same layout, and constructs the matching binding.
 * collectDependencies names the mappers of two libraries whose layouts the app also uses.
 */
package com.obvotor.hidephoto.video.locker;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.AppLockListBindingImpl;
import app.binding.CountLinearBinding;
import app.binding.IconTextBinding;
import app.binding.ItemListBinding;
import app.binding.MainBinding;
import app.binding.MainPagerBindingImpl;
import app.binding.PermitButtonsBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Keys are R.layout ids and values are 1 to 7. SparseIntArray.get returns 0 for an absent key,
    * so lookups treat values of 0 or less as unknown.
    */
   public static final SparseIntArray layoutIdMap = new SparseIntArray(7);

   @Override
   public List collectDependencies() {
      ArrayList list = new ArrayList(2);
      list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      list.add(new uk.co.markormesher.android_fab.fab.DataBinderMapperImpl());
      return list;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      int localizedLayoutId = layoutIdMap.get(layoutId);
      // A layout id missing from the map yields 0, and returning null tells the caller this mapper
      // has no binding for it.
      if (localizedLayoutId <= 0) {
         return null;
      } else {
         Object tag = view.getTag();
         // Generated binding layouts carry a tag such as layout/activity_folder_0; a view without
         // one was not inflated from such a layout.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            switch (localizedLayoutId) {
               case 1:
                  // The tag must match this index's layout exactly. A view inflated from a
                  // different layout gets IllegalArgumentException instead of a binding of the
                  // wrong type.
                  if ("layout/activity_folder_0".equals(tag)) {
                     return new MainBinding(bindingComponent, view);
                  }

                  throw new IllegalArgumentException("The tag for activity_folder is invalid. Received: " + tag);
               case 2:
                  if ("layout/activity_import_r_0".equals(tag)) {
                     return new MainPagerBindingImpl(bindingComponent, view);
                  }

                  throw new IllegalArgumentException("The tag for activity_import_r is invalid. Received: " + tag);
               case 3:
                  if ("layout/dialog_usage_permission_0".equals(tag)) {
                     return new PermitButtonsBindingImpl(bindingComponent, view);
                  }

                  throw new IllegalArgumentException("The tag for dialog_usage_permission is invalid. Received: " + tag);
               case 4:
                  if ("layout/fragment_import_file_r_0".equals(tag)) {
                     return new ItemListBinding(bindingComponent, view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_import_file_r is invalid. Received: " + tag);
               case 5:
                  if ("layout/fragment_security_0".equals(tag)) {
                     return new AppLockListBindingImpl(bindingComponent, view);
                  }

                  throw new IllegalArgumentException("The tag for fragment_security is invalid. Received: " + tag);
               case 6:
                  if ("layout/item_app_lock_list_0".equals(tag)) {
                     return new IconTextBinding(bindingComponent, view);
                  }

                  throw new IllegalArgumentException("The tag for item_app_lock_list is invalid. Received: " + tag);
               case 7:
                  if ("layout/item_locked_list_header_0".equals(tag)) {
                     return new CountLinearBinding(bindingComponent, view);
                  }

                  throw new IllegalArgumentException("The tag for item_locked_list_header is invalid. Received: " + tag);
               default:
                  return null;
            }
         }
      }
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
      // This variant constructs no binding. For a known layout it only requires the first view to
      // carry a tag, and every path that does not throw returns null.
      if (view != null && view.length != 0) {
         if (layoutIdMap.get(layoutId) > 0) {
            if (view[0].getTag() == null) {
               throw new RuntimeException("view must have a tag");
            }
         }

         return null;
      } else {
         return null;
      }
   }

   static {
      // Each index here must match its case in getDataBinder, or the wrong binding class is built
      // or the tag check fails.
      layoutIdMap.put(R.layout.activity_folder, 1);
      layoutIdMap.put(R.layout.activity_import_r, 2);
      layoutIdMap.put(R.layout.dialog_usage_permission, 3);
      layoutIdMap.put(R.layout.fragment_import_file_r, 4);
      layoutIdMap.put(R.layout.fragment_security, 5);
      layoutIdMap.put(R.layout.item_app_lock_list, 6);
      layoutIdMap.put(R.layout.item_locked_list_header, 7);
   }
}
