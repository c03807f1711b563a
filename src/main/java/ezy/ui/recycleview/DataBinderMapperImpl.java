/*
 * Answers data binding's lookups for this module. collectDependencies returns the base adapters
 * mapper as the one other mapper to consult. Both getDataBinder forms return null and getLayoutId
 * returns 0, so nothing is found for any view or tag. convertBrIdToString reads a BR id's name
 * from a table that InnerBrLookup fills once when it loads.
 */
package ezy.ui.recycleview;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * This library has no binding layouts of its own: it maps no layout and only names the ids of its
 * BR class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Null for every layoutId, so no view passed here gets a binding from this mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // An id missing from the table yields null, as SparseArray.get does for an absent key.
    return InnerBrLookup.sKeys.get(localId);
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.imageUrl, "imageUrl");
      sKeys.put(BR.isEditable, "isEditable");
      sKeys.put(BR.item, "item");
      sKeys.put(BR.message, "message");
      sKeys.put(BR.name, "name");
      sKeys.put(BR.software, "software");
    }

    private InnerBrLookup() {
    }
  }
}
