package com.adapter;

/**
 * 控件绑定容器的标记接口. BaseListAdapter 用它作每一行 View 的 tag, 具体控件由各个实现类持有.
 */
public interface ViewHolder {

}
