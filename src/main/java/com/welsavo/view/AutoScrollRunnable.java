/*
 * Reposts itself on the owner's handler every 25 ms to move a DragGridView's scrollOffset. During
 * a drag it steps 20 px when the touch is within three gaps of the top or bottom edge. Otherwise,
 * while no touch is active, it applies the decaying fling velocity. Each tick then calls
 * clampScroll and re-runs onLayout with the current bounds.
 */
package com.welsavo.view;

class AutoScrollRunnable implements Runnable {
	final DragGridView owner;

	AutoScrollRunnable(DragGridView owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		if (this.owner.dragIndex != -1) {
			if (this.owner.touchY < this.owner.gap * 3 && this.owner.scrollOffset > 0) {
				owner.scrollOffset -= 20;
			} else if (owner.touchY > (owner.getBottom() - owner.getTop() - owner.gap * 3) && owner.scrollOffset < owner.maxScroll()) {
				owner.scrollOffset += 20;
			}
		} else if (owner.scrollVelocity != 0f && !owner.touchActive) {
			owner.scrollOffset += owner.scrollVelocity;
			// Each tick keeps 90% of the velocity, so a velocity of 10 falls under 0.25 after 36
			// ticks and is then zeroed.
			owner.scrollVelocity *= .9;
			if (Math.abs(owner.scrollVelocity) < .25) {
				owner.scrollVelocity = 0;
			}
		}
		owner.clampScroll();
		owner.onLayout(true, owner.getLeft(), owner.getTop(), owner.getRight(), owner.getBottom());
		owner.handler.postDelayed(this, 25);
	}
}
