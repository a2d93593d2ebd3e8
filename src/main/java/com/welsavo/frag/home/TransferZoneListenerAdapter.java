package com.welsavo.frag.home;

/**
 * Cancelling payment returns to the zone with the activity's current zoneList. A paid transfer
 * opens the success page with the project's name.
 */
class TransferZoneListenerAdapter implements TransferPayListener {
	final TransferZoneActivity activity;
	
	TransferZoneListenerAdapter(TransferZoneActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onCancel() {
		activity.showZone(activity.zoneList);
	}

	@Override
	public void onPaid(String amount) {
		activity.showList(activity.zoneList.projName);
	}
}
