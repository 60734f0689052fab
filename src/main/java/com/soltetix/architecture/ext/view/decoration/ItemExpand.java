package com.soltetix.architecture.ext.view.decoration;

import java.util.List;

/**
 * The sublist getter returns List<Object> while the setter accepts List<?>, so any element type
 * may be stored; no range is enforced on the group position here.
 */
public interface ItemExpand {

    /**
     * 判断列表项是否展开
     *
     * @return 是否展开
     */
    boolean getItemExpand();

    /**
     * 设置是否展开
     *
     * @param expand 是否展开
     */
    void setItemExpand(boolean expand);

    /**
     * 获取列表项的分组位置
     *
     * @return 列表项的分组位置
     */
    int getItemGroupPosition();

    /**
     * 设置列表项的分组位置
     *
     * @param position 列表项的分组位置
     */
    void setItemGroupPosition(int position);

    /**
     * 获取列表项的子项数据
     *
     * @return 列表项的子项数据
     */
    List<Object> getItemSublist();

    /**
     * 设置列表项的子项数据
     *
     * @param list 列表项的子项数据
     */
    void setItemSublist(List<?> list);
}
