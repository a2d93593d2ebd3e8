/*
 * Adapter for the list in ListFragment2, built on BaseListAdapter. createView inflates a row and,
 * the first time only, loads three rank icons. createHolder caches the row's views in a
 * CusViewHolder. bindView fills in the name and mobile and puts the icon for the item's level to
 * the right of the name.
 */
package com.welsavo.frag.leon;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.adapter.BaseListAdapter;
import com.adapter.ViewHolder;
import com.welsavo.App;
import com.welsavo.R;
import com.welsavo.entities.CusManager;

class CusAdapter extends BaseListAdapter<CusManager>{

    final ListFragment2 owner;

    CusAdapter(ListFragment2 owner){
        this.owner=owner;
    }

    @Override
    protected View createView(ViewGroup parent){
        Context context=parent.getContext();

        // drawables is filled once, when the first row is created, and shared by all later rows;
        // bindView relies on this having run first.
        if (context!=null&&drawables==null){
            // Loaded from the App instance's resources, not from the row's context.
            Resources res= App.getInstance().getResources();
            drawables=new Drawable[]{
                    res.getDrawable(R.drawable.icon_rank_1),
                    res.getDrawable(R.drawable.icon_rank_2),
                    res.getDrawable(R.drawable.icon_rank_3)
            };

            // setCompoundDrawables draws nothing unless bounds are set, so each icon gets its
            // intrinsic size.
            for (Drawable drawable:drawables){
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
            }

        }

        return LayoutInflater.from(context).inflate(R.layout.item_cus_manager,parent,false);
    }

    @Override
    protected ViewHolder createHolder(View view){
        CusViewHolder holder=new CusViewHolder(this);

        // icon and actionButton are cached here but not touched in bindView.
        holder.icon=(ImageView)view.findViewById(R.id.iconView);
        holder.nameView=(TextView)view.findViewById(R.id.nameView);
        holder.phoneView=(TextView)view.findViewById(R.id.phoneView);
        holder.actionButton=(Button)view.findViewById(R.id.middleButton);

        return holder;
    }

    Drawable[] drawables;

    @Override
    protected void bindView(int position, View view, ViewHolder holder){
        CusManager manager=getItem(position);
        // The instanceof check also covers a null holder. A missing item or a holder of another
        // type leaves the row unchanged.
        if (manager!=null&&holder!=null&&holder instanceof CusViewHolder){
            CusViewHolder moreHolder=(CusViewHolder)holder;

            moreHolder.nameView.setText(manager.nameCn);
            moreHolder.phoneView.setText(manager.mobile);

            // Level 0, 1 and 2 select icon_rank_1, _2 and _3. Any other level clears the icon.
            if (manager.level >= 0 && manager.level<drawables.length) {
                moreHolder.nameView.setCompoundDrawables(null, null,
                        drawables[manager.level], null);
            } else {
                // Clearing is needed because rows are recycled and may still show the icon of
                // their previous item.
                moreHolder.nameView.setCompoundDrawables(null, null, null, null);
            }
        }
    }



}
