/*
 * Receives each step from the list fragment. ListItemHolder passes null for the house fields and
 * price, while SubmitListener passes every field including the price.
 */
package com.welsavo.frag.leon;

public interface SelectionListener {
	
	public abstract void onReset();
	
	public abstract void onSelected(int mode,String constructionId,
									String constructionName,
									String buildingId,
									String buildingName,
									String houseId,
									String houseName,
									String price);
	}
