/*
 * Backs an Android list with an ArrayList that the adapter owns. setItems, addItems and addItem
 * change that list, and each calls notifyDataSetChanged so the attached view redraws. getView
 * reuses a recycled row and its holder when it can; otherwise it asks the subclass to create both.
 * It then hands the row to bindView, and subclasses supply createView, createHolder and bindView.
 */
package com.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * 抽象adapter
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {

	public final static String TAG = BaseListAdapter.class.getSimpleName();
	/**
	 * listview中显示的数据
	 */
	protected ArrayList<T> items = new ArrayList<T>();

	/**
	 * 设置数据，清空原有数据后复制传入的数据
	 */
	public void setItems(ArrayList<T> items) {
		// Clears before adding so the adapter keeps its own list rather than the caller's; a null
		// argument leaves it empty but still notifies.
		this.items.clear();
		if (items != null) {
			this.items.addAll(items);
		}
		notifyDataSetChanged();
	}

	/**
	 * 追加数据
	 */
	public void addItems(ArrayList<T> items) {
		if (items != null) {
			this.items.addAll(items);
		}
		notifyDataSetChanged();
	}
	
	/**
	 * 追加新的数据
	 */
	public void addItem(T item) {
		if (item != null) {
			this.items.add(item);
		}
		notifyDataSetChanged();
	}

	/**
	 * 返回list对象
	 */
	public ArrayList<T> getItems() {
		return items;
	}

	@Override
	public int getCount() {
		return items.size();
	}

	/**
	 * 返回下标位置是position的数据
	 */
	@Override
	public T getItem(int position) {
		// Out-of-range positions, negatives included, yield null instead of throwing.
		return (position >= 0 && position < getCount()) ? items.get(position):null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * 返回下标ID所在的容器View
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// 为空时进行初始化
		if (convertView != null) {
			Object obj = convertView.getTag();

			if (obj != null && obj instanceof ViewHolder) {
				holder = (ViewHolder) obj;
			} else {
				// A recycled row whose tag is not a ViewHolder gets a new holder from the
				// subclass.
				holder = createHolder(convertView);
			}
		} else {
			convertView = createView(parent);
			holder = createHolder(convertView);
			// Tagging the new row with its holder lets later reuse of that row skip createHolder.
			convertView.setTag(holder);
		}
		// 对每个item进行绑定
		bindView(position, convertView, holder);

		return convertView;
	}
	
	/**
	 * 在这里返回外部布局所接入的容器View
	 */
	protected abstract View createView(ViewGroup parent);

	/**
	 * 在这里返回外部布局所产生的控件绑定容器
	 */
	protected abstract ViewHolder createHolder(View v);

	/**
	 * 对控件的功能属性设置
	 */
	protected abstract void bindView(int position, View view,
			ViewHolder viewHolder);
}
