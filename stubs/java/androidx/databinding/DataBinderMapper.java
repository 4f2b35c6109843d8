package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the unserved Android data binding runtime (androidx.databinding): maps a layout id
 * to the binding class of that layout, and a root view tag ("layout/<name>_0") to its layout id.
 * The app's com.meltavio.kajou.DataBinderMapperImpl extends it.
 */
public abstract class DataBinderMapper {

    /** Returns the binding for a layout rooted at view, or null when layoutId is not this mapper's. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    /** The same for a layout with several root views. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    /** Returns the layout id for a root tag, or 0 when the tag is not this mapper's. */
    public abstract int getLayoutId(String tag);

    /** Returns the name of a BR id, or null when the id is not this mapper's. */
    public abstract String convertBrIdToString(int id);

    /** The mappers of the libraries this one builds on; they are asked when this one does not know a layout. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
