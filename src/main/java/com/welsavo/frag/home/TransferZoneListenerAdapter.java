package com.welsavo.frag.home;

/**
 * Cancelling payment returns to the zone with the activity's current zoneList. A paid project
 * opens the list for its id.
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
	public void onPaid(String projectId) {
		activity.showList(projectId);
	}
}
