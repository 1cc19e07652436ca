/*
 * Maps layout ids and layout tags to generated data-binding classes: getLayoutId turns a view's
 * layout tag into a layout id, and getDataBinder turns that id into a binding. Only one layout is
 * known, so any other id, tag or multi-view root yields null or 0.
 */
package android.databinding;
class DataBinderMapper  {
    final static int TARGET_MIN_SDK = 16;
    public DataBinderMapper() {
    }
    /**
     * The returned binding is built by the generated class's bind on the already inflated view;
     * callers must pass a root inflated from that same layout.
     */
    public android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View view, int layoutId) {
        switch(layoutId) {
                case com.android.dravevel.androidbasics.R.layout.guide_view_mapguide_content:
                    return com.dravevel.view.guide.MapGuideContentViewDataBind.bind(view, bindingComponent);
        }
        return null;
    }
    android.databinding.ViewDataBinding getDataBinder(android.databinding.DataBindingComponent bindingComponent, android.view.View[] views, int layoutId) {
        switch(layoutId) {
        }
        return null;
    }
    int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The hash picks a case quickly, and the equals check below is still needed because
        // different strings can share a hash code.
        final int code = tag.hashCode();
        switch(code) {
            case -1328004355: {
                if(tag.equals("layout/guide_view_mapguide_content_0")) {
                    return com.android.dravevel.androidbasics.R.layout.guide_view_mapguide_content;
                }
                break;
            }
        }
        return 0;
    }
    String convertBrIdToString(int id) {
        // Index 0 is the catch-all "_all" key, and ids outside the array give null rather than an
        // exception.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        return InnerBrLookup.sKeys[id];
    }
    private static class InnerBrLookup {
        static String[] sKeys = new String[]{
            "_all"
            ,"configBean"};
    }
}
