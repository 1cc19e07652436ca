/*
 * Binds the guide_view_mapguide_content layout to a MapConfigureBean. The constructor looks up
 * sixteen views, setConfigBean stores the bean and marks it dirty, and executeBindings later
 * copies its name, opening time, address, summary and cover into five views. Pending work is kept
 * in mDirtyFlags, read and written under synchronized(this) so setters and the rebind pass see one
 * consistent value. The static inflate and bind factories create instances; bind rejects a root
 * view whose tag does not name this layout.
 */
package com.dravevel.view.guide;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.daqsoft.androidbasics.BR;
import com.android.dravevel.androidbasics.R;
import com.dravevel.bean.MapConfigureBean;
import com.dravevel.utils.ImageLoadHelper;
import com.facebook.drawee.view.SimpleDraweeView;

public class MapGuideContentViewDataBind extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view that is only looked up by resource id to its slot in the bindings array, 6 to
     * 15; slots 0 to 5 are the root and the five views executeBindings writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_content, 6);
        sViewsWithIds.put(R.id.img_play, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.txt_downLoad, 9);
        sViewsWithIds.put(R.id.layout_download, 10);
        sViewsWithIds.put(R.id.bar_download, 11);
        sViewsWithIds.put(R.id.img_downLoadPlay, 12);
        sViewsWithIds.put(R.id.txt_downOver, 13);
        sViewsWithIds.put(R.id.layout_guide_detial, 14);
        sViewsWithIds.put(R.id.img_tag, 15);
    }
    // views
    @NonNull
    public final ProgressBar barDownload;
    @NonNull
    public final ImageView imgDownLoadPlay;
    @NonNull
    public final ImageView imgPlay;
    @NonNull
    public final ImageView imgTag;
    @NonNull
    public final LinearLayout layoutContent;
    @NonNull
    public final FrameLayout layoutDownload;
    @NonNull
    public final LinearLayout layoutGuideDetial;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView txtAddress;
    @NonNull
    public final TextView txtContent;
    @NonNull
    public final TextView txtDownLoad;
    @NonNull
    public final TextView txtDownOver;
    @NonNull
    public final TextView txtTime;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final SimpleDraweeView vGuideImg;
    // variables
    @Nullable
    private MapConfigureBean mConfigBean;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The 0 passed to super means no observable fields are tracked. mapBindings fills a 16-slot
     * array, so the count must exceed the highest slot used, 15.
     */
    public MapGuideContentViewDataBind(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.barDownload = (ProgressBar) bindings[11];
        this.imgDownLoadPlay = (ImageView) bindings[12];
        this.imgPlay = (ImageView) bindings[7];
        this.imgTag = (ImageView) bindings[15];
        this.layoutContent = (LinearLayout) bindings[6];
        this.layoutDownload = (FrameLayout) bindings[10];
        this.layoutGuideDetial = (LinearLayout) bindings[14];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root and the five views written by executeBindings have their tags cleared; the
        // id-only views are left as they are.
        this.mboundView0.setTag(null);
        this.progressBar = (ProgressBar) bindings[8];
        this.txtAddress = (TextView) bindings[4];
        this.txtAddress.setTag(null);
        this.txtContent = (TextView) bindings[3];
        this.txtContent.setTag(null);
        this.txtDownLoad = (TextView) bindings[9];
        this.txtDownOver = (TextView) bindings[13];
        this.txtTime = (TextView) bindings[5];
        this.txtTime.setTag(null);
        this.txtTitle = (TextView) bindings[2];
        this.txtTitle.setTag(null);
        this.vGuideImg = (SimpleDraweeView) bindings[1];
        this.vGuideImg.setTag(null);
        setRootTag(root);
        // Sets flag 1, so the first rebind runs with the current bean, still null here, even if
        // setConfigBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: the initial all-ones value or any pending flag
                // becomes 0x2, which still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True between a setter or invalidateAll and the next executeBindings, which clears every
     * flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.configBean is the only variable accepted. Any other id returns false. A value of the
        // wrong type throws ClassCastException on the cast.
        if (BR.configBean == variableId) {
            setConfigBean((MapConfigureBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is assigned before the flag is set, so a rebind that sees the flag also sees the
     * new bean. A null bean is accepted and makes executeBindings pass null to all five views.
     */
    public void setConfigBean(@Nullable MapConfigureBean ConfigBean) {
        this.mConfigBean = ConfigBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners, then only schedules a rebind; values reach the views later.
        notifyPropertyChanged(BR.configBean);
        super.requestRebind();
    }
    @Nullable
    public MapConfigureBean getConfigBean() {
        return mConfigBean;
    }

    /**
     * No observables are registered, so changes made inside the bean after it is set do not
     * refresh the views; call setConfigBean again to push them.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared in one locked step, so a setter running during this pass sets
        // a fresh bit and requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String configBeanName = null;
        java.lang.String configBeanSceneryOpentime = null;
        java.lang.String configBeanSceneryAddress = null;
        java.lang.String configBeanCover = null;
        java.lang.String configBeanSummary = null;
        com.dravevel.bean.MapConfigureBean configBean = mConfigBean;

        // Mask 0x3 covers flag 0 (bean set) and flag 1 (invalidateAll). Example: after
        // setConfigBean, dirtyFlags is 0x1, 0x1 & 0x3 = 1, so values are read; with no flags set
        // the views are left untouched.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the five locals stay null and those nulls are still written
                // below.
                if (configBean != null) {
                    // read configBean.name
                    configBeanName = configBean.getName();
                    // read configBean.sceneryOpentime
                    configBeanSceneryOpentime = configBean.getSceneryOpentime();
                    // read configBean.sceneryAddress
                    configBeanSceneryAddress = configBean.getSceneryAddress();
                    // read configBean.cover
                    configBeanCover = configBean.getCover();
                    // read configBean.summary
                    configBeanSummary = configBean.getSummary();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtAddress, configBeanSceneryAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtContent, configBeanSummary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTime, configBeanSceneryOpentime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, configBeanName);
            ImageLoadHelper.imageLoad(this.vGuideImg,configBeanCover);
        }
    }
    /**
     * Inflates under an optional parent with the default binding component.
     */
    @NonNull
    public static MapGuideContentViewDataBind inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and creates this binding for it.
     */
    @NonNull
    public static MapGuideContentViewDataBind inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MapGuideContentViewDataBind>inflate(inflater, com.android.dravevel.androidbasics.R.layout.guide_view_mapguide_content, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MapGuideContentViewDataBind inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and unattached, then binds the resulting root.
     */
    @NonNull
    public static MapGuideContentViewDataBind inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.android.dravevel.androidbasics.R.layout.guide_view_mapguide_content, null, false), bindingComponent);
    }
    @NonNull
    public static MapGuideContentViewDataBind bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root tag must equal this layout's tag string; any other tag, or none, throws
     * RuntimeException before a binding is created.
     */
    @NonNull
    public static MapGuideContentViewDataBind bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/guide_view_mapguide_content_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MapGuideContentViewDataBind(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): configBean
        flag 1 (0x2L): null
    flag mapping end*/
}
