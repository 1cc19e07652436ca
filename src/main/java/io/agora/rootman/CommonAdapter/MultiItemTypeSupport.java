package io.agora.rootman.CommonAdapter;

/**
 * Lets one adapter pick its layout per item by position and bean.
 */
public interface MultiItemTypeSupport<T>
{
    //获取布局类型数量
    int getViewTypeCount();

    //根据 position 获取布局类型
    int getItemViewType(int position, T bean);

    //根据 position 获取布局文件的 id
    int getLayoutId(int position, T bean);
}
